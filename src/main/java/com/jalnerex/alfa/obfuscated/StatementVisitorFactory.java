/*
 * Singleton factory for StatementVisitor, used as a three-argument Scala function of compiler,
 * annotations and optional attribute; unlike the expression visitor factories, it takes no
 * modifiers. apply delegates to create, unapply returns the three values, and readResolve keeps
 * the single instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

import com.jalnerex.alfa.compiler.Compiler;

public final class StatementVisitorFactory extends AbstractFunction3<Compiler, Annotations, Option<Attribute>, StatementVisitor> implements Serializable {
   /**
    * Written by the private constructor that the static block calls.
    */
   public static StatementVisitorFactory MODULE$;

   static {
      new StatementVisitorFactory();
   }

   @Override
   public final String toString() {
      return "StatementVisitor";
   }

   public StatementVisitor create(final Compiler compiler, final Annotations annotations, final Option<Attribute> option) {
      return new StatementVisitor(compiler, annotations, option);
   }

   /**
    * None for a null visitor, else Some of a three-tuple.
    */
   public Option<Tuple3<Compiler, Annotations, Option<Attribute>>> unapply(final StatementVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple3(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Typed Function3 entry point, which delegates to create.
    */
   public StatementVisitor apply(final Compiler compiler, final Annotations annotations, final Option<Attribute> option) {
      return this.create(compiler, annotations, option);
   }

   private StatementVisitorFactory() {
      MODULE$ = this;
   }
}
