/*
 * Singleton diagnostic for operands whose types clash. message() hands back a template with five
 * %s slots. The one instance is built at class load into MODULE$, and the Product members present
 * it as a case object with no elements.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class OperandsHaveDifferentTypesError implements DiagnosticError, Product, Serializable {
   static public  OperandsHaveDifferentTypesError MODULE$;
   private final String message;

   static {
      new OperandsHaveDifferentTypesError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "OperandsHaveDifferentTypes";
   }

   public int productArity() {
      // There are no elements, so productElement rejects every index with
      // IndexOutOfBoundsException and productIterator is empty.
      return 0;
   }

   public Object productElement(final int index) {
      int position = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof OperandsHaveDifferentTypesError;
   }

   @Override
   public int hashCode() {
      return -2066819630;
   }

   @Override
   public String toString() {
      return "OperandsHaveDifferentTypes";
   }

   private Object moduleInstance() {
      return MODULE$;
   }

   /**
    * Deserialization resolves, via moduleInstance, to the MODULE$ object, so only one instance is
    * in use.
    */
   private Object readResolve() {
      return moduleInstance();
   }

   private OperandsHaveDifferentTypesError() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Operands '%s' and '%s' have incompatible data-types (%s and %s), and cannot be used with '%s'";
   }
}
