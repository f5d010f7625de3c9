/*
 * Singleton diagnostic whose message template takes one %s argument. The instance is created in
 * the static initializer, stored in MODULE$ by its constructor, and returned by readResolve after
 * deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FragmentHasNoMatchingUdt implements DiagnosticError, Product, Serializable {
   public static FragmentHasNoMatchingUdt MODULE$;
   private final String message;

   static {
      new FragmentHasNoMatchingUdt();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FragmentHasNoMatchingUdt";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Throws for every index; the product has no elements.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FragmentHasNoMatchingUdt;
   }

   @Override
   public int hashCode() {
      // Fixed constant that stays stable across runs for this single instance.
      return -1528316899;
   }

   @Override
   public String toString() {
      return "FragmentHasNoMatchingUdt";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private FragmentHasNoMatchingUdt() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting with fewer than one argument throws MissingFormatArgumentException; extra
      // arguments are ignored.
      this.message = "Fragment has no matching user-defined type %s";
   }
}
