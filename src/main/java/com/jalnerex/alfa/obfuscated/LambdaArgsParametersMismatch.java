package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for two lambdas whose argument names differ.
 */
public final class LambdaArgsParametersMismatch implements DiagnosticError, Product, Serializable {
    public static LambdaArgsParametersMismatch MODULE$;
    private final String message;

    static {
        new LambdaArgsParametersMismatch();
    }

    private LambdaArgsParametersMismatch() {
        // Assigned before Product initialization so MODULE$ is set by the end of the static
        // initializer.
        MODULE$ = this;
        Product.$init$(this);
        // Two arguments: the argument names of the first lambda and of the second, in that order.
        this.message = "Argument names to the 2 lambdas needs to match - %s and %s do not";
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
        return "LambdaArgsParametersMismatch";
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
        return x instanceof LambdaArgsParametersMismatch;
    }

    public int hashCode() {
        // Constant hash code, fine because every reference is the same object.
        return -1663626660;
    }

    public String toString() {
        return "LambdaArgsParametersMismatch";
    }

    /**
     * Deserialization yields the shared instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
