/*
 * Defines the three column mode names as an enum, where each constant's text equals its name and
 * none has a lexical value. A nested descriptor, shared by all constants, exposes them to the
 * runtime as void-typed fields of an enum-kind user-defined type. fromValue converts text to a
 * constant through a map built on first use. The field ids, the fieldIdName cases and the
 * field-meta map all list REPEATED, REQUIRED and NULLABLE in that order, and the descriptor offers
 * no builder, suppliers, consumers, asserts or descendants.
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

public enum ModeType implements com.jalnerex.alfa.runtime.Enum
{

    REPEATED("REPEATED", Optional.empty()),

    REQUIRED("REQUIRED", Optional.empty()),

    NULLABLE("NULLABLE", Optional.empty()),

    ;
    private final String value;
    private final Optional<String> lexical;
    /**
     * Stays null until the first fromValue call and is never rebuilt once set.
     */
    private static volatile Map<String, ModeType> mappings;

    ModeType(String value, Optional<String> lexical)
    {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Exact, case-sensitive lookup: "NULLABLE" gives NULLABLE, while "nullable", an unknown name
     * or null gives null rather than throwing, so callers must check the result. Concurrent first
     * calls may each build a map, but the maps are identical.
     */
    public static ModeType fromValue(String value)
    {
        if (mappings == null)
        {
            Map<String, ModeType> m = new HashMap<>();
            for (ModeType t : values())
                m.put(t.value, t);
            // Assigned only after all three constants are put, so readers never see a partial map.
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

    @Override
    public TypeDescriptor descriptor() {
        return ModeTypeDescriptor.INSTANCE;
    }

    public static final class ModeTypeDescriptor extends DefaultTypeDescriptor
    {

        /**
         * Must precede INSTANCE, because constructing INSTANCE reads this name into _asUdtType_
         * and static fields initialize in textual order.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.gcp.bigquery.model.ModeType";
        public static ModeTypeDescriptor INSTANCE = new ModeTypeDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * Ids 0 to 2 follow the constant order, and fieldIdName and _fieldsMeta_ must keep the
         * same order.
         */
        public static final short FIELD_ID_REPEATED = 0;
        public static final String FIELD_REPEATED = "REPEATED";
        public static final short FIELD_ID_REQUIRED = 1;
        public static final String FIELD_REQUIRED = "REQUIRED";
        public static final short FIELD_ID_NULLABLE = 2;
        public static final String FIELD_NULLABLE = "NULLABLE";
        private ScalarDataType _rEPEATEDType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _rEQUIREDType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType _nULLABLEType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();


        /**
         * Returns empty for every name, since constants carry no field values.
         */
        @Override
        public Optional<Function<ModeType, Supplier>> getFieldSupplier(String s)
        {
            return Optional.empty();
        }



        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String s)
        {
            return Optional.empty();
        }



        public  FieldMeta rEPEATEDMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _rEPEATEDType, "REPEATED", Optional.empty());
        public  FieldMeta rEQUIREDMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _rEQUIREDType, "REQUIRED", Optional.empty());
        public  FieldMeta nULLABLEMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _nULLABLEType, "NULLABLE", Optional.empty());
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

        /**
         * Both builder overloads throw, in line with hasBuilder returning false, so callers should
         * check hasBuilder first.
         */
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
         * Instance initializers, including _fieldsMeta_, run before super.init() here, so init
         * sees them filled.
         */
        public ModeTypeDescriptor()
        {
            super.init();
        }



        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<>());
        /**
         * The read-only map keeps insertion order, so iteration yields REPEATED, REQUIRED,
         * NULLABLE, matching ids 0, 1 and 2.
         */
        protected Map<String, FieldMeta<ModeType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ModeType>>(){{
            put("REPEATED", rEPEATEDMeta);
            put("REQUIRED", rEQUIREDMeta);
            put("NULLABLE", nULLABLEMeta);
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
        public Map<String, FieldMeta<ModeType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }





        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        @Override
        public String fieldIdName(int i) {

            // For example 1 gives "REQUIRED"; 3 or any negative id throws AlfaRuntimeException.
            switch (i) {
                case  0:
                    return "REPEATED";
                case  1:
                    return "REQUIRED";
                case  2:
                    return "NULLABLE";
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
            // A fresh empty set on every call, so changes a caller makes to it are not seen by
            // later calls.
            return new HashSet<>();
        }

        @Override
        public String getChecksum() {
            return "e37713b" + ":";
        }

    }

}
