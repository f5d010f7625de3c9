/*
 * Mutable builder that stores the four equality-expression fields in the inherited base-class
 * fields and keeps a BitSet of the ones still unset, indexed by field id. Each setter rejects
 * null, stores the value and clears its bit, and modify routes a field name to the matching
 * setter. build() checks the bits, creates the record either through a configured custom factory
 * or as the concrete class, and validates it when the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl extends Expression__EqualityExpr$_Expression__EqualityExpr__Base__ implements Expression__EqualityExpr$Expression__EqualityExprBuilder
{
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means the field whose descriptor id is i has not yet been given a value.
     */
    private BitSet __missingFields;

    Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl()
    {
	this(BuilderConfig.getInstance());
    }

    Expression__EqualityExpr$_Expression__EqualityExprBuilderImpl(IBuilderConfig config) 
    {
        this.__builderConfig  = config;
        this.__missingFields = new BitSet(4);
        // set(0, 4) has an exclusive end, so it marks bits 0 to 3, one for each field.
        this.__missingFields.set(0, 4);
    }
    
    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
        return Expression__EqualityExpr$Expression__EqualityExprDescriptor.INSTANCE;
    }

    @Override
    public Expression__EqualityExpr$Expression__EqualityExprBuilder setExprType(IDataType exprType)
    {
        // The null check runs before anything is stored, so a rejected value leaves the old value
        // and the missing bit untouched.
        AlfaUtils.notNull("ExprType", exprType);
        this._exprType = exprType;
        // The id must equal FIELD_ID_EXPRTYPE; setting a field again overwrites it, and clearing
        // an already clear bit does nothing.
        this.clearMissingFlag((short)0);
        return this;
    }

    @Override
    public Expression__EqualityExpr$Expression__EqualityExprBuilder setLhs(IExpression lhs)
    {
        AlfaUtils.notNull("Lhs", lhs);
        this._lhs = lhs;
        this.clearMissingFlag((short)1);
        return this;
    }

    @Override
    public Expression__EqualityExpr$Expression__EqualityExprBuilder setOperator(EqualityOperatorType operator)
    {
        AlfaUtils.notNull("Operator", operator);
        this._operator = operator;
        this.clearMissingFlag((short)2);
        return this;
    }

    @Override
    public Expression__EqualityExpr$Expression__EqualityExprBuilder setRhs(IExpression rhs)
    {
        AlfaUtils.notNull("Rhs", rhs);
        this._rhs = rhs;
        this.clearMissingFlag((short)3);
        return this;
    }

    @Override
    public void modify(String name, Object value)
    {
        // The value is cast to the field's type, so a value of the wrong type throws
        // ClassCastException before the setter runs.
        switch (name)
        {
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_EXPRTYPE:
                setExprType((IDataType)value);
                break;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_LHS:
                setLhs((IExpression)value);
                break;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_OPERATOR:
                setOperator((EqualityOperatorType)value);
                break;
            case Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_RHS:
                setRhs((IExpression)value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field "+name);
        }
    }

    @Override
    public Expression__EqualityExpr build()
    {
        // Hands the missing-field bits, the field count 4 and the descriptor to
        // Utils.assertMandatoryFieldsSet before any record is constructed.
        Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 4, Expression__EqualityExpr$Expression__EqualityExprDescriptor.INSTANCE);

        Expression__EqualityExpr expr;

        if (this.builderConfig().getCustomBuilderFactory().isPresent())
        {
            // The factory receives the values in field-id order 0 to 3, and its result is cast to
            // the record interface.
            expr = (Expression__EqualityExpr) this.builderConfig().getCustomBuilderFactory().get().create(this.builderConfig(), this.descriptor(), this._exprType, this._lhs, this._operator, this._rhs);
        }
        else {
            expr = new Expression__EqualityExpr$_Expression__EqualityExprConcrete(_exprType, _lhs, _operator, _rhs);
        }

        // Validation runs only when the config requests it; it calls validate on each of the four
        // field values.
        if (this.builderConfig().shouldValidateOnBuild())
           expr.validate(this.builderConfig());

        return expr;                    
    }
    
    private void clearMissingFlag(short fieldId)
    {
        this.__missingFields.clear(fieldId);
    }

    @Override
    public String toString()
    {
        // Works on a partly filled builder as well; unset fields show as null.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__EqualityExpr", new String[]{Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_EXPRTYPE, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_LHS, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_OPERATOR, Expression__EqualityExpr$Expression__EqualityExprDescriptor.FIELD_RHS}, (Object[])new Object[]{this._exprType, this._lhs, this._operator, this._rhs});
    }
}
