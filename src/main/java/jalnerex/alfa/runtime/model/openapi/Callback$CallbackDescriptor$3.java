/*
 * Empty modifier set that keeps a reference to its descriptor. getModifiers creates a new one on
 * every call.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

/*packaged*/ class Callback$CallbackDescriptor$3
    extends HashSet<ModifierType> {

    final Callback$CallbackDescriptor descriptor;

    Callback$CallbackDescriptor$3(
        Callback$CallbackDescriptor this$0) {
        super();
        descriptor = this$0;
    }

}
