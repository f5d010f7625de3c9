/*
 * Builds and takes apart PeriodLiteral nodes from an optional owning attribute and a declaration,
 * through one shared instance in MODULE$. apply, the two-argument function entry point, forwards
 * to create, and unapply returns the pair that create consumed.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class PeriodLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, PeriodLiteral> implements Serializable {
   public static PeriodLiteralFactory MODULE$;

   static {
      new PeriodLiteralFactory();
   }

   @Override
   public final String toString() {
      return "PeriodLiteral";
   }

   public PeriodLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new PeriodLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final PeriodLiteral literal) {
      // A null literal yields None; otherwise Some of its attribute and declaration.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * A deserialized copy resolves to the shared MODULE$ instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public PeriodLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private PeriodLiteralFactory() {
      MODULE$ = this;
   }
}
