/*
 * Defines a closed set of 22 metamodel kinds as an enum and a runtime descriptor that exposes each
 * constant as a data-less field. fromValue maps a wire string back to a constant through a lookup
 * map that is built lazily and shared by all callers. The nested descriptor is reached through
 * descriptor(), which returns one shared instance, and it carries the per-constant field metadata,
 * numeric field ids and names. It has no builder, no field suppliers or consumers, no asserts and
 * no annotations. Its lookup tables are filled by field initializers that run in declaration order
 * before the constructor calls init.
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
 * Each constant pairs a serialized value string with an optional lexical form; for every constant
 * declared here the value equals the constant's own name and the lexical form is empty.
 */
public enum UdtMetaType implements com.jalnerex.alfa.runtime.Enum {

    /**
     * Declaration order matters: ordinal 0 is entityType and ordinal 21 is userDefinedType, and
     * the descriptor's FIELD_ID_* numbers follow exactly this order, so reordering or inserting a
     * constant needs the ids and the switch in fieldIdName renumbered to match.
     */
    entityType("entityType", Optional.empty()),
    keyType("keyType", Optional.empty()),
    traitType("traitType", Optional.empty()),
    unionType("unionType", Optional.empty()),
    untaggedUnionType("untaggedUnionType", Optional.empty()),
    recordType("recordType", Optional.empty()),
    enumType("enumType", Optional.empty()),
    serviceType("serviceType", Optional.empty()),
    annotationType("annotationType", Optional.empty()),
    nativeUdtType("nativeUdtType", Optional.empty()),
    libraryType("libraryType", Optional.empty()),
    testcaseType("testcaseType", Optional.empty()),
    namespaceType("namespaceType", Optional.empty()),
    fieldType("fieldType", Optional.empty()),
    keyFieldType("keyFieldType", Optional.empty()),
    methodType("methodType", Optional.empty()),
    transformType("transformType", Optional.empty()),
    tupleType("tupleType", Optional.empty()),
    extensionType("extensionType", Optional.empty()),
    extensionInstanceType("extensionInstanceType", Optional.empty()),
    dataproductType("dataproductType", Optional.empty()),
    userDefinedType("userDefinedType", Optional.empty());

    /**
     * Key used by fromValue; it is unique per constant, so no entry in the lookup map overwrites
     * another.
     */
    private final String value;
    /**
     * Empty for all constants here, so getLexicalValue never yields a string for this enum.
     */
    private final Optional<String> lexical;
    /**
     * Lazily built value-to-constant map; volatile so a thread that reads a non-null reference
     * sees the map fully populated, because the map is filled before the reference is published.
     */
    private static volatile Map<String, UdtMetaType> mappings;

    private UdtMetaType(String value, Optional<String> lexical) {
        this.value = value;
        this.lexical = lexical;
    }

    /**
     * Resolves a serialized value to its constant by exact, case-sensitive match, e.g.
     * "recordType" gives recordType, while "RecordType", an unknown string or null gives null
     * rather than an exception.
     */
    public static UdtMetaType fromValue(String s) {
        // value lookup table is built on first use
        if (mappings == null) {
            // Two threads that both see null each build their own complete map and assign it; the
            // maps hold the same entries, so whichever write lands last gives the same lookups.
            Map<String, UdtMetaType> map = new HashMap<>();
            for (UdtMetaType c : values()) {
                map.put(c.value, c);
            }
            // The reference is assigned only after the loop finishes, so no reader ever gets a
            // partly filled map.
            mappings = map;
        }
        // HashMap.get returns null for a missing key, so callers must check for null.
        return mappings.get(s);
    }

    public Optional<String> getLexicalValue() {
        return this.lexical;
    }

    public String value() {
        return this.value;
    }

    /**
     * Every constant shares one descriptor instance; the descriptor describes the enum as a whole,
     * not the individual constant.
     */
    public TypeDescriptor descriptor() {
        return UdtMetaTypeDescriptor.INSTANCE;
    }

