package com.jalnerex.alfa.runtime.codec.json;

import com.jalnerex.alfa.runtime.codec.CodecConfig;

import java.util.Optional;

/**
 * Settings of the JSON codec: when "$type" is written, which class a document without a type
 * name decodes to, whether fields the type does not declare are skipped or refused, and whether
 * maps are written as JSON objects (by key) or as arrays of key/value pairs.
 */
public class JsonCodecConfig extends CodecConfig {

    private final JsonTypeWriteMode writeTypeMode;
    private final Optional<Class<?>> assignableToClass;
    private final boolean skipUnknownFields;
    private final boolean writeMapAsJsonObject;

    protected JsonCodecConfig(Builder builder) {
        super(builder);
        this.writeTypeMode = builder.writeTypeMode;
        this.assignableToClass = Optional.ofNullable(builder.assignableToClass);
        this.skipUnknownFields = builder.skipUnknownFields;
        this.writeMapAsJsonObject = builder.writeMapAsJsonObject;
    }

    public static Builder builder() {
        return new Builder();
    }

    public JsonTypeWriteMode getWriteTypeMode() {
        return writeTypeMode;
    }

    public Optional<Class<?>> getAssignableToClass() {
        return assignableToClass;
    }

    public boolean isSkipUnknownFields() {
        return skipUnknownFields;
    }

    public boolean isWriteMapAsJsonObject() {
        return writeMapAsJsonObject;
    }

    public static class Builder extends CodecConfig.Builder {
        private JsonTypeWriteMode writeTypeMode = JsonTypeWriteMode.AlwaysWriteType;
        private Class<?> assignableToClass;
        private boolean skipUnknownFields;
        private boolean writeMapAsJsonObject;

        public Builder setWriteTypeMode(JsonTypeWriteMode writeTypeMode) {
            this.writeTypeMode = writeTypeMode;
            return this;
        }

        /**
         * The type a document decodes to when its root object has no "$type".
         */
        public Builder setAssignableToClass(Class<?> assignableToClass) {
            this.assignableToClass = assignableToClass;
            return this;
        }

        public Builder setSkipUnknownFields(boolean skipUnknownFields) {
            this.skipUnknownFields = skipUnknownFields;
            return this;
        }

        public Builder setWriteMapAsJsonObject(boolean writeMapAsJsonObject) {
            this.writeMapAsJsonObject = writeMapAsJsonObject;
            return this;
        }

        @Override
        public Builder setMetaFieldPrefix(String metaFieldPrefix) {
            super.setMetaFieldPrefix(metaFieldPrefix);
            return this;
        }

        @Override
        public JsonCodecConfig build() {
            return new JsonCodecConfig(this);
        }
    }
}
