/*
 * Singleton factory for ChainedMethodCallExpressionVisitor, exposed as a four-argument Scala
 * function over compiler, annotations, optional attribute and modifiers. Callers go through apply,
 * which delegates to create. unapply reverses construction, and readResolve returns the shared
 * instance so deserialization does not make a second one.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

import com.jalnerex.alfa.compiler.Compiler;

public final class ChainedCallExpressionVisitorFactory extends AbstractFunction4<Compiler, Annotations, Option<Attribute>, Modifiers, ChainedMethodCallExpressionVisitor> implements Serializable {
   public static ChainedCallExpressionVisitorFactory MODULE$;

   static {
      // Constructing here stores the instance in MODULE$ through the constructor; the new object
      // is not kept anywhere else.
      new ChainedCallExpressionVisitorFactory();
   }

   /**
    * getDefaultOption and getDefaultOptionalSymbol both give None, so an omitted attribute means
    * no attribute.
    */
   public Option<Attribute> getDefaultOption() {
      return (Option)None$.MODULE$;
   }

   @Override
   public final String toString() {
      return "ChainedMethodCallExpressionVisitor";
   }

   public ChainedMethodCallExpressionVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return new ChainedMethodCallExpressionVisitor(compiler, annotations, option, modifiers);
   }

   public Option<Attribute> getDefaultOptionalSymbol() {
      return (Option)None$.MODULE$;
   }

   /**
    * A null visitor yields None rather than throwing; any other visitor yields Some of a
    * four-tuple of its getters.
    */
   public Option<Tuple4<Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(final ChainedMethodCallExpressionVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple4(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption(), visitor.getModifiers())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Typed Function4 entry point that delegates to create.
    */
   public ChainedMethodCallExpressionVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return this.create(compiler, annotations, option, modifiers);
   }

   private ChainedCallExpressionVisitorFactory() {
      MODULE$ = this;
   }
}
