/*
 * A two-case tagged union for the source of a model node: either a Location or a String label. The
 * interface's default accessors throw and its is-checks return false. Each final case class
 * overrides only the getter and is-check for its own case. The builder stores a value per case and
 * uses a two-bit set to record which case was assigned, and build turns that into the matching
 * case object. The descriptor holds the per-case types and the lambdas that read a case from a
 * DataSupplier into the builder or write it to a DataConsumer. It indexes them by case name in
 * _fieldsMeta_.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Synthetic union of the Source field of ModelBaseNode: where a model node comes from.
 */
public interface Union__ModelBaseNode__Source extends com.jalnerex.alfa.runtime.Union {

	/**
	 * Where in a source file the node is declared.
	 */
	default Location getLocation() {
		// A case that does not override this getter throws, so getLocation on a label union fails
		// with a message ending in "CaseLabel".
		throw new IllegalStateException("Accessing field Location is not supported in " + getClass().getSimpleName());
	}

	/**
	 * Only the case class that holds a Location overrides this to return true. Callers check it
	 * before calling getLocation.
	 */
	default boolean isLocation() {
		return false;
	}

	/**
	 * Label of the text or stream the node was read from, when it has no file.
	 */
	default String getLabel() {
		throw new IllegalStateException("Accessing field Label is not supported in " + getClass().getSimpleName());
	}

	default boolean isLabel() {
		return false;
	}

	final class CaseLocation implements Union__ModelBaseNode__Source {
		private Location _location;

		/**
		 * The constructor is private, so only build() creates a case. It calls validate on the
		 * stored Location with the builder's config, and anything validate throws comes out of
		 * build().
		 */
		private CaseLocation(IBuilderConfig __builderConfig, Location value) {
			this._location = value;
			getLocation().validate(__builderConfig);
		}

		public Location getLocation() {
			return _location;
		}

		public boolean isLocation() {
			return true;
		}

		public String caseName() {
			return "Location";
		}

		public Object caseValue() {
			return _location;
		}

		public boolean isTagged() {
			return true;
		}

		/**
		 * Only this case's own name is accepted. Asking for "Label" here throws just as an unknown
		 * name does.
		 */
		public Object get(String fieldName) {
			if (fieldName.equals("Location")) {
				return _location;
			}
			throw new IllegalStateException("Cannot access Location");
		}

		/**
		 * The body is empty, so the visitor is not called for this case.
		 */
		public void traverse(Visitor visitor) {
		}

		/**
		 * Equality, hashing and printing all go through the shared Utils union helpers, so both
		 * case classes use one definition.
		 */
		public int hashCode() {
			return Utils.unionHashCode(this);
		}

		public String toString() {
			return Utils.unionToString(this);
		}

		public boolean equals(Object o) {
			return Utils.unionEquals(this, o);
		}

		public TypeDescriptor descriptor() {
			return Union__ModelBaseNode__SourceDescriptor.INSTANCE;
		}
	}

	final class CaseLabel implements Union__ModelBaseNode__Source {
		private String _label;

		/**
		 * Unlike the Location case, the label runs no validation. setLabel has already passed it
		 * through notNull before it gets here.
		 */
		private CaseLabel(IBuilderConfig __builderConfig, String value) {
			this._label = value;
		}

		public String getLabel() {
			return _label;
		}

		public boolean isLabel() {
			return true;
		}

		public String caseName() {
			return "Label";
		}

		public Object caseValue() {
			return _label;
		}

		public boolean isTagged() {
			return true;
		}

		/**
		 * Only "Label" is accepted. Any other name, including "Location", throws
		 * IllegalStateException.
		 */
		public Object get(String fieldName) {
			if (fieldName.equals("Label")) {
				return _label;
			}
			throw new IllegalStateException("Cannot access Label");
		}

		public void traverse(Visitor visitor) {
		}

		public int hashCode() {
			return Utils.unionHashCode(this);
		}

		public String toString() {
			return Utils.unionToString(this);
		}

		public boolean equals(Object o) {
			return Utils.unionEquals(this, o);
		}

		public TypeDescriptor descriptor() {
			return Union__ModelBaseNode__SourceDescriptor.INSTANCE;
		}
	}

	/**
	 * This overload always uses the default config and never consults a custom builder factory.
	 */
	static Union__ModelBaseNode__SourceBuilder builder() {
		return new _Union__ModelBaseNode__SourceBuilderImpl();
	}

