/*
 * Provides one shared diagnostic for a method call that cannot be made. The instance is built once
 * at class load and acts as a Scala product with no fields. Its message() template has two %s
 * placeholders, the method name and then a reason.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class CannotInvokeMethodError implements DiagnosticError, Product, Serializable
{
    /**
     * The constructor stores itself here when the static block runs it, so this names the only
     * instance.
     */
    public static CannotInvokeMethodError MODULE$;
    private final String message;

    static {
        new CannotInvokeMethodError();
    }

    {
        // This runs before the constructor body, so the Product setup happens first.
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
        return "CannotInvokeMethod";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof CannotInvokeMethodError;
    }
    
    @Override
    public int hashCode() {
        // This is a fixed constant; equality is reference identity because equals is inherited.
        return 1889190972;
    }
    
    @Override
    public String toString() {
        return "CannotInvokeMethod";
    }
    
    private Object readResolve() {
        // Deserialization resolves to MODULE$, so only one instance exists at run time.
        return CannotInvokeMethodError.MODULE$;
    }
    
    private CannotInvokeMethodError() {
        MODULE$ = this;
        this.message = "Cannot invoke method '%s'. %s";
    }
}
