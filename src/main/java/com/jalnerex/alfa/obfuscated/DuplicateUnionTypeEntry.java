/*
 * Holds one shared diagnostic whose template reports a union component type that is given twice,
 * together with the type it conflicts with. The Product, equality and serialization members keep
 * it a single element-less value.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class DuplicateUnionTypeEntry implements DiagnosticError, Product, Serializable {

    public static DuplicateUnionTypeEntry MODULE$;

    private final String message;

    static {
        new DuplicateUnionTypeEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    /**
     * The prefix and toString both drop the Entry suffix and give DuplicateUnionType, so printed
     * output shows that name rather than the class name.
     */
    public String productPrefix() {
        return "DuplicateUnionType";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof DuplicateUnionTypeEntry;
    }

    public int hashCode() {
        return -1545968130;
    }

    public String toString() {
        return "DuplicateUnionType";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private DuplicateUnionTypeEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has two %s slots: the repeated component type first, then the type it
        // clashes with.
        this.message = "Duplicate union component type %s. Conflicts with %s.";
    }
}
