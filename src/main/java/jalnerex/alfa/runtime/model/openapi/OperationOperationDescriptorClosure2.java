/*
 * Fills the descriptor's field-name-to-metadata map once, in its constructor.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/**
 * Field name to field metadata, in declaration order; the descriptor's meta fields must already be
 * set when this runs.
 */
class OperationOperationDescriptorClosure2 extends LinkedHashMap {

    /**
     * Kept so the constructor can read the meta fields it registers.
     */
    final Operation$OperationDescriptor descriptor;

    OperationOperationDescriptorClosure2(Operation$OperationDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // The order of these puts fixes the iteration order, matching the field order used by the
        // builder, modify() and toString; a meta field that is still null at this point is stored
        // as null.
        put(Operation$OperationDescriptor.FIELD_TAGS, this.descriptor.tagsMeta);
        put(Operation$OperationDescriptor.FIELD_SUMMARY, this.descriptor.summaryMeta);
        put(Operation$OperationDescriptor.FIELD_DESCRIPTION, this.descriptor.descriptionMeta);
        put(Operation$OperationDescriptor.FIELD_EXTERNALDOCS, this.descriptor.externalDocsMeta);
        put(Operation$OperationDescriptor.FIELD_OPERATIONID, this.descriptor.operationIdMeta);
        put(Operation$OperationDescriptor.FIELD_PARAMETERS, this.descriptor.parametersMeta);
        put(Operation$OperationDescriptor.FIELD_REQUESTBODY, this.descriptor.requestBodyMeta);
        put(Operation$OperationDescriptor.FIELD_RESPONSES, this.descriptor.responsesMeta);
        put(Operation$OperationDescriptor.FIELD_CALLBACKS, this.descriptor.callbacksMeta);
        put(Operation$OperationDescriptor.FIELD_DEPRECATED, this.descriptor.deprecatedMeta);
        put(Operation$OperationDescriptor.FIELD_SECURITY, this.descriptor.securityMeta);
        put(Operation$OperationDescriptor.FIELD_SERVERS, this.descriptor.serversMeta);
    }
}
