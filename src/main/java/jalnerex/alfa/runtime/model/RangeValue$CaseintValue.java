/*
 * Carries the int alternative of the RangeValue union in a primitive field, so the case always has
 * a value and never null. Only isIntValue is true here. getLongValue and the other typed getters
 * still throw, even though an int would widen to them.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CaseintValue implements RangeValue {

    private int _intValue;

    RangeValue$CaseintValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, int intValue) {
        this._intValue = intValue;
    }

        @Override public int getIntValue() {
        return this._intValue;
    }

        @Override public boolean isIntValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "intValue";
    }

    @Override
    public Object caseValue() {
        // Boxes to Integer, so a caller that inspects the caseValue type sees Integer, not Long or
        // Double.
        return _intValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // Lookup accepts "intValue" only; other names throw IllegalStateException.
        switch ( s ) {
                case "intValue" : return this._intValue; 
        }
        throw new IllegalStateException("Cannot access intValue");
    }
    
    
    public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
}
    
    @Override
    public int hashCode() {
        return com.jalnerex.alfa.runtime.utils.Utils.unionHashCode(this);
    }
    
    @Override
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.unionToString(this);
    }
    
    @Override
    public boolean equals(Object o) {
        return com.jalnerex.alfa.runtime.utils.Utils.unionEquals(this, o);
    }
    
    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return RangeValueDescriptor.INSTANCE;
    }
    
}
