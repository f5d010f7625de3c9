/*
 * A single shared diagnostic for a union that declares an optional field, with one quoted slot;
 * the static block creates the instance, which records itself in MODULE$ and reports itself as an
 * empty Scala product.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class UnionCannotHaveOptionalFields implements DiagnosticError, Product, Serializable {
   public static UnionCannotHaveOptionalFields MODULE$;
   private final String message;

   static {
      new UnionCannotHaveOptionalFields();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "UnionCannotHaveOptionalFields";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   /**
    * Delegates to the Scala runtime; arity 0 means the iterator is empty.
    */
   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof UnionCannotHaveOptionalFields;
   }

   @Override
   public int hashCode() {
      return -474558989;
   }

   @Override
   public String toString() {
      return "UnionCannotHaveOptionalFields";
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Private; the static block is its only caller.
    */
   private UnionCannotHaveOptionalFields() {
      MODULE$ = this;
      Product.$init$(this);
      // The %s is quoted, e.g. Union cannot have an optional field - 'tag'.
      this.message = "Union cannot have an optional field - '%s'";
   }
}
