/*
 * Keeps the sole instance of a field-less diagnostic whose message() returns a template with two
 * %s slots for the bounds. The static block creates it and the constructor publishes it through
 * MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NumberWithinRangeError implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NumberWithinRangeError MODULE$;

   static {
      new NumberWithinRangeError();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NumberWithinRangeError";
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
      // Accepts only this class, so no other diagnostic compares as equal.
      return other instanceof NumberWithinRangeError;
   }

   @Override
   public int hashCode() {
      return 2140878623;
   }

   @Override
   public String toString() {
      return "NumberWithinRangeError";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NumberWithinRangeError() {
      MODULE$ = this;
      Product.$init$(this);
      // Bounds fill in order: "0" and "10" give "Numbers are not within range of 0 and 10".
      this.text = "Numbers are not within range of %s and %s";
   }
}
