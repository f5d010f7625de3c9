/*
 * Ordered field table for Try, "Result" then "Failure". It reads the descriptor's meta fields, so
 * those must be initialized before it is built.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class Try$TryDescriptor$2 extends LinkedHashMap<String, FieldMeta<Try>>{
    final Try$TryDescriptor descriptor;

    Try$TryDescriptor$2(Try$TryDescriptor descriptor){
        this.descriptor = descriptor;
        put("Result", this.descriptor.resultMeta);
        put("Failure", this.descriptor.failureMeta);
    }
}
