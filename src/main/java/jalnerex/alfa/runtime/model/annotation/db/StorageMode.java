/*
 * Defines a four-constant storage-mode enum and a nested descriptor that gives runtime metadata
 * about it. Each constant holds a string value, and fromValue finds a constant by that value
 * through a map built on first use. The descriptor is a singleton reached through descriptor(). It
 * describes each constant as a void-typed field with a numeric id and lists those fields in
 * declaration order. Builder creation is refused, and field supplier and consumer lookups always
 * return empty.
 */
package jalnerex.alfa.runtime.model.annotation.db;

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

public enum StorageMode implements com.jalnerex.alfa.runtime.Enum
{
	Relational("Relational", Optional.empty())
,	Composite("Composite", Optional.empty())
,	JSON("JSON", Optional.empty())
,	JSONB("JSONB", Optional.empty())


	;
	private final String value;
	private final Optional<String> lexical;
	/**
	 * Null until the first fromValue call fills it; volatile so a thread that sees the reference
	 * also sees the completed map.
	 */
	private static volatile Map<String, StorageMode> mappings;

    private StorageMode(String v, Optional<String> l)
	{
		value = v;
		lexical = l;
	}

	public static StorageMode fromValue(String s)
	{
        // Concurrent first calls may each build a map, but the contents are identical, so
        // whichever one is stored gives the same lookups. The map is filled before it is assigned.
        if( mappings == null) {
            Map<String, StorageMode> tempMap = new HashMap();
            for(StorageMode e : StorageMode.values()) {
                tempMap.put(e.value, e);
            }
            mappings = tempMap;
        }

        // Returns null, not an exception, for an unknown value or for null input, because
        // HashMap.get accepts a null key.
        return mappings.get(s);
	}

    /**
     * Empty for all four constants as declared here.
     */
    public Optional<String> getLexicalValue()
    {
        return lexical;
    }

    public String value()
	{
		return value;
	}

	public TypeDescriptor descriptor()
	{
		return StorageModeDescriptor.INSTANCE;
	}

    public static final class StorageModeDescriptor  extends DefaultTypeDescriptor {

        static public String TYPE_NAME = "jalnerex.alfa.runtime.model.annotation.db.StorageMode";
        /**
         * TYPE_NAME is not final, so its position above INSTANCE matters: static initializers run
         * in textual order, so TYPE_NAME is already set when the constructor builds _asUdtType_.
         */
        static public StorageModeDescriptor INSTANCE = new StorageModeDescriptor();

        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(StorageModeDescriptor.TYPE_NAME).build();

        /**
         * Ids 0 to 3 follow the declaration order of the constants; fieldIdName maps them back to
         * names.
         */
        static public final short FIELD_ID_RELATIONAL = 0;
        static public final String FIELD_RELATIONAL = "Relational";

        static public final short FIELD_ID_COMPOSITE = 1;
        static public final String FIELD_COMPOSITE = "Composite";

        static public final short FIELD_ID_JSON = 2;
        static public final String FIELD_JSON = "JSON";

        static public final short FIELD_ID_JSONB = 3;
        static public final String FIELD_JSONB = "JSONB";


        /**
         * Void scalar types mark that the constants carry no payload.
         */
        private ScalarDataType  _relationalType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType  _compositeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType  _jsonType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

        private ScalarDataType  _jsonbType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();


        /**
         * The switch has only a default branch, so every field name yields empty.
         */
        @Override
        public Optional <Function<StorageMode, Supplier>> getFieldSupplier(String fieldName) {
            switch(fieldName) {
                
                default:
                    return Optional.empty();

            }
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            switch(fieldName) {
                
                default:
                    return Optional.empty();

            }
        }

        /**
         * Instance initializers run in textual order, so the _xxType fields above are already
         * built when passed here.
         */
        public FieldMeta relationalMeta = new FieldMeta<StorageMode>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _relationalType, 
            FIELD_RELATIONAL, Optional.empty());
        public FieldMeta compositeMeta = new FieldMeta<StorageMode>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _compositeType, 
            FIELD_COMPOSITE, Optional.empty());
        public FieldMeta jSONMeta = new FieldMeta<StorageMode>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _jsonType, 
            FIELD_JSON, Optional.empty());
        public FieldMeta jSONBMeta = new FieldMeta<StorageMode>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _jsonbType, 
            FIELD_JSONB, Optional.empty());

    	/**
    	 * Enum constants are fixed, so no builder is offered; builder() and
    	 * builder(IBuilderConfig) throw to match.
    	 */
    	@Override public boolean hasBuilder() {
    		return false; 
    	}

        @Override public boolean convertableToBuilder() {
            return false;
        }

        @Override public Builder builder() {
    			    throw new UnsupportedOperationException();
        }

        @Override public Builder builder(IBuilderConfig bc) {
    			    throw new UnsupportedOperationException();
        }

        /**
         * Field initializers run after the implicit super() but before this body, so init() sees
         * every meta and map already set.
         */
        public StorageModeDescriptor() {
            super.init();
        }

        /**
         * No asserts are defined for this type.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
        }});

        /**
         * The double-brace LinkedHashMap keeps insertion order (Relational, Composite, JSON,
         * JSONB), and the unmodifiable wrapper stops callers from changing it. It is declared
         * after the metas so none of them is null here.
         */
        protected Map<String, FieldMeta<StorageMode>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<StorageMode>>() {{
            put("Relational", relationalMeta);
            put("Composite", compositeMeta);
            put("JSON", jSONMeta);
            put("JSONB", jSONBMeta);
        }});

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        @Override 
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<StorageMode>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel(){
            return Optional.empty();
        }

    	@Override
    	public String fieldIdName(int index)
    	{
            // For example, fieldIdName(2) returns "JSON"; 4 or -1 falls to the default branch and
            // throws AlfaRuntimeException.
            switch (index) {
                case FIELD_ID_RELATIONAL:
                    return "Relational";
                case FIELD_ID_COMPOSITE:
                    return "Composite";
                case FIELD_ID_JSON:
                    return "JSON";
                case FIELD_ID_JSONB:
                    return "JSONB";
                default:
                    throw new AlfaRuntimeException("Unknown field id " + index);
            }
        }

        /**
         * No field of this type is abstract, and it has no descendant types.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        @Override
        public Set<ModifierType> getModifiers(){
            // Builds a new empty set on each call, so a caller that modifies its copy does not
            // affect later calls.
            return new HashSet<ModifierType>(){};
        }

        @Override
        public String getChecksum() {
            return "691f6b3c:";
         }
    }

}
