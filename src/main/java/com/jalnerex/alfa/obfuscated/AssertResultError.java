/*
 * Provides one shared diagnostic for an assert whose result has the wrong type. The instance is
 * built once at class load and acts as a Scala product with no fields. Its message() is a fixed
 * sentence with no placeholders.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class AssertResultError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the constructor, which stores itself here, so after initialisation
     * this is the sole instance.
     */
    public static AssertResultError MODULE$;
    private final String message;

    static {
        new AssertResultError();
    }

    {
        // This runs before the constructor body, so the Product setup comes first.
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
                // The text of the thrown exception is the requested index, so productElement(0)
                // fails with "0".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "AssertResultError";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AssertResultError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed constant; equality stays reference identity because equals is inherited.
        return 1049129125;
    }
    
    @Override
    public String toString() {
        return "AssertResultError";
    }
    
    private Object readResolve() {
        // Deserialization yields MODULE$ rather than a fresh object.
        return AssertResultError.MODULE$;
    }
    
    private AssertResultError() {
        MODULE$ = this;
        this.message = "Assert needs to return a value of type 'string?'";
    }
}
