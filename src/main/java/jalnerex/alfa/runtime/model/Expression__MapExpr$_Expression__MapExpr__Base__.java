/*
 * Holds the two field values together with the behaviour shared by the builder and the concrete
 * record. That behaviour covers the getters, name-based get, equality and hashing over both
 * fields, the string form and validation. Because the builder also extends this class, its
 * in-progress state sits in these same public fields. build() reads them to make the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class Expression__MapExpr$_Expression__MapExpr__Base__
{


    public IDataType _exprType;
    public Map<IExpression, IExpression> _expr;

    public Expression__MapExpr$_Expression__MapExpr__Base__(){
    }

    public Expression__MapExpr$_Expression__MapExpr__Base__(    IDataType arg_0,     Map<IExpression, IExpression> arg_1) {

        this._exprType = arg_0;
        this._expr = arg_1;
    }

    public IDataType getExprType(){
        return _exprType;
    }
    public Map<IExpression, IExpression> getExpr(){
        return _expr;
    }

    public int hashCode(){
        return Objects.hash(
        
             _exprType,  
             _expr);
    }

    public String toString() {

        String[] names = new String[2];
        Object[] values = new Object[2];

        names[0] = Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE;
        values[0] = _exprType;

        names[1] = Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR;
        values[1] = _expr;

        return Utils.udtToString(Expression__MapExpr$Expression__MapExprDescriptor.TYPE_NAME, names, values);
    }


    /**
     * Only two concrete records can be equal; a builder instance equals nothing but itself. For
     * example, two records with equal types and equal maps compare equal, matching hashCode.
     */
    public boolean equals(Object arg) {

        if (this == arg) {
            return true;
        } else if (this instanceof Expression__MapExpr$_Expression__MapExprConcrete == false || arg instanceof Expression__MapExpr$_Expression__MapExprConcrete == false) {
            return false;
        }
        Expression__MapExpr$_Expression__MapExprConcrete other = (Expression__MapExpr$_Expression__MapExprConcrete)arg;
        return  Objects.equals(this._exprType, other._exprType) &&
             Objects.equals(this._expr, other._expr);}

    public void traverse(Visitor cb) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor(){
        return Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE;
    }

    /**
     * Read counterpart of the builder's modify, keyed by the same field name constants.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
        case Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPRTYPE: return _exprType;
        case Expression__MapExpr$Expression__MapExprDescriptor.FIELD_EXPR: return _expr;
        default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Expects both fields to be non-null. It validates the type, every key, and every value that
     * is not null.
     */
    public void validate(IBuilderConfig builderConfig) {
        getExprType().validate(builderConfig);
        getExpr().keySet().forEach(element -> element.validate(builderConfig));
        getExpr().entrySet().stream().filter(e -> e.getValue() != null).forEach(element -> element.getValue().validate(builderConfig));
    }

}
