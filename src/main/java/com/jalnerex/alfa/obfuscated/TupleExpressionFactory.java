/*
 * Builds and takes apart TupleExpression nodes, and supplies defaults for their context and
 * annotations, through one shared instance in MODULE$. The defaults are the builtin default
 * expression and the default annotations, each also offered under a fallback name that returns the
 * same value. create takes five values, but unapply hands back only the first four.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.Tuple4;
import scala.collection.immutable.List;

public final class TupleExpressionFactory implements Serializable {
   public static TupleExpressionFactory MODULE$;

   static {
      new TupleExpressionFactory();
   }

   public Expression2 defaultContext() {
      return Builtins.MODULE$.defaultExpression();
   }

   public Annotations defaultScope() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   @Override
   public final String toString() {
      return "TupleExpression";
   }

   /**
    * The arguments reach the TupleExpression constructor in the order given; entries pairs each
    * optional declaration with its DecisionInput.
    */
   public TupleExpression create(final Expression2 context, final Annotations scope, final PairListContext pairList, final List<Tuple2<Option<Declaration>, DecisionInput>> entries, final Option<Attribute> owner) {
      return new TupleExpression(context, scope, pairList, entries, owner);
   }

   public Expression2 fallbackContext() {
      return Builtins.MODULE$.defaultExpression();
   }

   public Annotations fallbackScope() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   public Option<Tuple4<Expression2, Annotations, PairListContext, List<Tuple2<Option<Declaration>, DecisionInput>>>> unapply(final TupleExpression expression) {
      // A null expression yields None; otherwise Some of context, annotations, pair list and
      // entries. The owner is dropped, so matching cannot recover it.
      return (Option)(expression == null ? None$.MODULE$ : new Some(new Tuple4(expression.expression(), expression.annotations(), expression.pairList(), expression.entries())));
   }

   /**
    * Deserialization resolves to the shared MODULE$ instance rather than a new copy.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private TupleExpressionFactory() {
      MODULE$ = this;
   }
}
