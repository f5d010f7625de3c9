/*
 * Supplies one shared diagnostic object with no product fields, whose message() returns finished
 * text without %s slots. The static block builds it, and the constructor stores it in MODULE$
 * before filling the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NumberTooLargeForInt implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NumberTooLargeForInt MODULE$;

   static {
      new NumberTooLargeForInt();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NumberTooLargeForInt";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Zero arity means every index ends here, with the index as the exception text.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof NumberTooLargeForInt;
   }

   @Override
   public int hashCode() {
      return -141167786;
   }

   @Override
   public String toString() {
      return "NumberTooLargeForInt";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NumberTooLargeForInt() {
      MODULE$ = this;
      Product.$init$(this);
      // No placeholders, so the text is complete as is; the escaped \' characters are plain
      // apostrophes around int and long.
      this.text = "Number is too large for an \'int\'. Use \'long\'";
   }
}
