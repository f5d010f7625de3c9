/*
 * Builds an OpenAPI parameter record of five fields (name, location, optional description,
 * optional required flag and schema) through a builder that tracks which fields are still
 * unassigned. Callers take a builder from builder(), call its setters, then call build(), which
 * checks the missing-field bitset and creates a _ParameterConcrete or asks a configured custom
 * factory, validating the result if the config says so. The builder and the built value keep their
 * fields and getters in the shared _Parameter__Base__, so toBuilder and modify work on the same
 * storage. ParameterDescriptor gives the field names, ids and data types, plus reader and writer
 * lambdas that move field values between a DataSupplier or DataConsumer and a builder or value.
 * Its field ids are also the bit positions and the order of the creation array.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Key;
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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI parameter of an operation.
 */
public interface Parameter extends com.jalnerex.alfa.runtime.Record {

    /**
     * Name of the parameter
     */
    String getName();

    /**
     * Where the parameter is passed
     */
    ParameterType getIn();

    /**
     * Description of the parameter
     */
    Optional<String> getDescription();

    /**
     * Whether the parameter must be given
     */
    Optional<Boolean> getRequired();

    /**
     * Schema of the parameter value
     */
    SchemaDef getSchema();

    /**
     * Creates the built-in builder with the shared default config and does not check for a custom
     * builder factory at this point; build() still checks the config for one.
     */
    static ParameterBuilder builder() {
        return new _ParameterBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to ParameterBuilder.
     */
    static ParameterBuilder builder(IBuilderConfig bc) {
        // The empty Object[] means the custom factory gets no initial field values.
        if (bc.getCustomBuilderFactory().isPresent())
            return (ParameterBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ParameterDescriptor.INSTANCE, new Object[0]);
        else
            return new _ParameterBuilderImpl(bc);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        // The cast to B is unchecked, so the builder type the caller asks for is checked only
        // where the result is assigned.
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        // Same conversion using the shared default config.
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface ParameterBuilder extends Builder, AlfaObject {
        /**
         * Name of the parameter
         */
        ParameterBuilder setName(String v);
        String getName();

        /**
         * Where the parameter is passed
         */
        ParameterBuilder setIn(ParameterType v);
        ParameterType getIn();

        /**
         * Description of the parameter
         */
        ParameterBuilder setDescription(Optional<String> v);
        /**
         * A null argument stores Optional.empty() instead of failing, unlike the Optional
         * overload, which first passes its argument to AlfaUtils.notNull.
         */
        ParameterBuilder setDescription(String v);
        Optional<String> getDescription();

        /**
         * Whether the parameter must be given
         */
        ParameterBuilder setRequired(Optional<Boolean> v);
        /**
         * The boolean is autoboxed, so this overload always stores a present value; only
         * setRequired(Optional.empty()) makes the field empty again.
         */
        ParameterBuilder setRequired(boolean v);
        Optional<Boolean> getRequired();

        /**
         * Schema of the parameter value
         */
        ParameterBuilder setSchema(SchemaDef v);
        SchemaDef getSchema();

        Parameter build();
    }

    /**
     * The fields live in the inherited base class; this class adds the config and the bitset that
     * build() checks.
     */
    public static final class _ParameterBuilderImpl extends _Parameter__Base__ implements ParameterBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        /**
         * Private, so builders come from Parameter.builder() or the descriptor's builder methods.
         */
        private _ParameterBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _ParameterBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(5);
            // set(0, 5) excludes its upper bound, so bits 0 to 4 are set; the two optional setters
            // below then clear bits 2 and 3, leaving {0, 1, 4}, so name, in and schema must still
            // be set.
            __missingFields.set(0, 5);
            // Optional fields start empty, which counts as assigned.
            setDescription(Optional.empty());
            setRequired(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return ParameterDescriptor.INSTANCE;
        }

        /**
         * Every setter stores the value and then clears that field's bit; calling a setter twice
         * just overwrites the value, and the bit stays clear.
         */
        public ParameterBuilder setName(String v) {
            AlfaUtils.notNull("name", v);
            _name = v;
            clearMissingFlag(ParameterDescriptor.FIELD_ID_NAME);
            return this;
        }

        public ParameterBuilder setIn(ParameterType v) {
            AlfaUtils.notNull("in", v);
            _in = v;
            clearMissingFlag(ParameterDescriptor.FIELD_ID_IN);
            return this;
        }

        public ParameterBuilder setDescription(Optional<String> v) {
            AlfaUtils.notNull("description", v);
            _description = v;
            clearMissingFlag(ParameterDescriptor.FIELD_ID_DESCRIPTION);
            return this;
        }

        public ParameterBuilder setDescription(String v) {
            _description = Optional.ofNullable(v);
            clearMissingFlag(ParameterDescriptor.FIELD_ID_DESCRIPTION);
            return this;
        }

        public ParameterBuilder setRequired(Optional<Boolean> v) {
            AlfaUtils.notNull("required", v);
            _required = v;
            clearMissingFlag(ParameterDescriptor.FIELD_ID_REQUIRED);
            return this;
        }

        public ParameterBuilder setRequired(boolean v) {
            _required = Optional.ofNullable(v);
            clearMissingFlag(ParameterDescriptor.FIELD_ID_REQUIRED);
            return this;
        }

        public ParameterBuilder setSchema(SchemaDef v) {
            AlfaUtils.notNull("schema", v);
            _schema = v;
            clearMissingFlag(ParameterDescriptor.FIELD_ID_SCHEMA);
            return this;
        }

        /**
         * Each case casts val and calls the typed setter, so the same checks and flag clearing
         * apply as for direct calls. The optional fields expect an Optional here:
         * modify("description", "text") throws ClassCastException, because only the Optional
         * overload is called.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case ParameterDescriptor.FIELD_NAME:
                    setName((String) val);
                    break;
                case ParameterDescriptor.FIELD_IN:
                    setIn((ParameterType) val);
                    break;
                case ParameterDescriptor.FIELD_DESCRIPTION:
                    setDescription((Optional<String>) val);
                    break;
                case ParameterDescriptor.FIELD_REQUIRED:
                    setRequired((Optional<Boolean>) val);
                    break;
                case ParameterDescriptor.FIELD_SCHEMA:
                    setSchema((SchemaDef) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Parameter build() {
            // Receives the bitset and the field count 5; for example, a fresh builder on which
            // only setName and setIn were called still has bit 4 (schema) set at this point.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, ParameterDescriptor.INSTANCE);

            Parameter obj;
            // The custom factory receives the values in an array whose positions follow field ids
            // 0 to 4, so this array, the constructor call and the ids must stay in step.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Parameter) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _name, _in, _description, _required, _schema });
            else
                obj = new _ParameterConcrete(_name, _in, _description, _required, _schema);

            // Validation runs on the built object, not on the builder, and only when the config
            // turns it on.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * Takes a field id from ParameterDescriptor; ids 0 to 4 are the bit positions.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ParameterDescriptor.TYPE_NAME, new String[] { ParameterDescriptor.FIELD_NAME, ParameterDescriptor.FIELD_IN, ParameterDescriptor.FIELD_DESCRIPTION, ParameterDescriptor.FIELD_REQUIRED, ParameterDescriptor.FIELD_SCHEMA }, new Object[] { _name, _in, _description, _required, _schema });
        }
    }

    /**
     * Both constructors are private, so instances come from build() or from a custom factory.
     */
    public static final class _ParameterConcrete extends _Parameter__Base__ implements Parameter {
        private _ParameterConcrete() {
        }

        private _ParameterConcrete(String name, ParameterType in, Optional<String> description, Optional<Boolean> required, SchemaDef schema) {
            super(name, in, description, required, schema);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Parameter__Base__ {
        /**
         * Name of the parameter
         */
        public String _name;
        /**
         * Where the parameter is passed
         */
        public ParameterType _in;
        /**
         * Description of the parameter
         */
        public Optional<String> _description;
        /**
         * Whether the parameter must be given
         */
        public Optional<Boolean> _required;
        /**
         * Schema of the parameter value
         */
        public SchemaDef _schema;

        public _Parameter__Base__() {
        }

        /**
         * Stores the arguments as given, with no checks of its own.
         */
        public _Parameter__Base__(String name, ParameterType in, Optional<String> description, Optional<Boolean> required, SchemaDef schema) {
            _name = name;
            _in = in;
            _description = description;
            _required = required;
            _schema = schema;
        }

        public String getName() {
            return _name;
        }

        public ParameterType getIn() {
            return _in;
        }

        public Optional<String> getDescription() {
            return _description;
        }

        public Optional<Boolean> getRequired() {
            return _required;
        }

        public SchemaDef getSchema() {
            return _schema;
        }

        @Override
        public int hashCode() {
            // Hashes the five fields in declaration order; a builder and a value with the same
            // fields get the same hash even though equals treats them as different, which the
            // hashCode contract allows.
            return Objects.hash(_name, _in, _description, _required, _schema);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ParameterDescriptor.TYPE_NAME, new String[] { ParameterDescriptor.FIELD_NAME, ParameterDescriptor.FIELD_IN, ParameterDescriptor.FIELD_DESCRIPTION, ParameterDescriptor.FIELD_REQUIRED, ParameterDescriptor.FIELD_SCHEMA }, new Object[] { _name, _in, _description, _required, _schema });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _ParameterConcrete) || !(o instanceof _ParameterConcrete)) return false;
            _ParameterConcrete rhs = (_ParameterConcrete) o;
            // Optional fields are compared with Optional.equals, so an empty description matches
            // only another empty description.
            return Objects.equals(_name, rhs._name) && Objects.equals(_in, rhs._in) && Objects.equals(_description, rhs._description) && Objects.equals(_required, rhs._required) && Objects.equals(_schema, rhs._schema);
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ParameterDescriptor.INSTANCE;
        }

        /**
         * Returns the stored value as it is, so description and required come back as Optional
         * objects, not unwrapped.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case ParameterDescriptor.FIELD_NAME:
                    return _name;
                case ParameterDescriptor.FIELD_IN:
                    return _in;
                case ParameterDescriptor.FIELD_DESCRIPTION:
                    return _description;
                case ParameterDescriptor.FIELD_REQUIRED:
                    return _required;
                case ParameterDescriptor.FIELD_SCHEMA:
                    return _schema;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Only in and schema are passed on for validation; name, description and required get no
         * further check here.
         */
        public void validate(IBuilderConfig cfg) {
            getIn().validate(cfg);
            getSchema().validate(cfg);
        }
    }

    /**
     * Meta description of Parameter: field names, ids, types and per-field read and write functions.
     */
    public static final class ParameterDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is not final, so it must be declared before INSTANCE: creating INSTANCE runs
         * the instance initialisers, and _asUdtType_ reads TYPE_NAME, which would still be null if
         * it were declared later.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Parameter";
        public static ParameterDescriptor INSTANCE = new ParameterDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The ids are 0 to 4 in declaration order. They are the builder's bit positions, the
         * positions in the array given to a custom factory, and the cases of fieldIdName.
         */
        public static final short FIELD_ID_NAME = 0;
        public static final String FIELD_NAME = "name";
        public static final short FIELD_ID_IN = 1;
        public static final String FIELD_IN = "in";
        public static final short FIELD_ID_DESCRIPTION = 2;
        public static final String FIELD_DESCRIPTION = "description";
        public static final short FIELD_ID_REQUIRED = 3;
        public static final String FIELD_REQUIRED = "required";
        public static final short FIELD_ID_SCHEMA = 4;
        public static final String FIELD_SCHEMA = "schema";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private UdtDataType _inType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.ParameterType").setUdtType(UdtMetaType.enumType).build();
        private OptionalDataType _descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private OptionalDataType _requiredType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()).build();
        private UdtDataType _schemaType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build();

