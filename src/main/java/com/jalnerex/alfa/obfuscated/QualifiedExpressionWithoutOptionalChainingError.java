/*
 * Shared diagnostic object for accessing an optional type without optional chaining. message()
 * gives a template with two %s slots, the expression first and then the optional type. The static
 * initializer creates the only instance into MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class QualifiedExpressionWithoutOptionalChainingError implements DiagnosticError, Product, Serializable {
   static public  QualifiedExpressionWithoutOptionalChainingError MODULE$;
   private final String message;

   static {
      new QualifiedExpressionWithoutOptionalChainingError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "QualifiedExpressionWithoutOptionalChaining";
   }

   public int productArity() {
      // There are no product elements, so every productElement index is out of bounds and
      // productIterator yields nothing.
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
      return other instanceof QualifiedExpressionWithoutOptionalChainingError;
   }

   @Override
   public int hashCode() {
      return -1205335275;
   }

   @Override
   public String toString() {
      return "QualifiedExpressionWithoutOptionalChaining";
   }

   /**
    * Deserialization yields MODULE$ rather than a new object.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private QualifiedExpressionWithoutOptionalChainingError() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with a.b and T, the text would begin "Qualified expression 'a.b' accesses optional
      // type 'T'".
      this.message = "Qualified expression '%s' accesses optional type '%s'. Use optional chaining - '?.' syntax.";
   }
}
