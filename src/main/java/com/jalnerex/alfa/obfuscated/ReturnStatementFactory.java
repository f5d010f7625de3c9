/*
 * Builds ReturnStatement values through one shared factory object. apply forwards documentation, a
 * boolean flag and an expression to the constructor. The defaults are false for the flag and
 * Builtins' empty expression for the expression, and unapply returns the documentation and flag
 * but not the expression.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.BoxesRunTime;

public final class ReturnStatementFactory implements Serializable {
    /**
     * This is assigned in the private constructor during static initialisation and returned by
     * readResolve.
     */
    public static ReturnStatementFactory MODULE$;

    static {
        new ReturnStatementFactory();
    }

    // Default for the flag argument
    public boolean defaultFlag() {
        return false;
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final Documentation documentation, final boolean flag) {
        // Neither parameter affects the result, which comes from Builtins.MODULE$.empty().
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "ReturnStatement";
    }

    public ReturnStatement apply(final Documentation documentation, final boolean flag, final Expression2 expression) {
        return new ReturnStatement(documentation, flag, expression);
    }

    /**
     * This matches defaultFlag, and defaultExpressionAlt matches defaultExpression.
     */
    public boolean defaultFlagAlt() {
        return false;
    }

    public Expression2 defaultExpressionAlt(final Documentation documentation, final boolean flag) {
        return Builtins.MODULE$.empty();
    }

    public Option<Tuple2<Documentation, Object>> unapply(final ReturnStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        // The tuple's second slot is typed Object, so the primitive flag is boxed first. For
        // example, a statement with flag true yields Some of the pair (documentation,
        // Boolean.TRUE), and null input yields None.
        return new Some(new Tuple2(statement.documentation(), BoxesRunTime.boxToBoolean(statement.flag())));
    }

    private Object readResolve() {
        return ReturnStatementFactory.MODULE$;
    }

    private ReturnStatementFactory() {
        MODULE$ = this;
    }
}
