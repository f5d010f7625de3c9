/*
 * Provides one shared diagnostic that flags characters in a name that may clash with generated
 * code. The instance is built once at class load and acts as a Scala product with no fields. Its
 * message() template has two %s placeholders, the characters first and then the name.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class AvoidCharsInNameError implements DiagnosticError, Product, Serializable
{
    /**
     * This is set by the constructor when the static block runs it, so it holds the only instance.
     */
    public static AvoidCharsInNameError MODULE$;
    private final String message;

    static {
        new AvoidCharsInNameError();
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
        return "AvoidCharsInName";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AvoidCharsInNameError;
    }
    
    @Override
    public int hashCode() {
        // This is a constant hash, and equality is identity because equals is inherited.
        return 1636774648;
    }
    
    @Override
    public String toString() {
        return "AvoidCharsInName";
    }
    
    private Object readResolve() {
        // Deserialization resolves to the shared instance instead of a new one.
        return AvoidCharsInNameError.MODULE$;
    }
    
    private AvoidCharsInNameError() {
        MODULE$ = this;
        this.message = "%s in name '%s' should be avoided as it may conflict with generated code";
    }
}
