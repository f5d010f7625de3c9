/*
 * Singleton diagnostic whose message has one %s slot. The static block triggers construction, the
 * constructor assigns MODULE$ and initializes the Product trait, and readResolve returns the
 * stored instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FragmentMergeMultipleExtends implements DiagnosticError, Product, Serializable {
   public static FragmentMergeMultipleExtends MODULE$;
   private final String message;

   static {
      new FragmentMergeMultipleExtends();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FragmentMergeMultipleExtends";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Because there are no elements, every index is out of bounds.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FragmentMergeMultipleExtends;
   }

   @Override
   public int hashCode() {
      return 267854753;
   }

   @Override
   public String toString() {
      return "FragmentMergeMultipleExtends";
   }

   /**
    * Keeps deserialized references identical to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private FragmentMergeMultipleExtends() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting with "X" produces "Fragment merge results in multiple extends for X".
      this.message = "Fragment merge results in multiple extends for %s";
   }
}
