/*
 * Provides one shared diagnostic whose template suggests using convertTo() to change an
 * expression's type to the expected one. The Product members present it as an element-less value
 * named ExpressionNotAssignableUseConvertTo.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExpressionNotAssignableUseConvertToEntry implements DiagnosticError, Product, Serializable {

    public static ExpressionNotAssignableUseConvertToEntry MODULE$;

    private final String message;

    static {
        new ExpressionNotAssignableUseConvertToEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * The prefix and toString match the class name without Entry, and that text is what appears
     * when the instance is printed.
     */
    public String productPrefix() {
        return "ExpressionNotAssignableUseConvertTo";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionNotAssignableUseConvertToEntry;
    }

    public int hashCode() {
        return 861746699;
    }

    public String toString() {
        return "ExpressionNotAssignableUseConvertTo";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ExpressionNotAssignableUseConvertToEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has two %s slots: the current type first, then the expected type. For
        // example, "Long" and "Int" give: Use convertTo() to change expression type Long to
        // expected type Int.
        this.message = "Use convertTo() to change expression type %s to expected type %s";
    }
}
