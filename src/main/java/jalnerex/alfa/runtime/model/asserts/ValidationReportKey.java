/*
 * Models a key type whose only field is a mandatory UUID named "Id", together with its builder,
 * its type descriptor and the classes that hold the value. A builder starts with that field
 * flagged as missing, and setId clears the flag. build checks the flags, then creates the key
 * through a custom builder factory if the config has one, or else as the concrete class, and
 * validates it only when the config asks for that. The descriptor publishes per-field lambdas that
 * read the id from a DataSupplier into a builder or write it from a key to a DataConsumer.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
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

public interface ValidationReportKey extends com.jalnerex.alfa.runtime.Key {

    java.util.UUID getId();

    /**
     * Uses the no-argument builder constructor, which takes the shared BuilderConfig instance.
     */
    static ValidationReportKeyBuilder builder() {
        return new _ValidationReportKeyBuilderImpl();
    }

    static ValidationReportKeyBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {

        // When a custom factory is present, its result is cast to the builder interface, so a
        // factory returning another type fails here with ClassCastException.
        if(config.getCustomBuilderFactory().isPresent())
            return (ValidationReportKeyBuilder)config.getCustomBuilderFactory().get().builder(config, ValidationReportKeyDescriptor.INSTANCE);
        else
            return new _ValidationReportKeyBuilderImpl(config);
    }

    /**
     * The builder type B is chosen by the caller's assignment and is not checked at compile time.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(config, (jalnerex.alfa.runtime.model.asserts.ValidationReportKey) this);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    public interface ValidationReportKeyBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder {


        ValidationReportKeyBuilder setId(java.util.UUID v);

        java.util.UUID getId();

        @Override
        ValidationReportKey build();
    }

    public final class ValidationReportKeyDescriptor extends DefaultTypeDescriptor {

        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.ValidationReportKey";
        /**
         * TYPE_NAME is declared above INSTANCE, so it is already assigned when the INSTANCE
         * initializers read it for _asUdtType_.
         */
        public static ValidationReportKeyDescriptor INSTANCE = new ValidationReportKeyDescriptor();

        /**
         * Marks this type as a key type, as opposed to other UDT kinds, under its fully qualified
         * name.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.keyType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();


        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }


        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<ValidationReportKey>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            // Points from this key to the descriptor of the entity type it identifies.
            return Optional.of(jalnerex.alfa.runtime.model.asserts.ValidationReport$ValidationReportDescriptor.INSTANCE);
        }

        /**
         * Turns a numeric field id into its name; 0 matches FIELD_ID_ID, and any other id throws.
         */
        public String fieldIdName(int id) {
            switch(id) {
                case 0 : return FIELD_ID;
                default : throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }
        public java.util.Set<ModifierType> getModifiers() {
            // Each call returns a new, empty set.
            return new HashSet<ModifierType>() {};
        }

        public String getChecksum() {
            return "1bb3def9:";
        }

        /**
         * Java runs instance field initializers before the constructor body, so _asserts_, idMeta
         * and _fieldsMeta_ are already set when init runs.
         */
        public ValidationReportKeyDescriptor() {
            super.init();
        }

        /**
         * No assertions are defined for this type.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
        });

        /**
         * Index 0 is used both as the bit in the builder's missing-field set and as the case in
         * fieldIdName.
         */
        public static final short FIELD_ID_ID = 0;
        public static final String FIELD_ID = "Id";

        private ScalarDataType _idType = ScalarDataType.builder()
                .setScalarType(ScalarType.uuidType)
                .build();

        /**
         * Reads a UUID from the supplier, using the uuid scalar type to say how the value is
         * decoded.
         */
        Function<DataSupplier, java.util.UUID> _idConsumerInner1 = ds -> ds.uuidValue(_idType);
        /**
         * Goes through setId, so a null from the supplier is rejected and the missing flag is
         * cleared just as for a direct call.
         */
        BiConsumer<_ValidationReportKeyBuilderImpl, DataSupplier> _idConsumer = (impl, ds) -> impl.setId(_idConsumerInner1.apply(ds));

        BiConsumer<java.util.UUID, DataConsumer> _idSupplierInner1 = (val, consumer) -> consumer.consume(_idType, val);
        /**
         * Takes the id from a finished key and passes it to the consumer with its scalar type.
         */
        private BiConsumer<ValidationReportKey, DataConsumer> _idSupplier = (t,s) -> _idSupplierInner1.accept(t.getId(),s);

        /**
         * Only "Id" is in the map, so any other name gets null from get and throws
         * NullPointerException when getSupplier is called.
         */
        public Optional<BiConsumer<ValidationReportKey, DataConsumer>> getFieldSupplier(String name) {
            return this._fieldsMeta_.get(name).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
            return this._fieldsMeta_.get(name).getConsumer();
        }
        /**
         * Bundles the outer lambdas (key or builder level) and the inner lambdas (value level)
         * with the field's type and name.
         */
        public FieldMeta idMeta = new FieldMeta<java.util.UUID>(
                Optional.of(_idSupplier),
                Optional.of(_idConsumer),
                Optional.of(_idSupplierInner1),
                Optional.of(_idConsumerInner1),
                _idType,
                "Id",
                Optional.empty());



        /**
         * Declared after idMeta on purpose, because the initializer reads idMeta and would store
         * null if this came first.
         */
        protected Map<String, FieldMeta<ValidationReportKey>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ValidationReportKey>>() {{
            put(ValidationReportKeyDescriptor.FIELD_ID, idMeta);
        }});


        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }


        /**
         * Unlike the interface's static builder(config), these descriptor builders never consult a
         * custom builder factory.
         */
        public ValidationReportKeyBuilder builder() {
            return new _ValidationReportKeyBuilderImpl();
        }

        public ValidationReportKeyBuilder builder(IBuilderConfig c) {
            return new _ValidationReportKeyBuilderImpl(c);
        }
    }

    public final class _ValidationReportKeyBuilderImpl extends _ValidationReportKey__Base__ implements ValidationReportKeyBuilder {

        private final IBuilderConfig __builderConfig;
        // A set bit marks a mandatory field that has not been assigned yet
        private BitSet __missingFields;

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        _ValidationReportKeyBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        /**
         * All constructors lead here, so every builder starts with the Id bit set.
         */
        _ValidationReportKeyBuilderImpl(IBuilderConfig builderConfig) {
            this.__builderConfig = builderConfig;
            this.__missingFields = new BitSet(1);
            // Sets bit 0 of 1, so the single mandatory field starts out missing.
            this.__missingFields.set(0, 1);
        }


        public TypeDescriptor descriptor() {
            return ValidationReportKeyDescriptor.INSTANCE;
        }



        @Override
        public ValidationReportKeyBuilder setId(java.util.UUID v) {
            // The null check runs before the assignment, so the flag is cleared only once a
            // non-null UUID is stored.
            AlfaUtils.notNull(ValidationReportKeyDescriptor.FIELD_ID, v);
            super._id = v;
            clearMissingFlag((short)0);
            return this;
        }


        public void modify(String field, Object value) {
            switch(field) {
              // The value is cast to UUID, so a value of another type throws ClassCastException
              // before setId runs.
              case ValidationReportKeyDescriptor.FIELD_ID: setId((java.util.UUID)value); return;
              default:
                   throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
            }
        }



        @Override
        public ValidationReportKey build() {
            // Passes the missing-field bits and the field count 1 before any key is created. For
            // example, a builder whose setId was never called still has bit 0 set.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, ValidationReportKeyDescriptor.INSTANCE);
            ValidationReportKey key;

            if(builderConfig().getCustomBuilderFactory().isPresent()) {
                // The factory gets the config, the descriptor and the id, and its result is cast
                // to the key type.
                key = (ValidationReportKey) builderConfig().getCustomBuilderFactory().get()
                        .create(builderConfig(), descriptor(), (java.util.UUID)super._id);
            } else {
                key = new _ValidationReportKeyConcrete((java.util.UUID)super._id);
            }

            // Validation happens only if the config requests it, and validate in the base class
            // does nothing for this type.
            if(builderConfig().shouldValidateOnBuild()) {
                key.validate(builderConfig());
            }
            return key;
        }

        private void clearMissingFlag(short index) {
            this.__missingFields.clear((int)index);
        }

        @Override
        public String toString() {
            return Utils.udtToString(
                  "jalnerex.alfa.runtime.model.asserts.ValidationReportKey",
                  new String[] { 
                    ValidationReportKeyDescriptor.FIELD_ID
                  },
                  new Object[] {
                     _id 
                  });
        }



    }

    public final class _ValidationReportKeyConcrete extends _ValidationReportKey__Base__ implements ValidationReportKey {

        /**
         * Keeps outside code from creating a concrete key without an id.
         */
        private _ValidationReportKeyConcrete()
        {
        }

        _ValidationReportKeyConcrete(java.util.UUID _id) {
            super(_id);
        }
    }

    /**
     * Holds the id storage and the accessors that both the builder and the concrete key use, so
     * the builder's setId writes straight into _id.
     */
    public abstract class _ValidationReportKey__Base__  {
        public _ValidationReportKey__Base__() {
        }

        public _ValidationReportKey__Base__(java.util.UUID _id) {
            this._id = _id;
        }
        public java.util.UUID _id;

        public java.util.UUID getId() {
            return this._id;
        }

        @Override
        public int hashCode() {
        // Uses only _id, which keeps it consistent with equals for two concrete keys.
        return Objects.hash(_id);
        }

        @Override
        public String toString() {
            return Utils.udtToString(
                  "jalnerex.alfa.runtime.model.asserts.ValidationReportKey",
                  new String[] { 
                    ValidationReportKeyDescriptor.FIELD_ID
                  },
                  new Object[] {
                    _id 
                  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality holds only between two concrete keys. A builder equals only itself, even
            // when a concrete key has the same UUID.
            if (!(this instanceof _ValidationReportKeyConcrete) || !(o instanceof _ValidationReportKeyConcrete)) return false;

                _ValidationReportKeyConcrete that = (_ValidationReportKeyConcrete)o;
                
                // Objects.equals treats two null ids as equal.
                return  Objects.equals(_id, that._id);
        }

        public void validate(IBuilderConfig builderConfig) {
        }
                
        /**
         * Returns empty, so the key itself has no key of its own.
         */
        public java.util.Optional<? extends Key> get$key() {
            return Optional.empty();
        }
        
        public void traverse(Visitor v) {
        }

        public TypeDescriptor descriptor() {
            return ValidationReportKeyDescriptor.INSTANCE;
        }

        /**
         * Reads a field by name, and any name other than "Id" throws.
         */
        public Object get(String f) {
            switch(f) {
               case ValidationReportKeyDescriptor.FIELD_ID : return _id;
                default : throw new AlfaRuntimeException("Cannot get unknown field " + f);
            }
        }


    }
}
