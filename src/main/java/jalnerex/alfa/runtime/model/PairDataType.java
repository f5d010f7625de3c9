/*
 * Describes a pair data type made of a left and a right component data type, plus an optional
 * string-to-string attribute map and an optional type definition name. Instances are made through
 * a builder that tracks unset fields in a bit set. The builder either builds the concrete record
 * or hands the values to a custom factory taken from the builder config. One shared descriptor
 * instance holds the field metadata: for each field, one lambda reads the value from a
 * DataSupplier into a builder, and another writes it from an instance to a DataConsumer. The
 * builder and the concrete record share one base class that stores the four fields and implements
 * getters, field lookup by name, equality and validation.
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
 * Record view of a pair type whose getters return the stored values unchanged; builder() creates a
 * new instance and toBuilder() copies an existing one.
 */
public interface PairDataType extends com.jalnerex.alfa.runtime.Record, IDataType {
    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<String> getTypeDefName();

    IDataType getLeftComponentType();

    IDataType getRightComponentType();

    /**
     * Uses the default config from BuilderConfig.getInstance(), so fields 2 and 3 start missing
     * and the two optional fields start empty.
     */
    static PairDataType.PairDataTypeBuilder builder() {
        return new PairDataType._PairDataTypeBuilderImpl();
    }

