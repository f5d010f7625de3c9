/*
 * Enumerates six constraint kinds, each holding a string value equal to its constant name and an
 * empty lexical value, and supplies a nested descriptor that presents the enum to the runtime as a
 * type whose fields are the six constants. fromValue turns a string back into a constant through a
 * lazily built map. The descriptor builds its per-constant void scalar types, its field metas and
 * a name-to-meta map as instance fields, in declaration order, before its constructor calls init.
 * It reports no builder, asserts, key model, descendants or annotations.
 */
package jalnerex.alfa.runtime.model.asserts;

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

/**
 * The kinds of constraint whose violation is reported by the runtime and the validators.
 */
public enum ConstraintType implements com.jalnerex.alfa.runtime.Enum {

	/**
	 * A field name that the type does not declare.
	 */
	UnknownField("UnknownField", Optional.empty()),
	/**
	 * A mandatory field was left without a value.
	 */
	MandatoryFieldNotSet("MandatoryFieldNotSet", Optional.empty()),
	/**
	 * A value does not have the declared type of its field.
	 */
	InvalidTypeForField("InvalidTypeForField", Optional.empty()),
	/**
	 * A value does not match the declared pattern.
	 */
	InvalidPattern("InvalidPattern", Optional.empty()),
	/**
	 * A value is not one of the permitted constants.
	 */
	InvalidConstant("InvalidConstant", Optional.empty()),
	/**
	 * A value or a collection size lies outside the declared range.
	 */
	OutsidePermittedRange("OutsidePermittedRange", Optional.empty());

	private final String value;
	private final Optional<String> lexical;
	/**
	 * Filled on the first fromValue call and only read after that; volatile, so a thread that sees
	 * the map also sees its entries.
	 */
	private static volatile Map<String, ConstraintType> mappings;

	private ConstraintType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	/**
	 * Example: fromValue("InvalidPattern") returns InvalidPattern, while
	 * fromValue("invalidpattern") returns null because the HashMap lookup is case-sensitive. Two
	 * threads that both see null each build an equal map, and whichever write lands last is kept.
	 */
	public static ConstraintType fromValue(String v) {
		// The map is filled in a local variable before it is published, so a racing caller sees
		// either null or the full map.
		if (mappings == null) {
			Map<String, ConstraintType> m = new HashMap<String, ConstraintType>();
			for (ConstraintType c : ConstraintType.values()) {
				m.put(c.value, c);
			}
			mappings = m;
		}
		// An unknown or null value gives null rather than an exception.
		return mappings.get(v);
	}

	/**
	 * Empty for every constant, as each one is declared with Optional.empty().
	 */
	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {
		return ConstraintTypeDescriptor.INSTANCE;
	}

	/**
	 * Treats the constants as fields of an enum-kind type, so generic code can list, name and
	 * number them like record fields.
	 */
	public final static class ConstraintTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.ConstraintType";
		static public ConstraintTypeDescriptor INSTANCE = new ConstraintTypeDescriptor();

		/**
		 * Marks the type as an enum through UdtMetaType.enumType and names it by TYPE_NAME.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids run from 0 to 5 in the order the constants are declared, which matches their
		 * ordinal(); fieldIdName maps an id back to its name.
		 */
		final static public short FIELD_ID_UNKNOWNFIELD = 0;
		final static public String FIELD_UNKNOWNFIELD = "UnknownField";

		final static public short FIELD_ID_MANDATORYFIELDNOTSET = 1;
		final static public String FIELD_MANDATORYFIELDNOTSET = "MandatoryFieldNotSet";

		final static public short FIELD_ID_INVALIDTYPEFORFIELD = 2;
		final static public String FIELD_INVALIDTYPEFORFIELD = "InvalidTypeForField";

		final static public short FIELD_ID_INVALIDPATTERN = 3;
		final static public String FIELD_INVALIDPATTERN = "InvalidPattern";

		final static public short FIELD_ID_INVALIDCONSTANT = 4;
		final static public String FIELD_INVALIDCONSTANT = "InvalidConstant";

