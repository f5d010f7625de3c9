/*
 * Builds LetDeclarationStatement values through one shared factory object. apply forwards a
 * declaration, documentation, an optional attribute and an expression to the constructor. The
 * default methods give an empty attribute and Builtins' empty expression for the last two
 * arguments, and unapply extracts only the declaration and documentation.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class LetDeclarationStatementFactory implements Serializable {
    /**
     * The private constructor assigns this when run from the static block, and readResolve returns
     * it after deserialization.
     */
    public static LetDeclarationStatementFactory MODULE$;

    static {
        new LetDeclarationStatementFactory();
    }

    // Default for the attribute argument
    public Option<Attribute> defaultAttribute(final Declaration declaration, final Documentation documentation) {
        // Both parameters are unused, and the default attribute is the empty Option.
        return (Option) None$.MODULE$;
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final Declaration declaration, final Documentation documentation) {
        // The arguments are ignored; the default is taken from Builtins.MODULE$.empty().
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "LetDeclarationStatement";
    }

    public LetDeclarationStatement apply(final Declaration declaration, final Documentation documentation, final Option<Attribute> attribute, final Expression2 expression) {
        return new LetDeclarationStatement(declaration, documentation, attribute, expression);
    }

    /**
     * This gives the same result as defaultAttribute, just as defaultExpressionAlt gives the same
     * result as defaultExpression.
     */
    public Option<Attribute> defaultAttributeAlt(final Declaration declaration, final Documentation documentation) {
        return (Option) None$.MODULE$;
    }

    public Expression2 defaultExpressionAlt(final Declaration declaration, final Documentation documentation) {
        return Builtins.MODULE$.empty();
    }

    /**
     * A null statement yields None rather than an exception. The returned pair omits the attribute
     * and expression, so matches through this extractor cannot bind them.
     */
    public Option<Tuple2<Declaration, Documentation>> unapply(final LetDeclarationStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        return new Some(new Tuple2(statement.declaration(), statement.documentation()));
    }

    private Object readResolve() {
        return LetDeclarationStatementFactory.MODULE$;
    }

    private LetDeclarationStatementFactory() {
        MODULE$ = this;
    }
}
