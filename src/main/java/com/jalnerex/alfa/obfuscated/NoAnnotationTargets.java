/*
 * Provides the lone instance of a field-less diagnostic whose message() returns a template with
 * one quoted %s slot. The static block constructs it, and the constructor stores it in MODULE$ and
 * sets the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NoAnnotationTargets implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NoAnnotationTargets MODULE$;

   static {
      new NoAnnotationTargets();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NoAnnotationTargets";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Zero arity means any index, 0 included, lands here with the index as the message.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof NoAnnotationTargets;
   }

   @Override
   public int hashCode() {
      return 1943035634;
   }

   @Override
   public String toString() {
      return "NoAnnotationTargets";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NoAnnotationTargets() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatted with "Tag", this reads "No targets defined for annotation 'Tag'".
      this.text = "No targets defined for annotation '%s'";
   }
}
