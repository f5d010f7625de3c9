/*
 * Holds the four fields and the behaviour shared by the builder and the record: getters, lookup by
 * name, hashing, equality, string form and validation. The fields are public and mutable, and the
 * builder's setters write to them directly.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings("unchecked")
public abstract class Expression__EqualityExpr$_Expression__EqualityExpr__Base__
{
    public IDataType _exprType;
    public IExpression _lhs;
    public EqualityOperatorType _operator;
    public IExpression _rhs;

    public Expression__EqualityExpr$_Expression__EqualityExpr__Base__() {}

    public Expression__EqualityExpr$_Expression__EqualityExpr__Base__(
	 IDataType exprType,
	 IExpression lhs,
	 EqualityOperatorType operator,
	 IExpression rhs
    )
    {
        this._exprType = exprType;
        this._lhs = lhs;
        this._operator = operator;
        this._rhs = rhs;
    }

    public IDataType getExprType() { return this._exprType; }
    public IExpression getLhs() { return this._lhs; }
    public EqualityOperatorType getOperator() { return this._operator; }
    public IExpression getRhs() { return this._rhs; }
    
    @Override
    public int hashCode()
    {
        // Hashes the same four fields in id order that equals compares, so equal records give
        // equal hashes.
        return Objects.hash(this._exprType, this._lhs, this._operator, this._rhs);
    }

    @Override
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__EqualityExpr", new String[]{Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_EXPRTYPE, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_LHS, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_OPERATOR, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_RHS}, (Object[])new Object[]{this._exprType, this._lhs, this._operator, this._rhs});
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        // Both sides must be the concrete record class, so a builder is equal only to itself, even
        // to a record or builder holding the same values.
        if (!(this instanceof Expression__EqualityExpr$_Expression__EqualityExprConcrete) || !(obj instanceof Expression__EqualityExpr$_Expression__EqualityExprConcrete))
        {
            return false;
        }

        var other = (Expression__EqualityExpr$_Expression__EqualityExprConcrete)obj;

        return Objects.equals(this._exprType, other._exprType) && Objects.equals(this._lhs, other._lhs) && Objects.equals(this._operator, other._operator) && Objects.equals(this._rhs, other._rhs);
    }
    
    public void traverse(Visitor visitor)
    {

    }

    /**
     * Reports no key, matching the descriptor's empty entity key model.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {

        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return Expression__EqualityExpr$Expression__EqualityExprDescriptor.INSTANCE;
    }

    public Object get(String name)
    {
        // Names must match the descriptor constants exactly; any other name, such as "Lhs",
        // throws.
        switch (name)
        {
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_EXPRTYPE:
                return this._exprType;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_LHS:
                return this._lhs;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_OPERATOR:
                return this._operator;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_RHS:
                return this._rhs;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    public void validate(IBuilderConfig config)
    {
        // Fields are validated in id order, so if one validate call throws, the later fields are
        // not checked.
        this.getExprType().validate(config);
        this.getLhs().validate(config);
        this.getOperator().validate(config);
        this.getRhs().validate(config);
    }
}
