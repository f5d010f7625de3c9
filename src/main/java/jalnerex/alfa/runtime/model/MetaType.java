/*
 * Defines eighteen model kinds as enum constants and a descriptor that presents them to the
 * runtime. Each constant stores its own name as its string value and has an empty lexical value.
 * fromValue turns a string back into a constant through a lookup map that is built the first time
 * it is needed. Each constant gets a matching set of members in the descriptor: a short id, a name
 * constant, a void scalar type and a FieldMeta. The FieldMeta objects are gathered into an ordered
 * read-only map, and fieldIdName translates ids back into names. The descriptor reports no
 * builder, asserts, annotations, modifiers or descendants.
 */
package jalnerex.alfa.runtime.model;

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

/**
 * Every instance of the runtime's Enum interface returns the same descriptor singleton from
 * descriptor().
 */
public enum MetaType implements com.jalnerex.alfa.runtime.Enum {
    /**
     * Each constant passes its own name as its value, so value() and name() match for every
     * constant.
     */
    Entity("Entity", Optional.empty()),
    Key("Key", Optional.empty()),
    Trait("Trait", Optional.empty()),
    Union("Union", Optional.empty()),
    Record("Record", Optional.empty()),
    Enum("Enum", Optional.empty()),
    Udt("Udt", Optional.empty()),
    Service("Service", Optional.empty()),
    Annotation("Annotation", Optional.empty()),
    EntityName("EntityName", Optional.empty()),
    KeyName("KeyName", Optional.empty()),
    TraitName("TraitName", Optional.empty()),
    UnionName("UnionName", Optional.empty()),
    RecordName("RecordName", Optional.empty()),
    EnumName("EnumName", Optional.empty()),
    UdtName("UdtName", Optional.empty()),
    ServiceName("ServiceName", Optional.empty()),
    FieldName("FieldName", Optional.empty());

    private final String value;
    /**
     * Kept as an Optional so callers can ask for a lexical form; every constant here passes
     * Optional.empty().
     */
    private final Optional<String> lexical;
    MetaType(String v, Optional<String> lexical)
    {
        value = v;
        this.lexical = lexical;
    }
    /**
     * Starts as null and is filled on the first fromValue call. Because it is volatile, a thread
     * that sees the reference as non-null also sees a fully filled map. If several threads make
     * the first call at the same time, each may build a map of identical content.
     */
    private static volatile Map<String, MetaType> mappings;
    /**
     * Matches exactly and is case sensitive. For example, fromValue("Udt") gives Udt, while
     * fromValue("udt") or a string that is not a value gives null. A null argument also gives
     * null, because the map holds no null key.
     */
    public static MetaType fromValue(String v) {
        if (mappings == null)
        {
            // The map is filled in a local variable and assigned only when complete, so no reader
            // ever sees a half-built map through mappings.
            Map<String, MetaType> map = new HashMap<>();
            for (MetaType t : MetaType.values())
            {
                map.put(t.value,t);
            }
            mappings = map;
        }
        return mappings.get(v);
    }

    @Override
    public Optional<String> getLexicalValue() {
        return lexical;
    }

    public String value() {
        return value;
    }

    @Override
    public TypeDescriptor descriptor() {
        return MetaTypeDescriptor.INSTANCE;
    }

    /**
     * Describes the enum as a user-defined enum type. Each constant is treated as a void-typed
     * field that is identified by a name string and a short id.
     */
    public static final class MetaTypeDescriptor extends DefaultTypeDescriptor {
        /**
         * Used as the fully qualified name in the enum's UdtDataType.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MetaType";

        /**
         * Created when the descriptor class is initialised, and every MetaType constant returns
         * it.
         */
        public static MetaTypeDescriptor INSTANCE = new MetaTypeDescriptor();

        @Override
        public Optional<Function<MetaType,Supplier>> getFieldSupplier(String n) {
            return Optional.empty();
        }

        @Override
        public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String n) {
            return Optional.empty();
        }

        /**
         * Marks the type as an enum UDT named by TYPE_NAME, and getUdtDataType returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Ids count from 0 to 17 in the order the constants are declared. fieldIdName depends on
         * each id being paired with the name constant written next to it.
         */
        public static final short FIELD_ID_ENTITY = 0;
        public static final String FIELD_ENTITY = "Entity";

        public static final short FIELD_ID_KEY = 1;
        public static final String FIELD_KEY = "Key";

