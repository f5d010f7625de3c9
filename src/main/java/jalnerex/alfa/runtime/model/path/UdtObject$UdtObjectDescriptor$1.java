/*
 * Empty LinkedHashMap that keeps a reference to its owning descriptor. It backs the descriptor's
 * assert map, so UdtObject has no asserts.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.LinkedHashMap;

class UdtObject$UdtObjectDescriptor$1 extends LinkedHashMap {
    final UdtObject$UdtObjectDescriptor this$0;
    UdtObject$UdtObjectDescriptor$1(UdtObject$UdtObjectDescriptor descriptor) {
        this.this$0 = descriptor;
    }
}
