/*
 * Static factory that returns a new SparkCodec on each call.
 */
package com.jalnerex.alfa.runtime.lib.spark;

public class AlfaSpark {

    public static SparkCodec newSparkCodec() {
        return new SparkCodecImpl();
    }
}
