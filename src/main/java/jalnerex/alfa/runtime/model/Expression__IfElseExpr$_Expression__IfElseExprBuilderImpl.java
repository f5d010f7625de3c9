/*
 * Mutable builder that collects the four fields of the if/else record and checks them before
 * building. A four-bit BitSet starts with every field marked missing. Each setter stores its
 * argument in the inherited field and clears that field's bit. build() has Utils check the bits,
 * then creates the record through the config's custom builder factory if there is one, or directly
 * as the concrete class otherwise. It then validates the record when the config asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl extends Expression__IfElseExpr$_Expression__IfElseExpr__Base__ implements Expression__IfElseExpr$Expression__IfElseExprBuilder  {
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;
    
    Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }
    
    Expression__IfElseExpr$_Expression__IfElseExprBuilderImpl(IBuilderConfig config) {
        __builderConfig = config;
        // Bits 0 to 3 match the descriptor's field ids; a set bit means the field has not been
        // supplied yet.
        __missingFields = new BitSet(4);
        __missingFields.set(0, 4);
                // The else branch is optional, so it is preset to empty here, which also clears
                // bit 3. Only bits 0 to 2 can still be set at build time.
                setElseExp(Optional.empty());
                
                
    }
    
    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Expression__IfElseExpr$Expression__IfElseExprDescriptor.INSTANCE;
    }
    
    
@Override
public Expression__IfElseExpr$Expression__IfElseExprBuilder setExprType(IDataType value) {
        AlfaUtils.<IDataType>notNull("ExprType", value);
        _exprType = value;
        
    clearMissingFlag(Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_EXPRTYPE);
    return this;
    }
@Override
public Expression__IfElseExpr$Expression__IfElseExprBuilder setCondition(IExpression value) {
        AlfaUtils.<IExpression>notNull("Condition", value);
        _condition = value;
        
    clearMissingFlag(Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_CONDITION);
    return this;
    }
@Override
public Expression__IfElseExpr$Expression__IfElseExprBuilder setIfExp(IExpression value) {
        AlfaUtils.<IExpression>notNull("IfExp", value);
        _ifExp = value;
        
    clearMissingFlag(Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_IFEXP);
    return this;
    }
@Override
public Expression__IfElseExpr$Expression__IfElseExprBuilder setElseExp(Optional<IExpression> value) {
        AlfaUtils.<Optional<IExpression>>notNull("ElseExp", value);
        _elseExp = value;
        
    clearMissingFlag(Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_ELSEEXP);
    return this;
    }
    @Override
    public Expression__IfElseExpr$Expression__IfElseExprBuilder setElseExp(IExpression value) {
        // Unlike the Optional overload, this one has no null check: a null value is stored as
        // Optional.empty and still clears bit 3.
        _elseExp = Optional.ofNullable(value);
        
    clearMissingFlag(Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ID_ELSEEXP);
    return this;
    }
    
    /**
     * Generic setter keyed by field name, casting the value to the field's type. A value of the
     * wrong type fails with ClassCastException; for elseExp an Optional is required, not a bare
     * IExpression. An unknown name throws AlfaRuntimeException tagged UnknownField.
     */
    @Override
    public void modify(String name, Object value) {
        switch (name) {        
        case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_EXPRTYPE : { setExprType((IDataType) value); break;}
        case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_CONDITION : { setCondition((IExpression) value); break;}
        case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_IFEXP : { setIfExp((IExpression) value); break;}
        case Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ELSEEXP : { setElseExp((Optional<IExpression>) value); break;}
        default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

    @Override
    public Expression__IfElseExpr build() {
        // Passes the missing-field bits and the field count of 4 to Utils, which checks the
        // mandatory fields against the config before any record is constructed.
        Utils.<Expression__IfElseExpr>assertMandatoryFieldsSet(builderConfig(), __missingFields, (short)4, Expression__IfElseExpr$Expression__IfElseExprDescriptor.INSTANCE);
        Expression__IfElseExpr e;
        // When a custom factory is present, it receives the config, the descriptor and the four
        // values in field-id order, and its result is cast to the record interface.
        if ( builderConfig().getCustomBuilderFactory().isPresent() ) {
            e = (Expression__IfElseExpr) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), this.descriptor(), _exprType, _condition, _ifExp, _elseExp);
        } else {
            e = new Expression__IfElseExpr$_Expression__IfElseExprConcrete(_exprType, _condition, _ifExp, _elseExp);
        }

        // Validation is optional here and runs on the finished record, which in turn validates
        // each field value.
        if ( builderConfig().shouldValidateOnBuild() ) {
            e.validate(builderConfig());;
        }
        return e;
    }
    
    
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }
    
    @Override
    public String toString() {
        // Values are listed in the same order as the names, so each name lines up with its value.
        return Utils.<Expression__IfElseExpr>udtToString(Expression__IfElseExpr$Expression__IfElseExprDescriptor.TYPE_NAME, new String[]{Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_EXPRTYPE, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_CONDITION, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_IFEXP, Expression__IfElseExpr$Expression__IfElseExprDescriptor.FIELD_ELSEEXP}, new Object[]{_exprType, _condition, _ifExp, _elseExp});
    }
}
