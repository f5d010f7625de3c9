/*
 * Holds the single instance of a field-less diagnostic whose message() returns a template with two
 * %s slots. Class initialisation runs the static block, and the constructor stores the object in
 * MODULE$ and sets the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NumberRangeError implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NumberRangeError MODULE$;

   static {
      new NumberRangeError();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NumberRangeError";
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
      return other instanceof NumberRangeError;
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent here, because equality falls back to identity and only one
      // instance is built.
      return -1519314156;
   }

   @Override
   public String toString() {
      return "NumberRangeError";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NumberRangeError() {
      MODULE$ = this;
      Product.$init$(this);
      // Start first, then end: "5" and "3" give "Start of range 5 is not smaller than or equal to
      // end of range 3".
      this.text = "Start of range %s is not smaller than or equal to end of range %s";
   }
}
