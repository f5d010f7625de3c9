/*
 * Accumulates the six UdtVersionedName values through chained setters, records in a bit mask which
 * ones are still unassigned, and produces a UdtVersionedName in build(). Setters write the
 * inherited base-class fields and clear their bit, and modify() maps a field name onto the
 * matching setter. build() checks the mask, constructs the value through a configured custom
 * factory or the concrete class, and validates it when the config asks. That validation also
 * covers any associated name, recursively.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Builder for UdtVersionedName. Bit i of the missing-field mask stands for field i: 0
 * FullyQualifiedName, 1 UdtType, 2 IsSynthetic, 3 AssociatedNonSyntheticUdt, 4 Version, 5
 * TypeParameters. The optional fields start empty, so only FullyQualifiedName and UdtType must be
 * set before build().
 */
public final class UdtVersionedName$_UdtVersionedNameBuilderImpl extends UdtVersionedName$_UdtVersionedName__Base__ implements UdtVersionedName$UdtVersionedNameBuilder {

    /**
     * Chosen at construction and read on every build(); it decides the factory path and whether
     * validation runs.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * After construction only clearMissingFlag changes it, and nothing sets a bit again, so a
     * field that has been assigned once stays counted as set.
     */
    private java.util.BitSet __missingFields;

    /* package */ UdtVersionedName$_UdtVersionedNameBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /* package */ UdtVersionedName$_UdtVersionedNameBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new java.util.BitSet(6);
        // Marking all six bits missing must come first; the four setters below then clear bits 2
        // to 5, which leaves only bits 0 and 1 set (mask 000011).
        __missingFields.set(0, 6);
        setIsSynthetic(Optional.empty());
        setAssociatedNonSyntheticUdt(Optional.empty());
        setVersion(Optional.empty());
        setTypeParameters(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return UdtVersionedName$UdtVersionedNameDescriptor.INSTANCE;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setFullyQualifiedName(String fullyQualifiedName) {
        // The two mandatory fields have only a plain overload, and the value is checked with
        // AlfaUtils.notNull before the field or its bit changes.
        AlfaUtils.notNull("FullyQualifiedName" ,fullyQualifiedName);
        this._fullyQualifiedName = fullyQualifiedName;
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setUdtType(UdtMetaType udtType) {
        AlfaUtils.notNull("UdtType" ,udtType);
        this._udtType = udtType;
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setIsSynthetic(Optional<Boolean> isSynthetic) {
        // The Optional overloads check the Optional itself with AlfaUtils.notNull; to unset a
        // value, pass Optional.empty().
        AlfaUtils.notNull("IsSynthetic" ,isSynthetic);
        this._isSynthetic = isSynthetic;
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setIsSynthetic(boolean isSynthetic) {
        // The flag is autoboxed, so the result is always present, true or false; only the Optional
        // overload can make IsSynthetic empty.
        this._isSynthetic = Optional.of(isSynthetic);
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setAssociatedNonSyntheticUdt(Optional<UdtVersionedName> associatedNonSyntheticUdt) {
        AlfaUtils.notNull("AssociatedNonSyntheticUdt" ,associatedNonSyntheticUdt);
        this._associatedNonSyntheticUdt = associatedNonSyntheticUdt;
        clearMissingFlag(((short)(3)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setAssociatedNonSyntheticUdt(UdtVersionedName associatedNonSyntheticUdt) {
        // Null becomes Optional.empty(); a non-null name is kept, and build() validates it
        // recursively when validation is on.
        this._associatedNonSyntheticUdt = Optional.ofNullable(associatedNonSyntheticUdt);
        clearMissingFlag(((short)(3)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setVersion(Optional<Integer> version) {
        AlfaUtils.notNull("Version" ,version);
        this._version = version;
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setVersion(int version) {
        this._version = Optional.of(version);
        clearMissingFlag(((short)(4)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setTypeParameters(Optional<List<TypeParameter>> typeParameters) {
        AlfaUtils.notNull("TypeParameters" ,typeParameters);
        this._typeParameters = typeParameters;
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    public UdtVersionedName$UdtVersionedNameBuilder setTypeParameters(List<TypeParameter> typeParameters) {
        // Null becomes empty; otherwise the list is kept as passed, so later changes to it show in
        // this builder.
        this._typeParameters = Optional.ofNullable(typeParameters);
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modify(String fieldName, Object value) {
        // Names must match exactly and case-sensitively. The values for the four optional fields
        // must already be wrapped in Optional, because a bare Boolean, Integer or List fails the
        // cast.
        switch(fieldName) {
            case "FullyQualifiedName":
                setFullyQualifiedName((String) value);
                break;

            case "UdtType":
                setUdtType((UdtMetaType) value);
                break;

            case "IsSynthetic":
                setIsSynthetic((Optional<Boolean>) value);
                break;

            case "AssociatedNonSyntheticUdt":
                setAssociatedNonSyntheticUdt((Optional<UdtVersionedName>) value);
                break;

            case "Version":
                setVersion((Optional<Integer>) value);
                break;

            case "TypeParameters":
                setTypeParameters((Optional<List<TypeParameter>>) value);
                break;

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public UdtVersionedName build() {
        // The 6 is the width of the mask being checked, indices 0 to 5.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 6, UdtVersionedName$UdtVersionedNameDescriptor.INSTANCE);

        UdtVersionedName res;
        // A custom factory receives the six values positionally, in constructor order, so any
        // change to the field list must update this call and the concrete constructor together.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            res = (UdtVersionedName) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(),
            this._fullyQualifiedName, this._udtType, this._isSynthetic, this._associatedNonSyntheticUdt, this._version, this._typeParameters);
        }
        else {
            // The concrete value takes the builder's current references, so the Optionals and
            // lists are shared rather than copied.
            res = new UdtVersionedName$_UdtVersionedNameConcrete(this._fullyQualifiedName, this._udtType, this._isSynthetic, this._associatedNonSyntheticUdt, this._version, this._typeParameters);
        }
        // Because this runs on the result, validation covers both construction paths.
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
        // Uses the same format as a built value's toString() and shows whatever has been set so
        // far.
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.UdtVersionedName",
            new String[]{ "FullyQualifiedName", "UdtType", "IsSynthetic", "AssociatedNonSyntheticUdt", "Version", "TypeParameters" },
            new Object[]{ this._fullyQualifiedName, this._udtType, this._isSynthetic, this._associatedNonSyntheticUdt, this._version, this._typeParameters });
    }
}
