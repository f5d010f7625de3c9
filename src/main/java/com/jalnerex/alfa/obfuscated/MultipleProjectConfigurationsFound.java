/*
 * Supplies one shared diagnostic object with no product fields, whose message() returns a template
 * with a single %s slot for a directory. Class initialisation runs the static block, and the
 * constructor stores the object in MODULE$ and fills the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MultipleProjectConfigurationsFound implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MultipleProjectConfigurationsFound MODULE$;

   static {
      new MultipleProjectConfigurationsFound();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MultipleProjectConfigurationsFound";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MultipleProjectConfigurationsFound;
   }

   @Override
   public int hashCode() {
      return -187158084;
   }

   @Override
   public String toString() {
      // Returns the same string as productPrefix.
      return "MultipleProjectConfigurationsFound";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MultipleProjectConfigurationsFound() {
      MODULE$ = this;
      Product.$init$(this);
      // The slot is followed by a full stop, so formatting with "src" gives "Multiple project
      // configuration found in directory src.".
      this.text = "Multiple project configuration found in directory %s.";
   }
}
