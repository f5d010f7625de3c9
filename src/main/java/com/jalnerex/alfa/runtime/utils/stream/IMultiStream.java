package com.jalnerex.alfa.runtime.utils.stream;

import com.jalnerex.alfa.runtime.AlfaObject;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * A stream of objects of type T fanned out to several consumers, each producing results of type R.
 */
public interface IMultiStream<T extends AlfaObject, R> {

    /**
     * Adds a consumer: it gets a stream of its own over every object of the parent stream, and gives
     * its result.
     */
    IMultiStream<T, R> addConsumer(Function<Stream<T>, R> consumer);

    /**
     * Reads the parent stream once, handing each object to every consumer, each in a thread of its
     * own; the results come in the order the consumers were added.
     */
    MultistreamResults<R> run();
}
