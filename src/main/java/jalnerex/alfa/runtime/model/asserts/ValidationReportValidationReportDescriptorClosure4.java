/*
 * Empty set of modifier types tied to the validation report descriptor; the constructor adds none,
 * so the set starts empty.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.HashSet;

import jalnerex.alfa.runtime.model.ModifierType;

class ValidationReportValidationReportDescriptorClosure4 extends HashSet<ModifierType> {

    final ValidationReport$ValidationReportDescriptor descriptor;

    ValidationReportValidationReportDescriptorClosure4(ValidationReport$ValidationReportDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
