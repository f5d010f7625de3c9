/*
 * Singleton factory for Column2 records: apply takes all eleven column fields, and unapply
 * extracts only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.Tuple2;
import scala.collection.immutable.List;

public final class ColumnCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Column";
    }

    /**
     * Optional parts such as precision, ref, altitab, product segment and the key/value property
     * pairs arrive as Option values, and apply passes them through unchanged.
     */
    public Column2 apply(String code, String name, String comment, String type, String length, Option<String> precision, boolean mandatory, Option<Ref> ref, Option<String> altitab, Option<String> productSegment, Option<List<Tuple2<String, String>>> properties) {
        return new Column2(code, name, comment, type, length, precision, mandatory, ref, altitab, productSegment, properties);
    }

    /**
     * Returns None for a null column and otherwise Some of its name only.
     */
    public Option<String> unapply(Column2 column) {
        return (Option<String>) (column == null ? (Option) None$.MODULE$ : new Some(column.getName()));
    }

    /**
     * Returns the singleton so that deserialization does not create a second factory.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static ColumnCompanion MODULE$;

    static {
        new ColumnCompanion();
    }

    private ColumnCompanion() {
        MODULE$ = this;
    }
}
