/*
 * Singleton diagnostic whose message takes two %s arguments: the repeated name, then where it was
 * first declared. MODULE$ is set by the constructor during static initialization and is returned
 * again by readResolve.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class IdentifierAlreadyDeclared implements DiagnosticError, Product, Serializable {
   public static IdentifierAlreadyDeclared MODULE$;
   private final String message;

   static {
      new IdentifierAlreadyDeclared();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "IdentifierAlreadyDeclared";
   }

   public int productArity() {
      return 0;
   }

   /**
    * Throws for every index, because productArity is 0.
    */
   public Object productElement(int index) {
      int requestedIndex = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      return other instanceof IdentifierAlreadyDeclared;
   }

   @Override
   public int hashCode() {
      return 786892969;
   }

   @Override
   public String toString() {
      return "IdentifierAlreadyDeclared";
   }

   /**
    * Deserialized references resolve to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private IdentifierAlreadyDeclared() {
      MODULE$ = this;
      Product.$init$(this);
      // Formatting "A" and "a.alfa" gives "The declaration of A was previously declared in
      // a.alfa".
      this.message = "The declaration of %s was previously declared in %s";
   }
}
