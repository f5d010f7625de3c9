/*
 * Defines an immutable record with three fields: an optional string-to-string attribute map, an
 * optional type-def name and a mandatory component data type. Values are made through a builder
 * that tracks which fields are still unset in a bitset, then either delegates construction to a
 * custom builder factory from the config or creates the default concrete class, and optionally
 * validates the result. The concrete record and the builder share one base class holding the
 * fields, accessors, equality and name-based lookup. A singleton descriptor carries field names
 * and ids, per-field type metadata and lambda chains that read each field from a DataSupplier into
 * a builder or write it from a record to a DataConsumer.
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

public interface CompressedDataType extends com.jalnerex.alfa.runtime.Record, EnclosingDataType {

    Optional<Map<String, String>> getExtendedAttribs();

    Optional<String> getTypeDefName();

    IDataType getComponentType();

    public static CompressedDataTypeBuilder builder() {
        return new _CompressedDataTypeBuilderImpl();
    }

    /**
     * Returns whatever builder the configured custom factory produces for this descriptor, cast to
     * CompressedDataTypeBuilder, so a factory must return a compatible builder; with no factory
     * the default builder is bound to bc.
     */
    public static CompressedDataTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (CompressedDataTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, CompressedDataTypeDescriptor.INSTANCE);
        } else {
            return new _CompressedDataTypeBuilderImpl(bc);
        }
    }

    /**
     * Conversion back to a builder is delegated wholly to AlfaUtils.toBuilder with the given
     * config.
     */
    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface CompressedDataTypeBuilder extends Builder, AlfaObject, EnclosingDataTypeBuilder {
        CompressedDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> value);

        CompressedDataTypeBuilder setExtendedAttribs(Map<String, String> value);

        Optional<Map<String, String>> getExtendedAttribs();

        CompressedDataTypeBuilder setTypeDefName(Optional<String> value);

        CompressedDataTypeBuilder setTypeDefName(String value);

        Optional<String> getTypeDefName();

        CompressedDataTypeBuilder setComponentType(IDataType value);

        IDataType getComponentType();

        CompressedDataType build();
    }

    /**
     * Mutable builder that reuses the base class fields; each setter clears the field's bit in
     * __missingFields so build() can tell which mandatory values were never supplied.
     */
    static final class _CompressedDataTypeBuilderImpl extends _CompressedDataType__Base__ implements CompressedDataTypeBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * Bit i is set while the field with descriptor id i is unset; ids are 0 ExtendedAttribs, 1
         * TypeDefName, 2 ComponentType.
         */
        private BitSet __missingFields;

        private _CompressedDataTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _CompressedDataTypeBuilderImpl(IBuilderConfig cc) {
            super();
            this.__builderConfig = cc;
            // All three bits start set, then the two optional fields are defaulted to
            // Optional.empty(), which clears bits 0 and 1; a fresh builder therefore has only bit
            // 2 (ComponentType) outstanding until setComponentType is called.
            __missingFields = new BitSet(3);
            __missingFields.set(0, 3);
            setExtendedAttribs(Optional.empty());
            setTypeDefName(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        public TypeDescriptor descriptor() {
            return CompressedDataTypeDescriptor.INSTANCE;
        }

        /**
         * The Optional overload rejects a null Optional through AlfaUtils.notNull before storing
         * it, while the Map overload below wraps null as Optional.empty(); both mark the field as
         * supplied.
         */
        public CompressedDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            clearMissingFlag(CompressedDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        public CompressedDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(CompressedDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        public CompressedDataTypeBuilder setTypeDefName(Optional<String> v) {
            AlfaUtils.notNull("TypeDefName", v);
            this._typeDefName = v;
            clearMissingFlag(CompressedDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        /**
         * A null name becomes Optional.empty() and still clears the missing bit, so passing null
         * counts as explicitly setting "absent".
         */
        public CompressedDataTypeBuilder setTypeDefName(String v) {
            this._typeDefName = Optional.ofNullable(v);
            clearMissingFlag(CompressedDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        /**
         * ComponentType has no Optional wrapper, so null is refused by AlfaUtils.notNull and the
         * missing bit stays set.
         */
        public CompressedDataTypeBuilder setComponentType(IDataType v) {
            AlfaUtils.notNull("ComponentType", v);
            this._componentType = v;
            clearMissingFlag(CompressedDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
            return this;
        }

        /**
         * Name-based setter used by generic code; values for the two optional fields must already
         * be Optional instances, because a bare Map or String fails the cast with a
         * ClassCastException. Unknown names raise an AlfaRuntimeException tagged with
         * ConstraintType.UnknownField.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case (CompressedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS):
                    setExtendedAttribs((Optional<Map<String, String>>) val);
                    break;
                case (CompressedDataTypeDescriptor.FIELD_TYPEDEFNAME):
                    setTypeDefName((Optional<String>) val);
                    break;
                case (CompressedDataTypeDescriptor.FIELD_COMPONENTTYPE):
                    setComponentType((IDataType) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Checks the three missing-field bits against the descriptor first, so a builder whose
         * ComponentType was never set reaches assertMandatoryFieldsSet with bit 2 still on.
         */
        public CompressedDataType build() {
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, CompressedDataTypeDescriptor.INSTANCE);

            CompressedDataType obj;
            // A custom factory receives the field values positionally in descriptor id order
            // (ExtendedAttribs, TypeDefName, ComponentType) and its result is cast to
            // CompressedDataType.
            if( builderConfig().getCustomBuilderFactory().isPresent())
            {
                obj = (CompressedDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs, _typeDefName, _componentType);
            }
            else
            {
                obj = new _CompressedDataTypeConcrete(_extendedAttribs, _typeDefName, _componentType);
            }

            // Validation runs only when the config asks for it; otherwise the object is returned
            // as built.
            if( builderConfig().shouldValidateOnBuild())
            {
                obj.validate(builderConfig());
            }

            return obj;
        }

        /**
         * The short id is widened to an int bit index; ids match the bit positions set up in the
         * constructor.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        public String toString() {
            return Utils.udtToString(CompressedDataTypeDescriptor.TYPE_NAME,
                    new String[]{ CompressedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, CompressedDataTypeDescriptor.FIELD_TYPEDEFNAME, CompressedDataTypeDescriptor.FIELD_COMPONENTTYPE },
                    new Object[]{ _extendedAttribs, _typeDefName, _componentType });
        }

    }

    /**
     * Immutable result type; it adds no state and only exposes the base constructors, and its
     * class is what equals() checks for.
     */
    static final class _CompressedDataTypeConcrete extends _CompressedDataType__Base__ implements CompressedDataType {
        private _CompressedDataTypeConcrete() {
            super();
        }

        private _CompressedDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
            super(_extendedAttribs, _typeDefName, _componentType);
        }
    }

    /**
     * Shared state and behaviour for both the builder and the concrete record; fields are public
     * so the descriptor lambdas and subclasses can reach them directly.
     */
    static abstract class _CompressedDataType__Base__ {

        public Optional<Map<String, String>> _extendedAttribs;
        public Optional<String> _typeDefName;
        public IDataType _componentType;

        public _CompressedDataType__Base__() {
        }

        public _CompressedDataType__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._componentType = _componentType;
        }

        public Optional<Map<String, String>> getExtendedAttribs() {
            return _extendedAttribs;
        }

        public Optional<String> getTypeDefName() {
            return _typeDefName;
        }

        public IDataType getComponentType() {
            return _componentType;
        }

        /**
         * Hash combines all three fields in descriptor order, matching the fields compared in
         * equals().
         */
        @Override
        public int hashCode() {
            return Objects.hash(_extendedAttribs, _typeDefName, _componentType);
        }

        @Override
        public String toString() {
            return Utils.udtToString(CompressedDataTypeDescriptor.TYPE_NAME,
                    new String[]{ CompressedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, CompressedDataTypeDescriptor.FIELD_TYPEDEFNAME, CompressedDataTypeDescriptor.FIELD_COMPONENTTYPE },
                    new Object[]{ _extendedAttribs, _typeDefName, _componentType });
        }

        /**
         * Equality holds only between two concrete records with equal fields; a builder is equal
         * only to itself, even if its fields match a built record.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(this instanceof _CompressedDataTypeConcrete) || !(o instanceof _CompressedDataTypeConcrete)) {
                return false;
            }

            _CompressedDataTypeConcrete rhs = (_CompressedDataTypeConcrete) o;
            return Objects.equals(_extendedAttribs, rhs._extendedAttribs) && Objects.equals(_typeDefName, rhs._typeDefName) && Objects.equals(_componentType, rhs._componentType);

        }

        /**
         * No traversal is performed for this type; the visitor is ignored.
         */
        public void traverse(Visitor v) {
        }

        /**
         * The record has no entity key, so the key is always empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return CompressedDataTypeDescriptor.INSTANCE;
        }

        /**
         * Returns the stored value by field name, so optional fields come back still wrapped in
         * their Optional; unknown names throw an AlfaRuntimeException without a constraint type.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case (CompressedDataTypeDescriptor.FIELD_EXTENDEDATTRIBS):
                    return _extendedAttribs;
                case (CompressedDataTypeDescriptor.FIELD_TYPEDEFNAME):
                    return _typeDefName;
                case (CompressedDataTypeDescriptor.FIELD_COMPONENTTYPE):
                    return _componentType;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Validation is delegated to the component type only; the two optional fields are not
         * checked here.
         */
        public void validate(IBuilderConfig __builderConfig) {
            getComponentType().validate(__builderConfig);
        }
    }

    /**
     * Singleton metadata for the record. Instance fields are initialised in declaration order
     * before the constructor body runs super.init(), so the types, lambdas and FieldMeta objects
     * all exist before _fieldsMeta_ is filled and init() is called.
     */
    static final class CompressedDataTypeDescriptor extends DefaultTypeDescriptor {

        /**
         * TYPE_NAME is declared before INSTANCE so it is already assigned when INSTANCE's
         * constructor builds _asUdtType_ from it; swapping the two lines would build the UDT type
         * with a null name.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.CompressedDataType";
        public static CompressedDataTypeDescriptor INSTANCE = new CompressedDataTypeDescriptor();
        /**
         * Describes this record as a UDT of kind recordType under its fully qualified name.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Field ids double as bit positions in the builder's missing-field bitset and as the cases
         * in fieldIdName().
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

        public static final short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";

        public static final short FIELD_ID_COMPONENTTYPE = 2;
        public static final String FIELD_COMPONENTTYPE = "ComponentType";

        /**
         * Type of ExtendedAttribs: Optional wrapping a Map whose key and value types are both
         * string scalars; the lambdas below cast parts of it back out.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

        private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * ComponentType is typed as a trait UDT, which is why values are read and written as
         * generic objects rather than a fixed record.
         */
        private UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

        /**
         * Read chain for ExtendedAttribs, one function per nesting level: Inner1 reads the
         * Optional, handing Inner2 to read the inner Map, which in turn uses the Inner3 key and
         * value functions to read each string entry.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = (supplierInner2) -> {
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = (supplierInner3) -> (String) supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = (supplierInner3) -> (String) supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                return (Map<String, String>) supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val );
            };

            return (Optional<Map<String, String>>) supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        };
        /**
         * Applies the read chain to a supplier and stores the result through the Optional setter,
         * which clears the field's missing bit.
         */
        BiConsumer<_CompressedDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, String> _typeDefNameConsumerInner2 = (supplierInner2) -> (String) supplierInner2.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
            return (Optional<String>) supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);
        };
        BiConsumer<_CompressedDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (builder, supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));

        /**
         * The component type is read in one step as an object of the trait type and cast to
         * IDataType.
         */
        Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = (supplierInner1) -> {
            return (IDataType) supplierInner1.objectValue(_componentTypeType);
        };
        BiConsumer<_CompressedDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (builder, supplier) -> builder.setComponentType(_componentTypeConsumerInner1.apply(supplier));

        /**
         * Write chain mirroring the read chain: for Optional.of({"a": "b"}), Inner1 passes the
         * Optional and Inner2 to the consumer, Inner2 passes the map with the key and value
         * writers, and each writer emits "a" or "b" as a string scalar.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);
                consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
            };
            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
        };
        /**
         * Entry point used per record: pulls the field through its getter and starts the nested
         * write chain.
         */
        private BiConsumer<CompressedDataType, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> {
            _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
        };

        BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _typeDefNameType.getComponentType(), pInner2);

            consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);
        };

        private BiConsumer<CompressedDataType, DataConsumer> _typeDefNameSupplier = (p, consumer) -> {
            _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);
        };

        BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = (pInner1, consumerInner1) -> {
            consumerInner1.consume(_componentTypeType, pInner1);
        };

        private BiConsumer<CompressedDataType, DataConsumer> _componentTypeSupplier = (p, consumer) -> {
            _componentTypeSupplierInner1.accept(p.getComponentType(), consumer);
        };

        /**
         * Looks the name up in _fieldsMeta_; an unknown name makes get() return null, so the call
         * fails with a NullPointerException and callers must pass one of the three field names.
         */
        public Optional<BiConsumer<CompressedDataType, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Bundles the field's top-level supplier and consumer, their inner Optional-level chains,
         * its data type and name; no default value is given.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());

        public FieldMeta typeDefNameMeta = new FieldMeta(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty());

        public FieldMeta componentTypeMeta = new FieldMeta(Optional.of(_componentTypeSupplier), Optional.of(_componentTypeConsumer), Optional.of(_componentTypeSupplierInner1), Optional.of(_componentTypeConsumerInner1), _componentTypeType, FIELD_COMPONENTTYPE, Optional.empty());

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Unlike CompressedDataType.builder(bc), both descriptor builder methods always create the
         * default builder and never consult a custom builder factory.
         */
        public CompressedDataTypeBuilder builder() {
            return new _CompressedDataTypeBuilderImpl();
        }

        public CompressedDataTypeBuilder builder(IBuilderConfig cc) {
            return new _CompressedDataTypeBuilderImpl(cc);
        }

        public CompressedDataTypeDescriptor() {
            super.init();
        }

        /**
         * No asserts are declared for this type, so the map is empty and read-only.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {
            }
        });
        
        /**
         * Insertion order fixes the field order seen by callers of getAllFieldsMeta(); the map
         * refers to the FieldMeta fields above, which must be declared earlier to be non-null
         * here.
         */
        protected Map<String, FieldMeta<CompressedDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<CompressedDataType>>() {
            {
                put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
                put(FIELD_TYPEDEFNAME, typeDefNameMeta);
                put(FIELD_COMPONENTTYPE, componentTypeMeta);
            }
        });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<CompressedDataType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants: 0, 1 and 2 map to the three field names, and any
         * other id throws an AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case (FIELD_ID_EXTENDEDATTRIBS):
                    return FIELD_EXTENDEDATTRIBS;
                case (FIELD_ID_TYPEDEFNAME):
                    return FIELD_TYPEDEFNAME;
                case (FIELD_ID_COMPONENTTYPE):
                    return FIELD_COMPONENTTYPE;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Reports true because ComponentType's declared type is a trait, which is abstract.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        /**
         * Nothing is declared as extending this record, so the descendant set is empty.
         */
        public Set<String> getImmediateDescendants() {
            return Collections.EMPTY_SET;
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Returns a new, empty modifier set on every call, so callers may modify it without
         * affecting other callers.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        /**
         * Fixed checksum string returned unchanged; it is not computed from the fields at runtime.
         */
        public String getChecksum() {
            return "7f044073:4523ddbe";
        }
    }
}
