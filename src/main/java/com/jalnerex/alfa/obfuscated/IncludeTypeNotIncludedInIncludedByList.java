/*
 * Singleton diagnostic whose message template takes three %s arguments. The constructor, run once
 * from the static initializer, stores the instance in MODULE$ and sets the template; readResolve
 * returns that instance when deserialized.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IncludeTypeNotIncludedInIncludedByList implements DiagnosticError, Product, Serializable {
   public static IncludeTypeNotIncludedInIncludedByList MODULE$;
   private final String message;

   static {
      new IncludeTypeNotIncludedInIncludedByList();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IncludeTypeNotIncludedInIncludedByList";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Always throws; this product has no elements.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IncludeTypeNotIncludedInIncludedByList;
   }

   @Override
   public int hashCode() {
      return 1831158659;
   }

   @Override
   public String toString() {
      return "IncludeTypeNotIncludedInIncludedByList";
   }

   /**
    * Keeps a single instance across serialization.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private IncludeTypeNotIncludedInIncludedByList() {
      MODULE$ = this;
      Product.$init$(this);
      // Argument order matters: the included type, then the type that must be listed, then the
      // owner of that scope; formatting "T", "U", "V" gives "Cannot use 'T' as includes unless 'U'
      // is listed in scope of 'V'".
      this.message = "Cannot use '%s' as includes unless '%s' is listed in scope of '%s'";
   }
}
