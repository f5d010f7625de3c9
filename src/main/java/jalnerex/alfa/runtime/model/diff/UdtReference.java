/*
 * Defines a two-field record that names a user-defined type by its qualified name and kind, along
 * with its builder interface and implementation, the concrete value, a shared base and a
 * descriptor. To make a value, call builder(), set both fields, then call build(). build checks
 * that both fields were set, creates the value directly or through the config's custom factory,
 * and validates it if the config asks. The descriptor keeps per-field functions, keyed by field
 * name, that write a field to a DataConsumer or read one from a DataSupplier into a builder.
 * Generic runtime code can then copy or serialise values without knowing the type.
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
 * Names the user-defined type that a modification applies to.
 */
public interface UdtReference extends com.jalnerex.alfa.runtime.Record {

    /**
     * Fully qualified name of the user-defined type
     */
    String getUdtName();

    /**
     * Kind of the user-defined type
     */
    ChangeUdtType getUdtType();

    /**
     * Uses the global default config, so no custom factory or validation setting can be supplied
     * this way.
     */
    static UdtReferenceBuilder builder() {
        return new _UdtReferenceBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to UdtReferenceBuilder.
     */
    static UdtReferenceBuilder builder(IBuilderConfig bc) {
        // Without a custom factory, builds the default implementation bound to bc; a factory
        // receives the descriptor and an empty argument array.
        if (bc.getCustomBuilderFactory().isPresent())
            return (UdtReferenceBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, UdtReferenceDescriptor.INSTANCE, new Object[0]);
        else
            return new _UdtReferenceBuilderImpl(bc);
    }

    /**
     * The result is cast without a check to whatever B the caller names, so naming the wrong
     * builder type fails at the caller with ClassCastException.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface UdtReferenceBuilder extends Builder, AlfaObject {
        /**
         * Fully qualified name of the user-defined type
         */
        UdtReferenceBuilder setUdtName(String v);
        String getUdtName();

        /**
         * Kind of the user-defined type
         */
        UdtReferenceBuilder setUdtType(ChangeUdtType v);
        ChangeUdtType getUdtType();

        UdtReference build();
    }

    public static final class _UdtReferenceBuilderImpl extends _UdtReference__Base__ implements UdtReferenceBuilder {
        /**
         * Fixed at construction and consulted in build() for the custom factory and for
         * validate-on-build.
         */
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _UdtReferenceBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _UdtReferenceBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(2);
            // Sets bits 0 and 1 (the end index is exclusive), one for each field id, so a fresh
            // builder has both fields missing.
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return UdtReferenceDescriptor.INSTANCE;
        }

        /**
         * The null check runs before the field and its missing bit change; setting the name twice
         * keeps the last value, and its bit stays cleared.
         */
        public UdtReferenceBuilder setUdtName(String v) {
            AlfaUtils.notNull("UdtName", v);
            _udtName = v;
            clearMissingFlag(UdtReferenceDescriptor.FIELD_ID_UDTNAME);
            return this;
        }

