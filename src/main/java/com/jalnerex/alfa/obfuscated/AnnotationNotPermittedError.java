/*
 * Provides one shared diagnostic for an annotation placed where it is not allowed. The instance is
 * built once at class load and behaves as a Scala product with no fields. Its message() template
 * holds three %s placeholders.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class AnnotationNotPermittedError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the private constructor, which stores the new object here, so after
     * class initialisation this is the only instance.
     */
    public static AnnotationNotPermittedError MODULE$;
    private final String message;

    static {
        new AnnotationNotPermittedError();
    }

    {
        // This initialiser runs before the constructor body, so Product's setup comes before
        // MODULE$ and message are set.
        Product.$init$(this);
    }

    @Override
    public String message() {
        return this.message;
    }
    
    public Object productElement(final int index) {
        final int requested = index;
        // No elements, so every index is out of range
        switch (requested) {
            default: {
                // The exception text is the index in decimal, so productElement(2) throws with
                // message "2".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "AnnotationNotPermitted";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AnnotationNotPermittedError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed value; equals is inherited unchanged, so equality here is identity with
        // the single instance.
        return -1653763724;
    }
    
    @Override
    public String toString() {
        return "AnnotationNotPermitted";
    }
    
    private Object readResolve() {
        // Replaces any deserialized object with the shared instance.
        return AnnotationNotPermittedError.MODULE$;
    }
    
    private AnnotationNotPermittedError() {
        MODULE$ = this;
        this.message = "Annotation @%s cannot be set on a %s. It can be set on %s";
    }
}
