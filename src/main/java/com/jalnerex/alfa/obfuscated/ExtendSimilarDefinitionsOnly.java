/*
 * Singleton diagnostic carrying a three-slot %s message template. The constructor stores the
 * single instance in MODULE$, and readResolve returns that instance, so no second copy appears
 * after deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExtendSimilarDefinitionsOnly implements DiagnosticError, Product, Serializable {
   public static ExtendSimilarDefinitionsOnly MODULE$;
   private final String message;

   static {
      new ExtendSimilarDefinitionsOnly();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ExtendSimilarDefinitionsOnly";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      // Because productArity is 0, this iterator yields no elements.
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      // Only this final class passes, and only one instance of it is expected.
      return other instanceof ExtendSimilarDefinitionsOnly;
   }

   @Override
   public int hashCode() {
      return -1891039301;
   }

   @Override
   public String toString() {
      return "ExtendSimilarDefinitionsOnly";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private ExtendSimilarDefinitionsOnly() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting with fewer than three arguments throws MissingFormatArgumentException.
      this.message = "The %s %s cannot extend a %s";
   }
}
