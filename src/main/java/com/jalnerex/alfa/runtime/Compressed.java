package com.jalnerex.alfa.runtime;

/**
 * A compressed value, as handed to DataConsumer for a compressed field.
 */
public interface Compressed {
}
