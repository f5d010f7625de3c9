/*
 * Defines an OpenAPI info record holding two strings, title and version, together with its builder
 * and its type descriptor. A value is made by filling an _InfoBuilderImpl through setTitle and
 * setVersion, or through modify, and then calling build. build checks a bitset of unassigned
 * fields, creates the value through a configured custom factory or as an _InfoConcrete, and
 * validates it when the config asks. Builder and built value share storage and accessors through
 * _Info__Base__, so both have the same two field slots. InfoDescriptor is one shared instance that
 * maps field names and ids to each other and holds per-field read and write functions for use with
 * DataSupplier and DataConsumer.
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
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI info object: title and version of the API.
 */
public interface Info extends com.jalnerex.alfa.runtime.Record {

    /**
     * Title of the API
     */
    String getTitle();

    /**
     * Version of the API
     */
    String getVersion();

    /**
     * Always returns an _InfoBuilderImpl over BuilderConfig.getInstance(); unlike builder(bc), it
     * never asks a custom builder factory for the builder.
     */
    static InfoBuilder builder() {
        return new _InfoBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to InfoBuilder.
     */
    static InfoBuilder builder(IBuilderConfig bc) {
        // The factory gets the descriptor and an empty argument array; if it returns something
        // that is not an InfoBuilder, the cast throws ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (InfoBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, InfoDescriptor.INSTANCE, new Object[0]);
        else
            return new _InfoBuilderImpl(bc);
    }

    /**
     * The copy is made by AlfaUtils.toBuilder; the cast to B is unchecked, so a B that does not
     * match the returned builder fails with ClassCastException where the caller uses the result.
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
     * Mutable counterpart of Info; in _InfoBuilderImpl its getters read what has been set so far
     * and return null for a field not yet set.
     */
    public interface InfoBuilder extends Builder, AlfaObject {
        /**
         * Title of the API
         */
        InfoBuilder setTitle(String v);
        String getTitle();

        /**
         * Version of the API
         */
        InfoBuilder setVersion(String v);
        String getVersion();

        Info build();
    }

    /**
     * Each builder owns its config and its missing-field bitset; setters mutate this instance and
     * return it, so calls chain, as in builder().setTitle("Pets").setVersion("1.0").build().
     */
    public static final class _InfoBuilderImpl extends _Info__Base__ implements InfoBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        /**
         * Private, so it is reached only through Info.builder() and InfoDescriptor.builder().
         */
        private _InfoBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _InfoBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(2);
            // set(0, 2) marks bits 0 and 1, matching FIELD_ID_TITLE and FIELD_ID_VERSION, so a
            // fresh builder reports both fields as missing.
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return InfoDescriptor.INSTANCE;
        }

        /**
         * The value is passed to AlfaUtils.notNull before it is stored, then bit 0 is cleared;
         * setting the title twice keeps the last value and leaves the bit clear.
         */
        public InfoBuilder setTitle(String v) {
            AlfaUtils.notNull("title", v);
            _title = v;
            clearMissingFlag(InfoDescriptor.FIELD_ID_TITLE);
            return this;
        }

        /**
         * Same pattern for version, clearing bit 1; after setTitle alone the bitset still holds
         * {1}, so build would report version as missing.
         */
        public InfoBuilder setVersion(String v) {
            AlfaUtils.notNull("version", v);
            _version = v;
            clearMissingFlag(InfoDescriptor.FIELD_ID_VERSION);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // Generic write by field name: the value is cast to String, so a non-String throws
            // ClassCastException, while a null value reaches the setter's null check. A null
            // fieldName makes the string switch throw NullPointerException.
            switch (fieldName) {
                case InfoDescriptor.FIELD_TITLE:
                    setTitle((String) val);
                    break;
                case InfoDescriptor.FIELD_VERSION:
                    setVersion((String) val);
                    break;
                default:
                    // Unknown names are reported with ConstraintType.UnknownField rather than
                    // ignored.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Info build() {
            // Runs first, with the bitset and the field count 2, so no object is created before
            // this check has seen the unset fields.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, InfoDescriptor.INSTANCE);

            Info obj;
            // Values go to the factory in field-id order, title then version, the same order as
            // the _InfoConcrete constructor takes them.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Info) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _title, _version });
            else
                obj = new _InfoConcrete(_title, _version);

            // Validation runs only when the config asks; Info's validate body is empty, so for
            // this type the call has no effect.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The short field id is used directly as the bit index.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Same text as the built value's toString, so a builder and a value with equal fields
            // print alike.
            return Utils.udtToString(InfoDescriptor.TYPE_NAME, new String[] { InfoDescriptor.FIELD_TITLE, InfoDescriptor.FIELD_VERSION }, new Object[] { _title, _version });
        }
    }

    /**
     * The built value; its constructors are private, so instances come only from build or from
     * other code inside Info.
     */
    public static final class _InfoConcrete extends _Info__Base__ implements Info {
        private _InfoConcrete() {
        }

        /**
         * Hands both values to the base class, which stores them as given with no checks of its
         * own.
         */
        private _InfoConcrete(String title, String version) {
            super(title, version);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Info__Base__ {
        /**
         * Title of the API
         */
        public String _title;
        /**
         * Version of the API
         */
        public String _version;

        public _Info__Base__() {
        }

        public _Info__Base__(String title, String version) {
            _title = title;
            _version = version;
        }

        public String getTitle() {
            return _title;
        }

        public String getVersion() {
            return _version;
        }

        @Override
        public int hashCode() {
            // Hashes both fields in declaration order; values that are equal have equal title and
            // version, so their hashes match.
            return Objects.hash(_title, _version);
        }

        @Override
        public String toString() {
            return Utils.udtToString(InfoDescriptor.TYPE_NAME, new String[] { InfoDescriptor.FIELD_TITLE, InfoDescriptor.FIELD_VERSION }, new Object[] { _title, _version });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _InfoConcrete) || !(o instanceof _InfoConcrete)) return false;
            _InfoConcrete rhs = (_InfoConcrete) o;
            // Objects.equals treats two null fields as equal, so values that hold nulls still
            // compare field by field.
            return Objects.equals(_title, rhs._title) && Objects.equals(_version, rhs._version);
        }

