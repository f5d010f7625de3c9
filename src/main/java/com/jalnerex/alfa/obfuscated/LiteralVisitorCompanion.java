/*
 * Singleton companion for LiteralExpression whose fourth part is an optional FunctionDecl rather
 * than Modifiers. It builds literals from those four values and extracts them back for pattern
 * matching, and keeps its single instance in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class LiteralVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Option<FunctionDecl>, LiteralExpression> implements Serializable {
    public static LiteralVisitorCompanion MODULE$;

    static {
        new LiteralVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "LiteralVisitor";
    }

    /**
     * The option2 argument becomes the literal's functionDecl, which is what unapply returns in
     * fourth place.
     */
    public LiteralExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Option<FunctionDecl> option2) {
        return new LiteralExpression(compiler, annotations, option, option2);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Option<FunctionDecl>>> unapply(LiteralExpression literalExpression) {
        // Returns None for null; otherwise it returns a Some wrapping the compiler, annotations,
        // attribute and functionDecl.
        return literalExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(literalExpression.compiler(), literalExpression.annotations(), literalExpression.attribute(), literalExpression.functionDecl()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    private LiteralVisitorCompanion() {
        MODULE$ = this;
    }
}
