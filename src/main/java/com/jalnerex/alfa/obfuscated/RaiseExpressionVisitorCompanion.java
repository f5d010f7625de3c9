/*
 * Singleton companion for RaiseExpression that provides a four-argument factory and a matching
 * extractor over a compiler, annotations, an optional Attribute and Modifiers. Its only instance
 * is created at class load and stored in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class RaiseExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, RaiseExpression> implements Serializable {
    public static RaiseExpressionVisitorCompanion MODULE$;

    static {
        new RaiseExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "RaiseExpressionVisitor";
    }

    /**
     * Also the implementation of the four-argument function, so the companion can be passed where
     * such a function is expected.
     */
    public RaiseExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new RaiseExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(RaiseExpression raiseExpression) {
        // None for null input, and otherwise Some of the four values, in constructor order.
        return raiseExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(raiseExpression.compiler(), raiseExpression.annotations(), raiseExpression.attribute(), raiseExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private RaiseExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
