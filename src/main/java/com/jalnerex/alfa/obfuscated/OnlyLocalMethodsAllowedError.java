/*
 * Single shared diagnostic whose message() returns a format template with one %s slot. Class
 * initialization creates the only instance into MODULE$. The Product members describe it as an
 * element-free case object named OnlyLocalMethodsAllowed.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class OnlyLocalMethodsAllowedError implements DiagnosticError, Product, Serializable {
   static public  OnlyLocalMethodsAllowedError MODULE$;
   private final String message;

   static {
      new OnlyLocalMethodsAllowedError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "OnlyLocalMethodsAllowed";
   }

   public int productArity() {
      // Arity is 0, so productElement throws IndexOutOfBoundsException for every index and
      // productIterator yields nothing.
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
      return other instanceof OnlyLocalMethodsAllowedError;
   }

   @Override
   public int hashCode() {
      return 194453109;
   }

   @Override
   public String toString() {
      return "OnlyLocalMethodsAllowed";
   }

   private Object moduleInstance() {
      return MODULE$;
   }

   /**
    * Deserialization resolves, via moduleInstance, to the MODULE$ object, keeping the instance
    * single.
    */
   private Object readResolve() {
      return moduleInstance();
   }

   private OnlyLocalMethodsAllowedError() {
      // MODULE$ is assigned before the message field, so it is already set while the constructor
      // runs.
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Only simple local method calls supported - %s";
   }
}