	/**
	 * A custom builder factory in the config is asked for the builder, and its result is cast.
	 */
	static Union__ModelBaseNode__SourceBuilder builder(IBuilderConfig bc) {
		// The factory's builder is cast to this union's builder interface. A factory that returns
		// another builder type fails here with ClassCastException.
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (Union__ModelBaseNode__SourceBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Union__ModelBaseNode__SourceDescriptor.INSTANCE);
		} else {
			return new _Union__ModelBaseNode__SourceBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		// Converting back to a builder is left to AlfaUtils, which takes the config and this union
		// as arguments.
		return AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return toBuilder(BuilderConfig.getInstance());
	}

	interface Union__ModelBaseNode__SourceBuilder extends Builder, AlfaObject {
		Union__ModelBaseNode__SourceBuilder setLocation(Location value);
		Union__ModelBaseNode__SourceBuilder setLabel(String value);
		Union__ModelBaseNode__Source build();
	}

	final class _Union__ModelBaseNode__SourceBuilderImpl implements Union__ModelBaseNode__SourceBuilder {
		private final IBuilderConfig __builderConfig;
		private Location _location;
		private String _label;
		/**
		 * Bit i corresponds to FIELD_ID i (0 = Location, 1 = Label). A set bit means that case has
		 * not been assigned yet.
		 */
		private BitSet __missingFields;

		/**
		 * Returns the value set for a case, or null for a case never set.
		 */
		@Override
		public Object get(String fieldName) {
			switch (fieldName) {
				case "Location": return _location;
				case "Label": return _label;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
			}
		}

		private _Union__ModelBaseNode__SourceBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		/**
		 * Every case starts as missing; a setter clears the bit of its case only.
		 */
		private _Union__ModelBaseNode__SourceBuilderImpl(IBuilderConfig config) {
			__builderConfig = config;
			// set(0, 2) covers bits 0 and 1, one for each case.
			__missingFields = new BitSet(2);
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return Union__ModelBaseNode__SourceDescriptor.INSTANCE;
		}

		public Union__ModelBaseNode__SourceBuilder setLocation(Location value) {
			AlfaUtils.notNull("Location", value);
			// The value is stored first and the flag is cleared afterwards. Once the flag is
			// cleared, build() returns a CaseLocation holding this value.
			_location = value;
			clearMissingFlag(Union__ModelBaseNode__SourceDescriptor.FIELD_ID_LOCATION);
			return this;
		}

		public Union__ModelBaseNode__SourceBuilder setLabel(String value) {
			AlfaUtils.notNull("Label", value);
			_label = value;
			clearMissingFlag(Union__ModelBaseNode__SourceDescriptor.FIELD_ID_LABEL);
			return this;
		}

		/**
		 * The value is cast to the case's type before the setter runs, so a value of the wrong
		 * type throws ClassCastException. A value of the right type passes through the same null
		 * and single-case checks as a direct setter call.
		 */
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "Location": setLocation((Location) val); break;
				case "Label": setLabel((String) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		/**
		 * The case whose missing flag is cleared wins; clearMissingFlag lets at most one be cleared.
		 */
		public Union__ModelBaseNode__Source build() {
			// Location is checked before Label. After setLabel("x"), bit 0 is still set and bit 1
			// is clear, so the second check returns CaseLabel("x"). If nothing was set, both bits
			// are still set and the exception at the end is thrown.
			if (!__missingFields.get(Union__ModelBaseNode__SourceDescriptor.FIELD_ID_LOCATION)) {
				return new CaseLocation(__builderConfig, _location);
			}
			if (!__missingFields.get(Union__ModelBaseNode__SourceDescriptor.FIELD_ID_LABEL)) {
				return new CaseLabel(__builderConfig, _label);
			}
			throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
		}

		/**
		 * enforceNoFieldSet runs before the bit is cleared, so it sees a case set earlier and refuses a
		 * second one.
		 */
		private void clearMissingFlag(short flag) {
			Utils.enforceNoFieldSet(__missingFields, Union__ModelBaseNode__SourceDescriptor.INSTANCE, 2, flag);
			__missingFields.clear(flag);
		}

		public String toString() {
			// Prints both slots, so the case that was never set shows as null.
			return Utils.udtToString("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source",
					new String[]{Union__ModelBaseNode__SourceDescriptor.FIELD_LOCATION, Union__ModelBaseNode__SourceDescriptor.FIELD_LABEL},
					new Object[]{_location, _label});
		}
	}

	final class Union__ModelBaseNode__SourceDescriptor extends DefaultTypeDescriptor {
		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source";

		/**
		 * A single shared instance, which the case classes, the builder and the static builder
		 * methods all return or use.
		 */
		public static Union__ModelBaseNode__SourceDescriptor INSTANCE = new Union__ModelBaseNode__SourceDescriptor();

