/*
 * Singleton diagnostic for a function missing its return type. message() returns a template with
 * one %s slot for the function, and the instance is created once at class load into MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ReturnTypeNeededOnExprError implements DiagnosticError, Product, Serializable {
   static public  ReturnTypeNeededOnExprError MODULE$;
   private final String message;

   static {
      new ReturnTypeNeededOnExprError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ReturnTypeNeededOnExpr";
   }

   public int productArity() {
      // Zero arity makes every productElement index throw IndexOutOfBoundsException and leaves
      // productIterator empty.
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
      return other instanceof ReturnTypeNeededOnExprError;
   }

   @Override
   public int hashCode() {
      return 829830739;
   }

   @Override
   public String toString() {
      return "ReturnTypeNeededOnExpr";
   }

   /**
    * Returning MODULE$ here keeps deserialization from producing a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ReturnTypeNeededOnExprError() {
      MODULE$ = this;
      Product.$init$(this);
      // With f in the slot, the text reads "Function f needs return type".
      this.message = "Function %s needs return type";
   }
}
