/*
 * Singleton diagnostic whose message() returns a one-slot %s template about referencing a
 * synthetic declaration. The static block builds the single instance into MODULE$, and the Product
 * members describe it as an element-free case object.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ReferenceToAlfatheticDefinitionError implements DiagnosticError, Product, Serializable {
   static public  ReferenceToAlfatheticDefinitionError MODULE$;
   private final String message;

   static {
      new ReferenceToAlfatheticDefinitionError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ReferenceToAlfatheticDefinition";
   }

   public int productArity() {
      // Arity 0: productElement throws IndexOutOfBoundsException on every index and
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
      return other instanceof ReferenceToAlfatheticDefinitionError;
   }

   @Override
   public int hashCode() {
      // Constant hash, consistent for the one instance.
      return 623814140;
   }

   @Override
   public String toString() {
      return "ReferenceToAlfatheticDefinition";
   }

   /**
    * Deserialization returns MODULE$, so the instance stays single.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ReferenceToAlfatheticDefinitionError() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Cannot reference synthetic declaration %s";
   }
}
