/*
 * Singleton diagnostic whose message expects one %s argument, the field name. The constructor, run
 * once from the static initializer, stores itself in MODULE$, and readResolve returns that same
 * object.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class GlobalFieldNotFound implements DiagnosticError, Product, Serializable {
   public static GlobalFieldNotFound MODULE$;
   private final String message;

   static {
      new GlobalFieldNotFound();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "GlobalFieldNotFound";
   }

   public int productArity() {
      return 0;
   }

   /**
    * No elements exist, so this always throws.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof GlobalFieldNotFound;
   }

   @Override
   public int hashCode() {
      return 420571270;
   }

   @Override
   public String toString() {
      return "GlobalFieldNotFound";
   }

   /**
    * Stops serialization from producing a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private GlobalFieldNotFound() {
      MODULE$ = this;
      Product.$init$(this);
      // For example, "x" yields "Global field 'x' not found".
      this.message = "Global field '%s' not found";
   }
}
