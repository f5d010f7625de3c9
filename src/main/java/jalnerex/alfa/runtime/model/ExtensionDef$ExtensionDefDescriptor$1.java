/*
 * An insertion-ordered map that keeps a reference to its descriptor; the constructor adds no
 * entries.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class ExtensionDef$ExtensionDefDescriptor$1 extends LinkedHashMap {

    final ExtensionDef$ExtensionDefDescriptor descriptor;

    ExtensionDef$ExtensionDefDescriptor$1(ExtensionDef$ExtensionDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
