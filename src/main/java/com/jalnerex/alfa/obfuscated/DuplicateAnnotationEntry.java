/*
 * Provides one shared diagnostic whose message template reports an annotation already assigned
 * against an ancestor trait. The Scala Product members describe it as a value with no elements,
 * named DuplicateAnnotationEntry.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class DuplicateAnnotationEntry implements DiagnosticError, Product, Serializable {

    public static DuplicateAnnotationEntry MODULE$;

    private final String message;

    static {
        // Runs the private constructor once, when the class loads. The constructor stores that
        // instance in MODULE$.
        new DuplicateAnnotationEntry();
    }

    @Override
    public String message() {
        return this.message;
    }

    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    public String productPrefix() {
        return "DuplicateAnnotationEntry";
    }

    public int productArity() {
        return 0;
    }

    public Object productElement(int index) {
        int i = index;
        throw new IndexOutOfBoundsException(Integer.toString(index));
    }

    public boolean canEqual(Object other) {
        return other instanceof DuplicateAnnotationEntry;
    }

    public int hashCode() {
        return -958379496;
    }

    public String toString() {
        return "DuplicateAnnotationEntry";
    }

    /**
     * Java deserialization gets MODULE$ back instead of a new copy, which keeps this a single
     * instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

    private DuplicateAnnotationEntry() {
        MODULE$ = this;
        Product.$init$(this);
        // The template has one %s slot. Formatting it with "@Key" gives: Annotation @Key already
        // assigned against an ancestor trait.
        this.message = "Annotation %s already assigned against an ancestor trait";
    }
}
