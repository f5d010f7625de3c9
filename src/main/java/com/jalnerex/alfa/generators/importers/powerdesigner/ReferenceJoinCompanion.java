/*
 * Singleton factory for ReferenceJoin, which joins two Refs through a table Ref with lists of join
 * and filter Refs. Extraction returns the join's name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;

public final class ReferenceJoinCompanion implements Serializable {
    @Override
    public final String toString() {
        return "ReferenceJoin";
    }

    public ReferenceJoin apply(String type, Ref r1, Ref r2, Ref table, List<Ref> joins, List<Ref> filters) {
        return new ReferenceJoin(type, r1, r2, table, joins, filters);
    }

    /**
     * Returns None for a null join and otherwise Some of its name.
     */
    public Option<String> unapply(ReferenceJoin join) {
        return (Option<String>) (join == null ? (Option) None$.MODULE$ : new Some(join.getName()));
    }

    /**
     * Deserialization returns the existing singleton.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static ReferenceJoinCompanion MODULE$;

    static {
        new ReferenceJoinCompanion();
    }

    private ReferenceJoinCompanion() {
        MODULE$ = this;
    }
}
