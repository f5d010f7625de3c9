/*
 * Singleton companion for MathExpression that works as a four-argument factory over a compiler,
 * annotations, an optional Attribute and Modifiers, and as the matching extractor. Its single
 * instance lives in MODULE$ from class load onward.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class MathExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, MathExpression> implements Serializable {
    public static MathExpressionVisitorCompanion MODULE$;

    static {
        new MathExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "MathExpressionVisitor";
    }

    /**
     * Always builds a fresh MathExpression and passes the four arguments through in the same
     * order.
     */
    public MathExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new MathExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(MathExpression mathExpression) {
        // Null gives None; otherwise a Some of the four values, in constructor order.
        return mathExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(mathExpression.compiler(), mathExpression.annotations(), mathExpression.attribute(), mathExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private MathExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
