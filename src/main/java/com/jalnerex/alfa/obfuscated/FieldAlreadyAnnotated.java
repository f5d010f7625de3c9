/*
 * Singleton diagnostic whose message takes one %s argument. The constructor sets MODULE$ during
 * static initialization, and the serialization hook returns that same object.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FieldAlreadyAnnotated implements DiagnosticError, Product, Serializable {
   public static FieldAlreadyAnnotated MODULE$;
   private final String message;

   static {
      new FieldAlreadyAnnotated();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FieldAlreadyAnnotated";
   }

   public int productArity() {
      return 0;
   }

   /**
    * No elements exist, since the arity is zero; every call ends in the exception.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FieldAlreadyAnnotated;
   }

   @Override
   public int hashCode() {
      return 902269978;
   }

   @Override
   public String toString() {
      return "FieldAlreadyAnnotated";
   }

   /**
    * Keeps one instance per class loader across serialization round trips.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private FieldAlreadyAnnotated() {
      MODULE$ = this;
      Product.$init$(this);
      // For example, formatting with "id" gives "Field 'id' is already defined against another
      // list of annotations".
      this.message = "Field '%s' is already defined against another list of annotations";
   }
}
