/*
 * Holds the four field values shared by the builder and the record class. It also provides the
 * getters, by-name access, equality, hashing, text form and validation that both classes inherit.
 * The fields are public, so builder setters and the equals method of another instance read and
 * write them directly.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings("all")
public abstract class Expression__MathExpr$_Expression__MathExpr__Base__ {
    public Expression__MathExpr$_Expression__MathExpr__Base__() {
    }

    public Expression__MathExpr$_Expression__MathExpr__Base__(IDataType exprType, IExpression lhs, MathOperatorType operator, IExpression rhs) {
        this._exprType = exprType;
        this._lhs = lhs;
        this._operator = operator;
        this._rhs = rhs;
    }

    public IDataType _exprType;
    public IDataType getExprType() {return _exprType;}
    public IExpression _lhs;
    public IExpression getLhs() {return _lhs;}
    public MathOperatorType _operator;
    public MathOperatorType getOperator() {return _operator;}
    public IExpression _rhs;
    public IExpression getRhs() {return _rhs;}

    /**
     * The hash combines all four fields in id order, consistent with equals comparing the same
     * four.
     */
    @Override
    public int hashCode() {
            return Objects.hash(_exprType,_lhs,_operator,_rhs);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__MathExpr", new String[] {"ExprType","lhs","operator","rhs"}, new Object[] { _exprType,_lhs,_operator,_rhs });
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        // Equality is only possible between two record instances; a builder is equal to nothing
        // but itself, even when the values are identical.
        if (!(this instanceof Expression__MathExpr$_Expression__MathExprConcrete) || !(o instanceof Expression__MathExpr$_Expression__MathExprConcrete)) return false;

        Expression__MathExpr$_Expression__MathExprConcrete other = (Expression__MathExpr$_Expression__MathExprConcrete)o;


        return
                Objects.equals(_exprType, other._exprType) &&
                Objects.equals(_lhs, other._lhs) &&
                Objects.equals(_operator, other._operator) &&
                Objects.equals(_rhs, other._rhs);

    }

    public void traverse(Visitor v) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Expression__MathExpr$Expression__MathExprDescriptor.INSTANCE;
    }

    /**
     * Returns the raw value for an exact field name, e.g. "rhs" gives _rhs; any other name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
            case "ExprType":
                return _exprType;
            case "lhs":
                return _lhs;
            case "operator":
                return _operator;
            case "rhs":
                return _rhs;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Delegates to each field value's own validate method in id order: ExprType, lhs, operator,
     * then rhs.
     */
    public void validate(IBuilderConfig config) {
        getExprType().validate(config);
        getLhs().validate(config);
        getOperator().validate(config);
        getRhs().validate(config);
    }
}
