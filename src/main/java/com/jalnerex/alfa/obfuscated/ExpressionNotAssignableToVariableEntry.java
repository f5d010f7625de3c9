/*
 * Supplies one shared diagnostic whose template reports an expression type that cannot be assigned
 * to a variable of another type. The Product members give it no elements, and readResolve
 * preserves the single instance across serialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExpressionNotAssignableToVariableEntry implements DiagnosticError, Product, Serializable {

    public static ExpressionNotAssignableToVariableEntry MODULE$;

    private final String message;

    static {
        new ExpressionNotAssignableToVariableEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "ExpressionNotAssignableToVariable";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionNotAssignableToVariableEntry;
    }

    public int hashCode() {
        return 1858987867;
    }

    public String toString() {
        return "ExpressionNotAssignableToVariable";
    }

    /**
     * Deserialization hands back MODULE$, so comparing a received diagnostic against MODULE$ by
     * reference still works.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private ExpressionNotAssignableToVariableEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has two %s slots: the expression's type first, then the variable's type.
        // For example, "String" and "Int" give: Expression of type String cannot be assigned to
        // variable typed Int.
        this.message = "Expression of type %s cannot be assigned to variable typed %s";
    }
}
