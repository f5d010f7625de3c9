/*
 * A mutable Scala hash map from DefinitionKey to sets of StructDef. Its add, remove and lookup
 * helpers are forwarded to MultiMap's static trait implementations.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Function1;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

public final class StructDefMultiMap extends HashMap<DefinitionKey, Set<StructDef>> implements MultiMap<DefinitionKey, StructDef> {
   public Set<StructDef> makeSet() {
      return MultiMap.makeSet$(this);
   }

   @Override
   public MultiMap addBinding(Object key, Object value) {
      // Adds value to the set under key, creating that set through makeSet when the key is new. A
      // duplicate value is kept once.
      return MultiMap.addBinding$(this, key, value);
   }

   public MultiMap removeBinding(Object key, Object value) {
      return MultiMap.removeBinding$(this, key, value);
   }

   public boolean entryExists(Object key, Function1 predicate) {
      return MultiMap.entryExists$(this, key, predicate);
   }

   public StructDefMultiMap(MemoSourceOwner owner) {
      // Runs MultiMap's trait initializer on this object; the owner argument is not kept.
      MultiMap.$init$(this);
   }
}
