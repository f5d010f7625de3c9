package com.jalnerex.alfa.runtime.utils;

import java.util.Map;

/**
 * The path of a value inside an object, as reported in validation alerts: a field name,
 * followed by the keys of the map entries passed through.
 */
public final class PathCreator {

    private final String path;

    public PathCreator(String fieldName) {
        this.path = fieldName;
    }

    /**
     * The path of the value of the given map entry.
     */
    public PathCreator mapEntryElement(Map.Entry<?, ?> entry) {
        return new PathCreator(path + "[" + entry.getKey() + "]");
    }

    @Override
    public String toString() {
        return path;
    }
}
