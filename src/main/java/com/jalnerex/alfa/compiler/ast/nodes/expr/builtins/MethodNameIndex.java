/*
 * Mutable hash map from a name to the set of reflected Methods bound to it, so several methods can
 * share one name. MultiMap's shared implementations do the work, and the constructor runs the
 * trait's initializer.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import java.lang.reflect.Method;

import scala.Function1;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

public final class MethodNameIndex extends HashMap<String, Set<Method>> implements MultiMap<String, Method> {
    public Set<Method> makeSet() {
        return MultiMap.makeSet$(this);
    }

    @Override
    public MultiMap addBinding(Object key, Object value) {
        return MultiMap.addBinding$(this, key, value);
    }

    public MultiMap removeBinding(Object key, Object value) {
        return MultiMap.removeBinding$(this, key, value);
    }

    public boolean entryExists(Object key, Function1 p) {
        return MultiMap.entryExists$(this, key, p);
    }

    public MethodNameIndex() {
        MultiMap.$init$(this);
    }
}
