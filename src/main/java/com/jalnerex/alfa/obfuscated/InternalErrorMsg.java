package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance whose text comes entirely from the caller.
 */
public final class InternalErrorMsg implements DiagnosticError, Product, Serializable {
    public static InternalErrorMsg MODULE$;
    private final String message;

    static {
        new InternalErrorMsg();
    }

    private InternalErrorMsg() {
        MODULE$ = this;
        Product.$init$(this);
        // The whole message is the single argument. Text passed in is used as a format argument,
        // not as a template, so a '%' in it is not interpreted.
        this.message = "%s";
    }

    @Override
    public String message() {
        return this.message;
    }

    /**
     * Returns the name of this product. This is used for pretty printing.
     */
    @Override
    public String productPrefix() {
        return "InternalErrorMsg";
    }

    /**
     * Returns the number of elements in the product.
     */
    @Override
    public int productArity() {
        return 0;
    }

    /**
     * Returns the element at the given index. This product has no elements,
     * so this always throws.
     */
    @Override
    public Object productElement(int n) {
        throw new IndexOutOfBoundsException(Integer.toString(n));
    }

    /**
     * Returns an iterator enumerating the elements of this product.
     * Overrides method `productIterator` in `Product`.
     */
    @Override
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public boolean canEqual(Object x) {
        return x instanceof InternalErrorMsg;
    }

    public int hashCode() {
        // Constant hash code, which matches the single-instance equality.
        return 1010115158;
    }

    public String toString() {
        return "InternalErrorMsg";
    }

    /**
     * Deserialization yields the shared instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
