/*
 * Fills an insertion-ordered map from each SchemaDef field name to the matching FieldMeta held on
 * a SchemaDefDescriptor, and keeps that descriptor in a field. The 27 keys follow the builder's
 * field order, from "type" through "not".
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

/**
 * Field name to field metadata, in declaration order; the descriptor's meta fields must already be
 * set when this runs.
 */
class SchemaDefSchemaDefDescriptorClosure2 extends LinkedHashMap {

    final SchemaDefDescriptor descriptor;

    SchemaDefSchemaDefDescriptorClosure2(SchemaDefDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
        // Keys are the field names as SchemaDef spells them. The map is raw, so values read back
        // are typed as Object and need a cast.
        put("type", this.descriptor.typeMeta);
        put("$ref", this.descriptor.$refMeta);
        put("description", this.descriptor.descriptionMeta);
        put("uniqueItems", this.descriptor.uniqueItemsMeta);
        put("format", this.descriptor.formatMeta);
        // The keys "default" and "enum" read the descriptor's _defaultMeta and _enumMeta.
        put("default", this.descriptor._defaultMeta);
        put("items", this.descriptor.itemsMeta);
        put("enum", this.descriptor._enumMeta);
        put("minimum", this.descriptor.minimumMeta);
        put("maximum", this.descriptor.maximumMeta);
        put("maxItems", this.descriptor.maxItemsMeta);
        put("minItems", this.descriptor.minItemsMeta);
        put("maxLength", this.descriptor.maxLengthMeta);
        put("minLength", this.descriptor.minLengthMeta);
        put("pattern", this.descriptor.patternMeta);
        put("properties", this.descriptor.propertiesMeta);
        put("additionalProperties", this.descriptor.additionalPropertiesMeta);
        put("example", this.descriptor.exampleMeta);
        put("required", this.descriptor.requiredMeta);
        put("deprecated", this.descriptor.deprecatedMeta);
        put("writeOnly", this.descriptor.writeOnlyMeta);
        put("readOnly", this.descriptor.readOnlyMeta);
        put("attributes", this.descriptor.attributesMeta);
        put("allOf", this.descriptor.allOfMeta);
        put("anyOf", this.descriptor.anyOfMeta);
        put("oneOf", this.descriptor.oneOfMeta);
        put("not", this.descriptor.notMeta);
    }
}
