/*
 * Carries one required string field in three forms: a builder that records whether the field was
 * set, a built value, and a descriptor that reads and writes the field by name. A caller fills the
 * builder with setCode or modify and then calls build(). build() checks that the field was
 * assigned and passes _code to either a custom factory or _SnippetConcrete. Builder and value
 * share storage, equality and field lookup through _Snippet__Base__, and all of them report the
 * single SnippetDescriptor.INSTANCE.
 */
package jalnerex.alfa.runtime.model.diff;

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
 * A piece of source text shown before or after a change.
 */
public interface Snippet extends com.jalnerex.alfa.runtime.Record {

    /**
     * Source text of the changed part
     */
    String getCode();

    /**
     * Creates the builder on the default config; build() still consults that config for a custom
     * factory.
     */
    static SnippetBuilder builder() {
        return new _SnippetBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to SnippetBuilder.
     */
    static SnippetBuilder builder(IBuilderConfig bc) {
        // The factory gets the descriptor and an empty argument array; its result must implement
        // SnippetBuilder or the cast throws ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (SnippetBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, SnippetDescriptor.INSTANCE, new Object[0]);
        else
            return new _SnippetBuilderImpl(bc);
    }

    /**
     * The result is cast unchecked to whatever builder type the caller assigns it to.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        // Delegates to toBuilder(bc) with the shared default config.
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface SnippetBuilder extends Builder, AlfaObject {
        /**
         * Source text of the changed part
         */
        SnippetBuilder setCode(String v);
        String getCode();

        Snippet build();
    }

    public static final class _SnippetBuilderImpl extends _Snippet__Base__ implements SnippetBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _SnippetBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _SnippetBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(1);
            // Bit 0 is FIELD_ID_CODE, so the only field starts out missing.
            __missingFields.set(0, 1);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return SnippetDescriptor.INSTANCE;
        }

        /**
         * Calling this again overwrites the text, and each call clears the same bit.
         */
        public SnippetBuilder setCode(String v) {
            AlfaUtils.notNull("Code", v);
            _code = v;
            clearMissingFlag(SnippetDescriptor.FIELD_ID_CODE);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case SnippetDescriptor.FIELD_CODE:
                    // If val is not a String, the cast throws ClassCastException before setCode
                    // runs.
                    setCode((String) val);
                    break;
                default:
                    // Names are matched exactly, so "code" in lower case counts as unknown.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Snippet build() {
            // The 1 is the field count, matching the size of __missingFields.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, SnippetDescriptor.INSTANCE);

            Snippet obj;
            // Both branches receive the same _code string, passed directly without wrapping.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Snippet) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _code });
            else
                obj = new _SnippetConcrete(_code);

            // Validation runs only when the config asks for it, and the base class's validate()
            // performs no checks.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            // The flag is a field id, and only 0 exists here.
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Shows the builder's current text, or null if setCode was never called.
            return Utils.udtToString(SnippetDescriptor.TYPE_NAME, new String[] { SnippetDescriptor.FIELD_CODE }, new Object[] { _code });
        }
    }

    /**
     * The built value; build() is the only shown caller of its one-argument constructor.
     */
    public static final class _SnippetConcrete extends _Snippet__Base__ implements Snippet {
        private _SnippetConcrete() {
        }

        private _SnippetConcrete(String Code) {
            super(Code);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _Snippet__Base__ {
        /**
         * Source text of the changed part
         */
        public String _code;

        public _Snippet__Base__() {
        }

        public _Snippet__Base__(String Code) {
            _code = Code;
        }

        /**
         * On a built value, this returns the text passed in at build time.
         */
        public String getCode() {
            return _code;
        }

        @Override
        public int hashCode() {
            // A builder and a value holding the same text hash alike, even though equals keeps
            // them apart.
            return Objects.hash(_code);
        }

        @Override
        public String toString() {
            return Utils.udtToString(SnippetDescriptor.TYPE_NAME, new String[] { SnippetDescriptor.FIELD_CODE }, new Object[] { _code });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _SnippetConcrete) || !(o instanceof _SnippetConcrete)) return false;
            _SnippetConcrete rhs = (_SnippetConcrete) o;
            // Compares string content, and two null texts count as equal through Objects.equals.
            return Objects.equals(_code, rhs._code);
        }

        /**
         * The visitor is ignored.
         */
        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            // Snippet has no key, so this always returns empty.
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return SnippetDescriptor.INSTANCE;
        }

        /**
         * Counterpart of modify: "Code" returns _code, and any other name throws without a
         * constraint type.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case SnippetDescriptor.FIELD_CODE:
                    return _code;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Performs no checks.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of Snippet: field names, ids, types and per-field read and write functions.
     */
    public static final class SnippetDescriptor extends DefaultTypeDescriptor {
        /**
         * Not final, so it is not a constant; it must stay above INSTANCE because constructing
         * INSTANCE reads it in _asUdtType_'s initialiser and would otherwise see null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.Snippet";
        /**
         * Created when the class initialises; builders and values all return this same object.
         */
        public static SnippetDescriptor INSTANCE = new SnippetDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The index into __missingFields, and the id that fieldIdName maps back to "Code".
         */
        public static final short FIELD_ID_CODE = 0;
        public static final String FIELD_CODE = "Code";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _codeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

        /**
         * Reads one string from a DataSupplier according to _codeType.
         */
        Function<DataSupplier, String> _codeConsumerInner1 = ds -> ds.stringValue(_codeType);
        /**
         * Decodes a string and sets it on the builder through setCode, which also clears the
         * missing bit.
         */
        BiConsumer<_SnippetBuilderImpl, DataSupplier> _codeConsumer = (b, ds) -> b.setCode(_codeConsumerInner1.apply(ds));
        /**
         * Writes a string to a DataConsumer using _codeType.
         */
        BiConsumer<String, DataConsumer> _codeSupplierInner1 = (v, dc) -> dc.consume(_codeType, v);
        /**
         * Writes the text of a built value, read through getCode().
         */
        private BiConsumer<Snippet, DataConsumer> _codeSupplier = (o, dc) -> _codeSupplierInner1.accept(o.getCode(), dc);

        @Override
        public Optional<BiConsumer<Snippet, DataConsumer>> getFieldSupplier(String fieldName) {
            // Only "Code" is mapped, so any other name makes get return null and this call throws
            // NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Uses the same lookup and name rule, but returns the builder-side reader.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta codeMeta = new FieldMeta(Optional.of(_codeSupplier), Optional.of(_codeConsumer), Optional.of(_codeSupplierInner1), Optional.of(_codeConsumerInner1), _codeType, FIELD_CODE, Optional.empty());

        public SnippetDescriptor() {
            // Field initialisers, including _fieldsMeta_ declared further down, run before this
            // body, so init() sees them set.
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
        public SnippetBuilder builder() {
            return new _SnippetBuilderImpl();
        }

        @Override
        public SnippetBuilder builder(IBuilderConfig cc) {
            // Unlike Snippet.builder(bc), this ignores any custom builder factory in cc.
            return new _SnippetBuilderImpl(cc);
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * A read-only map filled by an anonymous LinkedHashMap subclass's initialiser, holding the
         * single field entry.
         */
        protected Map<String, FieldMeta<Snippet>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Snippet>>() {{
            put(FIELD_CODE, codeMeta);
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
        public Map<String, FieldMeta<Snippet>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // 0 gives "Code", and any other id throws.
            switch (id) {
                case FIELD_ID_CODE:
                    return FIELD_CODE;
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
            // Returns a new, empty mutable set on each call.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            // Returns this fixed string unchanged.
            return "fc7620b1:940b7e0f";
        }
    }
}
