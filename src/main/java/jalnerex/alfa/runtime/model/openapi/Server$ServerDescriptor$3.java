/*
 * An empty set of modifiers tied to the descriptor; getModifiers builds a new one on each call.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class Server$ServerDescriptor$3 extends HashSet<ModifierType> {
    final Server$ServerDescriptor descriptor;

    Server$ServerDescriptor$3(Server$ServerDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
