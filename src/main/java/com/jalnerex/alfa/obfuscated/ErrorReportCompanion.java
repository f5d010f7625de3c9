/*
 * Builds ErrorMessage values through one shared instance held in MODULE$. reportError creates a
 * message tied to a scope and records it there. apply only constructs a message. unapply splits a
 * message back into its expression and error.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.immutable.List;

public final class ErrorReportCompanion implements Serializable {
   static public  ErrorReportCompanion MODULE$;

   static {
      new ErrorReportCompanion();
   }

   // Creates the error and registers it with the scope; the builtin default expression is replaced by the scope's own.
   public ErrorMessage reportError(final Scope scope, final DiagnosticError error, final Expression2 expression, final List<String> notes, final Seq<Object> params) {
      BuiltinScope builtin = Builtins.MODULE$.getBuiltinScope();
      // The comparison is null-safe. A null expression is swapped only when the builtin scope is
      // also null. Otherwise, an expression equal to the builtin scope becomes
      // scope.getExpression().
      Expression2 target = (expression == null ? builtin == null : expression.equals(builtin)) ? scope.getExpression() : expression;
      ErrorMessage message = new ErrorMessage(target, error, new Some(scope), notes, params);
      scope.addError(message);
      return message;
   }

   public Expression2 getDefaultScope() {
      return Builtins.MODULE$.getBuiltinScope();
   }

   public ErrorMessage apply(final Expression2 expression, final DiagnosticError error, final Option<Scope> scope, final List<String> notes, final Seq<Object> params) {
      return new ErrorMessage(expression, error, scope, notes, params);
   }

   /**
    * Yields None for a null message; the pair leaves out notes, params and scope.
    */
   public Option<Tuple2<Expression2, DiagnosticError>> unapply(final ErrorMessage message) {
      if (message == null) {
         return (Option) None$.MODULE$;
      }
      return new Some(new Tuple2(message.getExpression(), message.getError()));
   }

   private Object readResolve() {
      return MODULE$;
   }

   private ErrorReportCompanion() {
      MODULE$ = this;
   }
}
