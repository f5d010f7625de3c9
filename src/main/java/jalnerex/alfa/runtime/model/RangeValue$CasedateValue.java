/*
 * Carries the LocalDate alternative of the RangeValue union. Only its date getter and check are
 * overridden, so any other typed getter hits an interface default that throws. Hashing, equality
 * and printing are handed to shared union helpers.
 */
package jalnerex.alfa.runtime.model;

public final class RangeValue$CasedateValue implements RangeValue {

    private java.time.LocalDate _dateValue;

    RangeValue$CasedateValue(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig, java.time.LocalDate dateValue) {
        this._dateValue = dateValue;
    }

        @Override public java.time.LocalDate getDateValue() {
        return this._dateValue;
    }

        @Override public boolean isDateValue() {
        return true;
    }

    @Override
    public String caseName() {
        return "dateValue";
    }

    @Override
    public Object caseValue() {
        return _dateValue;
    }

    @Override public boolean isTagged() {
        return true;
    }

    @Override
    public Object get(String s) {
        switch ( s ) {
                case "dateValue" : return this._dateValue; 
        }
        throw new IllegalStateException("Cannot access dateValue");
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
