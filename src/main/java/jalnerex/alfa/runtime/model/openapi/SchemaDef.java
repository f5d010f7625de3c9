/*
 * SchemaDef exposes the OpenAPI schema fields as read-only Optional getters. It supplies three
 * ways to get a SchemaDef$SchemaDefBuilder: directly, through a config that may name a custom
 * builder factory, or by converting an existing value. Nested schemas appear as SchemaDef, as
 * lists of SchemaDef and as a map of them, so schemas form a tree.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * OpenAPI schema object: the type, format, constraints and nested schemas of a value.
 */
public interface SchemaDef extends com.jalnerex.alfa.runtime.Record {

    Optional<String> getType();

    Optional<String> get$ref();

    Optional<String> getDescription();

    Optional<Boolean> getUniqueItems();

    Optional<String> getFormat();

    Optional<AnyValue> getDefault();

    Optional<SchemaDef> getItems();

    Optional<List<String>> getEnum();

    Optional<Long> getMinimum();

    Optional<Long> getMaximum();

    Optional<Long> getMaxItems();

    Optional<Long> getMinItems();

    Optional<Long> getMaxLength();

    Optional<Long> getMinLength();

    Optional<String> getPattern();

    Optional<Map<String, SchemaDef>> getProperties();

    Optional<SchemaDef> getAdditionalProperties();

    Optional<AnyValue> getExample();

    Optional<List<String>> getRequired();

    Optional<Boolean> getDeprecated();

    Optional<Boolean> getWriteOnly();

    Optional<Boolean> getReadOnly();

    Optional<SchemaDef> getAttributes();

    Optional<List<SchemaDef>> getAllOf();

    Optional<List<SchemaDef>> getAnyOf();

    Optional<List<SchemaDef>> getOneOf();

    Optional<List<SchemaDef>> getNot();

    /**
     * Default-config builder; no custom factory is consulted.
     */
    static SchemaDef$SchemaDefBuilder builder() {
        return new SchemaDef$_SchemaDefBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to SchemaDef$SchemaDefBuilder.
     */
    static SchemaDef$SchemaDefBuilder builder(IBuilderConfig config) {
        // With a custom factory present, the factory's builder(config, descriptor) supplies the
        // builder, called without an argument array; otherwise one is constructed with this
        // config.
        if (config.getCustomBuilderFactory().isPresent())
            return (SchemaDef$SchemaDefBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, SchemaDefDescriptor.INSTANCE);
        else
            return new SchemaDef$_SchemaDefBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        // Delegates to AlfaUtils.toBuilder with the given config; B is inferred from the call
        // site.
        return AlfaUtils.toBuilder(config, this);
    }

    default <B extends Builder> B toBuilder() {
        // Uses the shared BuilderConfig instance.
        return toBuilder(BuilderConfig.getInstance());
    }
}
