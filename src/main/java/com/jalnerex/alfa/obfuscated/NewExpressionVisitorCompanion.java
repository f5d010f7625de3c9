/*
 * Singleton companion for NewExpression that offers a four-argument factory and an extractor over
 * a compiler, annotations, an optional Attribute and Modifiers. The single instance is made as the
 * class loads and is held in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class NewExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, NewExpression> implements Serializable {
    public static NewExpressionVisitorCompanion MODULE$;

    static {
        new NewExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "NewExpressionVisitor";
    }

    /**
     * Because the class extends AbstractFunction4, this method is also what runs when the
     * companion is used as a function value.
     */
    public NewExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new NewExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(NewExpression newExpression) {
        return newExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(newExpression.compiler(), newExpression.annotations(), newExpression.attribute(), newExpression.modifiers()));
    }

    /**
     * A deserialized copy is swapped for MODULE$, so callers keep seeing the same instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private NewExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
