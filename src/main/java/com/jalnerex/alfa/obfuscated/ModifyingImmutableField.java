/*
 * Provides a single diagnostic instance without product fields, whose message() yields a template
 * with two quoted %s slots. The static block constructs it, and the constructor stores it in
 * MODULE$ and sets the text.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class ModifyingImmutableField implements DiagnosticError, Product, Serializable {
   private final String text;
   public static ModifyingImmutableField MODULE$;

   static {
      new ModifyingImmutableField();
   }

   @Override
   public String message() {
      return this.text;
   }

   public String productPrefix() {
      return "ModifyingImmutableField";
   }

   public int productArity() {
      return 0;
   }

   public Object productElement(int index) {
      int requested = index;
      throw new IndexOutOfBoundsException(Integer.toString(index));
   }

   public Iterator<Object> productIterator() {
      return ScalaRunTime$.MODULE$.typedProductIterator(this);
   }

   public boolean canEqual(Object other) {
      // Accepts only this class, matching the identity equality inherited from Object.
      return other instanceof ModifyingImmutableField;
   }

   @Override
   public int hashCode() {
      return -2069900416;
   }

   @Override
   public String toString() {
      return "ModifyingImmutableField";
   }

   // Keeps the singleton when deserialized
   private Object readResolve() {
      return MODULE$;
   }

   private ModifyingImmutableField() {
      MODULE$ = this;
      Product.$init$(this);
      // The first slot takes the method name and the second the field; "set" and "id" give "Method
      // 'set' will modify immutable field 'id'".
      this.text = "Method '%s' will modify immutable field '%s'";
   }
}
