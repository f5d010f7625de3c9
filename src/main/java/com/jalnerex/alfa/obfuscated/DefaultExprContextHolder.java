/*
 * Supplies four fixed defaults from one shared instance: the builtin default expression, the
 * default annotations, None as owner, and the model that the AnnotationFormatter instance returns
 * as the default data type.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class DefaultExprContextHolder {
   public static DefaultExprContextHolder MODULE$;

   static {
      new DefaultExprContextHolder();
   }

   public Expression2 defaultContext() {
      return Builtins.MODULE$.defaultExpression();
   }

   public Annotations defaultScope() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   /**
    * The body default is whatever getModel returns on each call.
    */
   public DataType defaultBody() {
      return AnnotationFormatter.MODULE$.getModel();
   }

   private DefaultExprContextHolder() {
      MODULE$ = this;
   }
}
