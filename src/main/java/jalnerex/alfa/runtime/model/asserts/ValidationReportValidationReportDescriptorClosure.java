/*
 * Empty insertion-ordered map that keeps a reference to the validation report descriptor it
 * belongs to; the constructor puts nothing into it.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.LinkedHashMap;

class ValidationReportValidationReportDescriptorClosure extends LinkedHashMap {

    final ValidationReport$ValidationReportDescriptor descriptor;

    ValidationReportValidationReportDescriptorClosure(ValidationReport$ValidationReportDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
