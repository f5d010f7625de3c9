/*
 * Singleton diagnostic for a service that references a trait defining no scope. message() gives a
 * template with two %s slots: the service first, then the trait.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ServiceReferencesTraitsError implements DiagnosticError, Product, Serializable {
   static public  ServiceReferencesTraitsError MODULE$;
   private final String message;

   static {
      new ServiceReferencesTraitsError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ServiceReferencesTraits";
   }

   public int productArity() {
      // With arity 0, productElement rejects every index and productIterator is empty.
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
      return other instanceof ServiceReferencesTraitsError;
   }

   @Override
   public int hashCode() {
      return 1319287170;
   }

   @Override
   public String toString() {
      return "ServiceReferencesTraits";
   }

   /**
    * Deserialization resolves to MODULE$, the instance the static block creates.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ServiceReferencesTraitsError() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with S and T, it reads "Service 'S' references trait 'T' which does not define a
      // scope".
      this.message = "Service '%s' references trait '%s' which does not define a scope";
   }
}
