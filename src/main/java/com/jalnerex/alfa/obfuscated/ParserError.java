/*
 * Singleton diagnostic for a failed parse. message() returns a template with one %s slot, and the
 * Product members make it a case object named ParserError with no elements.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ParserError implements DiagnosticError, Product, Serializable {
   static public  ParserError MODULE$;
   private final String message;

   static {
      new ParserError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ParserError";
   }

   public int productArity() {
      // Zero arity: productElement throws IndexOutOfBoundsException for any index, and
      // productIterator is empty.
      return 0;
   }

   public Object productElement(final int index) {
      int position = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof ParserError;
   }

   @Override
   public int hashCode() {
      return 1833699593;
   }

   @Override
   public String toString() {
      return "ParserError";
   }

   /**
    * Returning MODULE$ here keeps deserialization from creating a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ParserError() {
      // Set before the template field.
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Parsing failed - %s";
   }
}
