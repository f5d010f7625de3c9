/*
 * Enumeration of two loop-control kinds, Break and Continue, kept in a single instance reachable
 * through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration$Value;

public final class LoopControlKind extends com.jalnerex.alfa.compiler.NamedEnumeration {
    public static LoopControlKind MODULE$;
    private final Enumeration$Value breakValue;
    private final Enumeration$Value continueValue;

    static {
        new LoopControlKind();
    }

    public Enumeration$Value breakKind() {
        return this.breakValue;
    }

    public Enumeration$Value continueKind() {
        return this.continueValue;
    }

    private LoopControlKind() {
        MODULE$ = this;
        // Both values are created once, here, and every later read goes through the two accessors.
        this.breakValue = Value("Break");
        this.continueValue = Value("Continue");
    }
}
