/*
 * Keeps one shared, field-less diagnostic whose message() returns a template with two %s slots.
 * The static block creates the object during class initialisation and the constructor records it
 * in MODULE$ before setting the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MultipleDeclsFromDependencies implements DiagnosticError, Product, Serializable {
   private final String text;
   /**
    * Set by the constructor, so it is non-null from the end of class initialisation onward.
    */
   public static MultipleDeclsFromDependencies MODULE$;

   static {
      new MultipleDeclsFromDependencies();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MultipleDeclsFromDependencies";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MultipleDeclsFromDependencies;
   }

   @Override
   public int hashCode() {
      return 503408844;
   }

   @Override
   public String toString() {
      return "MultipleDeclsFromDependencies";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MultipleDeclsFromDependencies() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatted with "A" and "lib", this reads "Multiple definitions found for A in lib".
      this.text = "Multiple definitions found for %s in %s";
   }
}
