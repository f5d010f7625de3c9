/*
 * Singleton enumeration with three unnamed values, created one after another in the constructor.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;

import scala.Enumeration$Value;

public final class OptionKind extends NamedEnumeration {
    private final Enumeration$Value firstOption;
    private final Enumeration$Value secondOption;
    private final Enumeration$Value thirdOption;

    public static OptionKind MODULE$;
    static {
        new OptionKind();
    }

    public Enumeration$Value firstOption() {
        return this.firstOption;
    }

    public Enumeration$Value secondOption() {
        return this.secondOption;
    }

    public Enumeration$Value thirdOption() {
        return this.thirdOption;
    }

    private OptionKind() {
        // The instance is published before Value() is called, and reordering the three calls
        // changes the values' order in the enumeration.
        OptionKind.MODULE$ = this;
        this.firstOption = Value();
        this.secondOption = Value();
        this.thirdOption = Value();
    }
}
