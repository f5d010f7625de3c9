/*
 * Builds and takes apart DateLiteral nodes from an optional owning attribute and a declaration,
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

public final class DateLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, DateLiteral> implements Serializable {
   public static DateLiteralFactory MODULE$;

   static {
      new DateLiteralFactory();
   }

   @Override
   public final String toString() {
      return "DateLiteral";
   }

   public DateLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new DateLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final DateLiteral literal) {
      // A null literal matches nothing and yields None; otherwise Some of its attribute and
      // declaration.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * Deserialization yields the shared MODULE$ instance rather than a new copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public DateLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private DateLiteralFactory() {
      MODULE$ = this;
   }
}
