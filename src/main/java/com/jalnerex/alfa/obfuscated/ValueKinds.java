/*
 * Keeps one shared Scala enumeration of ten value kinds, from "try" to "compressed". The static
 * initializer creates the instance, and the constructor stores it in MODULE$ after the field
 * initializers have built every value. Callers go through MODULE$ and one getter per kind.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.compiler.NamedEnumeration;
import scala.Enumeration;

public final class ValueKinds extends NamedEnumeration {
    public static ValueKinds MODULE$;
    /**
     * Value(name) assigns ids in declaration order, so "try" gets 0 and "compressed" gets 9;
     * reordering these lines changes the ids.
     */
    private final Enumeration.Value tryKind = Value("try");
    private final Enumeration.Value keyKind = Value("key");
    private final Enumeration.Value eitherKind = Value("either");
    private final Enumeration.Value pairKind = Value("pair");
    private final Enumeration.Value optionalKind = Value("optional");
    private final Enumeration.Value tableKind = Value("table");
    private final Enumeration.Value streamKind = Value("stream");
    private final Enumeration.Value futureKind = Value("future");
    private final Enumeration.Value encryptedKind = Value("encrypted");
    private final Enumeration.Value compressedKind = Value("compressed");

    static {
        new ValueKinds();
    }

    public Enumeration.Value getTryKind() {
        return this.tryKind;
    }

    public Enumeration.Value getKeyKind() {
        return this.keyKind;
    }

    public Enumeration.Value getEitherKind() {
        return this.eitherKind;
    }

    public Enumeration.Value getPairKind() {
        return this.pairKind;
    }

    public Enumeration.Value getOptionalKind() {
        return this.optionalKind;
    }

    public Enumeration.Value getTableKind() {
        return this.tableKind;
    }

    public Enumeration.Value getStreamKind() {
        return this.streamKind;
    }

    public Enumeration.Value getFutureKind() {
        return this.futureKind;
    }

    public Enumeration.Value getEncryptedKind() {
        return this.encryptedKind;
    }

    public Enumeration.Value getCompressedKind() {
        return this.compressedKind;
    }

    private ValueKinds() {
        // Field initializers have already run at this point, so all ten kinds exist before MODULE$
        // becomes visible.
        MODULE$ = this;
    }
}
