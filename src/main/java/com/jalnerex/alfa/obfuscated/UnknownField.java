/*
 * Single shared diagnostic for a field name that is not recognized. The template has two %s: the
 * quoted field name, then free text after the period. With x and a hint it reads Unknown field
 * 'x'. followed by the hint.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnknownField implements DiagnosticError, Product, Serializable
{
    public static UnknownField MODULE$;
    private final String template;

    static {
        new UnknownField();
    }

    /**
     * Invoked once, by the static block. The template is assigned after MODULE$.
     */
    private UnknownField() {
        MODULE$ = this;
        Product.$init$((Product)this);
        this.template = "Unknown field '%s'. %s";
    }

    @Override
    public String message() {
        return this.template;
    }

    public String productPrefix() {
        return "UnknownField";
    }

    public int productArity() {
        return 0;
    }

    /**
     * The arity is 0, so every index throws.
     */
    public Object productElement(final int index) {
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator((Product)this);
    }

    public boolean canEqual(final Object other) {
        return other instanceof UnknownField;
    }

    @Override
    public int hashCode() {
        return -1178372368;
    }

    @Override
    public String toString() {
        return "UnknownField";
    }

    /**
     * Swaps any deserialized copy for MODULE$.
     */
    private Object readResolve() {
        return UnknownField.MODULE$;
    }
}