    /**
     * With a custom builder factory in the config, the factory is asked for a builder for this
     * descriptor and its result is cast to PairDataTypeBuilder, so a factory returning another
     * type throws ClassCastException here; without one, the default implementation receives the
     * config.
     */
    static PairDataType.PairDataTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (PairDataType.PairDataTypeBuilder)((IBuilderFactory)bc.getCustomBuilderFactory().get()).builder(bc, PairDataType.PairDataTypeDescriptor.INSTANCE);
        } else {
            return new PairDataType._PairDataTypeBuilderImpl(bc);
        }
    }

    /**
     * Copies this instance's values into a new builder through AlfaUtils.toBuilder; the caller
     * picks B, which must match what that utility returns.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc) with the shared default config.
     */
    default <B extends Builder> B toBuilder() {
        return this.toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Holds the pair type's metadata: each field's type, the read and write lambdas built for each
     * field, and the field map keyed by field name in id order.
     */
    final class PairDataTypeDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.PairDataType";
        /**
         * Shared descriptor used by builders, the base class and the custom factory path; it is
         * created when this class is first initialised, which runs the whole constructor below.
         */
        public static PairDataType.PairDataTypeDescriptor INSTANCE = new PairDataType.PairDataTypeDescriptor();
        private UdtDataType _asUdtType_;
        /**
         * Ids 0 to 3 are also the bit positions in the builder's missing-field set and the cases
         * in fieldIdName, so renumbering one means changing all three.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_TYPEDEFNAME = 1;
        public static final String FIELD_TYPEDEFNAME = "TypeDefName";
        public static final short FIELD_ID_LEFTCOMPONENTTYPE = 2;
        public static final String FIELD_LEFTCOMPONENTTYPE = "LeftComponentType";
        public static final short FIELD_ID_RIGHTCOMPONENTTYPE = 3;
        public static final String FIELD_RIGHTCOMPONENTTYPE = "RightComponentType";
        /**
         * Field types are used by FieldMeta and, at call time, by the read and write lambdas,
         * which cast their component types back to MapDataType or ScalarDataType.
         */
        private OptionalDataType _extendedAttribsType;
        private OptionalDataType _typeDefNameType;
        private UdtDataType _leftComponentTypeType;
        private UdtDataType _rightComponentTypeType;
        /**
         * Read side: each Inner1 function turns DataSupplier input into a field value, and the
         * matching BiConsumer stores that value into a builder through its setter.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1;
        BiConsumer<PairDataType._PairDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer;
        Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1;
        BiConsumer<PairDataType._PairDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer;
        Function<DataSupplier, IDataType> _leftComponentTypeConsumerInner1;
        BiConsumer<PairDataType._PairDataTypeBuilderImpl, DataSupplier> _leftComponentTypeConsumer;
        Function<DataSupplier, IDataType> _rightComponentTypeConsumerInner1;
        BiConsumer<PairDataType._PairDataTypeBuilderImpl, DataSupplier> _rightComponentTypeConsumer;
        /**
         * Write side: each Inner1 BiConsumer sends one field value to a DataConsumer, and the
         * matching outer BiConsumer first takes that value from an instance's getter.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1;
        private BiConsumer<PairDataType, DataConsumer> _extendedAttribsSupplier;
        BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1;
        private BiConsumer<PairDataType, DataConsumer> _typeDefNameSupplier;
        BiConsumer<IDataType, DataConsumer> _leftComponentTypeSupplierInner1;
        private BiConsumer<PairDataType, DataConsumer> _leftComponentTypeSupplier;
        BiConsumer<IDataType, DataConsumer> _rightComponentTypeSupplierInner1;
        private BiConsumer<PairDataType, DataConsumer> _rightComponentTypeSupplier;

        /**
         * fieldName must be a key of the field map; Map.get returns null for any other name, and
         * the chained getSupplier call then throws NullPointerException.
         */
        public Optional<BiConsumer<PairDataType, DataConsumer>> getFieldSupplier(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Same lookup as getFieldSupplier but returns the read-side lambda, with the same
         * precondition on fieldName.
         */
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Public so callers can reach one field's metadata without going through the map; each is
         * the same object the map holds under that field's name.
         */
        public FieldMeta extendedAttribsMeta;
        public FieldMeta typeDefNameMeta;
        public FieldMeta leftComponentTypeMeta;
        public FieldMeta rightComponentTypeMeta;

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        public PairDataType.PairDataTypeBuilder builder() {
            return new PairDataType._PairDataTypeBuilderImpl();
        }

        /**
         * Creates the default builder directly with the given config; unlike the static
         * builder(bc), it does not consult a custom builder factory.
         */
        public PairDataType.PairDataTypeBuilder builder(IBuilderConfig cc) {
            return new PairDataType._PairDataTypeBuilderImpl(cc);
        }

        /**
         * Builds in a fixed order: field types first, because FieldMeta stores them; then the
         * lambdas; then the FieldMeta objects; then the assert and field maps; and super.init()
         * last, once both maps are assigned.
         */
        public PairDataTypeDescriptor() {
            // Describes this type itself as a record type named by TYPE_NAME.
            this._asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(PairDataType.PairDataTypeDescriptor.TYPE_NAME).build();
            // ExtendedAttribs is an optional wrapping a map whose keys and values are both string
            // scalars.
            this._extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
            this._typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
            // Both components are declared as trait types under the IDataType name, so any
            // implementation of that trait can fill them.
            this._leftComponentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
            this._rightComponentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
            // Readers nest the same way the type does: optionalValue is given the map reader, and
            // mapValue is given the key and value readers for the two string scalars, so each
            // layer handles only its own level.
            this._extendedAttribsConsumerInner1 = (supplierInner1) -> {
                Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = (supplierInner2) -> {
                    Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = (supplierInner3) -> {
                        return supplierInner3.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType());
                    };
                    Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = (supplierInner3) -> {
                        return supplierInner3.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType());
                    };
                    return supplierInner2.mapValue((MapDataType)this._extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
                };
                return supplierInner1.optionalValue(this._extendedAttribsType, _extendedAttribsConsumerInner2);
            };
            // Goes through the public setter, so reading this field also clears bit 0 of the
            // builder's missing set.
            this._extendedAttribsConsumer = (builder, supplier) -> {
                builder.setExtendedAttribs(this._extendedAttribsConsumerInner1.apply(supplier));
            };
            this._typeDefNameConsumerInner1 = (supplierInner1) -> {
                Function<DataSupplier, String> _typeDefNameConsumerInner2 = (supplierInner2) -> {
                    return supplierInner2.stringValue((ScalarDataType)this._typeDefNameType.getComponentType());
                };
                return supplierInner1.optionalValue(this._typeDefNameType, _typeDefNameConsumerInner2);
            };
            this._typeDefNameConsumer = (builder, supplier) -> {
                builder.setTypeDefName(this._typeDefNameConsumerInner1.apply(supplier));
            };
            // objectValue returns Object, which is cast to IDataType; a value of any other type
            // throws ClassCastException here.
            this._leftComponentTypeConsumerInner1 = (supplierInner1) -> {
                return (IDataType)supplierInner1.objectValue(this._leftComponentTypeType);
            };
            this._leftComponentTypeConsumer = (builder, supplier) -> {
                builder.setLeftComponentType(this._leftComponentTypeConsumerInner1.apply(supplier));
            };
            this._rightComponentTypeConsumerInner1 = (supplierInner1) -> {
                return (IDataType)supplierInner1.objectValue(this._rightComponentTypeType);
            };
            this._rightComponentTypeConsumer = (builder, supplier) -> {
                builder.setRightComponentType(this._rightComponentTypeConsumerInner1.apply(supplier));
            };
            // Writers mirror the readers: the optional writer is given the map writer, and the map
            // writer is given the key and value writers for the two string scalars.
            this._extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
                BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
                    BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) -> {
                        consumerInner3.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType(), pInner3);
                    };
                    BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) -> {
                        consumerInner3.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType(), pInner3);
                    };
                    consumerInner2.consume((MapDataType)this._extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
                };
                consumerInner1.consume(this._extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
            };
            // Takes the field from the instance and forwards it, with the consumer, to the inner
            // writer.
            this._extendedAttribsSupplier = (p, consumer) -> {
                this._extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
            };
            this._typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> {
                BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) -> {
                    consumerInner2.consume((ScalarDataType)this._typeDefNameType.getComponentType(), pInner2);
                };
                consumerInner1.consume(this._typeDefNameType, pInner1, _typeDefNameSupplierInner2);
            };
            this._typeDefNameSupplier = (p, consumer) -> {
                this._typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);
            };
            // Components are written as a whole object against the trait type, with no nested
            // writer.
            this._leftComponentTypeSupplierInner1 = (pInner1, consumerInner1) -> {
                consumerInner1.consume(this._leftComponentTypeType, pInner1);
            };
            this._leftComponentTypeSupplier = (p, consumer) -> {
                this._leftComponentTypeSupplierInner1.accept(p.getLeftComponentType(), consumer);
            };
            this._rightComponentTypeSupplierInner1 = (pInner1, consumerInner1) -> {
                consumerInner1.consume(this._rightComponentTypeType, pInner1);
            };
            this._rightComponentTypeSupplier = (p, consumer) -> {
                this._rightComponentTypeSupplierInner1.accept(p.getRightComponentType(), consumer);
            };
            // Each FieldMeta receives, in order, the outer writer, the outer reader, the inner
            // writer, the inner reader, the field type and the field name.
            this.extendedAttribsMeta = new FieldMeta(Optional.of(this._extendedAttribsSupplier), Optional.of(this._extendedAttribsConsumer), Optional.of(this._extendedAttribsSupplierInner1), Optional.of(this._extendedAttribsConsumerInner1), this._extendedAttribsType, "ExtendedAttribs", Optional.empty());
            this.typeDefNameMeta = new FieldMeta(Optional.of(this._typeDefNameSupplier), Optional.of(this._typeDefNameConsumer), Optional.of(this._typeDefNameSupplierInner1), Optional.of(this._typeDefNameConsumerInner1), this._typeDefNameType, "TypeDefName", Optional.empty());
            this.leftComponentTypeMeta = new FieldMeta(Optional.of(this._leftComponentTypeSupplier), Optional.of(this._leftComponentTypeConsumer), Optional.of(this._leftComponentTypeSupplierInner1), Optional.of(this._leftComponentTypeConsumerInner1), this._leftComponentTypeType, "LeftComponentType", Optional.empty());
            this.rightComponentTypeMeta = new FieldMeta(Optional.of(this._rightComponentTypeSupplier), Optional.of(this._rightComponentTypeConsumer), Optional.of(this._rightComponentTypeSupplierInner1), Optional.of(this._rightComponentTypeConsumerInner1), this._rightComponentTypeType, "RightComponentType", Optional.empty());
            // The field metadata map must be built after the metas above exist
            this._asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            });
            // LinkedHashMap keeps insertion order, so iterating the unmodifiable map visits the
            // fields in id order 0 to 3.
            this._fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<PairDataType>>() {
                {
                    // PairDataTypeDescriptor.this names the descriptor, because a plain this
                    // inside the anonymous map subclass would be the map itself.
                    this.put("ExtendedAttribs", PairDataType.PairDataTypeDescriptor.this.extendedAttribsMeta);
                    this.put("TypeDefName", PairDataType.PairDataTypeDescriptor.this.typeDefNameMeta);
                    this.put("LeftComponentType", PairDataType.PairDataTypeDescriptor.this.leftComponentTypeMeta);
                    this.put("RightComponentType", PairDataType.PairDataTypeDescriptor.this.rightComponentTypeMeta);
                }
            });
            // Runs last, so init sees the field and assert maps already assigned.
            super.init();
        }

        protected Map<String, Assert> _asserts_;
        protected Map<String, FieldMeta<PairDataType>> _fieldsMeta_;

        public UdtDataType getUdtDataType() {
            return this._asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return this._asserts_;
        }

        public Map<String, FieldMeta<PairDataType>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }

        /**
         * Empty because this type has no entity key, which matches get$key in the base class.
         */
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Maps an id to a name in the order of the FIELD_ID constants; for example, id 2 gives
         * LeftComponentType, and any id outside 0 to 3 throws AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch(id) {
            case 0:
                return "ExtendedAttribs";
            case 1:
                return "TypeDefName";
            case 2:
                return "LeftComponentType";
            case 3:
                return "RightComponentType";
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Returns true; the left and right fields are declared as trait types.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Returns a new empty set on each call, so a caller that adds to it does not change what
         * later calls return.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType> () {
            };
        }

        public String getChecksum() {
            return "ba4b2ed8:521a44da";
        }
    }

    /**
     * Result type of build on the default path; it adds no members to the base class, and its
     * constructors are private, so instances are created only by code inside PairDataType, such as
     * build.
     */
    final class _PairDataTypeConcrete extends PairDataType._PairDataType__Base__ implements PairDataType {
        private _PairDataTypeConcrete() {
        }

        private _PairDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _leftComponentType, IDataType _rightComponentType) {
            super(_extendedAttribs, _typeDefName, _leftComponentType, _rightComponentType);
        }
    }

    /**
     * Mutable builder that uses the base class fields as its working storage, so its getters
     * return whatever has been set so far.
     */
    final class _PairDataTypeBuilderImpl extends PairDataType._PairDataType__Base__ implements PairDataType.PairDataTypeBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * Bit i stays set while field id i has not been set; build passes this set to the
         * mandatory-field check.
         */
        private BitSet __missingFields;

        private _PairDataTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        /**
         * Marks all four fields missing, then sets both optional fields to empty, which clears
         * bits 0 and 1. A fresh builder therefore has the missing set {2, 3}; after
         * setLeftComponentType it is {3}, and after setRightComponentType it is empty.
         */
        private _PairDataTypeBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            this.__missingFields = new BitSet(4);
            this.__missingFields.set(0, 4);
            this.setExtendedAttribs(Optional.empty());
            this.setTypeDefName(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        public TypeDescriptor descriptor() {
            return PairDataType.PairDataTypeDescriptor.INSTANCE;
        }

        /**
         * Passes v to AlfaUtils.notNull with the field name before storing it; the Map overload is
         * the one that accepts a possibly null map.
         */
        public PairDataType.PairDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            this.clearMissingFlag((short)0);
            return this;
        }

        /**
         * A null map becomes Optional.empty() instead of being passed to a null check, so both
         * null and a real map clear bit 0.
         */
        public PairDataType.PairDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
            this._extendedAttribs = Optional.ofNullable(v);
            this.clearMissingFlag((short)0);
            return this;
        }

        public PairDataType.PairDataTypeBuilder setTypeDefName(Optional<String> v) {
            AlfaUtils.notNull("TypeDefName", v);
            this._typeDefName = v;
            this.clearMissingFlag((short)1);
            return this;
        }

        /**
         * A null name becomes Optional.empty(), the same way the Map overload of
         * setExtendedAttribs treats a null map.
         */
        public PairDataType.PairDataTypeBuilder setTypeDefName(String v) {
            this._typeDefName = Optional.ofNullable(v);
            this.clearMissingFlag((short)1);
            return this;
        }

        /**
         * After the null check, clears bit 2, the missing flag for this mandatory field.
         */
        public PairDataType.PairDataTypeBuilder setLeftComponentType(IDataType v) {
            AlfaUtils.notNull("LeftComponentType", v);
            this._leftComponentType = v;
            this.clearMissingFlag((short)2);
            return this;
        }

        public PairDataType.PairDataTypeBuilder setRightComponentType(IDataType v) {
            AlfaUtils.notNull("RightComponentType", v);
            this._rightComponentType = v;
            this.clearMissingFlag((short)3);
            return this;
        }

        /**
         * Sets a field by name through the typed setters, so the missing flags update the same
         * way. The two optional fields expect an Optional, not a bare map or string, and a wrong
         * type throws ClassCastException. An unknown name throws AlfaRuntimeException tagged
         * ConstraintType.UnknownField.
         */
        public void modify(String fieldName, Object val) {
            switch(fieldName) {
            case "ExtendedAttribs":
                this.setExtendedAttribs((Optional)val);
                break;
            case "TypeDefName":
                this.setTypeDefName((Optional)val);
                break;
            case "LeftComponentType":
                this.setLeftComponentType((IDataType)val);
                break;
            case "RightComponentType":
                this.setRightComponentType((IDataType)val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }

        }

        public PairDataType build() {
            // The missing set is checked with 4 as the field count before any object is created;
            // validation runs on the created object before it is returned.
            Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 4, PairDataType.PairDataTypeDescriptor.INSTANCE);
            PairDataType obj;
            if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
                // The custom factory receives the config, the descriptor and the four field values
                // in field id order.
                obj = (PairDataType)((IBuilderFactory)this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor(), this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType);
            } else {
                obj = new PairDataType._PairDataTypeConcrete(this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType);
            }

            if (this.builderConfig().shouldValidateOnBuild()) {
                // Validation covers only the two component types; see validate in the base class.
                obj.validate(this.builderConfig());
            }

            return obj;
        }

        /**
         * Takes a short because callers pass field ids cast to short; BitSet.clear widens it back
         * to int.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }

        /**
         * Gives the same text as the base class toString, built from the values set so far.
         */
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.PairDataType", new String[]{"ExtendedAttribs", "TypeDefName", "LeftComponentType", "RightComponentType"}, new Object[]{this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType});
        }
    }

    /**
     * Each setter returns the builder for chaining, and the getters read back what has been set.
     */
    interface PairDataTypeBuilder extends Builder, AlfaObject, IDataType$IDataTypeBuilder {
        PairDataType.PairDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v);

        PairDataType.PairDataTypeBuilder setExtendedAttribs(Map<String, String> v);

        Optional<Map<String, String>> getExtendedAttribs();

        PairDataType.PairDataTypeBuilder setTypeDefName(Optional<String> v);

        PairDataType.PairDataTypeBuilder setTypeDefName(String v);

        Optional<String> getTypeDefName();

        PairDataType.PairDataTypeBuilder setLeftComponentType(IDataType v);

        IDataType getLeftComponentType();

        PairDataType.PairDataTypeBuilder setRightComponentType(IDataType v);

        IDataType getRightComponentType();

        PairDataType build();
    }

    /**
     * Shared storage and behaviour for the builder and the concrete record; the public fields hold
     * values exactly as they were given.
     */
    abstract class _PairDataType__Base__ {
        public Optional<Map<String, String>> _extendedAttribs;
        public Optional<String> _typeDefName;
        public IDataType _leftComponentType;
        public IDataType _rightComponentType;

        public _PairDataType__Base__() {
        }

        public _PairDataType__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _leftComponentType, IDataType _rightComponentType) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._leftComponentType = _leftComponentType;
            this._rightComponentType = _rightComponentType;
        }

        /**
         * This type has no key, so the result is always empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public Optional<Map<String, String>> getExtendedAttribs() {
            return this._extendedAttribs;
        }

        public Optional<String> getTypeDefName() {
            return this._typeDefName;
        }

        public IDataType getLeftComponentType() {
            return this._leftComponentType;
        }

        public IDataType getRightComponentType() {
            return this._rightComponentType;
        }

        public TypeDescriptor descriptor() {
            return PairDataType.PairDataTypeDescriptor.INSTANCE;
        }

        public int hashCode() {
            // Hashes the four fields in id order; Optional fields hash by their contents.
            return Objects.hash(new Object[]{this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType});
        }

        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.PairDataType", new String[]{"ExtendedAttribs", "TypeDefName", "LeftComponentType", "RightComponentType"}, new Object[]{this._extendedAttribs, this._typeDefName, this._leftComponentType, this._rightComponentType});
        }

        /**
         * Only two concrete records can be equal; a builder is equal only to itself, even when its
         * values match. Two concrete records are equal when all four fields match under
         * Objects.equals.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(this instanceof PairDataType._PairDataTypeConcrete) || !(o instanceof PairDataType._PairDataTypeConcrete)) {
                return false;
            } else {
                PairDataType._PairDataTypeConcrete rhs = (PairDataType._PairDataTypeConcrete)o;
                return Objects.equals(this._extendedAttribs, rhs._extendedAttribs) && Objects.equals(this._typeDefName, rhs._typeDefName) && Objects.equals(this._leftComponentType, rhs._leftComponentType) && Objects.equals(this._rightComponentType, rhs._rightComponentType);
            }
        }

        public void traverse(Visitor v) {
        }

        /**
         * Returns the stored value as is, so ExtendedAttribs and TypeDefName come back wrapped in
         * Optional; an unknown name throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch(fieldName) {
            case "ExtendedAttribs":
                return this._extendedAttribs;
            case "TypeDefName":
                return this._typeDefName;
            case "LeftComponentType":
                return this._leftComponentType;
            case "RightComponentType":
                return this._rightComponentType;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Passes the same config on to the two component types' validate; the optional attribute
         * map and type definition name are not checked.
         */
        public void validate(IBuilderConfig __builderConfig) {
            this.getLeftComponentType().validate(__builderConfig);
            this.getRightComponentType().validate(__builderConfig);
        }
    }
}
