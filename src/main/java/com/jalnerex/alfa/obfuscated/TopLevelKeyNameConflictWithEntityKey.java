/*
 * A single shared diagnostic for a key declared at top level that clashes with the key implied for
 * an entity; the only instance is built by the static block, stored in MODULE$, and kept unique
 * across Java deserialization by readResolve.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TopLevelKeyNameConflictWithEntityKey implements DiagnosticError, Product, Serializable {
   public static TopLevelKeyNameConflictWithEntityKey MODULE$;
   private final String message;

   static {
      new TopLevelKeyNameConflictWithEntityKey();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TopLevelKeyNameConflictWithEntityKey";
   }

   public int productArity() {
      return 0;
   }

   /**
    * No elements exist, so each call throws IndexOutOfBoundsException whose message is the decimal
    * index, e.g. "2".
    */
   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TopLevelKeyNameConflictWithEntityKey;
   }

   @Override
   public int hashCode() {
      return -1501593047;
   }

   @Override
   public String toString() {
      return "TopLevelKeyNameConflictWithEntityKey";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TopLevelKeyNameConflictWithEntityKey() {
      MODULE$ = this;
      Product.$init$(this);
      // The first %s is the defined key, the second the entity whose implied key it clashes with.
      this.message = "The defined key %s conflicts with the implied key for entity %s";
   }
}
