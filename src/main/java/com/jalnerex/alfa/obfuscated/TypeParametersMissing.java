/*
 * A single shared diagnostic for a declaration lacking some of its type parameters, with three
 * slots for the declaration, the required count and the given count; the static block builds the
 * instance into MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TypeParametersMissing implements DiagnosticError, Product, Serializable {
   public static TypeParametersMissing MODULE$;
   private final String message;

   static {
      new TypeParametersMissing();
   }

   @Override
   public String message() {
      return this.message;
   }

   /**
    * Same text as toString; the product has no fields to print after it.
    */
   public String productPrefix() {
      return "TypeParametersMissing";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TypeParametersMissing;
   }

   @Override
   public int hashCode() {
      return 787699682;
   }

   @Override
   public String toString() {
      return "TypeParametersMissing";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TypeParametersMissing() {
      MODULE$ = this;
      Product.$init$(this);
      // With ("List", 1, 0): Type parameters missing for declaration List - 1 required 0
      // specified.
      this.message = "Type parameters missing for declaration %s - %s required %s specified.";
   }
}
