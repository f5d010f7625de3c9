/*
 * Collects the six UdtDataType values one setter at a time, tracks in a bit mask which fields have
 * not been assigned yet, and turns them into a UdtDataType in build(). Every setter writes into
 * the fields inherited from the shared base class and then clears its bit, and modify() routes a
 * field name to the matching setter. build() checks the mask, hands the values either to a
 * configured custom factory or to the concrete class, and validates the result when the config
 * asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Builder for UdtDataType. Bit i of the missing-field mask stands for field i: 0 ExtendedAttribs,
 * 1 TypeDefName, 2 FullyQualifiedName, 3 UdtType, 4 Version, 5 TypeArguments. The optional
 * fields start empty, so only FullyQualifiedName and UdtType must be set before build().
 */
public final class UdtDataType$_UdtDataTypeBuilderImpl extends UdtDataType$_UdtDataType__Base__ implements UdtDataType$UdtDataTypeBuilder {

    /**
     * Fixed at construction; build() reads it to decide whether a custom factory is used and
     * whether the result is validated.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit means the field at that index has never been assigned; build() passes this mask to
     * the mandatory-field check.
     */
    private java.util.BitSet __missingFields;

    /* package */ UdtDataType$_UdtDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /* package */ UdtDataType$_UdtDataTypeBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new java.util.BitSet(6);
        // All six bits must be set before the optional setters run, because each setter clears its
        // own bit; in the reverse order bits 0, 1, 4 and 5 would be set again and those fields
        // would count as missing.
        __missingFields.set(0, 6);
        // After these four calls only bits 2 and 3 remain set, which is mask 001100 read from bit
        // 5 down to bit 0.
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
        setVersion(Optional.empty());
        setTypeArguments(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return UdtDataType$UdtDataTypeDescriptor.INSTANCE;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
        // The Optional overloads pass their argument to AlfaUtils.notNull, so Optional.empty(),
        // not null, is the way to leave a field without a value; the plain overloads map null to
        // empty instead.
        AlfaUtils.notNull("ExtendedAttribs" ,extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        // Clearing a bit that is already clear does nothing, so calling a setter again just
        // overwrites the value.
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
        // A null map becomes Optional.empty(); a non-null map is wrapped as it is.
        this._extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
        AlfaUtils.notNull("TypeDefName" ,typeDefName);
        this._typeDefName = typeDefName;
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setTypeDefName(String typeDefName) {
        this._typeDefName = Optional.ofNullable(typeDefName);
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setFullyQualifiedName(String fullyQualifiedName) {
        // FullyQualifiedName and UdtType have no Optional form; they are the two fields the
        // constructor leaves marked missing.
        AlfaUtils.notNull("FullyQualifiedName" ,fullyQualifiedName);
        this._fullyQualifiedName = fullyQualifiedName;
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setUdtType(UdtMetaType udtType) {
        AlfaUtils.notNull("UdtType" ,udtType);
        this._udtType = udtType;
        clearMissingFlag(((short)(3)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setVersion(Optional<Integer> version) {
        AlfaUtils.notNull("Version" ,version);
        this._version = version;
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setVersion(int version) {
        // The int is autoboxed, so this overload always yields a present Version; only the
        // Optional overload can make it empty.
        this._version = Optional.of(version);
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setTypeArguments(Optional<Map<String, IDataType>> typeArguments) {
        AlfaUtils.notNull("TypeArguments" ,typeArguments);
        this._typeArguments = typeArguments;
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    public UdtDataType$UdtDataTypeBuilder setTypeArguments(Map<String, IDataType> typeArguments) {
        this._typeArguments = Optional.ofNullable(typeArguments);
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modify(String fieldName, Object value) {
        // Names must match exactly and case-sensitively. Optional fields must be passed already
        // wrapped in Optional: a bare Map for ExtendedAttribs or a bare Integer for Version fails
        // the cast with ClassCastException.
        switch(fieldName) {
            case "ExtendedAttribs":
                setExtendedAttribs((Optional<Map<String, String>> ) value);
                break;

            case "TypeDefName":
                setTypeDefName((Optional<String> ) value);
                break;

            case "FullyQualifiedName":
                setFullyQualifiedName((String) value);
                break;

            case "UdtType":
                setUdtType((UdtMetaType) value);
                break;

            case "Version":
                setVersion((Optional<Integer> ) value);
                break;

            case "TypeArguments":
                setTypeArguments((Optional<Map<String, IDataType>> ) value);
                break;

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    /**
     * Descriptors build UdtDataType values while their own class initialises, so the descriptor
     * INSTANCE passed to the mandatory-field check may still be null at that point.
     */
    @Override
    public UdtDataType build() {
        // The 6 is the number of bits the check covers, indices 0 to 5.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 6, UdtDataType$UdtDataTypeDescriptor.INSTANCE);

        UdtDataType res;
        // A custom factory gets the six values positionally, in the same order as the concrete
        // constructor, so adding or reordering a field means changing both calls together.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            res = (UdtDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(),
            this._extendedAttribs, this._typeDefName, this._fullyQualifiedName,
            this._udtType, this._version, this._typeArguments);
        }
        else {
            // The new object takes the builder's current Optional and map references, so they are
            // shared with the builder, not copied.
            res = new UdtDataType$_UdtDataTypeConcrete(this._extendedAttribs, this._typeDefName, this._fullyQualifiedName, this._udtType, this._version, this._typeArguments);
        }
        // The check runs on the finished object, so results from a custom factory are validated as
        // well.
        if (builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }
        return res;
    }

    private void clearMissingFlag(final short index) {
        __missingFields.clear(index);
    }

    @Override
    public String toString() {
        // Prints the values set so far in the same format as a built UdtDataType's toString().
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.UdtDataType",
            new String[]{ "ExtendedAttribs", "TypeDefName", "FullyQualifiedName", "UdtType", "Version", "TypeArguments" },
            new Object[]{ this._extendedAttribs, this._typeDefName, this._fullyQualifiedName, this._udtType, this._version, this._typeArguments });
    }
}
