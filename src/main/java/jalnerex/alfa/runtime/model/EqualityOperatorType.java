/*
 * Defines a two-constant enumeration for equality and inequality, where each constant holds its
 * string value and an empty lexical form, and fromValue maps a string back to a constant. The
 * nested descriptor gives the runtime the enum's metadata: an enum-kind UDT type named by
 * TYPE_NAME, one void-typed field meta per constant keyed by constant name, and numeric field ids
 * that map back to those names. It offers no builder, asserts, field suppliers or consumers,
 * annotations or descendants. descriptor() on either constant returns the one shared descriptor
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

public enum EqualityOperatorType implements com.jalnerex.alfa.runtime.Enum {

	EqualTo("EqualTo", Optional.empty()),
	NotEqualTo("NotEqualTo", Optional.empty());

	private final String value;
	private final Optional<String> lexical;
	/**
	 * Filled lazily by fromValue; being volatile, a thread that reads a non-null map sees it fully
	 * populated.
	 */
	private static volatile Map<String, EqualityOperatorType> mappings;

	private EqualityOperatorType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	/**
	 * Builds the map on first use from values(), keyed by each constant's value string, and
	 * assigns it in one step; for example "NotEqualTo" yields NotEqualTo, while an unknown string
	 * or null yields null rather than an exception.
	 */
	public static EqualityOperatorType fromValue(String v) {
		if (mappings == null) {
			Map<String, EqualityOperatorType> m = new HashMap<String, EqualityOperatorType>();
			for (EqualityOperatorType c : EqualityOperatorType.values()) {
				m.put(c.value, c);
			}
			mappings = m;
		}
		return (EqualityOperatorType) mappings.get(v);
	}

	public Optional<String> getLexicalValue() {
		return lexical;
	}

	public String value() {
		return value;
	}

	public TypeDescriptor descriptor() {
		return EqualityOperatorTypeDescriptor.INSTANCE;
	}

	public final static class EqualityOperatorTypeDescriptor extends DefaultTypeDescriptor {

		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.EqualityOperatorType";
		/**
		 * Static initializers run in textual order, so TYPE_NAME is already set when this instance
		 * builds its UDT type.
		 */
		static public EqualityOperatorTypeDescriptor INSTANCE = new EqualityOperatorTypeDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		final static public short FIELD_ID_EQUALTO = 0;
		final static public String FIELD_EQUALTO = "EqualTo";

		final static public short FIELD_ID_NOTEQUALTO = 1;
		final static public String FIELD_NOTEQUALTO = "NotEqualTo";

		/**
		 * The constants carry no payload, so each field meta uses a void scalar type.
		 */
		private ScalarDataType _equalToType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _notEqualToType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		public Optional<Function<EqualityOperatorType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		public FieldMeta equalToMeta = new FieldMeta<EqualityOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _equalToType, FIELD_EQUALTO, Optional.empty());

		public FieldMeta notEqualToMeta = new FieldMeta<EqualityOperatorType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _notEqualToType, FIELD_NOTEQUALTO, Optional.empty());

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
		 * Instance field initializers, including the field meta map, run before this body, so they
		 * are already set when init() runs.
		 */
		public EqualityOperatorTypeDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		/**
		 * Entries follow constant order, matching the field ids; equalToMeta and notEqualToMeta
		 * are declared earlier, so they are non-null when put here.
		 */
		protected Map<String, FieldMeta<EqualityOperatorType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<EqualityOperatorType>>() {
					{
						put(FIELD_EQUALTO, equalToMeta);
						put(FIELD_NOTEQUALTO, notEqualToMeta);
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
		public Map<String, FieldMeta<EqualityOperatorType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Maps the ids declared above back to names, for example 1 gives "NotEqualTo"; any other
		 * id, such as 2 or -1, throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_EQUALTO:
				return FIELD_EQUALTO;
			case FIELD_ID_NOTEQUALTO:
				return FIELD_NOTEQUALTO;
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
		 * Builds a new empty set on every call, so callers never share one instance.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {
			};
		}

		public String getChecksum() {
			return "5dca8e5a:";
		}

	}
}
