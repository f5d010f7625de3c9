/*
 * Singleton factory that builds DecisionInputExpression values from an expression and a list of
 * decision inputs, and splits them back into that pair. It is a two-argument function, so apply
 * forwards to createDecisionInput and the factory can be passed wherever such a function is
 * expected.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;
import scala.runtime.AbstractFunction2;

final public class DecisionInputExpressionFactory extends AbstractFunction2<Expression2, List<DecisionInput>, DecisionInputExpression> implements Serializable {
    public static DecisionInputExpressionFactory MODULE$;

    static {
        new DecisionInputExpressionFactory();
    }

    @Override
    public final String toString() {
        return "DecisionInputExpression";
    }

    public DecisionInputExpression createDecisionInput(Expression2 expression, List<DecisionInput> inputs) {
        return new DecisionInputExpression(expression, inputs);
    }

    /**
     * Returns None for a null argument; otherwise returns Some of the expression and inputs, in
     * the order the constructor takes them.
     */
    public Option<Tuple2<Expression2, List<DecisionInput>>> extractDecisionInput(DecisionInputExpression decisionInput) {
        return decisionInput == null ? (Option) None$.MODULE$ : new Some(new Tuple2(decisionInput.expression(), decisionInput.inputs()));
    }

    /**
     * Deserialization resolves to MODULE$, so a read-back factory is the instance already loaded.
     */
    private Object readResolve() {
        return MODULE$;
    }

    @Override
    public DecisionInputExpression apply(Expression2 expression, List<DecisionInput> inputs) {
        return createDecisionInput(expression, inputs);
    }

    private DecisionInputExpressionFactory() {
        MODULE$ = this;
    }
}