        /**
         * Info has no nested records, so the visitor is never called.
         */
        public void traverse(Visitor v) {
        }

        /**
         * Info has no key, so every value reports an empty key.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return InfoDescriptor.INSTANCE;
        }

        /**
         * Name-based read that mirrors modify; a null name makes the switch throw
         * NullPointerException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case InfoDescriptor.FIELD_TITLE:
                    return _title;
                case InfoDescriptor.FIELD_VERSION:
                    return _version;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Info defines no field checks, so validation always succeeds.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of Info: field names, ids, types and per-field read and write functions.
     */
    public static final class InfoDescriptor extends DefaultTypeDescriptor {
        /**
         * Assigned before INSTANCE on the next line; static initialisers run in order, so the new
         * instance's _asUdtType_ reads the name rather than null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Info";
        /**
         * Shared singleton returned by every descriptor() method in this file.
         */
        public static InfoDescriptor INSTANCE = new InfoDescriptor();

        /**
         * Describes Info as a record type named by TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Field ids serve both as bit indexes in the builder's missing-field bitset and as the
         * cases in fieldIdName.
         */
        public static final short FIELD_ID_TITLE = 0;
        public static final String FIELD_TITLE = "title";
        public static final short FIELD_ID_VERSION = 1;
        public static final String FIELD_VERSION = "version";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _titleType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private ScalarDataType _versionType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

        /**
         * Read path: pulls a string from the supplier using the title's scalar type;
         * _titleConsumer passes it to setTitle, so a value read this way goes through the same
         * null check and bit update as a direct call.
         */
        Function<DataSupplier, String> _titleConsumerInner1 = ds -> ds.stringValue(_titleType);
        BiConsumer<_InfoBuilderImpl, DataSupplier> _titleConsumer = (b, ds) -> b.setTitle(_titleConsumerInner1.apply(ds));
        /**
         * Write path: _titleSupplier takes getTitle from a value and hands it, with its type, to
         * the DataConsumer.
         */
        BiConsumer<String, DataConsumer> _titleSupplierInner1 = (v, dc) -> dc.consume(_titleType, v);
        private BiConsumer<Info, DataConsumer> _titleSupplier = (o, dc) -> _titleSupplierInner1.accept(o.getTitle(), dc);

        /**
         * Version counterparts of the four title functions, built the same way over _versionType.
         */
        Function<DataSupplier, String> _versionConsumerInner1 = ds -> ds.stringValue(_versionType);
        BiConsumer<_InfoBuilderImpl, DataSupplier> _versionConsumer = (b, ds) -> b.setVersion(_versionConsumerInner1.apply(ds));
        BiConsumer<String, DataConsumer> _versionSupplierInner1 = (v, dc) -> dc.consume(_versionType, v);
        private BiConsumer<Info, DataConsumer> _versionSupplier = (o, dc) -> _versionSupplierInner1.accept(o.getVersion(), dc);

        @Override
        public Optional<BiConsumer<Info, DataConsumer>> getFieldSupplier(String fieldName) {
            // Looks the name up in _fieldsMeta_; an unknown name finds no entry, so the call
            // throws NullPointerException instead of returning an empty Optional.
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
        public FieldMeta titleMeta = new FieldMeta(Optional.of(_titleSupplier), Optional.of(_titleConsumer), Optional.of(_titleSupplierInner1), Optional.of(_titleConsumerInner1), _titleType, FIELD_TITLE, Optional.empty());
        public FieldMeta versionMeta = new FieldMeta(Optional.of(_versionSupplier), Optional.of(_versionConsumer), Optional.of(_versionSupplierInner1), Optional.of(_versionConsumerInner1), _versionType, FIELD_VERSION, Optional.empty());

        public InfoDescriptor() {
            // The constructor body runs after every field initialiser above, so _fieldsMeta_,
            // _asserts_ and _asUdtType_ are already assigned when init() is called.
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
        public InfoBuilder builder() {
            // Builders made through the descriptor never consult a custom builder factory, unlike
            // Info.builder(bc).
            return new _InfoBuilderImpl();
        }

        @Override
        public InfoBuilder builder(IBuilderConfig cc) {
            return new _InfoBuilderImpl(cc);
        }

        /**
         * Info declares no asserts, so this map is empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * LinkedHashMap keeps insertion order, so iteration yields title then version; the
         * unmodifiable wrapper makes put and remove on the returned map throw
         * UnsupportedOperationException.
         */
        protected Map<String, FieldMeta<Info>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Info>>() {{
            put(FIELD_TITLE, titleMeta);
            put(FIELD_VERSION, versionMeta);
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
        public Map<String, FieldMeta<Info>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Inverse of the FIELD_ID constants: 0 gives title, 1 gives version, and any other id
            // throws.
            switch (id) {
                case FIELD_ID_TITLE:
                    return FIELD_TITLE;
                case FIELD_ID_VERSION:
                    return FIELD_VERSION;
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
            return "cb5d8335:7ee0a939";
        }
    }
}