        /**
         * Reads a string from the DataSupplier as _nameType; the consumer then passes it to
         * setName, so incoming data goes through the same setter checks as a direct call.
         */
        Function<DataSupplier, String> _nameConsumerInner1 = ds -> ds.stringValue(_nameType);
        BiConsumer<_ParameterBuilderImpl, DataSupplier> _nameConsumer = (b, ds) -> b.setName(_nameConsumerInner1.apply(ds));
        /**
         * Writer side: the Inner1 form writes a bare value, and _nameSupplier first takes that
         * value from a Parameter with getName().
         */
        BiConsumer<String, DataConsumer> _nameSupplierInner1 = (v, dc) -> dc.consume(_nameType, v);
        private BiConsumer<Parameter, DataConsumer> _nameSupplier = (o, dc) -> _nameSupplierInner1.accept(o.getName(), dc);

        Function<DataSupplier, ParameterType> _inConsumerInner1 = ds -> (ParameterType) ds.objectValue(_inType);
        BiConsumer<_ParameterBuilderImpl, DataSupplier> _inConsumer = (b, ds) -> b.setIn(_inConsumerInner1.apply(ds));
        BiConsumer<ParameterType, DataConsumer> _inSupplierInner1 = (v, dc) -> dc.consume(_inType, v);
        private BiConsumer<Parameter, DataConsumer> _inSupplier = (o, dc) -> _inSupplierInner1.accept(o.getIn(), dc);

