/*
 * Lists the sixteen scalar kinds, giving each a string value equal to its constant name and an
 * empty lexical form. fromValue turns such a string back into a constant through a lookup map
 * built lazily on first use. descriptor() hands out one shared ScalarTypeDescriptor, which
 * presents the enum as an enum-kind UDT whose fields are the constants. Each field has a numeric
 * id equal to the constant's ordinal, a name equal to its value() string and a void-typed
 * FieldMeta, and the metas are collected in id order in _fieldsMeta_. The descriptor offers no
 * builder and no per-field readers or writers.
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
 * The scalar kinds a ScalarDataType can hold.
 */
public enum ScalarType implements com.jalnerex.alfa.runtime.Enum {

	/**
	 * fromValue keys its map on these value strings and the descriptor's FIELD_ names repeat them
	 * character for character, so renaming a constant's value means changing the matching FIELD_
	 * string as well.
	 */
	voidType("voidType", Optional.empty()),
	stringType("stringType", Optional.empty()),
	booleanType("booleanType", Optional.empty()),
	shortType("shortType", Optional.empty()),
	intType("intType", Optional.empty()),
	longType("longType", Optional.empty()),
	doubleType("doubleType", Optional.empty()),
	decimalType("decimalType", Optional.empty()),
	dateType("dateType", Optional.empty()),
	datetimeType("datetimeType", Optional.empty()),
	datetimetzType("datetimetzType", Optional.empty()),
	timeType("timeType", Optional.empty()),
	durationType("durationType", Optional.empty()),
	periodType("periodType", Optional.empty()),
	uuidType("uuidType", Optional.empty()),
	binaryType("binaryType", Optional.empty());

	private final String value;
	private final Optional<String> lexical;
	/**
	 * Null until the first fromValue call; volatile, so a map assigned by one thread is seen in
	 * full by the others.
	 */
	private static volatile Map<String, ScalarType> mappings;

	private ScalarType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	public static ScalarType fromValue(String v) {
		// The map is filled in a local variable before it is published, so a racing caller sees
		// either null or the full map.
		if (mappings == null) {
			// Two threads racing here may each build a map and both assign it; the maps hold the
			// same entries, so whichever assignment lands last gives the same answers. The key is
			// value, not ordinal: fromValue("intType") finds intType.
			Map<String, ScalarType> m = new HashMap<String, ScalarType>();
			for (ScalarType c : ScalarType.values()) {
				m.put(c.value, c);
			}
			mappings = m;
		}
		// An unknown or null value gives null rather than an exception.
		return mappings.get(v);
	}

	/**
	 * Empty for every constant here, since each is declared with Optional.empty().
	 */
	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	/**
	 * Every constant returns the same object; the first call initialises ScalarTypeDescriptor's
	 * statics, which is when INSTANCE is constructed.
	 */
	public TypeDescriptor descriptor() {
		return ScalarTypeDescriptor.INSTANCE;
	}

	/**
	 * Describes the enum to the runtime: its UDT identity, one field entry per constant keyed by
	 * name, and a lookup from field id back to name.
	 */
	public final static class ScalarTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.ScalarType";
		static public ScalarTypeDescriptor INSTANCE = new ScalarTypeDescriptor();

		/**
		 * Marks the type as an enum UDT named TYPE_NAME; getUdtDataType returns this same object
		 * on every call.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids follow the declaration order of the constants, so each equals the matching
		 * ordinal(): FIELD_ID_DECIMALTYPE is 7 and decimalType.ordinal() is 7. Reordering the
		 * constants or renumbering the ids breaks that match.
		 */
		final static public short FIELD_ID_VOIDTYPE = 0;
		final static public String FIELD_VOIDTYPE = "voidType";

		final static public short FIELD_ID_STRINGTYPE = 1;
		final static public String FIELD_STRINGTYPE = "stringType";

		final static public short FIELD_ID_BOOLEANTYPE = 2;
		final static public String FIELD_BOOLEANTYPE = "booleanType";

		final static public short FIELD_ID_SHORTTYPE = 3;
		final static public String FIELD_SHORTTYPE = "shortType";

