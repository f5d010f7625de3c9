/*
 * A single shared diagnostic for a failure inside a transformer, with one slot for the failure
 * text; the static block makes the instance and stores it in MODULE$, and toString and
 * productPrefix both return the class name.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TransformerError implements DiagnosticError, Product, Serializable {
   public static TransformerError MODULE$;
   private final String message;

   static {
      new TransformerError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TransformerError";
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

   public boolean canEqual(final Object other) {
      return other instanceof TransformerError;
   }

   /**
    * Constant result, consistent with equals because only one instance exists and equals is the
    * identity test from Object.
    */
   @Override
   public int hashCode() {
      return -1285152625;
   }

   @Override
   public String toString() {
      return "TransformerError";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TransformerError() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with "x" this reads Failed in transformer. x
      this.message = "Failed in transformer. %s";
   }
}
