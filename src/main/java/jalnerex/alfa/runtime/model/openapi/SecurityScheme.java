/*
 * Defines the four security scheme kinds as an enum, each holding its wire string and an empty
 * lexical value, plus a nested descriptor that exposes the enum to the runtime's type metadata.
 * fromValue builds a string-to-constant map on its first call and reuses it afterwards. The
 * descriptor treats each constant as a field of void scalar type and lists them in declaration
 * order. It reports no builder, asserts, annotations or descendants, and every constant's
 * descriptor() returns its single shared instance.
 */
package jalnerex.alfa.runtime.model.openapi;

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

	public enum SecurityScheme implements com.jalnerex.alfa.runtime.Enum
	{
		apiKey("apiKey", Optional.empty()),
		http("http", Optional.empty()),
		oauth2("oauth2", Optional.empty()),
		openIdConnect("openIdConnect", Optional.empty());
	
		private final String value;
	
		private final java.util.Optional<String> lexical;
	
		SecurityScheme(String v, Optional<String> lexical)
		{
			this.value = v;
			this.lexical = lexical;
		}
	
		/**
		 * Built lazily without a lock. Concurrent first calls may each build a map, but every map
		 * holds the same entries, so lookups agree whichever assignment lands last; volatile makes
		 * a published map visible to other threads.
		 */
		private static volatile Map<String, SecurityScheme> mappings;
	
		/**
		 * Lookup is exact and case-sensitive on the wire string: "oauth2" gives oauth2, while
		 * "OAuth2", an unknown string or null gives null, because the map has no null key.
		 */
		public static SecurityScheme fromValue(String s)
		{
			if (mappings == null)
			{
				Map<String, SecurityScheme> mmap = new HashMap<String, SecurityScheme>();
				for (SecurityScheme et : SecurityScheme.values())
				{
					mmap.put(et.value, et);
				}
				// Assigned only after every entry is put, so another thread never reads a partly
				// filled map.
				mappings = mmap;
			}
			return mappings.get(s);
		}
	
		/**
		 * Empty for all four constants, since each is declared with Optional.empty().
		 */
		public Optional<String> getLexicalValue()
		{
			return lexical;
		}
	
		public String value()
		{
			return this.value;
		}
	
		public  com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
		{
			return SecuritySchemeDescriptor.INSTANCE;
		}
	
	public static final class SecuritySchemeDescriptor extends  DefaultTypeDescriptor
	{
	    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SecurityScheme";
	    /**
	     * Created during class initialization after TYPE_NAME, which is declared first, so
	     * _asUdtType_ is built with the name set.
	     */
	    public static SecuritySchemeDescriptor INSTANCE = new SecuritySchemeDescriptor();


	    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
		/**
		 * Ids 0 to 3 follow the constants' declaration order, and each name string equals that
		 * constant's wire value.
		 */
		public final static short FIELD_ID_APIKEY = 0;
		public final static String FIELD_APIKEY = "apiKey";

		public final static short FIELD_ID_HTTP = 1;
		public final static String FIELD_HTTP = "http";

		public final static short FIELD_ID_OAUTH2 = 2;
		public final static String FIELD_OAUTH2 = "oauth2";

		public final static short FIELD_ID_OPENIDCONNECT = 3;
		public final static String FIELD_OPENIDCONNECT = "openIdConnect";




		/**
		 * Optional.ofNullable(null) is empty, so an enum has no key model.
		 */
		public Optional<TypeDescriptor> getEntityKeyModel()
		{
			return Optional.ofNullable(null);
		}

		public Optional<Function<SecurityScheme, Supplier>> getFieldSupplier(String fieldName) { return Optional.empty(); }

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) { return Optional.empty(); }


		/**
		 * Maps an id back to its field name, e.g. 2 gives "oauth2"; any id outside 0 to 3 throws
		 * AlfaRuntimeException.
		 */
		public String fieldIdName(int id)
		{
			switch (id)
			{
				case FIELD_ID_APIKEY:
					return FIELD_APIKEY;
				case FIELD_ID_HTTP:
					return FIELD_HTTP;
				case FIELD_ID_OAUTH2:
					return FIELD_OAUTH2;
				case FIELD_ID_OPENIDCONNECT:
					return FIELD_OPENIDCONNECT;
			}
			throw new AlfaRuntimeException("Unknown field id " + id);
		}

			/**
			 * Void scalar types, because the constants carry no data of their own.
			 */
			private ScalarDataType _apiKeyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
			private ScalarDataType _httpType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
			private ScalarDataType _oauth2Type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
			private ScalarDataType _openIdConnectType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		
			public FieldMeta apiKeyMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _apiKeyType, "apiKey", Optional.empty());
			public FieldMeta httpMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _httpType, "http", Optional.empty());
			public FieldMeta oauth2Meta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _oauth2Type, "oauth2", Optional.empty());
			public FieldMeta openIdConnectMeta = new FieldMeta<Object>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _openIdConnectType, "openIdConnect", Optional.empty());


	    /**
	     * Enums are not built field by field, so both builder methods throw
	     * UnsupportedOperationException.
	     */
	    public boolean hasBuilder() { return false ; }

	    public boolean convertableToBuilder() { return false ; }

	    public Builder builder() { throw new UnsupportedOperationException(); }

	    public Builder builder(IBuilderConfig builderConfig) { throw new UnsupportedOperationException(); }


	    public  UdtDataType getUdtDataType() { return _asUdtType_; }

	    protected Map<String, Assert> _asserts_  = Collections.unmodifiableMap(new LinkedHashMap<>());
	    public Map<String, Assert> getAsserts() { return _asserts_ ; }

	    /**
	     * Instance initializers run in textual order, so the four meta fields above are already
	     * set when this map is filled; the LinkedHashMap keeps them in declaration order before
	     * being wrapped read-only.
	     */
	    protected Map<String, FieldMeta<SecurityScheme>> _fieldsMeta_  = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<SecurityScheme>>(){{
			put("apiKey", apiKeyMeta); 
			put("http", httpMeta); 
			put("oauth2", oauth2Meta); 
			put("openIdConnect", openIdConnectMeta); 
		}});

	    public Map<String, FieldMeta<SecurityScheme>> getAllFieldsMeta() { return _fieldsMeta_ ; }

	    public boolean hasAbstractTypeFieldsInClosure() { return false ; }

	        public Set<String> getImmediateDescendants() { return Collections.emptySet(); }


	    public Optional<Map<String, Expression>> getAnnotations()  { return Optional.empty(); }
	    /**
	     * Returns a new, mutable, empty set on each call.
	     */
	    public Set<ModifierType> getModifiers()  { return new HashSet<ModifierType>(); }

	    public SecuritySchemeDescriptor()
	    {
	        // Field initializers have already run at this point, so init sees the filled metadata
	        // maps.
	        super.init();

	    }
	    public String getChecksum() { return "1448cd4b:"; }
	}
	
	}
