/*
 * Carries the LocalDateTime alternative of the RangeValue union, a date and time without a zone.
 * Among the typed checks it answers true only to isDatetimeValue. It exposes its value both
 * through the getter and by name through caseName, caseValue and get.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasedatetimeValue implements RangeValue {

    private java.time.LocalDateTime _datetimeValue;

    /**
     * Package-private, so only code in this package can create the case. The value is kept as
     * given, null included.
     */
    RangeValue$CasedatetimeValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, java.time.LocalDateTime datetimeValue) {
        this._datetimeValue = datetimeValue;
    }

        @Override public java.time.LocalDateTime getDatetimeValue() {
        return this._datetimeValue;
    }

        @Override public boolean isDatetimeValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "datetimeValue";
    }

    @Override
    public Object caseValue() {
        return _datetimeValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // Any name other than "datetimeValue" falls out of the switch and throws
        // IllegalStateException.
        switch ( s ) {
                case "datetimeValue" : return this._datetimeValue; 
        }
        throw new IllegalStateException("Cannot access datetimeValue");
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
