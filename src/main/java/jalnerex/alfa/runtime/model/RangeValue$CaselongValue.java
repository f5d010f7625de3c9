/*
 * Carries the long alternative of the RangeValue union in a primitive field. This is a separate
 * class from the int case, so a long case never reports isIntValue, even for a small number such
 * as 5.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CaselongValue implements RangeValue {

    private long _longValue;

    RangeValue$CaselongValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, long longValue) {
        this._longValue = longValue;
    }

        @Override public long getLongValue() {
        return this._longValue;
    }

        @Override public boolean isLongValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "longValue";
    }

    @Override
    public Object caseValue() {
        // Boxes to Long; for example, 5L comes back as Long 5.
        return _longValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // Matches "longValue" exactly; any other name throws IllegalStateException.
        switch ( s ) {
                case "longValue" : return this._longValue; 
        }
        throw new IllegalStateException("Cannot access longValue");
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
