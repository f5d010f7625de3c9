package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

/**
 * Error code held as a single shared instance for a wrong number of lambda arguments.
 */
public final class InvalidLambdaArgs implements DiagnosticError, Product, Serializable {
    public static InvalidLambdaArgs MODULE$;
    private final String message;

    static {
        new InvalidLambdaArgs();
    }

    private InvalidLambdaArgs() {
        MODULE$ = this;
        Product.$init$(this);
        // Takes one argument, the expected count. For example, 2 gives "Expected 2 lambda args".
        this.message = "Expected %s lambda args";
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
        return "InvalidLambdaArgs";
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
        return x instanceof InvalidLambdaArgs;
    }

    public int hashCode() {
        // Constant hash code, which is safe because there is one instance.
        return -1130585477;
    }

    public String toString() {
        return "InvalidLambdaArgs";
    }

    /**
     * Keeps the single-instance property across serialization.
     */
    private Object readResolve() {
        return MODULE$;
    }

}