		final static public short FIELD_ID_INTTYPE = 4;
		final static public String FIELD_INTTYPE = "intType";

		final static public short FIELD_ID_LONGTYPE = 5;
		final static public String FIELD_LONGTYPE = "longType";

		final static public short FIELD_ID_DOUBLETYPE = 6;
		final static public String FIELD_DOUBLETYPE = "doubleType";

		final static public short FIELD_ID_DECIMALTYPE = 7;
		final static public String FIELD_DECIMALTYPE = "decimalType";

		final static public short FIELD_ID_DATETYPE = 8;
		final static public String FIELD_DATETYPE = "dateType";

		final static public short FIELD_ID_DATETIMETYPE = 9;
		final static public String FIELD_DATETIMETYPE = "datetimeType";

		final static public short FIELD_ID_DATETIMETZTYPE = 10;
		final static public String FIELD_DATETIMETZTYPE = "datetimetzType";

		final static public short FIELD_ID_TIMETYPE = 11;
		final static public String FIELD_TIMETYPE = "timeType";

		final static public short FIELD_ID_DURATIONTYPE = 12;
		final static public String FIELD_DURATIONTYPE = "durationType";

		final static public short FIELD_ID_PERIODTYPE = 13;
		final static public String FIELD_PERIODTYPE = "periodType";

		final static public short FIELD_ID_UUIDTYPE = 14;
		final static public String FIELD_UUIDTYPE = "uuidType";

		final static public short FIELD_ID_BINARYTYPE = 15;
		final static public String FIELD_BINARYTYPE = "binaryType";

