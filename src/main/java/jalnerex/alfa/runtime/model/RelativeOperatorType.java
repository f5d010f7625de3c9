/*
 * Defines the four ordering operators, LessThan, LessThanEqualTo, GreaterThan and
 * GreaterThanEqualTo, as constants that carry a string value, with a lazily built map from that
 * string back to the constant. The nested descriptor is a singleton that describes the enum to the
 * runtime: a UDT type of enumType, one FieldMeta per constant with a void scalar type, no asserts
 * and no builder. Field ids 0 to 3 follow the same order in the constants, the _fieldsMeta_ map
 * and fieldIdName.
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
 * Operator of a relative (ordering) comparison.
 */
public enum RelativeOperatorType implements com.jalnerex.alfa.runtime.Enum {

	/**
	 * Each constant's string value equals its Java name, and none has a lexical form.
	 */
	LessThan("LessThan", Optional.empty()),
	LessThanEqualTo("LessThanEqualTo", Optional.empty()),
	GreaterThan("GreaterThan", Optional.empty()),
	GreaterThanEqualTo("GreaterThanEqualTo", Optional.empty());

	private final String value;
	private final Optional<String> lexical;
	/**
	 * Starts null and is filled on the first fromValue call. If two threads both see null, each
	 * builds an identical map and the last write wins, with no harm.
	 */
	private static volatile Map<String, RelativeOperatorType> mappings;

	private RelativeOperatorType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	/**
	 * Looks up by the stored string value, not by the Java constant name, although the two are the
	 * same here. For example, fromValue("GreaterThan") gives GreaterThan.
	 */
	public static RelativeOperatorType fromValue(String v) {
		// The map is filled in a local variable before it is published, so a racing caller sees
		// either null or the full map.
		if (mappings == null) {
			Map<String, RelativeOperatorType> m = new HashMap<String, RelativeOperatorType>();
			for (RelativeOperatorType c : RelativeOperatorType.values()) {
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
		return RelativeOperatorTypeDescriptor.INSTANCE;
	}

	/**
	 * The runtime reaches this descriptor through the enum's descriptor() method and INSTANCE.
	 */
	public final static class RelativeOperatorTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.RelativeOperatorType";
		static public RelativeOperatorTypeDescriptor INSTANCE = new RelativeOperatorTypeDescriptor();

		/**
		 * Built once per descriptor instance, while the constructor runs, marking the type as an
		 * enumType with the fully qualified name held in TYPE_NAME.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * These ids must agree with the cases in fieldIdName and with the insertion order of
		 * _fieldsMeta_.
		 */
		final static public short FIELD_ID_LESSTHAN = 0;
		final static public String FIELD_LESSTHAN = "LessThan";

		final static public short FIELD_ID_LESSTHANEQUALTO = 1;
		final static public String FIELD_LESSTHANEQUALTO = "LessThanEqualTo";

		final static public short FIELD_ID_GREATERTHAN = 2;
		final static public String FIELD_GREATERTHAN = "GreaterThan";

		final static public short FIELD_ID_GREATERTHANEQUALTO = 3;
		final static public String FIELD_GREATERTHANEQUALTO = "GreaterThanEqualTo";

		/**
		 * The constants carry no payload, hence the void scalar type.
		 */
		private ScalarDataType _lessThanType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _lessThanEqualToType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _greaterThanType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _greaterThanEqualToType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * Returns empty for any name, since no constant has a value to read or write.
		 */
		public Optional<Function<RelativeOperatorType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		/**
		 * The metas must stay above _fieldsMeta_, since instance fields initialise top to bottom.
		 */
		public FieldMeta lessThanMeta = new FieldMeta<RelativeOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _lessThanType, FIELD_LESSTHAN, Optional.empty());

		public FieldMeta lessThanEqualToMeta = new FieldMeta<RelativeOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _lessThanEqualToType, FIELD_LESSTHANEQUALTO, Optional.empty());

		public FieldMeta greaterThanMeta = new FieldMeta<RelativeOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _greaterThanType, FIELD_GREATERTHAN, Optional.empty());

		public FieldMeta greaterThanEqualToMeta = new FieldMeta<RelativeOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _greaterThanEqualToType, FIELD_GREATERTHANEQUALTO, Optional.empty());

		/**
		 * Enum constants are fixed, so there is nothing to build. Both builder methods below throw
		 * UnsupportedOperationException.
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
		 * Instance field initialisers, including _asserts_ and _fieldsMeta_ declared further down,
		 * run before this body. As a result, init already sees them filled.
		 */
		public RelativeOperatorTypeDescriptor() {
			super.init();
		}

		/**
		 * Always empty, since no asserts are defined for this enum. The empty anonymous subclass
		 * adds no entries.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		/**
		 * The LinkedHashMap keeps the id order 0 to 3. The unmodifiable wrapper makes put calls
		 * through getAllFieldsMeta fail.
		 */
		protected Map<String, FieldMeta<RelativeOperatorType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<RelativeOperatorType>>() {
					{
						put(FIELD_LESSTHAN, lessThanMeta);
						put(FIELD_LESSTHANEQUALTO, lessThanEqualToMeta);
						put(FIELD_GREATERTHAN, greaterThanMeta);
						put(FIELD_GREATERTHANEQUALTO, greaterThanEqualToMeta);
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
		public Map<String, FieldMeta<RelativeOperatorType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Maps an id back to its field name. Any id outside 0 to 3, for example 4 or -1, throws
		 * AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_LESSTHAN:
				return FIELD_LESSTHAN;
			case FIELD_ID_LESSTHANEQUALTO:
				return FIELD_LESSTHANEQUALTO;
			case FIELD_ID_GREATERTHAN:
				return FIELD_GREATERTHAN;
			case FIELD_ID_GREATERTHANEQUALTO:
				return FIELD_GREATERTHANEQUALTO;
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

		/**
		 * Each call returns a new, empty, mutable set, so changes a caller makes to it never reach
		 * the descriptor.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {
			};
		}

		/**
		 * Returns a fixed string, the same on every call.
		 */
		public String getChecksum() {
			return "0c5a2c52:";
		}

	}
}
