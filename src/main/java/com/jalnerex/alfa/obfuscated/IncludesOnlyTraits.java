package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance; callers fill the message's two placeholders with
 * the included name and its kind.
 */
public final class IncludesOnlyTraits implements DiagnosticError, Product, Serializable {
    public static IncludesOnlyTraits MODULE$;
    private final String message;

    static {
        new IncludesOnlyTraits();
    }

    private IncludesOnlyTraits() {
        // MODULE$ is assigned before anything else, so it refers to this instance even while the
        // rest of the constructor runs.
        MODULE$ = this;
        Product.$init$(this);
        this.message = "Only traits can be included, '%s' is a %s";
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
        return "IncludesOnlyTraits";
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
        return x instanceof IncludesOnlyTraits;
    }

    public int hashCode() {
        // Fixed hash code. Equal instances are the same object, so a constant keeps hashing
        // consistent.
        return -1382251972;
    }

    public String toString() {
        return "IncludesOnlyTraits";
    }

    /**
     * Deserialization returns the shared instance, so identity comparisons still hold.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
