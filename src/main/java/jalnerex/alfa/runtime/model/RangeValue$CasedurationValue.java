/*
 * Carries the java.time.Duration alternative of the RangeValue union, a time-based amount. Generic
 * code reads it through caseName and caseValue, and typed code through isDurationValue and
 * getDurationValue. The other typed getters fall back to interface defaults that throw
 * IllegalStateException.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasedurationValue implements RangeValue {

    private java.time.Duration _durationValue;

    /**
     * Package-private, so instances come only from code in this package. The duration is stored
     * unchanged.
     */
    RangeValue$CasedurationValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, java.time.Duration durationValue) {
        this._durationValue = durationValue;
    }

        @Override public java.time.Duration getDurationValue() {
        return this._durationValue;
    }

        @Override public boolean isDurationValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "durationValue";
    }

    @Override
    public Object caseValue() {
        return _durationValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // Only "durationValue" resolves. Other names throw IllegalStateException, and a null name
        // throws NullPointerException.
        switch ( s ) {
                case "durationValue" : return this._durationValue; 
        }
        throw new IllegalStateException("Cannot access durationValue");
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
