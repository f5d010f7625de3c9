package com.jalnerex.alfa.runtime;

/**
 * A generated transformer class: the model's transforms that give one type, as overloads of
 * transform( ... ).
 */
public interface Transformer {
}
