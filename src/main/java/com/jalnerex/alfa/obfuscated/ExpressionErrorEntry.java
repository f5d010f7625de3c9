/*
 * Holds one shared diagnostic whose template wraps a free-form detail about a failed expression.
 * The Product members present it as the element-less value ExpressionError.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExpressionErrorEntry implements DiagnosticError, Product, Serializable {

    public static ExpressionErrorEntry MODULE$;

    private final String message;

    static {
        // Creating the instance here, at class load, means MODULE$ is set before any code can read
        // it through this class.
        new ExpressionErrorEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "ExpressionError";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionErrorEntry;
    }

    public int hashCode() {
        return 1063577136;
    }

    public String toString() {
        return "ExpressionError";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ExpressionErrorEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The single %s comes after the fixed sentence. For example, "x is undefined" gives:
        // Failed in expression. x is undefined.
        this.message = "Failed in expression. %s";
    }
}
