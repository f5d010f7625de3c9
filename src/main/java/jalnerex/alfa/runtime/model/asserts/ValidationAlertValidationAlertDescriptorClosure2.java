/*
 * Builds an insertion-ordered map from each ValidationAlert field name to that field's metadata
 * object on the descriptor. Iterating the map therefore visits the eleven fields in the order they
 * are put below.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.LinkedHashMap;

class ValidationAlertValidationAlertDescriptorClosure2 extends LinkedHashMap {
    final ValidationAlert$ValidationAlertDescriptor descriptor;

    /**
     * The descriptor's metadata fields should already be set; any that are still null are stored
     * as null values, which LinkedHashMap accepts.
     */
    ValidationAlertValidationAlertDescriptorClosure2(
            final ValidationAlert$ValidationAlertDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // Field name to field metadata, in declaration order
        put("Severity", descriptor.severityMeta);
        put("Timestamp", descriptor.timestampMeta);
        put("Message", descriptor.messageMeta);
        put("TypeName", descriptor.typeNameMeta);
        put("Identification", descriptor.identificationMeta);
        put("AssertName", descriptor.assertNameMeta);
        put("FieldName", descriptor.fieldNameMeta);
        put("ViolatedConstraint", descriptor.violatedConstraintMeta);
        put("DataQualityCategory", descriptor.dataQualityCategoryMeta);
        put("SourceInfo", descriptor.sourceInfoMeta);
        // Last entry; a new field needs its own put here at its declared position to keep the
        // order intact.
        put("ExceptionDetails", descriptor.exceptionDetailsMeta);
    }
}
