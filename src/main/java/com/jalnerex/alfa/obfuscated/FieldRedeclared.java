/*
 * Singleton diagnostic with a one-slot message template naming the re-declared field. The instance
 * registers itself in MODULE$ while being constructed, and readResolve maps deserialized copies
 * back to it.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FieldRedeclared implements DiagnosticError, Product, Serializable {
   public static FieldRedeclared MODULE$;
   private final String message;

   static {
      new FieldRedeclared();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FieldRedeclared";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Always throws, because productArity reports zero elements.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FieldRedeclared;
   }

   @Override
   public int hashCode() {
      return -1739565081;
   }

   @Override
   public String toString() {
      return "FieldRedeclared";
   }

   /**
    * Returning MODULE$ prevents duplicate instances after deserialization.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private FieldRedeclared() {
      MODULE$ = this;
      Product.$init$(this);
      // For example, "name" yields "Field 'name' being re-declared".
      this.message = "Field '%s' being re-declared";
   }
}
