/*
 * Single shared diagnostic for an identifier that cannot be resolved. The template has one %s, and
 * it is not quoted, so formatting with x gives Unknown identifier x. Unlike the suggestions
 * variant, it carries no hint.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownIdentifier implements DiagnosticError, Product, Serializable
{
    public static UnknownIdentifier MODULE$;
    private final String template;

    static {
        new UnknownIdentifier();
    }

    /**
     * Called once, from the static block. MODULE$ is set first.
     */
    private UnknownIdentifier() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown identifier %s";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownIdentifier";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so no index is valid and this always throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    /**
     * Iterates over nothing, since there are no elements.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownIdentifier;
    }

    @Override
    public int hashCode() {
        return 1612259443;
    }

    @Override
    public String toString() {
        return "UnknownIdentifier";
    }

    /**
     * Keeps one instance across deserialization by returning MODULE$.
     */
    private Object readResolve() {
        return UnknownIdentifier.MODULE$;
    }
}
