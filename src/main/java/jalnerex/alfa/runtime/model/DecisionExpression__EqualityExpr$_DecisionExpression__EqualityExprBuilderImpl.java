/*
 * Mutable builder for the equality-expression record. The setters reject null, store the value in
 * the fields inherited from the base class and clear that field's bit in a missing-field set.
 * build checks that set, then creates the record through a configured custom factory or as the
 * concrete class, and validates it if the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

final public class DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl
		extends 
			DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExpr__Base__
			implements DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder
		{

	
	private final IBuilderConfig __builderConfig;

	/**
	 * Bitset specifying which values have been set. A value of true at index i indicates
	 * that the value referred to by index i has not been set. A value of false at index i
	 * indicates that the value has been set.
	 */
	private BitSet __missingFields;

	DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl() {
		this(BuilderConfig.getInstance());
	}

	DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprBuilderImpl(IBuilderConfig config) {
		__builderConfig = config;
		__missingFields = new BitSet(2);
		// Both bits start set, meaning both fields are missing; set(0, 2) covers indices 0 and 1,
		// with 2 exclusive.
		__missingFields.set(0, 2);
	}

	protected IBuilderConfig builderConfig() {
		return __builderConfig;
	}

	@Override
	public TypeDescriptor descriptor() {
		return DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor.INSTANCE;
	}

	@Override
	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder setOperator(EqualityOperatorType value) {
		AlfaUtils.notNull("Operator", value);
		_operator = value;
		// The bit index equals FIELD_ID_OPERATOR; setting the field again only clears a bit that
		// is already clear.
		clearMissingFlag((short) 0);
		return this;
	}

	@Override
	public DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprBuilder setRhs(IExpression value) {
		AlfaUtils.notNull("Rhs", value);
		_rhs = value;
		clearMissingFlag((short) 1);
		return this;
	}

	/**
	 * The value is cast before the setter runs, so a wrong type throws ClassCastException, while
	 * null passes the cast and is then rejected by the setter.
	 */
	public void modify(String name, Object value) {
		switch (name) {
			case "operator":
				setOperator((EqualityOperatorType) value);
				break;

			case "rhs":
				setRhs((IExpression) value);
				break;

			default:
				throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
		}
	}


	@Override
	public DecisionExpression__EqualityExpr build() {

		// If only setOperator was called, bit 1 is still set, and this check sees rhs as missing.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor.INSTANCE);

		DecisionExpression__EqualityExpr udtInstance;

		if (builderConfig().getCustomBuilderFactory().isPresent()) {
			// A custom factory receives the raw field values in declaration order and must return
			// this record interface, or the cast throws.
			udtInstance = (DecisionExpression__EqualityExpr)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _operator, _rhs);
		} else {
			udtInstance = new DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete(_operator, _rhs);
		}

		if (builderConfig().shouldValidateOnBuild())
			udtInstance.validate(builderConfig());
		return udtInstance;
	}

	private void clearMissingFlag(short flag) {
		__missingFields.clear(flag);
	}

	@Override
	public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__EqualityExpr",
				new String[]{"operator", "rhs"}, new Object[]{_operator, _rhs});
	}

}
