package com.jalnerex.alfa.runtime;

import java.util.Optional;

/**
 * Implemented by every generated Java enum.
 */
public interface Enum extends AlfaObject {

    String value();

    Optional<String> getLexicalValue();

    TypeDescriptor descriptor();

    /**
     * Enum constants have no fields to read.
     */
    default Object get(String fieldName) {
        throw new AlfaRuntimeException("Cannot get field " + fieldName + " of enum " + value());
    }
}
