/*
 * Builds TripleQuestionmarkStatement values through one shared factory object. apply forwards
 * documentation, an expression and a data type to the constructor. The default methods supply
 * Builtins' empty expression, but the data type has no default, and unapply returns the
 * documentation alone.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class TripleQuestionmarkStatementFactory implements Serializable {
    /**
     * This is set by the private constructor during static initialisation, and readResolve returns
     * it after deserialization.
     */
    public static TripleQuestionmarkStatementFactory MODULE$;

    static {
        new TripleQuestionmarkStatementFactory();
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final Documentation documentation) {
        // The documentation parameter is ignored, and the value comes from
        // Builtins.MODULE$.empty().
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "TripleQuestionmarkStatement";
    }

    public TripleQuestionmarkStatement apply(final Documentation documentation, final Expression2 expression, final DataType dataType) {
        return new TripleQuestionmarkStatement(documentation, expression, dataType);
    }

    /**
     * This returns the same as defaultExpression.
     */
    public Expression2 defaultExpressionAlt(final Documentation documentation) {
        return Builtins.MODULE$.empty();
    }

    /**
     * A null statement gives None; otherwise only the documentation is exposed, and the expression
     * and data type are not.
     */
    public Option<Documentation> unapply(final TripleQuestionmarkStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        return new Some(statement.documentation());
    }

    private Object readResolve() {
        return TripleQuestionmarkStatementFactory.MODULE$;
    }

    private TripleQuestionmarkStatementFactory() {
        MODULE$ = this;
    }
}
