/*
 * Defines four hit-policy constants, each holding a string value and an empty lexical form, and
 * turns a string back into a constant through a map built on first use. The nested descriptor
 * holds the metadata for the type: an enum-kind UDT type, one void-typed FieldMeta per constant in
 * an unmodifiable map that keeps insertion order, and a lookup from field id to name. It reports
 * that no builder exists. Every constant's descriptor() returns the same shared descriptor
 * instance.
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

public enum DecisionTable__HitPolicy implements com.jalnerex.alfa.runtime.Enum {
	unique("unique", Optional.empty()),
	anyof("anyof", Optional.empty()),
	first("first", Optional.empty()),
	all("all", Optional.empty());

	private final String value;
	private final Optional<String> lexical;

	/**
	 * Stays null until the first fromValue call builds it. Concurrent first calls may each build
	 * their own map, but every one is complete and identical.
	 */
	private static volatile Map<String, DecisionTable__HitPolicy> mappings;

	DecisionTable__HitPolicy(String stringValue, Optional<String> lexicalValue) {
		this.value = stringValue;
		this.lexical = lexicalValue;
	}

	/**
	 * Matching is exact and case-sensitive. For example, "first" gives first, while "First", an
	 * unknown string or null gives null instead of throwing.
	 */
	public static DecisionTable__HitPolicy fromValue(String key) {
		if (mappings == null) {
			Map<String, DecisionTable__HitPolicy> map = new HashMap();
			for (DecisionTable__HitPolicy constant : DecisionTable__HitPolicy.values()) {
				map.put(constant.value, constant);
			}
			// The map is published only after it is fully filled, so a thread reading this
			// volatile field never sees a partial map.
			mappings = map;
		}
		return mappings.get(key);
	}

	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {
		return DecisionTable__HitPolicyDescriptor.INSTANCE;
	}

	public final static class DecisionTable__HitPolicyDescriptor extends
			DefaultTypeDescriptor {
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionTable__HitPolicy";
		/**
		 * Created once, when the class initializes, and returned by every constant's descriptor().
		 */
		public static DecisionTable__HitPolicyDescriptor INSTANCE = new DecisionTable__HitPolicyDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids run 0 to 3 in declaration order, and fieldIdName's switch depends on these exact
		 * values.
		 */
		public static final short FIELD_ID_UNIQUE = 0;
		public static final String FIELD_UNIQUE = "unique";
		public static final short FIELD_ID_ANYOF = 1;
		public static final String FIELD_ANYOF = "anyof";
		public static final short FIELD_ID_FIRST = 2;
		public static final String FIELD_FIRST = "first";
		public static final short FIELD_ID_ALL = 3;
		public static final String FIELD_ALL = "all";

		/**
		 * Each constant carries no payload, so its field type is void.
		 */
		private ScalarDataType _uniqueType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _anyofType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _firstType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _allType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * Enum constants expose no readable fields, so there is no supplier for any name.
		 */
		public Optional<Function<DecisionTable__HitPolicy, Supplier>> getFieldSupplier(
				String fieldName) {
			return Optional.empty();
		}

		/**
		 * Enums have no builder, so there is no consumer to feed one.
		 */
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		public FieldMeta uniqueMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional
				.empty(), _uniqueType, "unique", Optional.empty());
		public FieldMeta anyofMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional
				.empty(), _anyofType, "anyof", Optional.empty());
		public FieldMeta firstMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional
				.empty(), _firstType, "first", Optional.empty());
		public FieldMeta allMeta = new FieldMeta(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty
				(), _allType, "all", Optional.empty());

		public boolean hasBuilder() {
			return false;
		}

		public boolean convertableToBuilder() {
			return false;
		}

		public Builder builder() {
			throw new UnsupportedOperationException();
		}

		public Builder builder(IBuilderConfig cc) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Java runs the constructor body after every instance field initializer, so init() sees
		 * the type fields and both maps already set.
		 */
		public DecisionTable__HitPolicyDescriptor() {
			super.init();
		}

		/**
		 * No assertions are defined, so this map stays empty.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});
		/**
		 * This must stay below the four meta fields, because initializers run in text order and
		 * moving it above them would store nulls.
		 */
		protected Map<String, FieldMeta<DecisionTable__HitPolicy>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionTable__HitPolicy>>() {{
					put("unique", uniqueMeta);
					put("anyof", anyofMeta);
					put("first", firstMeta);
					put("all", allMeta);
				}});

		public UdtDataType getUdtDataType() {
			return this._asUdtType_;
		}

		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String, FieldMeta<DecisionTable__HitPolicy>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * For example, id 2 returns "first", while 4 or -1 throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_UNIQUE:
					return "unique";
				case FIELD_ID_ANYOF:
					return "anyof";
				case FIELD_ID_FIRST:
					return "first";
				case FIELD_ID_ALL:
					return "all";
				default:
					throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		/**
		 * Each call returns a new empty set, so callers never share it.
		 */
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {};
		}

		public String getChecksum() {
			return "19944ba6:";
		}
	}
}
