/*
 * Singleton diagnostic whose message takes two %s arguments, the field name and a count. The
 * static initializer builds the instance, and serialization routes through readResolve to
 * resolveInstance, which returns MODULE$, so only one instance stays in use.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IncludesCauseFieldHiding implements DiagnosticError, Product, Serializable {
   public static IncludesCauseFieldHiding MODULE$;
   private final String message;

   static {
      new IncludesCauseFieldHiding();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IncludesCauseFieldHiding";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Always throws, because the arity is zero.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IncludesCauseFieldHiding;
   }

   @Override
   public int hashCode() {
      return -194259461;
   }

   @Override
   public String toString() {
      return "IncludesCauseFieldHiding";
   }

   /**
    * Source of the value that readResolve returns during deserialization.
    */
   private Object resolveInstance() {
      return MODULE$;
   }

   private Object readResolve() {
      return resolveInstance();
   }

   private IncludesCauseFieldHiding() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting "x" and 3 gives "Include defines field 'x' 3 times with different descriptions.
      // It will be collapsed into 1 definition".
      this.message = "Include defines field '%s' %s times with different descriptions. It will be collapsed into 1 definition";
   }
}
