package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

/**
 * Supplies fixed defaults from one shared instance: the default annotations as context, and None
 * for both owner and alias.
 */
public final class DefaultContextSpec {
   public static DefaultContextSpec MODULE$;

   static {
      new DefaultContextSpec();
   }

   public Annotations defaultContext() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   /**
    * No alias function by default.
    */
   public Option<FunctionDecl> defaultAlias() {
      return (Option)None$.MODULE$;
   }

   private DefaultContextSpec() {
      MODULE$ = this;
   }
}
