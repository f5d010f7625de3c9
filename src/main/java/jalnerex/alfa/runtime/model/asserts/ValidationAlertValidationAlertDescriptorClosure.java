/*
 * Pairs an insertion-ordered map with a back-reference to the ValidationAlert descriptor; the
 * constructor adds no entries.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.LinkedHashMap;

class ValidationAlertValidationAlertDescriptorClosure extends LinkedHashMap {
    final ValidationAlert$ValidationAlertDescriptor descriptor;

    ValidationAlertValidationAlertDescriptorClosure(
            final ValidationAlert$ValidationAlertDescriptor descriptor) {
        super();
        // Stored only for later use; nothing here reads it.
        this.descriptor = descriptor;
    }
}
