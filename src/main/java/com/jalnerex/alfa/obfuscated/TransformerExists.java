/*
 * A single shared diagnostic for a second declaration of a transformer, whose one slot names where
 * the first was declared; the static block creates it and stores it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TransformerExists implements DiagnosticError, Product, Serializable {
   public static TransformerExists MODULE$;
   private final String message;

   static {
      new TransformerExists();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TransformerExists";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   /**
    * Any TransformerExists matches; every instance the constructor builds carries the same
    * message.
    */
   public boolean canEqual(final Object other) {
      return other instanceof TransformerExists;
   }

   @Override
   public int hashCode() {
      return -1179748683;
   }

   @Override
   public String toString() {
      return "TransformerExists";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TransformerExists() {
      MODULE$ = this;
      Product.$init$(this);
      // The %s is the location of the earlier declaration, e.g. Duplicate transformer. One already
      // declared at a.alfa:4
      this.message = "Duplicate transformer. One already declared at %s";
   }
}