        /**
         * For an optional field the supplier is asked for an Optional and given a nested reader
         * for the component; the cast to ScalarDataType holds because the component was built as a
         * ScalarDataType above.
         */
        Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 = ds -> ds.optionalValue(_descriptionType, ds1 -> ds1.stringValue((ScalarDataType) _descriptionType.getComponentType()));
        BiConsumer<_ParameterBuilderImpl, DataSupplier> _descriptionConsumer = (b, ds) -> b.setDescription(_descriptionConsumerInner1.apply(ds));
        BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1 = (v, dc) -> dc.consume(_descriptionType, v, (e1, dc1) -> dc1.consume((ScalarDataType) _descriptionType.getComponentType(), e1));
        private BiConsumer<Parameter, DataConsumer> _descriptionSupplier = (o, dc) -> _descriptionSupplierInner1.accept(o.getDescription(), dc);

        Function<DataSupplier, Optional<Boolean>> _requiredConsumerInner1 = ds -> ds.optionalValue(_requiredType, ds1 -> ds1.booleanValue((ScalarDataType) _requiredType.getComponentType()));
        BiConsumer<_ParameterBuilderImpl, DataSupplier> _requiredConsumer = (b, ds) -> b.setRequired(_requiredConsumerInner1.apply(ds));
        /**
         * The nested writer unboxes the Boolean element with booleanValue() before writing it as a
         * scalar.
         */
        BiConsumer<Optional<Boolean>, DataConsumer> _requiredSupplierInner1 = (v, dc) -> dc.consume(_requiredType, v, (e1, dc1) -> dc1.consume((ScalarDataType) _requiredType.getComponentType(), e1.booleanValue()));
        private BiConsumer<Parameter, DataConsumer> _requiredSupplier = (o, dc) -> _requiredSupplierInner1.accept(o.getRequired(), dc);

