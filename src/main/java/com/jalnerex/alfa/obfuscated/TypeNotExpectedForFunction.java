/*
 * A single shared diagnostic for a function given a type parameter it does not take, with slots
 * for the function and the parameter; the static block builds the one instance and stores it in
 * MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TypeNotExpectedForFunction implements DiagnosticError, Product, Serializable {
   public static TypeNotExpectedForFunction MODULE$;
   private final String message;

   static {
      new TypeNotExpectedForFunction();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TypeNotExpectedForFunction";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Arity 0: every index is out of range and throws.
    */
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TypeNotExpectedForFunction;
   }

   @Override
   public int hashCode() {
      return 325707792;
   }

   @Override
   public String toString() {
      return "TypeNotExpectedForFunction";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TypeNotExpectedForFunction() {
      MODULE$ = this;
      Product.$init$(this);
      // Slot order is function name, then type parameter, e.g. Function size does not accept a
      // type parameter T.
      this.message = "Function %s does not accept a type parameter %s";
   }
}
