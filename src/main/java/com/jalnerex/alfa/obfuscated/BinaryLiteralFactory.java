/*
 * Builds and takes apart BinaryLiteral nodes from an optional owning attribute and a declaration,
 * through one shared instance kept in MODULE$. apply, the two-argument function entry point,
 * forwards to create, and unapply reverses create.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class BinaryLiteralFactory extends AbstractFunction2<Option<Attribute>, Declaration, BinaryLiteral> implements Serializable {
   public static BinaryLiteralFactory MODULE$;

   static {
      new BinaryLiteralFactory();
   }

   @Override
   public final String toString() {
      return "BinaryLiteral";
   }

   public BinaryLiteral create(final Option<Attribute> owner, final Declaration decl) {
      return new BinaryLiteral(owner, decl);
   }

   public Option<Tuple2<Option<Attribute>, Declaration>> unapply(final BinaryLiteral literal) {
      // A null literal yields None; otherwise Some of its attribute and declaration, the same two
      // values that create takes.
      return (Option)(literal == null ? None$.MODULE$ : new Some(new Tuple2(literal.attribute(), literal.declaration())));
   }

   /**
    * Deserialization resolves to the shared MODULE$ instance instead of keeping a second copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   @Override
   public BinaryLiteral apply(final Option<Attribute> owner, final Declaration decl) {
      return create(owner, decl);
   }

   private BinaryLiteralFactory() {
      MODULE$ = this;
   }
}
