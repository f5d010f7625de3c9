/*
 * Carries the ZonedDateTime alternative of the RangeValue union, so the value keeps its zone along
 * with the date and time. Callers check isDatetimetzValue before calling getDatetimetzValue, since
 * every other typed getter throws here.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasedatetimetzValue implements RangeValue {

    private java.time.ZonedDateTime _datetimetzValue;

    RangeValue$CasedatetimetzValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, java.time.ZonedDateTime datetimetzValue) {
        this._datetimetzValue = datetimetzValue;
    }

        @Override public java.time.ZonedDateTime getDatetimetzValue() {
        return this._datetimetzValue;
    }

        @Override public boolean isDatetimetzValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "datetimetzValue";
    }

    @Override
    public Object caseValue() {
        // Returns the same object as getDatetimetzValue and get("datetimetzValue"), so the three
        // access paths always agree.
        return _datetimetzValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        // The lookup is exact and case-sensitive. "DatetimetzValue" or any other string throws
        // IllegalStateException.
        switch ( s ) {
                case "datetimetzValue" : return this._datetimetzValue; 
        }
        throw new IllegalStateException("Cannot access datetimetzValue");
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
