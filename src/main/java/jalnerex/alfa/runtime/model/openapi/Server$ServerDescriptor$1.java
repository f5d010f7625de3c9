/*
 * Holds no entries; the descriptor wraps it as its read-only, empty map of asserts.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Server$ServerDescriptor$1 extends LinkedHashMap {
    final Server$ServerDescriptor descriptor;

    Server$ServerDescriptor$1(Server$ServerDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
