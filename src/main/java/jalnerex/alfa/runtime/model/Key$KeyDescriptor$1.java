/*
 * A raw LinkedHashMap subclass that only stores the descriptor it was created with.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Key$KeyDescriptor$1 extends LinkedHashMap {
     final Key$KeyDescriptor descriptor;
    Key$KeyDescriptor$1(final Key$KeyDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
