/*
 * Provides one shared diagnostic for a data product that refers to an internal type. The instance
 * is built once at class load and acts as a Scala product with no fields. Its message() template
 * has one %s placeholder, placed in quotes.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class DataProductUsingInternalTypeError implements DiagnosticError, Product, Serializable
{
    /**
     * The static block runs the constructor, which stores itself here, so this names the single
     * instance.
     */
    public static DataProductUsingInternalTypeError MODULE$;
    private final String message;

    static {
        new DataProductUsingInternalTypeError();
    }

    {
        // This runs before the constructor body, so Product is set up first.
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
                // The exception carries the index as text, so productElement(0) throws with "0".
                throw new IndexOutOfBoundsException(Integer.toString(requested));
            }
        }
    }
    
    public Iterator<Object> productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        return "DataProductUsingInternalType";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof DataProductUsingInternalTypeError;
    }
    
    @Override
    public int hashCode() {
        // This is a constant hash; equals is not overridden, so equality is identity.
        return 524273398;
    }
    
    @Override
    public String toString() {
        return "DataProductUsingInternalType";
    }
    
    private Object instance() {
        // Supplies the shared instance that readResolve returns.
        return DataProductUsingInternalTypeError.MODULE$;
    }
    
    private Object readResolve() {
        // Goes through instance(), so deserialization always ends at MODULE$.
        return instance();
    }
    
    private DataProductUsingInternalTypeError() {
        MODULE$ = this;
        this.message = "Data products cannot use internal types - '%s'";
    }
}
