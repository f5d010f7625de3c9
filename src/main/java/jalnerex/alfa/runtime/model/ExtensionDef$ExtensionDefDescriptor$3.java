/*
 * An empty HashSet of ModifierType that keeps a reference to the descriptor that created it.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class ExtensionDef$ExtensionDefDescriptor$3 extends HashSet<ModifierType> {

    final ExtensionDef$ExtensionDefDescriptor descriptor;

    ExtensionDef$ExtensionDefDescriptor$3(ExtensionDef$ExtensionDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
