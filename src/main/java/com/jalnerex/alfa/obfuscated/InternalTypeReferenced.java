package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an internal type referenced from a non-internal
 * one.
 */
public final class InternalTypeReferenced implements DiagnosticError, Product, Serializable {
    public static InternalTypeReferenced MODULE$;
    private final String message;

    static {
        new InternalTypeReferenced();
    }

    private InternalTypeReferenced() {
        // Set first so the static initializer leaves MODULE$ pointing at this object.
        MODULE$ = this;
        Product.$init$(this);
        // Arguments in order: the internal type's name first, then the type that references it.
        // Swapping them makes the text misleading.
        this.message = "Internal type '%s' referenced from non-internal type '%s'";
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
        return "InternalTypeReferenced";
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
        return x instanceof InternalTypeReferenced;
    }

    public int hashCode() {
        // Constant hash code, which is valid for a single instance.
        return 809043344;
    }

    public String toString() {
        return "InternalTypeReferenced";
    }

    /**
     * Returns MODULE$ so that a deserialized value stays identical to the shared one.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
