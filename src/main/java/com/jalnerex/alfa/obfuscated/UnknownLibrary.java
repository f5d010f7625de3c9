/*
 * Single shared diagnostic for a library name that is not recognized. Its one-placeholder
 * template, formatted with "x", gives Unknown library 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownLibrary implements DiagnosticError, Product, Serializable
{
    public static UnknownLibrary MODULE$;
    private final String template;

    static {
        new UnknownLibrary();
    }

    /**
     * Called only from the static block. MODULE$ is set before the template is filled.
     */
    private UnknownLibrary() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown library '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownLibrary";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so any index throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownLibrary;
    }

    @Override
    public int hashCode() {
        return -1811983055;
    }

    @Override
    public String toString() {
        return "UnknownLibrary";
    }

    /**
     * Returns MODULE$, so deserialization never leaves a second instance.
     */
    private Object readResolve() {
        return UnknownLibrary.MODULE$;
    }
}
