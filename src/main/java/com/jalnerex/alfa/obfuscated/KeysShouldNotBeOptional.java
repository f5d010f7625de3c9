package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a key that contains an optional field.
 */
public final class KeysShouldNotBeOptional implements DiagnosticError, Product, Serializable {
    public static KeysShouldNotBeOptional MODULE$;
    private final String message;

    static {
        new KeysShouldNotBeOptional();
    }

    private KeysShouldNotBeOptional() {
        MODULE$ = this;
        Product.$init$(this);
        // Two arguments: the key name first, then the optional field's name.
        this.message = "A key (%s) having an optional field - %s, is not permitted";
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
        return "KeysShouldNotBeOptional";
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
        return x instanceof KeysShouldNotBeOptional;
    }

    public int hashCode() {
        // Constant hash code. Only one instance ever exists.
        return -2114453937;
    }

    public String toString() {
        return "KeysShouldNotBeOptional";
    }

    /**
     * Returns MODULE$ so that identity holds after deserialization.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
