package com.jalnerex.alfa.runtime;

/**
 * Custom factory that a config can carry in place of the generated builders and concrete classes.
 */
public interface IBuilderFactory {

    /**
     * A builder for the type of the descriptor.
     */
    <B extends Builder> B builder(IBuilderConfig builderConfig, TypeDescriptor descriptor, Object... args);

    /**
     * An object of the type of the descriptor, from its field values in field-id order.
     */
    <T extends AlfaObject> T create(IBuilderConfig builderConfig, TypeDescriptor descriptor, Object... values);
}
