/*
 * Keeps the one instance of a diagnostic with no product fields, whose message() yields a template
 * with one quoted %s slot. The static block builds it during class initialisation and the
 * constructor records it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NameConflictsWithANamespace implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NameConflictsWithANamespace MODULE$;

   static {
      new NameConflictsWithANamespace();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NameConflictsWithANamespace";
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
      // True only for instances of this class; with one instance, that means only itself.
      return other instanceof NameConflictsWithANamespace;
   }

   @Override
   public int hashCode() {
      return -743000714;
   }

   @Override
   public String toString() {
      return "NameConflictsWithANamespace";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NameConflictsWithANamespace() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatted with "Point", this reads "The user defined type 'Point' conflicts with a
      // namespace by the same name".
      this.text = "The user defined type '%s' conflicts with a namespace by the same name";
   }
}
