/*
 * Singleton companion for LambdaExpression that constructs instances from a compiler, annotations,
 * an optional Attribute and Modifiers, and extracts those four values for pattern matching.
 * MODULE$ holds the single instance made by the static initializer.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class LambdaExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, LambdaExpression> implements Serializable {
    public static LambdaExpressionVisitorCompanion MODULE$;

    static {
        new LambdaExpressionVisitorCompanion();
    }

    /**
     * Returns None on every call, the same empty optional Attribute that fallbackSymbol gives.
     */
    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "LambdaExpressionVisitor";
    }

    public LambdaExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new LambdaExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(LambdaExpression lambdaExpression) {
        // Null input yields None; any other expression yields Some of its compiler, annotations,
        // attribute and modifiers, in the order apply takes them.
        return lambdaExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(lambdaExpression.compiler(), lambdaExpression.annotations(), lambdaExpression.attribute(), lambdaExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private LambdaExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
