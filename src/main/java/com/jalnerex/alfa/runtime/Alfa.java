package com.jalnerex.alfa.runtime;

import com.jalnerex.alfa.runtime.codec.json.JsonCodec;
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig;

/**
 * Entry point to the runtime's codecs.
 */
public final class Alfa {

    private static final JsonCodec JSON_CODEC = new JsonCodec();

    private Alfa() {
    }

    public static JsonCodec jsonCodec() {
        return JSON_CODEC;
    }

    /**
     * A new config with the default settings; each call has its own assert listener.
     */
    public static JsonCodecConfig jsonCodecConfigDefault() {
        return JsonCodecConfig.builder().build();
    }
}