        public static final short FIELD_ID_TRAIT = 2;
        public static final String FIELD_TRAIT = "Trait";

        public static final short FIELD_ID_UNION = 3;
        public static final String FIELD_UNION = "Union";

        public static final short FIELD_ID_RECORD = 4;
        public static final String FIELD_RECORD = "Record";

        public static final short FIELD_ID_ENUM = 5;
        public static final String FIELD_ENUM = "Enum";

        public static final short FIELD_ID_UDT = 6;
        public static final String FIELD_UDT = "Udt";

        public static final short FIELD_ID_SERVICE = 7;
        public static final String FIELD_SERVICE = "Service";

        public static final short FIELD_ID_ANNOTATION = 8;
        public static final String FIELD_ANNOTATION = "Annotation";

        public static final short FIELD_ID_ENTITYNAME = 9;
        public static final String FIELD_ENTITYNAME = "EntityName";

        public static final short FIELD_ID_KEYNAME = 10;
        public static final String FIELD_KEYNAME = "KeyName";

        public static final short FIELD_ID_TRAITNAME = 11;
        public static final String FIELD_TRAITNAME = "TraitName";

        public static final short FIELD_ID_UNIONNAME = 12;
        public static final String FIELD_UNIONNAME = "UnionName";

        public static final short FIELD_ID_RECORDNAME = 13;
        public static final String FIELD_RECORDNAME = "RecordName";

        public static final short FIELD_ID_ENUMNAME = 14;
        public static final String FIELD_ENUMNAME = "EnumName";

        public static final short FIELD_ID_UDTNAME = 15;
        public static final String FIELD_UDTNAME = "UdtName";

        public static final short FIELD_ID_SERVICENAME = 16;
        public static final String FIELD_SERVICENAME = "ServiceName";

        public static final short FIELD_ID_FIELDNAME = 17;
        public static final String FIELD_FIELDNAME = "FieldName";


