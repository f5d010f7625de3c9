/*
 * A mutable hash map from type name to a set of versioned names, with multimap behaviour taken
 * from the MultiMap trait's default methods. The constructor only runs the trait's initializer.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import scala.Function1;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

import jalnerex.alfa.runtime.model.UdtVersionedName;

public final class UdtNameMultiMap extends HashMap<String, Set<UdtVersionedName>> implements MultiMap<String, UdtVersionedName> {
   public Set<UdtVersionedName> makeSet() {
      return MultiMap.makeSet$(this);
   }

   @Override
   public MultiMap<String, UdtVersionedName> addBinding(Object key, Object value) {
      return MultiMap.addBinding$(this, key, value);
   }

   public MultiMap<String, UdtVersionedName> removeBinding(Object key, Object value) {
      return MultiMap.removeBinding$(this, key, value);
   }

   public boolean entryExists(Object key, Function1 f) {
      return MultiMap.entryExists$(this, key, f);
   }

   public UdtNameMultiMap(UdtDependencyVisitor outer) {
      MultiMap.$init$(this);
   }
}
