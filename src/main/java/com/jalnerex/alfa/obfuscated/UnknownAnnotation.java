/*
 * Single shared diagnostic for a name that is not recognized as an annotation. Its message is a
 * template with one %s, so formatting it with "x" gives Unknown annotation 'x'.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownAnnotation implements DiagnosticError, Product, Serializable
{
    public static UnknownAnnotation MODULE$;
    private final String template;

    static {
        new UnknownAnnotation();
    }

    /**
     * Runs once, from the static block. MODULE$ is set first, so it is non-null before the
     * remaining fields are filled.
     */
    private UnknownAnnotation() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown annotation '%s'";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownAnnotation";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so no index is valid and every call throws, including a call with 0.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownAnnotation;
    }

    @Override
    public int hashCode() {
        return 1675648761;
    }

    @Override
    public String toString() {
        return "UnknownAnnotation";
    }

    /**
     * Deserialization hands back MODULE$ instead of the new copy, so only one instance exists per
     * class loader.
     */
    private Object readResolve() {
        return UnknownAnnotation.MODULE$;
    }
}
