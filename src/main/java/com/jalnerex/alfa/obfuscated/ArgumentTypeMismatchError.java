/*
 * Provides one shared diagnostic for two value types that cannot be combined by an operator. The
 * instance is built once at class load and acts as a Scala product with no fields. Its message()
 * template has three %s placeholders, for the two value types and then the operator.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ArgumentTypeMismatchError implements DiagnosticError, Product, Serializable
{
    /**
     * The private constructor writes itself here when the static block runs it, leaving exactly
     * one instance.
     */
    public static ArgumentTypeMismatchError MODULE$;
    private final String message;

    static {
        new ArgumentTypeMismatchError();
    }

    {
        // This runs before the constructor body, so Product is initialised before the fields are
        // assigned.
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
        return "ArgumentTypeMismatchForOperation";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof ArgumentTypeMismatchError;
    }
    
    @Override
    public int hashCode() {
        // This is a constant hash; equals is not overridden, so only this one instance equals
        // itself.
        return -569401885;
    }
    
    @Override
    public String toString() {
        return "ArgumentTypeMismatchForOperation";
    }
    
    private Object readResolve() {
        // Returns the shared instance in place of a deserialized copy.
        return ArgumentTypeMismatchError.MODULE$;
    }
    
    private ArgumentTypeMismatchError() {
        MODULE$ = this;
        this.message = "Values of '%s' and '%s' cannot be used with operator '%s'";
    }
}
