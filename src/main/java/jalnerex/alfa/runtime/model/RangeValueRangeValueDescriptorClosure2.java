/*
 * An insertion-ordered map from each RangeValue case name to that case's field metadata in the
 * descriptor, filled once in the constructor.
 */
package jalnerex.alfa.runtime.model;

class RangeValueRangeValueDescriptorClosure2 extends java.util.LinkedHashMap {

    final RangeValueDescriptor descriptor;

    RangeValueRangeValueDescriptorClosure2(RangeValueDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // The put order fixes the iteration order, with intValue first and periodValue last. The
        // keys match each case's caseName.
        put("intValue", this.descriptor.intValueMeta );
        put("longValue", this.descriptor.longValueMeta );
        put("doubleValue", this.descriptor.doubleValueMeta );
        put("dateValue", this.descriptor.dateValueMeta );
        put("datetimeValue", this.descriptor.datetimeValueMeta );
        put("datetimetzValue", this.descriptor.datetimetzValueMeta );
        put("timeValue", this.descriptor.timeValueMeta );
        put("durationValue", this.descriptor.durationValueMeta );
        put("periodValue", this.descriptor.periodValueMeta );
    }

}
