/*
 * Holds a single field-less diagnostic whose message() returns a template with two %s slots, the
 * first quoted. The static block creates the instance and the constructor publishes it in MODULE$
 * before setting the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class NameComponentPotentialConflict implements DiagnosticError, Product, Serializable {
   private final String text;
   public static NameComponentPotentialConflict MODULE$;

   static {
      new NameComponentPotentialConflict();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "NameComponentPotentialConflict";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // Every index is out of range here, because productArity is zero.
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof NameComponentPotentialConflict;
   }

   @Override
   public int hashCode() {
      return 46180766;
   }

   @Override
   public String toString() {
      return "NameComponentPotentialConflict";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private NameComponentPotentialConflict() {
      MODULE$ = this;
      Product.$init$(this);
      // Slots fill in order: "class" and "Java" give "Use of word 'class' can conflict with a
      // keyword or Java code generation".
      this.text = "Use of word '%s' can conflict with a keyword or %s code generation";
   }
}
