/*
 * Builds ErroredStatement values through one shared factory object. apply wraps a rule-body
 * context and an expression, and unapply returns only the context, or None for a null statement.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class ErroredStatementFactory implements Serializable {
    /**
     * This is set by the private constructor during static initialisation, and readResolve returns
     * it after deserialization.
     */
    public static ErroredStatementFactory MODULE$;

    static {
        new ErroredStatementFactory();
    }

    @Override
    public final String toString() {
        return "ErroredStatement";
    }

    public ErroredStatement apply(final RuleBodyContext context, final Expression2 expression) {
        return new ErroredStatement(context, expression);
    }

    public Option<RuleBodyContext> unapply(final ErroredStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        return new Some(statement.context());
    }

    private Object readResolve() {
        return ErroredStatementFactory.MODULE$;
    }

    private ErroredStatementFactory() {
        MODULE$ = this;
    }
}
