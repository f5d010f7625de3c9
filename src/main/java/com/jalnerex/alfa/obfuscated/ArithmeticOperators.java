/*
 * Keeps one shared Scala enumeration whose five values are named by the arithmetic operator
 * symbols. The static initializer builds that instance and the constructor stores it in MODULE$,
 * so callers reach each operator through MODULE$ and its getters.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class ArithmeticOperators extends NamedEnumeration {
    public static ArithmeticOperators MODULE$;
    /**
     * Value(name) numbers values in declaration order, so the ids run from 0 for "+" to 4 for "/".
     */
    private final Enumeration.Value addOp = Value("+");
    private final Enumeration.Value subOp = Value("-");
    private final Enumeration.Value modOp = Value("%");
    private final Enumeration.Value mulOp = Value("*");
    private final Enumeration.Value divOp = Value("/");

    static {
        new ArithmeticOperators();
    }

    public Enumeration.Value getAddOp() {
        return this.addOp;
    }

    public Enumeration.Value getSubOp() {
        return this.subOp;
    }

    public Enumeration.Value getModOp() {
        return this.modOp;
    }

    public Enumeration.Value getMulOp() {
        return this.mulOp;
    }

    public Enumeration.Value getDivOp() {
        return this.divOp;
    }

    private ArithmeticOperators() {
        // Field initializers run before this line, so every operator value already exists when
        // MODULE$ is set.
        MODULE$ = this;
    }
}
