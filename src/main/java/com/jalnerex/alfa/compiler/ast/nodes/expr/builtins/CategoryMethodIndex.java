/*
 * Mutable hash map from a category to a set of names. The multimap operations are delegated to the
 * MultiMap trait's shared implementations, so addBinding adds a name to the category's set and
 * creates that set on first use.
 */
package com.jalnerex.alfa.compiler.ast.nodes.expr.builtins;

import scala.Function1;
import scala.collection.mutable.HashMap;
import scala.collection.mutable.MultiMap;
import scala.collection.mutable.Set;

public final class CategoryMethodIndex extends HashMap<BuiltinCategory, Set<String>> implements MultiMap<BuiltinCategory, String> {
    public Set<String> makeSet() {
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

    public CategoryMethodIndex() {
        MultiMap.$init$(this);
    }
}
