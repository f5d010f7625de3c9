package com.jalnerex.alfa.runtime.codec.json;

/**
 * When the JSON writer names an object's type in its "$type" field.
 */
public enum JsonTypeWriteMode {
    /**
     * On every object.
     */
    AlwaysWriteType,
    /**
     * Never; the reader takes the declared types, and for the root the assignable class.
     */
    NeverWriteType,
    /**
     * On the root object, and on a nested object only where its type differs from the declared one
     * (a trait or another type's field).
     */
    RootAndMinimal
}
