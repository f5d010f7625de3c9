/*
 * Static factory that hands out Avro codecs, built either with default settings or from a given
 * CodecConfig.
 */
package com.jalnerex.alfa.runtime.lib.avro;

import com.jalnerex.alfa.runtime.avro.obfuscated.AvroCodecImpl;
import com.jalnerex.alfa.runtime.codec.CodecConfig;

public class AlfaAvro {

    public static AvroCodec newAvroCodec() {
        return new AvroCodecImpl();
    }

    public static AvroCodec newAvroCodec(CodecConfig cfg) {
        return new AvroCodecImpl(cfg);
    }

}