        /**
         * Behaves like setUdtName, for bit 1.
         */
        public UdtReferenceBuilder setUdtType(ChangeUdtType v) {
            AlfaUtils.notNull("UdtType", v);
            _udtType = v;
            clearMissingFlag(UdtReferenceDescriptor.FIELD_ID_UDTTYPE);
            return this;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // Routes a field name to the typed setter, so the setter's null check and missing-bit
            // update still apply; a value of the wrong type fails the cast with
            // ClassCastException, and an unknown name throws with the UnknownField constraint.
            switch (fieldName) {
                case UdtReferenceDescriptor.FIELD_UDTNAME:
                    setUdtName((String) val);
                    break;
                case UdtReferenceDescriptor.FIELD_UDTTYPE:
                    setUdtType((ChangeUdtType) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public UdtReference build() {
            // Passes the missing bits and the field count of 2 to the helper; if only setUdtName
            // was called, bit 1 (UdtType) is still set when it runs.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, UdtReferenceDescriptor.INSTANCE);

            UdtReference obj;
            // A custom factory receives the values in field-id order, name first and then type,
            // and must return a UdtReference or the cast fails.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (UdtReference) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _udtName, _udtType });
            else
                obj = new _UdtReferenceConcrete(_udtName, _udtType);

            // Runs after the value exists and only when the config asks; for this type that checks
            // only the kind.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The flag is the field's id from the descriptor, 0 or 1, which is also its bit position.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // Prints a builder in the same form as a built value, even when fields are still null.
            return Utils.udtToString(UdtReferenceDescriptor.TYPE_NAME, new String[] { UdtReferenceDescriptor.FIELD_UDTNAME, UdtReferenceDescriptor.FIELD_UDTTYPE }, new Object[] { _udtName, _udtType });
        }
    }

    /**
     * Its constructors are private, but code elsewhere inside UdtReference, such as build(), may
     * still call them.
     */
    public static final class _UdtReferenceConcrete extends _UdtReference__Base__ implements UdtReference {
        private _UdtReferenceConcrete() {
        }

        private _UdtReferenceConcrete(String UdtName, ChangeUdtType UdtType) {
            super(UdtName, UdtType);
        }
    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _UdtReference__Base__ {
        /**
         * Fully qualified name of the user-defined type
         */
        public String _udtName;
        /**
         * Kind of the user-defined type
         */
        public ChangeUdtType _udtType;

        /**
         * Leaves both fields null.
         */
        public _UdtReference__Base__() {
        }

        public _UdtReference__Base__(String UdtName, ChangeUdtType UdtType) {
            _udtName = UdtName;
            _udtType = UdtType;
        }

        public String getUdtName() {
            return _udtName;
        }

        public ChangeUdtType getUdtType() {
            return _udtType;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares.
            return Objects.hash(_udtName, _udtType);
        }

        @Override
        public String toString() {
            return Utils.udtToString(UdtReferenceDescriptor.TYPE_NAME, new String[] { UdtReferenceDescriptor.FIELD_UDTNAME, UdtReferenceDescriptor.FIELD_UDTTYPE }, new Object[] { _udtName, _udtType });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _UdtReferenceConcrete) || !(o instanceof _UdtReferenceConcrete)) return false;
            _UdtReferenceConcrete rhs = (_UdtReferenceConcrete) o;
            // Two values are equal when both name and kind match, with nulls treated as equal to
            // nulls.
            return Objects.equals(_udtName, rhs._udtName) && Objects.equals(_udtType, rhs._udtType);
        }

        /**
         * Does nothing: neither field is handed to the visitor.
         */
        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return UdtReferenceDescriptor.INSTANCE;
        }

        /**
         * An unknown name throws AlfaRuntimeException, and a null name throws NullPointerException
         * from the switch.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case UdtReferenceDescriptor.FIELD_UDTNAME:
                    return _udtName;
                case UdtReferenceDescriptor.FIELD_UDTTYPE:
                    return _udtType;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Only the kind is validated; the name string is not checked here.
         */
        public void validate(IBuilderConfig cfg) {
            getUdtType().validate(cfg);
        }
    }

    /**
     * Meta description of UdtReference: field names, ids, types and per-field read and write functions.
     */
    public static final class UdtReferenceDescriptor extends DefaultTypeDescriptor {
        /**
         * Must stay above INSTANCE, whose construction builds _asUdtType_ from this name; static
         * fields initialise in textual order.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.UdtReference";
        public static UdtReferenceDescriptor INSTANCE = new UdtReferenceDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * These ids are the builder's bit positions and the cases in fieldIdName.
         */
        public static final short FIELD_ID_UDTNAME = 0;
        public static final String FIELD_UDTNAME = "UdtName";
        public static final short FIELD_ID_UDTTYPE = 1;
        public static final String FIELD_UDTTYPE = "UdtType";

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */
        private ScalarDataType _udtNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        /**
         * Describes the kind field by the qualified name of the enum it holds.
         */
        private UdtDataType _udtTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeUdtType").setUdtType(UdtMetaType.enumType).build();