		final static public short FIELD_ID_OUTSIDEPERMITTEDRANGE = 5;
		final static public String FIELD_OUTSIDEPERMITTEDRANGE = "OutsidePermittedRange";

		/**
		 * The constants carry no payload, hence the void scalar type.
		 */
		private ScalarDataType _unknownFieldType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _mandatoryFieldNotSetType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _invalidTypeForFieldType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _invalidPatternType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _invalidConstantType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _outsidePermittedRangeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * Always empty: no supplier or consumer is offered for any name, known or not, since the
		 * constants hold no value to read or write.
		 */
		public Optional<Function<ConstraintType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		/**
		 * The metas must stay above _fieldsMeta_, since instance fields initialise top to bottom.
		 */
		public FieldMeta unknownFieldMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _unknownFieldType, FIELD_UNKNOWNFIELD, Optional.empty());

		public FieldMeta mandatoryFieldNotSetMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _mandatoryFieldNotSetType, FIELD_MANDATORYFIELDNOTSET, Optional.empty());

		public FieldMeta invalidTypeForFieldMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _invalidTypeForFieldType, FIELD_INVALIDTYPEFORFIELD, Optional.empty());

		public FieldMeta invalidPatternMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _invalidPatternType, FIELD_INVALIDPATTERN, Optional.empty());

		public FieldMeta invalidConstantMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _invalidConstantType, FIELD_INVALIDCONSTANT, Optional.empty());

		public FieldMeta outsidePermittedRangeMeta = new FieldMeta<ConstraintType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _outsidePermittedRangeType, FIELD_OUTSIDEPERMITTEDRANGE, Optional.empty());

		/**
		 * Both flags are false and both builder methods throw UnsupportedOperationException, so
		 * callers must check hasBuilder before asking for a builder.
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
		 * The field initialisers run before this body, so by the time init is called every meta,
		 * map and type field already holds its value.
		 */
		public ConstraintTypeDescriptor() {
			super.init();
		}

		/**
		 * No asserts apply; the anonymous subclass adds nothing, and the unmodifiable wrapper
		 * rejects writes.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		/**
		 * LinkedHashMap keeps the constants in declaration order, so iteration order matches the
		 * field ids 0 to 5; the unmodifiable wrapper stops callers from changing it.
		 */
		protected Map<String, FieldMeta<ConstraintType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ConstraintType>>() {
					{
						put(FIELD_UNKNOWNFIELD, unknownFieldMeta);
						put(FIELD_MANDATORYFIELDNOTSET, mandatoryFieldNotSetMeta);
						put(FIELD_INVALIDTYPEFORFIELD, invalidTypeForFieldMeta);
						put(FIELD_INVALIDPATTERN, invalidPatternMeta);
						put(FIELD_INVALIDCONSTANT, invalidConstantMeta);
						put(FIELD_OUTSIDEPERMITTEDRANGE, outsidePermittedRangeMeta);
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
		public Map<String, FieldMeta<ConstraintType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Example: fieldIdName(3) returns "InvalidPattern", while any id outside 0 to 5, such as 6
		 * or -1, throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_UNKNOWNFIELD:
				return FIELD_UNKNOWNFIELD;
			case FIELD_ID_MANDATORYFIELDNOTSET:
				return FIELD_MANDATORYFIELDNOTSET;
			case FIELD_ID_INVALIDTYPEFORFIELD:
				return FIELD_INVALIDTYPEFORFIELD;
			case FIELD_ID_INVALIDPATTERN:
				return FIELD_INVALIDPATTERN;
			case FIELD_ID_INVALIDCONSTANT:
				return FIELD_INVALIDCONSTANT;
			case FIELD_ID_OUTSIDEPERMITTEDRANGE:
				return FIELD_OUTSIDEPERMITTEDRANGE;
			default:
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		/**
		 * No field of this type is abstract, so the answer is fixed at false.
		 */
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
			// Returns a fresh empty set on each call, so a caller that adds to it changes nothing
			// shared.
			return new HashSet<ModifierType>() {
			};
		}

		public String getChecksum() {
			return "9dda87f8:";
		}

	}
}
