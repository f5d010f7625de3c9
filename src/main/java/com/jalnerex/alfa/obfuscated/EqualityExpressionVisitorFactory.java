/*
 * Singleton factory producing EqualityExpressionVisitor objects from compiler, annotations, an
 * optional attribute and modifiers. It extends a four-argument Scala function, so it can be handed
 * to code expecting one. apply calls create, unapply splits a visitor into those values, and
 * readResolve makes deserialization yield the existing instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

import com.jalnerex.alfa.compiler.Compiler;

public final class EqualityExpressionVisitorFactory extends AbstractFunction4<Compiler, Annotations, Option<Attribute>, Modifiers, EqualityExpressionVisitor> implements Serializable {
   /**
    * Written by the private constructor during static initialization, so it is already set when
    * code first reads it through the class.
    */
   public static EqualityExpressionVisitorFactory MODULE$;

   static {
      new EqualityExpressionVisitorFactory();
   }

   /**
    * Returns None, the default for the option argument; getDefaultOptionalSymbol returns the same.
    */
   public Option<Attribute> getDefaultOption() {
      return (Option)None$.MODULE$;
   }

   @Override
   public final String toString() {
      return "EqualityExpressionVisitor";
   }

   public EqualityExpressionVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return new EqualityExpressionVisitor(compiler, annotations, option, modifiers);
   }

   public Option<Attribute> getDefaultOptionalSymbol() {
      return (Option)None$.MODULE$;
   }

   /**
    * None when the visitor is null, else a Some holding its four values.
    */
   public Option<Tuple4<Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(final EqualityExpressionVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple4(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption(), visitor.getModifiers())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Function4 entry point; through the erased bridge, a wrongly typed argument causes a ClassCastException.
    */
   public EqualityExpressionVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return this.create(compiler, annotations, option, modifiers);
   }

   private EqualityExpressionVisitorFactory() {
      MODULE$ = this;
   }
}
