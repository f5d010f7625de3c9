/*
 * Builds IMultiStream views over a parent Stream of AlfaObject values by passing the name, the
 * stream and an optional buffer size straight to MultiStreamImpl.
 */
package com.jalnerex.alfa.runtime.utils.stream;

import com.jalnerex.alfa.obfuscated.MultiStreamImpl;
import com.jalnerex.alfa.runtime.AlfaObject;

import java.util.stream.Stream;

public final class MultistreamFactory {

    public static <T extends AlfaObject,R> IMultiStream<T,R> create(String name, Stream<T> parentStream, int bufferSz) {

        return new MultiStreamImpl<>(name, parentStream, bufferSz);
    }

    /**
     * Same as above but without a buffer size, so sizing is left to MultiStreamImpl's two-argument
     * constructor.
     */
    public static <T extends AlfaObject,R> IMultiStream<T,R> create(String name, Stream<T> parentStream) {

        return new MultiStreamImpl<>(name, parentStream);
    }
}
