/*
 * Mutable builder that gathers the four field values in the inherited base fields and tracks which
 * are still unset in a BitSet. The setters and modify write to the base fields and clear that
 * field's bit. build() checks the bits, then creates the record either through a configured custom
 * factory or as the default concrete class, and validates it when the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl extends Expression__LogicalExpr$_Expression__LogicalExpr__Base__  implements Expression__LogicalExpr$Expression__LogicalExprBuilder {

    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
    /**
     * Bit i set means the field with id i has not been assigned yet.
     */
    private java.util.BitSet __missingFields;

    Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl() {
      // Falls back to the shared default BuilderConfig instance.
      this (com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    Expression__LogicalExpr$_Expression__LogicalExprBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
      __builderConfig = builderConfig;
      __missingFields = new java.util.BitSet(4);
      // set(0, 4) marks bits 0 through 3 as missing, one per field id; the end index is exclusive.
      __missingFields.set(0, 4);
    }

    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return Expression__LogicalExpr$Expression__LogicalExprDescriptor.INSTANCE ;
    }

    /**
     * Every setter follows the same steps: null check under the label shown, store in the base
     * field, clear the field's bit. Setting a field twice overwrites the value, and clearing an
     * already-clear bit has no effect.
     */
    public Expression__LogicalExpr$Expression__LogicalExprBuilder setExprType(IDataType val) {
      AlfaUtils.notNull("ExprType",val);
      _exprType = val ;
      clearMissingFlag(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_ID_EXPRTYPE);
      return this;
    }
    
    public Expression__LogicalExpr$Expression__LogicalExprBuilder setLhs(IExpression val) {
      AlfaUtils.notNull("Lhs",val);
      _lhs = val ;
      clearMissingFlag(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_ID_LHS);
      return this;
    }
    
    public Expression__LogicalExpr$Expression__LogicalExprBuilder setOperator(LogicalOperatorType val) {
      AlfaUtils.notNull("Operator",val);
      _operator = val ;
      clearMissingFlag(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_ID_OPERATOR);
      return this;
    }
    
    public Expression__LogicalExpr$Expression__LogicalExprBuilder setRhs(IExpression val) {
      AlfaUtils.notNull("Rhs",val);
      _rhs = val ;
      clearMissingFlag(Expression__LogicalExpr$Expression__LogicalExprDescriptor.FIELD_ID_RHS);
      return this;
    }
    
    /**
     * Generic setter keyed by field name that routes to the typed setters so missing-flag tracking
     * still applies. A value of the wrong type fails at the cast with ClassCastException, and an
     * unmatched name such as "Lhs" throws AlfaRuntimeException with UnknownField, since matching
     * is case-sensitive.
     */
    public void modify(String name, Object val) {
        switch ( name ) {
        
            case "ExprType" :
                setExprType((IDataType) val);
                break;
            
            case "lhs" :
                setLhs((IExpression) val);
                break;
            
            case "operator" :
                setOperator((LogicalOperatorType) val);
                break;
            
            case "rhs" :
                setRhs((IExpression) val);
                break;
            
            default :
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name );
        }
    }

    public Expression__LogicalExpr build() {
        // Hands the remaining missing bits and the field count 4 to the runtime's mandatory-field
        // check before any record is created.
        Utils.assertMandatoryFieldsSet(builderConfig(),  __missingFields, 4, (TypeDescriptor) Expression__LogicalExpr$Expression__LogicalExprDescriptor.INSTANCE);
        
        Expression__LogicalExpr expr;
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // The custom factory receives the config, this descriptor and the four values in
            // field-id order, and its result is cast to the record interface.
            expr = (Expression__LogicalExpr) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(),  _exprType, _lhs, _operator, _rhs);
        } else {
            expr = new Expression__LogicalExpr$_Expression__LogicalExprConcrete( _exprType, _lhs, _operator, _rhs);
        }

        // Validation runs only when the config requests it, and it runs on the built record rather
        // than on the builder.
        if (builderConfig().shouldValidateOnBuild()) {
            expr.validate(builderConfig());
        }
        
        return expr;
    }

    /**
     * fieldId is one of the FIELD_ID constants, 0 to 3.
     */
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }
    
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__LogicalExpr" , 
          new String[]{"ExprType", "lhs", "operator", "rhs"}, 
          new Object[]{_exprType, _lhs, _operator, _rhs});
    }
        
}
