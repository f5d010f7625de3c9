package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for misuse of key<>.
 */
public final class InvalidKeyUsage implements DiagnosticError, Product, Serializable {
    public static InvalidKeyUsage MODULE$;
    private final String message;

    static {
        new InvalidKeyUsage();
    }

    private InvalidKeyUsage() {
        MODULE$ = this;
        Product.$init$(this);
        // Takes one argument, a detail appended after the dash.
        this.message = "Invalid key<> usage - %s";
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
        return "InvalidKeyUsage";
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
        return x instanceof InvalidKeyUsage;
    }

    public int hashCode() {
        // Constant hash code. Equality reduces to identity for this single instance.
        return -1777059463;
    }

    public String toString() {
        return "InvalidKeyUsage";
    }

    /**
     * Deserialization returns the existing instance rather than a duplicate.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
