/*
 * Holds the Input and Output state and the behaviour shared by the builder and the concrete
 * record: accessors, name-based get, string form, hashing, equality and validation. Equality is
 * limited to concrete records, so a builder compares equal only to itself.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class DecisionRule$_DecisionRule__Base__
{
    /**
     * Public and non-final; the builder writes them one at a time and the concrete constructor
     * sets both together.
     */
    public List<DecisionExpression> _input;
    public IExpression _output;


    public DecisionRule$_DecisionRule__Base__()
    {
    }


    public DecisionRule$_DecisionRule__Base__(List<DecisionExpression> input, final IExpression output)
    {
        this._input = input;
        this._output = output;
    }


    public List<DecisionExpression> getInput()
    {
        return this._input;
    }


    public IExpression getOutput()
    {
        return this._output;
    }

    public int hashCode()
    {
        return Objects.hash(_input, _output);
    }

    public String toString()
    {
        return Utils.udtToString( DecisionRule$DecisionRuleDescriptor.TYPE_NAME, new String[]{ DecisionRule$DecisionRuleDescriptor.FIELD_INPUT,  DecisionRule$DecisionRuleDescriptor.FIELD_OUTPUT}, new Object[]{this._input, this._output});
    }

    /**
     * Example: two concrete records holding equal lists and equal outputs are equal, while a
     * builder with the same values fails the instanceof check and equals neither.
     */
    public boolean equals(final Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(this instanceof DecisionRule$_DecisionRuleConcrete) || !(other instanceof  DecisionRule$_DecisionRuleConcrete))
        {
            return false;
        }
        else
        {
             DecisionRule$_DecisionRuleConcrete concrete = ( DecisionRule$_DecisionRuleConcrete)other;
            return Objects.equals(this._input, concrete. _input) && Objects.equals(this._output, concrete. _output);
        }
    }

    public void traverse( final Visitor visitor)
    {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return DecisionRule$DecisionRuleDescriptor.INSTANCE;
    }

    /**
     * Names match the descriptor's FIELD_INPUT and FIELD_OUTPUT values; any other name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName)
    {
        switch (fieldName)
        {
            case "Input":
                return this._input;
            case "Output":
                return this._output;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    // Validates every input element, then the output
    public void validate(IBuilderConfig config)
    
    {
        // Elements are validated in list order by index, and the output only after every input has
        // been validated.
        IntStream.range(0,getInput().size()).forEach(idx -> getInput().get(idx).validate(config));
        getOutput().validate(config);
    }

}
