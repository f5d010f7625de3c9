/*
 * Holds the two string fields and the record behaviour shared by the builder and the concrete
 * record: getters, name-based get, equality, hashing and string form. Both subclasses use these
 * same public fields, so the builder's setters and the record's getters work on the same storage
 * layout.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExpr__Base__ 
{
    public String _enumType;
    public String _enumField;

    public DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExpr__Base__()
    {
    }
    public DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExpr__Base__(String enumType,String enumField)
    {
        this._enumType = enumType;
        this._enumField = enumField;
    }

    public String getEnumType() {
        return this._enumType;
    }
    public String getEnumField() {
        return this._enumField;
    }
    @Override
    public int hashCode()
    {
        return Objects.hash(_enumType, _enumField);
    }
    @Override
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr", new String[]{"EnumType", "EnumField"}, new Object[]{_enumType, _enumField});
    }
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Equality holds only between concrete records, so a builder equals nothing but itself,
        // even when its values match a record's.
        if (!(this instanceof jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete) || !(obj instanceof jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete)) return false;
        jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete o = (jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete)obj;
        // Objects.equals treats two nulls as equal, which matches hashCode hashing the same two
        // fields in the same order.
        return (Objects.equals(_enumType, o._enumType)) && (Objects.equals(_enumField, o._enumField));
    }
    /**
     * Both fields are plain strings, so there is no nested value to visit.
     */
    public void traverse(Visitor visitor) {}

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    
    public TypeDescriptor descriptor() {
        return DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.INSTANCE;
    }

    /**
     * Looks a field up by its descriptor name; for example, "EnumField" returns getEnumField(),
     * and any other name throws AlfaRuntimeException.
     */
    public Object get(String name) {
        switch (name) {
        case DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ENUMTYPE: 
            return getEnumType();
        case DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ENUMFIELD: 
            return getEnumField();

        default: 
            throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    /**
     * The descriptor declares no asserts for this type, so there is nothing to check.
     */
    public void validate(IBuilderConfig builderConfig) {}
}
