/*
 * Defines a record for one error: a required location and message string, plus an optional
 * string-to-string attribute map and an optional type definition name. It also holds the record's
 * builder, its concrete value class and its type descriptor. Callers get a builder from
 * ErrorDataType.builder or from the descriptor, fill fields through setters or modify, then call
 * build. build checks the missing-field bitset and creates the value either through a configured
 * custom factory or as an _ErrorDataTypeConcrete. The builder and the concrete class both extend
 * _ErrorDataType__Base__, whose public fields hold the state and whose getters, equals, hashCode,
 * get and toString serve both. ErrorDataTypeDescriptor.INSTANCE keeps, per field name, reader and
 * writer lambdas that move values between a builder, a DataSupplier, a built value and a
 * DataConsumer.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Error DataType represents a single error
 **/
@SuppressWarnings("all")
public interface ErrorDataType extends com.jalnerex.alfa.runtime.Record, IDataType {
    /**
     * Gets extendedAttribs
     */
    @Override
    public Optional<Map<String, String>> getExtendedAttribs();


    /**
     * Gets typeDefName
     */
    @Override
    public Optional<String> getTypeDefName();


    /**
     * Gets location
     */
    public String getLocation();


    /**
     * Gets message
     */
    public String getMessage();

    /**
     * Get a new builder instance
     */
    public static ErrorDataTypeBuilder builder() {
        // Chains to BuilderConfig.getInstance(); no custom factory is consulted here, although
        // build still consults the config's factory when it creates the value.
        return new _ErrorDataTypeBuilderImpl();
    }

