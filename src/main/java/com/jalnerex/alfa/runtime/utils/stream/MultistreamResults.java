package com.jalnerex.alfa.runtime.utils.stream;

import java.util.List;

/**
 * What a run over a stream of objects gives: how many objects were read, and the results.
 */
public final class MultistreamResults<T> {

    private final long count;
    private final List<?> results;

    public MultistreamResults(long count, List<?> results) {
        this.count = count;
        this.results = results;
    }

    public long getCount() {
        return count;
    }

    public List<T> getResults() {
        return (List<T>) results;
    }
}
