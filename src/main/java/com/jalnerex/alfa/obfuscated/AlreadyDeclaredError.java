/*
 * Provides one shared diagnostic that reports a name declared a second time. The instance is built
 * once at class load and exposed as a Scala product with no fields, and message() returns a
 * template with three %s placeholders.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class AlreadyDeclaredError implements DiagnosticError, Product, Serializable
{
    /**
     * The constructor assigns this, and the static block runs the constructor, so once the class
     * is initialised it points at the only instance.
     */
    public static AlreadyDeclaredError MODULE$;
    private final String message;

    static {
        new AlreadyDeclaredError();
    }

    {
        // Instance initialisers run before the constructor body, so Product's setup happens before
        // MODULE$ and message are assigned.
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
        return "AlreadyDeclared";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AlreadyDeclaredError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed constant, and equals is not overridden here, so two references compare
        // equal only when both are this same instance.
        return 1796955282;
    }
    
    @Override
    public String toString() {
        return "AlreadyDeclared";
    }
    
    /**
     * Deserialization hands back the shared instance instead of a new copy, so MODULE$ stays the
     * only live object.
     */
    private Object readResolve() {
        return AlreadyDeclaredError.MODULE$;
    }
    
    private AlreadyDeclaredError() {
        MODULE$ = this;
        this.message = "The declaration of '%s' in %s was previously declared in %s";
    }
}
