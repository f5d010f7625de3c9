/*
 * Builds and takes apart TimeLiteral nodes from an optional owning attribute and a declaration,
 * through one shared instance in MODULE$. apply, the two-argument function entry point, forwards
 * to create, and unapply gives back the pair that create consumed.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class TimeLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, TimeLiteral> implements Serializable {
   public static TimeLiteralFactory MODULE$;

   static {
      new TimeLiteralFactory();
   }

   @Override
   public final String toString() {
      return "TimeLiteral";
   }

   public TimeLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new TimeLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final TimeLiteral literal) {
      // A null literal yields None; otherwise Some of its attribute and declaration.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * Deserialization resolves to the shared MODULE$ instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public TimeLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private TimeLiteralFactory() {
      MODULE$ = this;
   }
}
