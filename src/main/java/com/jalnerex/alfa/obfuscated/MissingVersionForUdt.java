/*
 * Keeps one shared diagnostic object with no product fields; its message() returns a template with
 * four %s slots. The static block builds it, and the constructor both registers it in MODULE$ and
 * fills the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MissingVersionForUdt implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MissingVersionForUdt MODULE$;

   static {
      new MissingVersionForUdt();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MissingVersionForUdt";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // No index is valid because productArity returns zero, so any call throws with the index as
      // its message.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MissingVersionForUdt;
   }

   @Override
   public int hashCode() {
      return -652968562;
   }

   @Override
   public String toString() {
      return "MissingVersionForUdt";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MissingVersionForUdt() {
      MODULE$ = this;
      Product.$init$(this);
      // With "3", "type", "A" and "2", String.format gives "Version 3 for type 'A' has been
      // declared, when version 2 is missing. Versions are required to be consecutive."
      this.text = "Version %s for %s '%s' has been declared, when version %s is missing. Versions are required to be consecutive.";
   }
}
