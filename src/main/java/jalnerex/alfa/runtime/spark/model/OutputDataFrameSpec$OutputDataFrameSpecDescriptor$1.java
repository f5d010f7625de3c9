/*
 * Supplies the assert map for the descriptor; its constructor adds no entries, so the descriptor
 * has no asserts.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.LinkedHashMap;

class OutputDataFrameSpec$OutputDataFrameSpecDescriptor$1 extends LinkedHashMap {

    final OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor;

    OutputDataFrameSpec$OutputDataFrameSpecDescriptor$1(OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor) {
        this.descriptor = descriptor;
    }

}
