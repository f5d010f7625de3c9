/*
 * Holds the four field values shared by the builder and the concrete record, and supplies their
 * getters, equality, hashing, printing, name-based lookup and validation. The builder writes these
 * public fields through its setters and passes them to the concrete constructor, which stores them
 * unchanged.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Expression__IfElseExpr$_Expression__IfElseExpr__Base__   {
    
    
public IDataType _exprType;    
public IExpression _condition;    
public IExpression _ifExp;    
public Optional<IExpression> _elseExp;    
    public Expression__IfElseExpr$_Expression__IfElseExpr__Base__() {
        super();
    }
    
    public Expression__IfElseExpr$_Expression__IfElseExpr__Base__(IDataType exprType, IExpression condition, IExpression ifExp, Optional<IExpression> elseExp) {
        super();
        
        this._exprType = exprType;
        this._condition = condition;
        this._ifExp = ifExp;
        this._elseExp = elseExp;
    }
    
    
public IDataType getExprType() {
        return _exprType;
    }
public IExpression getCondition() {
        return _condition;
    }
public IExpression getIfExp() {
        return _ifExp;
    }
public Optional<IExpression> getElseExp() {
        return _elseExp;
    }
    
    
    /**
     * Combines the same four fields that equals compares, so equal records hash alike.
     */
    public @Override int hashCode() {
        return Objects.hash(_exprType, _condition, _ifExp, _elseExp);
    }
    
    public @Override String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__IfElseExpr", new String[] {Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_EXPRTYPE, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_CONDITION, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_IFEXP, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ELSEEXP}, new Object[] {_exprType, _condition, _ifExp, _elseExp});
    }
    
    /**
     * Equality holds only between two instances of the concrete record class, compared field by
     * field. A builder is equal only to itself, even when another object holds the same values.
     */
    public @Override boolean equals(Object __o) {
        if (this == __o) return true;
        if (!(this instanceof Expression__IfElseExpr$_Expression__IfElseExprConcrete) || !(__o instanceof Expression__IfElseExpr$_Expression__IfElseExprConcrete)) return false;
        Expression__IfElseExpr$_Expression__IfElseExprConcrete __v = (Expression__IfElseExpr$_Expression__IfElseExprConcrete) __o;
        if (!Objects.equals(_exprType, __v._exprType)) return false;
        if (!Objects.equals(_condition, __v._condition)) return false;
        if (!Objects.equals(_ifExp, __v._ifExp)) return false;
        if (!Objects.equals(_elseExp, __v._elseExp)) return false;
        
        return true;
    }
    
    /**
     * Does nothing, so no visitor callback is made for this type or its fields.
     */
    public void traverse(Visitor v) { }
    
    /**
     * This record has no entity key, which matches the empty key model in the descriptor.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }
    
    public TypeDescriptor descriptor() {
        return Expression__IfElseExpr$Expression__IfElseExprDescriptor.INSTANCE;
    }
    
    /**
     * Reads a field by its descriptor name; for example, "elseExp" returns the Optional itself,
     * not its content. Any other name throws AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName) { 
            
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_EXPRTYPE: return _exprType;
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_CONDITION: return _condition;
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_IFEXP: return _ifExp;
                case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ELSEEXP: return _elseExp;
        
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Recurses into the field values in field order, and checks the else branch only when it is
     * present.
     */
    public void validate(com.jalnerex.alfa.runtime.IBuilderConfig config) {


        getExprType().validate(config);
        getCondition().validate(config);
        getIfExp().validate(config);
        if ( getElseExp().isPresent() ) {
            getElseExp().get().validate(config);
        }
    }

}
