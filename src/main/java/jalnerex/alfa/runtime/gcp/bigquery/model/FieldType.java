/*
 * Defines the column type names as an enum whose constants each carry their own text. A nested
 * descriptor presents those constants to the runtime as the fields of an enum-kind user-defined
 * type. Text from outside becomes a constant through fromValue, which builds its lookup map on
 * first use, and descriptor() hands every constant the same shared FieldTypeDescriptor. The
 * descriptor lists one void-typed field per constant, in the same order as the numeric field ids.
 * It reports no builder, no suppliers or consumers, no asserts and no descendants.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Each constant's text equals its name and no constant has a lexical value, so value() and name()
 * agree for every member.
 */
public enum FieldType implements com.jalnerex.alfa.runtime.Enum
{

    INT64("INT64", Optional.empty()),

    BOOLEAN("BOOLEAN", Optional.empty()),

    FLOAT64("FLOAT64", Optional.empty()),

    STRING("STRING", Optional.empty()),

    BYTES("BYTES", Optional.empty()),

    TIMESTAMP("TIMESTAMP", Optional.empty()),

    DATE("DATE", Optional.empty()),

    TIME("TIME", Optional.empty()),

    DATETIME("DATETIME", Optional.empty()),

    NUMERIC("NUMERIC", Optional.empty()),

    RECORD("RECORD", Optional.empty()),

    ;
    /**
     * The key under which fromValue finds this constant.
     */
    private final String value;
    private final Optional<String> lexical;
    /**
     * Stays null until the first fromValue call. Volatile so that a thread seeing the non-null
     * reference also sees every entry, since the map is filled before it is assigned.
     */
    private static volatile Map<String, FieldType> mappings;

