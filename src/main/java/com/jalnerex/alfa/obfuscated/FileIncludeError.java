/*
 * Singleton diagnostic whose message expects two %s arguments: the file name, then the searched
 * path. The static initializer creates the object, MODULE$ exposes it, and readResolve preserves
 * its uniqueness.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class FileIncludeError implements DiagnosticError, Product, Serializable {
   public static FileIncludeError MODULE$;
   private final String message;

   static {
      new FileIncludeError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "FileIncludeError";
   }

   public int productArity() {
      return 0;
   }

   /**
    * No valid index exists, since the arity is zero.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof FileIncludeError;
   }

   @Override
   public int hashCode() {
      return -242587140;
   }

   @Override
   public String toString() {
      return "FileIncludeError";
   }

   /**
    * Serialization yields MODULE$, never a second instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private FileIncludeError() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting "a.alfa" and "src" gives "Included file 'a.alfa' not found. Expected to find in
      // path 'src'".
      this.message = "Included file '%s' not found. Expected to find in path '%s'";
   }
}
