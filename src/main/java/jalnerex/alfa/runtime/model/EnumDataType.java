/*
 * Describes an enum data type as a record with four fields: an optional string-to-string map of
 * extended attributes, an optional typedef name, a required synthesized qualified name and an
 * ordered list of field names. Records are made through the builder. The builder tracks unset
 * fields in a bit set indexed by the descriptor's field ids. On build it either hands the values
 * to a configured custom builder factory or constructs the concrete record, passing the list
 * through VectorCloner.immutableList. The builder and the record share one abstract base that
 * holds the values and implements accessors, hashing, equality and lookup by name. A singleton
 * descriptor supplies field ids, names, per-field type shapes and per-field lambdas that read
 * values from a DataSupplier into a builder or write a record's values to a DataConsumer, bundled
 * as FieldMeta entries keyed by field name.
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

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The getters here are implemented by the shared base class, so the concrete record and the
 * builder answer them from the same public fields.
 */
public interface EnumDataType extends com.jalnerex.alfa.runtime.Record, IDataType {
    Optional<Map<String, String>> getExtendedAttribs();

    Optional<String> getTypeDefName();

    String getSynthFullyQualifiedName();

    List<String> getFields();

    /**
     * The builder itself is always the default implementation using BuilderConfig.getInstance(),
     * though its build() still checks that configuration for a custom factory.
     */
    static EnumDataTypeBuilder builder() {
        return new _EnumDataTypeBuilderImpl();
    }

    static EnumDataTypeBuilder builder(IBuilderConfig bc) {
        // When the config carries a custom builder factory, its result is cast to
        // EnumDataTypeBuilder, so that factory must return an object implementing this interface
        // for this descriptor or a ClassCastException follows.
        if (bc.getCustomBuilderFactory().isPresent())
            return (EnumDataTypeBuilder) bc.getCustomBuilderFactory().get().builder(bc,
                    EnumDataTypeDescriptor.INSTANCE);
        else
            return new _EnumDataTypeBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils.toBuilder with this record; B is chosen by the caller's target type
     * and is not checked here.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    interface EnumDataTypeBuilder extends Builder, AlfaObject, IDataType$IDataTypeBuilder {
        EnumDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v);

        /**
         * Accepts a plain map that may be null; null becomes Optional.empty() instead of being
         * rejected as it is by the Optional overload.
         */
        EnumDataTypeBuilder setExtendedAttribs(Map<String, String> v);

        Optional<Map<String, String>> getExtendedAttribs();

        EnumDataTypeBuilder setTypeDefName(Optional<String> v);

        /**
         * Same null-to-empty rule as the map overload of setExtendedAttribs.
         */
        EnumDataTypeBuilder setTypeDefName(String v);

        Optional<String> getTypeDefName();

        EnumDataTypeBuilder setSynthFullyQualifiedName(String v);

        String getSynthFullyQualifiedName();

        /**
         * Appends one name; repeated calls accumulate and duplicates are kept.
         */
        EnumDataTypeBuilder addFields(String v);

        EnumDataTypeBuilder addAllFields(List<String> v);

        List<String> getFields();

        EnumDataType build();
    }

    /**
     * Mutable builder that uses the base class fields as its working state; __missingFields holds
     * one bit per descriptor field id, set while that field is still unassigned.
     */
    final class _EnumDataTypeBuilderImpl extends _EnumDataType__Base__ implements EnumDataTypeBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _EnumDataTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _EnumDataTypeBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;

            // All four bits, ids 0 to 3, start set, meaning every field is missing.
            __missingFields = new BitSet(4);
            __missingFields.set(0, 4);
            // Defaulting both optional fields to empty clears bits 0 and 1 here, so a fresh
            // builder has only bits {2, 3} set: SynthFullyQualifiedName and Fields must still be
            // given before build.
            setExtendedAttribs(Optional.<Map<String, String>>empty());
            setTypeDefName(Optional.<String>empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return EnumDataTypeDescriptor.INSTANCE;
        }

