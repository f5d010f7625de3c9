package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an invalid pattern format.
 */
public final class InvalidPattern implements DiagnosticError, Product, Serializable {
    public static InvalidPattern MODULE$;
    private final String message;

    static {
        new InvalidPattern();
    }

    private InvalidPattern() {
        // Set first, so MODULE$ refers to this object once static initialization has run.
        MODULE$ = this;
        Product.$init$(this);
        // Two arguments: the pattern text, then a reason. A period follows each.
        this.message = "Invalid pattern format '%s'. %s.";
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
        return "InvalidPattern";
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
        return x instanceof InvalidPattern;
    }

    public int hashCode() {
        // Constant hash code, which is valid for the single instance.
        return -2111206983;
    }

    public String toString() {
        return "InvalidPattern";
    }

    /**
     * Deserialization resolves to MODULE$, so no second instance appears.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
