/*
 * Supplies one shared diagnostic whose message template reports a duplicate of some kind and name.
 * The Scala Product members present it as a named value with no elements.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class DuplicateEntry implements DiagnosticError, Product, Serializable {

    public static DuplicateEntry MODULE$;

    private final String message;

    static {
        new DuplicateEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "DuplicateEntry";
    }

    public int productArity() {
        return 0;
    }

    /**
     * Always throws, even for index 0, because productArity reports no elements.
     */
    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof DuplicateEntry;
    }

    public int hashCode() {
        return -1131149753;
    }

    public String toString() {
        return "DuplicateEntry";
    }

    private Object readResolve() {
        return MODULE$;
    }

    private DuplicateEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has two %s slots, filled in order: the kind first, then the quoted name.
        // String.format with "field" and "id" gives: Duplicate field 'id'.
        this.message = "Duplicate %s \'%s\'";
    }
}
