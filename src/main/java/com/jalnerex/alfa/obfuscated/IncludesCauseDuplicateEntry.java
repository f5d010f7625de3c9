/*
 * Singleton diagnostic whose message expects three %s arguments: the field, then the two
 * conflicting types. MODULE$ is set by the constructor run from the static block, and readResolve
 * returns it on deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IncludesCauseDuplicateEntry implements DiagnosticError, Product, Serializable {
   public static IncludesCauseDuplicateEntry MODULE$;
   private final String message;

   static {
      new IncludesCauseDuplicateEntry();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IncludesCauseDuplicateEntry";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Zero elements, so every index throws.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IncludesCauseDuplicateEntry;
   }

   @Override
   public int hashCode() {
      return -1091175419;
   }

   @Override
   public String toString() {
      return "IncludesCauseDuplicateEntry";
   }

   /**
    * Deserialization yields MODULE$ rather than a new object.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private IncludesCauseDuplicateEntry() {
      MODULE$ = this;
      Product.$init$(this);
      // For example, "id", "Int" and "String" give "Includes cause incompatible types for field
      // 'id' with types 'Int' and 'String'.".
      this.message = "Includes cause incompatible types for field '%s' with types '%s' and '%s'.";
   }
}