    /**
     * Runtime metadata for the enum; it models each constant as a void-typed field, so field
     * metadata and field ids can be looked up by name or number, while building instances is not
     * supported.
     */
    public static final class UdtMetaTypeDescriptor extends DefaultTypeDescriptor {

        
        /**
         * Must stay declared before INSTANCE: it is not a compile-time constant, so static
         * initializers run in order and INSTANCE's construction reads it through _asUdtType_;
         * moved below, that read would see null.
         */
        public static  String TYPE_NAME = "jalnerex.alfa.runtime.model.UdtMetaType";
        
        /**
         * Shared descriptor returned by descriptor(); it is created when this nested class is
         * first initialized.
         */
        public static UdtMetaTypeDescriptor INSTANCE = new UdtMetaTypeDescriptor();
                    
        /**
         * Describes this enum itself as a user-defined type of kind enumType under TYPE_NAME;
         * built once per descriptor instance during field initialization.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
           
            
        /**
         * Ids 0 to 21 equal the ordinals of the matching enum constants, and each name equals that
         * constant's value, so an id, a field name and fromValue all point at the same constant.
         */
        public final static short FIELD_ID_ENTITYTYPE = 0;
        public final static String FIELD_ENTITYTYPE = "entityType";
            
            public final static short FIELD_ID_KEYTYPE = 1;
        public final static String FIELD_KEYTYPE = "keyType";
            
            public final static short FIELD_ID_TRAITTYPE = 2;
        public final static String FIELD_TRAITTYPE = "traitType";
            
            public final static short FIELD_ID_UNIONTYPE = 3;
        public final static String FIELD_UNIONTYPE = "unionType";
            
            public final static short FIELD_ID_UNTAGGEDUNIONTYPE = 4;
        public final static String FIELD_UNTAGGEDUNIONTYPE = "untaggedUnionType";
            
            public final static short FIELD_ID_RECORDTYPE = 5;
        public final static String FIELD_RECORDTYPE = "recordType";
            
            public final static short FIELD_ID_ENUMTYPE = 6;
        public final static String FIELD_ENUMTYPE = "enumType";
            
            public final static short FIELD_ID_SERVICETYPE = 7;
        public final static String FIELD_SERVICETYPE = "serviceType";
            
            public final static short FIELD_ID_ANNOTATIONTYPE = 8;
        public final static String FIELD_ANNOTATIONTYPE = "annotationType";
            
            public final static short FIELD_ID_NATIVEUDTTYPE = 9;
        public final static String FIELD_NATIVEUDTTYPE = "nativeUdtType";
            
            public final static short FIELD_ID_LIBRARYTYPE = 10;
        public final static String FIELD_LIBRARYTYPE = "libraryType";
            
            public final static short FIELD_ID_TESTCASETYPE = 11;
        public final static String FIELD_TESTCASETYPE = "testcaseType";
            
            public final static short FIELD_ID_NAMESPACETYPE = 12;
        public final static String FIELD_NAMESPACETYPE = "namespaceType";
            
            public final static short FIELD_ID_FIELDTYPE = 13;
        public final static String FIELD_FIELDTYPE = "fieldType";
            
            public final static short FIELD_ID_KEYFIELDTYPE = 14;
        public final static String FIELD_KEYFIELDTYPE = "keyFieldType";
            
            public final static short FIELD_ID_METHODTYPE = 15;
        public final static String FIELD_METHODTYPE = "methodType";
            
            public final static short FIELD_ID_TRANSFORMTYPE = 16;
        public final static String FIELD_TRANSFORMTYPE = "transformType";
            
            public final static short FIELD_ID_TUPLETYPE = 17;
        public final static String FIELD_TUPLETYPE = "tupleType";
            
            public final static short FIELD_ID_EXTENSIONTYPE = 18;
        public final static String FIELD_EXTENSIONTYPE = "extensionType";
            
            public final static short FIELD_ID_EXTENSIONINSTANCETYPE = 19;
        public final static String FIELD_EXTENSIONINSTANCETYPE = "extensionInstanceType";
            