		/**
		 * The constants carry no payload, hence the void scalar type.
		 */
		private ScalarDataType _voidTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _stringTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _booleanTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _shortTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _intTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _longTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _doubleTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _decimalTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _dateTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _datetimeTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _datetimetzTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _timeTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _durationTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _periodTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _uuidTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _binaryTypeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * Returns empty for any field name, known or not, and never throws; getFieldConsumer below
		 * behaves the same way.
		 */
		public Optional<Function<ScalarType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		/**
		 * The metas must stay above _fieldsMeta_, since instance fields initialise top to bottom.
		 */
		public FieldMeta voidTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _voidTypeType, FIELD_VOIDTYPE, Optional.empty());

		/**
		 * Like voidTypeMeta, each meta has no supplier, consumer or inner functions, only a void
		 * scalar type and the constant's name.
		 */
		public FieldMeta stringTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _stringTypeType, FIELD_STRINGTYPE, Optional.empty());

		public FieldMeta booleanTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _booleanTypeType, FIELD_BOOLEANTYPE, Optional.empty());

		public FieldMeta shortTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _shortTypeType, FIELD_SHORTTYPE, Optional.empty());

		public FieldMeta intTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _intTypeType, FIELD_INTTYPE, Optional.empty());

		public FieldMeta longTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _longTypeType, FIELD_LONGTYPE, Optional.empty());

		public FieldMeta doubleTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _doubleTypeType, FIELD_DOUBLETYPE, Optional.empty());

		public FieldMeta decimalTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _decimalTypeType, FIELD_DECIMALTYPE, Optional.empty());

		public FieldMeta dateTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _dateTypeType, FIELD_DATETYPE, Optional.empty());

		public FieldMeta datetimeTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _datetimeTypeType, FIELD_DATETIMETYPE, Optional.empty());

		public FieldMeta datetimetzTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _datetimetzTypeType, FIELD_DATETIMETZTYPE, Optional.empty());

		public FieldMeta timeTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _timeTypeType, FIELD_TIMETYPE, Optional.empty());

		public FieldMeta durationTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _durationTypeType, FIELD_DURATIONTYPE, Optional.empty());

		public FieldMeta periodTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _periodTypeType, FIELD_PERIODTYPE, Optional.empty());

		public FieldMeta uuidTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _uuidTypeType, FIELD_UUIDTYPE, Optional.empty());

		public FieldMeta binaryTypeMeta = new FieldMeta<ScalarType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _binaryTypeType, FIELD_BINARYTYPE, Optional.empty());

		/**
		 * Both builder overloads below throw UnsupportedOperationException, in line with the false
		 * returned here and by convertableToBuilder.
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
		 * Field initialisers, including those written after this constructor, run before its body,
		 * so every field of this descriptor is already set when init() is called.
		 */
		public ScalarTypeDescriptor() {
			super.init();
		}

		/**
		 * Empty, because nothing is put into it. The trailing braces only make an anonymous
		 * LinkedHashMap subclass, and the unmodifiable wrapper rejects any later put.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		/**
		 * Insertion order is id order 0 to 15, so iterating getAllFieldsMeta visits the constants
		 * in ordinal order. A put or remove through the returned map throws
		 * UnsupportedOperationException.
		 */
		protected Map<String, FieldMeta<ScalarType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ScalarType>>() {
					{
						put(FIELD_VOIDTYPE, voidTypeMeta);
						put(FIELD_STRINGTYPE, stringTypeMeta);
						put(FIELD_BOOLEANTYPE, booleanTypeMeta);
						put(FIELD_SHORTTYPE, shortTypeMeta);
						put(FIELD_INTTYPE, intTypeMeta);
						put(FIELD_LONGTYPE, longTypeMeta);
						put(FIELD_DOUBLETYPE, doubleTypeMeta);
						put(FIELD_DECIMALTYPE, decimalTypeMeta);
						put(FIELD_DATETYPE, dateTypeMeta);
						put(FIELD_DATETIMETYPE, datetimeTypeMeta);
						put(FIELD_DATETIMETZTYPE, datetimetzTypeMeta);
						put(FIELD_TIMETYPE, timeTypeMeta);
						put(FIELD_DURATIONTYPE, durationTypeMeta);
						put(FIELD_PERIODTYPE, periodTypeMeta);
						put(FIELD_UUIDTYPE, uuidTypeMeta);
						put(FIELD_BINARYTYPE, binaryTypeMeta);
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
		public Map<String, FieldMeta<ScalarType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		/**
		 * Empty: the enum has no entity key.
		 */
		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Turns a field id back into a constant's name. Example: fieldIdName(7) gives
		 * "decimalType", which fromValue maps to decimalType. Any id outside 0 to 15, such as 16
		 * or -1, reaches the default branch and throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_VOIDTYPE:
				return FIELD_VOIDTYPE;
			case FIELD_ID_STRINGTYPE:
				return FIELD_STRINGTYPE;
			case FIELD_ID_BOOLEANTYPE:
				return FIELD_BOOLEANTYPE;
			case FIELD_ID_SHORTTYPE:
				return FIELD_SHORTTYPE;
			case FIELD_ID_INTTYPE:
				return FIELD_INTTYPE;
			case FIELD_ID_LONGTYPE:
				return FIELD_LONGTYPE;
			case FIELD_ID_DOUBLETYPE:
				return FIELD_DOUBLETYPE;
			case FIELD_ID_DECIMALTYPE:
				return FIELD_DECIMALTYPE;
			case FIELD_ID_DATETYPE:
				return FIELD_DATETYPE;
			case FIELD_ID_DATETIMETYPE:
				return FIELD_DATETIMETYPE;
			case FIELD_ID_DATETIMETZTYPE:
				return FIELD_DATETIMETZTYPE;
			case FIELD_ID_TIMETYPE:
				return FIELD_TIMETYPE;
			case FIELD_ID_DURATIONTYPE:
				return FIELD_DURATIONTYPE;
			case FIELD_ID_PERIODTYPE:
				return FIELD_PERIODTYPE;
			case FIELD_ID_UUIDTYPE:
				return FIELD_UUIDTYPE;
			case FIELD_ID_BINARYTYPE:
				return FIELD_BINARYTYPE;
			default:
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		/**
		 * False: every field meta here has the void scalar type, so none is abstract.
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

		/**
		 * Builds a new empty HashSet on each call, so anything a caller adds to it is not seen by
		 * later calls.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {
			};
		}

		public String getChecksum() {
			return "5b24d43e:";
		}

	}
}
