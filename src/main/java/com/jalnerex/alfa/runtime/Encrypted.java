package com.jalnerex.alfa.runtime;

/**
 * An encrypted value of T, as handed to DataConsumer for an encrypted field.
 */
public interface Encrypted<T> {
}
