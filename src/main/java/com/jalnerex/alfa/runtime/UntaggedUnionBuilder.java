package com.jalnerex.alfa.runtime;

/**
 * Builder of an untagged union.
 */
public interface UntaggedUnionBuilder extends Builder {
    void setByType(Object value);
}
