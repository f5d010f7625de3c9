/*
 * Defines a tagged union whose value is either a string case or a SmallRec case, each held by its
 * own final class that implements the interface. The interface's default getters throw
 * IllegalStateException and its is-methods return false, so each case class overrides only the
 * pair for the value it holds. A builder records which case was set by clearing a bit per case in
 * a bitset, and build returns the case class for the first cleared bit, testing the string case
 * before the SmallRec case. A descriptor singleton loads the union's model and maps each case name
 * to a FieldMeta that bundles the reader, writer, consumer and supplier functions used for
 * name-based access and data transfer.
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
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Union;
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

public interface UnionObj extends Union {
    /**
    * Getter for field StrVal
    * @returns String
    * 
    */
    default String getStrVal() {
        // getClass().getSimpleName() names the runtime case class, so calling getStrVal on a
        // CaseUdtVal reports "CaseUdtVal" in the message.
        throw new IllegalStateException("Accessing field StrVal is not supported in " + getClass().getSimpleName());
    }

    /**
     * Callers should test isStrVal before calling getStrVal; only CaseStrVal returns true here.
     */
    default boolean isStrVal() {  return false;  }
    /**
    * Getter for field UdtVal
    * @returns SmallRec
    * 
    */
    default SmallRec getUdtVal() {
        throw new IllegalStateException("Accessing field UdtVal is not supported in " + getClass().getSimpleName());
    }

    default boolean isUdtVal() {  return false;  }

    /**
     * Holds the string case. The constructor is private, so instances come only from code inside
     * UnionObj, namely the builder's build.
     */
    public static final class CaseStrVal implements UnionObj {
        private String _strVal;

        private CaseStrVal(IBuilderConfig __builderConfig, String v) {
            _strVal = v;
        }

        public String getStrVal() {
            return _strVal;
        }

        public boolean isStrVal() {  return  true;  }

        /**
         * caseName and caseValue give the active case's name and value in generic form, for code
         * that handles any case without calling the typed getters.
         */
        public String caseName() { return "StrVal"; }

        public Object caseValue() { return _strVal; }

        public boolean isTagged() { return true; }

        /**
         * Only the name "StrVal" is accepted; any other name, including "UdtVal", throws
         * IllegalStateException. A null f throws NullPointerException from equals.
         */
        public Object get(String f) {
            if (f.equals("StrVal"))
                return _strVal;
            else
                throw new IllegalStateException("Cannot access StrVal");
        }

        public void traverse(Visitor v) {
        }

        /**
         * hashCode, toString and equals are all delegated to the runtime's union helpers, which
         * receive this case instance.
         */
        public int hashCode() {
                return Utils.unionHashCode(this);
        }

        public String toString() {
                return Utils.unionToString(this);
        }

        public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
        }

        public TypeDescriptor descriptor() {
            return UnionObjDescriptor.INSTANCE;
        }
    }

    /**
     * Holds the SmallRec case; like CaseStrVal, it is built only from inside UnionObj.
     */
    public static final class CaseUdtVal implements UnionObj {
        private SmallRec _udtVal;

        private CaseUdtVal(IBuilderConfig __builderConfig, SmallRec v) {
            _udtVal = v;
            // The wrapped record is validated as soon as the case is constructed, using the
            // configuration handed over by the builder, whatever that configuration's
            // validate-on-build setting is.
            this.getUdtVal().validate(__builderConfig);
        }

        public SmallRec getUdtVal() {
            return _udtVal;
        }

        public boolean isUdtVal() {  return  true;  }

        public String caseName() { return "UdtVal"; }

        public Object caseValue() { return _udtVal; }

        public boolean isTagged() { return true; }

        /**
         * Mirrors CaseStrVal.get: only "UdtVal" is answered, and every other name throws
         * IllegalStateException.
         */
        public Object get(String f) {
            if (f.equals("UdtVal"))
                return _udtVal;
            else
                throw new IllegalStateException("Cannot access UdtVal");
        }

        public void traverse(Visitor v) {
        }

        public int hashCode() {
                return Utils.unionHashCode(this);
        }

        public String toString() {
                return Utils.unionToString(this);
        }

        public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
        }

        public TypeDescriptor descriptor() {
            return UnionObjDescriptor.INSTANCE;
        }
    }

    /**
     * Uses the default configuration and the built-in builder, without checking for a custom
     * factory.
     */
    static UnionObj.UnionObjBuilder builder() {
        return new UnionObj._UnionObjBuilderImpl();
    }

    /**
     * Hands creation to a configured custom builder factory when one is present, passing this
     * union's descriptor and no arguments; the result must be a UnionObjBuilder or the cast fails.
     */
    static UnionObj.UnionObjBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return (UnionObj.UnionObjBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get())
                .builder(bc, UnionObjDescriptor.INSTANCE, new Object[0]);
        }
        return new UnionObj._UnionObjBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils; the cast to the caller's builder type B is unchecked.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return (B) AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder() {
        return (B)toBuilder(BuilderConfig.getInstance());
    }

    public interface UnionObjBuilder extends Builder, AlfaObject {
        UnionObjBuilder setStrVal(String v);

        UnionObjBuilder setUdtVal(SmallRec v);

        UnionObj build();
    }

    /**
     * Unlike the record builder, this builder has no shared base class and keeps its own copies of
     * both case values until build picks one.
     */
    public static final class _UnionObjBuilderImpl implements  UnionObjBuilder {
        private final IBuilderConfig __builderConfig;
        private String _strVal;
        private SmallRec _udtVal;
        private BitSet __missingFields;

        /**
         * Returns the pending value for a case, null if that case has not been set; an unknown
         * name throws AlfaRuntimeException with ConstraintType.UnknownField.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "StrVal":
                    return _strVal;

                case "UdtVal":
                    return _udtVal;

                default: throw new AlfaRuntimeException(ConstraintType.UnknownField,
                        "Request for unknown field " + fieldName);
            }
        }

        private _UnionObjBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _UnionObjBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // Bit 0 stands for StrVal and bit 1 for UdtVal, and both start set, so a fresh builder
            // has no case chosen and build would throw.
            __missingFields = new BitSet(2);
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        public TypeDescriptor descriptor() {
            return UnionObjDescriptor.INSTANCE;
        }

        /**
         * The null check runs before any state changes, so a rejected null leaves the builder as
         * it was.
         */
        public UnionObjBuilder setStrVal(String v) {
            AlfaUtils.notNull("StrVal", v);
            _strVal = v;
            clearMissingFlag(UnionObjDescriptor.FIELD_ID_STRVAL);
            return this;
        }

        public UnionObjBuilder setUdtVal(SmallRec v) {
            AlfaUtils.notNull("UdtVal", v);
            _udtVal = v;
            clearMissingFlag(UnionObjDescriptor.FIELD_ID_UDTVAL);
            return this;
        }

        /**
         * Dispatches by case name to the typed setters so that their null checks and bit updates
         * apply; a wrong value type throws ClassCastException from the cast.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "StrVal":
                    setStrVal((String)val);
                    break;

                case "UdtVal":
                    setUdtVal((SmallRec)val);
                    break;

                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Returns the case class for the first cleared bit. For example, after setUdtVal alone,
         * bit 0 is still set and bit 1 is clear, so a CaseUdtVal is returned. If both bits were
         * clear, CaseStrVal would be returned because it is tested first.
         */
        public UnionObj build() {
            if (! __missingFields.get(UnionObjDescriptor.FIELD_ID_STRVAL))
                return new UnionObj.CaseStrVal(__builderConfig, _strVal);
            if (! __missingFields.get(UnionObjDescriptor.FIELD_ID_UDTVAL))
                return new UnionObj.CaseUdtVal(__builderConfig, _udtVal);

            // Reached only when both bits are still set, meaning neither setter completed.
            throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
        }

        private void clearMissingFlag(short flag) {
            // enforceNoFieldSet is called before the bit is cleared, so it sees the bitset as it
            // stood before this assignment, together with the case count 2 and the id being set.
            Utils.enforceNoFieldSet(__missingFields, UnionObjDescriptor.INSTANCE, 2, flag);
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString("obretia.UnionObj", new String[] { "StrVal", "UdtVal" }, new Object[] { _strVal, _udtVal });
        }
    }

    public static final class UnionObjDescriptor extends DefaultTypeDescriptor {
        /**
         * Static fields initialize in textual order, so TYPE_NAME must come before INSTANCE, whose
         * construction reads it through userType.
         */
        static public String TYPE_NAME = "obretia.UnionObj";
        static public UnionObjDescriptor INSTANCE = new UnionObjDescriptor();

        /**
         * super.init() runs after all instance field initializers, so MODEL, the FieldMeta fields
         * and _fieldsMeta_ are already set when it is called.
         */
        public UnionObjDescriptor() {
            super.init();
        }

        private UdtDataType userType = UdtDataType.builder().setUdtType(UdtMetaType.unionType)
            .setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Depends on userType, declared above it; it is loaded as a union model, matching
         * UdtMetaType.unionType.
         */
        private jalnerex.alfa.runtime.model.Union MODEL = (jalnerex.alfa.runtime.model.Union)loadModel(getClass(),
        userType);

        /**
         * These ids are the builder's bit positions and the order of the checks in build.
         */
        public static final short FIELD_ID_STRVAL = 0;
        public static final String FIELD_STRVAL = "StrVal";
        public static final short FIELD_ID_UDTVAL = 1;
        public static final String FIELD_UDTVAL = "UdtVal";

        private final Function<DataSupplier, java.lang.String> _strValReader = (dataSupplier) ->
            dataSupplier.stringValue((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("StrVal")).getDataType());
        private final BiConsumer<_UnionObjBuilderImpl, DataSupplier> _strValConsumer = (builder, supplier) ->
            builder.setStrVal(_strValReader.apply(supplier));
        /**
         * objectValue is given the case's UDT data type, and its result is cast to SmallRec, so a
         * supplier that returns another type fails with ClassCastException.
         */
        private final Function<DataSupplier, SmallRec> _udtValReader = (dataSupplier) ->
            (SmallRec)dataSupplier.objectValue((UdtDataType) ((Field) MODEL.getAllFields().get("UdtVal")).getDataType());
        private final BiConsumer<_UnionObjBuilderImpl, DataSupplier> _udtValConsumer = (builder, supplier) ->
            builder.setUdtVal(_udtValReader.apply(supplier));

        private final BiConsumer<String, DataConsumer> _strValWriter = (value, dataConsumer) ->
            dataConsumer.consume((ScalarDataType) (Object) ((Field) MODEL.getAllFields().get("StrVal")).getDataType(), value);
        /**
         * Calls union.getStrVal(), so applying this supplier to a CaseUdtVal throws
         * IllegalStateException from the interface default; each supplier works only on its own
         * case.
         */
        private final BiConsumer<UnionObj, DataConsumer> _strValSupplier = (union, consumer) ->
            _strValWriter.accept(union.getStrVal(), consumer);

        private final BiConsumer<SmallRec, DataConsumer> _udtValWriter = (value, dataConsumer) ->
            dataConsumer.consume((UdtDataType) ((Field) MODEL.getAllFields().get("UdtVal")).getDataType(), value);
        /**
         * Likewise, this supplier only works on a CaseUdtVal; on a CaseStrVal, getUdtVal throws
         * IllegalStateException.
         */
        private final BiConsumer<UnionObj, DataConsumer> _udtValSupplier = (union, consumer) ->
            _udtValWriter.accept(union.getUdtVal(), consumer);

        /**
         * An unknown case name makes the map return null, so this call throws
         * NullPointerException.
         */
        public Optional<BiConsumer<UnionObj, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Both FieldMeta fields must be declared before _fieldsMeta_, whose initializer reads
         * them; otherwise the map would hold nulls.
         */
        public FieldMeta strValMeta = new FieldMeta(Optional.of(this._strValSupplier),
                                    Optional.of(_strValConsumer),
                                    Optional.of(_strValWriter),
                                    Optional.of(_strValReader),
                                    (Field) MODEL.getAllFields().get("StrVal"));
        public FieldMeta udtValMeta = new FieldMeta(Optional.of(this._udtValSupplier),
                                    Optional.of(_udtValConsumer),
                                    Optional.of(_udtValWriter),
                                    Optional.of(_udtValReader),
                                    (Field) MODEL.getAllFields().get("UdtVal"));

        public boolean hasBuilder() {
            return  true ;
        }

        public boolean convertableToBuilder() {
            return  true ;
        }

        /**
         * These descriptor builder methods always create the built-in builder class and never
         * check for a custom factory.
         */
        public UnionObjBuilder builder() {
            return new UnionObj._UnionObjBuilderImpl();
        }
        public UnionObjBuilder builder(IBuilderConfig cc) {
            return new UnionObj._UnionObjBuilderImpl(cc);
        }

        /**
         * An empty, unmodifiable map: the union declares no asserts.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap( new LinkedHashMap<String, Assert>() {{ }} );

        /**
         * Insertion order puts StrVal before UdtVal, matching the case ids 0 and 1.
         */
        protected Map<String, FieldMeta<UnionObj>> _fieldsMeta_ = Collections.unmodifiableMap( new LinkedHashMap<String, FieldMeta<UnionObj>>() {{
                 put("StrVal", strValMeta );
                 put("UdtVal", udtValMeta );
        }} );

        public UdtDataType getUdtDataType() {
            return userType;
        }

        public Map<String, Assert> getAsserts() {
                return _asserts_;
        }

        public Map<String, FieldMeta<UnionObj>> getAllFieldsMeta() { return _fieldsMeta_; }

        /**
         * Translates case ids to names; an id other than 0 or 1 throws AlfaRuntimeException.
         */
        public String fieldIdName(int id) { switch (id) {
             case 0: return "StrVal";
             case 1: return "UdtVal";
             default: throw new AlfaRuntimeException("Unknown field id " + id); } }

        /**
         * Returns a fixed string literal.
         */
        public String getChecksum() {
            return "8b40d059:";
        }
    }
}
