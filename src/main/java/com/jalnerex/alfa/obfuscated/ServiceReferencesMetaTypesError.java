/*
 * Shared diagnostic for a service whose method arguments or return types reference meta types.
 * message() returns a template with one %s slot for the service, and the static block stores the
 * only instance in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ServiceReferencesMetaTypesError implements DiagnosticError, Product, Serializable {
   static public  ServiceReferencesMetaTypesError MODULE$;
   private final String message;

   static {
      new ServiceReferencesMetaTypesError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "ServiceReferencesMetaTypes";
   }

   public int productArity() {
      // Zero arity: every productElement call throws IndexOutOfBoundsException and productIterator
      // yields nothing.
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
      return other instanceof ServiceReferencesMetaTypesError;
   }

   @Override
   public int hashCode() {
      return 1943309047;
   }

   @Override
   public String toString() {
      return "ServiceReferencesMetaTypes";
   }

   /**
    * Returns MODULE$ so deserialization keeps a single instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private ServiceReferencesMetaTypesError() {
      MODULE$ = this;
      Product.$init$(this);
      // With S in the slot, the text begins "Service 'S' references meta types".
      this.message = "Service '%s' references meta types through method arguments or return types";
   }
}
