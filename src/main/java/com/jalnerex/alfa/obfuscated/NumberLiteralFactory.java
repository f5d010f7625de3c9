/*
 * Builds and takes apart NumberLiteral nodes from an optional owning attribute and an already
 * parsed NumberValue, through one shared instance in MODULE$. apply, the two-argument function
 * entry point, forwards to create, and unapply returns the same pair.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class NumberLiteralFactory extends AbstractFunction2<Option<Attribute>, NumberValue, NumberLiteral> implements Serializable {
   public static NumberLiteralFactory MODULE$;

   static {
      new NumberLiteralFactory();
   }

   @Override
   public final String toString() {
      return "NumberLiteral";
   }

   public NumberLiteral create(final Option<Attribute> owner, final NumberValue value) {
      return new NumberLiteral(owner, value);
   }

   public Option<Tuple2<Option<Attribute>, NumberValue>> unapply(final NumberLiteral literal) {
      // A null literal yields None; otherwise Some of its attribute and numeric value.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.value())));
   }

   /**
    * Deserialization resolves to the shared MODULE$ instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public NumberLiteral apply(final Option<Attribute> owner, final NumberValue value) {
      return create(owner, value);
   }

   private NumberLiteralFactory() {
      MODULE$ = this;
   }
}
