/*
 * Shared diagnostic for a size below its lower bound. message() returns a template with three %s
 * slots: what is sized, the bound, then the actual size.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class SizeNeedsToBeGreaterThanError implements DiagnosticError, Product, Serializable {
   static public  SizeNeedsToBeGreaterThanError MODULE$;
   private final String message;

   static {
      new SizeNeedsToBeGreaterThanError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "SizeNeedsToBeGreaterThan";
   }

   public int productArity() {
      // With no elements, productElement throws for every index and productIterator is empty.
      return 0;
   }

   public Object productElement(final int index) {
      int position = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof SizeNeedsToBeGreaterThanError;
   }

   @Override
   public int hashCode() {
      return -545656031;
   }

   @Override
   public String toString() {
      return "SizeNeedsToBeGreaterThan";
   }

   /**
    * Deserialization resolves to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private SizeNeedsToBeGreaterThanError() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with List, 2 and 1, the text reads "List size needs to be greater than 2, instead
      // of 1".
      this.message = "%s size needs to be greater than %s, instead of %s";
   }
}
