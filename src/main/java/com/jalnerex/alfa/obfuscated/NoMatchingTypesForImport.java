/*
 * Holds one shared diagnostic object with no product fields; message() returns a template with a
 * single unquoted %s slot. The static block creates it and the constructor records it in MODULE$
 * before setting the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NoMatchingTypesForImport implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NoMatchingTypesForImport MODULE$;

   static {
      new NoMatchingTypesForImport();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NoMatchingTypesForImport";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      // Yields nothing, since productArity is zero.
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof NoMatchingTypesForImport;
   }

   @Override
   public int hashCode() {
      return 194089459;
   }

   @Override
   public String toString() {
      return "NoMatchingTypesForImport";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NoMatchingTypesForImport() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatted with "a.b._", this reads "No types found for import a.b._".
      this.text = "No types found for import %s";
   }
}
