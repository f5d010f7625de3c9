package com.jalnerex.alfa.runtime.utils.stream;

import com.jalnerex.alfa.runtime.AlfaObject;

/**
 * A stream of objects of type T fanned out to several consumers, each producing results of type R.
 */
public interface IMultiStream<T extends AlfaObject, R> {
}
