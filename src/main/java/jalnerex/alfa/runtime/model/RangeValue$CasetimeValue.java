/*
 * Carries the LocalTime alternative of the RangeValue union, a time of day without a date or zone.
 * The case name "timeValue" returned here is also the key used by get and by the field-metadata
 * map built in the descriptor closure.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasetimeValue implements RangeValue {

    private java.time.LocalTime _timeValue;

    RangeValue$CasetimeValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, java.time.LocalTime timeValue) {
        this._timeValue = timeValue;
    }

        @Override public java.time.LocalTime getTimeValue() {
        return this._timeValue;
    }

        @Override public boolean isTimeValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "timeValue";
    }

    @Override
    public Object caseValue() {
        // Same object that getTimeValue returns.
        return _timeValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // Any name other than "timeValue" throws IllegalStateException.
        switch ( s ) {
                case "timeValue" : return this._timeValue; 
        }
        throw new IllegalStateException("Cannot access timeValue");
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
