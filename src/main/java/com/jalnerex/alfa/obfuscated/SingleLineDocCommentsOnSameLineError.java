/*
 * Singleton diagnostic whose message() returns a fixed sentence with no %s slots. The sentence
 * says that # summary documentation must sit on the same line as the object it documents, and
 * includes an inline example.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class SingleLineDocCommentsOnSameLineError implements DiagnosticError, Product, Serializable {
   static public  SingleLineDocCommentsOnSameLineError MODULE$;
   private final String message;

   static {
      new SingleLineDocCommentsOnSameLineError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "SingleLineDocCommentsOnSameLine";
   }

   public int productArity() {
      // Arity 0: productElement throws IndexOutOfBoundsException for every index and
      // productIterator yields nothing.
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
      return other instanceof SingleLineDocCommentsOnSameLineError;
   }

   @Override
   public int hashCode() {
      return -1110362679;
   }

   @Override
   public String toString() {
      return "SingleLineDocCommentsOnSameLine";
   }

   private Object moduleInstance() {
      return MODULE$;
   }

   /**
    * Goes through moduleInstance, which hands back MODULE$, so deserialization keeps one instance.
    */
   private Object readResolve() {
      return moduleInstance();
   }

   private SingleLineDocCommentsOnSameLineError() {
      // MODULE$ is set before the message field is assigned.
      MODULE$ = this;
      Product.$init$(this);
      this.message = "Summary documentation starting # need to be on same line as the documented object. Eg. Name : string # Person\'s name";
   }
}
