/*
 * Singleton enumeration with three unnamed values, created one after another in the constructor.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;

import scala.Enumeration$Value;

public final class SimpleKind extends NamedEnumeration {
    private final Enumeration$Value firstKind;
    private final Enumeration$Value secondKind;
    private final Enumeration$Value thirdKind;

    public static SimpleKind MODULE$;
    static {
        new SimpleKind();
    }

    public Enumeration$Value firstKind() {
        return this.firstKind;
    }

    public Enumeration$Value secondKind() {
        return this.secondKind;
    }

    public Enumeration$Value thirdKind() {
        return this.thirdKind;
    }

    private SimpleKind() {
        // The instance is published before Value() runs, and the order of the three calls fixes
        // the values' order.
        SimpleKind.MODULE$ = this;
        this.firstKind = Value();
        this.secondKind = Value();
        this.thirdKind = Value();
    }
}
