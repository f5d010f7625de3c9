/*
 * Describes a function-shaped data type as an immutable record with four fields: optional extended
 * attributes, an optional type-definition name, a list of argument types and a result type.
 * Records are made through a builder that shares field storage with the concrete record through a
 * common base class. The builder tracks unset fields in a bitset. On build it either hands the
 * values to a configured custom builder factory or constructs the record directly, then validates
 * it if the config asks for that. A singleton descriptor holds per-field metadata whose lambdas
 * read each field from a DataSupplier into a builder and write it from a record into a
 * DataConsumer, looked up by field name or numeric id.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface LambdaDataType extends com.jalnerex.alfa.runtime.Record, IDataType {

    /**
     * Empty when no attributes were set; the builder defaults this to Optional.empty, so a built
     * record never holds null here.
     */
    Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs();

    Optional<java.lang.String> getTypeDefName();

    /**
     * Argument types in the order they were added to the builder; may be empty if an empty list
     * was supplied explicitly.
     */
    java.util.List<IDataType> getArgTypes();

    IDataType getResultType();

    /**
     * Uses the default BuilderConfig singleton, so no custom builder factory is consulted on this
     * path.
     */
    static LambdaDataTypeBuilder builder() {
        return new _LambdaDataTypeBuilderImpl();
    }

    /**
     * A configured custom factory takes precedence and its result is cast to
     * LambdaDataTypeBuilder, so a factory returning another builder type fails here with
     * ClassCastException.
     */
    static LambdaDataTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (LambdaDataTypeBuilder) bc.getCustomBuilderFactory()
                    .get()
                    .builder(bc, LambdaDataTypeDescriptor.INSTANCE);
        } else {
            return new _LambdaDataTypeBuilderImpl(bc);
        }
    }

    /**
     * The generic return type is unchecked; the caller's chosen B must match what
     * AlfaUtils.toBuilder produces or the cast fails at the assignment site.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of the record; every setter returns the same builder so calls can be
     * chained before a single build.
     */
    public interface LambdaDataTypeBuilder  extends Builder, AlfaObject, IDataType$IDataTypeBuilder{

        LambdaDataTypeBuilder setExtendedAttribs(Optional<Map<java.lang.String,java.lang.String>> value);

        LambdaDataTypeBuilder setExtendedAttribs(Map<java.lang.String,java.lang.String> value);

        Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs();

        LambdaDataTypeBuilder setTypeDefName(Optional<java.lang.String> value);

        LambdaDataTypeBuilder setTypeDefName(java.lang.String value);

        Optional<java.lang.String> getTypeDefName();

        LambdaDataTypeBuilder addArgTypes(IDataType argType);

        LambdaDataTypeBuilder addAllArgTypes(List<IDataType> ArgTypes);

        java.util.List<IDataType> getArgTypes();

        LambdaDataTypeBuilder setResultType(IDataType value);

        IDataType getResultType();

        @Override
        LambdaDataType build();
    }

    /**
     * Holds values in the inherited public fields of the base class, so the builder and the record
     * it produces share one field layout.
     */
    public final class _LambdaDataTypeBuilderImpl extends _LambdaDataType__Base__ implements LambdaDataTypeBuilder {
        private final IBuilderConfig __builderConfig;

        /**
         * Delegates to the config-taking constructor so both paths set up the missing-field bitset
         * the same way.
         */
        private _LambdaDataTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _LambdaDataTypeBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // All four bits start set, meaning unset; the two optional fields are then defaulted
            // to empty, which clears bits 0 and 1. A fresh builder therefore has bits {2, 3} set:
            // ArgTypes and ResultType must be supplied before build.
            __missingFields = new BitSet(4);
            __missingFields.set(0, 4);
            setExtendedAttribs(Optional.empty());
            setTypeDefName(Optional.empty());
        }

        /**
         * Bit positions match the descriptor's FIELD_ID constants: 0 ExtendedAttribs, 1
         * TypeDefName, 2 ArgTypes, 3 ResultType.
         */
        private BitSet __missingFields;

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return LambdaDataTypeDescriptor.INSTANCE;
        }

        /**
         * The Optional overload rejects a null Optional, while the plain-map overload below turns
         * null into Optional.empty; both mark the field as set.
         */
        public LambdaDataTypeBuilder setExtendedAttribs(Optional<Map<java.lang.String,java.lang.String>> value)  {
            AlfaUtils.notNull("ExtendedAttribs", value);
            this._extendedAttribs = value;
            clearMissingFlag((short) 0);
            return this;
        }
        /**
         * Passing null here is accepted and stores Optional.empty rather than failing.
         */
        public LambdaDataTypeBuilder setExtendedAttribs(Map<java.lang.String,java.lang.String> value)  {
            this._extendedAttribs = Optional.ofNullable(value)
            ;
            clearMissingFlag((short) 0);
            return this;
        }
        /**
         * Same null rules as the ExtendedAttribs pair: a null Optional is rejected, a null String
         * becomes Optional.empty.
         */
        public LambdaDataTypeBuilder setTypeDefName(Optional<java.lang.String> value)  {
            AlfaUtils.notNull("TypeDefName", value);
            this._typeDefName = value;
            clearMissingFlag((short) 1);
            return this;
        }
        public LambdaDataTypeBuilder setTypeDefName(java.lang.String value)  {
            this._typeDefName = Optional.ofNullable(value)
            ;
            clearMissingFlag((short) 1);
            return this;
        }
        
        /**
         * Lazily allocates the builder-owned list so that append-style setters have somewhere to
         * write.
         */
        private void createArgTypes() {
            this._argTypes = new ArrayList<>();
        }
        
        /**
         * Appends one element and marks ArgTypes as set; null elements are rejected before the
         * list is touched.
         */
        public LambdaDataTypeBuilder addArgTypes(IDataType argType) {
            AlfaUtils.notNull("ArgTypes", argType);
            if(this._argTypes == null)
                createArgTypes();
            this._argTypes.add(argType);
            clearMissingFlag((short) 2);
            return this;
        }
        
        /**
         * Replaces an existing position; on a builder with no list yet, the new list is empty, so
         * ArrayList.set throws IndexOutOfBoundsException for every index.
         */
        public LambdaDataTypeBuilder setArgTypes(int index, IDataType argType) {
            AlfaUtils.notNull("ArgTypes", argType);
            if(this._argTypes == null)
                createArgTypes();
            this._argTypes.set(index, argType);
            clearMissingFlag((short) 2);
            return this;
        }
        
        /**
         * Appends the given elements into the builder's own list rather than keeping the caller's
         * list, and clears bit 2 even when the list is empty. For example,
         * builder().addAllArgTypes(List.of()).setResultType(t) leaves no bits set and can be built
         * with zero arguments.
         */
        public LambdaDataTypeBuilder addAllArgTypes(List<IDataType> argTypes) {
            AlfaUtils.notNull("ArgTypes", argTypes);
            if(this._argTypes == null)
                createArgTypes();
            this._argTypes.addAll(argTypes);
            clearMissingFlag((short) 2);
            return this;
        }
        
        
        /**
         * Unlike addAllArgTypes, this stores the caller's list reference itself and replaces any
         * earlier contents; it is reached only through modify.
         */
        private LambdaDataTypeBuilder setArgTypes(List<IDataType> argTypes) {
            AlfaUtils.notNull("ArgTypes", argTypes);
            this._argTypes = argTypes;
            clearMissingFlag((short) 2);
            return this;
        }
        
        /**
         * ResultType has no Optional wrapper, so null is rejected here and this call is the only
         * way to clear bit 3.
         */
        public LambdaDataTypeBuilder setResultType(IDataType value)  {
            AlfaUtils.notNull("ResultType", value);
            this._resultType = value;
            clearMissingFlag((short) 3);
            return this;
        }

        /**
         * Sets a field by its descriptor name. Values go through the Optional-typed or
         * list-replacing setters, so a plain Map or String for the optional fields fails the cast,
         * and ArgTypes replaces the list instead of appending.
         */
        @Override
        public void modify(final java.lang.String fieldName, final Object val) {
            switch (fieldName) {
                case "ExtendedAttribs":
                    this.setExtendedAttribs((Optional<Map<java.lang.String,java.lang.String>>) val);
                    break;
                case "TypeDefName":
                    this.setTypeDefName((Optional<java.lang.String>) val);
                    break;
                case "ArgTypes":
                    this.setArgTypes((List<IDataType>) val);
                    break;
                case "ResultType":
                    this.setResultType((IDataType) val);
                    break;
                // Unknown names are reported with the UnknownField constraint type, unlike the
                // record's get, which gives no constraint type.
                default:
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                            ConstraintType.UnknownField,
                            "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Order matters: missing fields are checked first, then the record is created, then
         * validated, so validation never sees an incomplete builder.
         */
        public LambdaDataType build() {
            // Hands over the bitset of still-set bits and the field count 4; after construction
            // only bits 2 and 3 can remain.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, LambdaDataType.LambdaDataTypeDescriptor.INSTANCE);
            LambdaDataType o;
            // The argument list always goes through VectorCloner.immutableList with the
            // descriptor's per-element supplier, whichever construction path is taken.
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                o = (LambdaDataType) builderConfig().getCustomBuilderFactory()
                        .get()
                        .create(builderConfig(), descriptor(), ( Optional<Map<java.lang.String,java.lang.String>>) _extendedAttribs, ( Optional<java.lang.String>) _typeDefName, (java.util.List<IDataType>) VectorCloner.immutableList(builderConfig(), LambdaDataType.LambdaDataTypeDescriptor.INSTANCE._argTypesSupplierInner1, _argTypes), ( IDataType) _resultType);
            } else {
                o = new _LambdaDataTypeConcrete(_extendedAttribs, _typeDefName, (java.util.List<IDataType>) VectorCloner.immutableList(builderConfig(), LambdaDataType.LambdaDataTypeDescriptor.INSTANCE._argTypesSupplierInner1, _argTypes), _resultType);
            }

            // Validation runs on the built record, not the builder, and walks every argument type
            // and then the result type.
            if (builderConfig().shouldValidateOnBuild()) {
                o.validate(builderConfig());
            }
            return o;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        /**
         * Reports the builder's current values, so unset ArgTypes or ResultType appear as null.
         */
        public java.lang.String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.LambdaDataType", new java.lang.String[]{"ExtendedAttribs","TypeDefName","ArgTypes","ResultType"}, new Object[]{_extendedAttribs, _typeDefName, _argTypes, _resultType});                
        }

    }

    /**
     * Has only private constructors; within this interface the builder's default path is what
     * creates instances.
     */
    final class _LambdaDataTypeConcrete extends LambdaDataType._LambdaDataType__Base__ implements LambdaDataType {
        private _LambdaDataTypeConcrete() {
        }

        private _LambdaDataTypeConcrete(Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<java.lang.String> _typeDefName, java.util.List<IDataType> _argTypes, IDataType _resultType) {
            super(_extendedAttribs, _typeDefName, _argTypes, _resultType);
        }
    }

    /**
     * Field storage and the record behaviour shared by the builder and the concrete record. Fields
     * are public and mutable; a record's values come only from its constructor.
     */
    public static abstract class _LambdaDataType__Base__  {
        public Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs;
        public Optional<java.lang.String> _typeDefName;
        public java.util.List<IDataType> _argTypes;
        public IDataType _resultType;

        public _LambdaDataType__Base__() {
        }

        public _LambdaDataType__Base__(Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<java.lang.String> _typeDefName, java.util.List<IDataType> _argTypes, IDataType _resultType) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._argTypes = _argTypes;
            this._resultType = _resultType;
        }

        public Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs() {
            return this._extendedAttribs;
        }

        public Optional<java.lang.String> getTypeDefName() {
            return this._typeDefName;
        }

        public java.util.List<IDataType> getArgTypes() {
            return this._argTypes;
        }

        public IDataType getResultType() {
            return this._resultType;
        }

        /**
         * Combines all four fields, consistent with equals, which compares the same four.
         */
        public int hashCode() {
            return Objects.hash(_extendedAttribs, _typeDefName, _argTypes, _resultType);
        }

        public java.lang.String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.LambdaDataType", new java.lang.String[]{"ExtendedAttribs","TypeDefName","ArgTypes","ResultType"}, new Object[]{_extendedAttribs, _typeDefName, _argTypes, _resultType});                
        }

        /**
         * Equality requires both sides to be concrete records, so a builder is equal only to
         * itself even when its fields match a record's.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(this instanceof _LambdaDataTypeConcrete) || !(o instanceof _LambdaDataTypeConcrete)) {
                return false;
            }

            _LambdaDataTypeConcrete rhs = (_LambdaDataTypeConcrete) o;
            return Objects.equals(_extendedAttribs, rhs._extendedAttribs)
                     && Objects.equals(_typeDefName, rhs._typeDefName)
                     && Objects.equals(_argTypes, rhs._argTypes)
                     && Objects.equals(_resultType, rhs._resultType);
        }

        /**
         * Leaves the visitor unused, so traversal does not descend into the argument or result
         * types.
         */
        public void traverse(Visitor v)  {
        }

        /**
         * Records of this type have no key, matching the descriptor's empty entity key model.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return LambdaDataTypeDescriptor.INSTANCE;
        }

        /**
         * Name-based read used by generic code; names are case-sensitive and match the
         * descriptor's FIELD_ constants.
         */
        public Object get(java.lang.String fieldName) {
            switch (fieldName) {
                case "ExtendedAttribs" : 
                    return _extendedAttribs;
                case "TypeDefName" : 
                    return _typeDefName;
                case "ArgTypes" : 
                    return _argTypes;
                case "ResultType" : 
                    return _resultType;
                default : 
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Checks nested types only: each argument type in index order, then the result type; the
         * two optional fields are not checked.
         */
        public void validate(IBuilderConfig __builderConfig) {

            IntStream.range(0,getArgTypes().size())
                    .forEach(i->{
                        getArgTypes().get(i).validate(__builderConfig);
                    });
            getResultType().validate(__builderConfig);
        }
    }

    /**
     * Per-type metadata singleton: field ids and names, declared data types, and the lambdas that
     * move each field between records, builders and data streams.
     */
    final static public class LambdaDataTypeDescriptor extends DefaultTypeDescriptor {
        /**
         * Declared before INSTANCE so it is already set when INSTANCE's initializer builds
         * _asUdtType_ from it.
         */
        public static java.lang.String TYPE_NAME = "jalnerex.alfa.runtime.model.LambdaDataType";

        public static LambdaDataType.LambdaDataTypeDescriptor INSTANCE = new LambdaDataType.LambdaDataTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * init runs after every field initializer in this class, so the metadata map below is
         * already filled when it is called.
         */
        public LambdaDataTypeDescriptor() {
        super.init();
        }

        @Override
        public boolean hasBuilder() {
            return true;
        }

        @Override
        public boolean convertableToBuilder() {
            return true;
        }
        
        @Override
        public LambdaDataTypeBuilder builder() {
            return new _LambdaDataTypeBuilderImpl();
        }

        @Override
        public LambdaDataTypeBuilder builder(IBuilderConfig cc) {
            return new _LambdaDataTypeBuilderImpl(cc);
        }
        /**
         * Field ids double as the builder's missing-field bit positions and as the keys handled by
         * fieldIdName.
         */
        public final static short FIELD_ID_EXTENDEDATTRIBS = (short) 0;
        public final static java.lang.String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

        public final static short FIELD_ID_TYPEDEFNAME = (short) 1;
        public final static java.lang.String FIELD_TYPEDEFNAME = "TypeDefName";

        public final static short FIELD_ID_ARGTYPES = (short) 2;
        public final static java.lang.String FIELD_ARGTYPES = "ArgTypes";

        public final static short FIELD_ID_RESULTTYPE = (short) 3;
        public final static java.lang.String FIELD_RESULTTYPE = "ResultType";

        /**
         * Declared shape of ExtendedAttribs: an optional map from string to string; the lambdas
         * below pull the key and value types back out of it.
         */
        private OptionalDataType _extendedAttribsType =  (OptionalDataType) OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

        private OptionalDataType _typeDefNameType =  (OptionalDataType) OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * Argument and result types are declared as trait UDTs, which is why
         * hasAbstractTypeFieldsInClosure reports true.
         */
        private ListDataType _argTypesType =  (ListDataType) ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build()).build();

        private UdtDataType _resultTypeType =  (UdtDataType) UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();


        /**
         * Reads ExtendedAttribs one nesting level at a time: Inner1 unwraps the optional, Inner2
         * reads the map, and the Inner3 pair reads each string key and value.
         */
        Function<DataSupplier, Optional<Map<java.lang.String,java.lang.String>>> _extendedAttribsConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, Map<java.lang.String,java.lang.String>> _extendedAttribsConsumerInner2 = supplierInner2 -> {
                Function<DataSupplier, java.lang.String> _extendedAttribsConsumerInner3Key =  supplierInner3 -> { 
                    return supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
                    };

                Function<DataSupplier, java.lang.String> _extendedAttribsConsumerInner3Val =  supplierInner3 -> { 
                    return supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
                    };

                return supplierInner2.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val); };
            return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2); 
        };
        /**
         * Goes through the Optional-typed setter, so the supplier must return an Optional rather
         * than null.
         */
        BiConsumer<_LambdaDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = 
        (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<java.lang.String>> _typeDefNameConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, java.lang.String> _typeDefNameConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType)this._typeDefNameType.getComponentType()); 
            return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2); 
        };
        BiConsumer<_LambdaDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = 
        (builder, supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));

        /**
         * Reads the list, decoding each element as an IDataType object using the list's component
         * type.
         */
        Function<DataSupplier, java.util.List<IDataType>> _argTypesConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, IDataType> _argTypesConsumerInner2 = supplierInner2 -> (IDataType) supplierInner2.objectValue((UdtDataType)this._argTypesType.getComponentType()); 
            return supplierInner1.listValue(_argTypesType, _argTypesConsumerInner2); 
        };
        /**
         * Appends through addAllArgTypes, so reading into a builder that already has arguments
         * adds to them. For example, two existing arguments plus a supplied list of three gives
         * five.
         */
        BiConsumer<_LambdaDataTypeBuilderImpl, DataSupplier> _argTypesConsumer = 
        (builder, supplier) -> builder.addAllArgTypes(_argTypesConsumerInner1.apply(supplier));

        Function<DataSupplier, IDataType> _resultTypeConsumerInner1 = supplierInner1 -> (IDataType) supplierInner1.objectValue(_resultTypeType);
        BiConsumer<_LambdaDataTypeBuilderImpl, DataSupplier> _resultTypeConsumer = 
        (builder, supplier) -> builder.setResultType(_resultTypeConsumerInner1.apply(supplier));

        /**
         * Writing mirrors reading: Inner1 emits the optional, Inner2 the map, and the Inner3 pair
         * each key and value string with their scalar types.
         */
        BiConsumer<Optional<Map<java.lang.String,java.lang.String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> { 
            BiConsumer<Map<java.lang.String,java.lang.String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) ->
              { 
                BiConsumer<java.lang.String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) -> { consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), pInner3); } ;
                BiConsumer<java.lang.String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) -> { consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), pInner3); } ;
                consumerInner2.consume((MapDataType)_extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val); };
            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2); };
        /**
         * Adapts the nested writer to a whole record by reading the field through its getter
         * first.
         */
        private BiConsumer<LambdaDataType, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> { _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer); };
        BiConsumer<Optional<java.lang.String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> { 
            BiConsumer<java.lang.String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) ->
               { consumerInner2.consume((ScalarDataType)_typeDefNameType.getComponentType(), pInner2); };
        
        consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2); };
        private BiConsumer<LambdaDataType, DataConsumer> _typeDefNameSupplier = (p, consumer) -> { _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer); };
        /**
         * Also passed to VectorCloner in build as the per-element handler for the argument list.
         */
        BiConsumer<java.util.List<IDataType>, DataConsumer> _argTypesSupplierInner1 = (pInner1, consumerInner1) -> { 
            BiConsumer<IDataType, DataConsumer> _argTypesSupplierInner2 = (pInner2, consumerInner2) ->
               { consumerInner2.consume((UdtDataType)_argTypesType.getComponentType(), pInner2); };
        
        consumerInner1.consume(_argTypesType, pInner1, _argTypesSupplierInner2); };
        private BiConsumer<LambdaDataType, DataConsumer> _argTypesSupplier = (p, consumer) -> { _argTypesSupplierInner1.accept(p.getArgTypes(), consumer); };
        BiConsumer<IDataType, DataConsumer> _resultTypeSupplierInner1 = (pInner1, consumerInner1) -> { 
            consumerInner1.consume((UdtDataType)_resultTypeType, pInner1); };
        private BiConsumer<LambdaDataType, DataConsumer> _resultTypeSupplier = (p, consumer) -> { _resultTypeSupplierInner1.accept(p.getResultType(), consumer); };

        /**
         * Looks up by exact field name; an unknown name gets null from the map, so getSupplier
         * throws NullPointerException.
         */
        public Optional<BiConsumer<LambdaDataType, DataConsumer>> getFieldSupplier(java.lang.String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Bundles each field's record-level and nested lambdas with its declared type and name;
         * all four fields have both a supplier and a consumer.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<LambdaDataType>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
        public FieldMeta typeDefNameMeta = new FieldMeta<LambdaDataType>(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, "TypeDefName", Optional.empty());
        public FieldMeta argTypesMeta = new FieldMeta<LambdaDataType>(Optional.of(_argTypesSupplier), Optional.of(_argTypesConsumer), Optional.of(_argTypesSupplierInner1), Optional.of(_argTypesConsumerInner1), _argTypesType, "ArgTypes", Optional.empty());
        public FieldMeta resultTypeMeta = new FieldMeta<LambdaDataType>(Optional.of(_resultTypeSupplier), Optional.of(_resultTypeConsumer), Optional.of(_resultTypeSupplierInner1), Optional.of(_resultTypeConsumerInner1), _resultTypeType, "ResultType", Optional.empty());

        protected Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<java.lang.String,Assert>(){});
                /**
                 * Insertion order fixes iteration order to ExtendedAttribs, TypeDefName, ArgTypes,
                 * ResultType, matching the field ids. The map depends on the meta fields above
                 * being initialized first.
                 */
                protected Map<java.lang.String, FieldMeta<LambdaDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<java.lang.String,FieldMeta<LambdaDataType>>(){{
            put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
            put(FIELD_TYPEDEFNAME, typeDefNameMeta);
            put(FIELD_ARGTYPES, argTypesMeta);
            put(FIELD_RESULTTYPE, resultTypeMeta);
        }});

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<java.lang.String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<java.lang.String, FieldMeta<LambdaDataType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants: for example, 2 yields "ArgTypes"; any id outside 0 to
         * 3 throws.
         */
        public String fieldIdName(final int id) {
            switch (id) {
                case (int) FIELD_ID_EXTENDEDATTRIBS:
                    return FIELD_EXTENDEDATTRIBS;
                case (int) FIELD_ID_TYPEDEFNAME:
                    return FIELD_TYPEDEFNAME;
                case (int) FIELD_ID_ARGTYPES:
                    return FIELD_ARGTYPES;
                case (int) FIELD_ID_RESULTTYPE:
                    return FIELD_RESULTTYPE;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        public Set<java.lang.String> getImmediateDescendants() {
            return Collections.emptySet();
        }
                /**
                 * No annotations are recorded for this type.
                 */
                public Optional<Map<java.lang.String,Expression>> getAnnotations() {
                    return Optional.empty();
                }
                /**
                 * Returns a new empty set on each call, so changes by a caller do not carry over
                 * to later calls.
                 */
                public Set<ModifierType> getModifiers() {
                    return new HashSet<ModifierType>(){};
                }
                /**
                 * Returns a fixed string for the type definition.
                 */
                public java.lang.String getChecksum() {
                    return "b9c9f34a:e2722ae0";
                }
          }
}
