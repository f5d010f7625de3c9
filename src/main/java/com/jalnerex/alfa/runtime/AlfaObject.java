package com.jalnerex.alfa.runtime;

import java.util.Optional;

/**
 * Common supertype of every generated object and of every generated builder.
 */
public interface AlfaObject {

    /**
     * The singleton descriptor of this object's type.
     */
    TypeDescriptor descriptor();

    /**
     * Raw value of the named field, in the form the builder's modify accepts (Optional wrappers
     * included).
     */
    Object get(String fieldName);

    /**
     * Generated types have no traversal of their own.
     */
    default void traverse(Visitor v) {
    }

    /**
     * Only entities have a key.
     */
    default Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    /**
     * Types without asserts or nested values have nothing to validate.
     */
    default void validate(IBuilderConfig builderConfig) {
    }
}