		/**
		 * Marks this type as a union-kind UDT, where the enum descriptor uses the enum kind.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Field ids index the builder's bit set and must stay contiguous from 0.
		 */
		public static final short FIELD_ID_LOCATION = 0;
		public static final String FIELD_LOCATION = "Location";

		public static final short FIELD_ID_LABEL = 1;
		public static final String FIELD_LABEL = "Label";

		/**
		 * A tuple case's type copies the name and data type of every field of the tuple's own
		 * descriptor, which therefore initialises first.
		 */
		private UdtDataType _locationType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Location").setUdtType(UdtMetaType.recordType).build();

		/**
		 * The label case is a plain string scalar, which _labelConsumerInner1 reads with
		 * stringValue.
		 */
		private ScalarDataType _labelType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

		/**
		 * The Inner1 function reads the payload; the outer one passes it to the builder setter, so decoded
		 * values go through notNull and the single-case check.
		 */
		Function<DataSupplier, Location> _locationConsumerInner1 = s -> (Location) s.objectValue(_locationType);
		BiConsumer<_Union__ModelBaseNode__SourceBuilderImpl, DataSupplier> _locationConsumer = (builder, supplier) -> builder.setLocation(_locationConsumerInner1.apply(supplier));

		/**
		 * The label consumer pair has the same shape as the Location pair: stringValue reads the
		 * value and setLabel stores it.
		 */
		Function<DataSupplier, String> _labelConsumerInner1 = s -> s.stringValue(_labelType);
		BiConsumer<_Union__ModelBaseNode__SourceBuilderImpl, DataSupplier> _labelConsumer = (builder, supplier) -> builder.setLabel(_labelConsumerInner1.apply(supplier));

		/**
		 * The writers call the case getter, which throws for a union holding another case; callers pick
		 * the writer of caseName().
		 */
		BiConsumer<Location, DataConsumer> _locationSupplierInner1 = (v, c) -> c.consume(_locationType, v);
		private BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _locationSupplier = (u, consumer) -> _locationSupplierInner1.accept(u.getLocation(), consumer);

		/**
		 * Writes the label through the string scalar type, with the same getter rule as the
		 * Location writer.
		 */
		BiConsumer<String, DataConsumer> _labelSupplierInner1 = (v, c) -> c.consume(_labelType, v);
		private BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _labelSupplier = (u, consumer) -> _labelSupplierInner1.accept(u.getLabel(), consumer);

		public Optional<BiConsumer<Union__ModelBaseNode__Source, DataConsumer>> getFieldSupplier(String fieldName) {
			// Looks the name up in _fieldsMeta_. An unknown name finds no entry, so calling
			// getSupplier on the null result throws NullPointerException. getFieldConsumer behaves
			// the same way.
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Like the no-argument static builder(), this descriptor method never consults a custom
		 * factory.
		 */
		public Union__ModelBaseNode__SourceBuilder builder() {
			return new _Union__ModelBaseNode__SourceBuilderImpl();
		}

		public Union__ModelBaseNode__SourceBuilder builder(IBuilderConfig config) {
			return new _Union__ModelBaseNode__SourceBuilderImpl(config);
		}

		public Union__ModelBaseNode__SourceDescriptor() {
			// All field initialisers, including the lambdas, metas and _fieldsMeta_, have already
			// run when init is called.
			super.init();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta locationMeta = new FieldMeta<>(Optional.of(_locationSupplier), Optional.of(_locationConsumer), Optional.of(_locationSupplierInner1), Optional.of(_locationConsumerInner1), _locationType, FIELD_LOCATION, Optional.empty());
		public FieldMeta labelMeta = new FieldMeta<>(Optional.of(_labelSupplier), Optional.of(_labelConsumer), Optional.of(_labelSupplierInner1), Optional.of(_labelConsumerInner1), _labelType, FIELD_LABEL, Optional.empty());

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<Union__ModelBaseNode__Source>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Union__ModelBaseNode__Source>>() {
			{
				// Entries are inserted in FIELD_ID order, so iterating the map gives Location
				// before Label.
				put(FIELD_LOCATION, locationMeta);
				put(FIELD_LABEL, labelMeta);
			}
		});

		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String, FieldMeta<Union__ModelBaseNode__Source>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// Maps 0 to "Location" and 1 to "Label". Any other id, such as 2, throws
			// AlfaRuntimeException.
			switch (id) {
				case FIELD_ID_LOCATION: return FIELD_LOCATION;
				case FIELD_ID_LABEL: return FIELD_LABEL;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return true;
		}

		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		public Set<ModifierType> getModifiers() {
			// A new, empty set is returned on every call, so the union declares no modifiers.
			return new HashSet<ModifierType>() {};
		}

		public String getChecksum() {
			return "5aa74ccf:";
		}
	}
}
