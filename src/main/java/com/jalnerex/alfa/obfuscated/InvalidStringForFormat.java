package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a string that does not match a type's format.
 */
public final class InvalidStringForFormat implements DiagnosticError, Product, Serializable {
    public static InvalidStringForFormat MODULE$;
    private final String message;

    static {
        new InvalidStringForFormat();
    }

    private InvalidStringForFormat() {
        MODULE$ = this;
        Product.$init$(this);
        // Three arguments in order: the string value, the type name, and extra detail, which may
        // be an empty string to add nothing.
        this.message = "Invalid string '%s' for '%s' type. Refer to documentation for correct format. %s";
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
        return "InvalidStringForFormat";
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
        return x instanceof InvalidStringForFormat;
    }

    public int hashCode() {
        // Constant hash code. There is only one instance to compare.
        return 1451466296;
    }

    public String toString() {
        return "InvalidStringForFormat";
    }

    /**
     * Deserialization gives back MODULE$, not a new object.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
