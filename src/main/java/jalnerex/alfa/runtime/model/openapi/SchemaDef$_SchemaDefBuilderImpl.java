/*
 * Collects the 27 Optional values of a SchemaDef and turns them into a finished object. Each field
 * has two setters: one takes an Optional, and one takes a raw value that it wraps with
 * Optional.ofNullable. Both store into the inherited field and clear that field's bit in
 * __missingFields. modify routes a field name to the Optional setter. build passes the bit set to
 * Utils.assertMandatoryFieldsSet, then creates the result through either a configured
 * IBuilderFactory or SchemaDef$_SchemaDefConcrete, and validates it when the config asks for that.
 * Field index, constructor argument position and toString name position all follow the same order,
 * 0 (type) to 26 (not).
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("all")
public final class SchemaDef$_SchemaDefBuilderImpl extends
        SchemaDef$_SchemaDef__Base__ implements SchemaDef$SchemaDefBuilder {
    /**
     * Supplies the optional custom factory and the validate-on-build switch that build reads; it
     * is fixed for the life of the builder.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field i has not been assigned through a setter since construction; build
     * hands this set and the count 27 to Utils.assertMandatoryFieldsSet.
     */
    private BitSet __missingFields;

    /**
     * Uses the shared BuilderConfig instance, so behaviour depends on how that instance is
     * configured.
     */
    SchemaDef$_SchemaDefBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /**
     * Every setter call below clears its own bit, so by the end of this constructor no bit is set
     * and every field holds Optional.empty(). A builder that is built without further calls
     * therefore yields a SchemaDef with all fields empty.
     */
    SchemaDef$_SchemaDefBuilderImpl(IBuilderConfig cfg) {
        this.__builderConfig = cfg;
        __missingFields = new BitSet(27);
        // Marks all 27 fields missing before the setters run; swapping the order would leave every
        // bit set after construction.
        __missingFields.set(0, 27);
        setType(Optional.empty());
        set$ref(Optional.empty());
        setDescription(Optional.empty());
        setUniqueItems(Optional.empty());
        setFormat(Optional.empty());
        setDefault(Optional.empty());
        setItems(Optional.empty());
        setEnum(Optional.empty());
        setMinimum(Optional.empty());
        setMaximum(Optional.empty());
        setMaxItems(Optional.empty());
        setMinItems(Optional.empty());
        setMaxLength(Optional.empty());
        setMinLength(Optional.empty());
        setPattern(Optional.empty());
        setProperties(Optional.empty());
        setAdditionalProperties(Optional.empty());
        setExample(Optional.empty());
        setRequired(Optional.empty());
        setDeprecated(Optional.empty());
        setWriteOnly(Optional.empty());
        setReadOnly(Optional.empty());
        setAttributes(Optional.empty());
        setAllOf(Optional.empty());
        setAnyOf(Optional.empty());
        setOneOf(Optional.empty());
        setNot(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return SchemaDefDescriptor.INSTANCE;
    }

    /**
     * Guards the Optional itself through AlfaUtils.notNull with the label "Type"; Optional.empty()
     * is how a caller states that the value is absent. The cast on return lets calls chain through
     * the builder interface.
     */
    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setType(Optional<java.lang.String> v) {
        AlfaUtils.notNull("Type", v);
        _type = v;
        clearMissingFlag((short) 0);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    /**
     * A null argument becomes Optional.empty() rather than being rejected; this overload still
     * clears bit 0, so the field counts as set either way.
     */
    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setType(java.lang.String v) {
        this._type = Optional.ofNullable(v);
        clearMissingFlag((short) 0);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder set$ref(Optional<java.lang.String> v) {
        AlfaUtils.notNull("$ref", v);
        _$ref = v;
        clearMissingFlag((short) 1);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder set$ref(java.lang.String v) {
        this._$ref = Optional.ofNullable(v);
        clearMissingFlag((short) 1);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDescription(Optional<java.lang.String> v) {
        AlfaUtils.notNull("Description", v);
        _description = v;
        clearMissingFlag((short) 2);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDescription(java.lang.String v) {
        this._description = Optional.ofNullable(v);
        clearMissingFlag((short) 2);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setUniqueItems(Optional<java.lang.Boolean> v) {
        AlfaUtils.notNull("UniqueItems", v);
        _uniqueItems = v;
        clearMissingFlag((short) 3);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    /**
     * The primitive is autoboxed, so the Optional is always present here. Only the Optional
     * overload can return this field to empty.
     */
    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setUniqueItems(boolean v) {
        this._uniqueItems = Optional.ofNullable(v);
        clearMissingFlag((short) 3);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setFormat(Optional<java.lang.String> v) {
        AlfaUtils.notNull("Format", v);
        _format = v;
        clearMissingFlag((short) 4);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setFormat(java.lang.String v) {
        this._format = Optional.ofNullable(v);
        clearMissingFlag((short) 4);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDefault(Optional<AnyValue> v) {
        AlfaUtils.notNull("Default", v);
        _default = v;
        clearMissingFlag((short) 5);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDefault(AnyValue v) {
        this._default = Optional.ofNullable(v);
        clearMissingFlag((short) 5);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setItems(Optional<SchemaDef> v) {
        AlfaUtils.notNull("Items", v);
        _items = v;
        clearMissingFlag((short) 6);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setItems(SchemaDef v) {
        this._items = Optional.ofNullable(v);
        clearMissingFlag((short) 6);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setEnum(Optional<java.util.List<java.lang.String>> v) {
        AlfaUtils.notNull("Enum", v);
        _enum = v;
        clearMissingFlag((short) 7);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setEnum(java.util.List<java.lang.String> v) {
        this._enum = Optional.ofNullable(v);
        clearMissingFlag((short) 7);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinimum(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("Minimum", v);
        _minimum = v;
        clearMissingFlag((short) 8);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinimum(long v) {
        this._minimum = Optional.ofNullable(v);
        clearMissingFlag((short) 8);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaximum(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("Maximum", v);
        _maximum = v;
        clearMissingFlag((short) 9);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaximum(long v) {
        this._maximum = Optional.ofNullable(v);
        clearMissingFlag((short) 9);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaxItems(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("MaxItems", v);
        _maxItems = v;
        clearMissingFlag((short) 10);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaxItems(long v) {
        this._maxItems = Optional.ofNullable(v);
        clearMissingFlag((short) 10);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinItems(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("MinItems", v);
        _minItems = v;
        clearMissingFlag((short) 11);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinItems(long v) {
        this._minItems = Optional.ofNullable(v);
        clearMissingFlag((short) 11);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaxLength(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("MaxLength", v);
        _maxLength = v;
        clearMissingFlag((short) 12);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMaxLength(long v) {
        this._maxLength = Optional.ofNullable(v);
        clearMissingFlag((short) 12);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinLength(Optional<java.lang.Long> v) {
        AlfaUtils.notNull("MinLength", v);
        _minLength = v;
        clearMissingFlag((short) 13);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setMinLength(long v) {
        this._minLength = Optional.ofNullable(v);
        clearMissingFlag((short) 13);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setPattern(Optional<java.lang.String> v) {
        AlfaUtils.notNull("Pattern", v);
        _pattern = v;
        clearMissingFlag((short) 14);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setPattern(java.lang.String v) {
        this._pattern = Optional.ofNullable(v);
        clearMissingFlag((short) 14);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setProperties(Optional<java.util.Map<java.lang.String, SchemaDef>> v) {
        AlfaUtils.notNull("Properties", v);
        _properties = v;
        clearMissingFlag((short) 15);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setProperties(java.util.Map<java.lang.String, SchemaDef> v) {
        this._properties = Optional.ofNullable(v);
        clearMissingFlag((short) 15);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAdditionalProperties(Optional<SchemaDef> v) {
        AlfaUtils.notNull("AdditionalProperties", v);
        _additionalProperties = v;
        clearMissingFlag((short) 16);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAdditionalProperties(SchemaDef v) {
        this._additionalProperties = Optional.ofNullable(v);
        clearMissingFlag((short) 16);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setExample(Optional<AnyValue> v) {
        AlfaUtils.notNull("Example", v);
        _example = v;
        clearMissingFlag((short) 17);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setExample(AnyValue v) {
        this._example = Optional.ofNullable(v);
        clearMissingFlag((short) 17);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setRequired(Optional<java.util.List<java.lang.String>> v) {
        AlfaUtils.notNull("Required", v);
        _required = v;
        clearMissingFlag((short) 18);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setRequired(java.util.List<java.lang.String> v) {
        this._required = Optional.ofNullable(v);
        clearMissingFlag((short) 18);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDeprecated(Optional<java.lang.Boolean> v) {
        AlfaUtils.notNull("Deprecated", v);
        _deprecated = v;
        clearMissingFlag((short) 19);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setDeprecated(boolean v) {
        this._deprecated = Optional.ofNullable(v);
        clearMissingFlag((short) 19);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setWriteOnly(Optional<java.lang.Boolean> v) {
        AlfaUtils.notNull("WriteOnly", v);
        _writeOnly = v;
        clearMissingFlag((short) 20);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setWriteOnly(boolean v) {
        this._writeOnly = Optional.ofNullable(v);
        clearMissingFlag((short) 20);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setReadOnly(Optional<java.lang.Boolean> v) {
        AlfaUtils.notNull("ReadOnly", v);
        _readOnly = v;
        clearMissingFlag((short) 21);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setReadOnly(boolean v) {
        this._readOnly = Optional.ofNullable(v);
        clearMissingFlag((short) 21);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAttributes(Optional<SchemaDef> v) {
        AlfaUtils.notNull("Attributes", v);
        _attributes = v;
        clearMissingFlag((short) 22);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAttributes(SchemaDef v) {
        this._attributes = Optional.ofNullable(v);
        clearMissingFlag((short) 22);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAllOf(Optional<java.util.List<SchemaDef>> v) {
        AlfaUtils.notNull("AllOf", v);
        _allOf = v;
        clearMissingFlag((short) 23);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAllOf(java.util.List<SchemaDef> v) {
        this._allOf = Optional.ofNullable(v);
        clearMissingFlag((short) 23);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAnyOf(Optional<java.util.List<SchemaDef>> v) {
        AlfaUtils.notNull("AnyOf", v);
        _anyOf = v;
        clearMissingFlag((short) 24);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setAnyOf(java.util.List<SchemaDef> v) {
        this._anyOf = Optional.ofNullable(v);
        clearMissingFlag((short) 24);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setOneOf(Optional<java.util.List<SchemaDef>> v) {
        AlfaUtils.notNull("OneOf", v);
        _oneOf = v;
        clearMissingFlag((short) 25);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setOneOf(java.util.List<SchemaDef> v) {
        this._oneOf = Optional.ofNullable(v);
        clearMissingFlag((short) 25);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setNot(Optional<java.util.List<SchemaDef>> v) {
        AlfaUtils.notNull("Not", v);
        _not = v;
        clearMissingFlag((short) 26);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public SchemaDef$SchemaDefBuilder setNot(java.util.List<SchemaDef> v) {
        this._not = Optional.ofNullable(v);
        clearMissingFlag((short) 26);
        return (SchemaDef$SchemaDefBuilder) this;
    }

    /**
     * Generic entry point keyed by the lower-camel field name, the same names toString prints. The
     * value must already be an Optional: because of erasure, the cast checks only that v is an
     * Optional, so a wrong element type is not caught here. A non-Optional value fails the cast
     * with ClassCastException, and a null v reaches the setter's notNull call.
     */
    @Override
    public void modify(String f, Object v) {
        switch (f) {
            case "type":
                setType((Optional<java.lang.String>) v);
                break;
            case "$ref":
                set$ref((Optional<java.lang.String>) v);
                break;
            case "description":
                setDescription((Optional<java.lang.String>) v);
                break;
            case "uniqueItems":
                setUniqueItems((Optional<java.lang.Boolean>) v);
                break;
            case "format":
                setFormat((Optional<java.lang.String>) v);
                break;
            case "default":
                setDefault((Optional<AnyValue>) v);
                break;
            case "items":
                setItems((Optional<SchemaDef>) v);
                break;
            case "enum":
                setEnum((Optional<java.util.List<java.lang.String>>) v);
                break;
            case "minimum":
                setMinimum((Optional<java.lang.Long>) v);
                break;
            case "maximum":
                setMaximum((Optional<java.lang.Long>) v);
                break;
            case "maxItems":
                setMaxItems((Optional<java.lang.Long>) v);
                break;
            case "minItems":
                setMinItems((Optional<java.lang.Long>) v);
                break;
            case "maxLength":
                setMaxLength((Optional<java.lang.Long>) v);
                break;
            case "minLength":
                setMinLength((Optional<java.lang.Long>) v);
                break;
            case "pattern":
                setPattern((Optional<java.lang.String>) v);
                break;
            case "properties":
                setProperties((Optional<java.util.Map<java.lang.String, SchemaDef>>) v);
                break;
            case "additionalProperties":
                setAdditionalProperties((Optional<SchemaDef>) v);
                break;
            case "example":
                setExample((Optional<AnyValue>) v);
                break;
            case "required":
                setRequired((Optional<java.util.List<java.lang.String>>) v);
                break;
            case "deprecated":
                setDeprecated((Optional<java.lang.Boolean>) v);
                break;
            case "writeOnly":
                setWriteOnly((Optional<java.lang.Boolean>) v);
                break;
            case "readOnly":
                setReadOnly((Optional<java.lang.Boolean>) v);
                break;
            case "attributes":
                setAttributes((Optional<SchemaDef>) v);
                break;
            case "allOf":
                setAllOf((Optional<java.util.List<SchemaDef>>) v);
                break;
            case "anyOf":
                setAnyOf((Optional<java.util.List<SchemaDef>>) v);
                break;
            case "oneOf":
                setOneOf((Optional<java.util.List<SchemaDef>>) v);
                break;
            case "not":
                setNot((Optional<java.util.List<SchemaDef>>) v);
                break;
            // Any name outside the 27 cases, including a differently capitalised one such as
            // "Type", ends here with an UnknownField error and leaves the builder unchanged.
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField,
                        "Attempt to set unknown field " + f);
        }
    }

    /**
     * Because the constructor clears every bit, the check below sees no missing field unless the
     * bit set is changed elsewhere.
     */
    @Override
    public SchemaDef build() {
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 27,
                SchemaDefDescriptor.INSTANCE);

        final SchemaDef rc;
        // A custom factory receives the config, the descriptor and the 27 values in index order,
        // and its result is cast to SchemaDef. If the factory returns another type, a
        // ClassCastException is thrown here.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            rc = (SchemaDef) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                    builderConfig(),
                    descriptor(),
                    this._type, this._$ref, this._description, this._uniqueItems, this._format, this._default, this._items, this._enum, this._minimum, this._maximum, this._maxItems, this._minItems, this._maxLength, this._minLength, this._pattern, this._properties, this._additionalProperties, this._example, this._required, this._deprecated, this._writeOnly, this._readOnly, this._attributes, this._allOf, this._anyOf, this._oneOf, this._not);
        } else {
            // The argument order must match the parameter order of the concrete constructor, since
            // all parameters are Optionals and a swap of two with the same type would compile
            // silently.
            rc = new SchemaDef$_SchemaDefConcrete(this._type, this._$ref, this._description, this._uniqueItems, this._format, this._default, this._items, this._enum, this._minimum, this._maximum, this._maxItems, this._minItems, this._maxLength, this._minLength, this._pattern, this._properties, this._additionalProperties, this._example, this._required, this._deprecated, this._writeOnly, this._readOnly, this._attributes, this._allOf, this._anyOf, this._oneOf, this._not);
        }

        // Validation runs after either creation path, so factory-made objects are checked the same
        // way when the config enables it.
        if (builderConfig().shouldValidateOnBuild()) {
            rc.validate(builderConfig());
        }

        // The builder's fields are not reset, so calling build again yields another object from
        // the same values.
        return rc;
    }

    /**
     * The short index is widened to int for BitSet.clear, and clearing an already clear bit does
     * nothing, so setting a field twice is harmless.
     */
    private void clearMissingFlag(short field) {
        __missingFields.clear(field);
    }

    /**
     * Names and values are listed in the same index order, so position k in one array pairs with
     * position k in the other. The type name is passed as a string rather than read from the
     * descriptor.
     */
    @Override
    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.SchemaDef",
                new java.lang.String[]{"type", "$ref", "description", "uniqueItems", "format", "default", "items", "enum", "minimum", "maximum", "maxItems", "minItems", "maxLength", "minLength", "pattern", "properties", "additionalProperties", "example", "required", "deprecated", "writeOnly", "readOnly", "attributes", "allOf", "anyOf", "oneOf", "not"},
                new java.lang.Object[]{this._type, this._$ref, this._description, this._uniqueItems, this._format, this._default, this._items, this._enum, this._minimum, this._maximum, this._maxItems, this._minItems, this._maxLength, this._minLength, this._pattern, this._properties, this._additionalProperties, this._example, this._required, this._deprecated, this._writeOnly, this._readOnly, this._attributes, this._allOf, this._anyOf, this._oneOf, this._not});
    }
}
