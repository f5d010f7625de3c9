/*
 * Collects the six fields of a TypeDefDataType into the inherited base-class fields and turns them
 * into an instance. A BitSet records which fields are still unassigned, and every setter clears
 * that field's bit. The constructor gives the four Optional-typed fields empty defaults, so only
 * TypeName and FinalType start out unassigned. build() passes that bitset to the mandatory-field
 * check. It then creates the result through the configured custom factory if there is one, or the
 * concrete class otherwise, and validates it only when the configuration asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class TypeDefDataType$_TypeDefDataTypeBuilderImpl extends TypeDefDataType$_TypeDefDataType__Base__ implements TypeDefDataType$TypeDefDataTypeBuilder {
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field i has not been assigned yet; indices follow the setters: 0 Doc, 1
     * ExtendedAttribs, 2 TypeDefName, 3 TypeName, 4 TypeArguments, 5 FinalType.
     */
    private BitSet __missingFields;

    TypeDefDataType$_TypeDefDataTypeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    TypeDefDataType$_TypeDefDataTypeBuilderImpl(IBuilderConfig builderConfig) {
        super();
        __builderConfig = builderConfig;

        // Every field starts as missing; the default setter calls below then clear bits 0, 1, 2
        // and 4, leaving only bits 3 and 5 set.
        __missingFields = new BitSet(6);
        __missingFields.set(0, 6);

        // These defaults mean a fresh builder holds Optional.empty() for the optional fields
        // rather than null, so they never block build().
        setDoc(Optional.empty());
        setExtendedAttribs(Optional.empty());
        setTypeDefName(Optional.empty());
        setTypeArguments(Optional.empty());

    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return TypeDefDataType$TypeDefDataTypeDescriptor.INSTANCE;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setDoc(Optional<java.lang.String> Doc) {
        // The Optional overload rejects a null Optional through notNull, while the plain overload
        // below maps a null value to Optional.empty().
        AlfaUtils.notNull("Doc", Doc);
        this._doc = Doc;
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setDoc(java.lang.String Doc) {
        // A null Doc is stored as Optional.empty() and still counts as assigned, clearing bit 0.
        this._doc = Optional.ofNullable(Doc);
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setExtendedAttribs(Optional<Map<java.lang.String, java.lang.String>> ExtendedAttribs) {
        AlfaUtils.notNull("ExtendedAttribs", ExtendedAttribs);
        this._extendedAttribs = ExtendedAttribs;
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setExtendedAttribs(Map<java.lang.String, java.lang.String> ExtendedAttribs) {
        this._extendedAttribs = Optional.ofNullable(ExtendedAttribs);
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setTypeDefName(Optional<java.lang.String> TypeDefName) {
        AlfaUtils.notNull("TypeDefName", TypeDefName);
        this._typeDefName = TypeDefName;
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setTypeDefName(java.lang.String TypeDefName) {
        this._typeDefName = Optional.ofNullable(TypeDefName);
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setTypeName(java.lang.String TypeName) {
        // TypeName and FinalType have only non-Optional setters, and both reject null, so once set
        // they hold a real value.
        AlfaUtils.notNull("TypeName", TypeName);
        this._typeName = TypeName;
        clearMissingFlag((short) 3);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setTypeArguments(Optional<List<IDataType>> TypeArguments) {
        AlfaUtils.notNull("TypeArguments", TypeArguments);
        this._typeArguments = TypeArguments;
        clearMissingFlag((short) 4);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setTypeArguments(List<IDataType> TypeArguments) {
        this._typeArguments = Optional.ofNullable(TypeArguments);
        clearMissingFlag((short) 4);
        return this;
    }

    @Override
    public TypeDefDataType$TypeDefDataTypeBuilder setFinalType(IDataType FinalType) {
        AlfaUtils.notNull("FinalType", FinalType);
        this._finalType = FinalType;
        clearMissingFlag((short) 5);
        return this;
    }

    @Override
    public void modify(String field, Object value) {
        // Dispatches by field name to the Optional-typed setter overloads, so callers must pass an
        // Optional for Doc, ExtendedAttribs, TypeDefName and TypeArguments. For example, a bare
        // String for "Doc" fails the cast with a ClassCastException.
        switch (field) {
              case "Doc":
                  setDoc((Optional<java.lang.String>) value);
                  break;
              case "ExtendedAttribs":
                  setExtendedAttribs((Optional<Map<java.lang.String, java.lang.String>>) value);
                  break;
              case "TypeDefName":
                  setTypeDefName((Optional<java.lang.String>) value);
                  break;
              case "TypeName":
                  setTypeName((java.lang.String) value);
                  break;
              case "TypeArguments":
                  setTypeArguments((Optional<List<IDataType>>) value);
                  break;
              case "FinalType":
                  setFinalType((IDataType) value);
                  break;
              default:
                  // Names are matched exactly and are case-sensitive, so "doc" lands here.
                  throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public TypeDefDataType build() {
        // Receives the missing-field bitset, in which only bits 3 (TypeName) and 5 (FinalType) can
        // still be set after construction.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, TypeDefDataType$TypeDefDataTypeDescriptor.INSTANCE);

        TypeDefDataType res;
        // The custom factory receives the config and descriptor, followed by the six field values
        // in the same order as the concrete constructor.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            res = (TypeDefDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _doc,              _extendedAttribs,              _typeDefName,              _typeName,              _typeArguments,              _finalType);
        else
            res = new TypeDefDataType$_TypeDefDataTypeConcrete(_doc,              _extendedAttribs,              _typeDefName,              _typeName,              _typeArguments,              _finalType);

        // Validation runs on the built result, not the builder, and is skipped unless the config
        // enables it.
        if (builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }
        return res;
    }

    /**
     * The short is widened to int for BitSet.clear; clearing a bit that is already clear has no
     * effect.
     */
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString() {
        // Prints the pending values, so unassigned TypeName or FinalType show as null.
        return Utils.udtToString("jalnerex.alfa.runtime.model.TypeDefDataType",
          new String[] {
              "Doc",
              "ExtendedAttribs",
              "TypeDefName",
              "TypeName",
              "TypeArguments",
              "FinalType"
          },
          new Object[] {
                  _doc,
                  _extendedAttribs,
                  _typeDefName,
                  _typeName,
                  _typeArguments,
                  _finalType
              }
        );
    }
}
