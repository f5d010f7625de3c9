/*
 * Keeps the one instance of a diagnostic with no product fields, whose message() returns a
 * template with two %s slots, the first quoted. The static block creates it and the constructor
 * records it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NotPermittedAsMapKey implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NotPermittedAsMapKey MODULE$;

   static {
      new NotPermittedAsMapKey();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NotPermittedAsMapKey";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Arity is zero, so this throws for any index.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof NotPermittedAsMapKey;
   }

   @Override
   public int hashCode() {
      return -181668358;
   }

   @Override
   public String toString() {
      return "NotPermittedAsMapKey";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NotPermittedAsMapKey() {
      MODULE$ = this;
      Product.$init$(this);
      // The second slot follows a full stop, unquoted, so "list" and "Use a string." give "The
      // type 'list' is not permitted in a map key. Use a string.".
      this.text = "The type \'%s\' is not permitted in a map key. %s";
   }
}
