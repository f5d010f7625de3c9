/*
 * Copies one row of a JDBC primary-key result set and links it to the ColumnInfo already read for
 * that column name. The cursor must be on a row, and the constructor does not move it.
 */
package com.jalnerex.alfa.obfuscated;

import java.sql.ResultSet;

import scala.collection.immutable.Map;

public class PrimaryKeyColumn {
    private final String columnName;
    /**
     * Position of this column inside the key, counted from 1 as in JDBC; in a key on (a, b),
     * column b has 2.
     */
    private final short keySeq;
    private final ColumnInfo column;
    public final JdbcImporter $outer;

    public String columnName() {
        return this.columnName;
    }

    public short keySeq() {
        return this.keySeq;
    }

    public ColumnInfo column() {
        return this.column;
    }

    public JdbcImporter table() {
        return this.$outer;
    }

    public PrimaryKeyColumn(JdbcImporter importer, Map columnsByName, ResultSet keys) {
        try {
            if (importer == null) {
                throw null;
            } else {
                this.$outer = importer;
                this.columnName = keys.getString("COLUMN_NAME");
                this.keySeq = keys.getShort("KEY_SEQ");
                // The Scala Map returns an Option, and calling get() on it throws
                // NoSuchElementException when the name has no ColumnInfo, so columnsByName must
                // hold every key column.
                this.column = (ColumnInfo)columnsByName.get(this.columnName()).get();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