        /**
         * A null Optional is rejected through AlfaUtils.notNull; an empty Optional is accepted and
         * still counts as set.
         */
        public EnumDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);

            return this;
        }

        public EnumDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);

            return this;
        }

        public EnumDataTypeBuilder setTypeDefName(Optional<String> v) {
            AlfaUtils.notNull("TypeDefName", v);
            this._typeDefName = v;
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);

            return this;
        }

        public EnumDataTypeBuilder setTypeDefName(String v) {
            this._typeDefName = Optional.ofNullable(v);
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);

            return this;
        }

        /**
         * The name is required: null is rejected, and a non-null value clears bit 2.
         */
        public EnumDataTypeBuilder setSynthFullyQualifiedName(String v) {
            AlfaUtils.notNull("SynthFullyQualifiedName", v);
            this._synthFullyQualifiedName = v;
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_SYNTHFULLYQUALIFIEDNAME);

            return this;
        }

        /**
         * The list is created lazily on the first add or indexed set, so _fields stays null on a
         * builder whose Fields were never touched.
         */
        private void createFields() {
            this._fields = new ArrayList<>();
        }

        /**
         * Each call clears the Fields bit, so a single added name is enough to mark that field as
         * set.
         */
        public EnumDataTypeBuilder addFields(String e) {
            AlfaUtils.notNull("Fields", e);

            if (this._fields == null)
                createFields();

            this._fields.add(e);
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_FIELDS);

            return this;
        }

        /**
         * Replaces an existing element; if the list was just created empty, or index is outside
         * 0..size-1, ArrayList.set throws IndexOutOfBoundsException before the Fields bit is
         * cleared.
         */
        public EnumDataTypeBuilder setFields(int index, String e) {
            AlfaUtils.notNull("Fields", e);

            if (this._fields == null)
                createFields();

            this._fields.set(index, e);
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_FIELDS);

            return this;
        }

        /**
         * Appends to the current list rather than replacing it, and an empty argument still clears
         * the Fields bit; e.g. addAllFields of an empty list on a fresh builder leaves bit 3 clear
         * with an empty Fields list. Elements are not null-checked one by one as addFields does.
         */
        public EnumDataTypeBuilder addAllFields(List<String> all) {
            AlfaUtils.notNull("Fields", all);

            if (this._fields == null)
                createFields();

            this._fields.addAll(all);
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_FIELDS);

            return this;
        }

        /**
         * Whole-list setter used by modify; it stores the given list object itself, so later
         * changes made through either reference are visible through both.
         */
        private EnumDataTypeBuilder setFields(List<String> all) {
            AlfaUtils.notNull("Fields", all);

            this._fields = all;
            clearMissingFlag(EnumDataTypeDescriptor.FIELD_ID_FIELDS);

            return this;
        }

        @SuppressWarnings("unchecked")
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
            case EnumDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                setExtendedAttribs((Optional<Map<String, String>>) val);
                break;

            case EnumDataTypeDescriptor.FIELD_TYPEDEFNAME:
                setTypeDefName((Optional<String>) val);
                break;

            case EnumDataTypeDescriptor.FIELD_SYNTHFULLYQUALIFIEDNAME:
                setSynthFullyQualifiedName((String) val);
                break;

            case EnumDataTypeDescriptor.FIELD_FIELDS:
                setFields((List<String>) val);
                break;

            // Names are matched exactly and case-sensitively against the descriptor constants; a
            // null fieldName makes the string switch throw NullPointerException.
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public EnumDataType build() {
            // The missing-field bits are checked first, so the values below are read only after
            // that check returns.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, EnumDataTypeDescriptor.INSTANCE);

            EnumDataType obj;

            // With a custom factory the four values are passed positionally in field-id order and
            // the result is cast to EnumDataType; otherwise the concrete record is built directly.
            // Both paths pass _fields to VectorCloner.immutableList together with the descriptor's
            // list writer _fieldsSupplierInner1.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (EnumDataType) builderConfig()
                        .getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs,
                                _typeDefName, _synthFullyQualifiedName, VectorCloner.immutableList(builderConfig(),
                                        EnumDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields));
            else
                obj = new _EnumDataTypeConcrete(_extendedAttribs, _typeDefName, _synthFullyQualifiedName,
                        VectorCloner.<String>immutableList(builderConfig(),
                                EnumDataTypeDescriptor.INSTANCE._fieldsSupplierInner1, _fields));

            // Validation runs on the finished record, not on the builder, and only when the config
            // asks for it.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The flag is a descriptor field id used directly as the bit index.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        /**
         * Shows the builder's current values, including null for a Fields list never created, in
         * the same layout as the record's toString.
         */
        public String toString() {
            return Utils.udtToString(EnumDataTypeDescriptor.TYPE_NAME,
                    new String[] { EnumDataTypeDescriptor.FIELD_EXTENDEDATTRIBS,
                            EnumDataTypeDescriptor.FIELD_TYPEDEFNAME,
                            EnumDataTypeDescriptor.FIELD_SYNTHFULLYQUALIFIEDNAME,
                            EnumDataTypeDescriptor.FIELD_FIELDS },
                    new Object[] { _extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields });
        }
    }

    /**
     * Both constructors are private, so only code inside EnumDataType, the builder's build, can
     * instantiate it; the values live in the base class's public fields.
     */
    public final class _EnumDataTypeConcrete extends _EnumDataType__Base__ implements EnumDataType {
        private _EnumDataTypeConcrete() {
        }

        private _EnumDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs,
                Optional<String> _typeDefName, String _synthFullyQualifiedName,
                List<String> _fields) {
            super(_extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields);
        }
    }

    /**
     * Shared state and behaviour for the builder and the record; the four fields are public and
     * non-final, and the getters return them directly without copying.
     */
    public abstract class _EnumDataType__Base__ {
        public Optional<Map<String, String>> _extendedAttribs;
        public Optional<String> _typeDefName;
        public String _synthFullyQualifiedName;
        public List<String> _fields;

        public _EnumDataType__Base__() {
        }

        public _EnumDataType__Base__(Optional<Map<String, String>> _extendedAttribs,
                Optional<String> _typeDefName, String _synthFullyQualifiedName,
                List<String> _fields) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._synthFullyQualifiedName = _synthFullyQualifiedName;
            this._fields = _fields;
        }

        public Optional<Map<String, String>> getExtendedAttribs() {
            return _extendedAttribs;
        }

        public Optional<String> getTypeDefName() {
            return _typeDefName;
        }

        public String getSynthFullyQualifiedName() {
            return _synthFullyQualifiedName;
        }

        public List<String> getFields() {
            return _fields;
        }

        public int hashCode() {
            // Hashes the four fields in field-id order; the builder inherits this, so its hash
            // follows its current values.
            return Objects.hash(_extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields);
        }

        public String toString() {
            return Utils.udtToString(EnumDataTypeDescriptor.TYPE_NAME,
                    new String[] { EnumDataTypeDescriptor.FIELD_EXTENDEDATTRIBS,
                            EnumDataTypeDescriptor.FIELD_TYPEDEFNAME,
                            EnumDataTypeDescriptor.FIELD_SYNTHFULLYQUALIFIEDNAME,
                            EnumDataTypeDescriptor.FIELD_FIELDS },
                    new Object[] { _extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields });
        }

        /**
         * Only two _EnumDataTypeConcrete instances can be equal, compared field by field; a
         * builder equals only itself, even when it holds the same values as a record.
         */
        public boolean equals(Object _rhs_) {
            if (this == _rhs_)
                return true;

            if (!(this instanceof _EnumDataTypeConcrete) || !(_rhs_ instanceof _EnumDataTypeConcrete))
                return false;

            _EnumDataTypeConcrete rhs = (_EnumDataTypeConcrete) _rhs_;

            return (Objects.equals(this._extendedAttribs, rhs._extendedAttribs)
                    && Objects.equals(this._typeDefName, rhs._typeDefName)
                    && Objects.equals(this._synthFullyQualifiedName, rhs._synthFullyQualifiedName)
                    && Objects.equals(this._fields, rhs._fields));
        }

        /**
         * This record has no nested records to visit, so the visitor is never called.
         */
        public void traverse(Visitor visitor) {
        }

        /**
         * Records of this type carry no key.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return EnumDataTypeDescriptor.INSTANCE;
        }

        /**
         * Returns the stored object as is, so the optional fields come back as Optional values,
         * the same form modify expects.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
            case EnumDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
                return this._extendedAttribs;

            case EnumDataTypeDescriptor.FIELD_TYPEDEFNAME:
                return this._typeDefName;

            case EnumDataTypeDescriptor.FIELD_SYNTHFULLYQUALIFIEDNAME:
                return this._synthFullyQualifiedName;

            case EnumDataTypeDescriptor.FIELD_FIELDS:
                return this._fields;

            // Unlike modify's error, this exception carries no ConstraintType.
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        public void validate(IBuilderConfig __builderConfig) {
        }
    }

    /**
     * Singleton metadata for the record; INSTANCE is built once when the class is initialized.
     */
    final class EnumDataTypeDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.EnumDataType";
        /**
         * TYPE_NAME is declared above INSTANCE because static initializers run top to bottom; the
         * instance initializer below reads TYPE_NAME while INSTANCE is being constructed and would
         * see null if the order were swapped.
         */
        public static EnumDataTypeDescriptor INSTANCE = new EnumDataTypeDescriptor();

        private UdtDataType _asUdtType_;

        {
            // Describes this type as a record-kind UdtDataType named by TYPE_NAME; getUdtDataType
            // returns it.
            this._asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME)
                    .build();
        }

        /**
         * These ids are also the builder's missing-field bit positions and the argument order of
         * the custom-factory create call, so renumbering them affects all three.
         */
        public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public final static short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";
        public final static short FIELD_ID_SYNTHFULLYQUALIFIEDNAME = 2;
        public static final String FIELD_SYNTHFULLYQUALIFIEDNAME = "SynthFullyQualifiedName";
        public final static short FIELD_ID_FIELDS = 3;
        public static final String FIELD_FIELDS = "Fields";

        /**
         * Type shapes for each field; the reader and writer lambdas below fetch them at call time
         * to pass the right nested type, such as the map's key type, to the supplier or consumer.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
                .setComponentType(MapDataType.builder()
                        .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                        .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build())
                .build();

        private OptionalDataType _typeDefNameType = OptionalDataType.builder()
                .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        private ScalarDataType _synthFullyQualifiedNameType = ScalarDataType.builder()
                .setScalarType(ScalarType.stringType).build();

        private ListDataType _fieldsType = ListDataType.builder()
                .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * Reader nested to match Optional<Map<String,String>>: optionalValue receives the map
         * reader, which passes key and value string readers to mapValue, so each level hands the
         * supplier its own sub-type.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (
                supplierInner1) -> {
            Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = (supplierInner2) -> {
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = (supplierInner3) -> supplierInner3
                        .stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());

                Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = (supplierInner3) -> supplierInner3
                        .stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());

                return supplierInner2.<String, String>mapValue(
                        ((MapDataType) _extendedAttribsType.getComponentType()),
                        _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
            };

            return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        };

        BiConsumer<_EnumDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (
                builder, supplier) -> {
            // Goes through the Optional setter, so a null Optional from the supplier is rejected
            // by notNull.
            builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
        };

        /**
         * Same two-level pattern as ExtendedAttribs, with a string scalar inside the Optional.
         */
        Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (supplierInner1) -> {

            Function<DataSupplier, String> _typeDefNameConsumerInner2 = (supplierInner2) -> supplierInner2
                    .stringValue((ScalarDataType) _typeDefNameType.getComponentType());

            return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);
        };

        BiConsumer<_EnumDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (
                builder, supplier) -> {
            builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));
        };

        Function<DataSupplier, String> _synthFullyQualifiedNameConsumerInner1 = (
                supplierInner1) -> {

            return supplierInner1.stringValue(_synthFullyQualifiedNameType);
        };

        BiConsumer<_EnumDataTypeBuilderImpl, DataSupplier> _synthFullyQualifiedNameConsumer = (
                builder, supplier) -> {
            // Uses the null-rejecting setter, so the supplier must yield a non-null string.
            builder.setSynthFullyQualifiedName(_synthFullyQualifiedNameConsumerInner1.apply(supplier));
        };

        /**
         * Reads the whole list through listValue with a per-element string reader.
         */
        Function<DataSupplier, List<String>> _fieldsConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier, String> _fieldsConsumerInner2 = (supplierInner2) -> supplierInner2
                    .stringValue((ScalarDataType) _fieldsType.getComponentType());

            return supplierInner1.listValue(_fieldsType, _fieldsConsumerInner2);
        };

        BiConsumer<_EnumDataTypeBuilderImpl, DataSupplier> _fieldsConsumer = (
                builder, supplier) -> {
            // Appends through addAllFields rather than replacing, so reading into a builder that
            // already has names keeps them first; e.g. existing [A] plus read [B, C] gives [A, B,
            // C].
            builder.addAllFields(_fieldsConsumerInner1.apply(supplier));
        };

        /**
         * Writers mirror the readers: each level passes its type, its value and the writer for the
         * next level down to DataConsumer.consume, ending with the key and value scalars.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (
                pInner1, consumerInner1) -> {

            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (
                    pInner2, consumerInner2) -> {

                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (
                        pInner3, consumerInner3) -> {
                    consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(),
                            pInner3);
                };

                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (
                        pInner3, consumerInner3) -> {
                    consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(),
                            pInner3);
                };

                consumerInner2.consume(((MapDataType) _extendedAttribsType.getComponentType()),
                        pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);

            };

            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);

        };

        /**
         * Takes the value from a record and starts the nested write; the other three record-level
         * writers follow the same shape.
         */
        private BiConsumer<EnumDataType, DataConsumer> _extendedAttribsSupplier = (p,
                consumer) -> {
            _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
        };
        BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1,
                consumerInner1) -> {

            BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2,
                    consumerInner2) -> {
                consumerInner2.consume((ScalarDataType) _typeDefNameType.getComponentType(), pInner2);
            };

            consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);

        };

        private BiConsumer<EnumDataType, DataConsumer> _typeDefNameSupplier = (p,
                consumer) -> {
            _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);
        };
        BiConsumer<String, DataConsumer> _synthFullyQualifiedNameSupplierInner1 = (pInner1,
                consumerInner1) -> {
            consumerInner1.consume(_synthFullyQualifiedNameType, pInner1);
        };

        private BiConsumer<EnumDataType, DataConsumer> _synthFullyQualifiedNameSupplier = (p,
                consumer) -> {
            _synthFullyQualifiedNameSupplierInner1.accept(p.getSynthFullyQualifiedName(), consumer);
        };
        /**
         * This whole-list writer is also the one build hands to VectorCloner.immutableList.
         */
        BiConsumer<List<String>, DataConsumer> _fieldsSupplierInner1 = (pInner1,
                consumerInner1) -> {

            BiConsumer<String, DataConsumer> _fieldsSupplierInner2 = (pInner2,
                    consumerInner2) -> {
                consumerInner2.consume((ScalarDataType) _fieldsType.getComponentType(), pInner2);
            };

            consumerInner1.consume(_fieldsType, pInner1, _fieldsSupplierInner2);

        };

        private BiConsumer<EnumDataType, DataConsumer> _fieldsSupplier = (p,
                consumer) -> {
            _fieldsSupplierInner1.accept(p.getFields(), consumer);
        };

        public Optional<BiConsumer<EnumDataType, DataConsumer>> getFieldSupplier(String fieldName) {
            // An unknown name gets null from the map, so the call then fails with
            // NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // The stored consumers are typed on _EnumDataTypeBuilderImpl, so applying the returned
            // one to any other Builder fails with ClassCastException.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Each FieldMeta bundles, in order, the record-level writer, the builder-level reader, the
         * value-level writer, the value-level reader, the field type and the name. These
         * initializers must stay below the lambdas they use, since instance fields are set top to
         * bottom and Optional.of throws on a still-null lambda.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs",
                Optional.empty());
        public FieldMeta typeDefNameMeta = new FieldMeta<>(Optional.of(_typeDefNameSupplier),
                Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1),
                Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, "TypeDefName", Optional.empty());
        public FieldMeta synthFullyQualifiedNameMeta = new FieldMeta<>(
                Optional.of(_synthFullyQualifiedNameSupplier), Optional.of(_synthFullyQualifiedNameConsumer),
                Optional.of(_synthFullyQualifiedNameSupplierInner1),
                Optional.of(_synthFullyQualifiedNameConsumerInner1), _synthFullyQualifiedNameType,
                "SynthFullyQualifiedName", Optional.empty());
        public FieldMeta fieldsMeta = new FieldMeta<>(Optional.of(_fieldsSupplier),
                Optional.of(_fieldsConsumer), Optional.of(_fieldsSupplierInner1),
                Optional.of(_fieldsConsumerInner1), _fieldsType, "Fields", Optional.empty());

        @Override
        public boolean hasBuilder() {
            return true;
        }

        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Unlike EnumDataType.builder(IBuilderConfig), these always return the default builder,
         * never one from a custom factory.
         */
        @Override
        public EnumDataTypeBuilder builder() {
            return new _EnumDataTypeBuilderImpl();
        }

        @Override
        public EnumDataTypeBuilder builder(IBuilderConfig cc) {
            return new _EnumDataTypeBuilderImpl(cc);
        }

        public EnumDataTypeDescriptor() {
            // Called in the constructor body, which runs after every field initializer, so
            // _fieldsMeta_ and _asserts_ already hold their final maps at that point.
            super.init();
        }

        /**
         * No asserts are declared for this type, so the map is empty and unmodifiable.
         */
        protected Map<String, Assert> _asserts_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, Assert>() {
                    {
                    }
                });

        /**
         * LinkedHashMap keeps field-id order for iteration, and the wrapper makes it read-only; it
         * is declared after the four FieldMeta fields so they are non-null when put.
         */
        protected Map<String, FieldMeta<EnumDataType>> _fieldsMeta_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, FieldMeta<EnumDataType>>() {
                    {
                        put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
                        put(FIELD_TYPEDEFNAME, typeDefNameMeta);
                        put(FIELD_SYNTHFULLYQUALIFIEDNAME, synthFullyQualifiedNameMeta);
                        put(FIELD_FIELDS, fieldsMeta);
                    }
                });

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<EnumDataType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        public String fieldIdName(int id) {
            // Inverse of the id constants; any id outside 0 to 3 throws.
            switch (id) {
            case FIELD_ID_EXTENDEDATTRIBS:
                return FIELD_EXTENDEDATTRIBS;

            case FIELD_ID_TYPEDEFNAME:
                return FIELD_TYPEDEFNAME;

            case FIELD_ID_SYNTHFULLYQUALIFIEDNAME:
                return FIELD_SYNTHFULLYQUALIFIEDNAME;

            case FIELD_ID_FIELDS:
                return FIELD_FIELDS;

            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        public Set<ModifierType> getModifiers() {
            // Returns a new empty set on each call, so a caller adding to it does not affect later
            // calls.
            return new HashSet<ModifierType>() {
            };
        }

        public String getChecksum() {
            // Returns a fixed string constant.
            return "15356828:52bea307";
        }
    }
}
