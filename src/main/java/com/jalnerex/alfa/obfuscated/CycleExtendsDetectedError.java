/*
 * Provides one shared diagnostic for a cycle found while following extends links. The instance is
 * built once at class load and acts as a Scala product with no fields. Its message() template has
 * two %s placeholders, separated only by a space.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CycleExtendsDetectedError implements DiagnosticError, Product, Serializable
{
    /**
     * The constructor assigns this when run from the static block, so it points at the only
     * instance.
     */
    public static CycleExtendsDetectedError MODULE$;
    private final String message;

    static {
        new CycleExtendsDetectedError();
    }

    {
        // This runs before the constructor body, so Product is set up before MODULE$ and message.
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
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        // Because productArity is 0, this iterator is empty.
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "CycleExtendsDetected";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CycleExtendsDetectedError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed hash, and equals is not overridden, so only this instance equals itself.
        return 1478205589;
    }
    
    @Override
    public String toString() {
        return "CycleExtendsDetected";
    }
    
    private Object readResolve() {
        // Deserialization resolves to the shared instance.
        return CycleExtendsDetectedError.MODULE$;
    }
    
    private CycleExtendsDetectedError() {
        MODULE$ = this;
        this.message = "Cycle detected in extends from %s %s";
    }
}