            public final static short FIELD_ID_DATAPRODUCTTYPE = 20;
        public final static String FIELD_DATAPRODUCTTYPE = "dataproductType";
            
            public final static short FIELD_ID_USERDEFINEDTYPE = 21;
        public final static String FIELD_USERDEFINEDTYPE = "userDefinedType";

        /**
         * There is no per-field value to read from a constant, so every field name, known or not,
         * gets an empty result.
         */
        @Override
        public Optional<Function<UdtMetaType, Supplier>> getFieldSupplier(String f) {
            return Optional.empty();
        }

        /**
         * Nothing can be written into an enum constant, so no field has a consumer.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String f) {
            return Optional.empty();
        }

                
        /**
         * Every constant field has void scalar type, meaning the field carries no payload and only
         * its presence or name matters; these must be declared above the FieldMeta fields that
         * read them.
         */
        private ScalarDataType _entityTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _keyTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _traitTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _unionTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _untaggedUnionTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _recordTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _enumTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _serviceTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _annotationTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _nativeUdtTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _libraryTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _testcaseTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _namespaceTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _fieldTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _keyFieldTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _methodTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _transformTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _tupleTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _extensionTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _extensionInstanceTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _dataproductTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _userDefinedTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
                        
            
        /**
         * Instance initializers run in textual order, so this reads _entityTypeType already built;
         * moving any FieldMeta above its ScalarDataType field would pass null instead.
         */
        public FieldMeta entityTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _entityTypeType, FIELD_ENTITYTYPE, Optional.empty());
                    
            
        public FieldMeta keyTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _keyTypeType, FIELD_KEYTYPE, Optional.empty());
                    
            
        public FieldMeta traitTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _traitTypeType, FIELD_TRAITTYPE, Optional.empty());
                    
            
        public FieldMeta unionTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _unionTypeType, FIELD_UNIONTYPE, Optional.empty());
                    
            
        public FieldMeta untaggedUnionTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _untaggedUnionTypeType, FIELD_UNTAGGEDUNIONTYPE, Optional.empty());
                    
            
        public FieldMeta recordTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _recordTypeType, FIELD_RECORDTYPE, Optional.empty());
                    
            
        public FieldMeta enumTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _enumTypeType, FIELD_ENUMTYPE, Optional.empty());
                    
            
        public FieldMeta serviceTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _serviceTypeType, FIELD_SERVICETYPE, Optional.empty());
                    
            
        public FieldMeta annotationTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _annotationTypeType, FIELD_ANNOTATIONTYPE, Optional.empty());
                    
            
        public FieldMeta nativeUdtTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _nativeUdtTypeType, FIELD_NATIVEUDTTYPE, Optional.empty());
                    
            
        public FieldMeta libraryTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _libraryTypeType, FIELD_LIBRARYTYPE, Optional.empty());
                    
            
        public FieldMeta testcaseTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _testcaseTypeType, FIELD_TESTCASETYPE, Optional.empty());
                    
            
        public FieldMeta namespaceTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _namespaceTypeType, FIELD_NAMESPACETYPE, Optional.empty());
                    
            
        public FieldMeta fieldTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _fieldTypeType, FIELD_FIELDTYPE, Optional.empty());
                    
            
        public FieldMeta keyFieldTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _keyFieldTypeType, FIELD_KEYFIELDTYPE, Optional.empty());
                    
            
        public FieldMeta methodTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _methodTypeType, FIELD_METHODTYPE, Optional.empty());
                    
            
        public FieldMeta transformTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _transformTypeType, FIELD_TRANSFORMTYPE, Optional.empty());
                    
            
        public FieldMeta tupleTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _tupleTypeType, FIELD_TUPLETYPE, Optional.empty());
                    
            
        public FieldMeta extensionTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _extensionTypeType, FIELD_EXTENSIONTYPE, Optional.empty());
                    
            
        public FieldMeta extensionInstanceTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _extensionInstanceTypeType, FIELD_EXTENSIONINSTANCETYPE, Optional.empty());
                    
            
        public FieldMeta dataproductTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _dataproductTypeType, FIELD_DATAPRODUCTTYPE, Optional.empty());
                    
            
        public FieldMeta userDefinedTypeMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _userDefinedTypeType, FIELD_USERDEFINEDTYPE, Optional.empty());

        /**
         * Together with the two builder methods below, this tells callers not to build instances;
         * constants come only from the enum itself or fromValue.
         */
        public boolean hasBuilder() {
            return false;
        }

            public boolean convertableToBuilder() {
                return false;
            }

        /**
         * Both builder overloads throw UnsupportedOperationException, so callers are expected to
         * check hasBuilder first.
         */
        @Override
        public com.jalnerex.alfa.runtime.Builder builder() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Builder builder(IBuilderConfig config) {
            throw new UnsupportedOperationException();
        }

        
        /**
         * The implicit super() runs first, then every field initializer in the class, including
         * _asserts_ and _fieldsMeta_ declared further down, and only then init, so init sees all
         * metadata maps populated.
         */
        public UdtMetaTypeDescriptor() {
            super.init();
            }
                                

            /**
             * No asserts exist for this type, so this map is empty and read-only.
             */
            protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
                                
            }});
        
        
            /**
             * Built with an anonymous LinkedHashMap subclass whose initializer runs during field
             * initialization, after the FieldMeta fields above exist; insertion order gives
             * iteration in id order 0 to 21, and the unmodifiable wrapper makes any put by a
             * caller throw UnsupportedOperationException.
             */
            protected Map<String, FieldMeta<UdtMetaType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UdtMetaType>>() {{
                                
                    // Keys are the FIELD_* names, so a lookup by a constant's value, e.g.
                    // "keyType", returns keyTypeMeta.
                    this.put(FIELD_ENTITYTYPE, entityTypeMeta);
                                
                    this.put(FIELD_KEYTYPE, keyTypeMeta);
                                
                    this.put(FIELD_TRAITTYPE, traitTypeMeta);
                                
                    this.put(FIELD_UNIONTYPE, unionTypeMeta);
                                
                    this.put(FIELD_UNTAGGEDUNIONTYPE, untaggedUnionTypeMeta);
                                
                    this.put(FIELD_RECORDTYPE, recordTypeMeta);
                                
                    this.put(FIELD_ENUMTYPE, enumTypeMeta);
                                
                    this.put(FIELD_SERVICETYPE, serviceTypeMeta);
                                
                    this.put(FIELD_ANNOTATIONTYPE, annotationTypeMeta);
                                
                    this.put(FIELD_NATIVEUDTTYPE, nativeUdtTypeMeta);
                                
                    this.put(FIELD_LIBRARYTYPE, libraryTypeMeta);
                                
                    this.put(FIELD_TESTCASETYPE, testcaseTypeMeta);
                                
                    this.put(FIELD_NAMESPACETYPE, namespaceTypeMeta);
                                
                    this.put(FIELD_FIELDTYPE, fieldTypeMeta);
                                
                    this.put(FIELD_KEYFIELDTYPE, keyFieldTypeMeta);
                                
                    this.put(FIELD_METHODTYPE, methodTypeMeta);
                                
                    this.put(FIELD_TRANSFORMTYPE, transformTypeMeta);
                                
                    this.put(FIELD_TUPLETYPE, tupleTypeMeta);
                                
                    this.put(FIELD_EXTENSIONTYPE, extensionTypeMeta);
                                
                    this.put(FIELD_EXTENSIONINSTANCETYPE, extensionInstanceTypeMeta);
                                
                    this.put(FIELD_DATAPRODUCTTYPE, dataproductTypeMeta);
                                
                    this.put(FIELD_USERDEFINEDTYPE, userDefinedTypeMeta);
                            }});
                
        /**
         * Returns the same UdtDataType object on every call rather than a new one.
         */
        public UdtDataType getUdtDataType()
        {
            return _asUdtType_;
        }
        
        public Map<String,Assert> getAsserts()
        {
            return _asserts_;
        }
        
        /**
         * Holds 22 entries, one per constant, with no extra keys.
         */
        public Map<String, FieldMeta<UdtMetaType>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        /**
         * An enum has no key model, so this is always empty.
         */
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

            /**
             * Maps a numeric field id back to its name; the short FIELD_ID_* constants are
             * compile-time constants, which is what lets them serve as int case labels.
             */
            public String fieldIdName(int idx) {
            
                // For example, idx 6 matches FIELD_ID_ENUMTYPE and returns "enumType", and idx 21
                // returns "userDefinedType".
                switch (idx) {
                     
                    case FIELD_ID_ENTITYTYPE:
                        return FIELD_ENTITYTYPE;
                     
                    case FIELD_ID_KEYTYPE:
                        return FIELD_KEYTYPE;
                     
                    case FIELD_ID_TRAITTYPE:
                        return FIELD_TRAITTYPE;
                     
                    case FIELD_ID_UNIONTYPE:
                        return FIELD_UNIONTYPE;
                     
                    case FIELD_ID_UNTAGGEDUNIONTYPE:
                        return FIELD_UNTAGGEDUNIONTYPE;
                     
                    case FIELD_ID_RECORDTYPE:
                        return FIELD_RECORDTYPE;
                     
                    case FIELD_ID_ENUMTYPE:
                        return FIELD_ENUMTYPE;
                     
                    case FIELD_ID_SERVICETYPE:
                        return FIELD_SERVICETYPE;
                     
                    case FIELD_ID_ANNOTATIONTYPE:
                        return FIELD_ANNOTATIONTYPE;
                     
                    case FIELD_ID_NATIVEUDTTYPE:
                        return FIELD_NATIVEUDTTYPE;
                     
                    case FIELD_ID_LIBRARYTYPE:
                        return FIELD_LIBRARYTYPE;
                     
                    case FIELD_ID_TESTCASETYPE:
                        return FIELD_TESTCASETYPE;
                     
                    case FIELD_ID_NAMESPACETYPE:
                        return FIELD_NAMESPACETYPE;
                     
                    case FIELD_ID_FIELDTYPE:
                        return FIELD_FIELDTYPE;
                     
                    case FIELD_ID_KEYFIELDTYPE:
                        return FIELD_KEYFIELDTYPE;
                     
                    case FIELD_ID_METHODTYPE:
                        return FIELD_METHODTYPE;
                     
                    case FIELD_ID_TRANSFORMTYPE:
                        return FIELD_TRANSFORMTYPE;
                     
                    case FIELD_ID_TUPLETYPE:
                        return FIELD_TUPLETYPE;
                     
                    case FIELD_ID_EXTENSIONTYPE:
                        return FIELD_EXTENSIONTYPE;
                     
                    case FIELD_ID_EXTENSIONINSTANCETYPE:
                        return FIELD_EXTENSIONINSTANCETYPE;
                     
                    case FIELD_ID_DATAPRODUCTTYPE:
                        return FIELD_DATAPRODUCTTYPE;
                     
                    case FIELD_ID_USERDEFINEDTYPE:
                        return FIELD_USERDEFINEDTYPE;
                    // Any id outside 0 to 21, such as 22 or -1, throws AlfaRuntimeException whose
                    // message includes the id, e.g. "Unknown field id 22", rather than returning
                    // null.
                    default:
                        throw new AlfaRuntimeException("Unknown field id "+ idx);
                }

            }

                
        
        /**
         * All fields here are void scalars, so nothing abstract appears in the type's closure.
         */
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return false;
        }

        
        /**
         * An enum has no subtypes, so the result is the shared immutable empty set.
         */
        public Set<String> getImmediateDescendants()
        {
            return Collections.emptySet();
        }

        
        public Optional<Map<String,Expression>> getAnnotations() {
            return Optional.empty();
        }

        
        /**
         * A new empty HashSet is created on every call through an anonymous subclass, so a caller
         * that adds to it changes only its own copy.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {{
                              
            }};
        }

        /**
         * Returns the same fixed string on every call; nothing is computed from the descriptor's
         * contents.
         */
        @Override
        public String getChecksum() {
            return "85998f5f:" ;
        }
    }
}
