/*
 * Singleton diagnostic whose message template has one %s slot for the cycle description. The
 * static initializer creates the only instance, and readResolve returns it on deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FieldCycle implements DiagnosticError, Product, Serializable {
   public static FieldCycle MODULE$;
   private final String message;

   static {
      new FieldCycle();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FieldCycle";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Zero arity means no index is valid.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FieldCycle;
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent with equality for a single shared instance.
      return -1750372308;
   }

   @Override
   public String toString() {
      return "FieldCycle";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private FieldCycle() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting with "a" gives "Field expressions create a cyclic dependency 'a'".
      this.message = "Field expressions create a cyclic dependency '%s'";
   }
}
