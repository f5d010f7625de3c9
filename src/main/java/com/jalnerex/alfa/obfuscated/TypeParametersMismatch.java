/*
 * A single shared diagnostic for type parameters that do not match a declaration, with three
 * slots; the static block makes the instance and publishes it through MODULE$, and the Product
 * methods expose no fields.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TypeParametersMismatch implements DiagnosticError, Product, Serializable {
   public static TypeParametersMismatch MODULE$;
   private final String message;

   static {
      new TypeParametersMismatch();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TypeParametersMismatch";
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

   /**
    * Class test only, since the product has no fields to compare.
    */
   public boolean canEqual(final Object other) {
      return other instanceof TypeParametersMismatch;
   }

   @Override
   public int hashCode() {
      return -1356887342;
   }

   @Override
   public String toString() {
      return "TypeParametersMismatch";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TypeParametersMismatch() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with ("Pair", 2, 1): Type parameters mismatch for Pair - 2 required 1 specified.
      this.message = "Type parameters mismatch for %s - %s required %s specified.";
   }
}
