/*
 * Builder for the field-less IDecisionExpression trait. Because the trait has no fields, the
 * missing-field bit set starts empty and the mandatory check in build() has nothing to flag.
 * build() then creates the object, either through a custom factory from the config or as the
 * default concrete class. Afterwards it validates the object only if the config asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class IDecisionExpression$_IDecisionExpressionBuilderImpl extends IDecisionExpression$_IDecisionExpression__Base__ implements IDecisionExpression$IDecisionExpressionBuilder{

    
    private final IBuilderConfig __builderConfig;

    private BitSet __missingFields; //bit set for those fields which are mandatory=true if descriptor has > 0 mandatory fields
    
    IDecisionExpression$_IDecisionExpressionBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    IDecisionExpression$_IDecisionExpressionBuilderImpl(IBuilderConfig config) {
        this.__builderConfig = config;
        // set(0,0) covers an empty range, so no bit is set and no field starts as missing.
        this.__missingFields = new BitSet(0);
        this.__missingFields.set(0,0);
    }

    protected IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }
    
    @Override
    public TypeDescriptor descriptor() {
        return IDecisionExpression$IDecisionExpressionDescriptor.INSTANCE;
    }

    
    @Override
    public void modify(java.lang.String __fieldName_, java.lang.Object value) {
        // No field names are known, so every name leads to an UnknownField error.
        switch (__fieldName_) {
        }
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + __fieldName_);
    }

    public IDecisionExpression build() {
    
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 0, IDecisionExpression$IDecisionExpressionDescriptor.INSTANCE);
        IDecisionExpression newObj;
        // If the config supplies a custom factory, that factory creates the object from this
        // builder's config and descriptor. Otherwise the default concrete class is instantiated
        // directly.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            newObj = (IDecisionExpression)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor());
        else
            newObj = new IDecisionExpression$_IDecisionExpressionConcrete();
        
        // Validation is opt-in per config. For this trait, the base validate() has an empty body.
        if (builderConfig().shouldValidateOnBuild()){
            newObj.validate(builderConfig());
        }
        
        return newObj;
    }
    
    private void clearMissingFlag(short idx) { this.__missingFields.clear(idx); }
    
    public java.lang.String toString() {
        // The output shows only the type name, because there are no field names or values.
        return Utils.udtToString("jalnerex.alfa.runtime.model.IDecisionExpression", new String[0], new Object[0]);
    }
    
}
