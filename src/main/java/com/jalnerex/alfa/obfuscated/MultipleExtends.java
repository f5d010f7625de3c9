/*
 * Holds the only instance of a diagnostic with no product fields; message() returns a template
 * with one quoted %s slot. The static block builds it and the constructor publishes it through
 * MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MultipleExtends implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MultipleExtends MODULE$;

   static {
      new MultipleExtends();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MultipleExtends";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Arity is zero, so this always throws, reporting the requested index as the message.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MultipleExtends;
   }

   @Override
   public int hashCode() {
      // A fixed value stands in for the hash, since the single instance is only ever equal to
      // itself.
      return -315892663;
   }

   @Override
   public String toString() {
      return "MultipleExtends";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MultipleExtends() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatted with "A", this reads "Multiple extends defined for 'A' via fragments".
      this.text = "Multiple extends defined for '%s' via fragments";
   }
}
