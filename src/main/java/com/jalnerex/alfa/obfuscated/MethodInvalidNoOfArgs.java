/*
 * Supplies a single shared diagnostic with no product fields, whose message() returns a template
 * with two %s slots. The static block creates the instance and the constructor stores it in
 * MODULE$ before anything can read it.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MethodInvalidNoOfArgs implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MethodInvalidNoOfArgs MODULE$;

   static {
      new MethodInvalidNoOfArgs();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MethodInvalidNoOfArgs";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      // Because productArity is zero, this iterator yields no elements.
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MethodInvalidNoOfArgs;
   }

   @Override
   public int hashCode() {
      return -405201845;
   }

   @Override
   public String toString() {
      return "MethodInvalidNoOfArgs";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MethodInvalidNoOfArgs() {
      // Assigned before the text field, so MODULE$ already points at the object while construction
      // is still running.
      MODULE$ = this;
      Product.$init$(this);
      // Passed through String.format with "f" and "2", this reads "Incorrect number of args to f,
      // expected 2".
      this.text = "Incorrect number of args to %s, expected %s";
   }
}
