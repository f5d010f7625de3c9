/*
 * The static initializer builds the only instance, the constructor publishes it in MODULE$, and
 * isEnabled returns false on every call.
 */
package com.jalnerex.alfa.obfuscated;

public final class AlwaysFalseFlagB  {
   private AlwaysFalseFlagB() {
      MODULE$ = this;
   }

   static {
      new AlwaysFalseFlagB();
   }

   public boolean isEnabled() {
      return false;
   }

   public static AlwaysFalseFlagB MODULE$;
}
