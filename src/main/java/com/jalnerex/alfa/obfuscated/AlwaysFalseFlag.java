/*
 * Holds one instance, built when the class loads, whose isEnabled check returns false on every
 * call.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlwaysFalseFlag  {
   private AlwaysFalseFlag() {
      MODULE$ = this;
   }

   static {
      new AlwaysFalseFlag();
   }

   public boolean isEnabled() {
      return false;
   }

   public static AlwaysFalseFlag MODULE$;
}
