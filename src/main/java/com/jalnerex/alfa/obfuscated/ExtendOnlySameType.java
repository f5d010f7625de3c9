/*
 * Singleton diagnostic whose only state is a message template with four %s slots, filled in order.
 * The static initializer builds the single instance, and readResolve keeps that instance unique
 * after deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ExtendOnlySameType implements DiagnosticError, Product, Serializable {
   public static ExtendOnlySameType MODULE$;
   private final String message;

   static {
      new ExtendOnlySameType();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ExtendOnlySameType";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Arity is zero, so every index, including 0, throws.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof ExtendOnlySameType;
   }

   @Override
   public int hashCode() {
      // Fixed constant, so hashing agrees with equality for a single instance.
      return -1552469786;
   }

   @Override
   public String toString() {
      return "ExtendOnlySameType";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private ExtendOnlySameType() {
      // The constructor publishes itself here, which is why the static block can discard the
      // result of new.
      MODULE$ = this;
      Product.$init$(this);
      this.message = "%s %s cannot extend a %s - %s";
   }
}
