/*
 * State and behaviour shared by the builder and the concrete record: the two public fields, their
 * getters, hashing, the string form, lookup by name and validation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

abstract public class DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExpr__Base__ {

	public EqualityOperatorType _operator;
	public IExpression _rhs;

	public DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExpr__Base__() {
	}

	public DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExpr__Base__(
			EqualityOperatorType operator, IExpression rhs) {
		this._operator = operator;
		this._rhs = rhs;
	}

	public EqualityOperatorType getOperator() {
		return this._operator;
	}

	public IExpression getRhs() {
		return this._rhs;
	}

	@Override
	public int hashCode() {
		// The hash combines operator, then rhs, which is consistent with equals comparing the same
		// two fields.
		return Objects.hash(
				_operator,
				_rhs);
	}

	@Override
	public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__EqualityExpr",
				new String[]{"operator", "rhs"}, new Object[]{_operator, _rhs});
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Two objects are equal only if both are concrete records with equal operator and rhs; a
		// builder equals nothing but itself, even when it holds the same values.
		if (!(this instanceof DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete) || !(obj instanceof DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete))
			return false;

		DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete other = (DecisionExpression__EqualityExpr$_DecisionExpression__EqualityExprConcrete) obj;

		return Objects.equals(this._operator, other._operator) &&
				Objects.equals(this._rhs, other._rhs);

	}

	public void traverse(Visitor visitor) {
	}

	/**
	 * There is no key, matching getEntityKeyModel in the descriptor.
	 */
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	}

	public TypeDescriptor descriptor() {
		return DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor.INSTANCE;
	}

	public Object get(String name) {
		switch (name) {

		case "operator":
			return _operator;

		case "rhs":
			return _rhs;

		default:
			// An unknown name throws rather than returning null.
			throw new AlfaRuntimeException("Cannot get unknown field " + name);
		}
	}

	/**
	 * Validation is delegated to each field's own validate with the same config, operator first,
	 * then rhs.
	 */
	public void validate(IBuilderConfig config) {
		getOperator().validate(config);
		getRhs().validate(config);
	}
}
