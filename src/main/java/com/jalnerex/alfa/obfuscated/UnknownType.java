/*
 * Single shared diagnostic for a type name that is not recognized. Its template has one %s,
 * quoted, so formatting it with "x" gives Unknown type 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownType implements DiagnosticError, Product, Serializable
{
    public static UnknownType MODULE$;
    private final String template;

    static {
        new UnknownType();
    }

    /**
     * Runs once, from the static block. MODULE$ is set first.
     */
    private UnknownType() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown type '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownType";
    }

    public int productArity() {
        return 0;
    }

    /**
     * No index is valid, since the arity is 0.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    /**
     * Yields nothing, as the arity is 0.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownType;
    }

    @Override
    public int hashCode() {
        return -1007410556;
    }

    @Override
    public String toString() {
        return "UnknownType";
    }

    /**
     * Resolves deserialized copies back to the single instance.
     */
    private Object readResolve() {
        return UnknownType.MODULE$;
    }
}
