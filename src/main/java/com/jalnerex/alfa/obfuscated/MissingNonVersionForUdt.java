/*
 * Holds the lone instance of a field-less diagnostic whose message() returns a template with three
 * %s slots. Class initialisation runs the static block, whose constructor call stores the object
 * in MODULE$ and sets the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MissingNonVersionForUdt implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MissingNonVersionForUdt MODULE$;

   static {
      new MissingNonVersionForUdt();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MissingNonVersionForUdt";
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
      // True only for instances of this class, so no other diagnostic compares as equal.
      return other instanceof MissingNonVersionForUdt;
   }

   @Override
   public int hashCode() {
      return 2135879885;
   }

   @Override
   public String toString() {
      return "MissingNonVersionForUdt";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MissingNonVersionForUdt() {
      MODULE$ = this;
      Product.$init$(this);
      // Slots fill in order: with "2", "type" and "A", String.format gives "Version 2 for type 'A'
      // has been declared, when a unversioned declaration is missing." followed by the fixed final
      // sentence.
      this.text = "Version %s for %s '%s' has been declared, when a unversioned declaration is missing. An unversioned definition ( latest ) is always required.";
   }
}
