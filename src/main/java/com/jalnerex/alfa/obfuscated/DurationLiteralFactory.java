/*
 * Builds and takes apart DurationLiteral nodes from an optional owning attribute and a
 * declaration, through one shared instance in MODULE$. apply, the two-argument function entry
 * point, forwards to create, and unapply hands back the pair that create consumed.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class DurationLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, DurationLiteral> implements Serializable {
   public static DurationLiteralFactory MODULE$;

   static {
      new DurationLiteralFactory();
   }

   @Override
   public final String toString() {
      return "DurationLiteral";
   }

   public DurationLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new DurationLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final DurationLiteral literal) {
      // A null literal yields None; otherwise Some of its attribute and declaration.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * Deserialization returns the shared MODULE$ instance instead of a fresh one.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public DurationLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private DurationLiteralFactory() {
      MODULE$ = this;
   }
}
