/*
 * A single shared diagnostic stating that a trait field may not be given a value unless it is cast
 * to a concrete datatype; the static block builds the instance, which sets MODULE$ to itself, and
 * its message has no placeholders.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TraitFieldsCannotBeAssignedAnObject implements DiagnosticError, Product, Serializable {
   public static TraitFieldsCannotBeAssignedAnObject MODULE$;
   private final String message;

   static {
      new TraitFieldsCannotBeAssignedAnObject();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TraitFieldsCannotBeAssignedAnObject";
   }

   /**
    * Zero fields, so productElement throws for every index and productIterator yields nothing.
    */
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
      return other instanceof TraitFieldsCannotBeAssignedAnObject;
   }

   @Override
   public int hashCode() {
      return -992645145;
   }

   @Override
   public String toString() {
      return "TraitFieldsCannotBeAssignedAnObject";
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Private and called only by the static block; MODULE$ is assigned first, then the Product
    * initializer runs, then the message is set.
    */
   private TraitFieldsCannotBeAssignedAnObject() {
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Trait fields cannot be assigned a value, unless it is cast to a concrete datatype";
   }
}
