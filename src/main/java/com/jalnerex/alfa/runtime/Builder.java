package com.jalnerex.alfa.runtime;

/**
 * Mutable builder of a generated type; build() checks the mandatory fields.
 */
public interface Builder<T extends AlfaObject> {

    T build();

    /**
     * Sets a field by name, taking the same representation that get returns.
     */
    void modify(String fieldName, Object value);

    TypeDescriptor descriptor();

    Object get(String fieldName);
}
