package com.jalnerex.alfa.runtime;

/**
 * The value of a tabular field, as handed to DataConsumer.
 */
public interface ITable {
}
