/*
 * Declares the chained-setter builder contract for DecisionRule records: inputs accumulate through
 * the add calls, the output is replaced by setOutput, and build produces the finished record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;

public interface DecisionRule$DecisionRuleBuilder extends AlfaObject, Builder
{
    DecisionRule$DecisionRuleBuilder addInput( DecisionExpression input);

    DecisionRule$DecisionRuleBuilder addAllInput( List<DecisionExpression> inputs);

   List<DecisionExpression> getInput();

    DecisionRule$DecisionRuleBuilder setOutput( IExpression output);

   IExpression getOutput();

    DecisionRule build();
}
