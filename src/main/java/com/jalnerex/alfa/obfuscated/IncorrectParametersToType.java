package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for wrong parameters to a type.
 */
public final class IncorrectParametersToType implements DiagnosticError, Product, Serializable {
    public static IncorrectParametersToType MODULE$;
    private final String message;

    static {
        new IncorrectParametersToType();
    }

    private IncorrectParametersToType() {
        // MODULE$ is set before Product initialization, so the shared instance is visible from the
        // constructor onward.
        MODULE$ = this;
        Product.$init$(this);
        // Takes two arguments: the type name, then a detail sentence. The template adds its own
        // trailing period.
        this.message = "Incorrect parameters to %s. %s.";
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
        return "IncorrectParametersToType";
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
        return x instanceof IncorrectParametersToType;
    }

    public int hashCode() {
        // Constant hash code, which is consistent because only one instance exists.
        return -973429628;
    }

    public String toString() {
        return "IncorrectParametersToType";
    }

    /**
     * Keeps deserialization from creating a second instance alongside MODULE$.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
