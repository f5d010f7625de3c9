/*
 * Provides one shared diagnostic object with no product fields, whose message() returns a template
 * with a single %s slot after the dash. The static block builds the instance and the constructor
 * publishes it through MODULE$, so MODULE$ is set once the class has been initialised.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class MandatoryFieldsNotSpecified implements DiagnosticError, Product, Serializable {
   private final String text;
   public static MandatoryFieldsNotSpecified MODULE$;

   static {
      new MandatoryFieldsNotSpecified();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "MadatoryFieldsNotSpecified";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      // With arity zero, every index ends here, 0 included, and the exception text is just the
      // index, such as "3".
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof MandatoryFieldsNotSpecified;
   }

   @Override
   public int hashCode() {
      // Equality is left to identity, so a constant hash is consistent for the single instance.
      return -1077662327;
   }

   @Override
   public String toString() {
      return "MadatoryFieldsNotSpecified";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private MandatoryFieldsNotSpecified() {
      MODULE$ = this;
      Product.$init$(this);
      this.text = "Mandatory fields not specified - %s";
   }
}
