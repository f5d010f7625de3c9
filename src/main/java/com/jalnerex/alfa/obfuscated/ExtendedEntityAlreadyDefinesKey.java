/*
 * Singleton diagnostic with a three-slot message template. The instance is built once in the
 * static block, reached through MODULE$, and restored to that same instance by readResolve when
 * deserialized.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExtendedEntityAlreadyDefinesKey implements DiagnosticError, Product, Serializable {
   public static ExtendedEntityAlreadyDefinesKey MODULE$;
   private final String message;

   static {
      new ExtendedEntityAlreadyDefinesKey();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ExtendedEntityAlreadyDefinesKey";
   }

   public int productArity() {
      return 0;
   }

   /**
    * There are no elements, so any index throws IndexOutOfBoundsException with the index as its
    * message.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof ExtendedEntityAlreadyDefinesKey;
   }

   @Override
   public int hashCode() {
      return -40910749;
   }

   @Override
   public String toString() {
      return "ExtendedEntityAlreadyDefinesKey";
   }

   /**
    * Deserialization hands back MODULE$ instead of a fresh copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ExtendedEntityAlreadyDefinesKey() {
      MODULE$ = this;
      Product.$init$(this);
      // The first slot is quoted and the second is wrapped in parentheses, so arguments must come
      // in that order.
      this.message = "The entity '%s' cannot declare a key as its ancestor ( %s ) defines a key in %s";
   }
}
