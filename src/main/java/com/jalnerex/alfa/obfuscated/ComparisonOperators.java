/*
 * Keeps one shared Scala enumeration of the four ordering comparison symbols. The static
 * initializer creates it and the constructor publishes it in MODULE$ once the field initializers
 * have built every value, and the getters hand out those values.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class ComparisonOperators extends NamedEnumeration {
    public static ComparisonOperators MODULE$;
    /**
     * Ids follow declaration order, from 0 for ">" to 3 for "<=".
     */
    private final Enumeration.Value gtOp = Value(">");
    private final Enumeration.Value gteOp = Value(">=");
    private final Enumeration.Value ltOp = Value("<");
    private final Enumeration.Value lteOp = Value("<=");

    static {
        new ComparisonOperators();
    }

    public Enumeration.Value getGtOp() {
        return this.gtOp;
    }

    public Enumeration.Value getGteOp() {
        return this.gteOp;
    }

    public Enumeration.Value getLtOp() {
        return this.ltOp;
    }

    public Enumeration.Value getLteOp() {
        return this.lteOp;
    }

    private ComparisonOperators() {
        MODULE$ = this;
    }
}