        Function<DataSupplier, SchemaDef> _schemaConsumerInner1 = ds -> (SchemaDef) ds.objectValue(_schemaType);
        BiConsumer<_ParameterBuilderImpl, DataSupplier> _schemaConsumer = (b, ds) -> b.setSchema(_schemaConsumerInner1.apply(ds));
        BiConsumer<SchemaDef, DataConsumer> _schemaSupplierInner1 = (v, dc) -> dc.consume(_schemaType, v);
        private BiConsumer<Parameter, DataConsumer> _schemaSupplier = (o, dc) -> _schemaSupplierInner1.accept(o.getSchema(), dc);

        @Override
        public Optional<BiConsumer<Parameter, DataConsumer>> getFieldSupplier(String fieldName) {
            // Only the five FIELD_ names are keys in _fieldsMeta_, so any other name makes get
            // return null, and the call then throws NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
        public FieldMeta inMeta = new FieldMeta(Optional.of(_inSupplier), Optional.of(_inConsumer), Optional.of(_inSupplierInner1), Optional.of(_inConsumerInner1), _inType, FIELD_IN, Optional.empty());
        public FieldMeta descriptionMeta = new FieldMeta(Optional.of(_descriptionSupplier), Optional.of(_descriptionConsumer), Optional.of(_descriptionSupplierInner1), Optional.of(_descriptionConsumerInner1), _descriptionType, FIELD_DESCRIPTION, Optional.empty());
        public FieldMeta requiredMeta = new FieldMeta(Optional.of(_requiredSupplier), Optional.of(_requiredConsumer), Optional.of(_requiredSupplierInner1), Optional.of(_requiredConsumerInner1), _requiredType, FIELD_REQUIRED, Optional.empty());
        public FieldMeta schemaMeta = new FieldMeta(Optional.of(_schemaSupplier), Optional.of(_schemaConsumer), Optional.of(_schemaSupplierInner1), Optional.of(_schemaConsumerInner1), _schemaType, FIELD_SCHEMA, Optional.empty());

        /**
         * super.init() runs after every field initialiser in this class, including _fieldsMeta_
         * declared further down, because Java runs instance initialisers before the rest of a
         * constructor body.
         */
        public ParameterDescriptor() {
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
        public ParameterBuilder builder() {
            // Returns the built-in builder directly, without checking for a custom builder
            // factory, unlike Parameter.builder(IBuilderConfig).
            return new _ParameterBuilderImpl();
        }

        @Override
        public ParameterBuilder builder(IBuilderConfig cc) {
            return new _ParameterBuilderImpl(cc);
        }

        /**
         * No assertions are defined for this type, so the map is empty and unmodifiable.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * The LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta() visits name,
         * in, description, required, schema, in the same order as the field ids.
         */
        protected Map<String, FieldMeta<Parameter>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Parameter>>() {{
            put(FIELD_NAME, nameMeta);
            put(FIELD_IN, inMeta);
            put(FIELD_DESCRIPTION, descriptionMeta);
            put(FIELD_REQUIRED, requiredMeta);
            put(FIELD_SCHEMA, schemaMeta);
        }});

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<Parameter>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // The inverse of the FIELD_ID_ constants; an id outside 0 to 4 throws
            // AlfaRuntimeException.
            switch (id) {
                case FIELD_ID_NAME:
                    return FIELD_NAME;
                case FIELD_ID_IN:
                    return FIELD_IN;
                case FIELD_ID_DESCRIPTION:
                    return FIELD_DESCRIPTION;
                case FIELD_ID_REQUIRED:
                    return FIELD_REQUIRED;
                case FIELD_ID_SCHEMA:
                    return FIELD_SCHEMA;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            // Returns a new, empty, mutable set on each call, so a caller that adds to it does not
            // change what later calls return.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "f49eaec0:fa793128";
        }
    }
}
