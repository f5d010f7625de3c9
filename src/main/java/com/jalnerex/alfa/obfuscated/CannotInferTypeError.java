/*
 * Provides one shared diagnostic for an expression whose type cannot be inferred. The instance is
 * built once at class load and behaves as a Scala product with no fields. Its message() template
 * has two %s placeholders: the subject, then a further explanation.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CannotInferTypeError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the constructor, which assigns itself here, so this is the single
     * instance.
     */
    public static CannotInferTypeError MODULE$;
    private final String message;

    static {
        new CannotInferTypeError();
    }

    {
        // This runs before the constructor body, so Product's setup comes first.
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
                // The message is the index as text, so productElement(1) throws with "1".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "CannotInferType";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CannotInferTypeError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed hash; equals is not overridden, so equality is identity.
        return -716091707;
    }
    
    @Override
    public String toString() {
        return "CannotInferType";
    }
    
    private Object readResolve() {
        // Returns the shared instance in place of a deserialized copy.
        return CannotInferTypeError.MODULE$;
    }
    
    private CannotInferTypeError() {
        MODULE$ = this;
        this.message = "Cannot infer type of %s. %s";
    }
}
