/*
 * Carries the double alternative of the RangeValue union in a primitive field, so unlike the
 * object-typed cases it can never hold null. Its is-check answers true and its getter returns the
 * stored number; all other typed getters throw.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasedoubleValue implements RangeValue {

    private double _doubleValue;

    RangeValue$CasedoubleValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, double doubleValue) {
        this._doubleValue = doubleValue;
    }

        @Override public double getDoubleValue() {
        return this._doubleValue;
    }

        @Override public boolean isDoubleValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "doubleValue";
    }

    @Override
    public Object caseValue() {
        // Autoboxes the primitive to a Double on each call; for example, 2.5 comes back as the
        // Double 2.5.
        return _doubleValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // The boxed value is returned for "doubleValue"; any other name throws
        // IllegalStateException.
        switch ( s ) {
                case "doubleValue" : return this._doubleValue; 
        }
        throw new IllegalStateException("Cannot access doubleValue");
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
