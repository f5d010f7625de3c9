/*
 * A single shared diagnostic for an argument whose type could not be inferred; the message has no
 * slots, and the static block creates the instance, which sets MODULE$ to itself before its
 * message field is filled.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnableToInferArgType implements DiagnosticError, Product, Serializable {
   public static UnableToInferArgType MODULE$;
   private final String message;

   static {
      new UnableToInferArgType();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "UnableToInferArgType";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Nothing to return at any index, so each call throws IndexOutOfBoundsException.
    */
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof UnableToInferArgType;
   }

   @Override
   public int hashCode() {
      return 1110909712;
   }

   @Override
   public String toString() {
      return "UnableToInferArgType";
   }

   /**
    * Called by Java deserialization; returning MODULE$ prevents a second copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private UnableToInferArgType() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Unable to infer type of argument";
   }
}
