package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a function argument whose type does not match.
 */
public final class IncompatibleArg implements DiagnosticError, Product, Serializable {
    public static IncompatibleArg MODULE$;
    private final String message;

    static {
        new IncompatibleArg();
    }

    private IncompatibleArg() {
        MODULE$ = this;
        Product.$init$(this);
        // Takes four arguments in order: the function name, the position, the expected type and
        // the actual type.
        this.message = "Invalid argument to function '%s'. Argument at position %s should be type %s instead of %s";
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
        return "IncompatibleArg";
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
        return x instanceof IncompatibleArg;
    }

    public int hashCode() {
        // Fixed hash code. Only one instance exists, so a constant is consistent with equality.
        return 617756093;
    }

    public String toString() {
        return "IncompatibleArg";
    }

    /**
     * Returns the shared instance on deserialization instead of a new copy, which would break
     * identity checks.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
