/*
 * Declares the fluent builder contract for a decision table record: the Criteria and DecisionRules
 * lists grow through single or bulk add calls, HitPolicy is set by a setter, every mutator returns
 * the builder for chaining, and build produces the DecisionTable.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;

public interface DecisionTable$DecisionTableBuilder extends AlfaObject , Builder  {
    public DecisionTable$DecisionTableBuilder addCriteria(IExpression val);
    public DecisionTable$DecisionTableBuilder addAllCriteria(java.util.List<IExpression> val);

    List<IExpression> getCriteria();

    public DecisionTable$DecisionTableBuilder setHitPolicy(DecisionTable__HitPolicy val);

    DecisionTable__HitPolicy getHitPolicy();

    public DecisionTable$DecisionTableBuilder addDecisionRules(DecisionRule val);
    public DecisionTable$DecisionTableBuilder addAllDecisionRules(java.util.List<DecisionRule> val);

    List<DecisionRule> getDecisionRules();

    DecisionTable build();
}
