/*
 * Provides one shared instance, stored in MODULE$ as the class loads, that builds ComparisonPair
 * values and splits a pair back into its first and second parts as a Scala Option of a tuple, None
 * for null; readResolve returns that instance, so deserializing gives it back.
 */
package com.jalnerex.alfa.obfuscated;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;

import com.jalnerex.alfa.compiler.UdtRegistry;

public final class ComparisonPairCompanion implements Serializable {
    public static ComparisonPairCompanion MODULE$;

    static {
        new ComparisonPairCompanion();
    }

    private ComparisonPairCompanion() {
        MODULE$ = this;
    }

    public ComparisonPair pair(ComparisonOperand a, ComparisonOperand b) {
        // Both casts throw if either operand is not a UdtRegistry.
        return new ComparisonPair((UdtRegistry)a, (UdtRegistry)b);
    }

    public ComparisonPair pair(UdtRegistry a, UdtRegistry b) {
        return new ComparisonPair(a, b);
    }

    public Option<Tuple2<UdtRegistry, UdtRegistry>> unapplyPair(ComparisonPair x) {
        return (Option)(x == null ? None$.MODULE$ : new Some(new Tuple2(x.first(), x.second())));
    }

    private Object resolveInstance() {
        return MODULE$;
    }

    private Object readResolve() {
        return resolveInstance();
    }

}
