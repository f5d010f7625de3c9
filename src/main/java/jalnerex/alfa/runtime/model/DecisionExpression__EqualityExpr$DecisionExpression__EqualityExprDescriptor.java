/*
 * Runtime type metadata for the equality-expression record, shared through a single static
 * instance. For each of the two fields, operator and rhs, it pairs a read function with a write
 * function and bundles them in a FieldMeta. The read function pulls a typed value from a
 * DataSupplier and sets it on a builder. The write function pushes a record's value into a
 * DataConsumer. The FieldMeta objects sit in an unmodifiable map ordered by name, and
 * getFieldSupplier and getFieldConsumer resolve a field by looking it up there. The descriptor
 * also hands out builders and maps numeric field ids back to names.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

final public class DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor
		extends DefaultTypeDescriptor {

	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression__EqualityExpr";
	/**
	 * Static initializers run in textual order, so TYPE_NAME is already assigned when this
	 * instance builds _asUdtType_ from it.
	 */
	public static DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor INSTANCE = new DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor();

	private UdtDataType _asUdtType_ = UdtDataType
			.builder().setUdtType(UdtMetaType.recordType).
			setFullyQualifiedName(TYPE_NAME).build();

	/**
	 * The ids are the bit positions the builder uses in its missing-field set and the values
	 * fieldIdName translates: operator is 0 and rhs is 1.
	 */
	public static final short FIELD_ID_OPERATOR = 0;
	public static final String FIELD_OPERATOR = "operator";

	public static final short FIELD_ID_RHS = 1;
	public static final String FIELD_RHS = "rhs";

	/**
	 * These data types are passed to objectValue and consume, telling the supplier and consumer
	 * that operator is an enum type and rhs a trait type.
	 */
	private UdtDataType _operatorType = UdtDataType.builder()
			.setFullyQualifiedName("jalnerex.alfa.runtime.model.EqualityOperatorType")
			.setUdtType(UdtMetaType.enumType).build();

	private UdtDataType _rhsType = UdtDataType.builder()
			.setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
			.setUdtType(UdtMetaType.traitType).build();

	/**
	 * Decoding is done in two steps: the inner function reads one operator value typed by
	 * _operatorType and casts it, and the outer consumer stores it on a builder through
	 * setOperator, which rejects null.
	 */
	Function<DataSupplier, EqualityOperatorType> _operatorConsumerInner1 = (DataSupplier supplier) -> (EqualityOperatorType)supplier
			.objectValue(_operatorType);

	BiConsumer<DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl, DataSupplier> _operatorConsumer = (DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl impl,
			DataSupplier supplier) -> impl.setOperator(_operatorConsumerInner1.apply((DataSupplier)supplier));

	Function<DataSupplier, IExpression> _rhsConsumerInner1 = (DataSupplier supplier) -> (IExpression)supplier
			.objectValue(_rhsType);

	BiConsumer<DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl, DataSupplier> _rhsConsumer = (DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl impl,
			DataSupplier supplier) -> impl.setRhs(_rhsConsumerInner1.apply((DataSupplier)supplier));

	/**
	 * Encoding mirrors decoding: the outer supplier reads the record's getter, and the inner one
	 * writes that value, together with its data type, into the consumer.
	 */
	BiConsumer<EqualityOperatorType, DataConsumer> _operatorSupplierInner1 = (
			EqualityOperatorType obj, DataConsumer consumer) -> consumer.consume(_operatorType, obj);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private BiConsumer<DecisionExpression__EqualityExpr, DataConsumer> _operatorSupplier = (DecisionExpression__EqualityExpr instance,
			DataConsumer consumer) -> _operatorSupplierInner1
					.accept((EqualityOperatorType)instance.getOperator(), consumer);

	BiConsumer<IExpression, DataConsumer> _rhsSupplierInner1 = (IExpression obj,
			DataConsumer consumer) -> consumer.consume(_rhsType, obj);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private BiConsumer<DecisionExpression__EqualityExpr, DataConsumer> _rhsSupplier = (DecisionExpression__EqualityExpr instance,
			DataConsumer consumer) -> _rhsSupplierInner1.accept((IExpression)instance.getRhs(),
					consumer);

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Optional<BiConsumer<DecisionExpression__EqualityExpr, DataConsumer>> getFieldSupplier(String name) {
		// The name is looked up in _fieldsMeta_, which holds entries only for "operator" and
		// "rhs".
		return ((FieldMeta)_fieldsMeta_.get(name)).getSupplier();
	}

	@Override
	public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(
			String name) {
		return ((FieldMeta)_fieldsMeta_.get(name)).getConsumer();
	}
	
	/**
	 * Each FieldMeta takes, in order: the record-level supplier, the builder-level consumer, the
	 * value-level inner functions, the field's data type, its name and an empty option. The
	 * lambdas it takes are all declared above it, because field initializers run in textual order.
	 */
	public FieldMeta operatorMeta = new FieldMeta(
			Optional.of(_operatorSupplier), 
			Optional.of(_operatorConsumer),
			Optional.of(_operatorSupplierInner1),
			Optional.of(_operatorConsumerInner1),
			_operatorType,
			"operator", 
			Optional.empty());

	public FieldMeta rhsMeta = new FieldMeta(
			Optional.of(_rhsSupplier), 
			Optional.of(_rhsConsumer),
			Optional.of(_rhsSupplierInner1),
			Optional.of(_rhsConsumerInner1),
			_rhsType,
			"rhs", 
			Optional.empty());

	@Override
	public boolean hasBuilder() {
		return true;
	}

	@Override
	public boolean convertableToBuilder() {
		return true;
	}

	@Override
	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder builder() {
		return new DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl();
	}

	@Override
	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder builder(IBuilderConfig config) {
		return new DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl(config);
	}

	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor() {
		// Field initializers, including the field table, run before this body, so anything
		// super.init() reads through the overridden getters is already set.
		super.init();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
			new DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$1(this));

	/**
	 * The field table must be declared after operatorMeta and rhsMeta because its helper's
	 * constructor reads them.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Map<String, FieldMeta<DecisionExpression__EqualityExpr>> _fieldsMeta_ = Collections
			.unmodifiableMap(new DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$2(this));

	@Override
	public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Map<String, Assert> getAsserts() {
		return _asserts_;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Map<String, FieldMeta<DecisionExpression__EqualityExpr>> getAllFieldsMeta() {
		return _fieldsMeta_;
	}
	
	@Override
	public Optional<TypeDescriptor> getEntityKeyModel() {
        // There is no key model, matching get$key in the base class, which returns an empty key.
        return Optional.empty();
    }

	@Override
	public String fieldIdName(int id) {

		// For example, fieldIdName(1) returns "rhs", while any other id besides 0, such as 2,
		// throws AlfaRuntimeException.
		switch (id) {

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
		// This is a constant true; the rhs field is declared with a trait type in _rhsType.
		return true;
	}

	@Override
	public Set<String> getImmediateDescendants() {
		return Collections.emptySet();
	}
	
	@Override
	public Optional<Map<String,Expression>> getAnnotations() {
		return Optional.empty();
	}

	@Override
	public Set<ModifierType> getModifiers() {
		// A new empty set is allocated on every call, so changes a caller makes are never shared.
		return new DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor$3(this);
	}

	@Override
	public String getChecksum() {
		// The checksum is a constant string literal and is not computed from the fields at run
		// time.
		return "36503b1:";
	}
}
