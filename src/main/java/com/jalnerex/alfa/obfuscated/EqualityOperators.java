/*
 * Keeps one shared Scala enumeration holding the "==" and "!=" values. The static initializer
 * builds it and the constructor stores it in MODULE$, which the two getters then read through.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class EqualityOperators extends NamedEnumeration {
    public static EqualityOperators MODULE$;
    private final Enumeration.Value equalsOp = Value("==");
    private final Enumeration.Value notEqualsOp = Value("!=");

    static {
        new EqualityOperators();
    }

    public Enumeration.Value getEqualsOp() {
        return this.equalsOp;
    }

    public Enumeration.Value getNotEqualsOp() {
        return this.notEqualsOp;
    }

    private EqualityOperators() {
        MODULE$ = this;
    }
}
