/*
 * Singleton that builds a NamedSpec from a given name plus a Declaration's name and signature;
 * readResolve keeps deserialization on the one instance.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Serializable;

public final class SpecFactory implements Serializable {
   public static SpecFactory MODULE$;

   // the constructor registers the singleton in MODULE$
   static {
      new SpecFactory();
   }

   public NamedSpec create(final String cName, final Declaration m) {
      return new NamedSpec(cName, m.getName(), m.getSignature());
   }

   private Object readResolve() {
      return MODULE$;
   }

   private SpecFactory() {
      MODULE$ = this;
   }
}
