/*
 * Builds the descriptor's field-metadata map, keyed by field name. "Type" is put before "Paths",
 * so iteration follows field ids 0 then 1.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.LinkedHashMap;

class UdtObject$UdtObjectDescriptor$2 extends LinkedHashMap {
    final UdtObject$UdtObjectDescriptor this$0;
    UdtObject$UdtObjectDescriptor$2(UdtObject$UdtObjectDescriptor descriptor) {
        this.this$0 = descriptor;
    // Reads the descriptor's typeMeta and pathsMeta, which must already be assigned when this map
    // is built.
    put("Type", this$0.typeMeta);
    put("Paths", this$0.pathsMeta);
    }
}
