package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for void used outside permitted places.
 */
public final class InvalidUsageOfVoid implements DiagnosticError, Product, Serializable {
    public static InvalidUsageOfVoid MODULE$;
    private final String message;

    static {
        new InvalidUsageOfVoid();
    }

    /**
     * MODULE$ is assigned first so the shared instance exists as soon as static initialization is
     * done.
     */
    private InvalidUsageOfVoid() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has no placeholders, so any format arguments are ignored.
        this.message = "Void can only be a field type of a union field or a return type of a service method";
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
        return "InvalidUsageOfVoid";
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
        return x instanceof InvalidUsageOfVoid;
    }

    public int hashCode() {
        // Constant hash code, valid for this single instance.
        return 1820876469;
    }

    public String toString() {
        return "InvalidUsageOfVoid";
    }

    /**
     * Keeps deserialized values identical to MODULE$.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
