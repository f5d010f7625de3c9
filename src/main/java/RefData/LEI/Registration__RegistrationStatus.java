/*
 * Defines seven fixed registration status constants, each holding a string value and an empty
 * lexical form, plus a nested descriptor that describes the enum to the runtime. fromValue maps a
 * string back to a constant through a HashMap keyed by each constant's value, built on first use,
 * so lookups are exact and case-sensitive. The descriptor loads a model for its type name, builds
 * one FieldMeta per constant from that model, and exposes them in declaration order next to a
 * numeric id mapping. The enum has no builder, so builder requests throw.
 */
package RefData.LEI;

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

public enum Registration__RegistrationStatus implements com.jalnerex.alfa.runtime.Enum {
    /**
     * The first argument is what fromValue matches and value() returns; here it equals the
     * constant name, and the empty lexical form means no alternate text is stored.
     */
    ISSUED("ISSUED", Optional.empty()),
    LAPSED("LAPSED", Optional.empty()),
    RETIRED("RETIRED", Optional.empty()),
    DUPLICATE("DUPLICATE", Optional.empty()),
    ANNULLED("ANNULLED", Optional.empty()),
    PENDING_TRANSFER("PENDING_TRANSFER", Optional.empty()),
    PENDING_ARCHIVAL("PENDING_ARCHIVAL", Optional.empty()),;

    private final String value;
    private final Optional<String> lexical;

    Registration__RegistrationStatus(String v, Optional<String> lex) {
        value = v;
        lexical = lex;
    }

    /**
     * The first call fills the map and later calls reuse it; for example fromValue("LAPSED")
     * returns LAPSED, while "lapsed" or an unlisted string returns null rather than throwing.
     */
    public static Registration__RegistrationStatus fromValue(String v) {
        if (mappings == null) {
            Map<String, Registration__RegistrationStatus> m = new HashMap<>();
            for (Registration__RegistrationStatus c : Registration__RegistrationStatus.values()){
                m.put(c.value, c);
            }
            // The map is filled completely in a local variable before it is published, so a reader
            // of the field sees either null, which triggers a rebuild, or a full map.
            mappings = m;
        }
        return mappings.get(v);
    }

    /**
     * Stays null until the first fromValue call fills it.
     */
    private static volatile Map<String, Registration__RegistrationStatus> mappings;

    /**
     * Every constant shown passes Optional.empty() here, so this returns empty for all of them.
     */
    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

    public TypeDescriptor descriptor() {
        return Registration__RegistrationStatusDescriptor.INSTANCE;
    }

    public final static class Registration__RegistrationStatusDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "RefData.LEI.Registration__RegistrationStatus";
        /**
         * Instance field initializers run top to bottom before the constructor body, so MODEL must
         * stay below userType, the FieldMeta fields below MODEL, and _fieldsMeta_ below the
         * FieldMeta fields, because each reads the ones above it.
         */
        public static Registration__RegistrationStatusDescriptor INSTANCE = new Registration__RegistrationStatusDescriptor();
        private UdtDataType userType = UdtDataType.builder()
                .setUdtType(UdtMetaType.enumType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();
        private jalnerex.alfa.runtime.model.Enum MODEL = (jalnerex.alfa.runtime.model.Enum)loadModel(this.getClass(), userType);
        /**
         * These ids follow the constants' declaration order, 0 to 6, and must stay in step with
         * the cases in fieldIdName.
         */
        public final static short FIELD_ID_ISSUED = 0;
        public final static String FIELD_ISSUED = "ISSUED";
        public final static short FIELD_ID_LAPSED = 1;
        public final static String FIELD_LAPSED = "LAPSED";
        public final static short FIELD_ID_RETIRED = 2;
        public final static String FIELD_RETIRED = "RETIRED";
        public final static short FIELD_ID_DUPLICATE = 3;
        public final static String FIELD_DUPLICATE = "DUPLICATE";
        public final static short FIELD_ID_ANNULLED = 4;
        public final static String FIELD_ANNULLED = "ANNULLED";
        public final static short FIELD_ID_PENDING_TRANSFER = 5;
        public final static String FIELD_PENDING_TRANSFER = "PENDING_TRANSFER";
        public final static short FIELD_ID_PENDING_ARCHIVAL = 6;
        public final static String FIELD_PENDING_ARCHIVAL = "PENDING_ARCHIVAL";

        
        
        /**
         * Returns empty for any name, so callers get no per-constant reader; getFieldConsumer
         * below behaves the same way.
         */
        public Optional<Function<Registration__RegistrationStatus, Supplier>> getFieldSupplier(String fieldName) {
            return Optional.empty();
        }
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return Optional.empty();
        }



        /**
         * Each entry carries only the model Field looked up by the constant's name, with no
         * supplier or consumer; if the model has no such name, the Field stored is null.
         */
        public FieldMeta iSSUEDMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("ISSUED"));
        public FieldMeta lAPSEDMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("LAPSED"));
        public FieldMeta rETIREDMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("RETIRED"));
        public FieldMeta dUPLICATEMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("DUPLICATE"));
        public FieldMeta aNNULLEDMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("ANNULLED"));
        public FieldMeta pENDING_TRANSFERMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("PENDING_TRANSFER"));
        public FieldMeta pENDING_ARCHIVALMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), (Field) MODEL.getAllFields().get("PENDING_ARCHIVAL"));
        public boolean hasBuilder() { return false; }

        public boolean convertableToBuilder() { return false; }

        /**
         * Consistent with hasBuilder and convertableToBuilder returning false: any caller asking
         * for a builder gets UnsupportedOperationException.
         */
        public Builder builder() { throw new UnsupportedOperationException();}

        public Builder builder(IBuilderConfig cc) { throw new UnsupportedOperationException();}


        /**
         * init runs after every field initializer above and below has finished, so it sees MODEL
         * and both maps already filled.
         */
        public Registration__RegistrationStatusDescriptor() {
            super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
              });
        /**
         * The LinkedHashMap keeps insertion order, so iteration follows declaration order; the
         * unmodifiable wrapper makes put calls from outside throw.
         */
        protected Map<String, FieldMeta<Registration__RegistrationStatus>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Registration__RegistrationStatus>>() {{
                  put("ISSUED", iSSUEDMeta);
                  put("LAPSED", lAPSEDMeta);
                  put("RETIRED", rETIREDMeta);
                  put("DUPLICATE", dUPLICATEMeta);
                  put("ANNULLED", aNNULLEDMeta);
                  put("PENDING_TRANSFER", pENDING_TRANSFERMeta);
                  put("PENDING_ARCHIVAL", pENDING_ARCHIVALMeta);
              }});
        public UdtDataType getUdtDataType() {
    return userType;
}

public Map<String, Assert> getAsserts() {
    return _asserts_;
}

public Map<String, FieldMeta<Registration__RegistrationStatus>> getAllFieldsMeta() {
    return _fieldsMeta_;
}

/**
 * Maps the ids above back to names; for example 5 gives "PENDING_TRANSFER", while 7 or -1 falls
 * through to the exception.
 */
public String fieldIdName(int id) {
    switch(id) {
        case 0: return "ISSUED";
        case 1: return "LAPSED";
        case 2: return "RETIRED";
        case 3: return "DUPLICATE";
        case 4: return "ANNULLED";
        case 5: return "PENDING_TRANSFER";
        case 6: return "PENDING_ARCHIVAL";
    }
    throw new AlfaRuntimeException("Unknown field id " + id);
}


        public String getChecksum() { return "f4030d7c:"; }
    }
}
