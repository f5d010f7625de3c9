/*
 * Defines the attribute model (a name, a data type, and optional annotations, doc, source location
 * and default value) together with its builder and a descriptor that lets generic code read and
 * write its six fields by name. Values are made through a builder. Each setter stores into fields
 * inherited from the shared base class and clears that field's bit in a missing-field set. build()
 * checks the remaining bits, creates the object directly or through a custom builder factory from
 * the config, and optionally validates it. The descriptor keeps per-field type trees plus reader
 * and writer lambdas, keyed by field name in an ordered map, that fill a builder from a
 * DataSupplier or stream a field to a DataConsumer.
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

import java.util.Arrays;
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

public interface IAttribute extends com.jalnerex.alfa.runtime.Trait, IDocumentation, IAnnotated {

    /**
     * This is a descriptor object of its own, created when the interface is initialised, and
     * separate from IAttributeDescriptor.INSTANCE, which the objects themselves report.
     */
    TypeDescriptor descriptor = new IAttributeDescriptor();

    String getName();

    IDataType getDataType();

    Optional<Location> getSrcLocation();

    Optional<IExpression> getDefaultValue();

    /**
     * Always returns the built-in builder with the default config; build() still consults that
     * config for a custom factory and for validate-on-build.
     */
    static IAttributeBuilder builder() {
        return new _IAttributeBuilderImpl();
    }

    static IAttributeBuilder builder(IBuilderConfig bc) {
        // When the config carries a custom factory, creation is delegated to it with this type's
        // descriptor. The result is cast, so the factory must return an IAttributeBuilder or a
        // ClassCastException follows.
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (IAttributeBuilder)((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, IAttributeDescriptor.INSTANCE);
        } else {
            return new _IAttributeBuilderImpl(bc);
        }
    }

    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        // Turns this value back into a builder through the shared utility; the no-argument
        // overload below routes here with the default config.
        return AlfaUtils.toBuilder(bc, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Each setter returns the builder for chaining. The Optional overloads pass their argument to
     * a null check, while the plain overloads wrap theirs so that a null becomes Optional.empty().
     */
    interface IAttributeBuilder extends Builder, AlfaObject, IDocumentationBuilder, IAnnotatedBuilder {

        IAttributeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> value);
        IAttributeBuilder setAnnotations(Map<String, Map<String, IExpression>> value);
        Optional<Map<String, Map<String, IExpression>>> getAnnotations();

        IAttributeBuilder setDoc(Optional<String> value);
        IAttributeBuilder setDoc(String value);
        Optional<String> getDoc();

        IAttributeBuilder setName(String value);
        String getName();

        IAttributeBuilder setDataType(IDataType value);
        IDataType getDataType();

        IAttributeBuilder setSrcLocation(Optional<Location> value);
        IAttributeBuilder setSrcLocation(Location value);
        Optional<Location> getSrcLocation();

        IAttributeBuilder setDefaultValue(Optional<IExpression> value);
        IAttributeBuilder setDefaultValue(IExpression value);
        Optional<IExpression> getDefaultValue();

        IAttribute build();

    }


    /**
     * Holds the six field values shared by the finished object and the builder, so get, hashCode
     * and validate behave the same on both; the fields are public and non-final.
     */
    public abstract class _IAttribute__Base__ {

        public Optional<Map<String, Map<String, IExpression>>> _annotations;
        public Optional<String> _doc;
        public String _name;
        public IDataType _dataType;
        public Optional<Location> _srcLocation;
        public Optional<IExpression> _defaultValue;

        public _IAttribute__Base__() {
        }

        /**
         * Stores the arguments as given without null checks; nulls are screened only in the
         * builder setters.
         */
        public _IAttribute__Base__(Optional<Map<String, Map<String, IExpression>>> annotations, Optional<String> doc, String name, IDataType dataType, Optional<Location> srcLocation, Optional<IExpression> defaultValue) {
            super();
            this._annotations = annotations;
            this._doc = doc;
            this._name = name;
            this._dataType = dataType;
            this._srcLocation = srcLocation;
            this._defaultValue = defaultValue;
        }

        public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
            return _annotations;
        }

        public Optional<String> getDoc() {
            return _doc;
        }

        public String getName() {
            return _name;
        }

        public IDataType getDataType() {
            return _dataType;
        }

        public Optional<Location> getSrcLocation() {
            return _srcLocation;
        }

        public Optional<IExpression> getDefaultValue() {
            return _defaultValue;
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, keeping the two consistent for
            // concrete instances.
            return Objects.hash(_annotations, _doc, _name, _dataType, _srcLocation, _defaultValue);
        }

        @Override
        public String toString() {
            // Labels and values are paired by position, so the two arrays must stay in the same
            // order.
            return Utils.udtToString(IAttribute.class.getName(), new String[] { "Annotations", "Doc", "Name", "DataType", "SrcLocation", "DefaultValue" }, new Object[] { _annotations, _doc, _name, _dataType, _srcLocation, _defaultValue });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality holds only between two concrete attribute objects or the very same
            // instance. A builder, which also extends this base, is therefore equal only to
            // itself, as is any object a custom factory returns that is not an
            // _IAttributeConcrete.
            if (!(this instanceof IAttribute._IAttributeConcrete) || !(o instanceof IAttribute._IAttributeConcrete)) {
                return false;
            }
            IAttribute._IAttributeConcrete rhs = (IAttribute._IAttributeConcrete) o;
            return (Objects.equals(_annotations, rhs._annotations) && Objects.equals(_doc, rhs._doc) && Objects.equals(_name, rhs._name) && Objects.equals(_dataType, rhs._dataType) && Objects.equals(_srcLocation, rhs._srcLocation) && Objects.equals(_defaultValue, rhs._defaultValue));
        }

        /**
         * Leaves the visitor uncalled, so visiting an attribute never descends into its data type
         * or expressions.
         */
        public void traverse(Visitor v) {
        }

        /**
         * Attributes carry no key, matching getEntityKeyModel in the descriptor, which is also
         * empty.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return (Optional.empty());
        }

        /**
         * Both the finished object and the builder report the shared INSTANCE, not the interface's
         * descriptor field.
         */
        public TypeDescriptor descriptor() {
            return (IAttribute.IAttributeDescriptor.INSTANCE);
        }

        /**
         * Looks fields up by the same labels the descriptor uses; the match is case-sensitive, so
         * "name" or any other unknown label falls through to the AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "Annotations":
                    return _annotations;

                case "Doc":
                    return _doc;

                case "Name":
                    return _name;

                case "DataType":
                    return _dataType;

                case "SrcLocation":
                    return _srcLocation;

                case "DefaultValue":
                    return _defaultValue;

            }
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }

        public void validate(IBuilderConfig builderConfig) {
            if (getAnnotations().isPresent()) {
                // Walks both map levels, skips null values at each, and validates every remaining
                // expression; for example, annotations {A -> {x -> e1, y -> null}} validate e1
                // only.
                getAnnotations().get().entrySet().stream().filter(e_0 -> e_0.getValue()!= null).forEach(e_0 -> e_0.getValue().entrySet().stream().filter(e_1 -> e_1.getValue()!= null).forEach(e_1 -> (e_1.getValue()).validate(builderConfig)));
            }
            (getDataType()).validate(builderConfig);
            // Optional parts are validated only when present, whereas DataType, which has no
            // Optional wrapper, is validated unconditionally.
            if (getSrcLocation().isPresent()) {
                (getSrcLocation().get()).validate(builderConfig);
            }
            if (getDefaultValue().isPresent()) {
                (getDefaultValue().get()).validate(builderConfig);
            }
        }
    }


    /**
     * Result of build() when no custom factory is configured; its constructors are private, so
     * instances come only through code inside this interface.
     */
    public final class _IAttributeConcrete
        extends IAttribute._IAttribute__Base__
        implements IAttribute {

        private _IAttributeConcrete() {
        }

        private _IAttributeConcrete(Optional<Map<String, Map<String, IExpression>>> annotations, Optional<String> doc, String name, IDataType dataType, Optional<Location> srcLocation, Optional<IExpression> defaultValue) {
            super(annotations, doc, name, dataType, srcLocation, defaultValue);
        }

    }


    /**
     * Mutable builder that uses the base class fields as its working storage, so whatever its
     * getters return is exactly what build() passes on.
     */
    public final class _IAttributeBuilderImpl
        extends IAttribute. _IAttribute__Base__
        implements IAttributeBuilder
    {

        /**
         * Set once at construction; build() consults it for the custom factory, the
         * mandatory-field check and validate-on-build.
         */
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field id, from 0 (Annotations) to 5 (DefaultValue), matching the
         * descriptor's FIELD_ID constants; a set bit means the field has not been assigned yet.
         */
        private BitSet __missingFields;

        private _IAttributeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _IAttributeBuilderImpl(IBuilderConfig cc) {
            super();
            this.__builderConfig = cc;
            // All six bits start set; the four optional fields are then assigned Optional.empty(),
            // which clears bits 0, 1, 4 and 5, leaving only Name (2) and DataType (3) marked.
            // After setName("x") alone, the set is {3}, and build() hands that set to the
            // mandatory-field check.
            __missingFields = new BitSet(6);
            __missingFields.set(0, 6);
            // These defaults also keep the Optional fields non-null, so getters and validate on an
            // untouched builder see empty values rather than null.
            this.setAnnotations(Optional.empty());
            this.setDoc(Optional.empty());
            this.setSrcLocation(Optional.empty());
            this.setDefaultValue(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        public TypeDescriptor descriptor() {
            return (IAttribute.IAttributeDescriptor.INSTANCE);
        }

        public IAttributeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> value) {
            // The Optional overload runs the null check, whereas the plain-map overload below
            // turns a null into Optional.empty() and still counts the field as set.
            AlfaUtils.notNull("Annotations", value);
            this._annotations = value;
            // Bit 0 is the Annotations id. Clearing an already clear bit changes nothing, so
            // setting a field twice is allowed and the last value wins.
            clearMissingFlag(((short) 0));
            return this;
        }

        public IAttributeBuilder setAnnotations(Map<String, Map<String, IExpression>> value) {
            this._annotations = Optional.ofNullable(value);
            clearMissingFlag(((short) 0));
            return this;
        }

        public IAttributeBuilder setDoc(Optional<String> value) {
            AlfaUtils.notNull("Doc", value);
            this._doc = value;
            clearMissingFlag(((short) 1));
            return this;
        }

        public IAttributeBuilder setDoc(String value) {
            this._doc = Optional.ofNullable(value);
            clearMissingFlag(((short) 1));
            return this;
        }

        /**
         * Name has no Optional overload. The null check runs before the store, and the bit is
         * cleared only afterwards, so if the check throws, the field stays unassigned.
         */
        public IAttributeBuilder setName(String value) {
            AlfaUtils.notNull("Name", value);
            this._name = value;
            clearMissingFlag(((short) 2));
            return this;
        }

        /**
         * Follows the same order as setName: check, store, then clear bit 3.
         */
        public IAttributeBuilder setDataType(IDataType value) {
            AlfaUtils.notNull("DataType", value);
            this._dataType = value;
            clearMissingFlag(((short) 3));
            return this;
        }

        public IAttributeBuilder setSrcLocation(Optional<Location> value) {
            AlfaUtils.notNull("SrcLocation", value);
            this._srcLocation = value;
            clearMissingFlag(((short) 4));
            return this;
        }

        public IAttributeBuilder setSrcLocation(Location value) {
            this._srcLocation = Optional.ofNullable(value);
            clearMissingFlag(((short) 4));
            return this;
        }

        public IAttributeBuilder setDefaultValue(Optional<IExpression> value) {
            AlfaUtils.notNull("DefaultValue", value);
            this._defaultValue = value;
            clearMissingFlag(((short) 5));
            return this;
        }

        public IAttributeBuilder setDefaultValue(IExpression value) {
            this._defaultValue = Optional.ofNullable(value);
            clearMissingFlag(((short) 5));
            return this;
        }

        @SuppressWarnings("unchecked")
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "Annotations":
                    this.setAnnotations(((Optional<Map<String, Map<String, IExpression>>>) val));
                    break;

                case "Doc":
                    this.setDoc(((Optional<String>) val));
                    break;

                case "Name":
                    this.setName(((String) val));
                    break;

                case "DataType":
                    this.setDataType(((IDataType) val));
                    break;

                case "SrcLocation":
                    this.setSrcLocation(((Optional<Location>) val));
                    break;

                case "DefaultValue":
                    this.setDefaultValue(((Optional<IExpression>) val));
                    break;

                default:
                    // Unknown names are reported with ConstraintType.UnknownField, unlike get in
                    // the base class, which throws without a constraint type.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public IAttribute build() {
            // Checks the bits before anything is created; 6 is the number of field ids that the
            // bitset covers.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, IAttributeDescriptor.INSTANCE);
            IAttribute obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The custom factory receives the descriptor and the six values in field-id order,
                // so this argument list must stay aligned with what the factory reads.
                obj = ((IAttribute)((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), this._annotations, this._doc, this._name, this._dataType, this._srcLocation, this._defaultValue));
            } else {
                obj = new _IAttributeConcrete(this._annotations, this._doc, this._name, this._dataType, this._srcLocation, this._defaultValue);
            }
            // Validation runs on whichever object was created, including a factory's result. With
            // validate-on-build off, build() returns the object without checking its data type or
            // expressions.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            }
            return obj;
        }

        /**
         * The short widens to int for BitSet.clear; ids must stay within 0 to 5 to match the range
         * set in the constructor.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Produces the same labelled output as a finished attribute, so a builder prints like
            // the value it would build.
            return Utils.udtToString(IAttribute.class.getName(), new String[] { "Annotations", "Doc", "Name", "DataType", "SrcLocation", "DefaultValue" }, new Object[] { _annotations, _doc, _name, _dataType, _srcLocation, _defaultValue });
        }

    }


    /**
     * Runtime metadata for the attribute type: its UDT identity, field names and ids, per-field
     * type trees, reader and writer lambdas, and the names of its known subtypes.
     */
    public final class IAttributeDescriptor
        extends DefaultTypeDescriptor
    {

        /**
         * Declared before INSTANCE, so it is already assigned when INSTANCE's construction runs
         * the instance initialiser for _asUdtType_ that reads it.
         */
        public static String TYPE_NAME = IAttribute.class.getName();

        public static IAttributeDescriptor INSTANCE = new IAttributeDescriptor();
        /**
         * Identifies this type as a trait, which is what getUdtDataType reports.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * These ids double as the builder's missing-field bit indices and are mapped back to names
         * by fieldIdName.
         */
        public static final short FIELD_ID_ANNOTATIONS = 0;
        public static final String FIELD_ANNOTATIONS = "Annotations";

        public static final short FIELD_ID_DOC = 1;
        public static final String FIELD_DOC = "Doc";

        public static final short FIELD_ID_NAME = 2;
        public static final String FIELD_NAME = "Name";

        public static final short FIELD_ID_DATATYPE = 3;
        public static final String FIELD_DATATYPE = "DataType";

        public static final short FIELD_ID_SRCLOCATION = 4;
        public static final String FIELD_SRCLOCATION = "SrcLocation";

        public static final short FIELD_ID_DEFAULTVALUE = 5;
        public static final String FIELD_DEFAULTVALUE = "DefaultValue";

        /**
         * Type tree for Annotations: an optional map from a string key named AnnotationName to an
         * inner map from string to IExpression trait values. The lambdas below read their key and
         * value types from this tree rather than keeping copies.
         */
        private OptionalDataType _annotationsType = ((OptionalDataType)(OptionalDataType.builder().setComponentType(((MapDataType)(MapDataType.builder().setKeyType(((ScalarDataType)(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))).setKeyName(Optional.of("AnnotationName")).setValueType(((MapDataType)(MapDataType.builder().setKeyType(((ScalarDataType)(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))).setValueType(((UdtDataType)(UdtDataType.builder().setFullyQualifiedName(IExpression.class.getName()).setUdtType(UdtMetaType.traitType).build()))).build()))).build()))).build()));
        private OptionalDataType _docType = ((OptionalDataType)(OptionalDataType.builder().setComponentType(((ScalarDataType)(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()))).build()));
        /**
         * Name and DataType are the only field types without an Optional wrapper, matching the two
         * bits the builder leaves set.
         */
        private ScalarDataType _nameType = ((ScalarDataType)(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()));
        private UdtDataType _dataTypeType = ((UdtDataType)(UdtDataType.builder().setFullyQualifiedName(IDataType.class.getName()).setUdtType(UdtMetaType.traitType).build()));
        /**
         * Location is described as a record type, while IDataType and IExpression are described as
         * trait types.
         */
        private OptionalDataType _srcLocationType = ((OptionalDataType)(OptionalDataType.builder().setComponentType(((UdtDataType)(UdtDataType.builder().setFullyQualifiedName(Location.class.getName()).setUdtType(UdtMetaType.recordType).build()))).build()));
        private OptionalDataType _defaultValueType = ((OptionalDataType)(OptionalDataType.builder().setComponentType(((UdtDataType)(UdtDataType.builder().setFullyQualifiedName(IExpression.class.getName()).setUdtType(UdtMetaType.traitType).build()))).build()));

        /**
         * Reading Annotations unfolds the type tree from the outside in: optionalValue reads the
         * optional, mapValue reads the outer map with a string-key reader, and each outer value is
         * read by a second mapValue of string keys and IExpression objects.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = supplierInner2 -> {
                // Each level looks up its key or value type from _annotationsType at call time, so
                // these readers depend on that field having been assigned before any read.
                Function<DataSupplier, String> _annotationsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue(((ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType()));
                Function<DataSupplier, Map<String, IExpression>> _annotationsConsumerInner3Val = supplierInner3 -> {
                    Function<DataSupplier, String> _annotationsConsumerInner4Key = supplierInner4 -> supplierInner4.stringValue(((ScalarDataType)(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType())).getKeyType()));
                    Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = supplierInner4 -> ((IExpression) supplierInner4.objectValue(((UdtDataType)(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType())).getValueType())));
                    return supplierInner3.mapValue(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                };
                return supplierInner2.mapValue(((MapDataType) _annotationsType.getComponentType()), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
            };
            return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
        };
        /**
         * Each consumer pairs a reader with the matching builder setter, so reading a field both
         * stores the value and clears its missing bit.
         */
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 -> supplierInner2.stringValue(((ScalarDataType) _docType.getComponentType()));
            return supplierInner1.optionalValue(_docType, _docConsumerInner2);
        };
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));
        Function<DataSupplier, String> _nameConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_nameType);
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));
        /**
         * Casts the supplied object to IDataType; a supplier that returns another type fails here
         * with ClassCastException.
         */
        Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = supplierInner1 -> ((IDataType) supplierInner1.objectValue(_dataTypeType));
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier) -> builder.setDataType(_dataTypeConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<Location>> _srcLocationConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, Location> _srcLocationConsumerInner2 = supplierInner2 -> ((Location) supplierInner2.objectValue(((UdtDataType) _srcLocationType.getComponentType())));
            return supplierInner1.optionalValue(_srcLocationType, _srcLocationConsumerInner2);
        };
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _srcLocationConsumer = (builder, supplier) -> builder.setSrcLocation(_srcLocationConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<IExpression>> _defaultValueConsumerInner1 = supplierInner1 -> {
            Function<DataSupplier, IExpression> _defaultValueConsumerInner2 = supplierInner2 -> ((IExpression) supplierInner2.objectValue(((UdtDataType) _defaultValueType.getComponentType())));
            return supplierInner1.optionalValue(_defaultValueType, _defaultValueConsumerInner2);
        };
        BiConsumer<_IAttributeBuilderImpl, DataSupplier> _defaultValueConsumer = (builder, supplier) -> builder.setDefaultValue(_defaultValueConsumerInner1.apply(supplier));
        /**
         * Writing Annotations mirrors the reader: the optional goes to consume with a writer for
         * its content, which writes the outer map with a string-key writer and a value writer that
         * in turn writes each inner map of string keys and IExpression values.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) -> {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume(((ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType()), pInner3);
                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) -> {
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) -> consumerInner4.consume(((ScalarDataType)(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType())).getKeyType()), pInner4);
                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) -> consumerInner4.consume(((UdtDataType)(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType())).getValueType()), pInner4);
                    consumerInner3.consume(((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
                };
                consumerInner2.consume(((MapDataType) _annotationsType.getComponentType()), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
            };
            consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
        };
        /**
         * Each top-level supplier takes a whole attribute, pulls the field through its getter and
         * passes it to the inner writer; FieldMeta also receives the inner writer and reader on
         * their own.
         */
        private BiConsumer<IAttribute, DataConsumer> _annotationsSupplier = (p, consumer) -> _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume(((ScalarDataType) _docType.getComponentType()), pInner2);
            consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
        };
        private BiConsumer<IAttribute, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);
        BiConsumer<String, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_nameType, pInner1);
        private BiConsumer<IAttribute, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);
        BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_dataTypeType, pInner1);
        private BiConsumer<IAttribute, DataConsumer> _dataTypeSupplier = (p, consumer) -> _dataTypeSupplierInner1.accept(p.getDataType(), consumer);
        BiConsumer<Optional<Location>, DataConsumer> _srcLocationSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<Location, DataConsumer> _srcLocationSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume(((UdtDataType) _srcLocationType.getComponentType()), pInner2);
            consumerInner1.consume(_srcLocationType, pInner1, _srcLocationSupplierInner2);
        };
        private BiConsumer<IAttribute, DataConsumer> _srcLocationSupplier = (p, consumer) -> _srcLocationSupplierInner1.accept(p.getSrcLocation(), consumer);
        BiConsumer<Optional<IExpression>, DataConsumer> _defaultValueSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<IExpression, DataConsumer> _defaultValueSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume(((UdtDataType) _defaultValueType.getComponentType()), pInner2);
            consumerInner1.consume(_defaultValueType, pInner1, _defaultValueSupplierInner2);
        };
        private BiConsumer<IAttribute, DataConsumer> _defaultValueSupplier = (p, consumer) -> _defaultValueSupplierInner1.accept(p.getDefaultValue(), consumer);

        @Override
        public Optional<BiConsumer<IAttribute, DataConsumer>> getFieldSupplier(String fieldName) {
            // fieldName must be one of the six keys of _fieldsMeta_, because the lookup has no
            // fallback; the result is the whole-object writer stored in that field's FieldMeta.
            return ((Optional<BiConsumer<IAttribute, DataConsumer>>) _fieldsMeta_.get(fieldName).getSupplier());
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Follows the same key rule as getFieldSupplier. The unchecked cast widens the
            // consumer from _IAttributeBuilderImpl to any Builder, so callers must pass this
            // type's builder.
            return ((Optional<BiConsumer<Builder, DataSupplier>>) _fieldsMeta_.get(fieldName).getConsumer());
        }

        /**
         * These must come after the lambdas they wrap, because instance initialisers run in
         * textual order and Optional.of throws NullPointerException on a field not yet assigned.
         */
        public FieldMeta annotationsMeta = new FieldMeta(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
        public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
        public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
        public FieldMeta dataTypeMeta = new FieldMeta(Optional.of(_dataTypeSupplier), Optional.of(_dataTypeConsumer), Optional.of(_dataTypeSupplierInner1), Optional.of(_dataTypeConsumerInner1), _dataTypeType, FIELD_DATATYPE, Optional.empty());
        public FieldMeta srcLocationMeta = new FieldMeta(Optional.of(_srcLocationSupplier), Optional.of(_srcLocationConsumer), Optional.of(_srcLocationSupplierInner1), Optional.of(_srcLocationConsumerInner1), _srcLocationType, FIELD_SRCLOCATION, Optional.empty());
        public FieldMeta defaultValueMeta = new FieldMeta(Optional.of(_defaultValueSupplier), Optional.of(_defaultValueConsumer), Optional.of(_defaultValueSupplierInner1), Optional.of(_defaultValueConsumerInner1), _defaultValueType, FIELD_DEFAULTVALUE, Optional.empty());

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Unlike the static IAttribute.builder(IBuilderConfig), these always create the built-in
         * builder and do not consult a custom factory at creation.
         */
        public IAttributeBuilder builder() {
            return new _IAttributeBuilderImpl();
        }

        public IAttributeBuilder builder(IBuilderConfig cc) {
            return new _IAttributeBuilderImpl(cc);
        }

        public IAttributeDescriptor() {
            // Instance initialisers, including the one for _fieldsMeta_ further down, run before
            // this constructor body, so anything init reads through the getters is already
            // populated.
            super.init();
        }

        /**
         * No asserts are registered, so getAsserts returns an empty, read-only map.
         */
        @SuppressWarnings("unused")
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
                    });
        /**
         * The LinkedHashMap keeps insertion order, so getAllFieldsMeta iterates Annotations, Doc,
         * Name, DataType, SrcLocation, DefaultValue; the unmodifiable wrapper stops callers from
         * adding or removing entries.
         */
        @SuppressWarnings("unused")
        protected Map<String, FieldMeta<IAttribute>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<IAttribute>>() {

                    {
                        put(FIELD_ANNOTATIONS, annotationsMeta);
                        put(FIELD_DOC, docMeta);
                        put(FIELD_NAME, nameMeta);
                        put(FIELD_DATATYPE, dataTypeMeta);
                        put(FIELD_SRCLOCATION, srcLocationMeta);
                        put(FIELD_DEFAULTVALUE, defaultValueMeta);
                    }
                }
        )
                ;

        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<IAttribute>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return (Optional.empty());
        }

        /**
         * Inverse of the FIELD_ID constants: for example, id 3 returns "DataType", and any id
         * outside 0 to 5 throws AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_ANNOTATIONS:
                    return FIELD_ANNOTATIONS;

                case FIELD_ID_DOC:
                    return FIELD_DOC;

                case FIELD_ID_NAME:
                    return FIELD_NAME;

                case FIELD_ID_DATATYPE:
                    return FIELD_DATATYPE;

                case FIELD_ID_SRCLOCATION:
                    return FIELD_SRCLOCATION;

                case FIELD_ID_DEFAULTVALUE:
                    return FIELD_DEFAULTVALUE;

            }
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            // DataType, DefaultValue and the annotation values are all declared with trait types.
            return true;
        }

        @Override
        public Set<String> getImmediateDescendants()
        {
          // Builds a new mutable set on each call, so a caller that changes it does not affect
          // later results.
          return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.Field","jalnerex.alfa.runtime.model.Formal"));
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations()
        {
          // Refers to annotations on the type itself, of which there are none, and is distinct
          // from an attribute's own Annotations field.
          return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers()
        {
          // Returns an empty anonymous HashSet subclass, created anew on each call, because the
          // type declares no modifiers.
          return new HashSet<ModifierType>()
          {
          };
        }

        @Override
        public String getChecksum() {
            return "37fd69e5:b62a7c97";
        }
    }

}
