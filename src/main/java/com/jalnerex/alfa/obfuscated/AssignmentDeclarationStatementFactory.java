/*
 * Builds AssignmentDeclarationStatement values through a single shared factory object. apply
 * passes its four arguments straight to the constructor, and the default methods supply an empty
 * attribute and Builtins' empty expression for the last two arguments. unapply pulls out only the
 * value declaration and the documentation.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

public final class AssignmentDeclarationStatementFactory implements Serializable {
    /**
     * The private constructor assigns this when the static block runs it, and readResolve returns
     * it after deserialization.
     */
    public static AssignmentDeclarationStatementFactory MODULE$;

    static {
        new AssignmentDeclarationStatementFactory();
    }

    // Default for the attribute argument
    public Option<Attribute> defaultAttribute(final ValueDeclaration declaration, final Documentation documentation) {
        // Both parameters are ignored, and the result is the empty Option whatever is passed.
        return (Option) None$.MODULE$;
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final ValueDeclaration declaration, final Documentation documentation) {
        // The parameters play no part; the default comes from Builtins.MODULE$.empty().
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "AssignmentDeclarationStatement";
    }

    /**
     * No checks are made here; every argument, including null, goes unchanged to the constructor.
     */
    public AssignmentDeclarationStatement apply(final ValueDeclaration declaration, final Documentation documentation, final Option<Attribute> attribute, final Expression2 expression) {
        return new AssignmentDeclarationStatement(declaration, documentation, attribute, expression);
    }

    /**
     * This returns the same value as defaultAttribute, and defaultExpressionAlt mirrors
     * defaultExpression in the same way.
     */
    public Option<Attribute> defaultAttributeAlt(final ValueDeclaration declaration, final Documentation documentation) {
        return (Option) None$.MODULE$;
    }

    public Expression2 defaultExpressionAlt(final ValueDeclaration declaration, final Documentation documentation) {
        return Builtins.MODULE$.empty();
    }

    /**
     * A null statement gives None instead of throwing. Otherwise the pair leaves out the attribute
     * and expression, so a pattern match through here cannot bind them.
     */
    public Option<Tuple2<ValueDeclaration, Documentation>> unapply(final AssignmentDeclarationStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        return new Some(new Tuple2(statement.valueDeclaration(), statement.documentation()));
    }

    private Object readResolve() {
        return AssignmentDeclarationStatementFactory.MODULE$;
    }

    private AssignmentDeclarationStatementFactory() {
        MODULE$ = this;
    }
}
