package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

/**
 * The asserts of the Union type. Union declares none, so the map stays empty; the descriptor
 * wraps it read-only.
 */
class AssertsMap extends LinkedHashMap<String, Assert> {

    final Union$UnionDescriptor descriptor;

    AssertsMap(Union$UnionDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
