/*
 * Carries the NormalizedPeriod alternative of the RangeValue union, the one case whose value type
 * comes from the runtime library rather than java.time or a primitive. Only isPeriodValue answers
 * true; the other typed getters throw through the interface defaults.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CaseperiodValue implements RangeValue {

    private com.jalnerex.alfa.runtime.NormalizedPeriod _periodValue;

    /**
     * Package-private. The period is stored as passed, null included.
     */
    RangeValue$CaseperiodValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, com.jalnerex.alfa.runtime.NormalizedPeriod periodValue) {
        this._periodValue = periodValue;
    }

        @Override public com.jalnerex.alfa.runtime.NormalizedPeriod getPeriodValue() {
        return this._periodValue;
    }

        @Override public boolean isPeriodValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "periodValue";
    }

    @Override
    public Object caseValue() {
        return _periodValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // "periodValue" is the only name accepted. Other names throw IllegalStateException, and
        // null throws NullPointerException.
        switch ( s ) {
                case "periodValue" : return this._periodValue; 
        }
        throw new IllegalStateException("Cannot access periodValue");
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
