/*
 * Defines a single-constant enum whose only value, DQ, carries the string "DQ" and no lexical
 * form, together with a descriptor that exposes its metadata to the runtime. String lookup goes
 * through fromValue, and descriptor() on the constant returns one shared descriptor singleton. The
 * descriptor reports the type as an enum UDT with one field, DQ, of void scalar type. It offers no
 * builder, field suppliers or consumers, asserts, annotations or entity key. Field id 0 resolves
 * to "DQ", and any other id throws.
 */
package jalnerex.alfa.runtime.spark.model;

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

public enum CommandType implements com.jalnerex.alfa.runtime.Enum
{
    /**
     * The value string equals the constant name, so fromValue("DQ") returns DQ, and the empty
     * Optional makes getLexicalValue return empty.
     */
    DQ("DQ", Optional.empty());

    private final String value;
    private final Optional<String> lexical;
    CommandType(String value, Optional<String> lexicalVal) {
        this.value = value;this.lexical = lexicalVal;
    }
    /**
     * Stays null until the first fromValue call replaces it with a filled map.
     */
    private static volatile Map<String, CommandType> mappings;

    /**
     * Lazily builds the value-to-constant map on first call. The field is volatile but the
     * check is unsynchronized, so concurrent first calls may each build a map; every copy holds
     * the same entries, so lookups agree.
     */
    public static CommandType fromValue(String value)
    {
        if (mappings == null) {
            Map<String,CommandType> d = new HashMap<String,CommandType>();
            for (CommandType t : CommandType.values()) {
                d.put(t.value, t);
            }
            mappings = d;
        }
        // A string matching no constant, or null, yields null rather than an exception, because
        // HashMap.get accepts a null key.
        return mappings.get(value);
    }
    public Optional<String> getLexicalValue() {
        return this.lexical;
    }
    public String value() {
        return this.value;
    }

    public TypeDescriptor descriptor() {
        // Every constant shares this one descriptor instance.
        return CommandTypeDescriptor.INSTANCE;
    }

    public static final class CommandTypeDescriptor extends DefaultTypeDescriptor
    {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.spark.model.CommandType";
        public static CommandTypeDescriptor INSTANCE = new CommandTypeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.enumType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

        @Override
        public Optional<Function<CommandType, Supplier> > getFieldSupplier(String fieldName) {
            // Returns empty for every field name, including "DQ", so the runtime gets no per-field
            // read access.
            return Optional.empty();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier> > getFieldConsumer(String fieldName) {
                    return Optional.empty();
                }


        @Override
        public boolean hasBuilder() {
            // The false here tells callers that both builder overloads below throw
            // UnsupportedOperationException.
            return false;
        }

        @Override
        public boolean convertableToBuilder() {
            return false;
        }

        @Override
        public Builder builder() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Builder builder(IBuilderConfig builderConfig) {
            throw new UnsupportedOperationException();
        }

        public CommandTypeDescriptor() {
            // Java runs the field initializers below, such as _fieldsMeta_, after the implicit
            // super() and before this line, so they are already set when init() is called.
            super.init();
        }

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        /**
         * The double-brace body adds nothing, so this is an empty map whose wrapper rejects any
         * put.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
        }});

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public static final short FIELD_ID_DQ = 0;
        public static final String FIELD_DQ = "DQ";
        /**
         * The DQ field is typed as a void scalar, so it holds no data.
         */
        private ScalarDataType _dQType = ScalarDataType.builder()
            .setScalarType(ScalarType.voidType)
            .build();

        /**
         * Every Optional slot is empty, so only the type and the field name are supplied.
         */
        public FieldMeta dQMeta =
            new FieldMeta<>(
                Optional.empty(),
                Optional.empty(),
                Optional.empty(),
                Optional.empty(),
                _dQType,
            FIELD_DQ,
                Optional.empty()
            );
        
        /**
         * Initializers run in textual order, so dQMeta must stay declared above this map; if it
         * were moved below, the map would hold null for "DQ".
         */
        protected Map<String, FieldMeta<CommandType> > _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<CommandType>>() {{
            put(FIELD_DQ, dQMeta);
        }})    ;

        public Map<String, FieldMeta<CommandType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }
        
        public Optional<TypeDescriptor> getEntityKeyModel()
        {
            return Optional.empty();
        }
                
        public String fieldIdName(int fieldId) {
            // For example, fieldIdName(0) returns "DQ", while fieldIdName(1) throws
            // AlfaRuntimeException with "Unknown field id 1".
            switch(fieldId) {
                case FIELD_ID_DQ:
                    return FIELD_DQ;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + fieldId);
            }
        }

        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        public Set<String> getImmediateDescendants()
        {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression> > getAnnotations()   {
            return Optional.empty();
        }
        public Set<ModifierType> getModifiers() {
            // Builds a new empty HashSet on each call, so changes a caller makes to it are not
            // seen by later calls.
            return new HashSet<ModifierType>(){{
            }};
        }

        public String getChecksum() {
            return "1e667ee8:";
        }

    }
}
