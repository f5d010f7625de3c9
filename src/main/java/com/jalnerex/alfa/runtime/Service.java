package com.jalnerex.alfa.runtime;

/**
 * A generated service interface: the methods a model's service declares, implemented by the user.
 */
public interface Service {
}
