/*
 * Builds IExpression instances, and because the trait has no fields there is nothing to set before
 * building. The build step checks the empty missing-field set, creates the object and validates it
 * only if the config asks. Construction takes a builder config, defaulting to the shared
 * BuilderConfig, and that config decides both how the instance is made and whether it is
 * validated.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class IExpression$_IExpressionBuilderImpl extends IExpression$_IExpression__Base__ implements  IExpression$IExpressionBuilder {

    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    IExpression$_IExpressionBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    IExpression$_IExpressionBuilderImpl(IBuilderConfig builderConfig) {
        this.__builderConfig = builderConfig;
        this.__missingFields = new BitSet(0);
        // The range 0 to 0 is empty, so no field starts out flagged as missing.
        __missingFields.set(0, 0);
    }

    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
        return this.__builderConfig;
    }

    public TypeDescriptor descriptor() { return IExpression$IExpressionDescriptor.INSTANCE; }


    public void modify(java.lang.String name, java.lang.Object value) {
            switch(name) {
                default:
                // With no fields declared, every name, known or not, is rejected with
                // UnknownField.
                throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + name);
            }
        }



    public IExpression build() {
        Utils.assertMandatoryFieldsSet(this.__builderConfig, this.__missingFields, 0, IExpression$IExpressionDescriptor.INSTANCE);
        IExpression instance = null;
        // A custom factory in the config takes over creation; otherwise the plain concrete class
        // is used.
        if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
            instance = this.builderConfig().getCustomBuilderFactory().get().<IExpression>create(this.builderConfig(), this.descriptor());
        } else {
            instance = new IExpression$_IExpressionConcrete();

        }
        // Validation runs only when the config asks for it, on whichever instance was created.
        if (this.builderConfig().shouldValidateOnBuild()) {
            instance.validate(this.builderConfig());
        }
        return instance;
    }

    private void clearMissingFlag(short fieldId) {
        this.__missingFields.clear(fieldId);
    }


    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IExpression", new String[0], new Object[0]);
    }

}
