/*
 * Collects the two Components fields and tracks which are still unset in a two-bit set indexed by
 * the descriptor's field ids. Every setter and putter clears its own field's bit. The constructor
 * clears the securitySchemes bit straight away by defaulting it to Optional.empty(), so only
 * schemas has to be supplied. build() checks the bits and then creates the record, through the
 * config's custom builder factory if there is one and as Components$_ComponentsConcrete otherwise,
 * validating it when the config asks.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Components$_ComponentsBuilderImpl extends Components$_Components__Base__ implements Components$ComponentsBuilder {

    /**
     * Fixed at construction. build() reads it for the mandatory-field check, the factory choice
     * and validation.
     */
    private final IBuilderConfig __builderConfig;

    private BitSet __missingFields;

    Components$_ComponentsBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Components$_ComponentsBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;

        // set(0, 2) sets bits 0 and 1, because its upper bound is exclusive. It must run before
        // setSecuritySchemes below, which clears a bit in this set.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);

        // Defaulting securitySchemes to empty clears bit 1, so a builder given only schemas passes
        // the mandatory check.
        setSecuritySchemes(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() {
        return Components$ComponentsDescriptor.INSTANCE;
    }

    private void createSchemas() {
        this._schemas = new LinkedHashMap<String, SchemaDef>();
    }

    /**
     * Key and value both go through AlfaUtils.notNull. The map is created on first use as a
     * LinkedHashMap, which keeps insertion order, and a repeated key replaces the earlier value.
     * For example, putSchemas("a", x) followed by putSchemas("a", y) leaves the single entry a→y.
     */
    public Components$ComponentsBuilder putSchemas(String schemasKey, SchemaDef schemasValue) {
        AlfaUtils.notNull("Key Schemas",schemasKey);
        AlfaUtils.notNull("Value Schemas",schemasValue);

        if (_schemas==null)
            createSchemas();

        _schemas.put(schemasKey, schemasValue);

        clearMissingFlag(Components$ComponentsDescriptor.FIELD_ID_SCHEMAS);
        return this;
    }

    /**
     * Copies the given entries into the builder's own map instead of keeping the argument, so
     * later putSchemas calls do not change the caller's map.
     */
    public Components$ComponentsBuilder putAllSchemas(java.util.Map<String, SchemaDef> schemas_) {
        AlfaUtils.notNull("Schemas",schemas_);

        if (this._schemas==null)
            createSchemas();

        this._schemas.putAll(schemas_);

        clearMissingFlag(Components$ComponentsDescriptor.FIELD_ID_SCHEMAS);
        return this;
    }

    /**
     * Unlike putAllSchemas, this stores the given map itself and drops any entries already
     * collected. Only modify calls it.
     */
    private Components$ComponentsBuilder setSchemas(java.util.Map<String, SchemaDef> schemas_) {
        AlfaUtils.notNull("Schemas",schemas_);

        this._schemas = schemas_;

        clearMissingFlag(Components$ComponentsDescriptor.FIELD_ID_SCHEMAS);
        return this;
    }

    public Components$ComponentsBuilder setSecuritySchemes(java.util.Optional<java.util.Map<String, SecuritySchemeDef>> securitySchemes_) {
        AlfaUtils.notNull("SecuritySchemes",securitySchemes_);

        this._securitySchemes = securitySchemes_;

        clearMissingFlag(Components$ComponentsDescriptor.FIELD_ID_SECURITYSCHEMES);
        return this;
    }

    /**
     * Unlike the Optional overload, this one skips the null check.
     */
    public Components$ComponentsBuilder setSecuritySchemes(java.util.Map<String, SecuritySchemeDef> securitySchemes_) {
        this._securitySchemes = Optional.ofNullable(securitySchemes_);

        clearMissingFlag(Components$ComponentsDescriptor.FIELD_ID_SECURITYSCHEMES);
        return this;
    }

    /**
     * Sets a field by its descriptor name, with an unchecked cast of val. "schemas" replaces the
     * whole map through setSchemas. Any name other than the two field names throws with
     * ConstraintType.UnknownField.
     */
    public void modify(String fieldName, Object val) {
        switch(fieldName) {
            case Components$ComponentsDescriptor.FIELD_SCHEMAS:
                setSchemas((java.util.Map<String, SchemaDef>) val);
                break;
            case Components$ComponentsDescriptor.FIELD_SECURITYSCHEMES:
                setSecuritySchemes((java.util.Optional<java.util.Map<String, SecuritySchemeDef>>) val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }

    }

    public Components build() {
        // Passes the missing bits and the field count of 2. On a fresh builder that never received
        // a schemas call, bit 0 is still set at this point.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Components$ComponentsDescriptor.INSTANCE);

        Components val_;

        // Both branches pass _schemas through VectorCloner.immutableMap together with the
        // descriptor's schemas writer, and both pass _securitySchemes unchanged.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            val_ = (Components) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), VectorCloner.immutableMap(builderConfig(), Components$ComponentsDescriptor.INSTANCE._schemasSupplierInner1, _schemas), _securitySchemes);
        else
            val_ = new Components$_ComponentsConcrete(VectorCloner.immutableMap(builderConfig(), Components$ComponentsDescriptor.INSTANCE._schemasSupplierInner1, _schemas), _securitySchemes);

        // Validation runs on the finished record and only when the config asks for it.
        if (builderConfig().shouldValidateOnBuild())
            val_.validate(builderConfig());

        return val_;
    }

    private void clearMissingFlag(short en) {
        __missingFields.clear(en);
    }

    /**
     * Shows the builder's current values, so schemas appears as null before any schemas call.
     */
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.Components", new String[]{"schemas", "securitySchemes"}, new Object[]{_schemas, _securitySchemes});
    }
}
