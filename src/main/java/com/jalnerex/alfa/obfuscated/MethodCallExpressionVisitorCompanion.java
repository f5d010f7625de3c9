/*
 * Singleton companion for MethodCallExpression that builds instances from a compiler, annotations,
 * an optional Attribute and Modifiers, and splits them back into those four values for pattern
 * matching. The static initializer creates the one instance that MODULE$ refers to.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class MethodCallExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, MethodCallExpression> implements Serializable {
    public static MethodCallExpressionVisitorCompanion MODULE$;

    static {
        new MethodCallExpressionVisitorCompanion();
    }

    /**
     * Returns an empty optional Attribute on every call, exactly as fallbackSymbol does.
     */
    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "MethodCallExpressionVisitor";
    }

    public MethodCallExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new MethodCallExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(MethodCallExpression methodCallExpression) {
        // Returns None for a null call expression, and otherwise a Some wrapping compiler,
        // annotations, attribute and modifiers, in that order.
        return methodCallExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(methodCallExpression.compiler(), methodCallExpression.annotations(), methodCallExpression.attribute(), methodCallExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private MethodCallExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
