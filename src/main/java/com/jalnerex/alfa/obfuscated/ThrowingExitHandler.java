/*
 * Handles the early-exit hook by throwing a RuntimeException with no message, so code after the
 * caller's earlyExit call does not run.
 */
package com.jalnerex.alfa.obfuscated;

public final class ThrowingExitHandler implements com.jalnerex.alfa.obfuscated.EarlyExitHandler {
   @java.lang.Override
   public void earlyExit()
   {
      throw new java.lang.RuntimeException();
   }

   public ThrowingExitHandler()
   {
   }

}
