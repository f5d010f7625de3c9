/*
 * Models a decimal's precision and scale as an immutable record built through a builder, with a
 * descriptor that drives generic reading, writing and lookup by field name or id. The builder and
 * the concrete record share one abstract base holding the two int fields, so getters, get,
 * hashCode and toString behave alike on both. The builder tracks unset fields in a BitSet keyed by
 * the descriptor's field ids 0 and 1. build() checks that set, makes the record directly or
 * through a custom factory, and validates when the config asks. The descriptor's readers feed
 * decoded ints into the builder's setters, and its writers pass a record's ints to a DataConsumer.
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
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Precision (total digits) and scale (digits after the point) of a decimal scalar.
 */
public interface DecimalPrecision extends com.jalnerex.alfa.runtime.Record {

	int getPrecision();
	int getScale();

	/**
	 * Uses the default BuilderConfig and never consults a custom factory to make the builder.
	 */
	static DecimalPrecision.DecimalPrecisionBuilder builder() {
		return new DecimalPrecision._DecimalPrecisionBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static DecimalPrecision.DecimalPrecisionBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (DecimalPrecision.DecimalPrecisionBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, DecimalPrecision.DecimalPrecisionDescriptor.INSTANCE);
		} else {
			return new DecimalPrecision._DecimalPrecisionBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface DecimalPrecisionBuilder extends Builder, AlfaObject {
		/**
		 * A builder's getters read the same base fields the setters write.
		 */
		DecimalPrecision.DecimalPrecisionBuilder setPrecision(int v);
		int getPrecision();
		DecimalPrecision.DecimalPrecisionBuilder setScale(int v);
		int getScale();
		DecimalPrecision build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _DecimalPrecision__Base__ {
		/**
		 * Both fields start at 0 in a new builder, so getPrecision() returns 0 until setPrecision
		 * is called.
		 */
		public int _precision;
		public int _scale;

		public _DecimalPrecision__Base__() {
		}

		public _DecimalPrecision__Base__(int _precision, int _scale) {
			this._precision = _precision;
			this._scale = _scale;
		}

		public int getPrecision() {
			return _precision;
		}

		public int getScale() {
			return _scale;
		}

		/**
		 * A builder and a record with the same values hash alike, though equals never matches
		 * them.
		 */
		public int hashCode() {
			return Objects.hash(_precision, _scale);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecimalPrecision", new String[]{"Precision", "Scale"}, new Object[]{_precision, _scale});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof DecimalPrecision._DecimalPrecisionConcrete) || !(o instanceof DecimalPrecision._DecimalPrecisionConcrete)) return false;
			DecimalPrecision._DecimalPrecisionConcrete rhs = (DecimalPrecision._DecimalPrecisionConcrete) o;
			return Objects.equals(_precision, rhs._precision) &&
				Objects.equals(_scale, rhs._scale);
		}

		public void traverse(Visitor v) {
		}

		/**
		 * A DecimalPrecision has no key, so this is always empty.
		 */
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return DecimalPrecision.DecimalPrecisionDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "Precision": return _precision;
				case "Scale": return _scale;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Nothing to check: both fields are plain ints and the descriptor declares no asserts.
		 */
		public void validate(IBuilderConfig __builderConfig) {
		}
	}

	public static final class _DecimalPrecisionConcrete extends DecimalPrecision._DecimalPrecision__Base__ implements DecimalPrecision {

		/**
		 * Private constructors leave the builder, nested in the same interface, as the only way to
		 * make a _DecimalPrecisionConcrete from outside the interface.
		 */
		private _DecimalPrecisionConcrete() {
		}

		private _DecimalPrecisionConcrete(int _precision, int _scale) {
			super(_precision, _scale);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _DecimalPrecisionBuilderImpl extends DecimalPrecision._DecimalPrecision__Base__ implements DecimalPrecision.DecimalPrecisionBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _DecimalPrecisionBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _DecimalPrecisionBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(2);
			// Bits 0 and 1 start set, marking Precision and Scale as missing.
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return DecimalPrecision.DecimalPrecisionDescriptor.INSTANCE;
		}

		public DecimalPrecision.DecimalPrecisionBuilder setPrecision(int v) {
			// Setting a field again overwrites it; clearing a bit that is already clear does
			// nothing.
			this._precision = v;
			clearMissingFlag(DecimalPrecisionDescriptor.FIELD_ID_PRECISION);
			return this;
		}

		public DecimalPrecision.DecimalPrecisionBuilder setScale(int v) {
			this._scale = v;
			// For example, after setPrecision(10) alone, bit 1 stays set, so build() is refused
			// until setScale is called.
			clearMissingFlag(DecimalPrecisionDescriptor.FIELD_ID_SCALE);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				// A null value throws NullPointerException when the Integer unboxes, and a value
				// of another type throws ClassCastException.
				case "Precision": setPrecision((Integer) val); break;
				case "Scale": setScale((Integer) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public DecimalPrecision build() {
			// Runs first, so a refused build never reaches the factory or the constructor.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, DecimalPrecision.DecimalPrecisionDescriptor.INSTANCE);
			DecimalPrecision obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (DecimalPrecision) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _precision, _scale);
			} else {
				obj = new DecimalPrecision._DecimalPrecisionConcrete(_precision, _scale);
			}
			// Validation runs only when the config asks, and it applies to whichever object the
			// factory or the constructor made.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		/**
		 * Gives the same text as the record's toString for equal values.
		 */
		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecimalPrecision", new String[]{"Precision", "Scale"}, new Object[]{_precision, _scale});
		}
	}

	public static final class DecimalPrecisionDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecimalPrecision";
		public static DecimalPrecisionDescriptor INSTANCE = new DecimalPrecisionDescriptor();

		/**
		 * Describes this type itself as a record under TYPE_NAME.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Field ids double as bit indexes in the builder's missing-field set, so they must stay 0
		 * and 1 to match its size of 2.
		 */
		public static final short FIELD_ID_PRECISION = 0;
		public static final String FIELD_PRECISION = "Precision";
		public static final short FIELD_ID_SCALE = 1;
		public static final String FIELD_SCALE = "Scale";

		/**
		 * Both fields are read and written as int scalars.
		 */
		private ScalarDataType _precisionType = ScalarDataType.builder().setScalarType(ScalarType.intType).build();
		private ScalarDataType _scaleType = ScalarDataType.builder().setScalarType(ScalarType.intType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, Integer> _precisionConsumerInner1 = supplierInner1 -> supplierInner1.intValue(_precisionType);
		BiConsumer<DecimalPrecision._DecimalPrecisionBuilderImpl, DataSupplier> _precisionConsumer = (builder, supplier) -> builder.setPrecision(_precisionConsumerInner1.apply(supplier));

		Function<DataSupplier, Integer> _scaleConsumerInner1 = supplierInner1 -> supplierInner1.intValue(_scaleType);
		BiConsumer<DecimalPrecision._DecimalPrecisionBuilderImpl, DataSupplier> _scaleConsumer = (builder, supplier) -> builder.setScale(_scaleConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<Integer, DataConsumer> _precisionSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_precisionType, pInner1);
		/**
		 * Reads the int through the record's getter and passes it on boxed as an Integer.
		 */
		private BiConsumer<DecimalPrecision, DataConsumer> _precisionSupplier = (p, consumer) -> _precisionSupplierInner1.accept(p.getPrecision(), consumer);

		BiConsumer<Integer, DataConsumer> _scaleSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_scaleType, pInner1);
		private BiConsumer<DecimalPrecision, DataConsumer> _scaleSupplier = (p, consumer) -> _scaleSupplierInner1.accept(p.getScale(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<DecimalPrecision, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			// Like getFieldSupplier, returns the reader stored in the field's FieldMeta.
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<DecimalPrecision> precisionMeta = new FieldMeta(Optional.of(_precisionSupplier), Optional.of(_precisionConsumer), Optional.of(_precisionSupplierInner1), Optional.of(_precisionConsumerInner1), _precisionType, FIELD_PRECISION, Optional.empty());
		public FieldMeta<DecimalPrecision> scaleMeta = new FieldMeta(Optional.of(_scaleSupplier), Optional.of(_scaleConsumer), Optional.of(_scaleSupplierInner1), Optional.of(_scaleConsumerInner1), _scaleType, FIELD_SCALE, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public DecimalPrecision.DecimalPrecisionBuilder builder() {
			return new DecimalPrecision._DecimalPrecisionBuilderImpl();
		}

		/**
		 * Unlike the static builder(IBuilderConfig), this ignores any custom factory when making
		 * the builder, though build() still uses the factory from cc.
		 */
		public DecimalPrecision.DecimalPrecisionBuilder builder(IBuilderConfig cc) {
			return new DecimalPrecision._DecimalPrecisionBuilderImpl(cc);
		}

		public DecimalPrecisionDescriptor() {
			// Field initializers, including those written below this constructor, run before its
			// body, so every map and meta is set when init() is called.
			super.init();
		}

		/**
		 * No asserts are declared, so the map is empty and read-only.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * The instance initializer reads precisionMeta and scaleMeta, which must be set first.
		 * Insertion order keeps Precision before Scale when the map is iterated.
		 */
		protected Map<String, FieldMeta<DecimalPrecision>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecimalPrecision>>() {
			{
				put(FIELD_PRECISION, precisionMeta);
				put(FIELD_SCALE, scaleMeta);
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
		public Map<String, FieldMeta<DecimalPrecision>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// Maps 0 to Precision and 1 to Scale; any other id throws.
			switch (id) {
				case FIELD_ID_PRECISION: return FIELD_PRECISION;
				case FIELD_ID_SCALE: return FIELD_SCALE;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// False because both fields are scalars.
			return false;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new empty set on each call, so changing it does not affect later calls.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "e86a6bd7:6fe289d7";
		}
	}
}
