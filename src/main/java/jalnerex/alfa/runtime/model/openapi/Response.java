/*
 * Response models an OpenAPI response as a value with a mandatory description and an optional map
 * from media-type name to MediaType. Values are made through a builder. Each setter stores into
 * fields inherited from _Response__Base__ and clears that field's bit in a missing-fields BitSet.
 * build() checks the bits, constructs a _ResponseConcrete or asks a custom builder factory from
 * the config, then optionally validates the result. ResponseDescriptor holds the type's metadata,
 * including per-field lambdas that read a field from a DataSupplier into a builder and write it
 * from a value to a DataConsumer.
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
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI response of an operation.
 */
public interface Response extends com.jalnerex.alfa.runtime.Record {

    /**
     * Description of the response
     */
    String getDescription();

    /**
     * Content per media type
     */
    Optional<Map<String, MediaType>> getContent();

    /**
     * Uses the default BuilderConfig through the private no-argument constructor, without looking
     * for a custom factory.
     */
    static ResponseBuilder builder() {
        return new _ResponseBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to ResponseBuilder.
     */
    static ResponseBuilder builder(IBuilderConfig bc) {
        // The factory path passes the descriptor and an empty argument array; without a factory
        // the builder is constructed directly with the given config.
        if (bc.getCustomBuilderFactory().isPresent())
            return (ResponseBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ResponseDescriptor.INSTANCE, new Object[0]);
        else
            return new _ResponseBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils.toBuilder with the given config; B is inferred from the caller's
     * target type.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(IBuilderConfig), using the shared default BuilderConfig instance.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface ResponseBuilder extends Builder, AlfaObject {
        /**
         * Description of the response
         */
        ResponseBuilder setDescription(String v);
        String getDescription();

        /**
         * Content per media type
         */
        ResponseBuilder setContent(Optional<Map<String, MediaType>> v);
        /**
         * Plain-map form: Optional.ofNullable turns a null map into Optional.empty() instead of
         * sending it to a null check, unlike the Optional form.
         */
        ResponseBuilder setContent(Map<String, MediaType> v);
        Optional<Map<String, MediaType>> getContent();

        /**
         * Only description can still be missing at this point, because the constructor already
         * assigns content as empty.
         */
        Response build();
    }

    /**
     * Mutable: setters write the inherited _description and _content in place and return this for
     * chaining.
     */
    public static final class _ResponseBuilderImpl extends _Response__Base__ implements ResponseBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _ResponseBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _ResponseBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(2);
            // The end index is exclusive, so this sets bits 0 and 1, which match
            // FIELD_ID_DESCRIPTION and FIELD_ID_CONTENT.
            __missingFields.set(0, 2);
            // Optional fields start empty, which counts as assigned.
            setContent(Optional.empty());
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return ResponseDescriptor.INSTANCE;
        }

        public ResponseBuilder setDescription(String v) {
            // The null check runs before the assignment and before the flag is cleared.
            AlfaUtils.notNull("description", v);
            _description = v;
            // Clearing bit 0 is what lets build() pass its mandatory-field check: a fresh builder
            // holds {0}, and after this call it holds {}.
            clearMissingFlag(ResponseDescriptor.FIELD_ID_DESCRIPTION);
            return this;
        }

        public ResponseBuilder setContent(Optional<Map<String, MediaType>> v) {
            // An empty Optional is a valid value here; only a null reference goes to the check.
            AlfaUtils.notNull("content", v);
            _content = v;
            clearMissingFlag(ResponseDescriptor.FIELD_ID_CONTENT);
            return this;
        }

        public ResponseBuilder setContent(Map<String, MediaType> v) {
            _content = Optional.ofNullable(v);
            clearMissingFlag(ResponseDescriptor.FIELD_ID_CONTENT);
            return this;
        }

        /**
         * Generic write by name, dispatched through the typed setters so that it gets the same
         * null check and flag clearing as direct calls.
         */
        @Override
        public void modify(String fieldName, Object val) {
            // The FIELD_ constants are compile-time constants, which switch case labels require.
            switch (fieldName) {
                case ResponseDescriptor.FIELD_DESCRIPTION:
                    setDescription((String) val);
                    break;
                case ResponseDescriptor.FIELD_CONTENT:
                    // Expects the Optional-wrapped form for content; the cast selects the Optional
                    // overload of setContent.
                    setContent((Optional<Map<String, MediaType>>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Response build() {
            // Passes the bit set, the field count 2 and the descriptor; how a missing field is
            // reported is decided in Utils together with the config.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, ResponseDescriptor.INSTANCE);

            Response obj;
            // A factory receives the field values in field-id order: description at index 0 and
            // content at index 1.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Response) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _description, _content });
            else
                obj = new _ResponseConcrete(_description, _content);

            // Validation runs on the finished object, not on the builder, and only when the config
            // asks for it.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            // Clearing a bit that is already clear does nothing, so setting a field twice is
            // harmless.
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ResponseDescriptor.TYPE_NAME, new String[] { ResponseDescriptor.FIELD_DESCRIPTION, ResponseDescriptor.FIELD_CONTENT }, new Object[] { _description, _content });
        }
    }

    /**
     * Value type returned by build(). Its constructors are private, so code outside this interface
     * gets values only from a builder or a custom factory.
     */
    public static final class _ResponseConcrete extends _Response__Base__ implements Response {
        private _ResponseConcrete() {
        }

        /**
         * Stores the references as given; the builder has already checked or defaulted both.
         */
        private _ResponseConcrete(String description, Optional<Map<String, MediaType>> content) {
            super(description, content);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Response__Base__ {
        /**
         * Description of the response
         */
        public String _description;
        /**
         * Content per media type
         */
        public Optional<Map<String, MediaType>> _content;

        public _Response__Base__() {
        }

        public _Response__Base__(String description, Optional<Map<String, MediaType>> content) {
            _description = description;
            _content = content;
        }

        public String getDescription() {
            return _description;
        }

        public Optional<Map<String, MediaType>> getContent() {
            return _content;
        }

        @Override
        public int hashCode() {
            // A builder and a value with the same contents hash alike even though equals never
            // matches them, which the hashCode contract allows.
            return Objects.hash(_description, _content);
        }

        @Override
        public String toString() {
            return Utils.udtToString(ResponseDescriptor.TYPE_NAME, new String[] { ResponseDescriptor.FIELD_DESCRIPTION, ResponseDescriptor.FIELD_CONTENT }, new Object[] { _description, _content });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _ResponseConcrete) || !(o instanceof _ResponseConcrete)) return false;
            _ResponseConcrete rhs = (_ResponseConcrete) o;
            // Objects.equals compares the Optional and, through it, the map and its MediaType
            // values.
            return Objects.equals(_description, rhs._description) && Objects.equals(_content, rhs._content);
        }

        /**
         * Empty, so no visitor callbacks are made for this type's fields.
         */
        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            // Response has no key, which matches getEntityKeyModel() in the descriptor.
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return ResponseDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // content is returned as the Optional, not as the unwrapped map. Unknown names throw
            // an AlfaRuntimeException without the ConstraintType that modify attaches.
            switch (fieldName) {
                case ResponseDescriptor.FIELD_DESCRIPTION:
                    return _description;
                case ResponseDescriptor.FIELD_CONTENT:
                    return _content;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        public void validate(IBuilderConfig cfg) {
            // Only the MediaType values are validated, each with the same config. An empty content
            // Optional makes this a no-op, and description gets no check here.
            if (getContent().isPresent()) getContent().get().values().forEach(e -> e.validate(cfg));
        }
    }

    /**
     * Meta description of Response: field names, ids, types and per-field read and write functions.
     */
    public static final class ResponseDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is declared before INSTANCE because static fields initialise in textual order.
         * Creating INSTANCE runs the _asUdtType_ initialiser, which reads TYPE_NAME, so the name
         * must already be set.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Response";
        public static ResponseDescriptor INSTANCE = new ResponseDescriptor();

        /**
         * Describes Response itself as a record-kind UDT named TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Field ids double as bit indexes in the builder's missing-fields BitSet and as the cases
         * of fieldIdName.
         */
        public static final short FIELD_ID_DESCRIPTION = 0;
        public static final String FIELD_DESCRIPTION = "description";
        public static final short FIELD_ID_CONTENT = 1;
        public static final String FIELD_CONTENT = "content";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _descriptionType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        /**
         * An Optional of a map from string keys to MediaType records. The lambdas below reach the
         * key and value types by casting getComponentType() and then calling getKeyType() or
         * getValueType().
         */
        private OptionalDataType _contentType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.MediaType").setUdtType(UdtMetaType.recordType).build()).build()).build();

        /**
         * Reads one string from the supplier, using the description field's type.
         */
        Function<DataSupplier, String> _descriptionConsumerInner1 = ds -> ds.stringValue(_descriptionType);
        /**
         * The decoded value goes through setDescription, so it gets the builder's null check and
         * clears bit 0.
         */
        BiConsumer<_ResponseBuilderImpl, DataSupplier> _descriptionConsumer = (b, ds) -> b.setDescription(_descriptionConsumerInner1.apply(ds));
        BiConsumer<String, DataConsumer> _descriptionSupplierInner1 = (v, dc) -> dc.consume(_descriptionType, v);
        private BiConsumer<Response, DataConsumer> _descriptionSupplier = (o, dc) -> _descriptionSupplierInner1.accept(o.getDescription(), dc);

        /**
         * Decoding nests three levels: optionalValue unwraps the Optional, mapValue reads the map,
         * and each entry reads its key as a string and its value as a MediaType object.
         */
        Function<DataSupplier, Optional<Map<String, MediaType>>> _contentConsumerInner1 = ds -> ds.optionalValue(_contentType, ds1 -> ds1.mapValue((MapDataType) _contentType.getComponentType(), ds2 -> ds2.stringValue((ScalarDataType) ((MapDataType) _contentType.getComponentType()).getKeyType()), ds2 -> (MediaType) ds2.objectValue((UdtDataType) ((MapDataType) _contentType.getComponentType()).getValueType())));
        BiConsumer<_ResponseBuilderImpl, DataSupplier> _contentConsumer = (b, ds) -> b.setContent(_contentConsumerInner1.apply(ds));
        /**
         * Encoding mirrors decoding: first the Optional, then the map, then for each entry the key
         * as a string and the value as a UDT.
         */
        BiConsumer<Optional<Map<String, MediaType>>, DataConsumer> _contentSupplierInner1 = (v, dc) -> dc.consume(_contentType, v, (e1, dc1) -> dc1.consume((MapDataType) _contentType.getComponentType(), e1, (k2, dc2) -> dc2.consume((ScalarDataType) ((MapDataType) _contentType.getComponentType()).getKeyType(), k2), (e2, dc2) -> dc2.consume((UdtDataType) ((MapDataType) _contentType.getComponentType()).getValueType(), e2)));
        private BiConsumer<Response, DataConsumer> _contentSupplier = (o, dc) -> _contentSupplierInner1.accept(o.getContent(), dc);

        @Override
        public Optional<BiConsumer<Response, DataConsumer>> getFieldSupplier(String fieldName) {
            // fieldName must be a key of _fieldsMeta_, that is "description" or "content".
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta descriptionMeta = new FieldMeta(Optional.of(_descriptionSupplier), Optional.of(_descriptionConsumer), Optional.of(_descriptionSupplierInner1), Optional.of(_descriptionConsumerInner1), _descriptionType, FIELD_DESCRIPTION, Optional.empty());
        /**
         * Each FieldMeta receives the outer supplier and consumer, the inner value-level ones, the
         * field type and the field name.
         */
        public FieldMeta contentMeta = new FieldMeta(Optional.of(_contentSupplier), Optional.of(_contentConsumer), Optional.of(_contentSupplierInner1), Optional.of(_contentConsumerInner1), _contentType, FIELD_CONTENT, Optional.empty());

        public ResponseDescriptor() {
            // Runs in the constructor body, after every instance field initialiser in this class
            // has run, so init() sees the finished maps and FieldMeta values.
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
        public ResponseBuilder builder() {
            // Like Response.builder(): the default config, with no custom factory lookup.
            return new _ResponseBuilderImpl();
        }

        @Override
        public ResponseBuilder builder(IBuilderConfig cc) {
            // Unlike Response.builder(IBuilderConfig), this ignores any custom builder factory in
            // the config.
            return new _ResponseBuilderImpl(cc);
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Insertion order puts description before content; the unmodifiable wrapper makes the map
         * read-only to callers.
         */
        protected Map<String, FieldMeta<Response>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Response>>() {{
            put(FIELD_DESCRIPTION, descriptionMeta);
            put(FIELD_CONTENT, contentMeta);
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
        public Map<String, FieldMeta<Response>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Inverse of the FIELD_ID constants: 0 gives "description", 1 gives "content", and any
            // other id throws.
            switch (id) {
                case FIELD_ID_DESCRIPTION:
                    return FIELD_DESCRIPTION;
                case FIELD_ID_CONTENT:
                    return FIELD_CONTENT;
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
            // Returns a new empty set on each call, so changes a caller makes do not carry over to
            // later calls.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "8cda1e16:939a6779";
        }
    }
}
