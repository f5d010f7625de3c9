/*
 * Builds ExpressionStatement values through one shared factory object. apply passes documentation
 * and an expression to the constructor, and the default methods supply Builtins' empty expression
 * for the second argument. unapply returns only the documentation.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class ExpressionStatementFactory implements Serializable {
    public static ExpressionStatementFactory MODULE$;

    static {
        new ExpressionStatementFactory();
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final Documentation documentation) {
        // The documentation argument is ignored; the result comes from Builtins.MODULE$.empty()
        // whatever is passed.
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "ExpressionStatement";
    }

    public ExpressionStatement apply(final Documentation documentation, final Expression2 expression) {
        return new ExpressionStatement(documentation, expression);
    }

    /**
     * This returns the same value as defaultExpression.
     */
    public Expression2 defaultExpressionAlt(final Documentation documentation) {
        return Builtins.MODULE$.empty();
    }

    /**
     * A null statement gives None; otherwise the expression is left out, so a pattern match
     * through here sees only the documentation.
     */
    public Option<Documentation> unapply(final ExpressionStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        return new Some(statement.documentation());
    }

    private Object readResolve() {
        return ExpressionStatementFactory.MODULE$;
    }

    private ExpressionStatementFactory() {
        MODULE$ = this;
    }
}
