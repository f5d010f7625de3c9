/*
 * Provides one shared diagnostic for two declarations that depend on each other in a cycle. The
 * instance is built once at class load and acts as a Scala product with no fields. Its message()
 * template has two %s placeholders, one for each declaration in the cycle.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CyclicDeclarationError implements DiagnosticError, Product, Serializable
{
    /**
     * The constructor assigns this when the static block runs it, so it holds the only instance.
     */
    public static CyclicDeclarationError MODULE$;
    private final String message;

    static {
        new CyclicDeclarationError();
    }

    {
        // This runs before the constructor body, so the Product setup precedes the field
        // assignments.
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
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "CyclicDeclaration";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CyclicDeclarationError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed hash; with equals inherited, equality is reference identity.
        return 2076433121;
    }
    
    @Override
    public String toString() {
        return "CyclicDeclaration";
    }
    
    private Object instance() {
        // Gives readResolve the shared instance to return.
        return CyclicDeclarationError.MODULE$;
    }
    
    private Object readResolve() {
        // Deserialization goes through instance(), so a deserialized copy is swapped for MODULE$.
        return instance();
    }
    
    private CyclicDeclarationError() {
        MODULE$ = this;
        this.message = "Cyclic declaration between %s and %s - if intentional, nice try ;)";
    }
}
