/*
 * Mutable builder for the math-expression record. The four values live in fields inherited from
 * the shared base class; each setter stores one and clears that field's bit in a missing-field
 * set. build checks that set before creating the record. Which class is instantiated, and whether
 * the result is validated, both depend on the builder config held by this instance. modify reaches
 * the same setters by field name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("all")
public final class Expression__MathExpr$_Expression__MathExprBuilderImpl extends Expression__MathExpr$_Expression__MathExpr__Base__ implements Expression__MathExpr$Expression__MathExprBuilder {
    private final IBuilderConfig __builderConfig;

    /**
     * Uses the config from BuilderConfig.getInstance().
     */
    Expression__MathExpr$_Expression__MathExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    /**
     * All four bits start set, one per field id, so a new builder reports every field missing
     * until that field's setter runs.
     */
    Expression__MathExpr$_Expression__MathExprBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new BitSet(4);
        __missingFields.set(0, 4);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    private BitSet __missingFields;

    @Override
    public TypeDescriptor descriptor() { 
        return Expression__MathExpr$Expression__MathExprDescriptor.INSTANCE; 
    }

    /**
     * Each setter passes the value to AlfaUtils.notNull before storing it, then clears its field's
     * bit; calling a setter twice just overwrites the value.
     */
    public Expression__MathExpr$Expression__MathExprBuilder setExprType(IDataType val) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExprType", val);

        _exprType = val;
        clearMissingFlag(Expression__MathExpr$Expression__MathExprDescriptor.FIELD_ID_EXPRTYPE);
        return this;
    }

    public Expression__MathExpr$Expression__MathExprBuilder setLhs(IExpression val) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Lhs", val);

        _lhs = val;
        clearMissingFlag(Expression__MathExpr$Expression__MathExprDescriptor.FIELD_ID_LHS);
        return this;
    }

    public Expression__MathExpr$Expression__MathExprBuilder setOperator(MathOperatorType val) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Operator", val);

        _operator = val;
        clearMissingFlag(Expression__MathExpr$Expression__MathExprDescriptor.FIELD_ID_OPERATOR);
        return this;
    }

    public Expression__MathExpr$Expression__MathExprBuilder setRhs(IExpression val) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Rhs", val);

        _rhs = val;
        clearMissingFlag(Expression__MathExpr$Expression__MathExprDescriptor.FIELD_ID_RHS);
        return this;
    }

    /**
     * Names must match the descriptor's field names exactly, e.g. "lhs" but "ExprType". A value of
     * the wrong type fails with ClassCastException at the cast, and any other name throws
     * AlfaRuntimeException tagged UnknownField.
     */
    public void modify(String fieldname, Object val) {
        switch(fieldname){
            case "ExprType":
                setExprType((IDataType)val);
                break;
            case "lhs":
                setLhs((IExpression)val);
                break;
            case "operator":
                setOperator((MathOperatorType)val);
                break;
            case "rhs":
                setRhs((IExpression)val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldname);
        }
    }

    public Expression__MathExpr build() {
        // The missing-field bits are checked first, with the field count 4; e.g. after only setLhs
        // and setRhs, bits 0 and 2 are still set.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 4, Expression__MathExpr$Expression__MathExprDescriptor.INSTANCE);
        Expression__MathExpr res;
        // When the config supplies a custom factory, that factory receives the descriptor and the
        // four values in id order, and the built-in concrete class is not created.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            res = (Expression__MathExpr)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _exprType, _lhs, _operator, _rhs);
        } else {
            res = (Expression__MathExpr)new Expression__MathExpr$_Expression__MathExprConcrete(_exprType, _lhs, _operator, _rhs);
        }
        // Validation runs only when the config asks for it, and only after the record has been
        // created.
        if (builderConfig().shouldValidateOnBuild())
            res.validate(builderConfig());
        return res;
    }

    private void clearMissingFlag(short id) {
        __missingFields.clear(id);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__MathExpr", new String[] {"ExprType","lhs","operator","rhs"}, new Object[] { _exprType,_lhs,_operator,_rhs });
    }
}
