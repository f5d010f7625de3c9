/*
 * Builds and takes apart DatetimetzLiteral nodes from an optional owning attribute and a
 * declaration, through one shared instance in MODULE$. apply, the entry point when the factory is
 * used as a two-argument function, forwards to create, and unapply returns the same pair.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class DatetimetzLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, DatetimetzLiteral> implements Serializable {
   public static DatetimetzLiteralFactory MODULE$;

   static {
      new DatetimetzLiteralFactory();
   }

   @Override
   public final String toString() {
      return "DatetimetzLiteral";
   }

   public DatetimetzLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new DatetimetzLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final DatetimetzLiteral literal) {
      // A null literal yields None; otherwise Some holding its attribute and declaration in the
      // order create takes them.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * A deserialized factory resolves back to the shared MODULE$ instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public DatetimetzLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private DatetimetzLiteralFactory() {
      MODULE$ = this;
   }
}
