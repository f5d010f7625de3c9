/*
 * Single shared diagnostic for a reference to a const that is not recognized. Its message is a
 * template with one %s, so formatting it with "x" gives Unknown const 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownConst implements DiagnosticError, Product, Serializable
{
    public static UnknownConst MODULE$;
    private final String template;

    static {
        new UnknownConst();
    }

    private UnknownConst() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown const '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownConst";
    }

    public int productArity() {
        return 0;
    }

    /**
     * With arity 0 there is no valid index, so every call throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    /**
     * Yields no elements, since the arity is 0.
     */
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownConst;
    }

    @Override
    public int hashCode() {
        return -1180955303;
    }

    @Override
    public String toString() {
        return "UnknownConst";
    }

    /**
     * Keeps deserialization from creating a second instance by handing back MODULE$.
     */
    private Object readResolve() {
        return UnknownConst.MODULE$;
    }
}
