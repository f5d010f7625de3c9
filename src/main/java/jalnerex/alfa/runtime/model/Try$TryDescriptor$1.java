/*
 * An empty ordered map of asserts; the Try descriptor wraps it read-only, so Try declares no
 * asserts.
 */
package jalnerex.alfa.runtime.model;

import java.util.LinkedHashMap;

class Try$TryDescriptor$1 extends LinkedHashMap<String, Assert>{
    final Try$TryDescriptor descriptor;

    Try$TryDescriptor$1(Try$TryDescriptor descriptor){
        this.descriptor = descriptor;
    }
}
