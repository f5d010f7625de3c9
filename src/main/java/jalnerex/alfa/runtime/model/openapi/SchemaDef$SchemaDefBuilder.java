/*
 * Builder contract for SchemaDef. For each of its 27 fields it declares a setter that takes the
 * Optional form, a setter that takes the bare value, and a getter that returns the Optional.
 * Setters return the builder for chaining, and build() produces the SchemaDef. Every field is
 * Optional, so unlike Response no field is mandatory at the type level.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface SchemaDef$SchemaDefBuilder extends AlfaObject, Builder {

    SchemaDef$SchemaDefBuilder setType(Optional<String> v);
    /**
     * The bare-value overload saves callers from wrapping the value; getType() still reports the
     * field as an Optional.
     */
    SchemaDef$SchemaDefBuilder setType(String v);
    Optional<String> getType();

    SchemaDef$SchemaDefBuilder set$ref(Optional<String> v);
    SchemaDef$SchemaDefBuilder set$ref(String v);
    Optional<String> get$ref();

    SchemaDef$SchemaDefBuilder setDescription(Optional<String> v);
    SchemaDef$SchemaDefBuilder setDescription(String v);
    Optional<String> getDescription();

    SchemaDef$SchemaDefBuilder setUniqueItems(Optional<Boolean> v);
    /**
     * A primitive boolean cannot be null, so an empty value can be passed only through the
     * Optional overload; the same holds for deprecated, writeOnly and readOnly.
     */
    SchemaDef$SchemaDefBuilder setUniqueItems(boolean v);
    Optional<Boolean> getUniqueItems();

    SchemaDef$SchemaDefBuilder setFormat(Optional<String> v);
    SchemaDef$SchemaDefBuilder setFormat(String v);
    Optional<String> getFormat();

    SchemaDef$SchemaDefBuilder setDefault(Optional<AnyValue> v);
    SchemaDef$SchemaDefBuilder setDefault(AnyValue v);
    Optional<AnyValue> getDefault();

    /**
     * items takes a SchemaDef, so schemas nest. properties, additionalProperties and attributes
     * nest the same way, as do the allOf, anyOf, oneOf and not lists.
     */
    SchemaDef$SchemaDefBuilder setItems(Optional<SchemaDef> v);
    SchemaDef$SchemaDefBuilder setItems(SchemaDef v);
    Optional<SchemaDef> getItems();

    /**
     * enum and required hold lists of strings rather than schemas.
     */
    SchemaDef$SchemaDefBuilder setEnum(Optional<List<String>> v);
    SchemaDef$SchemaDefBuilder setEnum(List<String> v);
    Optional<List<String>> getEnum();

    SchemaDef$SchemaDefBuilder setMinimum(Optional<Long> v);
    /**
     * The bare forms of every Long field take a primitive long, which rules out null just as the
     * boolean fields do.
     */
    SchemaDef$SchemaDefBuilder setMinimum(long v);
    Optional<Long> getMinimum();

    SchemaDef$SchemaDefBuilder setMaximum(Optional<Long> v);
    SchemaDef$SchemaDefBuilder setMaximum(long v);
    Optional<Long> getMaximum();

    SchemaDef$SchemaDefBuilder setMaxItems(Optional<Long> v);
    SchemaDef$SchemaDefBuilder setMaxItems(long v);
    Optional<Long> getMaxItems();

    SchemaDef$SchemaDefBuilder setMinItems(Optional<Long> v);
    SchemaDef$SchemaDefBuilder setMinItems(long v);
    Optional<Long> getMinItems();

    SchemaDef$SchemaDefBuilder setMaxLength(Optional<Long> v);
    SchemaDef$SchemaDefBuilder setMaxLength(long v);
    Optional<Long> getMaxLength();

    SchemaDef$SchemaDefBuilder setMinLength(Optional<Long> v);
    SchemaDef$SchemaDefBuilder setMinLength(long v);
    Optional<Long> getMinLength();

    SchemaDef$SchemaDefBuilder setPattern(Optional<String> v);
    SchemaDef$SchemaDefBuilder setPattern(String v);
    Optional<String> getPattern();

    /**
     * Maps each property name to its nested SchemaDef.
     */
    SchemaDef$SchemaDefBuilder setProperties(Optional<Map<String, SchemaDef>> v);
    SchemaDef$SchemaDefBuilder setProperties(Map<String, SchemaDef> v);
    Optional<Map<String, SchemaDef>> getProperties();

    SchemaDef$SchemaDefBuilder setAdditionalProperties(Optional<SchemaDef> v);
    SchemaDef$SchemaDefBuilder setAdditionalProperties(SchemaDef v);
    Optional<SchemaDef> getAdditionalProperties();

    SchemaDef$SchemaDefBuilder setExample(Optional<AnyValue> v);
    SchemaDef$SchemaDefBuilder setExample(AnyValue v);
    Optional<AnyValue> getExample();

    SchemaDef$SchemaDefBuilder setRequired(Optional<List<String>> v);
    SchemaDef$SchemaDefBuilder setRequired(List<String> v);
    Optional<List<String>> getRequired();

    SchemaDef$SchemaDefBuilder setDeprecated(Optional<Boolean> v);
    SchemaDef$SchemaDefBuilder setDeprecated(boolean v);
    Optional<Boolean> getDeprecated();

    SchemaDef$SchemaDefBuilder setWriteOnly(Optional<Boolean> v);
    SchemaDef$SchemaDefBuilder setWriteOnly(boolean v);
    Optional<Boolean> getWriteOnly();

    SchemaDef$SchemaDefBuilder setReadOnly(Optional<Boolean> v);
    SchemaDef$SchemaDefBuilder setReadOnly(boolean v);
    Optional<Boolean> getReadOnly();

    SchemaDef$SchemaDefBuilder setAttributes(Optional<SchemaDef> v);
    SchemaDef$SchemaDefBuilder setAttributes(SchemaDef v);
    Optional<SchemaDef> getAttributes();

    SchemaDef$SchemaDefBuilder setAllOf(Optional<List<SchemaDef>> v);
    SchemaDef$SchemaDefBuilder setAllOf(List<SchemaDef> v);
    Optional<List<SchemaDef>> getAllOf();

    SchemaDef$SchemaDefBuilder setAnyOf(Optional<List<SchemaDef>> v);
    SchemaDef$SchemaDefBuilder setAnyOf(List<SchemaDef> v);
    Optional<List<SchemaDef>> getAnyOf();

    SchemaDef$SchemaDefBuilder setOneOf(Optional<List<SchemaDef>> v);
    SchemaDef$SchemaDefBuilder setOneOf(List<SchemaDef> v);
    Optional<List<SchemaDef>> getOneOf();

    /**
     * not takes a list of schemas, like allOf, anyOf and oneOf.
     */
    SchemaDef$SchemaDefBuilder setNot(Optional<List<SchemaDef>> v);
    SchemaDef$SchemaDefBuilder setNot(List<SchemaDef> v);
    Optional<List<SchemaDef>> getNot();

    SchemaDef build();
}
