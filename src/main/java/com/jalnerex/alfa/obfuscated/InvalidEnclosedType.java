package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for an unsupported enclosed type.
 */
public final class InvalidEnclosedType implements DiagnosticError, Product, Serializable {
    public static InvalidEnclosedType MODULE$;
    private final String message;

    static {
        new InvalidEnclosedType();
    }

    private InvalidEnclosedType() {
        MODULE$ = this;
        Product.$init$(this);
        // Two arguments fill "%s of %s". For example, passing "list" and "void" gives "list of
        // void is not supported."
        this.message = "Invalid enclosed object. %s of %s is not supported.";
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
        return "InvalidEnclosedType";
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
        return x instanceof InvalidEnclosedType;
    }

    public int hashCode() {
        // Constant hash code. There is only ever one instance.
        return 218836902;
    }

    public String toString() {
        return "InvalidEnclosedType";
    }

    /**
     * Deserialization keeps the single instance, so identity comparisons of error codes keep
     * working.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
