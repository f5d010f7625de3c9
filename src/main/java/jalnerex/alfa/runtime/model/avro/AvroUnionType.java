/*
 * Avro union schema record with no fields, together with its builder, built value, shared base and
 * type descriptor. A builder comes from builder() or builder(bc). Its build() checks mandatory
 * fields, then either asks the config's custom factory to create the value or makes a
 * _AvroUnionTypeConcrete, and validates the result when the config asks. With no fields, every
 * lookup by field name or id throws, and all default-built values are equal and hash alike.
 */
package jalnerex.alfa.runtime.model.avro;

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
 * Avro union schema.
 */
public interface AvroUnionType extends com.jalnerex.alfa.runtime.Record {

    /**
     * Uses the shared config from BuilderConfig.getInstance() and never consults a custom factory.
     */
    static AvroUnionTypeBuilder builder() {
        return new _AvroUnionTypeBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to AvroUnionTypeBuilder.
     */
    static AvroUnionTypeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (AvroUnionTypeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, AvroUnionTypeDescriptor.INSTANCE, new Object[0]);
        else
            return new _AvroUnionTypeBuilderImpl(bc);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        // The cast to B is unchecked: the caller picks B, and a wrong choice fails with
        // ClassCastException only where the result is assigned.
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface AvroUnionTypeBuilder extends Builder, AlfaObject {
        AvroUnionType build();
    }

    public static final class _AvroUnionTypeBuilderImpl extends _AvroUnionType__Base__ implements AvroUnionTypeBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _AvroUnionTypeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _AvroUnionTypeBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(0);
            // The range 0 to 0 is empty, so no bit is set; with zero fields nothing is ever
            // missing and the mandatory check in build() has nothing to reject.
            __missingFields.set(0, 0);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return AvroUnionTypeDescriptor.INSTANCE;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // There are no case labels, so every field name, known or not, reaches the throw with
            // ConstraintType.UnknownField.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public AvroUnionType build() {
            // Runs first, so an incomplete builder fails before any factory or constructor is
            // called.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 0, AvroUnionTypeDescriptor.INSTANCE);

            AvroUnionType obj;
            // With a custom factory, create receives the descriptor and an empty value array, and
            // its result is cast to AvroUnionType. A factory that returns another type fails here
            // with ClassCastException.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (AvroUnionType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] {  });
            else
                obj = new _AvroUnionTypeConcrete();

            // Validation runs on whichever object came back, factory-made or default; for the
            // default concrete class the base validate does nothing.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString(AvroUnionTypeDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }
    }

    public static final class _AvroUnionTypeConcrete extends _AvroUnionType__Base__ implements AvroUnionType {
        /**
         * Private, so only code inside AvroUnionType can create it; on the default path that is
         * build().
         */
        private _AvroUnionTypeConcrete() {
        }

    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _AvroUnionType__Base__ {

        public _AvroUnionType__Base__() {
        }

        @Override
        public int hashCode() {
            // Objects.hash with no arguments hashes an empty array, which gives 1 for every value;
            // this matches equals, where all built values are equal.
            return Objects.hash();
        }

        @Override
        public String toString() {
            return Utils.udtToString(AvroUnionTypeDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _AvroUnionTypeConcrete) || !(o instanceof _AvroUnionTypeConcrete)) return false;
            _AvroUnionTypeConcrete rhs = (_AvroUnionTypeConcrete) o;
            // There are no fields to compare, so any two built values are equal.
            return true;
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            // Not keyed; the descriptor's getEntityKeyModel is empty as well.
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return AvroUnionTypeDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // Empty switch: every name throws, since the type declares no fields.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * There is nothing to check; build() calls this when the config asks for validation on
         * build.
         */
        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of AvroUnionType: field names, ids, types and per-field read and write functions.
     */
    public static final class AvroUnionTypeDescriptor extends DefaultTypeDescriptor {
        /**
         * Must stay above INSTANCE because static fields initialise in source order. The INSTANCE
         * constructor builds _asUdtType_ from TYPE_NAME, which would still be null if it were
         * declared later.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroUnionType";
        public static AvroUnionTypeDescriptor INSTANCE = new AvroUnionTypeDescriptor();

        /**
         * Built once per descriptor as a record-kind UDT with the type's full name; getUdtDataType
         * returns this same object on every call.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */

        @Override
        public Optional<BiConsumer<AvroUnionType, DataConsumer>> getFieldSupplier(String fieldName) {
            // Reads the supplier from the field's FieldMeta. The name must be a key of
            // _fieldsMeta_, which has no entries for this type.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */

        public AvroUnionTypeDescriptor() {
            // Runs after the implicit super constructor and all instance field initialisers, so
            // _asUdtType_, _asserts_ and _fieldsMeta_ are already set when init() runs, wherever
            // they sit in the source.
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
        public AvroUnionTypeBuilder builder() {
            // Same as AvroUnionType.builder(): the default builder with the shared config.
            return new _AvroUnionTypeBuilderImpl();
        }

        @Override
        public AvroUnionTypeBuilder builder(IBuilderConfig cc) {
            // Unlike AvroUnionType.builder(bc), this always makes the default builder, even when
            // cc holds a custom builder factory.
            return new _AvroUnionTypeBuilderImpl(cc);
        }

        /**
         * An anonymous LinkedHashMap with nothing added, wrapped read-only, so this type carries
         * no asserts.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Read-only and empty because the type has no fields, which is why every name and id
         * lookup throws.
         */
        protected Map<String, FieldMeta<AvroUnionType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroUnionType>>() {{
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
        public Map<String, FieldMeta<AvroUnionType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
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
            // Returns a new set on each call, so a caller that adds to it affects no one else.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "e662f1df:00000000";
        }
    }
}
