/*
 * Single shared diagnostic for a top-level name that matches neither a declaration nor an
 * extension. Its one-placeholder template, formatted with "x", gives Unknown top level declaration
 * or extension 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownExtension implements DiagnosticError, Product, Serializable
{
    public static UnknownExtension MODULE$;
    private final String template;

    static {
        new UnknownExtension();
    }

    /**
     * Runs once, from the static block. MODULE$ is set before anything else in the body.
     */
    private UnknownExtension() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown top level declaration or extension '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownExtension";
    }

    public int productArity() {
        return 0;
    }

    /**
     * No element exists at any index because the arity is 0, so every call throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownExtension;
    }

    @Override
    public int hashCode() {
        return 1015678773;
    }

    @Override
    public String toString() {
        return "UnknownExtension";
    }

    /**
     * Deserialization yields MODULE$, keeping a single instance.
     */
    private Object readResolve() {
        return UnknownExtension.MODULE$;
    }
}
