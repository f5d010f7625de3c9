/*
 * Singleton companion for LogicalExpression that builds instances from a compiler, annotations, an
 * optional Attribute and Modifiers, and deconstructs them for pattern matching. The static
 * initializer makes the one instance and stores it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

public final class LogicalExpressionVisitorCompanion extends AbstractFunction4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers, LogicalExpression> implements Serializable {
    public static LogicalExpressionVisitorCompanion MODULE$;

    static {
        new LogicalExpressionVisitorCompanion();
    }

    public Option<Attribute> defaultSymbol() {
        return (Option) None$.MODULE$;
    }

    @Override
    public final String toString() {
        return "LogicalExpressionVisitor";
    }

    public LogicalExpression apply(com.jalnerex.alfa.compiler.Compiler compiler, Annotations annotations, Option<Attribute> option, Modifiers modifiers) {
        return new LogicalExpression(compiler, annotations, option, modifiers);
    }

    public Option<Attribute> fallbackSymbol() {
        return (Option) None$.MODULE$;
    }

    public Option<Tuple4<com.jalnerex.alfa.compiler.Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(LogicalExpression logicalExpression) {
        // Null input gives None rather than a NullPointerException.
        return logicalExpression == null ? (Option) None$.MODULE$ : new Some(new Tuple4(logicalExpression.compiler(), logicalExpression.annotations(), logicalExpression.attribute(), logicalExpression.modifiers()));
    }

    private Object readResolve() {
        return MODULE$;
    }

    /**
     * MODULE$ is set inside this constructor, which the static initializer runs once when the
     * class loads, so MODULE$ is ready before any other use of the class.
     */
    private LogicalExpressionVisitorCompanion() {
        MODULE$ = this;
    }
}
