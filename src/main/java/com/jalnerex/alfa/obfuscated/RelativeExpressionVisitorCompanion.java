/*
 * Singleton companion for RelativeExpression that constructs instances from a compiler,
 * annotations, an optional Attribute and Modifiers, and extracts the same four values for pattern
 * matching. The static initializer creates the single instance referenced by MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class RelativeExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, RelativeExpression> implements Serializable {
    public static RelativeExpressionVisitorCompanion MODULE$;

    static {
        new RelativeExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "RelativeExpressionVisitor";
    }

    public RelativeExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new RelativeExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(RelativeExpression relativeExpression) {
        // Null input returns None instead of throwing; any other expression returns a Some of its
        // compiler, annotations, attribute and modifiers.
        return relativeExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(relativeExpression.compiler(), relativeExpression.annotations(), relativeExpression.attribute(), relativeExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    /**
     * The constructor assigns MODULE$ itself, so the static initializer only has to call it once.
     */
    private RelativeExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
