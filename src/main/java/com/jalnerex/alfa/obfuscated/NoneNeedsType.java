/*
 * Provides a single field-less diagnostic whose message() returns finished text with no %s slots.
 * The static block builds the instance and the constructor publishes it through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NoneNeedsType implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NoneNeedsType MODULE$;

   static {
      new NoneNeedsType();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NoneNeedsType";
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
      // Only instances of this class qualify, and with one instance that is only itself.
      return other instanceof NoneNeedsType;
   }

   @Override
   public int hashCode() {
      return 366491391;
   }

   @Override
   public String toString() {
      return "NoneNeedsType";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NoneNeedsType() {
      MODULE$ = this;
      Product.$init$(this);
      // With no placeholders, the text needs no arguments; the escaped \' characters are plain
      // apostrophes, and the parentheses and angle brackets are literal text.
      this.text = "Cannot infer type of none. Please specify using \'none(<type name>)\'. E.g. none(int)";
   }
}
