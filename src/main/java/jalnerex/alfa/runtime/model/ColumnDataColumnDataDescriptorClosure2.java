package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

/**
 * The field metadata of ColumnData, keyed by case name in case-id order. The descriptor's
 * FieldMeta fields must be set before this is built.
 */
class ColumnDataColumnDataDescriptorClosure2 extends LinkedHashMap<String, FieldMeta<ColumnData>> {
    final ColumnData$ColumnDataDescriptor descriptor;

    ColumnDataColumnDataDescriptorClosure2(ColumnData$ColumnDataDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        put("ints", descriptor.intsMeta);
        put("shorts", descriptor.shortsMeta);
        put("longs", descriptor.longsMeta);
        put("doubles", descriptor.doublesMeta);
        put("decimals", descriptor.decimalsMeta);
        put("strings", descriptor.stringsMeta);
        put("booleans", descriptor.booleansMeta);
        put("binaries", descriptor.binariesMeta);
        put("dates", descriptor.datesMeta);
        put("durations", descriptor.durationsMeta);
        put("times", descriptor.timesMeta);
        put("datetimes", descriptor.datetimesMeta);
        put("uuids", descriptor.uuidsMeta);
        put("voids", descriptor.voidsMeta);
    }
}
