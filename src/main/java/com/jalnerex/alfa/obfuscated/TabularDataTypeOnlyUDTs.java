/*
 * A single shared diagnostic reporting that a table datatype accepts only user-defined types as
 * parameters; the static block creates the one instance, which stores itself in MODULE$, and the
 * Product methods describe it as a value with no fields.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TabularDataTypeOnlyUDTs implements DiagnosticError, Product, Serializable {
   public static TabularDataTypeOnlyUDTs MODULE$;
   private final String message;

   static {
      new TabularDataTypeOnlyUDTs();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TabularDataTypeOnlyUDTs";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Arity is 0, so every index, including 0, throws with the index as the message text.
    */
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TabularDataTypeOnlyUDTs;
   }

   @Override
   public int hashCode() {
      return -1470806693;
   }

   @Override
   public String toString() {
      return "TabularDataTypeOnlyUDTs";
   }

   /**
    * Deserialization returns MODULE$ in place of the read copy, so equality by identity keeps
    * holding.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private TabularDataTypeOnlyUDTs() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Table datatype can only be parameterized with user-defined-types";
   }
}
