/*
 * Provides one shared diagnostic whose template reports a field missing from a type when resolving
 * an expression. The Product members give it no elements, and the fixed hash together with
 * identity equality treat the single instance as the only value.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExpressionDoesNotResolveToTypeEntry implements DiagnosticError, Product, Serializable {

    public static ExpressionDoesNotResolveToTypeEntry MODULE$;

    private final String message;

    static {
        new ExpressionDoesNotResolveToTypeEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "ExpressionDoesNotResolveToType";
    }

    public int productArity() {
        return 0;
    }

    /**
     * Any index throws IndexOutOfBoundsException with the index as its text. For example, 0 gives
     * the message "0", because there are no elements.
     */
    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof ExpressionDoesNotResolveToTypeEntry;
    }

    public int hashCode() {
        return -1840904001;
    }

    public String toString() {
        return "ExpressionDoesNotResolveToType";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private ExpressionDoesNotResolveToTypeEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has three %s slots, filled in order. Using "a.b", "b" and "A" gives: From
        // 'a.b', No 'b' field available in type 'A'.
        this.message = "From \'%s\', No \'%s\' field available in type \'%s\'";
    }
}
