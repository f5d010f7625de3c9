/*
 * Supplies one shared default owner, which is None, from a single instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;

public final class DefaultOwnerHolder {
   public static DefaultOwnerHolder MODULE$;

   static {
      new DefaultOwnerHolder();
   }

   public Option<Attribute> defaultOwner() {
      return (Option)None$.MODULE$;
   }

   private DefaultOwnerHolder() {
      MODULE$ = this;
   }
}
