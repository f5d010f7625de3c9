/*
 * Builds SetExpression nodes from inputs, owner, context and body, and takes them apart, through
 * one shared instance in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.Seq;

public final class SetExpressionFactory implements Serializable {
   public static SetExpressionFactory MODULE$;

   static {
      new SetExpressionFactory();
   }

   @Override
   public final String toString() {
      return "SetExpression";
   }

   public SetExpression create(final Seq<DecisionInput> inputs, final Option<Attribute> owner, final Expression2 context, final Expression2 body) {
      return new SetExpression(inputs, owner, context, body);
   }

   public Option<Seq<DecisionInput>> unapply(final SetExpression expression) {
      return (Option)(expression == null ? None$.MODULE$ : new Some(expression.inputs()));
   }

   /**
    * Deserialization resolves to the shared MODULE$ instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private SetExpressionFactory() {
      MODULE$ = this;
   }
}
