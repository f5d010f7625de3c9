/*
 * Singleton companion for AnnotatedUdtVersionedName: create and apply both build a new instance
 * from a UdtName and a DataType, and extending AbstractFunction2 lets the object itself be passed
 * around as a two-argument function. readResolve returns the registered instance, so deserializing
 * yields the same singleton rather than a copy.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.runtime.AbstractFunction2;

public final class AnnotatedUdtVersionedNameCompanion extends AbstractFunction2<UdtName, DataType, AnnotatedUdtVersionedName> implements Serializable {
   public static AnnotatedUdtVersionedNameCompanion MODULE$;

   // the constructor registers the singleton in MODULE$
   static {
      new AnnotatedUdtVersionedNameCompanion();
   }

   public final String toString() {
      return "AnnotatedUdtVersionedName";
   }

   public AnnotatedUdtVersionedName create(UdtName udtName, DataType dataType) {
      return new AnnotatedUdtVersionedName(udtName, dataType);
   }

   /**
    * Returns None only for a null argument; otherwise Some of the pair (udtName, dataType), which
    * undoes create.
    */
   public Option<Tuple2<UdtName, DataType>> unapply(AnnotatedUdtVersionedName annotatedName) {
      return (Option)(annotatedName == null ? None$.MODULE$ : new Some(new Tuple2(annotatedName.udtName(), annotatedName.dataType())));
   }

   private Object readResolve() {
      return MODULE$;
   }

   /**
    * Function2 entry point. Through the erased bridge, an argument of the wrong type throws ClassCastException.
    */
   public AnnotatedUdtVersionedName apply(final UdtName v1, final DataType v2) {
      return this.create(v1, v2);
   }

   private AnnotatedUdtVersionedNameCompanion() {
      MODULE$ = this;
   }
}
