/*
 * Defines a record with two fields, a string and an int, along with its builder, its concrete
 * value class and a type descriptor that the runtime uses for name-based field access and data
 * transfer. Callers get a builder from the static builder methods and call its setters. Each
 * setter clears that field's bit in a bitset, and build checks the bitset before creating the
 * object, either through a configured custom factory or directly. The builder and the concrete
 * class share one abstract base, which holds the field storage, getters, equality and lookup by
 * field name. The descriptor singleton loads the record's model and wires reader, writer, consumer
 * and supplier functions for each field into FieldMeta entries keyed by field name.
 */
package obretia;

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
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface SmallRec extends Record {
    /**
    * Getter for field StrVal
    * @returns String
    * 
    */
    String getStrVal();

    /**
    * Getter for field IntVal
    * @returns int
    * 
    */
    int getIntVal();

    /**
     * Uses the shared default configuration and always returns the built-in builder class, without
     * checking for a custom builder factory.
     */
    static SmallRec.SmallRecBuilder builder() {
        return new SmallRec._SmallRecBuilderImpl();
    }

    /**
     * If the configuration carries a custom builder factory, creation is handed to it with this
     * type's descriptor and an empty argument array. The cast then requires that factory to return
     * a SmallRecBuilder, or a ClassCastException follows.
     */
    static SmallRec.SmallRecBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (SmallRec.SmallRecBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get())
                .builder(bc, SmallRecDescriptor.INSTANCE, new Object[0]);
        }
        return new SmallRec._SmallRecBuilderImpl(bc);
    }

    /**
     * The cast to B is unchecked, so the caller's chosen builder type is only checked when the
     * result is used.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return (B)toBuilder(BuilderConfig.getInstance());
    }

    /**
     * The getters here come from the shared base class, so on a builder they return the pending
     * value: null for StrVal and 0 for IntVal until the setters are called.
     */
    public interface SmallRecBuilder extends Builder, AlfaObject {
        SmallRecBuilder setStrVal(String v);

        String getStrVal();
        SmallRecBuilder setIntVal(int v);

        int getIntVal();

        SmallRec build();
    }

    /**
     * Extends the same base as the concrete record, so the values collected by the setters sit in
     * the base's fields and are copied out by build.
     */
    public static final class _SmallRecBuilderImpl extends _SmallRec__Base__ implements  SmallRecBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field, indexed by the descriptor's FIELD_ID constants; a set bit means that
         * field has not been supplied yet.
         */
        private BitSet __missingFields;

        private _SmallRecBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _SmallRecBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // Both bits 0 and 1 start set, so every field counts as missing. After only setStrVal,
            // bit 1 stays set and build reports IntVal as unset.
            __missingFields = new BitSet(2);
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return SmallRecDescriptor.INSTANCE;
        }

        public SmallRecBuilder setStrVal(String v) {
            AlfaUtils.notNull("StrVal", v);
            _strVal = v;
            // Clearing the bit is what build relies on to know the field was given; assigning
            // _strVal directly would leave it marked missing.
            clearMissingFlag(SmallRecDescriptor.FIELD_ID_STRVAL);
            return this;
        }

        public SmallRecBuilder setIntVal(int v) {
            AlfaUtils.notNull("IntVal", v);
            _intVal = v;
            clearMissingFlag(SmallRecDescriptor.FIELD_ID_INTVAL);
            return this;
        }

        /**
         * Routes a field name to the matching typed setter, so the null check and the bit clearing
         * still happen; an unrecognised name throws AlfaRuntimeException with
         * ConstraintType.UnknownField.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "StrVal":
                    setStrVal((String)val);
                    break;

                case "IntVal":
                    // The cast to Integer followed by auto-unboxing throws NullPointerException
                    // for a null val and ClassCastException for a non-Integer value.
                    setIntVal((Integer)val);
                    break;

                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        public SmallRec build() {
            // Passes the missing-field bitset and the field count 2 so the utility can check that
            // each mandatory field was set before any object is created.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, SmallRecDescriptor.INSTANCE);
            SmallRec obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The values array follows field-id order, StrVal at index 0 and IntVal at index
                // 1, matching FIELD_ID_STRVAL and FIELD_ID_INTVAL.
                obj = (SmallRec) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get())
                    .create(builderConfig(), descriptor(),  new Object[] { _strVal, _intVal });
            } else {
                obj = new _SmallRecConcrete(_strVal, _intVal);
            }
            // Validation runs only when the configuration asks for it on build, and it runs on
            // whichever object was produced, including one from a custom factory.
            if (builderConfig().shouldValidateOnBuild()) {
                obj.validate(builderConfig());
            }
            return obj;
        }

        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString("obretia.SmallRec", new String[] { "StrVal", "IntVal" }, new Object[] { _strVal, _intVal });
        }
    }

    public static final class _SmallRecConcrete extends _SmallRec__Base__ implements SmallRec {

        private _SmallRecConcrete() { super();   }

        private _SmallRecConcrete(String _strVal, int _intVal) {
            super(_strVal, _intVal);
        }

    }

    /**
     * Shared storage and behaviour for both the builder and the concrete record: getters, hashing,
     * string form, equality, lookup by name and validation.
     */
    public static abstract class _SmallRec__Base__ {
        public String _strVal;
        public int _intVal;

        public _SmallRec__Base__() {
        }

        public _SmallRec__Base__(String _strVal, int _intVal) {
            this._strVal = _strVal;
            this._intVal = _intVal;
        }

        public java.lang.String getStrVal() {
            return _strVal;
        }

        public int getIntVal() {
            return _intVal;
        }

        /**
         * Hashes the same two fields that equals compares, so records that are equal also hash
         * alike.
         */
        public int hashCode() {
            return java.util.Objects.hash(this._strVal, this._intVal);
        }

        public String toString() {
            return Utils.udtToString("obretia.SmallRec", new String[] { "StrVal", "IntVal" }, new Object[] { _strVal, _intVal });
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            // Both sides must be _SmallRecConcrete, so a builder compares equal only to itself
            // through the identity check above, even though it inherits this method.
            if (!(this instanceof SmallRec._SmallRecConcrete) || !(o instanceof SmallRec._SmallRecConcrete)) return false;
            SmallRec._SmallRecConcrete rhs = (SmallRec._SmallRecConcrete)o;
            return java.util.Objects.equals(this._strVal, rhs._strVal)  && this._intVal == rhs._intVal ;
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return SmallRecDescriptor.INSTANCE;
        }

        /**
         * IntVal is returned auto-boxed as an Integer; any other name throws AlfaRuntimeException.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "StrVal":
                    return _strVal;

                case "IntVal":
                    return _intVal;

                default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Has no checks; the descriptor's assert map is empty, so there are no constraints to
         * apply.
         */
        public void validate(IBuilderConfig __builderConfig) {
        }
    }

    public static final class SmallRecDescriptor extends DefaultTypeDescriptor {
        /**
         * TYPE_NAME is declared before INSTANCE because static initializers run in textual order,
         * and building INSTANCE reads TYPE_NAME through userType.
         */
        static public String TYPE_NAME = "obretia.SmallRec";
        static public SmallRecDescriptor INSTANCE = new SmallRecDescriptor();

        /**
         * super.init() runs in the constructor body, after every instance field initializer below,
         * so the model, the FieldMeta entries and _fieldsMeta_ already exist when it runs.
         */
        public SmallRecDescriptor() {
            super.init();
        }

        private UdtDataType userType = UdtDataType.builder().setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Must come after userType, whose value loadModel receives; instance initializers also run
         * in textual order.
         */
        private jalnerex.alfa.runtime.model.Record MODEL = (jalnerex.alfa.runtime.model.Record)loadModel(getClass(),
        userType);

        /**
         * These ids serve as both the builder's bit positions and the indices in the array passed
         * to a custom factory's create.
         */
        public static final short FIELD_ID_STRVAL = 0;
        public static final String FIELD_STRVAL = "StrVal";
        public static final short FIELD_ID_INTVAL = 1;
        public static final String FIELD_INTVAL = "IntVal";

        /**
         * MODEL is looked up inside the lambda each time it is applied, so the field's declared
         * scalar type is fetched per call rather than captured.
         */
        private final Function<DataSupplier, java.lang.String> _strValReader = (dataSupplier) ->
            dataSupplier.stringValue((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("StrVal")).getDataType());
        /**
         * Reads the value from the supplier and stores it through the builder's setter, which also
         * clears that field's missing bit.
         */
        private final BiConsumer<_SmallRecBuilderImpl, DataSupplier> _strValConsumer = (builder, supplier) ->
            builder.setStrVal(_strValReader.apply(supplier));
        private final Function<DataSupplier, Integer> _intValReader = (dataSupplier) ->
            dataSupplier.intValue((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("IntVal")).getDataType());
        private final BiConsumer<_SmallRecBuilderImpl, DataSupplier> _intValConsumer = (builder, supplier) ->
            builder.setIntVal(_intValReader.apply(supplier));

        private final BiConsumer<String, DataConsumer> _strValWriter = (value, dataConsumer) ->
            dataConsumer.consume((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("StrVal")).getDataType(), value);
        private final BiConsumer<SmallRec, DataConsumer> _strValSupplier = (rec, consumer) ->
            _strValWriter.accept(rec.getStrVal(), consumer);

        private final BiConsumer<Integer, DataConsumer> _intValWriter = (value, dataConsumer) ->
            dataConsumer.consume((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("IntVal")).getDataType(), value.intValue());
        /**
         * getIntVal's int is boxed to fit the BiConsumer, and _intValWriter unboxes it again with
         * intValue() before handing it to the consumer.
         */
        private final BiConsumer<SmallRec, DataConsumer> _intValSupplier = (rec, consumer) ->
            _intValWriter.accept(rec.getIntVal(), consumer);

        /**
         * An unknown field name makes the map return null, so this call throws
         * NullPointerException.
         */
        public Optional<BiConsumer<SmallRec, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * These FieldMeta fields must be declared before _fieldsMeta_, whose initializer puts them
         * into the map; declared later, the map would hold nulls.
         */
        public FieldMeta strValMeta = new FieldMeta(Optional.of(this._strValSupplier),
                                    Optional.of(_strValConsumer),
                                    Optional.of(_strValWriter),
                                    Optional.of(_strValReader),
                                    (Field) MODEL.getAllFields().get("StrVal"));
        public FieldMeta intValMeta = new FieldMeta(Optional.of(this._intValSupplier),
                                    Optional.of(_intValConsumer),
                                    Optional.of(_intValWriter),
                                    Optional.of(_intValReader),
                                    (Field) MODEL.getAllFields().get("IntVal"));

        public boolean hasBuilder() {
            return  true ;
        }

        public boolean convertableToBuilder() {
            return  true ;
        }

        /**
         * Unlike the interface's static builder(IBuilderConfig), these descriptor methods never
         * consult a custom builder factory.
         */
        public SmallRecBuilder builder() {
            return new SmallRec._SmallRecBuilderImpl();
        }
        public SmallRecBuilder builder(IBuilderConfig cc) {
            return new SmallRec._SmallRecBuilderImpl(cc);
        }

        /**
         * An empty, unmodifiable map: the record declares no asserts.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap( new LinkedHashMap<String, Assert>() {{ }} );

        /**
         * The LinkedHashMap keeps insertion order, so iterating the fields yields StrVal then
         * IntVal, the same as their ids.
         */
        protected Map<String, FieldMeta<SmallRec>> _fieldsMeta_ = Collections.unmodifiableMap( new LinkedHashMap<String, FieldMeta<SmallRec>>() {{
                 put("StrVal", strValMeta );
                 put("IntVal", intValMeta );
        }} );

        public UdtDataType getUdtDataType() {
            return userType;
        }

        public Map<String, Assert> getAsserts() {
                return _asserts_;
        }

        public Map<String, FieldMeta<SmallRec>> getAllFieldsMeta() { return _fieldsMeta_; }

        /**
         * Maps the numeric field ids back to names; any id other than 0 or 1 throws
         * AlfaRuntimeException.
         */
        public String fieldIdName(int id) { switch (id) {
             case 0: return "StrVal";
             case 1: return "IntVal";
             default: throw new AlfaRuntimeException("Unknown field id " + id); } }

        /**
         * Returns a fixed string literal.
         */
        public String getChecksum() {
            return "978ac735:";
        }
    }
}
