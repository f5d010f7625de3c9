/*
 * Builds VarDeclarationStatement values through one shared factory object. apply forwards a
 * declaration, an optional attribute, optional documentation, a data type and an expression to the
 * constructor. The defaults take the data type from AnnotationFormatter and the expression from
 * Builtins, and unapply returns the first four fields but not the expression.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;

public final class VarDeclarationStatementFactory implements Serializable {
    /**
     * This is assigned in the private constructor when the static block runs, and readResolve
     * returns it after deserialization.
     */
    public static VarDeclarationStatementFactory MODULE$;

    static {
        new VarDeclarationStatementFactory();
    }

    // Default for the data type argument
    public DataType defaultDataType() {
        // The default type is whatever AnnotationFormatter.MODULE$.getModel() returns at the time
        // of the call, so this factory does not fix it.
        return AnnotationFormatter.MODULE$.getModel();
    }

    // Default for the expression argument
    public Expression2 defaultExpression(final Declaration declaration, final Option<Attribute> attribute, final Option<Documentation> documentation, final DataType dataType) {
        // All four parameters are ignored, and the default comes from Builtins.MODULE$.empty().
        return Builtins.MODULE$.empty();
    }

    @Override
    public final String toString() {
        return "VarDeclarationStatement";
    }

    public VarDeclarationStatement apply(final Declaration declaration, final Option<Attribute> attribute, final Option<Documentation> documentation, final DataType dataType, final Expression2 expression) {
        return new VarDeclarationStatement(declaration, attribute, documentation, dataType, expression);
    }

    /**
     * This gives the same result as defaultDataType, just as defaultExpressionAlt gives the same
     * result as defaultExpression.
     */
    public DataType defaultDataTypeAlt() {
        return AnnotationFormatter.MODULE$.getModel();
    }

    public Expression2 defaultExpressionAlt(final Declaration declaration, final Option<Attribute> attribute, final Option<Documentation> documentation, final DataType dataType) {
        return Builtins.MODULE$.empty();
    }

    public Option<Tuple4<Declaration, Option<Attribute>, Option<Documentation>, DataType>> unapply(final VarDeclarationStatement statement) {
        if (statement == null) {
            return (Option) None$.MODULE$;
        }
        // A null statement returns None before this point. Here the four-tuple follows the
        // constructor's argument order minus the trailing expression, so a pattern match through
        // this extractor cannot bind the expression.
        return new Some(new Tuple4(statement.declaration(), statement.attribute(), statement.documentation(), statement.dataType()));
    }

    private Object readResolve() {
        return VarDeclarationStatementFactory.MODULE$;
    }

    private VarDeclarationStatementFactory() {
        MODULE$ = this;
    }
}
