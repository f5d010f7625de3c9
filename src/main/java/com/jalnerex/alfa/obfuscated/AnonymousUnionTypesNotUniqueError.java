/*
 * Provides one shared diagnostic for anonymous union types that are not unique. The instance is
 * built once at class load and acts as a Scala product with no fields. Its message() is a fixed
 * sentence with no %s placeholders.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class AnonymousUnionTypesNotUniqueError implements DiagnosticError, Product, Serializable
{
    /**
     * The constructor, run once from the static block, stores itself here, so this points at the
     * single instance after initialisation.
     */
    public static AnonymousUnionTypesNotUniqueError MODULE$;
    private final String message;

    static {
        new AnonymousUnionTypesNotUniqueError();
    }

    {
        // This runs ahead of the constructor body, so the Product setup precedes the MODULE$ and
        // message assignments.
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
        // With productArity 0, this iterator yields no elements.
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }
    
    public String productPrefix() {
        // This text differs from the class name and matches toString, so printed diagnostics show
        // this label.
        return "AnonymousUnionTypesMustBeUnique";
    }
    
    public int productArity() {
        return 0;
    }
    
    public boolean canEqual(final Object other) {
        return other instanceof AnonymousUnionTypesNotUniqueError;
    }
    
    @Override
    public int hashCode() {
        return -1765262380;
    }
    
    @Override
    public String toString() {
        return "AnonymousUnionTypesMustBeUnique";
    }
    
    private Object readResolve() {
        // Deserialization resolves to the shared instance, so no second copy survives.
        return AnonymousUnionTypesNotUniqueError.MODULE$;
    }
    
    private AnonymousUnionTypesNotUniqueError() {
        MODULE$ = this;
        this.message = "Anonymous union types must be unique";
    }
}
