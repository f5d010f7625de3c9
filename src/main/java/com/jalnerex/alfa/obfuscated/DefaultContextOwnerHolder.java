/*
 * Supplies two fixed defaults from one shared instance: the builtin default expression as context
 * and None as owner.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class DefaultContextOwnerHolder {
   public static DefaultContextOwnerHolder MODULE$;

   static {
      new DefaultContextOwnerHolder();
   }

   public Expression2 defaultContext() {
      return Builtins.MODULE$.defaultExpression();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   private DefaultContextOwnerHolder() {
      MODULE$ = this;
   }
}
