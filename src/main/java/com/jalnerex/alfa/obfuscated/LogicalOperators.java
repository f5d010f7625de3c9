/*
 * Keeps one shared Scala enumeration of the symbols "&&", "^" and "||", built by the static
 * initializer and published in MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class LogicalOperators extends NamedEnumeration {
    public static LogicalOperators MODULE$;
    private final Enumeration.Value andOp = Value("&&");
    /**
     * Ids follow declaration order, so "^" gets id 1, between "&&" with 0 and "||" with 2.
     */
    private final Enumeration.Value xorOp = Value("^");
    private final Enumeration.Value orOp = Value("||");

    static {
        new LogicalOperators();
    }

    public Enumeration.Value getAndOp() {
        return this.andOp;
    }

    public Enumeration.Value getXorOp() {
        return this.xorOp;
    }

    public Enumeration.Value getOrOp() {
        return this.orOp;
    }

    private LogicalOperators() {
        MODULE$ = this;
    }
}
