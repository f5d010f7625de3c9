/*
 * Builds the name-to-FieldMeta map that the descriptor wraps and exposes, reading the six meta
 * fields from the descriptor passed in. The descriptor's fields must already be set when this
 * runs.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.LinkedHashMap;

class UdtDataTypeFieldsMeta extends LinkedHashMap<String, FieldMeta<UdtDataType>>{

    final UdtDataType$UdtDataTypeDescriptor descriptor;

    UdtDataTypeFieldsMeta(UdtDataType$UdtDataTypeDescriptor descriptor) {

        this.descriptor = descriptor;

        // Entries go in field order, so iteration yields ExtendedAttribs first and TypeArguments
        // last; the keys match the descriptor's FIELD_ name constants.
        this.put("ExtendedAttribs", descriptor.extendedAttribsMeta );
        this.put("TypeDefName", descriptor.typeDefNameMeta );
        this.put("FullyQualifiedName", descriptor.fullyQualifiedNameMeta );
        this.put("UdtType", descriptor.udtTypeMeta );
        this.put("Version", descriptor.versionMeta );
        this.put("TypeArguments", descriptor.typeArgumentsMeta );
    }
}
