/*
 * A single shared diagnostic whose message is a two-slot template beginning with Testcase; the
 * static block creates the instance, which registers itself as MODULE$ and reports itself as a
 * Scala product with no fields.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TestCaseNamingError implements DiagnosticError, Product, Serializable {
   public static TestCaseNamingError MODULE$;
   private final String message;

   static {
      new TestCaseNamingError();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TestCaseNamingError";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(final int index) {
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   /**
    * Delegates to the Scala runtime; with arity 0 the iterator yields no elements.
    */
   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(final Object other) {
      return other instanceof TestCaseNamingError;
   }

   @Override
   public int hashCode() {
      return -604411394;
   }

   @Override
   public String toString() {
      return "TestCaseNamingError";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TestCaseNamingError() {
      MODULE$ = this;
      Product.$init$(this);
      // Filled with ("t1", "bad name") this reads Testcase t1 : bad name.
      this.message = "Testcase %s : %s";
   }
}
