/*
 * Singleton factory for ExpressionVisitor, acting as a five-argument Scala function whose fourth
 * argument is a DataType expression. Default helpers supply None for the optional attribute and
 * the model from AnnotationFormatter for the expression. apply goes through create, unapply
 * returns the five constructor values, and readResolve keeps one instance across deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.runtime.AbstractFunction5;

import com.jalnerex.alfa.compiler.Compiler;

public final class ExpressionVisitorFactory extends AbstractFunction5<Compiler, Annotations, Option<Attribute>, DataType, Modifiers, ExpressionVisitor> implements Serializable {
   /**
    * Set in the private constructor, which the static initializer calls.
    */
   public static ExpressionVisitorFactory MODULE$;

   static {
      new ExpressionVisitorFactory();
   }

   public Option<Attribute> getDefaultOption() {
      return (Option)None$.MODULE$;
   }

   /**
    * Default for the expression argument; getDefaultExpressionValue returns the same getModel
    * result.
    */
   public DataType getDefaultExpression() {
      return AnnotationFormatter$.MODULE$.getModel();
   }

   @Override
   public final String toString() {
      return "ExpressionVisitor";
   }

   /**
    * The expression is passed in fourth position, between the option and the modifiers.
    */
   public ExpressionVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final DataType expression, final Modifiers modifiers) {
      return new ExpressionVisitor(compiler, annotations, option, expression, modifiers);
   }

   public Option<Attribute> getDefaultOptionalSymbol() {
      return (Option)None$.MODULE$;
   }

   public DataType getDefaultExpressionValue() {
      return AnnotationFormatter$.MODULE$.getModel();
   }

   /**
    * None for null; otherwise Some of a five-tuple in create's argument order.
    */
   public Option<Tuple5<Compiler, Annotations, Option<Attribute>, DataType, Modifiers>> unapply(final ExpressionVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple5(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption(), visitor.getExpression(), visitor.getModifiers())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Entry point of the Function5 interface; through the erased bridge, a wrongly typed argument
    * fails with ClassCastException.
    */
   public ExpressionVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final DataType expression, final Modifiers modifiers) {
      return this.create(compiler, annotations, option, expression, modifiers);
   }

   private ExpressionVisitorFactory() {
      MODULE$ = this;
   }
}
