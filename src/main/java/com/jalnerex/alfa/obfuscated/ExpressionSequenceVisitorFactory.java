/*
 * Singleton factory for ExpressionSequenceVisitor that acts as a four-argument Scala function over
 * compiler, annotations, optional attribute and modifiers. apply delegates to create, unapply
 * rebuilds the four arguments from a visitor, and readResolve returns the stored instance on
 * deserialization.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple4;
import scala.runtime.AbstractFunction4;

import com.jalnerex.alfa.compiler.Compiler;

public final class ExpressionSequenceVisitorFactory extends AbstractFunction4<Compiler, Annotations, Option<Attribute>, Modifiers, ExpressionSequenceVisitor> implements Serializable {
   /**
    * Populated by the constructor that the static block below runs.
    */
   public static ExpressionSequenceVisitorFactory MODULE$;

   static {
      new ExpressionSequenceVisitorFactory();
   }

   @Override
   public final String toString() {
      return "ExpressionSequenceVisitor";
   }

   /**
    * Each call builds a new visitor; nothing is cached.
    */
   public ExpressionSequenceVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return new ExpressionSequenceVisitor(compiler, annotations, option, modifiers);
   }

   /**
    * Null in, None out; otherwise Some of the visitor's four getters.
    */
   public Option<Tuple4<Compiler, Annotations, Option<Attribute>, Modifiers>> unapply(final ExpressionSequenceVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple4(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption(), visitor.getModifiers())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Typed Function4 entry point that delegates to create.
    */
   public ExpressionSequenceVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option, final Modifiers modifiers) {
      return this.create(compiler, annotations, option, modifiers);
   }

   private ExpressionSequenceVisitorFactory() {
      MODULE$ = this;
   }
}
