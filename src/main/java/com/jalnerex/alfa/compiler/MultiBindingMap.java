/*
 * Acts as a mutable hash map from NodeKey to a set of Annotations, with Scala's MultiMap
 * operations for adding, removing and testing single values under a key.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.Annotations;
import com.jalnerex.alfa.obfuscated.NodeKey;

import scala.Function1;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

public final class MultiBindingMap extends HashMap<NodeKey, Set<Annotations>> implements MultiMap<NodeKey, Annotations>
{
    public Set<Annotations> makeSet() {
        return MultiMap.makeSet$(this);
    }

    @Override
    public MultiMap addBinding(Object key, Object value) {
        // Under Scala's MultiMap rules, adding to an absent key first creates its set through
        // makeSet, and removing a key's last value drops the key.
        return MultiMap.addBinding$(this, key, value);
    }

    public MultiMap removeBinding(Object key, Object value) {
        return MultiMap.removeBinding$(this, key, value);
    }

    public boolean entryExists(Object key, Function1 predicate) {
        return MultiMap.entryExists$(this, key, predicate);
    }

    public MultiBindingMap( CompilerContext c) {
        // The context argument is not stored.
        MultiMap.$init$(this);
    }
}
