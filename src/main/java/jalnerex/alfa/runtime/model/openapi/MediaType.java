/*
 * Defines an OpenAPI media type record with one optional field, schema, that holds a SchemaDef,
 * together with its builder and its type descriptor. A builder starts with the schema set to
 * empty, so build succeeds even when no setter is called. setSchema accepts either an Optional or
 * a bare SchemaDef, and a null SchemaDef becomes empty. build checks the missing-field bitset,
 * creates the value through a configured custom factory or as a _MediaTypeConcrete, and validates
 * it when the config asks, which in turn validates a present schema. The descriptor's read and
 * write functions give DataSupplier and DataConsumer both the optional type and its record
 * component type.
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
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI media type object: the schema of a content type.
 */
public interface MediaType extends com.jalnerex.alfa.runtime.Record {

    /**
     * Schema of the content
     */
    Optional<SchemaDef> getSchema();

    /**
     * Always uses BuilderConfig.getInstance(); unlike builder(bc), no custom builder factory is
     * asked for the builder here.
     */
    static MediaTypeBuilder builder() {
        return new _MediaTypeBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to MediaTypeBuilder.
     */
    static MediaTypeBuilder builder(IBuilderConfig bc) {
        // The factory receives the descriptor and an empty array; a result that is not a
        // MediaTypeBuilder makes the cast throw ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (MediaTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, MediaTypeDescriptor.INSTANCE, new Object[0]);
        else
            return new _MediaTypeBuilderImpl(bc);
    }

    /**
     * The copy is made by AlfaUtils.toBuilder; the cast to B is unchecked, so a mismatched B fails
     * where the caller uses the result.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), with BuilderConfig.getInstance() as the config.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Has two setSchema overloads; a bare null literal matches both of them, so a caller must cast
     * it to pick one.
     */
    public interface MediaTypeBuilder extends Builder, AlfaObject {
        /**
         * Schema of the content
         */
        MediaTypeBuilder setSchema(Optional<SchemaDef> v);
        MediaTypeBuilder setSchema(SchemaDef v);
        Optional<SchemaDef> getSchema();

        MediaType build();
    }

    /**
     * Setters mutate this builder and return it, so calls chain; the schema slot is shared with
     * the built value through the base class.
     */
    public static final class _MediaTypeBuilderImpl extends _MediaType__Base__ implements MediaTypeBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _MediaTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _MediaTypeBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(1);
            // Marks bit 0, which is FIELD_ID_SCHEMA; the setSchema call that follows clears it
            // again, so a new builder reports nothing missing.
            __missingFields.set(0, 1);
            // Optional fields start empty, which counts as assigned.
            setSchema(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return MediaTypeDescriptor.INSTANCE;
        }

        /**
         * The value is passed to AlfaUtils.notNull before it is stored; Optional.empty() is the
         * way to clear the schema.
         */
        public MediaTypeBuilder setSchema(Optional<SchemaDef> v) {
            AlfaUtils.notNull("schema", v);
            _schema = v;
            clearMissingFlag(MediaTypeDescriptor.FIELD_ID_SCHEMA);
            return this;
        }

        /**
         * Wraps the value with Optional.ofNullable, so setSchema((SchemaDef) null) stores
         * Optional.empty() rather than null and has no null check.
         */
        public MediaTypeBuilder setSchema(SchemaDef v) {
            _schema = Optional.ofNullable(v);
            clearMissingFlag(MediaTypeDescriptor.FIELD_ID_SCHEMA);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // The value must be an Optional: a bare SchemaDef fails the cast with
            // ClassCastException, while the element type inside the Optional is not checked here.
            switch (fieldName) {
                case MediaTypeDescriptor.FIELD_SCHEMA:
                    setSchema((Optional<SchemaDef>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public MediaType build() {
            // The schema bit was cleared at construction, so when the builder is used only through
            // its setters the schema never counts as missing here.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, MediaTypeDescriptor.INSTANCE);

            MediaType obj;
            // The factory receives the schema Optional itself, not the SchemaDef inside it.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (MediaType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _schema });
            else
                obj = new _MediaTypeConcrete(_schema);

            // Validation runs only when the config asks; when it runs, a present schema is
            // validated too, through validate below.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Same text as the built value's toString for the same schema.
            return Utils.udtToString(MediaTypeDescriptor.TYPE_NAME, new String[] { MediaTypeDescriptor.FIELD_SCHEMA }, new Object[] { _schema });
        }
    }

    /**
     * Built value; its private constructors limit creation to code inside MediaType.
     */
    public static final class _MediaTypeConcrete extends _MediaType__Base__ implements MediaType {
        private _MediaTypeConcrete() {
        }

        private _MediaTypeConcrete(Optional<SchemaDef> schema) {
            super(schema);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _MediaType__Base__ {
        /**
         * Schema of the content
         */
        public Optional<SchemaDef> _schema;

        public _MediaType__Base__() {
        }

        public _MediaType__Base__(Optional<SchemaDef> schema) {
            _schema = schema;
        }

        /**
         * Returns the stored Optional as it is, the same reference the builder held.
         */
        public Optional<SchemaDef> getSchema() {
            return _schema;
        }

        @Override
        public int hashCode() {
            // Optional hashes to its content's hash, or to 0 when empty, so a value with no schema
            // hashes to 31 * 1 + 0 = 31.
            return Objects.hash(_schema);
        }

        @Override
        public String toString() {
            return Utils.udtToString(MediaTypeDescriptor.TYPE_NAME, new String[] { MediaTypeDescriptor.FIELD_SCHEMA }, new Object[] { _schema });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _MediaTypeConcrete) || !(o instanceof _MediaTypeConcrete)) return false;
            _MediaTypeConcrete rhs = (_MediaTypeConcrete) o;
            // Optional.equals compares contents, so two values with equal SchemaDefs, or with both
            // schemas empty, are equal.
            return Objects.equals(_schema, rhs._schema);
        }

        /**
         * The visitor is never called, even when a schema is present.
         */
        public void traverse(Visitor v) {
        }

        /**
         * MediaType has no key, so every value reports an empty key.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return MediaTypeDescriptor.INSTANCE;
        }

        /**
         * Returns the Optional, not the SchemaDef inside it, which matches what modify expects for
         * the same name.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case MediaTypeDescriptor.FIELD_SCHEMA:
                    return _schema;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        public void validate(IBuilderConfig cfg) {
            // Validation passes the same config on to a present schema; an empty schema adds no
            // checks.
            if (getSchema().isPresent()) getSchema().get().validate(cfg);
        }
    }

    /**
     * Meta description of MediaType: field names, ids, types and per-field read and write functions.
     */
    public static final class MediaTypeDescriptor extends DefaultTypeDescriptor {
        /**
         * Assigned before INSTANCE, since static initialisers run top to bottom and the new
         * instance's _asUdtType_ reads TYPE_NAME.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.MediaType";
        /**
         * Shared singleton returned by every descriptor() method in this file.
         */
        public static MediaTypeDescriptor INSTANCE = new MediaTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Serves as bit 0 in the builder's missing-field bitset and as the only case in
         * fieldIdName.
         */
        public static final short FIELD_ID_SCHEMA = 0;
        public static final String FIELD_SCHEMA = "schema";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private OptionalDataType _schemaType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build()).build();

        /**
         * Read path: optionalValue gets the optional type and an element reader that reads a
         * record by the component type, cast to UdtDataType, and casts the result to SchemaDef;
         * _schemaConsumer then stores it through setSchema(Optional), so a null Optional would
         * meet that overload's null check.
         */
        Function<DataSupplier, Optional<SchemaDef>> _schemaConsumerInner1 = ds -> ds.optionalValue(_schemaType, ds1 -> (SchemaDef) ds1.objectValue((UdtDataType) _schemaType.getComponentType()));
        BiConsumer<_MediaTypeBuilderImpl, DataSupplier> _schemaConsumer = (b, ds) -> b.setSchema(_schemaConsumerInner1.apply(ds));
        /**
         * Write path that mirrors the read path: the Optional goes to the consumer with a callback
         * that writes a present element by its record type, and _schemaSupplier feeds it from
         * getSchema.
         */
        BiConsumer<Optional<SchemaDef>, DataConsumer> _schemaSupplierInner1 = (v, dc) -> dc.consume(_schemaType, v, (e1, dc1) -> dc1.consume((UdtDataType) _schemaType.getComponentType(), e1));
        private BiConsumer<MediaType, DataConsumer> _schemaSupplier = (o, dc) -> _schemaSupplierInner1.accept(o.getSchema(), dc);

        @Override
        public Optional<BiConsumer<MediaType, DataConsumer>> getFieldSupplier(String fieldName) {
            // An unknown name finds no entry in _fieldsMeta_, so this throws NullPointerException
            // instead of returning an empty Optional.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Same lookup as getFieldSupplier, returning the function that writes into a builder.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta schemaMeta = new FieldMeta(Optional.of(_schemaSupplier), Optional.of(_schemaConsumer), Optional.of(_schemaSupplierInner1), Optional.of(_schemaConsumerInner1), _schemaType, FIELD_SCHEMA, Optional.empty());

        public MediaTypeDescriptor() {
            // Runs after every field initialiser above, so the meta map, the asserts map and the
            // UDT type are set when init() is called.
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
        public MediaTypeBuilder builder() {
            // Builders made through the descriptor never consult a custom builder factory, unlike
            // MediaType.builder(bc).
            return new _MediaTypeBuilderImpl();
        }

        @Override
        public MediaTypeBuilder builder(IBuilderConfig cc) {
            return new _MediaTypeBuilderImpl(cc);
        }

        /**
         * MediaType declares no asserts, so this map is empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Holds only the schema entry; the unmodifiable wrapper makes the returned map reject put
         * and remove.
         */
        protected Map<String, FieldMeta<MediaType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<MediaType>>() {{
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
        public Map<String, FieldMeta<MediaType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Id 0 gives schema; any other id throws.
            switch (id) {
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
            // Returns a new empty set on each call, so changes a caller makes to it are not kept.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "f4dfacc0:e68c33fe";
        }
    }
}
