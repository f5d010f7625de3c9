package com.jalnerex.alfa.runtime.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

/**
 * Times laps and adds up the time spent per lap name. Laps are timed per thread.
 */
public final class AlfaStopWatch {

    private final ThreadLocal<Long> lapStart = new ThreadLocal<>();
    private final Map<String, LongAdder> totals = new ConcurrentHashMap<>();

    public void startLap() {
        lapStart.set(System.nanoTime());
    }

    /**
     * Ends the lap started last on this thread; returns its length in nanoseconds.
     */
    public long stopLap(String name) {
        Long start = lapStart.get();
        long elapsed = start == null ? 0 : System.nanoTime() - start;
        totals.computeIfAbsent(name, n -> new LongAdder()).add(elapsed);
        return elapsed;
    }
}
