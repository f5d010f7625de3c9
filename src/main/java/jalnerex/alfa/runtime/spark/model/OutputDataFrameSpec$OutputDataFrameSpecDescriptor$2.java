/*
 * Builds the descriptor's field-name-to-FieldMeta map, in insertion order format, saveTarget,
 * options, from the meta fields the descriptor has already initialized.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.LinkedHashMap;

class OutputDataFrameSpec$OutputDataFrameSpecDescriptor$2 extends LinkedHashMap {

    final OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor;

    OutputDataFrameSpec$OutputDataFrameSpecDescriptor$2(OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor) {
        this.descriptor = descriptor;
        put("format", descriptor.formatMeta);
        put("saveTarget", descriptor.saveTargetMeta);
        put("options", descriptor.optionsMeta);
    }

}
