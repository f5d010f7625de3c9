/*
 * Supplies one shared default owner, which is None, through a single instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class NoneLabelHolder {
   public static NoneLabelHolder MODULE$;

   static {
      new NoneLabelHolder();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   private NoneLabelHolder() {
      MODULE$ = this;
   }
}
