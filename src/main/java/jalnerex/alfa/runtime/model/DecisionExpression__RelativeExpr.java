/*
 * Defines a record holding a relative operator and a right-hand expression, plus its builder and
 * its runtime type descriptor. A builder comes from the static builder() methods or the
 * descriptor. Each setter stores a non-null value and clears that field's missing bit. build()
 * checks those bits, then creates the concrete object or asks a configured custom factory to. The
 * built object and the builder share one base class holding the two fields, equality, hashing,
 * lookup by name and validation. The descriptor maps each field name to a FieldMeta whose lambdas
 * let codecs read values into a builder or write them out of an object.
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
 * Decision table cell that compares the input with a relative operator.
 */
public interface DecisionExpression__RelativeExpr extends com.jalnerex.alfa.runtime.Record {

	/**
	 * Both accessors are implemented by the shared base class below, which the concrete record
	 * extends.
	 */
	RelativeOperatorType getOperator();
	IExpression getRhs();

	/**
	 * Always returns the built-in builder with the default BuilderConfig; a custom factory in that
	 * config still takes part later, in build().
	 */
	static DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder builder() {
		return new DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprDescriptor.INSTANCE);
		} else {
			return new DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl(bc);
		}
	}

	/**
	 * Turning the record back into a builder is left to AlfaUtils with the given config; the
	 * result is cast unchecked to whatever builder type the caller expects.
	 */
	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	/**
	 * Same as above, using the default BuilderConfig.
	 */
	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	/**
	 * Setters return the builder; build() turns the collected values into a
	 * DecisionExpression__RelativeExpr.
	 */
	public interface DecisionExpression__RelativeExprBuilder extends Builder, AlfaObject {
		DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder setOperator(RelativeOperatorType v);
		RelativeOperatorType getOperator();
		DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder setRhs(IExpression v);
		IExpression getRhs();
		DecisionExpression__RelativeExpr build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _DecisionExpression__RelativeExpr__Base__ {
		/**
		 * Public and non-final so the builder subclass can assign them; they stay null until a
		 * setter or the two-argument constructor sets them.
		 */
		public RelativeOperatorType _operator;
		public IExpression _rhs;

		public _DecisionExpression__RelativeExpr__Base__() {
		}

		public _DecisionExpression__RelativeExpr__Base__(RelativeOperatorType _operator, IExpression _rhs) {
			this._operator = _operator;
			this._rhs = _rhs;
		}

		public RelativeOperatorType getOperator() {
			return _operator;
		}

		public IExpression getRhs() {
			return _rhs;
		}

		/**
		 * Hashes the same two fields that equals() compares, so equal concrete objects get equal
		 * hashes.
		 */
		public int hashCode() {
			return Objects.hash(_operator, _rhs);
		}

		public String toString() {
			// Names and values are listed in field-id order, operator then rhs.
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__RelativeExpr", new String[]{"operator", "rhs"}, new Object[]{_operator, _rhs});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			// Both sides must be the concrete class, so a builder, or an object of another class
			// made by a custom factory, never equals a record even with the same field values.
			if (!(this instanceof DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprConcrete) || !(o instanceof DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprConcrete)) return false;
			DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprConcrete rhs = (DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprConcrete) o;
			return Objects.equals(_operator, rhs._operator) &&
				Objects.equals(_rhs, rhs._rhs);
		}

		/**
		 * Visits nothing; neither field is handed to the visitor.
		 */
		public void traverse(Visitor v) {
		}

		/**
		 * This record has no key, which matches the descriptor's empty entity key model.
		 */
		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "operator": return _operator;
				case "rhs": return _rhs;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Calls validate on each field value, so both fields must be non-null when this runs.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getOperator().validate(__builderConfig);
			getRhs().validate(__builderConfig);
		}
	}

	/**
	 * Its constructors are private, so records of this class come only from code inside the
	 * enclosing interface, mainly the builder's build().
	 */
	public static final class _DecisionExpression__RelativeExprConcrete extends DecisionExpression__RelativeExpr._DecisionExpression__RelativeExpr__Base__ implements DecisionExpression__RelativeExpr {

		private _DecisionExpression__RelativeExprConcrete() {
		}

		/**
		 * Used by build() with the builder's current field values.
		 */
		private _DecisionExpression__RelativeExprConcrete(RelativeOperatorType _operator, IExpression _rhs) {
			super(_operator, _rhs);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _DecisionExpression__RelativeExprBuilderImpl extends DecisionExpression__RelativeExpr._DecisionExpression__RelativeExpr__Base__ implements DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder {

		/**
		 * Kept for build(), which reads the custom factory and the validate-on-build flag from it.
		 */
		private final IBuilderConfig __builderConfig;
		/**
		 * Bit i stands for the field with descriptor id i: 0 is operator, 1 is rhs.
		 */
		private BitSet __missingFields;

		private _DecisionExpression__RelativeExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _DecisionExpression__RelativeExprBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			// Both bits start set because neither field has a default; for example, after only
			// setOperator, bit 1 is still set and build() refuses.
			__missingFields = new BitSet(2);
			__missingFields.set(0, 2);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprDescriptor.INSTANCE;
		}

		public DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder setOperator(RelativeOperatorType v) {
			AlfaUtils.notNull("operator", v);
			this._operator = v;
			// Clearing an already clear bit does nothing, so a field can be set again any number
			// of times.
			clearMissingFlag(DecisionExpression__RelativeExprDescriptor.FIELD_ID_OPERATOR);
			return this;
		}

		public DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder setRhs(IExpression v) {
			AlfaUtils.notNull("rhs", v);
			this._rhs = v;
			clearMissingFlag(DecisionExpression__RelativeExprDescriptor.FIELD_ID_RHS);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				// A value of the wrong type throws ClassCastException at the cast, before the
				// setter runs.
				case "operator": setOperator((RelativeOperatorType) val); break;
				case "rhs": setRhs((IExpression) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public DecisionExpression__RelativeExpr build() {
			// 2 is the number of field bits to check.
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprDescriptor.INSTANCE);
			DecisionExpression__RelativeExpr obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (DecisionExpression__RelativeExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _operator, _rhs);
			} else {
				// Later setter calls on this builder change only the builder's own fields, not
				// this object's.
				obj = new DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprConcrete(_operator, _rhs);
			}
			// Validation of the finished object runs only when the config asks for it.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__RelativeExpr", new String[]{"operator", "rhs"}, new Object[]{_operator, _rhs});
		}
	}

	/**
	 * Single shared description of this type: field ids and names, their data types, and reader
	 * and writer lambdas per field.
	 */
	public static final class DecisionExpression__RelativeExprDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression__RelativeExpr";
		public static DecisionExpression__RelativeExprDescriptor INSTANCE = new DecisionExpression__RelativeExprDescriptor();

		/**
		 * Describes this type as a record named TYPE_NAME; getUdtDataType returns it.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * The ids are the bit positions in the builder's missing set and the order followed by
		 * fieldIdName, toString and the custom factory's arguments.
		 */
		public static final short FIELD_ID_OPERATOR = 0;
		public static final String FIELD_OPERATOR = "operator";
		public static final short FIELD_ID_RHS = 1;
		public static final String FIELD_RHS = "rhs";

		/**
		 * operator is typed as an enum and rhs as a trait; codecs receive these types when reading
		 * or writing the fields.
		 */
		private UdtDataType _operatorType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RelativeOperatorType").setUdtType(UdtMetaType.enumType).build();
		private UdtDataType _rhsType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, RelativeOperatorType> _operatorConsumerInner1 = supplierInner1 -> (RelativeOperatorType) supplierInner1.objectValue(_operatorType);
		BiConsumer<DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl, DataSupplier> _operatorConsumer = (builder, supplier) -> builder.setOperator(_operatorConsumerInner1.apply(supplier));

		Function<DataSupplier, IExpression> _rhsConsumerInner1 = supplierInner1 -> (IExpression) supplierInner1.objectValue(_rhsType);
		BiConsumer<DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl, DataSupplier> _rhsConsumer = (builder, supplier) -> builder.setRhs(_rhsConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<RelativeOperatorType, DataConsumer> _operatorSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_operatorType, pInner1);
		/**
		 * Reads the field through the record's getter and passes it to the inner writer, which
		 * pairs it with the field type.
		 */
		private BiConsumer<DecisionExpression__RelativeExpr, DataConsumer> _operatorSupplier = (p, consumer) -> _operatorSupplierInner1.accept(p.getOperator(), consumer);

		BiConsumer<IExpression, DataConsumer> _rhsSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_rhsType, pInner1);
		private BiConsumer<DecisionExpression__RelativeExpr, DataConsumer> _rhsSupplier = (p, consumer) -> _rhsSupplierInner1.accept(p.getRhs(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<DecisionExpression__RelativeExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		/**
		 * The stored consumer is typed on this type's builder impl, so it must be given such a
		 * builder; an unknown name throws NullPointerException, as in getFieldSupplier.
		 */
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<DecisionExpression__RelativeExpr> operatorMeta = new FieldMeta(Optional.of(_operatorSupplier), Optional.of(_operatorConsumer), Optional.of(_operatorSupplierInner1), Optional.of(_operatorConsumerInner1), _operatorType, FIELD_OPERATOR, Optional.empty());
		public FieldMeta<DecisionExpression__RelativeExpr> rhsMeta = new FieldMeta(Optional.of(_rhsSupplier), Optional.of(_rhsConsumer), Optional.of(_rhsSupplierInner1), Optional.of(_rhsConsumerInner1), _rhsType, FIELD_RHS, Optional.empty());

		/**
		 * Both true: records of this type can be built and turned back into a builder.
		 */
		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Always the built-in builder with the default config; no custom factory is asked for the
		 * builder here, unlike the static builder(IBuilderConfig).
		 */
		public DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder builder() {
			return new DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl();
		}

		/**
		 * Built-in builder with the given config; that config's custom factory is still used by
		 * build().
		 */
		public DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprBuilder builder(IBuilderConfig cc) {
			return new DecisionExpression__RelativeExpr._DecisionExpression__RelativeExprBuilderImpl(cc);
		}

		/**
		 * Java runs every field initializer of this class before this body, so the types, lambdas,
		 * metas and maps are all set when init() runs.
		 */
		public DecisionExpression__RelativeExprDescriptor() {
			super.init();
		}

		/**
		 * No asserts are declared for this type, so the map is empty.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * Insertion order puts operator before rhs, matching the field ids; the wrapper makes the
		 * map read-only.
		 */
		protected Map<String, FieldMeta<DecisionExpression__RelativeExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<DecisionExpression__RelativeExpr>>() {
			{
				put(FIELD_OPERATOR, operatorMeta);
				put(FIELD_RHS, rhsMeta);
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
		public Map<String, FieldMeta<DecisionExpression__RelativeExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Inverse of the FIELD_ID constants; for example 1 gives "rhs", and any id other than 0 or
		 * 1 throws.
		 */
		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_OPERATOR: return FIELD_OPERATOR;
				case FIELD_ID_RHS: return FIELD_RHS;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			// True, matching rhs being declared with a trait type.
			return true;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			// Empty: no type is listed as extending this record.
			return Collections.emptySet();
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			// Returns a new empty set on each call, so no two callers share one set.
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "fbf856dd:0f67e99d";
		}
	}
}