        /**
         * Read path: the supplier yields a string, which is passed to the builder's setter, so the
         * null check and the missing bit apply there too.
         */
        Function<DataSupplier, String> _udtNameConsumerInner1 = ds -> ds.stringValue(_udtNameType);
        BiConsumer<_UdtReferenceBuilderImpl, DataSupplier> _udtNameConsumer = (b, ds) -> b.setUdtName(_udtNameConsumerInner1.apply(ds));
        /**
         * Write path: the getter's value is handed to the DataConsumer along with the field type.
         */
        BiConsumer<String, DataConsumer> _udtNameSupplierInner1 = (v, dc) -> dc.consume(_udtNameType, v);
        private BiConsumer<UdtReference, DataConsumer> _udtNameSupplier = (o, dc) -> _udtNameSupplierInner1.accept(o.getUdtName(), dc);

        /**
         * The supplier returns an untyped object that is cast to the enum; any other type fails
         * with ClassCastException.
         */
        Function<DataSupplier, ChangeUdtType> _udtTypeConsumerInner1 = ds -> (ChangeUdtType) ds.objectValue(_udtTypeType);
        BiConsumer<_UdtReferenceBuilderImpl, DataSupplier> _udtTypeConsumer = (b, ds) -> b.setUdtType(_udtTypeConsumerInner1.apply(ds));
        BiConsumer<ChangeUdtType, DataConsumer> _udtTypeSupplierInner1 = (v, dc) -> dc.consume(_udtTypeType, v);
        private BiConsumer<UdtReference, DataConsumer> _udtTypeSupplier = (o, dc) -> _udtTypeSupplierInner1.accept(o.getUdtType(), dc);

        /**
         * Looks up the field's metadata by name and returns its write function.
         */
        @Override
        public Optional<BiConsumer<UdtReference, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            // Returns the read-into-builder function from the same metadata entry.
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */
        public FieldMeta udtNameMeta = new FieldMeta(Optional.of(_udtNameSupplier), Optional.of(_udtNameConsumer), Optional.of(_udtNameSupplierInner1), Optional.of(_udtNameConsumerInner1), _udtNameType, FIELD_UDTNAME, Optional.empty());
        /**
         * Arguments go in the same order as for the name field: supplier, consumer, inner
         * supplier, inner consumer, type, name, and empty annotations.
         */
        public FieldMeta udtTypeMeta = new FieldMeta(Optional.of(_udtTypeSupplier), Optional.of(_udtTypeConsumer), Optional.of(_udtTypeSupplierInner1), Optional.of(_udtTypeConsumerInner1), _udtTypeType, FIELD_UDTTYPE, Optional.empty());

        /**
         * Field initialisers have run by now, so init() sees the filled metadata map.
         */
        public UdtReferenceDescriptor() {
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

        /**
         * Returns a builder bound to the global default config.
         */
        @Override
        public UdtReferenceBuilder builder() {
            return new _UdtReferenceBuilderImpl();
        }

        @Override
        public UdtReferenceBuilder builder(IBuilderConfig cc) {
            return new _UdtReferenceBuilderImpl(cc);
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Insertion order UdtName then UdtType matches ids 0 and 1, and the map is read-only to
         * callers.
         */
        protected Map<String, FieldMeta<UdtReference>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtReference>>() {{
            put(FIELD_UDTNAME, udtNameMeta);
            put(FIELD_UDTTYPE, udtTypeMeta);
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
        public Map<String, FieldMeta<UdtReference>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Maps an id back to its name; for example 1 gives "UdtType", while 2 throws
            // AlfaRuntimeException.
            switch (id) {
                case FIELD_ID_UDTNAME:
                    return FIELD_UDTNAME;
                case FIELD_ID_UDTTYPE:
                    return FIELD_UDTTYPE;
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
            // Returns a fresh empty mutable set on each call.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "a3959526:7506ef1d";
        }
    }
}
