package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a value that would lose precision.
 */
public final class LossOfPrecision implements DiagnosticError, Product, Serializable {
    public static LossOfPrecision MODULE$;
    private final String message;

    static {
        new LossOfPrecision();
    }

    private LossOfPrecision() {
        // MODULE$ is set first, so the shared instance is published as soon as the object is
        // created.
        MODULE$ = this;
        Product.$init$(this);
        // Two arguments: the required type, then the offending value.
        this.message = "Loss of precision. Expression needs to be of type %s, however value is %s.";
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
        return "LossOfPrecision";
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
        return x instanceof LossOfPrecision;
    }

    public int hashCode() {
        // Constant hash code. There is only one instance.
        return -1556562652;
    }

    public String toString() {
        return "LossOfPrecision";
    }

    /**
     * Deserialization resolves to MODULE$, so no duplicate instance is created.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
