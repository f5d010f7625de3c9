/*
 * A single shared diagnostic for a union value that sets more than one field; its fixed message
 * has no slots, and the static block builds the instance and stores it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnionExpressionMultiFieldsSet implements DiagnosticError, Product, Serializable {
   public static UnionExpressionMultiFieldsSet MODULE$;
   private final String message;

   static {
      new UnionExpressionMultiFieldsSet();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "UnionExpressionMultiFieldsSet";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof UnionExpressionMultiFieldsSet;
   }

   @Override
   public int hashCode() {
      // Fixed value that, with a single instance and Object's identity equals, stays consistent.
      return -1456448457;
   }

   @Override
   public String toString() {
      return "UnionExpressionMultiFieldsSet";
   }

   private Object readResolve() {
      // Deserialization yields MODULE$ rather than a fresh object.
      return MODULE$;
   }

   private UnionExpressionMultiFieldsSet() {
      MODULE$ = this;
      Product.$init$(this);
      // Plain text with no %s, so no arguments are needed.
      this.message = "A union object can have only 1 field assigned";
   }
}
