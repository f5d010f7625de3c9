/*
 * Shared diagnostic for a size above its upper bound. message() returns a three-slot %s template
 * naming the sized thing, the bound and the actual size, in that order.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class SizeNeedsToBeSmallerThanError implements DiagnosticError, Product, Serializable {
   static public  SizeNeedsToBeSmallerThanError MODULE$;
   private final String message;

   static {
      new SizeNeedsToBeSmallerThanError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "SizeNeedsToBeSmallerThan";
   }

   public int productArity() {
      // Zero arity, so each productElement index throws IndexOutOfBoundsException and
      // productIterator is empty.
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
      return other instanceof SizeNeedsToBeSmallerThanError;
   }

   @Override
   public int hashCode() {
      return -1825802725;
   }

   @Override
   public String toString() {
      return "SizeNeedsToBeSmallerThan";
   }

   /**
    * Returns MODULE$ to keep one instance across deserialization.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private SizeNeedsToBeSmallerThanError() {
      MODULE$ = this;
      Product.$init$(this);
      // With Name, 10 and 12, it reads "Name size needs to be smaller than 10, instead of 12".
      this.message = "%s size needs to be smaller than %s, instead of %s";
   }
}
