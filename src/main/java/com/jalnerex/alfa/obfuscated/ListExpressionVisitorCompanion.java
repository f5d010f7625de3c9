/*
 * Singleton companion for ListExpression that acts as a four-argument factory and as an extractor
 * over the same compiler, annotations, optional Attribute and Modifiers. Its one instance is
 * created when the class loads and is kept in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class ListExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, ListExpression> implements Serializable {
    public static ListExpressionVisitorCompanion MODULE$;

    static {
        new ListExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "ListExpressionVisitor";
    }

    public ListExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        // Each call builds a new ListExpression; nothing is cached between calls.
        return new ListExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(ListExpression listExpression) {
        return listExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(listExpression.compiler(), listExpression.annotations(), listExpression.attribute(), listExpression.modifiers()));
    }

    /**
     * Java serialization calls this after reading, so a deserialized companion is replaced by the
     * instance held in MODULE$.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private ListExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
