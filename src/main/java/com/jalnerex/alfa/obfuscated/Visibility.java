/*
 * Singleton enumeration with two named visibility values, built once by the static initializer and
 * published through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.AlfaEnumeration;

import scala.Enumeration$Value;

public final class Visibility extends AlfaEnumeration {
    public static Visibility MODULE$;

    static {
        new Visibility();
    }

    private final Enumeration$Value internal;
    public Enumeration$Value getInternal() { return internal; }

    private final Enumeration$Value fragment;
    public Enumeration$Value getFragment() { return fragment; }

    private Visibility() {
        MODULE$ = this;
        // Values are created in call order, so internal gets id 0 and fragment gets id 1; the
        // strings are their names.
        this.internal = this.Value("internal");
        this.fragment = this.Value("fragment");
    }
}
