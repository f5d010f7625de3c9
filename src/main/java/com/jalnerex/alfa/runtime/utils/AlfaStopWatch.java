package com.jalnerex.alfa.runtime.utils;

/**
 * Times laps, per thread.
 */
public final class AlfaStopWatch {

    private final ThreadLocal<Long> lapStart = new ThreadLocal<>();

    public void startLap() {
        lapStart.set(System.nanoTime());
    }

    /**
     * Ends the lap started last on this thread; returns its length in nanoseconds.
     */
    public long stopLap(String name) {
        Long start = lapStart.get();
        return start == null ? 0 : System.nanoTime() - start;
    }
}
