/*
 * Singleton enumeration of four storage kinds, each created with an explicit display name in the
 * order Composite, Relational, JSON, JSONB.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;

import scala.Enumeration;

public final class StorageKind extends NamedEnumeration {
    private final Enumeration.Value composite;
    private final Enumeration.Value relational;
    private final Enumeration.Value json;
    private final Enumeration.Value jsonb;

    public static StorageKind MODULE$;
    static {
        new StorageKind();
    }

    public Enumeration.Value composite() {
        return this.composite;
    }

    public Enumeration.Value relational() {
        return this.relational;
    }

    public Enumeration.Value json() {
        return this.json;
    }

    public Enumeration.Value jsonb() {
        return this.jsonb;
    }

    private StorageKind() {
        StorageKind.MODULE$ = this;
        // The string passed to Value is the name Scala's Enumeration reports for the value and
        // matches in withName.
        this.composite = Value("Composite");
        this.relational = Value("Relational");
        this.json = Value("JSON");
        this.jsonb = Value("JSONB");
    }
}
