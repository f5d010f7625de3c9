/*
 * Single shared diagnostic for an enum constant that is not recognized. The template has two %s,
 * filled in order: the unknown constant, shown unquoted, then the suggestion. With X and Y it
 * reads Unknown enum constant X. Did you mean Y?
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownEnumConstant implements DiagnosticError, Product, Serializable
{
    public static UnknownEnumConstant MODULE$;
    private final String template;

    static {
        new UnknownEnumConstant();
    }

    /**
     * Runs once, when the class is initialized. The template is fixed here and never changes
     * afterwards.
     */
    private UnknownEnumConstant() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown enum constant %s. Did you mean %s?";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownEnumConstant";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so any index is out of range and this always throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownEnumConstant;
    }

    @Override
    public int hashCode() {
        return -1974209265;
    }

    @Override
    public String toString() {
        return "UnknownEnumConstant";
    }

    /**
     * Returns the shared instance in place of the deserialized one.
     */
    private Object readResolve() {
        return UnknownEnumConstant.MODULE$;
    }
}
