package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a key declared on a keyless entity.
 */
public final class KeyDefinedForKeylessEntity implements DiagnosticError, Product, Serializable {
    public static KeyDefinedForKeylessEntity MODULE$;
    private final String message;

    static {
        new KeyDefinedForKeylessEntity();
    }

    /**
     * The constructor is private and runs once, from the static block.
     */
    private KeyDefinedForKeylessEntity() {
        MODULE$ = this;
        Product.$init$(this);
        // This message has no placeholders, so arguments passed with it have no effect on the
        // text.
        this.message = "Key defined for keyless entity";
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
        return "KeyDefinedForKeylessEntity";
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
        return x instanceof KeyDefinedForKeylessEntity;
    }

    public int hashCode() {
        // Constant hash code, consistent with single-instance equality.
        return 96766748;
    }

    public String toString() {
        return "KeyDefinedForKeylessEntity";
    }

    /**
     * Deserialization resolves to the shared instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
