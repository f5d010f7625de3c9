package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an incomplete path.
 */
public final class IncompletePath implements DiagnosticError, Product, Serializable {
    public static IncompletePath MODULE$;
    private final String message;

    static {
        new IncompletePath();
    }

    private IncompletePath() {
        // Assigned first, so MODULE$ is set as soon as the static initializer creates the object.
        MODULE$ = this;
        Product.$init$(this);
        // Takes one argument, the path text.
        this.message = "Incomplete path %s";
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
        return "IncompletePath";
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
        return x instanceof IncompletePath;
    }

    public int hashCode() {
        // Constant hash code. This is valid because every reference is the same instance.
        return -870773053;
    }

    public String toString() {
        return "IncompletePath";
    }

    /**
     * Deserialized copies resolve to the shared instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
