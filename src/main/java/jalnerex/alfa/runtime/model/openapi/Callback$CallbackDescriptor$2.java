/*
 * Insertion-ordered field table with a single entry mapping "paths" to the descriptor's pathsMeta;
 * the descriptor exposes it read-only as _fieldsMeta_.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/*packaged*/ class Callback$CallbackDescriptor$2
    extends LinkedHashMap {

    final Callback$CallbackDescriptor descriptor;

    Callback$CallbackDescriptor$2(
        Callback$CallbackDescriptor this$0) {
        super();
        descriptor = this$0;
        put(
            (Callback$CallbackDescriptor.FIELD_PATHS),
            (this.descriptor.pathsMeta));
    }

}
