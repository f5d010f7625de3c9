/*
 * Singleton diagnostic whose message template has two quoted %s slots. The constructor registers
 * the instance in MODULE$ during static initialization, and readResolve maps deserialized copies
 * back to it.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IncludedByTypeDoesNotIncludesThisTrait implements DiagnosticError, Product, Serializable {
   public static IncludedByTypeDoesNotIncludesThisTrait MODULE$;
   private final String message;

   static {
      new IncludedByTypeDoesNotIncludesThisTrait();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IncludedByTypeDoesNotIncludesThisTrait";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Throws for every index, since productArity is 0.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IncludedByTypeDoesNotIncludesThisTrait;
   }

   @Override
   public int hashCode() {
      return -1043889064;
   }

   @Override
   public String toString() {
      return "IncludedByTypeDoesNotIncludesThisTrait";
   }

   /**
    * Preserves the single instance when deserialized.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private IncludedByTypeDoesNotIncludesThisTrait() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting "S" and "T" gives "Type used in scope 'S' does not include 'T'".
      this.message = "Type used in scope '%s' does not include '%s'";
   }
}
