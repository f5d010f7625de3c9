/*
 * Defines an immutable four-field record (expression type, left operand, relative operator, right
 * operand) together with its builder and its runtime type descriptor. A builder starts with every
 * field marked missing in a bit set, and each setter clears one bit. build() checks those bits,
 * then creates the record through a custom factory if the config has one, or through the private
 * concrete class otherwise, and validates it if the config asks. The descriptor stores per-field
 * lambdas that read values from a DataSupplier into builder setters and write record values to a
 * DataConsumer. The field ids 0 to 3 serve as both the bit positions and the keys of fieldIdName.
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
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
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

public interface Expression__RelativeExpr extends com.jalnerex.alfa.runtime.Record 
{

	IDataType getExprType();
	IExpression getLhs();
	RelativeOperatorType getOperator();
	IExpression getRhs();

	/**
	 * Uses the default BuilderConfig through the no-argument builder constructor and does not
	 * consult a custom builder factory here; build() still checks the config for one.
	 */
	public static Expression__RelativeExprBuilder builder()	{
		return new _Expression__RelativeExprBuilderImpl();
	}

 	/**
 	 * With a custom factory present, the factory's builder is cast to this builder interface, so a
 	 * factory returning another type fails here with ClassCastException.
 	 */
 	public static Expression__RelativeExprBuilder builder(IBuilderConfig bc)	{
 		if (bc.getCustomBuilderFactory().isPresent())	{
 			return (Expression__RelativeExprBuilder) ((com.jalnerex.alfa.runtime.IBuilderFactory)bc.getCustomBuilderFactory().get())
 				.builder(bc, Expression__RelativeExprDescriptor.INSTANCE);
 		}
		return new _Expression__RelativeExprBuilderImpl(bc);
	}

	default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig bc)	{
		return AlfaUtils.toBuilder(bc, this);
	}

	default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder()	{
		return toBuilder(BuilderConfig.getInstance());
	}

	public interface Expression__RelativeExprBuilder extends com.jalnerex.alfa.runtime.Builder, AlfaObject
	{
		Expression__RelativeExprBuilder setExprType(IDataType val);
		IDataType getExprType();
		Expression__RelativeExprBuilder setLhs(IExpression val);
		IExpression getLhs();
		Expression__RelativeExprBuilder setOperator(RelativeOperatorType val);
		RelativeOperatorType getOperator();
		Expression__RelativeExprBuilder setRhs(IExpression val);
		IExpression getRhs();
		Expression__RelativeExpr build();
	}

	/**
	 * Holds the state and value semantics shared by the concrete record and the builder, so both
	 * expose the same getters, get, validate, hashCode and toString over the same four fields.
	 */
	public static abstract class _Expression__RelativeExpr__Base__ 
	{

		/**
		 * Public and mutable; builder setters assign them directly, and the concrete record
		 * receives them once through its constructor.
		 */
		public IDataType _exprType;
		public IExpression _lhs;
		public RelativeOperatorType _operator;
		public IExpression _rhs;

		public _Expression__RelativeExpr__Base__()
		{
		}
		
		public _Expression__RelativeExpr__Base__(IDataType _exprType, IExpression _lhs, RelativeOperatorType _operator, IExpression _rhs)
		{

			this._exprType = _exprType;
			this._lhs = _lhs;
			this._operator = _operator;
			this._rhs = _rhs;
        }

		public IDataType getExprType() { return _exprType; }

		public IExpression getLhs() { return _lhs; }

		public RelativeOperatorType getOperator() { return _operator; }

		public IExpression getRhs() { return _rhs; }


		/**
		 * Hashes the same four fields that equals compares, keeping the two consistent for
		 * concrete records.
		 */
		public int hashCode() {
			return Objects.hash(this.getExprType(), this.getLhs(), this.getOperator(), this.getRhs());
		}

	    public String toString() {
	    	return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__RelativeExpr", new String[]{ "ExprType", "lhs", "operator", "rhs" }, 
				new Object[]{ _exprType, _lhs, _operator, _rhs });
	    }


	    /**
	     * Only identity or two concrete records with equal fields compare equal; a builder equals
	     * nothing but itself, so two builders holding identical values are unequal.
	     */
	    public boolean equals(Object o) {
	        if (this == o) return true;

			if ( !(this instanceof _Expression__RelativeExprConcrete) || ! (o instanceof _Expression__RelativeExprConcrete))
				return false;

			_Expression__RelativeExprConcrete rhs = (_Expression__RelativeExprConcrete) o;

			return
				Objects.equals(_exprType, rhs._exprType) &&
				Objects.equals(_lhs, rhs._lhs) &&
				Objects.equals(_operator, rhs._operator) &&
				Objects.equals(_rhs, rhs._rhs);
		}

		/**
		 * Does nothing, so a visitor passed here never reaches the lhs or rhs sub-expressions.
		 */
		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return Expression__RelativeExprDescriptor.INSTANCE;
		}



		/**
		 * Field names are case-sensitive and match the descriptor's FIELD_ constants, so
		 * "ExprType" has a capital E while the other three are lower case; any other name throws.
		 */
		public Object get(String fieldName) {
			switch(fieldName) {
				case "ExprType":  return this._exprType;
				case "lhs":  return this._lhs;
				case "operator":  return this._operator;
				case "rhs":  return this._rhs;
				default:
					throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		/**
		 * Delegates to each field in declaration order; if one validation throws, the later fields
		 * are not checked, and an unset field on a builder makes the call on null throw
		 * NullPointerException.
		 */
		public void validate(IBuilderConfig __builderConfig) {
			getExprType().validate(__builderConfig);
			getLhs().validate(__builderConfig);
			getOperator().validate(__builderConfig);
			getRhs().validate(__builderConfig);

		}

	}

	/**
	 * Both constructors are private, so outside this interface an instance can only come from the
	 * builder's build().
	 */
	public static final class _Expression__RelativeExprConcrete extends Expression__RelativeExpr._Expression__RelativeExpr__Base__ implements Expression__RelativeExpr {


		private _Expression__RelativeExprConcrete() {
		}

		private _Expression__RelativeExprConcrete(IDataType _exprType, IExpression _lhs, RelativeOperatorType _operator, IExpression _rhs) {
			super(_exprType, _lhs, _operator, _rhs);
		}



	}

	/**
	 * Mutable builder that reuses the base class fields and adds a config and a record of which
	 * fields are still unset.
	 */
	public static final class _Expression__RelativeExprBuilderImpl extends Expression__RelativeExpr._Expression__RelativeExpr__Base__ implements Expression__RelativeExpr.Expression__RelativeExprBuilder {

		private final IBuilderConfig __builderConfig;
		/**
		 * Bit i set means field id i has not been given yet; build() passes this set to the
		 * mandatory-field check.
		 */
		private BitSet __missingFields;


		private _Expression__RelativeExprBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _Expression__RelativeExprBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;

			// set(0, 4) has an exclusive end, so it sets bits 0 to 3, one for each field id.
			__missingFields = new BitSet(4);
			__missingFields.set(0, 4);
		}

		protected IBuilderConfig builderConfig() { return __builderConfig; }

		public TypeDescriptor descriptor() {
			return Expression__RelativeExprDescriptor.INSTANCE;
		}

		/**
		 * Each setter rejects null, assigns the value, clears its field's bit and returns this for
		 * chaining; setting a field twice just overwrites it, and its bit stays clear.
		 */
		public Expression__RelativeExprBuilder setExprType(IDataType value)	{ 
			AlfaUtils.notNull("ExprType", value);
			this._exprType=value;
			clearMissingFlag(Expression__RelativeExprDescriptor.FIELD_ID_EXPRTYPE);
			return this;
		}

		public Expression__RelativeExprBuilder setLhs(IExpression value)	{ 
			AlfaUtils.notNull("Lhs", value);
			this._lhs=value;
			clearMissingFlag(Expression__RelativeExprDescriptor.FIELD_ID_LHS);
			return this;
		}

		public Expression__RelativeExprBuilder setOperator(RelativeOperatorType value)	{ 
			AlfaUtils.notNull("Operator", value);
			this._operator=value;
			clearMissingFlag(Expression__RelativeExprDescriptor.FIELD_ID_OPERATOR);
			return this;
		}

		public Expression__RelativeExprBuilder setRhs(IExpression value)	{ 
			AlfaUtils.notNull("Rhs", value);
			this._rhs=value;
			clearMissingFlag(Expression__RelativeExprDescriptor.FIELD_ID_RHS);
			return this;
		}


		/**
		 * Maps the same names as get() onto the typed setters, so null checks and missing-bit
		 * tracking still apply; a value of the wrong type fails the cast with ClassCastException.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "ExprType":
					setExprType((IDataType) val);
					break;

				case "lhs":
					setLhs((IExpression) val);
					break;

				case "operator":
					setOperator((RelativeOperatorType) val);
					break;

				case "rhs":
					setRhs((IExpression) val);
					break;

				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field "+fieldName);
			}
		}

		/**
		 * Example: if only lhs and rhs were set, bits 0 and 2 remain, and the check is given those
		 * bits, the field count 4 and the descriptor to report against.
		 */
		public Expression__RelativeExpr build()	{

			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, Expression__RelativeExprDescriptor.INSTANCE);

			Expression__RelativeExpr obj;


 			// The factory receives the config, this descriptor and the four values in field id
 			// order, and its result is cast to the record interface.
 			if (builderConfig().getCustomBuilderFactory().isPresent())	{
	 			obj = (Expression__RelativeExpr) ((com.jalnerex.alfa.runtime.IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _exprType, _lhs, _operator, _rhs);
			} else {
				obj =  new _Expression__RelativeExprConcrete(_exprType, _lhs, _operator, _rhs);
			}

			// Validation is optional and controlled only by the config; without it the record is
			// returned unvalidated.
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());

			return obj;
		}

		/**
		 * Field ids are shorts from the descriptor and are used directly as bit indexes.
		 */
		private void clearMissingFlag(short flag)	{
			__missingFields.clear(flag);
		}

	    public String toString() {
	    	return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__RelativeExpr", new String[]{ "ExprType", "lhs", "operator", "rhs" }, 
				new Object[]{ _exprType, _lhs, _operator, _rhs });
	    }

	}

	/**
	 * Describes the record to the runtime: its type name, field types and names, per-field
	 * read/write lambdas, builders and metadata.
	 */
	public static final class Expression__RelativeExprDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {

		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__RelativeExpr";

		/**
		 * Created during class initialization; its instance fields are all initialized before the
		 * constructor body runs init.
		 */
		public static Expression__RelativeExprDescriptor INSTANCE = new Expression__RelativeExprDescriptor();
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Expression__RelativeExprDescriptor.TYPE_NAME).build();
		/**
		 * Each id is a bit position in the builder's missing set, and each name matches the
		 * strings used by get and modify.
		 */
		public static final short FIELD_ID_EXPRTYPE = 0;
		public static final String FIELD_EXPRTYPE = "ExprType";
		public static final short FIELD_ID_LHS = 1;
		public static final String FIELD_LHS = "lhs";
		public static final short FIELD_ID_OPERATOR = 2;
		public static final String FIELD_OPERATOR = "operator";
		public static final short FIELD_ID_RHS = 3;
		public static final String FIELD_RHS = "rhs";

		/**
		 * Type descriptors handed to DataSupplier and DataConsumer; the two expression fields and
		 * the type field are declared as traits and the operator as an enum.
		 */
		private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
		private UdtDataType _lhsType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
		private UdtDataType _operatorType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RelativeOperatorType").setUdtType(UdtMetaType.enumType).build();
		private UdtDataType _rhsType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();

		/**
		 * The inner function reads a typed object from the supplier; the outer one passes it to
		 * the builder setter, so reading a field also checks it for null and clears its missing
		 * bit.
		 */
		Function<DataSupplier,IDataType> _exprTypeConsumerInner1 = supplier -> (IDataType) supplier.objectValue(_exprTypeType);
		BiConsumer<_Expression__RelativeExprBuilderImpl,DataSupplier> _exprTypeConsumer = (builder,supplier) -> { builder.setExprType(_exprTypeConsumerInner1.apply(supplier)); };

		Function<DataSupplier,IExpression> _lhsConsumerInner1 = supplier -> (IExpression) supplier.objectValue(_lhsType);
		BiConsumer<_Expression__RelativeExprBuilderImpl,DataSupplier> _lhsConsumer = (builder,supplier) -> { builder.setLhs(_lhsConsumerInner1.apply(supplier)); };

		Function<DataSupplier,RelativeOperatorType> _operatorConsumerInner1 = supplier -> (RelativeOperatorType) supplier.objectValue(_operatorType);
		BiConsumer<_Expression__RelativeExprBuilderImpl,DataSupplier> _operatorConsumer = (builder,supplier) -> { builder.setOperator(_operatorConsumerInner1.apply(supplier)); };

		Function<DataSupplier,IExpression> _rhsConsumerInner1 = supplier -> (IExpression) supplier.objectValue(_rhsType);
		BiConsumer<_Expression__RelativeExprBuilderImpl,DataSupplier> _rhsConsumer = (builder,supplier) -> { builder.setRhs(_rhsConsumerInner1.apply(supplier)); };

		/**
		 * The inner consumer writes a value with its field type; the outer one pulls that value
		 * from a record through its getter.
		 */
		BiConsumer<IDataType,DataConsumer> _exprTypeSupplierInner1 = (value, consumer) -> consumer.consume(_exprTypeType, value);
		private BiConsumer<Expression__RelativeExpr,DataConsumer> _exprTypeSupplier = (record,consumer) -> _exprTypeSupplierInner1.accept(record.getExprType(), consumer) ;

		BiConsumer<IExpression,DataConsumer> _lhsSupplierInner1 = (value, consumer) -> consumer.consume(_lhsType, value);
		private BiConsumer<Expression__RelativeExpr,DataConsumer> _lhsSupplier = (record,consumer) -> _lhsSupplierInner1.accept(record.getLhs(), consumer) ;

		BiConsumer<RelativeOperatorType,DataConsumer> _operatorSupplierInner1 = (value, consumer) -> consumer.consume(_operatorType, value);
		private BiConsumer<Expression__RelativeExpr,DataConsumer> _operatorSupplier = (record,consumer) -> _operatorSupplierInner1.accept(record.getOperator(), consumer) ;

		BiConsumer<IExpression,DataConsumer> _rhsSupplierInner1 = (value, consumer) -> consumer.consume(_rhsType, value);
		private BiConsumer<Expression__RelativeExpr,DataConsumer> _rhsSupplier = (record,consumer) -> _rhsSupplierInner1.accept(record.getRhs(), consumer) ;

		/**
		 * Looks the name up in _fieldsMeta_; for an unknown name the map returns null, so the call
		 * throws NullPointerException instead of returning empty.
		 */
		public Optional<BiConsumer<Expression__RelativeExpr,DataConsumer>> getFieldSupplier(String fieldName)	{
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName)	{
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * These must be declared after the supplier and consumer lambdas they wrap, because
		 * Optional.of would throw on a field that is still null.
		 */
		public FieldMeta exprTypeMeta = new  FieldMeta(Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer), Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1), _exprTypeType, "ExprType", Optional.empty());

		public FieldMeta lhsMeta = new  FieldMeta(Optional.of(_lhsSupplier), Optional.of(_lhsConsumer), Optional.of(_lhsSupplierInner1), Optional.of(_lhsConsumerInner1), _lhsType, "lhs", Optional.empty());

		public FieldMeta operatorMeta = new  FieldMeta(Optional.of(_operatorSupplier), Optional.of(_operatorConsumer), Optional.of(_operatorSupplierInner1), Optional.of(_operatorConsumerInner1), _operatorType, "operator", Optional.empty());

		public FieldMeta rhsMeta = new  FieldMeta(Optional.of(_rhsSupplier), Optional.of(_rhsConsumer), Optional.of(_rhsSupplierInner1), Optional.of(_rhsConsumerInner1), _rhsType, "rhs", Optional.empty());

		/**
		 * Both flags are fixed true, as this descriptor always has a builder to offer.
		 */
		public boolean hasBuilder() {
			return true;
		}
		public boolean convertableToBuilder() {
			return true;
		}

		/**
		 * Unlike the interface's static builder(IBuilderConfig), these create the builder directly
		 * without asking a custom factory.
		 */
		public Expression__RelativeExprBuilder builder() {
			return new _Expression__RelativeExprBuilderImpl();
		}

		public Expression__RelativeExprBuilder builder(IBuilderConfig cc) {
			return new _Expression__RelativeExprBuilderImpl(cc);
		}

		/**
		 * Field initializers, including the field meta map below, run before this body, so init
		 * sees them populated.
		 */
		public Expression__RelativeExprDescriptor() {
			super.init();
		}

		/**
		 * Empty map, so this record declares no asserts.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>() {});
	
		/**
		 * The double-brace initializer reads exprTypeMeta to rhsMeta, which must already be set by
		 * earlier declarations; LinkedHashMap keeps the insertion order, which matches field id
		 * order.
		 */
		protected Map<String,FieldMeta<Expression__RelativeExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<Expression__RelativeExpr>>() {
			{
				put(Expression__RelativeExprDescriptor.FIELD_EXPRTYPE, exprTypeMeta);
				put(Expression__RelativeExprDescriptor.FIELD_LHS, lhsMeta);
				put(Expression__RelativeExprDescriptor.FIELD_OPERATOR, operatorMeta);
				put(Expression__RelativeExprDescriptor.FIELD_RHS, rhsMeta);
			}}
		);

		@Override
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		@Override
		public Map<String,Assert> getAsserts() {
			return _asserts_;
		}

		@Override
		public Map<String,FieldMeta<Expression__RelativeExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Inverse of the FIELD_ID_ constants, for example 2 gives "operator"; any id outside 0 to
		 * 3 throws.
		 */
		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_EXPRTYPE:
					return FIELD_EXPRTYPE;

				case FIELD_ID_LHS:
					return FIELD_LHS;

				case FIELD_ID_OPERATOR:
					return FIELD_OPERATOR;

				case FIELD_ID_RHS:
					return FIELD_RHS;

				default:
					throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			return true;
		}

		/**
		 * An empty set, so no descendant types are reported.
		 */
		@Override
		public Set<String> getImmediateDescendants() {
			return java.util.Collections.emptySet();
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		/**
		 * Returns a new empty mutable set on each call, so changes a caller makes never show up in
		 * later calls.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
			final Set<ModifierType> ret = new HashSet<ModifierType>() {{
			}};
			return ret;
		}

		@Override
		public String getChecksum() {
			return "2f3d7e41:eee41c5d";
		}


	}


}
