/*
 * Empty HashSet of modifiers tied to its descriptor. getModifiers creates a new one on each call,
 * so UdtObject reports no modifiers.
 */
package jalnerex.alfa.runtime.model.path;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class UdtObject$UdtObjectDescriptor$3 extends HashSet<ModifierType> {
    final UdtObject$UdtObjectDescriptor this$0;
    UdtObject$UdtObjectDescriptor$3(UdtObject$UdtObjectDescriptor descriptor) {
        this.this$0 = descriptor;
    }
}
