/*
 * Models a data type that wraps a single component data type and carries two optional attributes:
 * a string-to-string map of extended attributes and a type definition name. The nested descriptor
 * keeps a type model for each field and pairs of lambdas that read a field from a DataSupplier
 * into a builder or write it from an object to a DataConsumer; these are grouped into FieldMeta
 * entries keyed by field name. Values are created through the builder, which uses a BitSet to
 * track fields not yet set. build() checks those bits, then creates the object either through a
 * custom builder factory from the IBuilderConfig or as _EnclosingDataTypeConcrete, and validates
 * it if the config asks. The builder and the concrete class both inherit field storage, equality
 * and field lookup by name from one shared base class.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Trait for wrapping data types; the descriptor below lists eight concrete wrappers as its
 * immediate descendants.
 */
public interface EnclosingDataType

        extends
        com.jalnerex.alfa.runtime.Trait,
        IDataType
{
    /**
     * This is a separate descriptor instance from EnclosingDataTypeDescriptor.INSTANCE, which is
     * the one the descriptor() methods and the factory paths use.
     */
    TypeDescriptor descriptor = new EnclosingDataTypeDescriptor();

    /**
     * The wrapped type; the builder will not build without it, and validate() delegates to it.
     */
    IDataType getComponentType();


    /**
     * Runtime metadata for the trait: field names and ids, per-field type models, and the read and
     * write lambdas used to move field values to and from external data.
     */
    public static final class EnclosingDataTypeDescriptor
            extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
    {

        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.EnclosingDataType";
        public static EnclosingDataTypeDescriptor INSTANCE = new EnclosingDataTypeDescriptor();

        /**
         * Describes this type as a trait-kind UDT under TYPE_NAME; getUdtDataType() returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(EnclosingDataTypeDescriptor.TYPE_NAME).build();

        /**
         * Field ids are 0, 1 and 2 and serve both as fieldIdName() cases and as bit indexes in the
         * builder's missing-field BitSet, which sets bits 0 through 2, so they must stay
         * contiguous from zero.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

        public static final short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";

        public static final short FIELD_ID_COMPONENTTYPE = 2;
        public static final String FIELD_COMPONENTTYPE = "ComponentType";


        /**
         * Type model for ExtendedAttribs, an optional map from string to string; the read and
         * write lambdas cast its parts back to MapDataType and ScalarDataType, so this shape must
         * match those casts.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType
                .builder()
                .setComponentType(
                        MapDataType
                                .builder()
                                .setKeyType(
                                        ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                .setValueType(
                                        ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build())
                .build();

        /**
         * Type model for TypeDefName, an optional string scalar.
         */
        private OptionalDataType _typeDefNameType = OptionalDataType
                .builder()
                .setComponentType(
                        ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * ComponentType is modelled as a reference to the IDataType trait rather than a concrete
         * type, so reading it goes through objectValue.
         */
        private UdtDataType _componentTypeType = UdtDataType
                .builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();


        /**
         * Reads ExtendedAttribs in three nested steps: optionalValue is given a reader for the
         * present case, which calls mapValue with one key reader and one value reader, each
         * reading a string scalar. The type models are looked up when a lambda runs, not when it
         * is created.
         */
        Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<java.util.Map<String, String>>> _extendedAttribsConsumerInner1 =
                supplierInner1 ->
                {
                    Function<com.jalnerex.alfa.runtime.DataSupplier,java.util.Map<String, String>> _extendedAttribsConsumerInner2 =
                             supplierInner2 ->
                             {
                                 Function<com.jalnerex.alfa.runtime.DataSupplier, String> _extendedAttribsConsumerInner3Key =
                                     supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                                 Function<com.jalnerex.alfa.runtime.DataSupplier, String> _extendedAttribsConsumerInner3Val =
                                     supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());

                        return supplierInner2.mapValue((MapDataType)_extendedAttribsType.getComponentType(),
                                _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
                    };

                    return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
                };


        /**
         * Applies the decoded value through the Optional overload of setExtendedAttribs, which
         * also clears the field's missing bit in the builder.
         */
        BiConsumer<_EnclosingDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _extendedAttribsConsumer =
                (b, supplier) -> b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));



        /**
         * Reads TypeDefName by passing optionalValue a reader for the string inside the optional.
         */
        Function<com.jalnerex.alfa.runtime.DataSupplier,Optional<String>> _typeDefNameConsumerInner1 =
            supplierInner1 -> {
                Function<com.jalnerex.alfa.runtime.DataSupplier,String> _typeDefNameConsumerInner2 =
                supplierInner2 ->
                    supplierInner2.stringValue((ScalarDataType)_typeDefNameType.getComponentType());

                return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);};

        BiConsumer<_EnclosingDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _typeDefNameConsumer =
                (b, supplier) -> b.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));



        /**
         * The object returned by objectValue is cast to IDataType, so a value of any other class
         * fails here with ClassCastException.
         */
        Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _componentTypeConsumerInner1 =
            supplierInner1 -> (IDataType)supplierInner1.objectValue(_componentTypeType);

        BiConsumer<_EnclosingDataTypeBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _componentTypeConsumer =
                (b, supplier) -> b.setComponentType(_componentTypeConsumerInner1.apply(supplier));


        /**
         * Writes ExtendedAttribs as the reverse of the reader: the optional goes to the consumer
         * with a map writer, and the map writer gets one string writer for keys and one for
         * values.
         */
        BiConsumer<Optional<java.util.Map<String, String>>, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner1 =
                (pInner1, consumerInner1) -> {
                    BiConsumer<java.util.Map<String,String>, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner2 =
                            (pInner2, consumerInner2) -> {
                                BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner3Key =
                                    (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
                                BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner3Val =
                                    (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);

                                consumerInner2.consume((MapDataType)_extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
                    };

                    consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);


                };

        /**
         * Adapts the value writer to take the whole object by reading its ExtendedAttribs first.
         */
        private BiConsumer<EnclosingDataType, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplier =
                (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);




        /**
         * Writes TypeDefName: the optional goes to the consumer together with a writer for the
         * contained string.
         */
        BiConsumer<Optional<String>,com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplierInner1 =
                (pInner1, consumerInner1) -> {
                    BiConsumer<String,com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) ->
                            consumerInner2.consume((ScalarDataType)_typeDefNameType.getComponentType(), pInner2);
                    consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);
                };

        private BiConsumer<EnclosingDataType, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplier =
                (p, consumer) -> _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);




        /**
         * The component type is handed to the consumer as a single object typed by the IDataType
         * trait reference.
         */
        BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplierInner1 =
                (pInner1, consumerInner1) -> {
                    consumerInner1.consume(_componentTypeType, pInner1);
                };

        /**
         * Adapts the component type writer to take the whole object.
         */
        private BiConsumer<EnclosingDataType, com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplier =
                (p, consumer) -> _componentTypeSupplierInner1.accept(p.getComponentType(), consumer);



        /**
         * Looks up the writer by field name; an unknown name gives null from the map, so this call
         * then throws NullPointerException.
         */
        public Optional<BiConsumer<EnclosingDataType, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Same lookup as getFieldSupplier, but returns the reader that fills a builder.
         */
        public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Bundles the whole-object writer, builder reader, value-level writer and reader, type
         * model and field name for ExtendedAttribs.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<>(
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1),
                _extendedAttribsType,
                FIELD_EXTENDEDATTRIBS,
                Optional.empty()
        );

        public FieldMeta typeDefNameMeta = new FieldMeta<>(
                Optional.of(_typeDefNameSupplier),
                Optional.of(_typeDefNameConsumer),
                Optional.of(_typeDefNameSupplierInner1),
                Optional.of(_typeDefNameConsumerInner1),
                _typeDefNameType,
                FIELD_TYPEDEFNAME,
                Optional.empty()
        );

        public FieldMeta componentTypeMeta = new FieldMeta<>(
                Optional.of(_componentTypeSupplier),
                Optional.of(_componentTypeConsumer),
                Optional.of(_componentTypeSupplierInner1),
                Optional.of(_componentTypeConsumerInner1),
                _componentTypeType,
                FIELD_COMPONENTTYPE,
                Optional.empty()
        );


        public boolean hasBuilder()
        {
            return true;
        }

        public boolean convertableToBuilder()
        {
            return true;
        }

        public EnclosingDataTypeBuilder builder()
        {
            return new _EnclosingDataTypeBuilderImpl();
        }

        public EnclosingDataTypeBuilder builder(IBuilderConfig cc)
        {
            return new _EnclosingDataTypeBuilderImpl(cc);
        }


        /**
         * Java runs the field initializers before this body, so the field metadata and type models
         * are already populated when init() runs.
         */
        public EnclosingDataTypeDescriptor()
        {
            super.init();
        }

        /**
         * This type declares no asserts; the map is empty and read-only.
         */
        protected java.util.Map<String, Assert> _asserts_ = Collections
                .unmodifiableMap(new java.util.LinkedHashMap<String, Assert>()
                        {{
                        }});

        /**
         * Must be declared after the three FieldMeta fields: initializers run in source order, so
         * placed earlier it would store nulls. Insertion order fixes iteration order as
         * ExtendedAttribs, TypeDefName, ComponentType, which matches the field ids.
         */
        protected java.util.Map<String, FieldMeta<EnclosingDataType> > _fieldsMeta_ = Collections
                .unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<EnclosingDataType>>()
                        {{
                            put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
                            put(FIELD_TYPEDEFNAME, typeDefNameMeta);
                            put(FIELD_COMPONENTTYPE, componentTypeMeta);
                        }});



        public UdtDataType getUdtDataType()
        {
            return this._asUdtType_;
        }

        public Map<String, Assert> getAsserts()
        {
            return this._asserts_;
        }

        public java.util.Map<String, FieldMeta<EnclosingDataType>> getAllFieldsMeta()
        {
            return _fieldsMeta_;
        }

        public java.util.Optional<TypeDescriptor> getEntityKeyModel()
        {
            return java.util.Optional.empty();
        }

        /**
         * Maps a numeric field id to its name, e.g. 2 gives "ComponentType"; any id outside 0 to
         * 2, such as 3, throws AlfaRuntimeException.
         */
        public String fieldIdName(int id)
        {
            switch (id)
            {
                case FIELD_ID_EXTENDEDATTRIBS:
                    return FIELD_EXTENDEDATTRIBS;
                case FIELD_ID_TYPEDEFNAME:
                    return FIELD_TYPEDEFNAME;
                case FIELD_ID_COMPONENTTYPE:
                    return FIELD_COMPONENTTYPE;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Returns true; ComponentType is declared by the IDataType trait type rather than a
         * concrete type.
         */
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return true;
        }

        /**
         * Builds a new mutable set on every call, so callers may change it without affecting other
         * calls.
         */
        public Set<String> getImmediateDescendants()
        {
            return new HashSet<String>(Arrays.asList(
                    new String[]{ "jalnerex.alfa.runtime.model.CompressedDataType", "jalnerex.alfa.runtime.model.EncryptedDataType", "jalnerex.alfa.runtime.model.FutureDataType", "jalnerex.alfa.runtime.model.KeyDataType", "jalnerex.alfa.runtime.model.OptionalDataType", "jalnerex.alfa.runtime.model.StreamDataType", "jalnerex.alfa.runtime.model.TabularDataType", "jalnerex.alfa.runtime.model.TryDataType" }
            ));
        }

        public java.util.Optional<Map<String, Expression>> getAnnotations()
        {
            return java.util.Optional.empty();
        }


        /**
         * Returns a new empty set on every call; the type has no modifiers.
         */
        public Set<ModifierType> getModifiers()
        {
            return new HashSet<ModifierType>()
            {
                {
                }
            };
        }

        public String getChecksum()
        {
            return "536c1105:8d03d49a";
        }
    }

    /**
     * Uses the shared default BuilderConfig and skips any custom builder factory.
     */
    public static EnclosingDataTypeBuilder builder()
    {
        return new _EnclosingDataTypeBuilderImpl();
    }

    /**
     * When the config supplies a custom builder factory, that factory creates the builder from the
     * shared descriptor INSTANCE and its result is cast to EnclosingDataTypeBuilder; otherwise the
     * default builder is used with this config.
     */
    public static EnclosingDataTypeBuilder builder(IBuilderConfig bc)
    {
        if (bc.getCustomBuilderFactory().isPresent())
        {
            return (EnclosingDataTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, EnclosingDataTypeDescriptor.INSTANCE);
        }

        return new _EnclosingDataTypeBuilderImpl(bc);
    }


    /**
     * Holds the three field values for both the builder and the concrete type, so getters,
     * hashCode, toString, equals and get(String) exist once.
     */
    public static abstract class _EnclosingDataType__Base__
    {
        public java.util.Optional<java.util.Map<String, String>> _extendedAttribs;
        public java.util.Optional<String> _typeDefName;

        public IDataType _componentType;

        public _EnclosingDataType__Base__()
        {
        }

        /**
         * Stores the values unchecked; null and missing-field checks happen in the builder setters
         * and build().
         */
        public _EnclosingDataType__Base__(java.util.Optional<java.util.Map<String, String>> _extendedAttribs, java.util.Optional<String> _typeDefName, IDataType _componentType)

        {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._componentType = _componentType;
        }

        public java.util.Optional<java.util.Map<String, String>> getExtendedAttribs()
        {
            return _extendedAttribs;
        }

        public java.util.Optional<String> getTypeDefName()
        {
            return _typeDefName;
        }

        public IDataType getComponentType()
        {
            return _componentType;
        }

        /**
         * Hashes the same three fields that equals compares, so equal objects give equal hashes.
         */
        public int hashCode()
        {
            return Objects.hash(_extendedAttribs, _typeDefName, _componentType);
        }


        public String toString()
        {
            return com.jalnerex.alfa.runtime.utils.Utils.udtToString(
                "jalnerex.alfa.runtime.model.EnclosingDataType",
                new String[]{"ExtendedAttribs", "TypeDefName", "ComponentType"},
                new Object[]{_extendedAttribs, _typeDefName, _componentType});
        }

        /**
         * Two distinct references are equal only if both are _EnclosingDataTypeConcrete and all
         * three fields are equal; a builder is therefore equal only to itself.
         */
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (!(this instanceof _EnclosingDataTypeConcrete) || !(o instanceof _EnclosingDataTypeConcrete)) return false;
            _EnclosingDataTypeConcrete rhs = (_EnclosingDataTypeConcrete) o;
            return Objects.equals(_extendedAttribs, rhs._extendedAttribs) &&
                    Objects.equals(_typeDefName, rhs._typeDefName) &&
                    Objects.equals(_componentType, rhs._componentType);
        }

        public void traverse(Visitor v)
        {

        }


        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
        {
            return Optional.empty();
        }

        public TypeDescriptor descriptor()
        {
            return EnclosingDataTypeDescriptor.INSTANCE;
        }

    /**
     * Field names here are the same strings as the descriptor's FIELD_ constants; any other name
     * throws AlfaRuntimeException.
     */
    public Object get(String fieldName)
    {
            switch (fieldName)
            {
                case "ExtendedAttribs":
                    return _extendedAttribs;
                case "TypeDefName":
                    return _typeDefName;
                case "ComponentType":
                    return _componentType;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field "+fieldName);
            }
    }


    /**
     * Only the component type is validated; ExtendedAttribs and TypeDefName are not checked here.
     */
    public void validate(IBuilderConfig  __builderConfig)
    {
        getComponentType().validate( __builderConfig);
    }

}

    /**
     * Mutable builder; it inherits field storage from the base class and tracks unset fields until
     * build().
     */
    public final static class _EnclosingDataTypeBuilderImpl
        extends _EnclosingDataType__Base__
     implements EnclosingDataTypeBuilder
    {
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field id; a set bit means that field has not been assigned yet.
         */
        private BitSet __missingFields;

        private _EnclosingDataTypeBuilderImpl()
        {
            this(BuilderConfig.getInstance());
        }

        /**
         * Starts with bits 0 to 2 set, then the two optional setters clear bits 0 and 1. Only bit
         * 2 (ComponentType) stays set, so ComponentType is the one field a caller must supply
         * before build().
         */
        private _EnclosingDataTypeBuilderImpl(IBuilderConfig cc)
        {
            this.__builderConfig = cc;
            this.__missingFields = new BitSet(3);
            this.__missingFields.set(0, 3);

            setExtendedAttribs(Optional.empty());
            setTypeDefName(Optional.empty());
        }

        protected IBuilderConfig builderConfig()
        {
            return __builderConfig;
        }


        public TypeDescriptor descriptor()
        {
            return EnclosingDataTypeDescriptor.INSTANCE;
        }




        /**
         * This overload rejects a null Optional through AlfaUtils.notNull; pass Optional.empty()
         * to clear the value.
         */
        public EnclosingDataTypeBuilder setExtendedAttribs(java.util.Optional<java.util.Map<String, String>> v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            clearMissingFlag(EnclosingDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        /**
         * Unlike the Optional overload, null is accepted here and stored as Optional.empty(), and
         * the field still counts as set.
         */
        public EnclosingDataTypeBuilder setExtendedAttribs(java.util.Map<String, String> v)
        {
            this._extendedAttribs = java.util.Optional.ofNullable(v);
            clearMissingFlag(EnclosingDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }


        public EnclosingDataTypeBuilder setTypeDefName(java.util.Optional<String> v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("TypeDefName", v);
            this._typeDefName = v;
            clearMissingFlag(EnclosingDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        /**
         * For example, setTypeDefName((String) null) stores Optional.empty() and clears bit 1,
         * while passing a null Optional to the other overload is rejected.
         */
        public EnclosingDataTypeBuilder setTypeDefName(String v)
        {
            this._typeDefName = java.util.Optional.ofNullable(v);
            clearMissingFlag(EnclosingDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }


        /**
         * A null component type is rejected, so bit 2 is cleared only once a real value is set.
         */
        public EnclosingDataTypeBuilder setComponentType(IDataType v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ComponentType", v);
            this._componentType = v;
            clearMissingFlag(EnclosingDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
            return this;
        }


    /**
     * Sets a field by name through the Optional-typed setters, so val must be an Optional for the
     * first two fields: a bare Map or String fails the cast, and a null val is rejected by
     * notNull.
     */
    public void modify(String fieldName, Object val)
    {
        switch (fieldName)
        {
            case "ExtendedAttribs":
                setExtendedAttribs((java.util.Optional<java.util.Map<String, String>>) val); break;
case "TypeDefName":
                setTypeDefName((java.util.Optional<String>) val); break;
case "ComponentType":
                setComponentType((IDataType) val); break;
default:
    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
    }
}

        /**
         * Passes the missing-field bits and the field count 3 to the mandatory-field check before
         * any object is created.
         */
        public EnclosingDataType build()
        {
            com.jalnerex.alfa.runtime.utils.Utils.assertMandatoryFieldsSet(
                builderConfig(), __missingFields, 3, EnclosingDataTypeDescriptor.INSTANCE );



            EnclosingDataType obj;

            // A custom factory gets the descriptor and the field values in field id order; without
            // one, the concrete class is built directly.
            if (builderConfig().getCustomBuilderFactory().isPresent())
            {
                obj = (EnclosingDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                    builderConfig(),
                    descriptor(), _extendedAttribs, _typeDefName, _componentType);
            }
            else
            {
                obj = new _EnclosingDataTypeConcrete(
                    _extendedAttribs, _typeDefName, _componentType);
            }

            // Validation runs only when the config asks for it, and after the object exists, so it
            // checks the built result rather than the builder.
            if (builderConfig().shouldValidateOnBuild())
            {
                obj.validate(builderConfig());
            }

            return obj;
        }

        /**
         * The short field id is used directly as the bit index, which relies on ids 0 to 2
         * matching the bits set in the constructor.
         */
        private void clearMissingFlag(short flag)
        {
            this.__missingFields.clear(flag);
        }

        public String toString()
        {
            return com.jalnerex.alfa.runtime.utils.Utils.udtToString(
                "jalnerex.alfa.runtime.model.EnclosingDataType",
                new String[]{"ExtendedAttribs", "TypeDefName", "ComponentType"},
                new Object[]{_extendedAttribs, _typeDefName, _componentType});
        }
    }

    /**
     * Builder contract: each field has a setter plus a getter, and ExtendedAttribs and TypeDefName
     * each have an Optional overload and a plain value overload with the null handling shown in
     * the implementation.
     */
    public interface EnclosingDataTypeBuilder
        extends
        com.jalnerex.alfa.runtime.Builder,
        AlfaObject,
        jalnerex.alfa.runtime.model.IDataType$IDataTypeBuilder
    {


        EnclosingDataTypeBuilder setExtendedAttribs(java.util.Optional<java.util.Map<String, String>> v);

        EnclosingDataTypeBuilder setExtendedAttribs(java.util.Map<String, String> v);


        java.util.Optional<java.util.Map<String, String>> getExtendedAttribs();


        EnclosingDataTypeBuilder setTypeDefName(java.util.Optional<String> v);

        EnclosingDataTypeBuilder setTypeDefName(String v);


        java.util.Optional<String> getTypeDefName();


        EnclosingDataTypeBuilder setComponentType(IDataType v);


        public IDataType getComponentType();

        public EnclosingDataType build();
    }


    /**
     * Immutable result type; its constructors are private, so outside code gets instances through
     * the builder or a custom factory.
     */
    public static final class _EnclosingDataTypeConcrete
        extends jalnerex.alfa.runtime.model.EnclosingDataType._EnclosingDataType__Base__
        implements jalnerex.alfa.runtime.model.EnclosingDataType
    {
        private _EnclosingDataTypeConcrete()
        {
            super();
        }

        private _EnclosingDataTypeConcrete(


        java.util.Optional<java.util.Map<String, String>> _extendedAttribs, java.util.Optional<String> _typeDefName, IDataType _componentType)

        {
            super(

            _extendedAttribs, _typeDefName, _componentType
                    );
        }
    }

    /**
     * Turns this object back into a builder under the given config by delegating to
     * AlfaUtils.toBuilder.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig bc)
    {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(IBuilderConfig) with the shared default BuilderConfig.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }


}
