/*
 * A single shared diagnostic for an expression of the wrong type, with slots for the required and
 * actual types; the static block makes the instance and stores it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnexpectedExpressionType implements DiagnosticError, Product, Serializable {
   public static UnexpectedExpressionType MODULE$;
   private final String message;

   static {
      new UnexpectedExpressionType();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "UnexpectedExpressionType";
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
    * True for any object of this class.
    */
   public boolean canEqual(final Object other) {
      return other instanceof UnexpectedExpressionType;
   }

   @Override
   public int hashCode() {
      // Constant hash, matching the identity equals of the single instance.
      return 581223619;
   }

   @Override
   public String toString() {
      return "UnexpectedExpressionType";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private UnexpectedExpressionType() {
      MODULE$ = this;
      Product.$init$(this);
      // Order is expected type first, actual second, e.g. Expression needs to be of type Int,
      // however it is String.
      this.message = "Expression needs to be of type %s, however it is %s.";
   }
}
