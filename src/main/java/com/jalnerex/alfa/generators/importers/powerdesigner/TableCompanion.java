/*
 * Singleton factory for Table, which has an optional name, owner, partition table, columns, keys
 * and an optional Ref. Extraction returns the table's name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;

public final class TableCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Table";
    }

    /**
     * Unlike the other records, a table's name is optional here, while its code is required.
     */
    public Table apply(String code, Option<String> name, String comment, String partitionTable, String owner, List<Column2> columns, List<Key2> keys, Option<Ref> references) {
        return new Table(code, name, comment, partitionTable, owner, columns, keys, references);
    }

    /**
     * Returns None for a null table and otherwise Some of whatever getName yields.
     */
    public Option<String> unapply(Table table) {
        return (Option<String>) (table == null ? (Option) None$.MODULE$ : new Some(table.getName()));
    }

    /**
     * Deserialization yields the singleton rather than a new factory.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static TableCompanion MODULE$;

    static {
        new TableCompanion();
    }

    private TableCompanion() {
        MODULE$ = this;
    }
}
