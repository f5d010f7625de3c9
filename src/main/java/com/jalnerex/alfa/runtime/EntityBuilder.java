package com.jalnerex.alfa.runtime;

/**
 * Builder of an entity keyed by K.
 */
public interface EntityBuilder<K extends Key> extends Builder {

    EntityBuilder<K> set$key(K key);
}
