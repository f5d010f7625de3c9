/*
 * Provides one shared diagnostic whose template reports an expression of one type used where
 * another type is expected. The rest of the class gives it Scala Product, equality and
 * serialization behaviour as a single instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExpressionNotAssignableEntry implements DiagnosticError, Product, Serializable {

    public static ExpressionNotAssignableEntry MODULE$;

    private final String message;

    static {
        new ExpressionNotAssignableEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "ExpressionNotAssignable";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionNotAssignableEntry;
    }

    /**
     * A constant hash is enough because equals is inherited from Object, so only this one instance
     * is ever equal to itself and the two methods agree.
     */
    public int hashCode() {
        return 451530276;
    }

    public String toString() {
        return "ExpressionNotAssignable";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ExpressionNotAssignableEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has three %s slots, in order: the expression text, its actual type, and the
        // expected type.
        this.message = "Expression %s of type %s specified, when type %s is expected";
    }
}
