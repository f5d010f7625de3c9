/*
 * Enumerates the five modifiers a user-defined type can carry, and pairs them with a descriptor
 * that presents each constant as a field with no payload. fromValue finds a constant from its
 * string value through a map built on first use, and descriptor() gives every constant the same
 * ModifierTypeDescriptor singleton. That descriptor reports the type as an enum UDT, offers no
 * builder and no per-field readers or writers, and exposes an ordered, read-only map from field
 * name to FieldMeta whose ids run from 0 for populateable to 4 for isSealed.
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
 * Modifiers declared on a user-defined type.
 */
public enum ModifierType implements com.jalnerex.alfa.runtime.Enum {

	/**
	 * Each value string equals the constant's own name and no constant has a lexical form, so
	 * fromValue("isSealed") returns isSealed and getLexicalValue is empty for all five.
	 */
	populateable("populateable", Optional.empty()),
	isDeprecated("isDeprecated", Optional.empty()),
	withAssertsExtern("withAssertsExtern", Optional.empty()),
	withAnnotations("withAnnotations", Optional.empty()),
	isSealed("isSealed", Optional.empty());

	private final String value;
	private final Optional<String> lexical;
	/**
	 * Built on first use by fromValue. It is volatile so that a thread which sees the reference
	 * also sees the map that was filled before it was assigned.
	 */
	private static volatile Map<String, ModifierType> mappings;

	private ModifierType(String v, Optional<String> lex) {
		value = v;
		lexical = lex;
	}

	public static ModifierType fromValue(String v) {
		// The map is filled in a local variable before it is published, so a racing caller sees
		// either null or the full map.
		if (mappings == null) {
			// Two threads can both find null and each build a map. Both maps hold the same five
			// entries, so whichever assignment lands last is equivalent.
			Map<String, ModifierType> m = new HashMap<String, ModifierType>();
			for (ModifierType c : ModifierType.values()) {
				// Keys are the value strings, which are distinct here, so no entry overwrites
				// another.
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

	/**
	 * Every constant returns the one shared descriptor rather than an object of its own.
	 */
	public TypeDescriptor descriptor() {
		return ModifierTypeDescriptor.INSTANCE;
	}

	public final static class ModifierTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		static public String TYPE_NAME = "jalnerex.alfa.runtime.model.ModifierType";
		static public ModifierTypeDescriptor INSTANCE = new ModifierTypeDescriptor();

		/**
		 * Built during each descriptor's construction from TYPE_NAME and returned unchanged by
		 * getUdtDataType.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Ids follow the declaration order of the enum constants and match the cases in
		 * fieldIdName. A new constant needs an id, a name, a void type, a FieldMeta, a map entry
		 * and a case.
		 */
		final static public short FIELD_ID_POPULATEABLE = 0;
		final static public String FIELD_POPULATEABLE = "populateable";

		final static public short FIELD_ID_ISDEPRECATED = 1;
		final static public String FIELD_ISDEPRECATED = "isDeprecated";

		final static public short FIELD_ID_WITHASSERTSEXTERN = 2;
		final static public String FIELD_WITHASSERTSEXTERN = "withAssertsExtern";

		final static public short FIELD_ID_WITHANNOTATIONS = 3;
		final static public String FIELD_WITHANNOTATIONS = "withAnnotations";

		final static public short FIELD_ID_ISSEALED = 4;
		final static public String FIELD_ISSEALED = "isSealed";

		/**
		 * The constants carry no payload, hence the void scalar type.
		 */
		private ScalarDataType _populateableType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _isDeprecatedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _withAssertsExternType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _withAnnotationsType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
		private ScalarDataType _isSealedType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

		/**
		 * An enum has no per-field readers or writers, so any name, known or not, gives an empty
		 * Optional.
		 */
		public Optional<Function<ModifierType, Supplier>> getFieldSupplier(String fieldName) {
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return Optional.empty();
		}

		/**
		 * The metas must stay above _fieldsMeta_, since instance fields initialise top to bottom.
		 */
		public FieldMeta populateableMeta = new FieldMeta<ModifierType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _populateableType, FIELD_POPULATEABLE, Optional.empty());

		public FieldMeta isDeprecatedMeta = new FieldMeta<ModifierType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _isDeprecatedType, FIELD_ISDEPRECATED, Optional.empty());

		public FieldMeta withAssertsExternMeta = new FieldMeta<ModifierType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _withAssertsExternType, FIELD_WITHASSERTSEXTERN, Optional.empty());

		public FieldMeta withAnnotationsMeta = new FieldMeta<ModifierType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _withAnnotationsType, FIELD_WITHANNOTATIONS, Optional.empty());

		public FieldMeta isSealedMeta = new FieldMeta<ModifierType>(Optional.empty(), Optional.empty(),
				Optional.empty(), Optional.empty(), _isSealedType, FIELD_ISSEALED, Optional.empty());

		/**
		 * Enum constants are not built, so both flags are false and both builder methods throw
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
		 * init runs after all instance field initialisers, because those execute right after the
		 * implicit super call and before the constructor body.
		 */
		public ModifierTypeDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
		});

		/**
		 * Collections.unmodifiableMap makes put or remove throw UnsupportedOperationException, and
		 * the LinkedHashMap keeps iteration in id order.
		 */
		protected Map<String, FieldMeta<ModifierType>> _fieldsMeta_ = Collections
				.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ModifierType>>() {
					{
						put(FIELD_POPULATEABLE, populateableMeta);
						put(FIELD_ISDEPRECATED, isDeprecatedMeta);
						put(FIELD_WITHASSERTSEXTERN, withAssertsExternMeta);
						put(FIELD_WITHANNOTATIONS, withAnnotationsMeta);
						put(FIELD_ISSEALED, isSealedMeta);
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
		public Map<String, FieldMeta<ModifierType>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * For example, id 2 returns "withAssertsExtern". Ids outside 0 to 4 reach the default and
		 * throw.
		 */
		public String fieldIdName(int id) {
			switch (id) {
			case FIELD_ID_POPULATEABLE:
				return FIELD_POPULATEABLE;
			case FIELD_ID_ISDEPRECATED:
				return FIELD_ISDEPRECATED;
			case FIELD_ID_WITHASSERTSEXTERN:
				return FIELD_WITHASSERTSEXTERN;
			case FIELD_ID_WITHANNOTATIONS:
				return FIELD_WITHANNOTATIONS;
			case FIELD_ID_ISSEALED:
				return FIELD_ISSEALED;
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
		 * Returns a new empty set on each call, so a caller that adds to it changes nothing held
		 * by the descriptor.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {
			};
		}

		public String getChecksum() {
			return "36ec6e61:";
		}

	}
}
