/*
 * Single shared diagnostic for an unresolved identifier that also carries a hint. The template has
 * two %s, filled in order: the identifier, then what to use instead. With x and y it reads Unknown
 * identifier x. Did you mean to use y?
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownIdentifierSuggestions implements DiagnosticError, Product, Serializable
{
    public static UnknownIdentifierSuggestions MODULE$;
    private final String template;

    static {
        new UnknownIdentifierSuggestions();
    }

    /**
     * Runs once, when the class is initialized. MODULE$ is assigned before the template.
     */
    private UnknownIdentifierSuggestions() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown identifier %s. Did you mean to use %s?";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownIdentifierSuggestions";
    }

    public int productArity() {
        return 0;
    }

    /**
     * Every index is out of range because the arity is 0.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    /**
     * True only for instances of this class.
     */
    public boolean canEqual(final Object other) {
        return other instanceof UnknownIdentifierSuggestions;
    }

    @Override
    public int hashCode() {
        return 2017413244;
    }

    @Override
    public String toString() {
        return "UnknownIdentifierSuggestions";
    }

    /**
     * Deserialization resolves to the existing MODULE$ instance.
     */
    private Object readResolve() {
        return UnknownIdentifierSuggestions.MODULE$;
    }
}
