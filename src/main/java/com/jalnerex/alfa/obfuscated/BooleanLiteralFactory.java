/*
 * Holds the defaults for BooleanLiteral nodes and builds and takes them apart, through one shared
 * instance in MODULE$. The owner defaults to None and the context defaults to the builtin default
 * expression, and each default also has a fallback twin that returns the same value.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.BoxesRunTime;

public final class BooleanLiteralFactory implements Serializable {
   public static BooleanLiteralFactory MODULE$;

   static {
      new BooleanLiteralFactory();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   /**
    * Both parameters are ignored, so the default context is the same for any owner and value.
    */
   public Expression2 defaultContext(final Option<Attribute> owner, final boolean value) {
      return Builtins.MODULE$.defaultExpression();
   }

   @Override
   public final String toString() {
      return "BooleanLiteral";
   }

   public BooleanLiteral create(final Option<Attribute> owner, final boolean value, final Expression2 context) {
      return new BooleanLiteral(owner, value, context);
   }

   public Option<Attribute> fallbackOwner() {
      return (Option)None$.MODULE$;
   }

   public Expression2 fallbackContext(final Option<Attribute> owner, final boolean value) {
      return Builtins.MODULE$.defaultExpression();
   }

   public Option<Tuple2<Option<Attribute>, Object>> unapply(final BooleanLiteral literal) {
      // Gives back the owner and the boxed boolean value, but not the context that create takes,
      // so matching loses the context.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), BoxesRunTime.boxToBoolean(literal.value()))));
   }

   private Object readResolve() {
      return MODULE$;
   }

   private BooleanLiteralFactory() {
      MODULE$ = this;
   }
}
