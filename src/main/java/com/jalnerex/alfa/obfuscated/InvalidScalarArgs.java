package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for invalid scalar arguments.
 */
public final class InvalidScalarArgs implements DiagnosticError, Product, Serializable {
    public static InvalidScalarArgs MODULE$;
    private final String message;

    static {
        new InvalidScalarArgs();
    }

    private InvalidScalarArgs() {
        MODULE$ = this;
        Product.$init$(this);
        // Takes one argument describing the problem. The template supplies the final period.
        this.message = "Invalid scalar arguments : %s.";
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
        return "InvalidScalarArgs";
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
        return x instanceof InvalidScalarArgs;
    }

    public int hashCode() {
        // Constant hash code, consistent because the only equal object is this instance.
        return -1050094560;
    }

    public String toString() {
        return "InvalidScalarArgs";
    }

    /**
     * Returns the shared instance when deserialized, preserving identity.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
