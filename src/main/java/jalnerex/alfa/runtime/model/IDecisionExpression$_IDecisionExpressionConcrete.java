/*
 * Default object type produced by the builder when no custom factory is configured.
 */
package jalnerex.alfa.runtime.model;

public final class IDecisionExpression$_IDecisionExpressionConcrete extends IDecisionExpression$_IDecisionExpression__Base__ implements IDecisionExpression {

    IDecisionExpression$_IDecisionExpressionConcrete() { }

}
