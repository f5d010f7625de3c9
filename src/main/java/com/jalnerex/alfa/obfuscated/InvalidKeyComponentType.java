package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an invalid key component type.
 */
public final class InvalidKeyComponentType implements DiagnosticError, Product, Serializable {
    public static InvalidKeyComponentType MODULE$;
    private final String message;

    static {
        new InvalidKeyComponentType();
    }

    private InvalidKeyComponentType() {
        // Assigned before Product initialization, so MODULE$ is never left unset after class
        // initialization.
        MODULE$ = this;
        Product.$init$(this);
        // Takes one argument, the offending type.
        this.message = "Invalid key component type %s";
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
        return "InvalidKeyComponentType";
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
        return x instanceof InvalidKeyComponentType;
    }

    public int hashCode() {
        // Constant hash code, which is consistent with identity equality for a single instance.
        return 1324793263;
    }

    public String toString() {
        return "InvalidKeyComponentType";
    }

    /**
     * Resolves deserialized values to MODULE$ so that only one instance exists.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
