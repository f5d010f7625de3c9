/*
 * Keeps one shared Scala enumeration of four selection modes, plus a sorted set of their names
 * that is built once while the instance is constructed. containsName checks a raw string against
 * that set, so unknown names give false rather than a lookup failure.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;

import com.jalnerex.alfa.compiler.BaseEnumeration;
import scala.Enumeration;
import scala.Function1;
import scala.collection.immutable.SortedSet;
import scala.collection.immutable.SortedSet$;
import scala.math.Ordering$String$;

public final class SelectionModeEnum extends BaseEnumeration {
    public static SelectionModeEnum MODULE$;
    private final Enumeration.Value uniqueValue = Value("unique");
    private final Enumeration.Value anyOfValue = Value("anyof");
    private final Enumeration.Value firstValue = Value("first");
    private final Enumeration.Value allValue = Value("all");
    /**
     * This must stay below the four values: field initializers run in order, so values() here
     * already holds all four, and the set is {all, anyof, first, unique} in string order. Placed
     * higher, it would miss any value declared after it.
     */
    private final SortedSet<String> names = (SortedSet) values().map((Function1<Enumeration.Value, String> & Serializable & scala.Serializable) (value) -> {
        return value.toString();
    }, SortedSet$.MODULE$.newCanBuildFrom(Ordering$String$.MODULE$));

    static {
        new SelectionModeEnum();
    }

    public Enumeration.Value getUniqueValue() {
        return this.uniqueValue;
    }

    public Enumeration.Value getAnyOfValue() {
        return this.anyOfValue;
    }

    public Enumeration.Value getFirstValue() {
        return this.firstValue;
    }

    public Enumeration.Value getAllValue() {
        return this.allValue;
    }

    private SortedSet<String> getNames() {
        return this.names;
    }

    public boolean containsName(String s) {
        // The match is exact and case-sensitive: "anyof" gives true, while "anyOf" or " anyof"
        // give false.
        return getNames().contains(s);
    }

    private SelectionModeEnum() {
        MODULE$ = this;
    }
}
