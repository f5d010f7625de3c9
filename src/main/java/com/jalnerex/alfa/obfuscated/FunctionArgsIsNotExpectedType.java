/*
 * Singleton diagnostic whose message template takes four %s arguments, in the order argument,
 * function, expected type, actual type. Construction in the static block sets MODULE$, and
 * readResolve keeps the instance unique.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FunctionArgsIsNotExpectedType implements DiagnosticError, Product, Serializable {
   public static FunctionArgsIsNotExpectedType MODULE$;
   private final String message;

   static {
      new FunctionArgsIsNotExpectedType();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FunctionArgsIsNotExpectedType";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Zero arity: every index throws, including 0.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FunctionArgsIsNotExpectedType;
   }

   @Override
   public int hashCode() {
      return 548946310;
   }

   @Override
   public String toString() {
      return "FunctionArgsIsNotExpectedType";
   }

   /**
    * Returns the shared instance when this object is deserialized.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private FunctionArgsIsNotExpectedType() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting 1, "f", "Int", "String" gives "Argument 1 to function f, needs to be a Int, not
      // String".
      this.message = "Argument %s to function %s, needs to be a %s, not %s";
   }
}
