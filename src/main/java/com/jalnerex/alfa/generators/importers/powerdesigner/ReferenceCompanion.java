/*
 * Singleton factory for Reference, a link between a child Ref and a parent Ref with type,
 * multiplicity and optional implementation, constraint and join-table details. Extraction yields
 * only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class ReferenceCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Reference";
    }

    /**
     * The parameter named parent is an optional string, while parent1 is the Ref to the parent
     * end. The two are distinct inputs.
     */
    public Reference apply(String name, String type, String code, Option<String> parent, String multiplicity, Option<String> implementation, Option<String> constraint, Ref child, Ref parent1, Option<ReferenceJoin> joinTable) {
        return new Reference(name, type, code, parent, multiplicity, implementation, constraint, child, parent1, joinTable);
    }

    /**
     * Returns None for null and otherwise Some of the reference's name.
     */
    public Option<String> unapply(Reference reference) {
        return (Option<String>) (reference == null ? (Option) None$.MODULE$ : new Some(reference.getName()));
    }

    /**
     * Keeps one factory instance after deserialization.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static ReferenceCompanion MODULE$;

    static {
        new ReferenceCompanion();
    }

    private ReferenceCompanion() {
        MODULE$ = this;
    }
}
