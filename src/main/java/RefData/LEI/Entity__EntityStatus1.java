/*
 * Enumerates three entity status constants, each carrying its string value and an empty lexical
 * form. fromValue maps strings to constants through a map it builds on first use and caches in a
 * volatile static field. The nested descriptor registers the type as an enum with no builder and
 * exposes per-constant metadata that carries only the model field.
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
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Entity status information
 * 
 */
public enum Entity__EntityStatus1 implements com.jalnerex.alfa.runtime.Enum {

	/**
	 * Entity is operational.
	 * 
	 */
	ACTIVE("ACTIVE", Optional.empty())/* 0 */,
	
	/**
	 * The string "NULL" is this constant's value, so fromValue("NULL") returns this constant, not
	 * Java null.
	 */
	NULL("NULL", Optional.empty())/* 1 */,
	
	/**
	 * Entity has ceased operations.
	 * 
	 */
	INACTIVE("INACTIVE", Optional.empty())/* 2 */;
	
	private final java.lang.String value;
	/**
	 * Each of the three constants passes an empty lexical value.
	 */
	private final Optional<java.lang.String> lexical;
	private static volatile Map<java.lang.String, Entity__EntityStatus1> mappings;
	
	Entity__EntityStatus1(java.lang.String constantValue, Optional<java.lang.String> lexicalValue) {
		this.value = constantValue;
		this.lexical = lexicalValue;
	}
	
	/**
	 * Lookup is exact and case-sensitive. For example, "INACTIVE" gives INACTIVE, while "inactive"
	 * or null gives null. The map is published only after it is filled, and volatile makes it
	 * visible to other threads. Threads racing on the first call may each build a map, and the
	 * contents are identical.
	 */
	public static Entity__EntityStatus1 fromValue(java.lang.String c){
		if (Entity__EntityStatus1.mappings == null) {
			Map<java.lang.String, Entity__EntityStatus1> map = new java.util.HashMap<>();
			for (Entity__EntityStatus1 e : Entity__EntityStatus1.values()) {
				map.put(e.value, e);
			}	
			
			Entity__EntityStatus1.mappings = map;
		}
		
		return Entity__EntityStatus1.mappings.get(c);
	}

	public Optional<java.lang.String> getLexicalValue() {
		return this.lexical;
	}	

	public java.lang.String value() {
		return value;
	}


	public TypeDescriptor descriptor() {
		return Entity__EntityStatus1Descriptor.INSTANCE;
	}

	public final static class Entity__EntityStatus1Descriptor
		extends
		DefaultTypeDescriptor {

		/**
		 * TYPE_NAME precedes INSTANCE, so it is set when INSTANCE's initializers build userType.
		 */
		public static String TYPE_NAME = "RefData.LEI.Entity__EntityStatus1";
		public static Entity__EntityStatus1Descriptor INSTANCE = new Entity__EntityStatus1Descriptor();

		private UdtDataType userType = UdtDataType
			.builder()
			.setUdtType(UdtMetaType.enumType)
			.setFullyQualifiedName(TYPE_NAME)
			.build();

		private jalnerex.alfa.runtime.model.Enum MODEL = (jalnerex.alfa.runtime.model.Enum) loadModel(this.getClass(), userType);

		/**
		 * Ids 0, 1 and 2 follow the declaration order of the constants.
		 */
		public static final short FIELD_ID_ACTIVE = 0;
		public static final java.lang.String FIELD_ACTIVE = "ACTIVE";
		public static final short FIELD_ID_NULL = 1;
		public static final java.lang.String FIELD_NULL = "NULL";
		public static final short FIELD_ID_INACTIVE = 2;
		public static final java.lang.String FIELD_INACTIVE = "INACTIVE";
		

     	/**
     	 * Both lookups return empty for every name, since constants have no readable or writable
     	 * fields.
     	 */
     	public Optional<Function<Entity__EntityStatus1, Supplier>> getFieldSupplier(java.lang.String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String fieldName) {
			return Optional.empty();
		}

		/**
		 * Each meta carries only the model field, with no supplier, consumer, writer or reader.
		 */
		public FieldMeta aCTIVEMeta = new FieldMeta(
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		(Field)MODEL.getAllFields().get(FIELD_ACTIVE));

		public FieldMeta nULLMeta = new FieldMeta(
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		(Field)MODEL.getAllFields().get(FIELD_NULL));

		public FieldMeta iNACTIVEMeta = new FieldMeta(
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		Optional.empty(),
		(Field)MODEL.getAllFields().get(FIELD_INACTIVE));

		/**
		 * Reports no builder, matching the two builder methods below that throw.
		 */
		public boolean hasBuilder() {
    		return false;
		}

		public boolean convertableToBuilder() {
    		return false;
		}

		@Override
		public Builder builder() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Builder builder(IBuilderConfig cc) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Field initializers, including MODEL and _fieldsMeta_, run before this body, so init()
		 * sees them set.
		 */
		public Entity__EntityStatus1Descriptor() {
			super.init();
		}

		protected Map<java.lang.String, Assert> _asserts_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, Assert>() {{		}});

		/**
		 * Insertion order matches the declaration order, and the wrapper rejects changes.
		 */
		protected Map<java.lang.String, FieldMeta<Entity__EntityStatus1>> _fieldsMeta_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, FieldMeta<Entity__EntityStatus1>>() {{
			put(FIELD_ACTIVE, Entity__EntityStatus1Descriptor.this.aCTIVEMeta);
			put(FIELD_NULL, Entity__EntityStatus1Descriptor.this.nULLMeta);
			put(FIELD_INACTIVE, Entity__EntityStatus1Descriptor.this.iNACTIVEMeta);
		}});

		public UdtDataType getUdtDataType() {
			return userType;
		}

		public Map<java.lang.String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<java.lang.String, FieldMeta<Entity__EntityStatus1>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

        /**
         * Any id outside 0 to 2 throws AlfaRuntimeException.
         */
        public java.lang.String fieldIdName(int id) {
			switch(id) {
				case FIELD_ID_ACTIVE: return FIELD_ACTIVE;
				case FIELD_ID_NULL: return FIELD_NULL;
				case FIELD_ID_INACTIVE: return FIELD_INACTIVE;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public java.lang.String getChecksum() {return "cbc4b0b7:";
		}
	}
}
