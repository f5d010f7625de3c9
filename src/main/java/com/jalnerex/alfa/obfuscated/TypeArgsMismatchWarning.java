/*
 * A single shared diagnostic for a type found by name whose type arguments differ; the static
 * block creates the instance and records it in MODULE$, and readResolve returns that instance
 * after deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TypeArgsMismatchWarning implements DiagnosticError, Product, Serializable {
   public static TypeArgsMismatchWarning MODULE$;
   private final String message;

   static {
      new TypeArgsMismatchWarning();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TypeArgsMismatchWarning";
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
      return other instanceof TypeArgsMismatchWarning;
   }

   /**
    * Fixed value; with one instance and identity equality, hash and equals agree.
    */
   @Override
   public int hashCode() {
      return -1074961001;
   }

   @Override
   public String toString() {
      return "TypeArgsMismatchWarning";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TypeArgsMismatchWarning() {
      MODULE$ = this;
      Product.$init$(this);
      // One quoted %s for the matched type name, e.g. Matching type name 'Map' found, but type
      // arguments do not match.
      this.message = "Matching type name '%s' found, but type arguments do not match";
   }
}
