package com.jalnerex.alfa.runtime.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.IBuilderConfig;

/**
 * Freezes a builder's collections on build: each method returns an unmodifiable copy (keeping
 * the order), so later changes to the builder do not reach the built object. The field's writer
 * is passed along with the collection; a plain copy does not need it. A collection never set
 * stays null.
 */
public final class VectorCloner {

    private VectorCloner() {
    }

    public static <T> List<T> immutableList(IBuilderConfig builderConfig, BiConsumer<List<T>, DataConsumer> writer, List<T> list) {
        return list == null ? null : Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static <T> Set<T> immutableSet(IBuilderConfig builderConfig, BiConsumer<Set<T>, DataConsumer> writer, Set<T> set) {
        return set == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }

    public static <K, V> Map<K, V> immutableMap(IBuilderConfig builderConfig, BiConsumer<Map<K, V>, DataConsumer> writer, Map<K, V> map) {
        return map == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
