/*
 * Declares the builder for RangeValue, with one setter for each of the nine union cases. Each
 * setter returns the builder, so calls can be chained before build. Instances come from
 * RangeValue.builder.
 */
package jalnerex.alfa.runtime.model;

public interface RangeValue$RangeValueBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder {

            RangeValue$RangeValueBuilder setIntValue(int fieldVal);
    
            RangeValue$RangeValueBuilder setLongValue(long fieldVal);
    
            RangeValue$RangeValueBuilder setDoubleValue(double fieldVal);
    
            RangeValue$RangeValueBuilder setDateValue(java.time.LocalDate fieldVal);
    
            RangeValue$RangeValueBuilder setDatetimeValue(java.time.LocalDateTime fieldVal);
    
            RangeValue$RangeValueBuilder setDatetimetzValue(java.time.ZonedDateTime fieldVal);
    
            RangeValue$RangeValueBuilder setTimeValue(java.time.LocalTime fieldVal);
    
            RangeValue$RangeValueBuilder setDurationValue(java.time.Duration fieldVal);
    
            RangeValue$RangeValueBuilder setPeriodValue(com.jalnerex.alfa.runtime.NormalizedPeriod fieldVal);
    

    /**
     * Narrows the generic Builder result to RangeValue, so callers need no cast.
     */
    @Override RangeValue build();
}
