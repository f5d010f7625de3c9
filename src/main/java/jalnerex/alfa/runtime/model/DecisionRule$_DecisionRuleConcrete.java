/*
 * Concrete DecisionRule record: state, accessors, equality and validation all come from the shared
 * base class, and its constructor is package-private.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

public final class DecisionRule$_DecisionRuleConcrete extends DecisionRule$_DecisionRule__Base__ implements DecisionRule
{
    private DecisionRule$_DecisionRuleConcrete()
    {
    }


    DecisionRule$_DecisionRuleConcrete(List<DecisionExpression> input, final IExpression output)
    {
        super(input, output);
    }
}
