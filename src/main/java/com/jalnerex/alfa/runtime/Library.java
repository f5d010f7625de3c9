package com.jalnerex.alfa.runtime;

/**
 * A generated library class: the methods a model's library declares, run with the builder
 * configuration it was made with.
 */
public interface Library {
    IBuilderConfig builderConfig();
}
