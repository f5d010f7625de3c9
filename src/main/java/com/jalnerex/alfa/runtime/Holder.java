package com.jalnerex.alfa.runtime;

/**
 * A mutable cell, for values set from inside lambdas.
 */
public class Holder<T> {

    private T value;

    public Holder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
