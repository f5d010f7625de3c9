/*
 * Singleton companion for ParenthesisExpression that builds instances from a compiler,
 * annotations, an optional Attribute and Modifiers, and takes them apart for pattern matching. The
 * static initializer constructs the one instance, and its constructor records it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class ParenthesisExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, ParenthesisExpression> implements Serializable {
    public static ParenthesisExpressionVisitorCompanion MODULE$;

    static {
        new ParenthesisExpressionVisitorCompanion();
    }

    /**
     * Returns None on every call; fallbackSymbol below returns the same empty optional Attribute.
     */
    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "ParenthesisExpressionVisitor";
    }

    public ParenthesisExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new ParenthesisExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(ParenthesisExpression parenthesisExpression) {
        // A null argument yields None; otherwise the compiler, annotations, attribute and
        // modifiers come back in the order apply accepts them.
        return parenthesisExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(parenthesisExpression.compiler(), parenthesisExpression.annotations(), parenthesisExpression.attribute(), parenthesisExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ParenthesisExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
