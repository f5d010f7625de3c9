/*
 * Provides one shared diagnostic for a cycle found while following trait includes. The instance is
 * built once at class load and acts as a Scala product with no fields. Its message() template has
 * two %s placeholders, separated by three spaces.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CycleIncludesDetectedError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the constructor, which stores itself here, so this is the single
     * instance once the class is initialised.
     */
    public static CycleIncludesDetectedError MODULE$;
    private final String message;

    static {
        new CycleIncludesDetectedError();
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
                // The thrown message is the requested index, so productElement(4) fails with "4".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "CycleIncludesDetected";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CycleIncludesDetectedError;
    }
    
    @Override
    public int hashCode() {
        // This is a constant value; equals is inherited, so equality is identity with the single
        // instance.
        return -478584493;
    }
    
    @Override
    public String toString() {
        return "CycleIncludesDetected";
    }
    
    private Object readResolve() {
        // Deserialization returns MODULE$ instead of a new object.
        return CycleIncludesDetectedError.MODULE$;
    }
    
    private CycleIncludesDetectedError() {
        MODULE$ = this;
        this.message = "Cycle detected in Trait included from %s   %s";
    }
}
