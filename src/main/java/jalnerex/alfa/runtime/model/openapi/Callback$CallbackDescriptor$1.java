/*
 * Empty insertion-ordered map that the descriptor wraps read-only as its assert table, so Callback
 * has no asserts.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/*packaged*/ class Callback$CallbackDescriptor$1
    extends LinkedHashMap {

    final Callback$CallbackDescriptor descriptor;

    Callback$CallbackDescriptor$1(
        Callback$CallbackDescriptor this$0) {
        super();
        descriptor = this$0;
    }

}
