/*
 * Defines three enum constants, R, G and B, whose string values match their names and which have
 * no lexical form, plus a descriptor for the runtime. fromValue builds a value-to-constant map on
 * its first call and answers every lookup from that map. The descriptor exposes the enum's model
 * and one metadata entry per constant, but it has no builder and no field readers or writers.
 */
package obretia;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum SampleEnum implements com.jalnerex.alfa.runtime.Enum {
    R("R",Optional.empty()),
    G("G",Optional.empty()),
    B("B",Optional.empty())
    ;



    private final String value;
    private final Optional<String> lexical;
    /**
     * Built lazily by fromValue; the field is volatile so that other threads see the map in full
     * once it is assigned.
     */
    private static volatile Map<String, SampleEnum> mappings;


    private SampleEnum(String v, Optional<String> lex) {
        this.value = v;
        this.lexical = lex;
    }


    /**
     * Exact, case-sensitive match: fromValue("G") returns G, while fromValue("g") or
     * fromValue(null) returns null rather than throwing.
     */
    public static SampleEnum fromValue(String v) {
        if (mappings == null) {
            // The map is filled as a local and only then assigned, so readers never see a partly
            // filled map.
            Map<String, SampleEnum> m = new HashMap<>();
            for (SampleEnum c : values()) {
                m.put(c.value, c);
            }
            mappings = m;
        }
       return mappings.get(v);
    }

    /**
     * Empty for all three constants, since each is declared with Optional.empty().
     */
    @Override
    public Optional<String> getLexicalValue() { return lexical; }

    @Override
    public String value() {
        return this.value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return SampleEnumDescriptor.INSTANCE;
    }

    public final static class SampleEnumDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "obretia.SampleEnum";
        /**
         * Declared after TYPE_NAME because the instance initializers read TYPE_NAME when building
         * userType.
         */
        public static SampleEnumDescriptor INSTANCE = new SampleEnumDescriptor();
        private UdtDataType userType = UdtDataType.builder()
                .setUdtType(UdtMetaType.enumType)
                .setFullyQualifiedName(TYPE_NAME).build();
        /**
         * Declared above the FieldMeta fields whose initializers look constants up in it.
         */
        private jalnerex.alfa.runtime.model.Enum MODEL = (jalnerex.alfa.runtime.model.Enum) loadModel(getClass(), userType);

        public SampleEnumDescriptor() {
                super.init();
        }
        /**
         * Ids follow declaration order and are what fieldIdName maps back to names.
         */
        public final static short FIELD_ID_R = 0;
        public final static String FIELD_R = "R";

        public final static short FIELD_ID_G = 1;
        public final static String FIELD_G = "G";

        public final static short FIELD_ID_B = 2;
        public final static String FIELD_B = "B";


        /**
         * Always empty: enum constants have no readable fields.
         */
        public Optional<Function<SampleEnum,Supplier>> getFieldSupplier(String fieldName) {
            return Optional.empty();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return Optional.empty();
        }

        @Override
        public boolean hasBuilder() { return false; }

        @Override
        public boolean convertableToBuilder() { return false; }

        /**
         * Both builder methods throw, consistent with hasBuilder and convertableToBuilder
         * returning false.
         */
        @Override
        public Builder builder() { throw new UnsupportedOperationException(); }

        @Override
        public Builder builder(IBuilderConfig cc) { throw new UnsupportedOperationException(); }
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
        }});
        /**
         * Each constant gets a FieldMeta holding only its model field, so the metadata still lists
         * all three.
         */
        public FieldMeta rMeta = new FieldMeta(Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty(),
                MODEL.getAllFields().get(FIELD_R));
        public FieldMeta gMeta = new FieldMeta(Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty(),
                MODEL.getAllFields().get(FIELD_G));
        public FieldMeta bMeta = new FieldMeta(Optional.empty(), Optional.empty(),
                Optional.empty(), Optional.empty(),
                MODEL.getAllFields().get(FIELD_B));
        /**
         * Insertion order R, G, B matches the id order.
         */
        protected Map<String, FieldMeta<SampleEnum>> _fieldsMeta_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, FieldMeta<SampleEnum>>() {
                    {
                        put(SampleEnumDescriptor.FIELD_R,
                                SampleEnumDescriptor.this.rMeta);
                        put(SampleEnumDescriptor.FIELD_G,
                                SampleEnumDescriptor.this.gMeta);
                        put(SampleEnumDescriptor.FIELD_B,
                                SampleEnumDescriptor.this.bMeta);
                    }
                });

        @Override
        public UdtDataType getUdtDataType() {
            return userType;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<SampleEnum>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public String fieldIdName(int id) {
            // For example, 2 gives "B", and any id outside 0 to 2 throws.
            switch (id) {
                case FIELD_ID_R:
                    return FIELD_R;
                case FIELD_ID_G:
                    return FIELD_G;
                case FIELD_ID_B:
                    return FIELD_B;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }


        @Override
        public String getChecksum() {
            return "cc18642c:";
        }


    }
}
