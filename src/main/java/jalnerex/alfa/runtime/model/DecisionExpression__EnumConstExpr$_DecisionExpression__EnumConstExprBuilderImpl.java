/*
 * Collects the two string values for the enum-constant record, tracks which ones are still unset,
 * and assembles the record on build. Each setter checks its value with AlfaUtils.notNull, stores
 * it in the inherited base field and clears that field's bit in __missingFields; modify routes
 * name-keyed writes to the same setters. build checks the bits, creates the record through a
 * custom factory when the config provides one, or through the concrete class otherwise, and
 * validates it if the config asks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl extends DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExpr__Base__ implements DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder
{
    final private IBuilderConfig __builderConfig;
    private BitSet __missingFields;
    DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }
    DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprBuilderImpl(IBuilderConfig config)
    {
        __builderConfig = config;
        // There is one bit per mandatory field, and all start set; bit positions are the FIELD_ID
        // constants, so after only setEnumType is called, bit 1 stays set.
        __missingFields = new BitSet(2);
        __missingFields.set(0, 2);
    }
    protected IBuilderConfig builderConfig() 
    { 
        return __builderConfig; 
    }
    @Override
    public TypeDescriptor descriptor() {
        return DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.INSTANCE;
    }
    @Override
    public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder setEnumType(String enumType)
    {
        AlfaUtils.notNull(DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ENUMTYPE, enumType);
        _enumType = enumType;
        // Setting the same field again replaces the value; the bit is already clear, so clearing
        // it again changes nothing.
        clearMissingFlag(DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ID_ENUMTYPE);
        return this;
    }

    @Override
    public DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprBuilder setEnumField(String enumField)
    {
        AlfaUtils.notNull(DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ENUMFIELD, enumField);
        _enumField = enumField;
        clearMissingFlag(DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.FIELD_ID_ENUMFIELD);
        return this;
    }

    @Override
    public void modify(String name, Object value) {
        switch (name) {
            case "EnumType":
            {
                // The cast assumes a String, so any other value type throws ClassCastException,
                // while null passes the cast and reaches the setter's notNull check.
                setEnumType((String) value);
                break;
            }
            case "EnumField":
            {
                setEnumField((String) value);
                break;
            }
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }
    @Override
    public DecisionExpression__EnumConstExpr build()
    {
        // The bitset and the field count of 2 are checked against this descriptor before any
        // object is created.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.INSTANCE);
        DecisionExpression__EnumConstExpr result;
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            // A custom factory receives the config, the descriptor and the field values in
            // declaration order, EnumType then EnumField, and its result is cast to the record
            // type.
            result = (DecisionExpression__EnumConstExpr)((IBuilderFactory)this.builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _enumType, _enumField); 
        }
        else
        {
            // The new record gets its own copies of the builder's field references, so later
            // setter calls on this builder do not change it.
            result = new jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr$_DecisionExpression__EnumConstExprConcrete(_enumType, _enumField);
        }
        if (this.builderConfig().shouldValidateOnBuild())
        {
            // Validation runs only when the config asks for it on build.
            result.validate(this.builderConfig());
        }
        return result;
    }

    private void clearMissingFlag(short index)
    {
        __missingFields.clear(index);
    }
    @Override
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr", new String[]{"EnumType", "EnumField"}, new Object[]{_enumType, _enumField});
    }
}
