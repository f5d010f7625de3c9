/*
 * Holds whether generated builders validate on build and the assert listener that receives
 * failures; getInstance shares one config, while builder() and the constructors make new ones.
 */
package com.jalnerex.alfa.runtime;

import java.util.Optional;

/**
 * The plain builder config: no custom builder factory, validation on build unless switched off,
 * and an assert listener that fails on the first error.
 */
public class BuilderConfig implements IBuilderConfig {

    /**
     * The shared instance validates on build, and its single fail-fast listener serves every
     * caller of getInstance.
     */
    private static final BuilderConfig INSTANCE = new BuilderConfig(true);

    private final boolean shouldValidateOnBuild;
    private final IAssertListener assertListener;

    protected BuilderConfig(boolean shouldValidateOnBuild) {
        // Each config made this way gets its own fail-fast listener, so the first error an assert
        // reports throws.
        this(shouldValidateOnBuild, new AssertListener(true));
    }

    protected BuilderConfig(boolean shouldValidateOnBuild, IAssertListener assertListener) {
        this.shouldValidateOnBuild = shouldValidateOnBuild;
        this.assertListener = assertListener;
    }

    /**
     * The shared default config.
     */
    public static BuilderConfig getInstance() {
        return INSTANCE;
    }

    public static BuilderConfigBuilder builder() {
        return new BuilderConfigBuilder();
    }

    @Override
    public Optional<IBuilderFactory> getCustomBuilderFactory() {
        // Empty here, so generated builders given this config take their plain, non-factory path;
        // a subclass must override this to supply a factory.
        return Optional.empty();
    }

    @Override
    public boolean shouldValidateOnBuild() {
        return shouldValidateOnBuild;
    }

    @Override
    public IAssertListener getAssertListener() {
        return assertListener;
    }

    public static class BuilderConfigBuilder {
        private boolean shouldValidateOnBuild = true;

        public BuilderConfigBuilder setShouldValidateOnBuild(boolean shouldValidateOnBuild) {
            this.shouldValidateOnBuild = shouldValidateOnBuild;
            return this;
        }

        public BuilderConfig build() {
            return new BuilderConfig(shouldValidateOnBuild);
        }
    }
}
