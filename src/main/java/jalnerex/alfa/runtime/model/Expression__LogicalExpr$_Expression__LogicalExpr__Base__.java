/*
 * Shared state and behavior for both the builder and the concrete record: four public fields,
 * their getters, value-based equals and hashCode, lookup by name and validation. Both subclasses
 * use the same fields, so the builder passes them directly to the concrete constructor. validate
 * delegates to each field value's own validate.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Expression__LogicalExpr$_Expression__LogicalExpr__Base__ {

    /**
     * Set by the four-argument constructor or by the builder setters; each is null until assigned.
     */
    public IDataType _exprType;
    public IExpression _lhs;
    public LogicalOperatorType _operator;
    public IExpression _rhs;
    
    public Expression__LogicalExpr$_Expression__LogicalExpr__Base__() {
    }

    public Expression__LogicalExpr$_Expression__LogicalExpr__Base__(
        IDataType _exprType,
        IExpression _lhs,
        LogicalOperatorType _operator,
        IExpression _rhs
    ) {
        this._exprType = _exprType;
        this._lhs = _lhs;
        this._operator = _operator;
        this._rhs = _rhs;
    }

    public IDataType getExprType() {
        return this._exprType;
    }
    
    public IExpression getLhs() {
        return this._lhs;
    }
    
    public LogicalOperatorType getOperator() {
        return this._operator;
    }
    
    public IExpression getRhs() {
        return this._rhs;
    }
    

    public int hashCode() {
        // Hashes all four fields in field-id order; Objects.hash accepts null fields.
        return Objects.hash(this._exprType, this._lhs, this._operator, this._rhs);
    }

    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__LogicalExpr" , 
          new String[]{"ExprType", "lhs", "operator", "rhs"}, 
          new Object[]{this._exprType, this._lhs, this._operator, this._rhs} );
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) return true;
        // Both objects must be concrete records, so a builder equals only itself even when it
        // holds the same values; the fields are then compared with Objects.equals, which treats
        // two nulls as equal.
        if (!(this instanceof Expression__LogicalExpr$_Expression__LogicalExprConcrete) || !(rhs instanceof Expression__LogicalExpr$_Expression__LogicalExprConcrete)) return false;


        Expression__LogicalExpr$_Expression__LogicalExprConcrete r = (Expression__LogicalExpr$_Expression__LogicalExprConcrete)rhs;
        return  Objects.equals(this._exprType, r._exprType) && Objects.equals(this._lhs, r._lhs) && Objects.equals(this._operator, r._operator) && Objects.equals(this._rhs, r._rhs); 
    }

    public void traverse(Visitor _consumer_) {
        
    }

    public Optional<? extends  com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Expression__LogicalExpr$Expression__LogicalExprDescriptor.INSTANCE ;
    }

    /**
     * Mirrors the builder's modify: for example, get("operator") returns _operator, and any other
     * name throws AlfaRuntimeException.
     */
    public Object get(String name) {
        switch ( name ) {
        
            case "ExprType" :
                return _exprType;
            
            case "lhs" :
                return _lhs;
            
            case "operator" :
                return _operator;
            
            case "rhs" :
                return _rhs;
            
            default :
                throw new AlfaRuntimeException("Cannot get unknown field " + name );
        }
    }

    /**
     * Validates the field values in field-id order and stops at the first exception; every field
     * must be set, since each getter's result is dereferenced.
     */
    public void validate(IBuilderConfig builderConfig) {
        getExprType().validate(builderConfig);
        getLhs().validate(builderConfig);
        getOperator().validate(builderConfig);
        getRhs().validate(builderConfig);
    }

}
