/*
 * Provides one shared diagnostic for a bad compiler setting. The instance is built once at class
 * load and behaves as a Scala product with no fields. Its message() template has a single %s
 * placeholder after a fixed prefix.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CompilerSettingError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the constructor, which stores itself here, so after initialisation
     * this holds the sole instance.
     */
    public static CompilerSettingError MODULE$;
    private final String message;

    static {
        new CompilerSettingError();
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
                // The exception text is the index, so productElement(0) throws with "0".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "CompilerSettingError";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CompilerSettingError;
    }
    
    @Override
    public int hashCode() {
        // This is a constant hash; equals is inherited, so equality is identity.
        return -1340947465;
    }
    
    @Override
    public String toString() {
        return "CompilerSettingError";
    }
    
    private Object readResolve() {
        // Returns the shared instance instead of a deserialized copy.
        return CompilerSettingError.MODULE$;
    }
    
    private CompilerSettingError() {
        MODULE$ = this;
        this.message = "Compiler setting error: %s";
    }
}
