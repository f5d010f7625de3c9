package jalnerex.alfa.runtime.model;

import java.util.HashSet;

/**
 * The modifiers of the ColumnData type itself: none, so the set starts empty.
 */
class ColumnDataColumnDataDescriptorClosure3 extends HashSet<ModifierType> {
    final ColumnData$ColumnDataDescriptor descriptor;

    ColumnDataColumnDataDescriptorClosure3(ColumnData$ColumnDataDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
