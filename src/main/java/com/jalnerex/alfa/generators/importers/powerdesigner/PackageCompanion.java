/*
 * Singleton factory for Package, which carries an id, names, an optional tag, and its table and
 * reference lists. Extraction returns only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;

public final class PackageCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Package";
    }

    public Package apply(String id, String short_name, String name, Option<String> tag, List<Table> schemas, List<Reference> references) {
        return new Package(id, short_name, name, tag, schemas, references);
    }

    /**
     * Returns None for a null package and otherwise Some of its name.
     */
    public Option<String> unapply(Package pkg) {
        return (Option<String>) (pkg == null ? (Option) None$.MODULE$ : new Some(pkg.getName()));
    }

    /**
     * Keeps one instance across deserialization by returning the singleton.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static PackageCompanion MODULE$;

    static {
        new PackageCompanion();
    }

    private PackageCompanion() {
        MODULE$ = this;
    }
}
