/*
 * Singleton companion for IfElseExpression that builds instances from a compiler, annotations, an
 * optional Attribute and Modifiers, and takes them apart again for pattern matching. The static
 * initializer creates the one instance, and its constructor publishes it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class IfElseExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, IfElseExpression> implements Serializable {
    public static IfElseExpressionVisitorCompanion MODULE$;

    static {
        new IfElseExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "IfElseExpressionVisitor";
    }

    /**
     * Also serves as the body of the four-argument function, so the companion itself can be passed
     * wherever such a function is expected.
     */
    public IfElseExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new IfElseExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(IfElseExpression ifElseExpression) {
        // A null argument gives None instead of throwing; otherwise the four values come back in
        // constructor order.
        return ifElseExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(ifElseExpression.compiler(), ifElseExpression.annotations(), ifElseExpression.attribute(), ifElseExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private IfElseExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
