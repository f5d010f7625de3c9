/*
 * Insertion-ordered raw map from each of Block's 24 field names to the matching meta value on the
 * descriptor. The constructor fills it in the same order as the builder's bit indexes and
 * toString, so iteration follows declaration order.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.LinkedHashMap;

class BlockBlockDescriptorClosure2 extends LinkedHashMap {
  final Block$BlockDescriptor descriptor;

  BlockBlockDescriptorClosure2(Block$BlockDescriptor descriptor) {
    super();
    this.descriptor = descriptor;
    // Values are read once here, so reassigning a meta field on the descriptor later does not
    // change this map.
    put("type", descriptor.typeMeta);
    put("category", descriptor.categoryMeta);
    put("message0", descriptor.message0Meta);
    put("args0", descriptor.args0Meta);
    put("message1", descriptor.message1Meta);
    put("args1", descriptor.args1Meta);
    put("message2", descriptor.message2Meta);
    put("args2", descriptor.args2Meta);
    put("message3", descriptor.message3Meta);
    put("args3", descriptor.args3Meta);
    put("message4", descriptor.message4Meta);
    put("args4", descriptor.args4Meta);
    put("message5", descriptor.message5Meta);
    put("args5", descriptor.args5Meta);
    put("colour", descriptor.colourMeta);
    put("tooltip", descriptor.tooltipMeta);
    put("helpUrl", descriptor.helpUrlMeta);
    put("previousStatement", descriptor.previousStatementMeta);
    put("nextStatement", descriptor.nextStatementMeta);
    put("inputsInline", descriptor.inputsInlineMeta);
    put("output", descriptor.outputMeta);
    put("style", descriptor.styleMeta);
    put("mutator", descriptor.mutatorMeta);
    put("extensions", descriptor.extensionsMeta);
  }
}
