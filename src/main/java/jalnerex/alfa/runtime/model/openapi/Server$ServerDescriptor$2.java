/*
 * Fills a map with the descriptor's three field metadata entries, keyed by name in the order url,
 * description, variables, which the LinkedHashMap keeps when iterating.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class Server$ServerDescriptor$2 extends LinkedHashMap {
    final Server$ServerDescriptor descriptor;

    Server$ServerDescriptor$2(Server$ServerDescriptor descriptor) {
        this.descriptor = descriptor;
        // Reads fields of the descriptor, so urlMeta, descriptionMeta and variablesMeta must
        // already be assigned when this map is created.
        this.put("url", descriptor.urlMeta);
        this.put("description", descriptor.descriptionMeta);
        this.put("variables", descriptor.variablesMeta);
    }
}
