/*
 * Singleton factory that creates DecisionExpressionVisitor instances and serves as a five-argument
 * Scala function. Besides the compiler, annotations, optional attribute and modifiers shared with
 * the other visitor factories, it takes a sequence of decision inputs in fourth position. apply
 * delegates to create, unapply returns the five values, and readResolve preserves the singleton.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple5;
import scala.collection.Seq;
import scala.runtime.AbstractFunction5;

import com.jalnerex.alfa.compiler.Compiler;

public final class DecisionExpressionVisitorFactory extends AbstractFunction5<Compiler, Annotations, Option<Attribute>, Seq<DecisionInput>, Modifiers, DecisionExpressionVisitor> implements Serializable {
   /**
    * Assigned once in the private constructor, which the static initializer triggers.
    */
   public static DecisionExpressionVisitorFactory MODULE$;

   static {
      new DecisionExpressionVisitorFactory();
   }

   @Override
   public final String toString() {
      return "DecisionExpressionVisitor";
   }

   /**
    * The inputs sequence is handed to the visitor as given; an empty sequence is not rejected
    * here.
    */
   public DecisionExpressionVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Seq<DecisionInput> inputs, final Modifiers modifiers) {
      return new DecisionExpressionVisitor(compiler, annotations, option, inputs, modifiers);
   }

   /**
    * None for null; otherwise inputs is the fourth tuple element, matching its place in create.
    */
   public Option<Tuple5<Compiler, Annotations, Option<Attribute>, Seq<DecisionInput>, Modifiers>> unapply(final DecisionExpressionVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple5(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption(), visitor.getInputs(), visitor.getModifiers())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Function5 entry point; untyped callers reach it through the bridge method, where inputs must be a Seq or the cast fails.
    */
   @Override
   public DecisionExpressionVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Seq<DecisionInput> inputs, final Modifiers modifiers) {
      return this.create(compiler, annotations, option, inputs, modifiers);
   }

   private DecisionExpressionVisitorFactory() {
      MODULE$ = this;
   }
}
