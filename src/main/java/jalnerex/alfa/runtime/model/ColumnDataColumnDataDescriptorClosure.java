package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

/**
 * The asserts of ColumnData: none are declared, so the map stays empty.
 */
class ColumnDataColumnDataDescriptorClosure extends LinkedHashMap<String, Assert> {
    final ColumnData$ColumnDataDescriptor descriptor;

    ColumnDataColumnDataDescriptorClosure(ColumnData$ColumnDataDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
