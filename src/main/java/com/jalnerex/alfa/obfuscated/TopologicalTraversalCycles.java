/*
 * A single shared diagnostic for a topological walk over user-defined types that hits a cycle; the
 * message template has one slot after the leading dash, and the static block creates the one
 * instance and publishes it in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TopologicalTraversalCycles implements DiagnosticError, Product, Serializable {
   public static TopologicalTraversalCycles MODULE$;
   private final String message;

   static {
      new TopologicalTraversalCycles();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TopologicalTraversalCycles";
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
      return other instanceof TopologicalTraversalCycles;
   }

   @Override
   public int hashCode() {
      return 521460156;
   }

   @Override
   public String toString() {
      return "TopologicalTraversalCycles";
   }

   /**
    * Java serialization calls this private hook after reading, so a deserialized copy is replaced
    * by MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private TopologicalTraversalCycles() {
      MODULE$ = this;
      Product.$init$(this);
      // The single %s follows "- ", so the argument is appended after the dash.
      this.message = "Cannot traverse topologically, user defined types have cycles: - %s";
   }
}
