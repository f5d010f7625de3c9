/*
 * Single shared diagnostic whose template reports a parenthesis expression with multiple
 * expressions. message() returns it with two %s slots, and class initialization stores the only
 * instance in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ParenthesisExprExpectedOneExprError implements DiagnosticError, Product, Serializable {
   static public  ParenthesisExprExpectedOneExprError MODULE$;
   private final String message;

   static {
      new ParenthesisExprExpectedOneExprError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ParenthesisExprExpectedOneExpr";
   }

   public int productArity() {
      // With arity 0, every productElement call throws IndexOutOfBoundsException and
      // productIterator yields no values.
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
      return other instanceof ParenthesisExprExpectedOneExprError;
   }

   @Override
   public int hashCode() {
      // A fixed hash suffices because MODULE$ is the only instance the class creates itself.
      return -310504232;
   }

   @Override
   public String toString() {
      return "ParenthesisExprExpectedOneExpr";
   }

   /**
    * Deserialized copies resolve back to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ParenthesisExprExpectedOneExprError() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Parenthesis expression encountered multiple (%s)  expressions %s";
   }
}
