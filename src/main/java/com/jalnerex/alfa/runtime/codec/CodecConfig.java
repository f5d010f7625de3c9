package com.jalnerex.alfa.runtime.codec;

import com.jalnerex.alfa.runtime.AssertListener;
import com.jalnerex.alfa.runtime.IAssertListener;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;

import java.util.Optional;

/**
 * Settings shared by the codecs. A codec builds the objects it decodes with this config, so it is
 * also the builder config: objects are validated on build, and the failures are collected by its
 * assert listener rather than thrown.
 *
 * The meta field prefix marks the fields a codec adds beside a type's own fields: the type name
 * (prefix + "type") and an entity's key (prefix + "key").
 */
public class CodecConfig implements IBuilderConfig {

    private final String metaFieldPrefix;
    private final IAssertListener assertListener = new AssertListener(false);

    protected CodecConfig(Builder builder) {
        this.metaFieldPrefix = builder.metaFieldPrefix;
    }

    public String getMetaFieldPrefix() {
        return metaFieldPrefix;
    }

    @Override
    public Optional<IBuilderFactory> getCustomBuilderFactory() {
        return Optional.empty();
    }

    @Override
    public boolean shouldValidateOnBuild() {
        return true;
    }

    @Override
    public IAssertListener getAssertListener() {
        return assertListener;
    }

    public static class Builder {
        private String metaFieldPrefix = "$";

        public Builder setMetaFieldPrefix(String metaFieldPrefix) {
            this.metaFieldPrefix = metaFieldPrefix;
            return this;
        }

        public CodecConfig build() {
            return new CodecConfig(this);
        }
    }
}
