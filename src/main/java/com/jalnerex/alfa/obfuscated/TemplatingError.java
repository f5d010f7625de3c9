/*
 * A single shared diagnostic for a failure while applying a template, carrying a one-slot message;
 * the private constructor runs once from the static block, sets MODULE$ and the message, and
 * readResolve maps deserialized copies back to that instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TemplatingError implements DiagnosticError, Product, Serializable {
   public static TemplatingError MODULE$;
   private final String message;

   static {
      new TemplatingError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TemplatingError";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   /**
    * True for any object of this class, whatever its contents.
    */
   public boolean canEqual(final Object other) {
      return other instanceof TemplatingError;
   }

   @Override
   public int hashCode() {
      return 492896625;
   }

   @Override
   public String toString() {
      return "TemplatingError";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TemplatingError() {
      MODULE$ = this;
      Product.$init$(this);
      // The one %s sits inside quotes, so with the argument "bad tag" the filled message reads
      // Templating error : 'bad tag'.
      this.message = "Templating error : '%s'";
   }
}
