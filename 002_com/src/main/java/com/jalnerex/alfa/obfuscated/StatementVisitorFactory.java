package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple3;
import scala.runtime.AbstractFunction3;

import com.jalnerex.alfa.compiler.Compiler;

/**
 * Singleton factory for StatementVisitor, taking compiler, annotations and an optional attribute.
 */
public final class StatementVisitorFactory extends AbstractFunction3<Compiler, Annotations, Option<Attribute>, StatementVisitor> implements Serializable {
   public static StatementVisitorFactory MODULE$;

   static {
      // The constructor assigns MODULE$, so MODULE$ holds the instance once the class is
      // initialised.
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
    * A null visitor gives None, and any other gives its three constructor arguments in order.
    */
   public Option<Tuple3<Compiler, Annotations, Option<Attribute>>> unapply(final StatementVisitor visitor) {
      return (Option)(visitor == null ? None$.MODULE$ : new Some(new Tuple3(visitor.getCompiler(), visitor.getAnnotations(), visitor.getOption())));
   }

   private Object moduleInstance() {
      return MODULE$;
   }

   /**
    * Untyped Function3 entry point, which casts each argument and then delegates to create.
    */
   public Object apply(final Object compiler, final Object annotations, final Object option) {
      return this.create((Compiler)compiler, (Annotations)annotations, (Option)option);
   }

   private StatementVisitorFactory() {
      MODULE$ = this;
   }
}
