/*
 * An empty HashSet of ModifierType that keeps a reference to the descriptor that created it.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Key$KeyDescriptor$3 extends HashSet<ModifierType> {
     final Key$KeyDescriptor descriptor;
    Key$KeyDescriptor$3(final Key$KeyDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
