/*
 * Singleton diagnostic whose message() returns a fixed sentence with no %s slots, created once
 * into MODULE$ by the static block. productPrefix and toString both return
 * ServiceDirectAccessError.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ServiceDirectAccessError implements DiagnosticError, Product, Serializable {
   static public  ServiceDirectAccessError MODULE$;
   private final String message;

   static {
      new ServiceDirectAccessError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ServiceDirectAccessError";
   }

   public int productArity() {
      // There are no elements: productElement throws IndexOutOfBoundsException for any index, and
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
      return other instanceof ServiceDirectAccessError;
   }

   @Override
   public int hashCode() {
      // A constant hash suits the single instance held in MODULE$.
      return -1212622522;
   }

   @Override
   public String toString() {
      return "ServiceDirectAccessError";
   }

   /**
    * Deserialization resolves to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ServiceDirectAccessError() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "A service should be created with 'new Service()' and used";
   }
}
