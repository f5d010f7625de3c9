/*
 * Pairs an empty set of modifier values with a back-reference to the ValidationAlert descriptor;
 * nothing is added at construction.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class ValidationAlertValidationAlertDescriptorClosure3 extends HashSet<ModifierType> {
    final ValidationAlert$ValidationAlertDescriptor descriptor;

    ValidationAlertValidationAlertDescriptorClosure3(
            final ValidationAlert$ValidationAlertDescriptor descriptor) {
        super();
        // Only stored; no modifiers are derived from the descriptor.
        this.descriptor = descriptor;
    }
}
