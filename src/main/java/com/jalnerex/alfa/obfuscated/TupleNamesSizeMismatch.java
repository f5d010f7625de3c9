/*
 * A single shared diagnostic for a tuple that names some entries but not others, with one quoted
 * slot; the static block builds the instance, which puts itself in MODULE$ and reports a Scala
 * product of arity 0.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TupleNamesSizeMismatch implements DiagnosticError, Product, Serializable {
   public static TupleNamesSizeMismatch MODULE$;
   private final String message;

   static {
      new TupleNamesSizeMismatch();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TupleNamesSizeMismatch";
   }

   public int productArity() {
      return 0;
   }

   /**
    * With no elements, any index throws; the index text becomes the exception message.
    */
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TupleNamesSizeMismatch;
   }

   @Override
   public int hashCode() {
      return 1406120335;
   }

   @Override
   public String toString() {
      return "TupleNamesSizeMismatch";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TupleNamesSizeMismatch() {
      MODULE$ = this;
      Product.$init$(this);
      // The rule is all-or-none naming; the one %s is quoted, e.g. '(a: Int, String)'.
      this.message = "Either all tuple entries should be named or none - '%s'";
   }
}
