/*
 * Supplies the descriptor's modifier set as a HashSet; its constructor adds nothing, so the set
 * starts empty.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class OutputDataFrameSpec$OutputDataFrameSpecDescriptor$3 extends HashSet<ModifierType> {

    final OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor;

    OutputDataFrameSpec$OutputDataFrameSpecDescriptor$3(OutputDataFrameSpec$OutputDataFrameSpecDescriptor descriptor) {
        this.descriptor = descriptor;
    }

}
