/*
 * Singleton factory for RootObject, pairing a name with its Children, with extraction of the name
 * only.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;

public final class RootObjectCompanion implements Serializable {
    @Override
    public final String toString() {
        return "RootObject";
    }

    public RootObject apply(String name, Children children) {
        return new RootObject(name, children);
    }

    /**
     * Returns None for a null root and otherwise Some of its name.
     */
    public Option<String> unapply(RootObject root) {
        return (Option<String>) (root == null ? (Option) None$.MODULE$ : new Some(root.getName()));
    }

    /**
     * Resolves deserialized copies to the singleton.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static RootObjectCompanion MODULE$;

    static {
        new RootObjectCompanion();
    }

    private RootObjectCompanion() {
        MODULE$ = this;
    }
}
