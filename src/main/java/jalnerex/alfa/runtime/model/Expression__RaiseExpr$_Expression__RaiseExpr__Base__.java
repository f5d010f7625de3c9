/*
 * Holds the four raise expression fields and the behaviour shared by the record and the builder,
 * both of which extend it. Getters, get by field name, hashCode, toString and validate all read
 * the same public fields, so a builder sees its own setter writes directly. Equality is decided
 * only between Concrete instances, by comparing all four fields.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;

import java.util.Objects;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import jalnerex.alfa.runtime.model.asserts.DataQualityType;
import jalnerex.alfa.runtime.model.asserts.SeverityType;

public abstract class Expression__RaiseExpr$_Expression__RaiseExpr__Base__ {
    /**
     * Public and mutable: the builder assigns them through super, and the Concrete constructor
     * fills them once.
     */
    public SeverityType _severity;
    public DataQualityType _dqType;
    public ConstraintType _constraintType;
    public IExpression _message;

    public Expression__RaiseExpr$_Expression__RaiseExpr__Base__ () {
    }

    public Expression__RaiseExpr$_Expression__RaiseExpr__Base__ (SeverityType p_severity, DataQualityType p_dqType, ConstraintType p_constraintType, IExpression p_message) {
        this._severity = p_severity;
        this._dqType = p_dqType;
        this._constraintType = p_constraintType;
        this._message = p_message;
    }


    
    public SeverityType getSeverity () {
        return _severity;
    }
    
    public DataQualityType getDqType () {
        return _dqType;
    }
    
    public ConstraintType getConstraintType () {
        return _constraintType;
    }
    
    public IExpression getMessage () {
        return _message;
    }
    


    /**
     * The record has no key, so this always returns empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key () {
        return Optional.empty();
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a partly filled builder can still be hashed.
        return Objects.hash(_severity, _dqType, _constraintType, _message);
    }

    @Override
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Expression__RaiseExpr", new String[] {
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_SEVERITY,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_DQTYPE,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_CONSTRAINTTYPE,
                Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_MESSAGE
        }, new Object[]{_severity, _dqType, _constraintType, _message});
    }

    @Override
    public boolean equals (Object obj) {
        if ( this == obj )
            return true;

        // The check on this makes any builder instance unequal to everything but itself; two
        // builders holding identical fields are not equal.
        if ( !(this instanceof Expression__RaiseExpr$_Expression__RaiseExprConcrete) || ! (obj instanceof Expression__RaiseExpr$_Expression__RaiseExprConcrete) )
            return false;

        Expression__RaiseExpr$_Expression__RaiseExprConcrete other = (Expression__RaiseExpr$_Expression__RaiseExprConcrete) obj;

        // Objects.equals treats two nulls as equal, so each field is compared null-safely.
        if (Objects.equals(_severity, other._severity) && Objects.equals(_dqType, other._dqType) && Objects.equals(_constraintType, other._constraintType) && Objects.equals(_message, other._message))
            return true;
        else
            return false;
    }

    public void traverse(Visitor visitor)
    {
    }

    public TypeDescriptor descriptor () {
        return Expression__RaiseExpr$Expression__RaiseExprDescriptor.INSTANCE;
    }


    /**
     * Uses the same names as the descriptor; any other name throws AlfaRuntimeException.
     */
    public Object get(String field) {
        switch (field) {
            
            case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_SEVERITY:
                return getSeverity();
            
            case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_DQTYPE:
                return getDqType();
            
            case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_CONSTRAINTTYPE:
                return getConstraintType();
            
            case Expression__RaiseExpr$Expression__RaiseExprDescriptor.FIELD_MESSAGE:
                return getMessage();
            
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + field);
        }
    }
    
    /**
     * Calls validate on each field in the order severity, dqType, constraintType, message. Each
     * field must be non-null here, and the first call that throws stops the rest.
     */
    public void validate (IBuilderConfig builderConfig) {
        getSeverity().validate(builderConfig);
        getDqType().validate(builderConfig);
        getConstraintType().validate(builderConfig);
        getMessage().validate(builderConfig);
    }
}
