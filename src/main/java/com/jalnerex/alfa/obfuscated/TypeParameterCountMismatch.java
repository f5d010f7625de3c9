/*
 * A single shared diagnostic for a type used with the wrong number of type arguments; its
 * three-slot message takes the type, the expected count and the given count, and the static block
 * creates the instance and sets MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TypeParameterCountMismatch implements DiagnosticError, Product, Serializable {
   public static TypeParameterCountMismatch MODULE$;
   private final String message;

   static {
      new TypeParameterCountMismatch();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TypeParameterCountMismatch";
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
      return other instanceof TypeParameterCountMismatch;
   }

   @Override
   public int hashCode() {
      return -196178226;
   }

   @Override
   public String toString() {
      return "TypeParameterCountMismatch";
   }

   /**
    * Keeps deserialization from producing a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private TypeParameterCountMismatch() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with ("Map", 2, 1) it reads Type Map expects 2 type parameters, but 1 arguments
      // specified.
      this.message = "Type %s expects %s type parameters, but %s arguments specified";
   }
}
