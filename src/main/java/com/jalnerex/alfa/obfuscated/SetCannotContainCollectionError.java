/*
 * Shared diagnostic whose message() returns a fixed sentence with no %s slots, about a set holding
 * another vector type. Class initialization creates its single instance into MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class SetCannotContainCollectionError implements DiagnosticError, Product, Serializable {
   static public  SetCannotContainCollectionError MODULE$;
   private final String message;

   static {
      new SetCannotContainCollectionError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "SetCannotContainCollection";
   }

   public int productArity() {
      // There are no product elements, so productElement throws IndexOutOfBoundsException for any
      // index and productIterator is empty.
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
      return other instanceof SetCannotContainCollectionError;
   }

   @Override
   public int hashCode() {
      // Fixed hash for the one instance.
      return -177713875;
   }

   @Override
   public String toString() {
      return "SetCannotContainCollection";
   }

   /**
    * Returns MODULE$, so deserialization does not yield a second object.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private SetCannotContainCollectionError() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Set cannot contain another vector type.";
   }
}
