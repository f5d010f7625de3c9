/*
 * Single shared diagnostic for a dataproduct name that is not recognized. Its message is a
 * one-placeholder template, so formatting it with "x" gives Unknown dataproduct 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownDataproduct implements DiagnosticError, Product, Serializable
{
    public static UnknownDataproduct MODULE$;
    private final String template;

    static {
        new UnknownDataproduct();
    }

    /**
     * Called only from the static block. MODULE$ is assigned before the template, so the singleton
     * is reachable as soon as construction starts.
     */
    private UnknownDataproduct() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown dataproduct '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownDataproduct";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownDataproduct;
    }

    @Override
    public int hashCode() {
        return -2088120453;
    }

    @Override
    public String toString() {
        return "UnknownDataproduct";
    }

    /**
     * Deserialized copies resolve back to MODULE$, so the class keeps a single instance.
     */
    private Object readResolve() {
        return UnknownDataproduct.MODULE$;
    }
}
