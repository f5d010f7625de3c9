/*
 * Defines an OpenAPI request body record with no fields, using the same builder, value and
 * descriptor arrangement as Parameter. A builder from builder() has nothing to set, so build()
 * passes its missing-field check straight away. It then creates a _RequestBodyConcrete, or asks a
 * configured custom factory with an empty argument array, and validates it when the config asks.
 * Every built value equals every other built value. Every lookup by field name or id throws,
 * because the type has no field names.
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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * OpenAPI request body of an operation.
 */
public interface RequestBody extends com.jalnerex.alfa.runtime.Record {

    /**
     * Creates the built-in builder with the default config, without checking for a custom builder
     * factory at this point.
     */
    static RequestBodyBuilder builder() {
        return new _RequestBodyBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to RequestBodyBuilder.
     */
    static RequestBodyBuilder builder(IBuilderConfig bc) {
        // The empty Object[] means the custom factory gets no initial field values.
        if (bc.getCustomBuilderFactory().isPresent())
            return (RequestBodyBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, RequestBodyDescriptor.INSTANCE, new Object[0]);
        else
            return new _RequestBodyBuilderImpl(bc);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    public interface RequestBodyBuilder extends Builder, AlfaObject {
        RequestBody build();
    }

    /**
     * Holds a config and a missing-field bitset as Parameter's builder does, but with zero fields
     * the bitset never has a bit set.
     */
    public static final class _RequestBodyBuilderImpl extends _RequestBody__Base__ implements RequestBodyBuilder {
        private final IBuilderConfig __builderConfig;
        private BitSet __missingFields;

        private _RequestBodyBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _RequestBodyBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
            __missingFields = new BitSet(0);
            // set(0, 0) covers an empty range, so no bit is set and build() has no missing field
            // to report.
            __missingFields.set(0, 0);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return RequestBodyDescriptor.INSTANCE;
        }

        @Override
        public void modify(String fieldName, Object val) {
            // With no fields, every name reaches the default branch and throws
            // AlfaRuntimeException marked UnknownField.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public RequestBody build() {
            // Passes field count 0 and an always-empty bitset.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 0, RequestBodyDescriptor.INSTANCE);

            RequestBody obj;
            // The custom factory receives an empty array, since the record has no field values.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (RequestBody) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] {  });
            else
                obj = new _RequestBodyConcrete();

            // validate does nothing for this type, so turning validation on has no effect here.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString(RequestBodyDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }
    }

    /**
     * The only constructor is private and takes no arguments; instances come from build() or from
     * a custom factory.
     */
    public static final class _RequestBodyConcrete extends _RequestBody__Base__ implements RequestBody {
        private _RequestBodyConcrete() {
        }

    }

    /**
     * Storage and accessors shared by the builder and the built value.
     */
    public static abstract class _RequestBody__Base__ {

        public _RequestBody__Base__() {
        }

        @Override
        public int hashCode() {
            // Objects.hash with no arguments hashes an empty array, which gives 1 for every
            // instance, whether builder or value.
            return Objects.hash();
        }

        @Override
        public String toString() {
            return Utils.udtToString(RequestBodyDescriptor.TYPE_NAME, new String[] {  }, new Object[] {  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only built values compare equal; a builder never equals a value.
            if (!(this instanceof _RequestBodyConcrete) || !(o instanceof _RequestBodyConcrete)) return false;
            _RequestBodyConcrete rhs = (_RequestBodyConcrete) o;
            // With no fields to compare, any two built values are equal, which fits their shared
            // hash of 1.
            return true;
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return RequestBodyDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            // Every name throws, since the record has no fields.
            switch (fieldName) {
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        public void validate(IBuilderConfig cfg) {
        }
    }

    /**
     * Meta description of RequestBody: field names, ids, types and per-field read and write functions.
     */
    public static final class RequestBodyDescriptor extends DefaultTypeDescriptor {
        /**
         * Declared before INSTANCE because creating INSTANCE runs the initialiser of _asUdtType_,
         * which reads this non-final field.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.RequestBody";
        public static RequestBodyDescriptor INSTANCE = new RequestBodyDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * The field types come before the lambdas and FieldMeta below, which read them when applied.
         */

        @Override
        public Optional<BiConsumer<RequestBody, DataConsumer>> getFieldSupplier(String fieldName) {
            // The field map is empty, so no name is a valid key: get returns null and this call
            // throws NullPointerException.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Declared before _fieldsMeta_, whose initialiser reads them.
         */

        public RequestBodyDescriptor() {
            // Runs after all field initialisers, so _asserts_ and _fieldsMeta_ are already set,
            // though both are empty.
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
        public RequestBodyBuilder builder() {
            // Returns the built-in builder directly, without checking for a custom builder
            // factory.
            return new _RequestBodyBuilderImpl();
        }

        @Override
        public RequestBodyBuilder builder(IBuilderConfig cc) {
            return new _RequestBodyBuilderImpl(cc);
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Empty, so getAllFieldsMeta() returns an empty map and iterating over it visits nothing.
         */
        protected Map<String, FieldMeta<RequestBody>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<RequestBody>>() {{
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
        public Map<String, FieldMeta<RequestBody>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int id) {
            // Every id, including 0, throws AlfaRuntimeException.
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
            // Returns a new, empty, mutable set on each call.
            return new HashSet<ModifierType>();
        }

        @Override
        public String getChecksum() {
            return "cc85ca11:00000000";
        }
    }
}
