/*
 * Singleton factory and extractor for NameValue that also holds one shared NameValue, created with
 * an empty string during construction, so every getEmptyName call returns the same object. unapply
 * gives None only for null.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class NameHolder implements Serializable {
   public static NameHolder MODULE$;
   private final NameValue emptyName;

   // the constructor registers the singleton in MODULE$
   static {
      new NameHolder();
   }

   public NameValue getEmptyName() {
      return this.emptyName;
   }

   public NameValue create(final String value) {
      return new NameValue(value);
   }

   public Option<String> unapply(final NameValue nameValue) {
      return (Option)(nameValue == null ? None$.MODULE$ : new Some(nameValue.value()));
   }

   /**
    * Deserialization yields the registered singleton and its shared emptyName rather than a second
    * instance.
    */
   private Object readResolve() {
      return MODULE$;
   }

   private NameHolder() {
      MODULE$ = this;
      this.emptyName = this.create("");
   }
}
