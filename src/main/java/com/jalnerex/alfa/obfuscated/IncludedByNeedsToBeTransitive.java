/*
 * Singleton diagnostic whose message takes two %s arguments, both quoted. The object is created in
 * the static block, published through MODULE$, and restored to that same object by readResolve.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IncludedByNeedsToBeTransitive implements DiagnosticError, Product, Serializable {
   public static IncludedByNeedsToBeTransitive MODULE$;
   private final String message;

   static {
      new IncludedByNeedsToBeTransitive();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IncludedByNeedsToBeTransitive";
   }

   public int productArity() {
      return 0;
   }

   /**
    * No index is valid because the arity is zero.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IncludedByNeedsToBeTransitive;
   }

   @Override
   public int hashCode() {
      return 1908360077;
   }

   @Override
   public String toString() {
      return "IncludedByNeedsToBeTransitive";
   }

   /**
    * Returns MODULE$, so deserialization does not create a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private IncludedByNeedsToBeTransitive() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting "A" and "B" gives "Includes of trait 'A' which defines scope, requires 'B' also
      // to define scope".
      this.message = "Includes of trait '%s' which defines scope, requires '%s' also to define scope";
   }
}
