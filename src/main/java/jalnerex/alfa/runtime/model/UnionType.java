/*
 * An enum with two constants that says whether the cases of a union are told apart by tag or by
 * type. fromValue maps a name to its constant through a map that is built once, on first use. The
 * nested descriptor gives the runtime metadata for the enum: an enum-kind UDT type, one field per
 * constant, and no builder. Its static fields and instance fields initialise in the order written,
 * and the constructor's init call depends on that order.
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
 * Whether the cases of a union are told apart by a tag (the case name) or by their types.
 */
public enum UnionType implements com.jalnerex.alfa.runtime.Enum {

	Tagged("Tagged", Optional.empty()),
	Untagged("Untagged", Optional.empty());

	private final String value;
	/**
	 * Both constants pass Optional.empty(), so getLexicalValue returns empty for each of them.
	 */
	private final Optional<String> lexical;
	/**
	 * Stays null until the first fromValue call. The field is volatile so that other threads see
	 * the map once it is assigned.
	 */
	private static volatile Map<String, UnionType> mappings;

	private UnionType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	public static UnionType fromValue(String v) {
		// The map is filled in a local variable before it is published, so a racing caller sees
		// either null or the full map.
		if (mappings == null) {
			// The map is keyed by value(), which matches the constant name for both constants. So
			// fromValue("Untagged") returns Untagged, and the lookup is case-sensitive.
			Map<String, UnionType> m = new HashMap<String, UnionType>();
			for (UnionType c : UnionType.values()) {
				m.put(c.value, c);
			}
			mappings = m;
		}
		// An unknown or null value gives null rather than an exception.
		return mappings.get(v);
	}

	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {
		return UnionTypeDescriptor.INSTANCE;
	}

	public final static class UnionTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.UnionType";
		static public UnionTypeDescriptor INSTANCE = new UnionTypeDescriptor();

		/**
		 * The initialiser reads the static TYPE_NAME, so the full name in the UDT type is whatever
		 * TYPE_NAME held when this instance was built.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		final static public short FIELD_ID_TAGGED = 0;
		final static public String FIELD_TAGGED = "Tagged";

		final static public short FIELD_ID_UNTAGGED = 1;
		final static public String FIELD_UNTAGGED = "Untagged";

		/**
		 * The constants carry no payload, hence the void scalar type.
		 */
		private ScalarDataType _taggedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _untaggedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * Enum constants carry no data, so no field has a supplier or a consumer, whatever name is
		 * passed.
		 */
		public Optional<Function<UnionType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		/**
		 * The metas must stay above _fieldsMeta_, since instance fields initialise top to bottom.
		 */
		public FieldMeta taggedMeta = new FieldMeta<UnionType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _taggedType, FIELD_TAGGED, Optional.empty());

		public FieldMeta untaggedMeta = new FieldMeta<UnionType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _untaggedType, FIELD_UNTAGGED, Optional.empty());

		/**
		 * The enum has no builder. hasBuilder and convertableToBuilder return false, and both
		 * builder overloads throw.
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

		public UnionTypeDescriptor() {
			// Java runs every instance field initialiser before this body, so init already sees
			// the filled metas and field map.
			super.init();
		}

		/**
		 * This map has no entries, so the enum declares no asserts.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		protected Map<String, FieldMeta<UnionType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<UnionType>>() {
					{
						put(FIELD_TAGGED, taggedMeta);
						put(FIELD_UNTAGGED, untaggedMeta);
					}
				});

		@Override
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		@Override
		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		@Override
		public Map<String, FieldMeta<UnionType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Ids follow the FIELD_ID constants, so 0 gives "Tagged" and 1 gives "Untagged". Any other
		 * id, such as 2, throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_TAGGED:
				return FIELD_TAGGED;
			case FIELD_ID_UNTAGGED:
				return FIELD_UNTAGGED;
			default:
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new, empty set on every call, so changes made by a caller are never seen
			// by later calls.
			return new HashSet<ModifierType>() {
			};
		}

		public String getChecksum() {
			return "96a56418:";
		}

	}
}
