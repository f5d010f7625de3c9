/*
 * An empty modifier set; the Try descriptor returns a fresh one on every getModifiers call.
 */
package jalnerex.alfa.runtime.model;

import java.util.HashSet;

class Try$TryDescriptor$3 extends HashSet<ModifierType>{
    final Try$TryDescriptor descriptor;

    Try$TryDescriptor$3(Try$TryDescriptor descriptor){
        this.descriptor = descriptor;
    }
}
