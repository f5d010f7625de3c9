/*
 * Mutable builder for DecisionRule that keeps its values in the fields inherited from the shared
 * base class and tracks, in a BitSet, which of the two mandatory fields are still unset. Setters
 * and add methods clear the field's bit. build checks the bits, then creates the record either
 * through a configured custom factory or directly as the concrete class, and validates it when the
 * config asks. modify lets the runtime set a field by its name, using the same names as the
 * descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class DecisionRule$_DecisionRuleBuilderImpl extends DecisionRule$_DecisionRule__Base__ implements DecisionRule$DecisionRuleBuilder
{
    private final IBuilderConfig __builderConfig;

    private BitSet __missingFields;


    /**
     * Uses the runtime's default BuilderConfig instance.
     */
    DecisionRule$_DecisionRuleBuilderImpl()
    {
        this( BuilderConfig.getInstance());
    }


    DecisionRule$_DecisionRuleBuilderImpl( IBuilderConfig config)
    {
        this.__builderConfig = config;
        // Bits 0 and 1 start set, marking Input and Output as missing until a setter clears them.
        this.__missingFields = new BitSet( 2);
        this.__missingFields.set( 0, 2);
    }


    protected IBuilderConfig builderConfig()
    {
        return this.__builderConfig;
    }


    @Override
    public TypeDescriptor descriptor()
    {
        return DecisionRule$DecisionRuleDescriptor.INSTANCE;
    }


    private void createInput()
    {
        this._input = new ArrayList();
    }

    @Override
    public DecisionRule$DecisionRuleBuilder addInput( DecisionExpression input)
    {
        AlfaUtils.notNull( DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  input);

        // The list is created lazily, so a builder with no inputs added keeps _input null.
        if ( this._input == null)
        {
            this.createInput();
        }

        this._input.add(  input);
        this.clearMissingFlag((short) 0);
        return this;
    }

    /**
     * Replaces an existing element only; on an empty list, for example index 0 right after
     * creation, ArrayList.set throws IndexOutOfBoundsException.
     */
    public DecisionRule$DecisionRuleBuilder setInput( int index,  DecisionExpression input)
    {
        AlfaUtils.notNull( DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  input);

        if ( this._input == null)
        {
            this.createInput();
        }

        this._input.set( index,  input);
        this.clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public DecisionRule$DecisionRuleBuilder addAllInput( List<DecisionExpression> inputs)
    {
        AlfaUtils.notNull( DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  inputs);

        if ( this._input == null)
        {
            this.createInput();
        }

        // Only the list argument goes through notNull, not its elements; an empty list still
        // clears the missing flag, so Input counts as set with zero entries.
        this._input.addAll( inputs);
        this.clearMissingFlag((short) 0);
        return this;
    }

    private DecisionRule$DecisionRuleBuilder setInput( final List<DecisionExpression> inputs)
    {
        AlfaUtils.notNull( DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  inputs);

        // Stores the caller's list itself, discarding anything added before; reached only through
        // modify.
        this._input = inputs;
        this.clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public DecisionRule$DecisionRuleBuilder setOutput( final IExpression output)
    {
        AlfaUtils.notNull( DecisionRule$DecisionRuleDescriptor.FIELD_OUTPUT,  output);

        this._output = output;
        this.clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public void modify( String fieldName,  Object value)
    {
        String field = fieldName;

        switch (field)
        {
            case "Input":
                this.setInput( (List<DecisionExpression>)value);
                break;
            case "Output":
                this.setOutput( (IExpression)value);
                break;
            default:
                throw new AlfaRuntimeException( ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }

    }

    @Override
    public DecisionRule build()
    {
        // Example: after only setOutput, this call receives a BitSet with bit 0 still set, marking
        // Input as unset.
        Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 2,  DecisionRule$DecisionRuleDescriptor.INSTANCE);
        DecisionRule rule;

        if ( this.builderConfig().getCustomBuilderFactory().isPresent())
        {
            IBuilderFactory factory = (IBuilderFactory) this.builderConfig().getCustomBuilderFactory().get();
            // Both branches pass _input through VectorCloner.immutableList, with the descriptor's
            // element writer, before handing it to the record.
            rule = (DecisionRule) factory.create(this.builderConfig(), this.descriptor(), VectorCloner.immutableList(this.builderConfig(), DecisionRule$DecisionRuleDescriptor.INSTANCE._inputSupplierInner1, this._input), this._output);
        }
        else
        {
            rule = new DecisionRule$_DecisionRuleConcrete(VectorCloner.immutableList(this.builderConfig(), DecisionRule$DecisionRuleDescriptor.INSTANCE._inputSupplierInner1, this._input), this._output);
        }
        // Validation runs on the built record, after the factory or constructor, and only when the
        // config enables it.
        if (this.builderConfig().shouldValidateOnBuild()) {
            rule.validate(this.builderConfig());
        }
        return rule;
    }

    private void clearMissingFlag( short fieldId)
    {
        this.__missingFields.clear(fieldId);
    }

    @Override
    public String toString()
    {
        return Utils.udtToString( DecisionRule$DecisionRuleDescriptor.TYPE_NAME, new String[]{ DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  DecisionRule$DecisionRuleDescriptor.FIELD_OUTPUT}, new Object[]{this._input, this._output});
    }
}
