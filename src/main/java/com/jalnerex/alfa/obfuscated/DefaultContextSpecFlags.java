/*
 * Supplies fixed defaults from one shared instance: the default annotations, None for owner and
 * alias, and false for both flags.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class DefaultContextSpecFlags {
   public static DefaultContextSpecFlags MODULE$;

   static {
      new DefaultContextSpecFlags();
   }

   public Annotations defaultContext() {
      return AnnotationsCompanion.MODULE$.defaultAnnotations();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   public Option<FunctionDecl> defaultAlias() {
      return (Option)None$.MODULE$;
   }

   /**
    * Both flags are constant false, so a caller relying on these defaults gets a required,
    * non-nullable setting.
    */
   public boolean isOptional() {
      return false;
   }

   public boolean isNullable() {
      return false;
   }

   private DefaultContextSpecFlags() {
      MODULE$ = this;
   }
}