    /**
     * Get a new builder instance with the given config
     */
    public static ErrorDataTypeBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig bc) {
        // The factory is asked for a builder for this type's descriptor and the result is cast, so
        // a factory returning any other builder type fails here with ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (ErrorDataTypeBuilder) bc.getCustomBuilderFactory().get().builder(bc, ErrorDataTypeDescriptor.INSTANCE);
        } else {
            return new _ErrorDataTypeBuilderImpl(bc);
        }
    }

    @Override
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        // Conversion back to a builder is left entirely to AlfaUtils.toBuilder with the given
        // config.
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc, this);
    }

    @Override
    public default <B extends Builder> B toBuilder() {
        // Same as toBuilder(bc), using the shared default BuilderConfig instance.
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    /**
     * Builder interface for type ErrorDataType
     */
    public interface ErrorDataTypeBuilder extends com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.AlfaObject, IDataType$IDataTypeBuilder {
        @Override
        public ErrorDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

        @Override
        public ErrorDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs);

        @Override
        public Optional<Map<String, String>> getExtendedAttribs();

        @Override
        public ErrorDataTypeBuilder setTypeDefName(Optional<String> typeDefName);

        @Override
        public ErrorDataTypeBuilder setTypeDefName(String typeDefName);

        @Override
        public Optional<String> getTypeDefName();

        /**
         * Location and Message have no Optional overload, and they are the two fields that remain
         * flagged missing after construction until set.
         */
        public ErrorDataTypeBuilder setLocation(String location);

        public String getLocation();

        public ErrorDataTypeBuilder setMessage(String message);

        public String getMessage();

        /**
         * The returned object may come from a custom builder factory rather than
         * _ErrorDataTypeConcrete; callers should rely only on the interface.
         */
        @Override
        public ErrorDataType build();
    }

    /**
     * Implementation of ErrorDataTypeBuilder
     */
    public static final class _ErrorDataTypeBuilderImpl extends ErrorDataType._ErrorDataType__Base__ implements ErrorDataType.ErrorDataTypeBuilder {
        /**
         * Kept for the builder's whole life; build reads it for the custom factory and the
         * validate-on-build flag.
         */
        private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;

        private _ErrorDataTypeBuilderImpl() {
            this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
        }

        /**
         * The bitset must exist before the two Optional setters below run, because each of them
         * calls clearMissingFlag; swapping the order would dereference a null bitset.
         */
        private _ErrorDataTypeBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
            super();
            __builderConfig = cc;
            __missingFields = new BitSet(4);
            // Marks all four field ids 0..3 as missing; the next two calls then clear bits 0 and
            // 1, leaving only Location (2) and Message (3) to be set.
            __missingFields.set(0, 4);
            setExtendedAttribs(Optional.empty());
            setTypeDefName(Optional.empty());
        }

        /**
         * Bit i set means the field with id i (the FIELD_ID_ constants) has not been assigned yet;
         * bits are only ever cleared after construction.
         */
        private BitSet __missingFields;

        protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
            return ErrorDataType.ErrorDataTypeDescriptor.INSTANCE;
        }

        /**
         * Sets the value of extendedAttribs
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            // Rejects a null Optional, but Optional.empty() is accepted and still clears the flag,
            // so an empty value counts as set.
            AlfaUtils.notNull("ExtendedAttribs", v);
            super._extendedAttribs = v;
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        /**
         * Sets the value of extendedAttribs
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
            // A null map becomes Optional.empty(); for example, setExtendedAttribs((Map) null)
            // leaves the field empty and clears bit 0 rather than failing.
            super._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        /**
         * Sets the value of typeDefName
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setTypeDefName(Optional<String> v) {
            // Same rule as the Optional setter for ExtendedAttribs: the Optional itself must not
            // be null, and an empty one is accepted.
            AlfaUtils.notNull("TypeDefName", v);
            super._typeDefName = v;
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        /**
         * Sets the value of typeDefName
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setTypeDefName(String v) {
            // Null is wrapped as Optional.empty(), so this overload never fails on null input.
            super._typeDefName = Optional.ofNullable(v);
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
            return this;
        }

        /**
         * Sets the value of location
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setLocation(String v) {
            // Location is required and has no Optional form, so null is passed to the notNull
            // check before the field or flag changes.
            AlfaUtils.notNull("Location", v);
            super._location = v;
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_LOCATION);
            return this;
        }

        /**
         * Sets the value of message
         */
        @Override
        public ErrorDataType.ErrorDataTypeBuilder setMessage(String v) {
            // The check runs first, so a rejected null leaves both the stored message and its
            // missing flag untouched.
            AlfaUtils.notNull("Message", v);
            super._message = v;
            clearMissingFlag(ErrorDataType.ErrorDataTypeDescriptor.FIELD_ID_MESSAGE);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void modify(String fieldName, Object val) {
            // Keys use the capitalised names of the descriptor's FIELD_ constants, and each case
            // goes through the typed setter, so null checks and flag clearing still apply.
            switch (fieldName) {
                case "ExtendedAttribs": {
                    // The cast is to Optional, so val for ExtendedAttribs or TypeDefName must
                    // already be wrapped; a bare Map or String here throws ClassCastException.
                    setExtendedAttribs((Optional<Map<String, String>>) val);
                    break;
                }
                case "TypeDefName": {
                    setTypeDefName((Optional<String>) val);
                    break;
                }
                case "Location": {
                    setLocation((String) val);
                    break;
                }
                case "Message": {
                    setMessage((String) val);
                    break;
                }
                // Unknown names raise AlfaRuntimeException tagged ConstraintType.UnknownField,
                // unlike get, which throws without a constraint type.
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public ErrorDataType build() {
            // Hands the missing-field bitset and the field count 4 to
            // Utils.assertMandatoryFieldsSet before anything is created; with constructor
            // defaults, bits 2 and 3 stay set until setLocation and setMessage have both run.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, ErrorDataType.ErrorDataTypeDescriptor.INSTANCE);
            final ErrorDataType obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The factory receives the config, the descriptor and the four values in field-id
                // order 0..3, and its result is cast to ErrorDataType.
                obj = (ErrorDataType) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs, _typeDefName, _location, _message);
            } else {
                // The concrete object receives the builder's current field references; later
                // setter calls replace the builder's references and do not change this object.
                obj = new ErrorDataType._ErrorDataTypeConcrete(_extendedAttribs, _typeDefName, _location, _message);
            }

            // Validation runs on the built object, whichever path made it, and only when the
            // config asks for it.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            }

            return obj;
        }

        /**
         * The short id widens to an int bit index; clearing an already cleared bit has no effect,
         * so setting a field twice is harmless.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Overrides the base toString only to keep the same output format for the builder,
            // listing fields in id order.
            return Utils.udtToString("jalnerex.alfa.runtime.model.ErrorDataType", new String[]{"ExtendedAttribs", "TypeDefName", "Location", "Message"}, new Object[]{_extendedAttribs, _typeDefName, _location, _message});
        }
    }

    /**
     * Concrete implementation of ErrorDataType
     */
    public static final class _ErrorDataTypeConcrete extends ErrorDataType._ErrorDataType__Base__ implements ErrorDataType {
        /**
         * Leaves all four fields null, since the no-argument base constructor assigns nothing.
         */
        private _ErrorDataTypeConcrete() {
            super();
        }

        /**
         * build uses this constructor, passing values in field-id order 0..3.
         */
        private _ErrorDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, String _location, String _message) {
            super(_extendedAttribs, _typeDefName, _location, _message);
        }

    }

    /**
     * Holds the field state for both the builder and the built value; builder setters write these
     * public fields directly through super.
     */
    public static abstract class _ErrorDataType__Base__ {

        public Optional<Map<String, String>> _extendedAttribs;

        public Optional<String> _typeDefName;

        public String _location;

        public String _message;

        /**
         * Leaves every field null; the builder then fills the two Optional fields in its own
         * constructor.
         */
        public _ErrorDataType__Base__() {

        }

        /**
         * Stores the references as given, without copying; the map inside ExtendedAttribs is the
         * same object the caller supplied.
         */
        public _ErrorDataType__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, String _location, String _message) {
            this._extendedAttribs = _extendedAttribs;
            this._typeDefName = _typeDefName;
            this._location = _location;
            this._message = _message;
        }

        public Optional<Map<String, String>> getExtendedAttribs() {
            return _extendedAttribs;
        }

        public Optional<String> getTypeDefName() {
            return _typeDefName;
        }

        public String getLocation() {
            return _location;
        }

        public String getMessage() {
            return _message;
        }

        /**
         * Hashes all four fields, matching the fields that equals compares.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(_extendedAttribs, _typeDefName, _location, _message);
        }

        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.ErrorDataType", new String[]{"ExtendedAttribs", "TypeDefName", "Location", "Message"}, new Object[]{_extendedAttribs, _typeDefName, _location, _message});
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            // Both sides must be _ErrorDataTypeConcrete, so a builder equals only itself, even
            // when it holds the same values as a built object; hashCode makes no such distinction.
            if (!(this instanceof _ErrorDataTypeConcrete) || !(o instanceof _ErrorDataTypeConcrete))
                return false;

            _ErrorDataTypeConcrete rhs = (_ErrorDataTypeConcrete) o;

            // Objects.equals treats two null fields as equal, which matters for objects made with
            // the no-argument constructor.
            return java.util.Objects.equals(_extendedAttribs, rhs._extendedAttribs) && java.util.Objects.equals(_typeDefName, rhs._typeDefName) && java.util.Objects.equals(_location, rhs._location) && java.util.Objects.equals(_message, rhs._message);
        }

        /**
         * The body is empty: the fields are plain strings, an Optional string and an Optional map,
         * so there is nothing to hand to the visitor.
         */
        public void traverse(Visitor v) {
        }

        /**
         * The type declares no key, which matches getEntityKeyModel returning empty in the
         * descriptor.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ErrorDataType.ErrorDataTypeDescriptor.INSTANCE;
        }

        /**
         * Returns the raw stored value, so ExtendedAttribs and TypeDefName come back as Optional,
         * matching what modify expects to receive.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "ExtendedAttribs":
                    return _extendedAttribs;
                case "TypeDefName":
                    return _typeDefName;
                case "Location":
                    return _location;
                case "Message":
                    return _message;
                default:
                    // Unlike modify, this exception carries no ConstraintType.
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }


        /**
         * The body is empty, so a validate-on-build config adds no checks for this type.
         */
        public void validate(com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig) {
        }
    }

    /**
     * TypeDescriptor capturing metadata for type ErrorDataType
     */
    public static final class ErrorDataTypeDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
        /**
         * No entity key model, consistent with get$key always returning empty.
         */
        @Override
        public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Not final and so not a compile-time constant; it is assigned during static
         * initialisation in textual order.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ErrorDataType";

        /**
         * Built during static initialisation, after TYPE_NAME above has been assigned; the
         * instance initialiser for _asUdtType_ reads TYPE_NAME, so moving this line above it would
         * record a null name.
         */
        public static ErrorDataType.ErrorDataTypeDescriptor INSTANCE = new ErrorDataType.ErrorDataTypeDescriptor();

        /**
         * Built once per descriptor instance and marks the type as a record named TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME).build();

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        /**
         * Ids 0..3 double as bit indices in the builder's missing-field set, as fieldIdName cases,
         * and as the argument order given to constructors and the custom factory.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;

        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

        public static final short FIELD_ID_TYPEDEFNAME = 1;

        public static final String FIELD_TYPEDEFNAME = "TypeDefName";

        public static final short FIELD_ID_LOCATION = 2;

        public static final String FIELD_LOCATION = "Location";

        public static final short FIELD_ID_MESSAGE = 3;

        public static final String FIELD_MESSAGE = "Message";

        /**
         * Inverse of the FIELD_ID_ constants; any id outside 0..3 throws.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {

                case FIELD_ID_EXTENDEDATTRIBS:
                    return "ExtendedAttribs";

                case FIELD_ID_TYPEDEFNAME:
                    return "TypeDefName";

                case FIELD_ID_LOCATION:
                    return "Location";

                case FIELD_ID_MESSAGE:
                    return "Message";

                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Shape Optional<Map<string,string>>; the reader and writer lambdas below cast its
         * component to MapDataType and the key and value types to ScalarDataType, so they rely on
         * this exact nesting.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
                .setComponentType(MapDataType.builder()
                        .setKeyType(ScalarDataType.builder()
                                .setScalarType(ScalarType.stringType).build())
                        .setValueType(ScalarDataType.builder()
                                .setScalarType(ScalarType.stringType).build())
                        .build()).build();

        /**
         * Shape Optional<string>; the TypeDefName lambdas cast its component to ScalarDataType.
         */
        private OptionalDataType _typeDefNameType = OptionalDataType.builder()
                .setComponentType(ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType).build()).build();

        /**
         * Location and Message are plain string scalars with no Optional wrapper, so their lambdas
         * need a single level.
         */
        private ScalarDataType _locationType = ScalarDataType.builder()
                .setScalarType(ScalarType.stringType).build();

        private ScalarDataType _messageType = ScalarDataType.builder()
                .setScalarType(ScalarType.stringType).build();

        @Override
        public boolean hasBuilder() {
            return true;
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        /**
         * Reader for ExtendedAttribs with one nested function per level of _extendedAttribsType:
         * optionalValue receives a map reader, and mapValue receives key and value readers that
         * each call stringValue with the matching scalar type.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 =
                (supplierInner1) -> {
                    Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = supplierInner2 -> {

                        Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                        Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());

                        return supplierInner2.mapValue(((MapDataType) _extendedAttribsType.getComponentType()), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
                    };

                    return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
                };

        /**
         * Applies the reader to a builder through the Optional overload of setExtendedAttribs, so
         * the reader's result must be a non-null Optional.
         */
        BiConsumer<_ErrorDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer =
                (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

        /**
         * Same nesting for TypeDefName, with one level fewer: optionalValue receives a string
         * reader for the component type.
         */
        Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 =
                (supplierInner1) -> {
                    Function<DataSupplier, String> _typeDefNameConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _typeDefNameType.getComponentType());

                    return supplierInner1.optionalValue(_typeDefNameType, _typeDefNameConsumerInner2);
                };

        BiConsumer<_ErrorDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer =
                (builder, supplier) -> builder.setTypeDefName(_typeDefNameConsumerInner1.apply(supplier));

        /**
         * Reads a bare string; the following consumer passes it to setLocation, which rejects
         * null.
         */
        Function<DataSupplier, String> _locationConsumerInner1 =
                (supplierInner1) -> supplierInner1.stringValue(_locationType);

        BiConsumer<_ErrorDataTypeBuilderImpl, DataSupplier> _locationConsumer =
                (builder, supplier) -> builder.setLocation(_locationConsumerInner1.apply(supplier));

        Function<DataSupplier, String> _messageConsumerInner1 =
                (supplierInner1) -> supplierInner1.stringValue(_messageType);

        BiConsumer<_ErrorDataTypeBuilderImpl, DataSupplier> _messageConsumer =
                (builder, supplier) -> builder.setMessage(_messageConsumerInner1.apply(supplier));

        /**
         * Writer for ExtendedAttribs, mirroring the reader: the Optional goes to consume with a
         * map writer, which in turn passes key and value writers for the two string scalar types.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {

                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);

                consumerInner2.consume(((MapDataType) _extendedAttribsType.getComponentType()), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
            };

            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
        };

        /**
         * Starts from a whole ErrorDataType, pulls the field through its getter and hands it to
         * the value-level writer above.
         */
        private BiConsumer<ErrorDataType, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> {
            _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
        };

        BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _typeDefNameSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _typeDefNameType.getComponentType(), pInner2);

            consumerInner1.consume(_typeDefNameType, pInner1, _typeDefNameSupplierInner2);
        };

        private BiConsumer<ErrorDataType, DataConsumer> _typeDefNameSupplier = (p, consumer) -> {
            _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);
        };

        /**
         * Writes a bare string using the Location scalar type; the Message writer below follows
         * the same pattern.
         */
        BiConsumer<String, DataConsumer> _locationSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_locationType, pInner1);

        private BiConsumer<ErrorDataType, DataConsumer> _locationSupplier = (p, consumer) -> {
            _locationSupplierInner1.accept(p.getLocation(), consumer);
        };

        BiConsumer<String, DataConsumer> _messageSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_messageType, pInner1);

        private BiConsumer<ErrorDataType, DataConsumer> _messageSupplier = (p, consumer) -> {
            _messageSupplierInner1.accept(p.getMessage(), consumer);
        };

        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * fieldName must be one of the four keys in _fieldsMeta_, since the map lookup's result is
         * used directly.
         */
        @Override
        public Optional<BiConsumer<ErrorDataType, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * The stored consumers call _ErrorDataTypeBuilderImpl setters, so the Builder passed to
         * the returned consumer must be of that class.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        @Override
        public ErrorDataTypeBuilder builder() {
            return new _ErrorDataTypeBuilderImpl();
        }

        /**
         * Creates the builder with the given config directly, without the custom-factory check
         * made by the static ErrorDataType.builder(bc).
         */
        @Override
        public ErrorDataTypeBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
            return new _ErrorDataTypeBuilderImpl(cc);
        }


        /**
         * Instance field initialisers, including the lambdas, FieldMeta objects and _fieldsMeta_,
         * all run before this body, so init sees them fully built.
         */
        public ErrorDataTypeDescriptor() {
            super.init();
        }

        // Field metadata must be initialised before _fieldsMeta_ which references it
        public FieldMeta extendedAttribsMeta = new FieldMeta(
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1),
                _extendedAttribsType,
                "ExtendedAttribs",
                Optional.empty()
        );

        /**
         * Same layout as extendedAttribsMeta: object-level writer, builder-level reader, their
         * value-level inner forms, the field's data type, its name and an empty final option.
         */
        public FieldMeta typeDefNameMeta = new FieldMeta(
                Optional.of(_typeDefNameSupplier),
                Optional.of(_typeDefNameConsumer),
                Optional.of(_typeDefNameSupplierInner1),
                Optional.of(_typeDefNameConsumerInner1),
                _typeDefNameType,
                "TypeDefName",
                Optional.empty()
        );

        public FieldMeta locationMeta = new FieldMeta(
                Optional.of(_locationSupplier),
                Optional.of(_locationConsumer),
                Optional.of(_locationSupplierInner1),
                Optional.of(_locationConsumerInner1),
                _locationType,
                "Location",
                Optional.empty()
        );

        public FieldMeta messageMeta = new FieldMeta(
                Optional.of(_messageSupplier),
                Optional.of(_messageConsumer),
                Optional.of(_messageSupplierInner1),
                Optional.of(_messageConsumerInner1),
                _messageType,
                "Message",
                Optional.empty()
        );

        /**
         * The type declares no asserts, so the map is empty and read-only.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {
            }
        });

        /**
         * LinkedHashMap keeps insertion order, so iteration follows field ids 0..3; the
         * instance-initialiser block fills it before the unmodifiable wrapper is applied.
         */
        protected Map<String, FieldMeta<ErrorDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ErrorDataType>>() {
            {
                this.put("ExtendedAttribs", extendedAttribsMeta);
                this.put("TypeDefName", typeDefNameMeta);
                this.put("Location", locationMeta);
                this.put("Message", messageMeta);
            }
        });

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<ErrorDataType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<java.util.Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // Returns a new empty set on each call, so a caller that changes it does not affect
            // later calls.
            return new HashSet<ModifierType>() {
                {
                }
            };
        }

        /**
         * A fixed checksum string carried by the descriptor and returned unchanged.
         */
        @Override
        public String getChecksum() {
            return "828a3209:6dd3d4c5";
        }

        /**
         * This type has no descendants; the returned set is empty and immutable.
         */
        @Override
        public Set<java.lang.String> getImmediateDescendants() {
            return Collections.emptySet();
        }
    }
}