    FieldType(String value, Optional<String> lexical)
    {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Returns the constant whose text equals value, or null when none matches. For example
     * "STRING" gives STRING, while "string" gives null because the match is case sensitive. Two
     * threads may both find mappings null and each build a map, but both maps hold the same
     * entries, so whichever is stored last answers the same way.
     */
    public static FieldType fromValue(String value)
    {
        if (mappings == null)
        {
            Map<String, FieldType> m = new HashMap<>();
            for (FieldType t : values())
                m.put(t.value, t);
            // Assigned only after the loop has put every constant, so no thread reads a partly
            // filled map through this field.
            mappings = m;
        }
        return mappings.get(value);
    }

    @Override
    public Optional<String> getLexicalValue()
    {
        return lexical;
    }

    public String value()
    {
        return value;
    }

    /**
     * Every constant returns the same descriptor instance.
     */
    @Override
    public TypeDescriptor descriptor() {
        return FieldTypeDescriptor.INSTANCE;
    }

    public static final class FieldTypeDescriptor extends DefaultTypeDescriptor
    {

        /**
         * Must stay declared before INSTANCE. Static initializers run in textual order, and
         * building INSTANCE reads TYPE_NAME through _asUdtType_, so swapping them would record a
         * null name.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.gcp.bigquery.model.FieldType";
        public static FieldTypeDescriptor INSTANCE = new FieldTypeDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * Ids run from 0 to 10 in the same order as the enum constants, the fieldIdName cases and
         * the _fieldsMeta_ entries, so adding or reordering a constant means changing all of these
         * together.
         */
        public static final short FIELD_ID_INT64 = 0;
        public static final String FIELD_INT64 = "INT64";
        public static final short FIELD_ID_BOOLEAN = 1;
        public static final String FIELD_BOOLEAN = "BOOLEAN";
        public static final short FIELD_ID_FLOAT64 = 2;
        public static final String FIELD_FLOAT64 = "FLOAT64";
        public static final short FIELD_ID_STRING = 3;
        public static final String FIELD_STRING = "STRING";
        public static final short FIELD_ID_BYTES = 4;
        public static final String FIELD_BYTES = "BYTES";
        public static final short FIELD_ID_TIMESTAMP = 5;
        public static final String FIELD_TIMESTAMP = "TIMESTAMP";
        public static final short FIELD_ID_DATE = 6;
        public static final String FIELD_DATE = "DATE";
        public static final short FIELD_ID_TIME = 7;
        public static final String FIELD_TIME = "TIME";
        public static final short FIELD_ID_DATETIME = 8;
        public static final String FIELD_DATETIME = "DATETIME";
        public static final short FIELD_ID_NUMERIC = 9;
        public static final String FIELD_NUMERIC = "NUMERIC";
        public static final short FIELD_ID_RECORD = 10;
        public static final String FIELD_RECORD = "RECORD";
        /**
         * Every field is typed as a void scalar, because a constant names a choice and carries no
         * data. These type fields must be initialized before the FieldMeta fields below that read
         * them.
         */
        private ScalarDataType _iNT64Type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _bOOLEANType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _fLOAT64Type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _sTRINGType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _bYTESType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _tIMESTAMPType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _dATEType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _tIMEType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _dATETIMEType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _nUMERICType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _rECORDType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();


        /**
         * Returns empty for any name, so no field value can be read from a constant through this
         * descriptor.
         */
        @Override
        public Optional<Function<FieldType, Supplier>> getFieldSupplier(String s)
        {
            return Optional.empty();
        }



        /**
         * Returns empty for any name, so no builder can be fed field data through this descriptor.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String s)
        {
            return Optional.empty();
        }



        public  FieldMeta iNT64Meta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _iNT64Type, "INT64", Optional.empty());
        public  FieldMeta bOOLEANMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _bOOLEANType, "BOOLEAN", Optional.empty());
        public  FieldMeta fLOAT64Meta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _fLOAT64Type, "FLOAT64", Optional.empty());
        public  FieldMeta sTRINGMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _sTRINGType, "STRING", Optional.empty());
        public  FieldMeta bYTESMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _bYTESType, "BYTES", Optional.empty());
        public  FieldMeta tIMESTAMPMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _tIMESTAMPType, "TIMESTAMP", Optional.empty());
        public  FieldMeta dATEMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _dATEType, "DATE", Optional.empty());
        public  FieldMeta tIMEMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _tIMEType, "TIME", Optional.empty());
        public  FieldMeta dATETIMEMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _dATETIMEType, "DATETIME", Optional.empty());
        public  FieldMeta nUMERICMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _nUMERICType, "NUMERIC", Optional.empty());
        public  FieldMeta rECORDMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _rECORDType, "RECORD", Optional.empty());
        /**
         * This returns false, and convertableToBuilder does too, which tells callers not to call
         * builder(), since both builder overloads throw.
         */
        @Override
        public boolean hasBuilder()
        {
            return false;
        }

        @Override
        public boolean convertableToBuilder()
        {
            return false;
        }

        @Override
        public Builder builder()
        {
            throw new UnsupportedOperationException();
        }


        @Override
        public Builder builder(IBuilderConfig config)
        {
            throw new UnsupportedOperationException();
        }

        /**
         * Java runs every instance field initializer, including _asserts_ and _fieldsMeta_, before
         * this body, so init sees those fields already filled.
         */
        public FieldTypeDescriptor()
        {
            super.init();
        }



        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<>());
        /**
         * Insertion order matches the field ids, so iteration gives INT64 first and RECORD last.
         * The wrapper makes the map read-only for callers of getAllFieldsMeta.
         */
        protected Map<String, FieldMeta<FieldType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<FieldType>>(){{
            put("INT64", iNT64Meta);
            put("BOOLEAN", bOOLEANMeta);
            put("FLOAT64", fLOAT64Meta);
            put("STRING", sTRINGMeta);
            put("BYTES", bYTESMeta);
            put("TIMESTAMP", tIMESTAMPMeta);
            put("DATE", dATEMeta);
            put("TIME", tIMEMeta);
            put("DATETIME", dATETIMEMeta);
            put("NUMERIC", nUMERICMeta);
            put("RECORD", rECORDMeta);
        }});

        @Override
        public UdtDataType getUdtDataType()
        {
            return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts()
        {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<FieldType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }





        /**
         * Returns empty because there is no key type: the enum has no identity beyond its
         * constants.
         */
        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int i) {

            // Maps a field id to its name; for example 3 gives "STRING" and 10 gives "RECORD". Any
            // id outside 0 to 10, such as 11 or -1, throws AlfaRuntimeException.
            switch (i) {
                case  0:
                    return "INT64";
                case  1:
                    return "BOOLEAN";
                case  2:
                    return "FLOAT64";
                case  3:
                    return "STRING";
                case  4:
                    return "BYTES";
                case  5:
                    return "TIMESTAMP";
                case  6:
                    return "DATE";
                case  7:
                    return "TIME";
                case  8:
                    return "DATETIME";
                case  9:
                    return "NUMERIC";
                case  10:
                    return "RECORD";
                default:
                    throw new AlfaRuntimeException("Unknown field id " + i);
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
            // A new set is built on each call, so a caller that adds to it does not change what
            // later calls return.
            return new HashSet<>();
        }

        @Override
        public String getChecksum() {
            return "a760e187" + ":";
        }

    }

}