        /**
         * Every constant is given a void scalar type because it holds no value. Each field gets
         * its own ScalarDataType instance.
         */
        private ScalarDataType _entityType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _keyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _traitType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _unionType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _recordType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _enumType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _udtType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _serviceType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _annotationType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _entityNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _keyNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _traitNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _unionNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _recordNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _enumNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _udtNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _serviceNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _fieldNameType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        /**
         * Only the data type and the name are filled in, and the other optional parts stay empty.
         * These fields must be declared before _fieldsMeta_, because that map reads them during
         * instance initialisation.
         */
        public FieldMeta entityMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _entityType, FIELD_ENTITY, Optional.empty());
        public FieldMeta keyMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _keyType, FIELD_KEY, Optional.empty());
        public FieldMeta traitMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _traitType, FIELD_TRAIT, Optional.empty());
        public FieldMeta unionMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _unionType, FIELD_UNION, Optional.empty());
        public FieldMeta recordMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _recordType, FIELD_RECORD, Optional.empty());
        public FieldMeta _enumMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _enumType, FIELD_ENUM, Optional.empty());
        public FieldMeta udtMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _udtType, FIELD_UDT, Optional.empty());
        public FieldMeta serviceMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _serviceType, FIELD_SERVICE, Optional.empty());
        public FieldMeta annotationMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _annotationType, FIELD_ANNOTATION, Optional.empty());
        public FieldMeta entityNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _entityNameType, FIELD_ENTITYNAME, Optional.empty());
        public FieldMeta keyNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _keyNameType, FIELD_KEYNAME, Optional.empty());
        public FieldMeta traitNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _traitNameType, FIELD_TRAITNAME, Optional.empty());
        public FieldMeta unionNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _unionNameType, FIELD_UNIONNAME, Optional.empty());
        public FieldMeta recordNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _recordNameType, FIELD_RECORDNAME, Optional.empty());
        public FieldMeta enumNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _enumNameType, FIELD_ENUMNAME, Optional.empty());
        public FieldMeta udtNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _udtNameType, FIELD_UDTNAME, Optional.empty());
        public FieldMeta serviceNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _serviceNameType, FIELD_SERVICENAME, Optional.empty());
        public FieldMeta fieldNameMeta  = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _fieldNameType, FIELD_FIELDNAME, Optional.empty());


        @Override
        public boolean hasBuilder() {
            return false;
        }

        public boolean convertableToBuilder() {
            return false;
        }

        public Builder builder() {
            // Always throws UnsupportedOperationException, because enum constants cannot be built.
            throw new UnsupportedOperationException();
        }


        public Builder builder(IBuilderConfig cfg) {
            // Throws in the same way as builder(), whatever config is passed in.
            throw new UnsupportedOperationException();
        }


        /**
         * Java runs all instance field initializers before this constructor body. When
         * super.init() runs, the FieldMeta fields, _asserts_ and _fieldsMeta_ are therefore
         * already set.
         */
        public MetaTypeDescriptor() {
            super.init();
        }


        /**
         * Starts empty and read-only, so getAsserts returns a map that cannot be changed.
         */
        protected java.util.Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(
            new LinkedHashMap<String, Assert>() {{
            }});

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public java.util.Map<java.lang.String, Assert> getAsserts() {
            return _asserts_;
        }

        /**
         * The insertion-ordered map keeps the same order as the constant declarations. Wrapping it
         * in Collections.unmodifiableMap means that a put through getAllFieldsMeta throws.
         */
        protected Map<String, FieldMeta<MetaType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap() {{
                put(FIELD_ENTITY, entityMeta);
                put(FIELD_KEY, keyMeta);
                put(FIELD_TRAIT, traitMeta);
                put(FIELD_UNION, unionMeta);
                put(FIELD_RECORD, recordMeta);
                put(FIELD_ENUM, _enumMeta);
                put(FIELD_UDT, udtMeta);
                put(FIELD_SERVICE, serviceMeta);
                put(FIELD_ANNOTATION, annotationMeta);
                put(FIELD_ENTITYNAME, entityNameMeta);
                put(FIELD_KEYNAME, keyNameMeta);
                put(FIELD_TRAITNAME, traitNameMeta);
                put(FIELD_UNIONNAME, unionNameMeta);
                put(FIELD_RECORDNAME, recordNameMeta);
                put(FIELD_ENUMNAME, enumNameMeta);
                put(FIELD_UDTNAME, udtNameMeta);
                put(FIELD_SERVICENAME, serviceNameMeta);
                put(FIELD_FIELDNAME, fieldNameMeta);
            }});

        /**
         * Returns the same read-only map on every call, keyed by the name constants such as
         * "EntityName".
         */
        public java.util.Map<java.lang.String, com.jalnerex.alfa.runtime.FieldMeta<MetaType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }


        /**
         * Returns empty, because enum constants have no key model.
         */
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Translates a numeric id into a constant's name. The short case constants widen to int,
         * so a value such as 14 reaches the FIELD_ID_ENUMNAME case and returns "EnumName". Ids
         * outside 0 to 17, for example 18 or -1, match no case and fall through to the throw.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_ANNOTATION:
                    return FIELD_ANNOTATION;
                case FIELD_ID_ENTITY:
                    return FIELD_ENTITY;
                case FIELD_ID_ENUM:
                    return FIELD_ENUM;
                case FIELD_ID_KEY:
                    return FIELD_KEY;
                case FIELD_ID_RECORD:
                    return FIELD_RECORD;
                case FIELD_ID_SERVICE:
                    return FIELD_SERVICE;
                case FIELD_ID_TRAIT:
                    return FIELD_TRAIT;
                case FIELD_ID_UDT:
                    return FIELD_UDT;
                case FIELD_ID_UNION:
                    return FIELD_UNION;
                case FIELD_ID_ENTITYNAME:
                    return FIELD_ENTITYNAME;
                case FIELD_ID_ENUMNAME:
                    return FIELD_ENUMNAME;
                case FIELD_ID_KEYNAME:
                    return FIELD_KEYNAME;
                case FIELD_ID_RECORDNAME:
                    return FIELD_RECORDNAME;
                case FIELD_ID_SERVICENAME:
                    return FIELD_SERVICENAME;
                case FIELD_ID_TRAITNAME:
                    return FIELD_TRAITNAME;
                case FIELD_ID_UDTNAME:
                    return FIELD_UDTNAME;
                case FIELD_ID_UNIONNAME:
                    return FIELD_UNIONNAME;
                case FIELD_ID_FIELDNAME:
                    return FIELD_FIELDNAME;
            }
            // The error message includes the rejected id, for example "Unknown field id 18".
            throw new AlfaRuntimeException("Unknown field id " + id);
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<java.util.Map<java.lang.String, Expression>> getAnnotations() {
            // Returns empty, because no annotations are recorded for this type.
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {{
            }};
        }

        @Override
        public String getChecksum() {
            return "c1528e8d:";
        }


    }
}
