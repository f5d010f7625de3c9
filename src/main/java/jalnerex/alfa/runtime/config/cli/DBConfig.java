/*
 * Defines a record type with no fields, together with its builder, its built value, a base class
 * both share, and a singleton descriptor. Building follows one path: the mandatory-field bit set
 * is checked (empty here), then the value is created by the config's custom builder factory if one
 * is present, otherwise by the concrete class, and it is validated if the config asks for it. The
 * builder and the value inherit equality, hashing, toString and field access from the shared base.
 * The descriptor is created once as INSTANCE, and its static and instance initialisers depend on
 * declaration order.
 */
package jalnerex.alfa.runtime.config.cli;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Connection settings of a database used by the command line tools.
 */
public interface DBConfig extends com.jalnerex.alfa.runtime.Record {

    static DBConfigBuilder builder() {
        // Uses the global BuilderConfig and never consults a custom factory.
        return new _DBConfigBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to DBConfigBuilder.
     */
    static DBConfigBuilder builder(IBuilderConfig bc) {
        // The factory receives the descriptor singleton and an empty argument array; its result is
        // cast, so any other type fails with ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (DBConfigBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, DBConfigDescriptor.INSTANCE, new Object[0]);
        else
            return new _DBConfigBuilderImpl(bc);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        // The cast to the caller's B is unchecked.
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * A builder is itself an AlfaObject, so it can be passed anywhere an object is expected.
     */
    public interface DBConfigBuilder extends Builder, AlfaObject {
        DBConfig build();
    }

    public static final class _DBConfigBuilderImpl extends _DBConfig__Base__ implements DBConfigBuilder {
        /**
         * Fixed at construction; build reads it both to pick the factory and to decide on
         * validation.
         */
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _DBConfigBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _DBConfigBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(0);
            // With zero fields the range 0..0 is empty, so no bit is ever set.
            __missingFields.set(0, 0);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return DBConfigDescriptor.INSTANCE;
        }

        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                default:
                    // With no fields, every name reaches this default and is rejected with
                    // UnknownField.
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public DBConfig build() {
            // A fieldCount of 0 makes the check return at once, whatever bits are set.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 0, DBConfigDescriptor.INSTANCE);

            DBConfig obj;
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (DBConfig) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] {  });
            else
                obj = new _DBConfigConcrete();

            // Validation runs on the created object, whether it came from the factory or from the
            // concrete class.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            // With no fields this yields "jalnerex.alfa.runtime.config.cli.DBConfig{}".
            return Utils.udtToString(DBConfigDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }
    }

    public static final class _DBConfigConcrete extends _DBConfig__Base__ implements DBConfig {
        private _DBConfigConcrete() {
        }

    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _DBConfig__Base__ {

        public _DBConfig__Base__() {
        }

        @Override
        public int hashCode() {
            // With no arguments this is always 1, which is consistent with equals treating every
            // built value as equal.
            return Objects.hash();
        }

        @Override
        public String toString() {
            return Utils.udtToString(DBConfigDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _DBConfigConcrete) || !(o instanceof _DBConfigConcrete)) return false;
            _DBConfigConcrete rhs = (_DBConfigConcrete) o;
            // With no fields to compare, any two built values are equal.
            return true;
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return DBConfigDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // Every field name is rejected, since the type has none.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * The type has no asserts, so there is nothing to check.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of DBConfig: field names, ids, types and per-field read and write functions.
     */
    public static final class DBConfigDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.config.cli.DBConfig";
        /**
         * TYPE_NAME must stay declared above this line: creating INSTANCE runs _asUdtType_'s
         * initialiser, which reads TYPE_NAME, and with the lines swapped that name would still be
         * null.
         */
        public static DBConfigDescriptor INSTANCE = new DBConfigDescriptor();

        /**
         * The type descriptor is built once per descriptor instance and marked as a record type.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */

        @Override
        public Optional<BiConsumer<DBConfig, DataConsumer>> getFieldSupplier(String fieldName) {
            // The lookup goes through _fieldsMeta_, which holds no entries for this type.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */

        public DBConfigDescriptor() {
            // Java runs every instance field initialiser of this class, including those declared
            // below, before this body, so init sees all of them set.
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
        public DBConfigBuilder builder() {
            return new _DBConfigBuilderImpl();
        }

        @Override
        public DBConfigBuilder builder(IBuilderConfig cc) {
            // Unlike DBConfig.builder(bc), this path does not consult the config's custom builder
            // factory.
            return new _DBConfigBuilderImpl(cc);
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * The double-brace initialiser adds no entries because the type has no fields; the map is
         * wrapped read-only.
         */
        protected Map<String, FieldMeta<DBConfig>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DBConfig>>() {{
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
        public Map<String, FieldMeta<DBConfig>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Utils calls this only for set bits below fieldCount, which with 0 fields never
            // happens.
            switch (id) {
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
            // Returns a new mutable set on each call, where the base class returns a shared empty
            // set.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "e7f6869e:00000000";
        }
    }
}
