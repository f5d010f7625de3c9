/*
 * Supplies three fixed defaults from one shared instance: the builtin default expression, the
 * default annotations, and None as the label.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class DefaultContextHolder {
   public static DefaultContextHolder MODULE$;

   static {
      new DefaultContextHolder();
   }

   public Expression2 defaultContext() {
      return Builtins.MODULE$.defaultExpression();
   }

   public Annotations defaultScope() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   /**
    * The label is absent by default.
    */
   public Option<Declaration> defaultLabel() {
      return (Option)None$.MODULE$;
   }

   private DefaultContextHolder() {
      MODULE$ = this;
   }
}
