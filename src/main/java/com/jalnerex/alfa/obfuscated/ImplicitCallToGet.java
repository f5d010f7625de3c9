/*
 * Singleton diagnostic whose message has no %s slots, so it can be shown as is. The static block
 * constructs the one instance, MODULE$ holds it, and readResolve returns it after deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ImplicitCallToGet implements DiagnosticError, Product, Serializable {
   public static ImplicitCallToGet MODULE$;
   private final String message;

   static {
      new ImplicitCallToGet();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ImplicitCallToGet";
   }

   public int productArity() {
      return 0;
   }

   /**
    * The arity is zero, so no element can be requested.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof ImplicitCallToGet;
   }

   @Override
   public int hashCode() {
      // Fixed hash for the only instance.
      return 1847277208;
   }

   @Override
   public String toString() {
      return "ImplicitCallToGet";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private ImplicitCallToGet() {
      MODULE$ = this;
      Product.$init$(this);
      // String.format leaves this template unchanged, since it contains no format specifiers.
      this.message = "Optional reference. Will automatically wrap with get()";
   }
}
