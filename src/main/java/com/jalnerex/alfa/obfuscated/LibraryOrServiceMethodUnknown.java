package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an unknown library or service method.
 */
public final class LibraryOrServiceMethodUnknown implements DiagnosticError, Product, Serializable {
    public static LibraryOrServiceMethodUnknown MODULE$;
    private final String message;

    static {
        new LibraryOrServiceMethodUnknown();
    }

    private LibraryOrServiceMethodUnknown() {
        MODULE$ = this;
        Product.$init$(this);
        // Four arguments: the method, the kind of container, its name, and the available methods.
        // The quotes around the first argument are unbalanced as written.
        this.message = "Unknown method '%s in %s '%s'. Available methods %s";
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
        return "LibraryOrServiceMethodUnknown";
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
        return x instanceof LibraryOrServiceMethodUnknown;
    }

    public int hashCode() {
        // Constant hash code, consistent with single-instance identity.
        return 1326334066;
    }

    public String toString() {
        return "LibraryOrServiceMethodUnknown";
    }

    /**
     * Keeps one instance across serialization.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
