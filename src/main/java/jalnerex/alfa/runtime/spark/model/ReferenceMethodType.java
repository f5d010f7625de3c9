/*
 * Defines a two-constant enum, Join and Lookup, where each constant carries a string tag and an
 * empty lexical form, plus a singleton descriptor that reports the enum's metadata to the runtime.
 * fromValue turns a tag back into a constant through a map it builds lazily. The descriptor lists
 * each constant as a void-typed field, offers no builder or field suppliers, and maps numeric
 * field ids to names.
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

public enum ReferenceMethodType implements com.jalnerex.alfa.runtime.Enum
{
	Join("Join", Optional.empty())
	,Lookup("Lookup", Optional.empty())
	;

	private final String value ;
	private final Optional<String> lexical;

	private ReferenceMethodType(String v, Optional<String> lex)
	{
		this.value = v;
		this.lexical = lex;
	}

	/**
	 * Built on the first fromValue call. It is volatile so that other threads see the finished
	 * map; two threads racing may each build one, which is harmless because both hold the same
	 * entries.
	 */
	private static volatile Map<java.lang.String, ReferenceMethodType> mappings;

	public static ReferenceMethodType fromValue(java.lang.String tag) 
	{
		if ( mappings == null )
		{
			java.util.Map<java.lang.String, ReferenceMethodType> m = new java.util.HashMap<>();
			for(ReferenceMethodType item : values()) 
				m.put(item.value, item);

			mappings = m;
		}

		// Lookup is exact and case-sensitive: "Join" gives Join, while "join", an unknown tag or
		// null gives null rather than throwing.
		return mappings.get(tag);
	}

	public Optional<String> getLexicalValue()
	{
		return lexical;
	}

	public String value()
	{
		return value;
	}

	public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
	{
		return ReferenceMethodTypeDescriptor.INSTANCE;
	}

	public static final class ReferenceMethodTypeDescriptor extends DefaultTypeDescriptor
	{
		public static String TYPE_NAME = "jalnerex.alfa.runtime.spark.model.ReferenceMethodType";

		/**
		 * Static fields initialise in textual order, so TYPE_NAME is already set when this
		 * constructor runs the instance initialiser of _asUdtType_.
		 */
		public static ReferenceMethodTypeDescriptor INSTANCE = new ReferenceMethodTypeDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
		public static final short FIELD_ID_JOIN = 0;
		public static final String FIELD_JOIN = "Join";

		public static final short FIELD_ID_LOOKUP = 1;
		public static final String FIELD_LOOKUP = "Lookup";

		/**
		 * Void scalar types mark the constants as carrying no payload.
		 */
		private ScalarDataType _Join_type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _Lookup_type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		@Override
		public Optional<Function<ReferenceMethodType, Supplier>> getFieldSupplier(String str)
		{
			return Optional.empty();
		}

		@Override
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name)
		{
			return Optional.empty();
		}

		public boolean hasBuilder()
		{
			return false;
		}

		public boolean convertableToBuilder()
		{
			return false;
		}

		public Builder builder()
		{
			// Throws in line with hasBuilder and convertableToBuilder returning false.
			throw new UnsupportedOperationException();
		}

		public Builder builder(IBuilderConfig config)
		{
			throw new UnsupportedOperationException();
		}

		public ReferenceMethodTypeDescriptor() 
		{
			// Instance field initialisers run before this body, so every field map and meta object
			// already exists when init runs.
			super.init();
		}

		public UdtDataType getUdtDataType()
		{
			return _asUdtType_ ;
		}

		protected Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>(){});

		public java.util.Map<java.lang.String, Assert> getAsserts()
		{
			return _asserts_;
		}

	    /**
	     * These must be declared above _fieldsMeta_, whose initialiser reads them; placed below,
	     * they would still be null when it runs.
	     */
	    public FieldMeta joinMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _Join_type, FIELD_JOIN, Optional.empty());
	public FieldMeta lookupMeta = new FieldMeta<String>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _Lookup_type, FIELD_LOOKUP, Optional.empty());


		/**
		 * LinkedHashMap keeps insertion order, so iteration yields Join then Lookup, matching ids
		 * 0 and 1.
		 */
		protected Map<String, FieldMeta<ReferenceMethodType>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(
			new java.util.LinkedHashMap<String, FieldMeta<ReferenceMethodType>>() {{
				   put(FIELD_JOIN, joinMeta);
	put(FIELD_LOOKUP, lookupMeta);
				}});
		public Map<String, FieldMeta<ReferenceMethodType>> getAllFieldsMeta()
		{
			return _fieldsMeta_;
		}

		public Optional<TypeDescriptor> getEntityKeyModel()
		{
			return Optional.empty();
		}

		public String fieldIdName(int field_) 
		{
			switch(field_) {
			case FIELD_ID_JOIN:
				return FIELD_JOIN;
			case FIELD_ID_LOOKUP:
				return FIELD_LOOKUP;
			default:
				// For example, fieldIdName(2) throws "Unknown field id 2".
				throw new AlfaRuntimeException("Unknown field id " + field_);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure()
		{
			return false ;
		}

		public Set<String> getImmediateDescendants()
		{
			return Collections.emptySet(); 
		}

		public Optional<Map<String, Expression>> getAnnotations()
		{
			return Optional.empty();
		}

		public Set<ModifierType> getModifiers()
		{
			// Each call returns a new, empty, mutable set.
			return new java.util.HashSet<ModifierType>(){};
		}

		public String getChecksum()
		{
			return "7f6170f7:";
		}

	};
}
