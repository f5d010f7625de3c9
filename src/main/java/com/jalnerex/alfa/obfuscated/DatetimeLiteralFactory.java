/*
 * Builds and takes apart DatetimeLiteral nodes from an optional owning attribute and a
 * declaration, through one shared instance in MODULE$. apply, used when the factory is passed
 * around as a two-argument function, forwards to create, and unapply returns that same pair.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class DatetimeLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, DatetimeLiteral> implements Serializable {
   public static DatetimeLiteralFactory MODULE$;

   static {
      new DatetimeLiteralFactory();
   }

   @Override
   public final String toString() {
      return "DatetimeLiteral";
   }

   public DatetimeLiteral create(final Option<Attribute> owner, final Declaration declaration) {
      return new DatetimeLiteral(owner, declaration);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final DatetimeLiteral literal) {
      // A null literal yields None; otherwise Some of the attribute and declaration it was built
      // with.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * Keeps deserialization from producing a second instance by resolving to MODULE$.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public DatetimeLiteral apply(final Option<Attribute> owner, final Declaration declaration) {
      return create(owner, declaration);
   }

   private DatetimeLiteralFactory() {
      MODULE$ = this;
   }
}
