/*
 * Concrete DecisionTable that the builder creates when no custom factory is set; it only forwards
 * the three field values to the base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

public final class DecisionTable$_DecisionTableConcrete extends DecisionTable$_DecisionTable__Base__ implements DecisionTable {

    private DecisionTable$_DecisionTableConcrete() {
        super();
    }

    DecisionTable$_DecisionTableConcrete(List<IExpression> _f0, DecisionTable__HitPolicy _f1, List<DecisionRule> _f2) {
        super(_f0, _f1, _f2);

    }
}
