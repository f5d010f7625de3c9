/*
 * Single shared diagnostic for a namespace that is not supported. Its template has one unquoted
 * %s, so formatting it with x gives Unsupported namespace x.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnsupportedNamespace implements DiagnosticError, Product, Serializable
{
    public static UnsupportedNamespace MODULE$;
    private final String template;

    static {
        new UnsupportedNamespace();
    }

    /**
     * Runs once, when the class is initialized. MODULE$ is set before the template.
     */
    private UnsupportedNamespace() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unsupported namespace %s";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnsupportedNamespace";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so every call throws, whatever the index.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnsupportedNamespace;
    }

    /**
     * Fixed value that does not depend on any field; the instance has no product elements to hash.
     */
    @Override
    public int hashCode() {
        return 32453318;
    }

    @Override
    public String toString() {
        return "UnsupportedNamespace";
    }

    /**
     * Deserialization returns MODULE$, keeping one instance.
     */
    private Object readResolve() {
        return UnsupportedNamespace.MODULE$;
    }
}
