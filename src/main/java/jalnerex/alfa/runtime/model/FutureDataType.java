/*
 * Defines an immutable record with three fields: an optional string-to-string map, an optional
 * string and a required IDataType component, along with its builder and its type descriptor.
 * Objects are made only through a builder, obtained from `builder()`, `builder(bc)` or
 * `toBuilder`. Each setter stores a value and clears that field's bit in a missing-fields bitset.
 * `build()` then checks the bitset, creates the object directly or through a configured custom
 * factory, and validates it if the config asks. The builder and the finished object share one base
 * class that holds the fields, accessors, equality and name-based lookup. The descriptor singleton
 * carries field ids, the type tree of each field, and per-field lambdas that read values from a
 * DataSupplier into a builder and write them out to a DataConsumer.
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
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Joins the runtime Record contract with EnclosingDataType, and redeclares the three accessors so
 * that both parents resolve to the same getters.
 */
public interface FutureDataType extends com.jalnerex.alfa.runtime.Record, EnclosingDataType{ 
    @Override
    Optional<Map<String,String>> getExtendedAttribs();
    @Override
    Optional<String> getTypeDefName();
    @Override
    IDataType getComponentType();
    /**
     * Uses the shared default BuilderConfig through the private no-argument constructor, so a
     * custom builder factory is never consulted on this path.
     */
    static FutureDataType.FutureDataTypeBuilder builder() {
        return new FutureDataType._FutureDataTypeBuilderImpl();
    }
    /**
     * A configured custom factory receives the descriptor singleton, and its result is cast here,
     * so a factory that returns anything other than a FutureDataTypeBuilder fails with
     * ClassCastException at this call.
     */
    static FutureDataType.FutureDataTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (FutureDataType.FutureDataTypeBuilder)((IBuilderFactory)bc.getCustomBuilderFactory().get()).builder(bc,FutureDataType.FutureDataTypeDescriptor.INSTANCE);
        } else {
            return new FutureDataType._FutureDataTypeBuilderImpl(bc);
        }
    }
    /**
     * The conversion is delegated to AlfaUtils and the result is cast unchecked to B, so a
     * mismatched B only fails where the caller assigns the result.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B)AlfaUtils.toBuilder(bc, this);
    }
    /**
     * Same as above, using the shared default BuilderConfig instance.
     */
    default <B extends Builder> B toBuilder() {
        return (B)toBuilder(BuilderConfig.getInstance());
    }
    /**
     * The setters return the builder so calls can be chained, and `build()` turns the collected
     * values into a FutureDataType.
     */
    public interface FutureDataTypeBuilder extends Builder, AlfaObject, EnclosingDataType.EnclosingDataTypeBuilder{
        @Override
        FutureDataType.FutureDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> value);
        @Override
        FutureDataType.FutureDataTypeBuilder setExtendedAttribs(Map<String,String> value);
        @Override
        Optional<Map<String,String>> getExtendedAttribs();
        @Override
        FutureDataType.FutureDataTypeBuilder setTypeDefName(Optional<String> value);
        @Override
        FutureDataType.FutureDataTypeBuilder setTypeDefName(String value);
        @Override
        Optional<String> getTypeDefName();
        @Override
        FutureDataType.FutureDataTypeBuilder setComponentType(IDataType value);
        @Override
        IDataType getComponentType();
        @Override
        FutureDataType build();
    }
    /**
     * Extends the same base as the concrete class, so the values being built sit in the same
     * fields that `build()` later hands to the new object.
     */
    public final class _FutureDataTypeBuilderImpl extends FutureDataType._FutureDataType__Base__  implements FutureDataType.FutureDataTypeBuilder { 
        /**
         * Fixed at construction, and read by `build()` to choose between the custom factory and
         * direct construction and to decide whether to validate.
         */
        private final IBuilderConfig __builderConfig;
        private _FutureDataTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }
        /**
         * The bitset has one bit per field id, 0 to 2, and all start set, meaning missing. Setting
         * both optional fields to empty clears bits 0 and 1, so only ComponentType (bit 2) must be
         * supplied. For example, a fresh builder has bits {2}, and after `setComponentType` it has
         * {}.
         */
        private _FutureDataTypeBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            __missingFields = new BitSet(3);
            __missingFields.set(0, 3);
            this.setExtendedAttribs(Optional.empty());
            this.setTypeDefName(Optional.empty());
        }
        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }
        /**
         * Declared below the constructor but assigned inside it, so every builder has a bitset
         * before any setter runs.
         */
        private java.util.BitSet __missingFields;
        public TypeDescriptor descriptor() {
            return FutureDataType.FutureDataTypeDescriptor.INSTANCE;
        }
        @Override
        public FutureDataType.FutureDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> v) {
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            this.clearMissingFlag(FutureDataType.FutureDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }
        /**
         * A null map becomes `Optional.empty()` and still counts as set, so this overload never
         * leaves the field missing.
         */
        public FutureDataType.FutureDataTypeBuilder setExtendedAttribs(Map<String,String> v) {
            this._extendedAttribs = Optional.ofNullable(v);
            this.clearMissingFlag(FutureDataType.FutureDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }
        @Override
        public FutureDataType.FutureDataTypeBuilder setTypeDefName(Optional<String> v) {
            AlfaUtils.notNull("TypeDefName", v);
            this._typeDefName = v;
            this.clearMissingFlag(FutureDataType.FutureDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }
        /**
         * As with the map overload, a null string is stored as empty and the field counts as set.
         */
        public FutureDataType.FutureDataTypeBuilder setTypeDefName(String v) {
            this._typeDefName = Optional.ofNullable(v);
            this.clearMissingFlag(FutureDataType.FutureDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }
        @Override
        public FutureDataType.FutureDataTypeBuilder setComponentType(IDataType v) {
            AlfaUtils.notNull("ComponentType", v);
            this._componentType = v;
            this.clearMissingFlag(FutureDataType.FutureDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
            return this;
        }
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "ExtendedAttribs": {
                    setExtendedAttribs((Optional)val);
                    break;
                }
                case "TypeDefName": {
                    setTypeDefName((Optional)val);
                    break;
                }
                case "ComponentType": {
                    setComponentType((IDataType)val);
                    break;
                }
                default: throw new AlfaRuntimeException(ConstraintType.UnknownField  ,"Attempt to set unknown field " + fieldName);
            }
        }
        @Override
        public FutureDataType build() { 
            // Passes the missing bitset and the total field count of 3, which matches the three
            // FIELD_ID constants.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, FutureDataType.FutureDataTypeDescriptor.INSTANCE);
            FutureDataType obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The factory receives the field values in field-id order: ExtendedAttribs,
                // TypeDefName, ComponentType.
                obj = (FutureDataType)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(), _extendedAttribs, _typeDefName, _componentType);
            } else  {
                obj = new FutureDataType._FutureDataTypeConcrete(_extendedAttribs, _typeDefName, _componentType);
            }
            // `validate` on the object only delegates to the component type's own `validate`.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            } 
            return obj;
        }
        /**
         * `flag` is one of the descriptor's FIELD_ID constants, used directly as the bit index.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }
        /**
         * Uses the same name and field layout as the base `toString`, so a builder prints like the
         * finished object.
         */
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.FutureDataType", new String[]{"ExtendedAttribs", "TypeDefName", "ComponentType"}, new Object[]{_extendedAttribs, _typeDefName, _componentType});
        }
    }
    /**
     * Both constructors are private, so instances come from the builder, or from the custom
     * factory in its place. The class adds no setters.
     */
    public final class _FutureDataTypeConcrete extends FutureDataType._FutureDataType__Base__  implements FutureDataType { 
        private _FutureDataTypeConcrete() {
        }
        private _FutureDataTypeConcrete(Optional<Map<String,String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
            super(_extendedAttribs, _typeDefName, _componentType);
        }
    }
    /**
     * Shared state and behaviour for the builder and the finished object: the three fields, their
     * getters, hashing, equality, string form and lookup by name.
     */
    public abstract class _FutureDataType__Base__{ 
        public Optional<Map<String,String>> _extendedAttribs;
        public Optional<String> _typeDefName;
        public IDataType _componentType;
        public _FutureDataType__Base__ () {
        }
        public _FutureDataType__Base__(Optional<Map<String,String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._componentType = _componentType;
        }
        public Optional<Map<String,String>> getExtendedAttribs() {
            return _extendedAttribs;
        }
        public Optional<String> getTypeDefName() {
            return _typeDefName;
        }
        public IDataType getComponentType() {
            return _componentType;
        }
        @Override
        public int hashCode() {
            // Hashes the same three fields that `equals` compares, so equal objects get equal
            // hashes.
            return Objects.hash(_extendedAttribs, _typeDefName, _componentType);
        }
        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.FutureDataType", new String[]{"ExtendedAttribs", "TypeDefName", "ComponentType"}, new Object[]{_extendedAttribs, _typeDefName, _componentType});
        }
        @Override
        public boolean equals(Object o) {
          if (this == o) {
              return true;
          }
          // Both sides must be concrete objects, so a builder equals only itself, even when
          // another object holds identical values.
          if (!(this instanceof FutureDataType._FutureDataTypeConcrete) || !(o instanceof FutureDataType._FutureDataTypeConcrete)) {
              return false;
          }
          FutureDataType._FutureDataTypeConcrete rhs = (FutureDataType._FutureDataTypeConcrete)o;
          return (Objects.equals(_extendedAttribs, rhs._extendedAttribs) && Objects.equals(_typeDefName, rhs._typeDefName) && Objects.equals(_componentType, rhs._componentType));
        }
        /**
         * Does nothing, so no field is visited.
         */
        public void traverse(Visitor v) {
        }
        /**
         * The record has no entity key, so this is always empty.
         */
        public Optional< ? extends com.jalnerex.alfa.runtime.Key > get$key() {
            return Optional.empty();
        }
        public TypeDescriptor descriptor() {
            return FutureDataType.FutureDataTypeDescriptor.INSTANCE;
        }
        /**
         * Uses the same names as `modify`, and returns the optional fields still wrapped in their
         * Optional. An unknown name throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                 case "ExtendedAttribs" :  return _extendedAttribs;
                 case "TypeDefName" :  return _typeDefName;
                 case "ComponentType" :  return _componentType;
                 default : throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
             }
        }
        /**
         * Only the component type is checked; the two optional fields get no validation here.
         */
        public void validate(IBuilderConfig __builderConfig) {
            this.getComponentType().validate(__builderConfig);
        }
    }
    /**
     * Describes the record's fields, types and serialization lambdas. Callers share the static
     * INSTANCE.
     */
    public final class FutureDataTypeDescriptor extends DefaultTypeDescriptor{ 
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.FutureDataType";
        public static FutureDataTypeDescriptor INSTANCE = new FutureDataTypeDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * These ids serve both as the builder's missing-bit indices and as the cases of
         * `fieldIdName`.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";
        public static final short FIELD_ID_COMPONENTTYPE = 2;
        public static final String FIELD_COMPONENTTYPE = "ComponentType";
        /**
         * The type tree is `Optional<Map<string,string>>`. The read and write lambdas below take
         * the inner map, key and value types from this object.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        /**
         * ComponentType is typed as a trait, so its concrete kind is decided by the value itself
         * rather than by this descriptor.
         */
        private UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

        /**
         * The read lambdas are nested to follow the type tree. The outer one reads the Optional
         * and passes the map reader, and the map reader passes separate key and value string
         * readers. Each level hands the supplier the matching sub-type of `_extendedAttribsType`.
         */
        Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (DataSupplier supplierInner1) -> {
            Function<DataSupplier, Map<String,String>> _extendedAttribsConsumerInner2 = (DataSupplier supplierInner2) -> {
                Function<DataSupplier,String> _extendedAttribsConsumerInner3Key = (DataSupplier supplierInner3) -> { 
                    return (String)supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()); };
                Function<DataSupplier,String> _extendedAttribsConsumerInner3Val = (DataSupplier supplierInner3) -> { 
                    return (String)supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType()); };
                return (Map<String,String>)supplierInner2.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val); };
            return (Optional<Map<String,String>>)supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2); };
        /**
         * Stores the value read from the supplier through the Optional setter, which also clears
         * the field's missing bit.
         */
        BiConsumer<_FutureDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> {
          builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (DataSupplier supplierInner1) -> {
            Function<DataSupplier, String> _typeDefNameConsumerInner2 = (DataSupplier supplierInner2) -> { 
                return (String)supplierInner2.stringValue((ScalarDataType)_typeDefNameType.getComponentType()); };
            return (Optional<String>)supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2); };
        BiConsumer<_FutureDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (builder, supplier) -> {
          builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = (DataSupplier supplierInner1) -> { 
            // Read as an object of the trait type and cast, so a supplier value that is not an
            // IDataType fails with ClassCastException.
            return (IDataType)supplierInner1.objectValue(_componentTypeType); };
        BiConsumer<_FutureDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (builder, supplier) -> {
          builder.setComponentType(_componentTypeConsumerInner1.apply(supplier));
        };

        /**
         * The write side mirrors the read side. The outer consumer gets the Optional type and the
         * map writer, and the map writer gets separate key and value writers, each tagged with the
         * matching sub-type.
         */
        BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (Optional<Map<String,String>> pInner1, DataConsumer consumerInner1) -> {
            BiConsumer<Map<String,String>, DataConsumer> _extendedAttribsSupplierInner2 = (Map<String,String> pInner2, DataConsumer consumerInner2) -> {
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (String pInner3, DataConsumer consumerInner3) -> {
                    consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), pInner3); };
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (String pInner3, DataConsumer consumerInner3) -> {
                    consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), pInner3); };
                consumerInner2.consume((MapDataType)_extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val); };
            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2); };
        /**
         * Takes the field from a finished FutureDataType and passes it to the nested writer above.
         */
        private BiConsumer<FutureDataType, DataConsumer> _extendedAttribsSupplier = (p, consumer) ->  { _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer); };
        
        BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (Optional<String> pInner1, DataConsumer consumerInner1) -> {
            BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (String pInner2, DataConsumer consumerInner2) -> {
                consumerInner2.consume((ScalarDataType)_typeDefNameType.getComponentType(), pInner2); };
            consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2); };
        private BiConsumer<FutureDataType, DataConsumer> _typeDefNameSupplier = (p, consumer) ->  { _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer); };
        
        BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = (IDataType pInner1, DataConsumer consumerInner1) -> {
            consumerInner1.consume(_componentTypeType, pInner1); };
        private BiConsumer<FutureDataType, DataConsumer> _componentTypeSupplier = (p, consumer) ->  { _componentTypeSupplierInner1.accept(p.getComponentType(), consumer); };
        
        /**
         * Bundles, for each field, the object-level writer and builder-level reader, the inner
         * value-level writer and reader, the field type and the name. The last argument is empty
         * for all three fields.
         */
        public FieldMeta<FutureDataType> extendedAttribsMeta=new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
        public FieldMeta<FutureDataType> typeDefNameMeta=new FieldMeta(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, "TypeDefName", Optional.empty());
        public FieldMeta<FutureDataType> componentTypeMeta=new FieldMeta(Optional.of(_componentTypeSupplier), Optional.of(_componentTypeConsumer), Optional.of(_componentTypeSupplierInner1), Optional.of(_componentTypeConsumerInner1), _componentTypeType, "ComponentType", Optional.empty());
    


        @Override
        public Optional< BiConsumer<FutureDataType, DataConsumer> > getFieldSupplier(String fieldName){
            // `fieldName` must be one of the three FIELD_ names, since only those are keys of
            // `_fieldsMeta_`.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }
       
        @Override
        public Optional< BiConsumer<Builder, DataSupplier> > getFieldConsumer(String fieldName){
            return _fieldsMeta_.get(fieldName).getConsumer();
        }
        public boolean hasBuilder() {
            return true;
        }
        public boolean convertableToBuilder() {
            return true;
        }
        /**
         * Unlike the static `builder(bc)`, these descriptor methods always construct the built-in
         * builder and never consult a custom factory.
         */
        public FutureDataType.FutureDataTypeBuilder builder() {
            return new FutureDataType._FutureDataTypeBuilderImpl();
        }
        public FutureDataType.FutureDataTypeBuilder builder(IBuilderConfig cc) {
            return new FutureDataType._FutureDataTypeBuilderImpl(cc);
        }
        public FutureDataTypeDescriptor() {
            // Called in the constructor body, so it runs after all the field initializers of this
            // class, including `_fieldsMeta_`.
            super.init();
        }
        /**
         * Holds no asserts, and wrapping it in an unmodifiable map keeps it from being changed.
         */
        protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap( new LinkedHashMap<String,Assert>(){{ }});
        /**
         * A LinkedHashMap keeps the entries in field-id order. It must come after the three
         * FieldMeta fields, because instance fields initialize in textual order.
         */
        protected Map<String,FieldMeta<FutureDataType>> _fieldsMeta_ = Collections.unmodifiableMap( new LinkedHashMap<String,FieldMeta<FutureDataType>>(){{ put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);put(FIELD_TYPEDEFNAME, typeDefNameMeta);put(FIELD_COMPONENTTYPE, componentTypeMeta);  }});
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }
        public Map<String,Assert> getAsserts() {
            return _asserts_;
        }
        public Map< String, FieldMeta<FutureDataType> > getAllFieldsMeta() {
            return _fieldsMeta_;
        }
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }
        /**
         * The inverse of the FIELD_ID constants; ids outside 0 to 2 throw AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case 0: return "ExtendedAttribs";
                case 1: return "TypeDefName";
                case 2: return "ComponentType";
                default : throw new AlfaRuntimeException("Unknown field id " + id);
             }
        }
        /**
         * Returns true, consistent with ComponentType being typed by the trait in
         * `_componentTypeType`.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }
        public Optional<Map<String,Expression>> getAnnotations() {
            return Optional.empty();
        }
        public Set<ModifierType> getModifiers() {
            // Creates a new empty set on every call, so changes made by a caller do not carry over
            // to later calls.
            return new HashSet<ModifierType>(){};
        }
        /**
         * A fixed value that is returned unchanged on every call.
         */
        public String getChecksum() {
            return "82efcdf9:8187aebf" ;
        }
    }
    
}
