/*
 * Defines four constants naming Avro logical types, each pairing a value string with a lexical
 * spelling, plus one shared descriptor that exposes them as type metadata. fromValue finds a
 * constant by its value string through a map built on first use, and descriptor() on every
 * constant returns the same descriptor instance. The descriptor models each constant as a
 * void-typed field, and its field metas, ids and names all follow declaration order. It reports no
 * builder, asserts, annotations, key model, descendants or per-field suppliers and consumers, so
 * the type serves only as read-only metadata.
 */
package jalnerex.alfa.runtime.model.avro;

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

public enum AvroLogicalEnums implements  com.jalnerex.alfa.runtime.Enum {
    /**
     * The first argument is the key fromValue matches, and the second is what getLexicalValue
     * returns, so the two spellings can differ; for example, _time carries "time-micros".
     */
    _decimal("_decimal",Optional.of("decimal")),
_date("_date",Optional.of("date")),
_time("_time",Optional.of("time-micros")),
_timestamp("_timestamp",Optional.of("timestamp-millis"));

    private final String value;
    private final Optional<String> lexical;

    AvroLogicalEnums(String value, Optional<String> lexical)
    {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Matches value strings only, not lexical ones: fromValue("_time") returns _time, but
     * "time-micros", any unknown string or null gets null from HashMap.get instead of an
     * exception.
     */
    public static AvroLogicalEnums fromValue(String value) {
        // The map is filled completely in a local variable before it is assigned, so a reader of
        // the volatile field sees either null or all four entries. Concurrent first calls may each
        // build a map, but every one of them holds the same entries.
        if(mappings == null) {
            Map map = new HashMap();
            for(AvroLogicalEnums e : AvroLogicalEnums.values()) {
                map.put(e.value, e);
            }
            mappings = map;
        }
        return (AvroLogicalEnums)mappings.get(value);
    }

    /**
     * Stays null until the first fromValue call.
     */
    private static volatile Map<String, AvroLogicalEnums> mappings;

    @Override
    public Optional<String> getLexicalValue()
    {
        return lexical;
    }
    public String value() {
        return this.value;
    }

    public TypeDescriptor descriptor()
    {
        return AvroLogicalEnumsDescriptor.INSTANCE;
    }

    public static final class AvroLogicalEnumsDescriptor extends DefaultTypeDescriptor {

        /**
         * TYPE_NAME is not final, so it is set during static initialization in textual order. It
         * must stay above INSTANCE, because building INSTANCE reads TYPE_NAME through _asUdtType_
         * and would otherwise record a null name.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroLogicalEnums";
        public static AvroLogicalEnumsDescriptor INSTANCE = new AvroLogicalEnumsDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();


        /**
         * Ids 0 to 3 follow the order in which the constants are declared, and fieldIdName maps
         * these numbers back to names.
         */
        public final static short FIELD_ID__DECIMAL = 0;
        public final static String FIELD__DECIMAL = "_decimal";
        public final static short FIELD_ID__DATE = 1;
        public final static String FIELD__DATE = "_date";
        public final static short FIELD_ID__TIME = 2;
        public final static String FIELD__TIME = "_time";
        public final static short FIELD_ID__TIMESTAMP = 3;
        public final static String FIELD__TIMESTAMP = "_timestamp";


        /**
         * Every constant is typed void because the enum values carry no payload; only their names
         * matter.
         */
        private ScalarDataType __decimalType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType __dateType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType __timeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType __timestampType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();


        /**
         * The switch has only a default branch, so every name, including the four constant names,
         * yields empty. Together with getFieldConsumer, this gives no per-field read or write
         * access.
         */
        @Override
        public Optional<Function<AvroLogicalEnums, Supplier>> getFieldSupplier(String fieldName) {
            switch (fieldName) {
                default:
                    return Optional.empty();
            }
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            switch (fieldName) {
                default:
                    return Optional.empty();
            }
        }

        public FieldMeta _decimalMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(),
            Optional.empty(),
            Optional.empty(), __decimalType, FIELD__DECIMAL, Optional.empty());
        public FieldMeta _dateMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(),
            Optional.empty(),
            Optional.empty(), __dateType, FIELD__DATE, Optional.empty());
        public FieldMeta _timeMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(),
            Optional.empty(),
            Optional.empty(), __timeType, FIELD__TIME, Optional.empty());
        public FieldMeta _timestampMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(),
            Optional.empty(),
            Optional.empty(), __timestampType, FIELD__TIMESTAMP, Optional.empty());


        /**
         * Both methods return false, in line with builder() and builder(IBuilderConfig), which
         * throw UnsupportedOperationException on every call.
         */
        @Override
        public boolean hasBuilder() {
            return false;
        }
        @Override
        public boolean convertableToBuilder() {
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
         * Instance field initializers run before this constructor body, so _fieldsMeta_, _asserts_
         * and _asUdtType_ are already set when init() executes.
         */
        public AvroLogicalEnumsDescriptor() {
            super.init();
        }

        /**
         * The map is empty and unmodifiable, so callers of getAsserts cannot add entries to it.
         */
        protected Map<String, Assert> _asserts_ =
            Collections.unmodifiableMap(
                new LinkedHashMap<String, Assert>() {
                    {
                    }
                });


        /**
         * Initializers run in textual order, so the meta fields above are already built when these
         * puts run; moving this map above them would store null values. The LinkedHashMap keeps
         * insertion order, which matches field ids 0 to 3.
         */
        protected Map<String, FieldMeta<AvroLogicalEnums>> _fieldsMeta_ =
            Collections.unmodifiableMap(
                new LinkedHashMap<String, FieldMeta<AvroLogicalEnums>>() {
                    {
                        // The double cast through the raw FieldMeta type turns FieldMeta<String>
                        // into FieldMeta<AvroLogicalEnums>. The cast is unchecked and does nothing
                        // at run time.
                        put(FIELD__DECIMAL,  (FieldMeta<AvroLogicalEnums>)((FieldMeta)_decimalMeta));
                        put(FIELD__DATE,  (FieldMeta<AvroLogicalEnums>)((FieldMeta)_dateMeta));
                        put(FIELD__TIME,  (FieldMeta<AvroLogicalEnums>)((FieldMeta)_timeMeta));
                        put(FIELD__TIMESTAMP,  (FieldMeta<AvroLogicalEnums>)((FieldMeta)_timestampMeta));
                    }
                });



        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }


        @Override
        public Map<String, Assert> getAsserts() {
            return this._asserts_;
        }

        public Map<String, FieldMeta<AvroLogicalEnums>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }


        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Reverses the FIELD_ID constants: fieldIdName(2) returns "_time", while 4 or -1 falls
         * through the switch and throws AlfaRuntimeException naming the id.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case 0:
                    return FIELD__DECIMAL;
                case 1:
                    return FIELD__DATE;
                case 2:
                    return FIELD__TIME;
                case 3:
                    return FIELD__TIMESTAMP;
            }
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return false;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Creates a new empty anonymous HashSet subclass on each call, so a caller that changes
         * its set does not affect later calls.
         */
        public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {
            };
        }
        @Override
        public String getChecksum()
        {
            return "305d3d6c:";
        }
    }

}
