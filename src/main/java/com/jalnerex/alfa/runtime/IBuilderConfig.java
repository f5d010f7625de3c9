package com.jalnerex.alfa.runtime;

import java.util.Optional;

/**
 * Settings that generated builders consult: a custom factory for builders and objects, whether
 * build() validates, and where validation failures go.
 */
public interface IBuilderConfig {

    Optional<IBuilderFactory> getCustomBuilderFactory();

    boolean shouldValidateOnBuild();

    IAssertListener getAssertListener();
}
