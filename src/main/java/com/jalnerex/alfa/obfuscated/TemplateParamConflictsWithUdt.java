/*
 * A single shared diagnostic for a template parameter whose name clashes with a user-defined type;
 * its message template takes the parameter name and a location, and the static block builds the
 * only instance and publishes it through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Product;
import scala.Serializable;
import scala.collection.Iterator;
import scala.runtime.ScalaRunTime$;

public final class TemplateParamConflictsWithUdt implements DiagnosticError, Product, Serializable {
   public static TemplateParamConflictsWithUdt MODULE$;
   private final String message;

   static {
      new TemplateParamConflictsWithUdt();
   }

   @Override
   public String message() {
      return this.message;
   }

   public String productPrefix() {
      return "TemplateParamConflictsWithUdt";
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
      return other instanceof TemplateParamConflictsWithUdt;
   }

   /**
    * Fixed constant; with one instance per loaded class and no equals override, it stays
    * consistent with identity equality.
    */
   @Override
   public int hashCode() {
      return 1110613297;
   }

   @Override
   public String toString() {
      return "TemplateParamConflictsWithUdt";
   }

   private Object readResolve() {
      return MODULE$;
   }

   private TemplateParamConflictsWithUdt() {
      MODULE$ = this;
      Product.$init$(this);
      // Two %s slots in order: the parameter name, then where the clashing type is defined.
      this.message = "Template parameter '%s' conflicts with a user defined type with the same name at %s";
   }
}
