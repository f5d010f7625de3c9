package com.jalnerex.alfa.obfuscated;

import java.sql.ResultSet;

import scala.collection.immutable.Map;

/**
 * One row of DatabaseMetaData.getPrimaryKeys joined to its already-read column details.
 */
public class KeyColumnInfo {

    /*
         1. TABLE_CAT String => table catalog (may be null)
         2. TABLE_SCHEM String => table schema (may be null)
         3. TABLE_NAME String => table name
         4. COLUMN_NAME String => column name
         5. KEY_SEQ short => sequence number within primary key( a value of 1 represents the first column of the primary key, a value of 2 would represent the second column within the primary key).
         6. PK_NAME String => primary key name (may be null)
         */


    private final String columnName;

    public String getColumnName() {
        return columnName;
    }


    /**
     * Position within the key starting at 1, e.g. 2 means the second key column.
     */
    private final short keySeq;

    public short getKeySeq() {
        return keySeq;
    }


    private final ColumnInfo column;

    public ColumnInfo getColumn() {
        return column;
    }

    public final JdbcSchemaReader getOwner()
    {
        return this.owner;
    }

    public final JdbcSchemaReader owner;

    /**
     * columnMap must already hold every key column by name, keyed exactly as COLUMN_NAME is
     * returned.
     */
    public KeyColumnInfo(final JdbcSchemaReader outer, Map<String, ColumnInfo> columnMap, ResultSet rscol) {

        try {
            if (outer == null) {
                throw null;
            } else {
                this.owner = outer;
                this.columnName = rscol.getString("COLUMN_NAME");
                this.keySeq = rscol.getShort("KEY_SEQ");
                // Option.get throws NoSuchElementException when the key column is not in
                // columnMap, for example because of a case difference.
                this.column = columnMap.get(getColumnName()).get();
            }
        } catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
