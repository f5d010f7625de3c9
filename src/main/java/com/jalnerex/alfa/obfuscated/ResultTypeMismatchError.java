/*
 * Shared diagnostic for a result whose type differs from the expected one. message() supplies a
 * template with two %s slots: the actual type first, then the expected type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ResultTypeMismatchError implements DiagnosticError, Product, Serializable {
   static public  ResultTypeMismatchError MODULE$;
   private final String message;

   static {
      new ResultTypeMismatchError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ResultTypeMismatch";
   }

   public int productArity() {
      // Because arity is 0, productElement fails for every index and productIterator yields
      // nothing.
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
      return other instanceof ResultTypeMismatchError;
   }

   @Override
   public int hashCode() {
      return -1919598587;
   }

   @Override
   public String toString() {
      return "ResultTypeMismatch";
   }

   /**
    * Resolves deserialized copies to MODULE$, the instance the static block creates.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ResultTypeMismatchError() {
      MODULE$ = this;
      Product.$init$(this);
      // With Int and String, the text reads "Result with type 'Int' does not match expected type
      // 'String'".
      this.message = "Result with type '%s' does not match expected type '%s'";
   }
}
