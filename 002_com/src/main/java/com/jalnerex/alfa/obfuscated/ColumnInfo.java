/*
 * Copies one column's description from a row of JDBC column metadata into an immutable object tied
 * to the owning importer. The constructor reads every value from the current row of the given
 * ResultSet. The accessors only return those stored copies, so moving the cursor afterwards does
 * not change them.
 */
package com.jalnerex.alfa.obfuscated;

import java.sql.ResultSet;

public class ColumnInfo {
    private final String columnName;
    private final int dataType;
    private final int columnSize;
    private final boolean nullable;
    private final int decimalDigits;
    private final String remarks;
    private final String autoIncrement;
    private final String generatedColumn;
    /**
     * Owning importer, exposed through table(); a null importer makes the constructor throw
     * NullPointerException before any column is read.
     */
    public final JdbcImporter $outer;

    public String columnName() {
        return this.columnName;
    }

    public int dataType() {
        return this.dataType;
    }

    public int columnSize() {
        return this.columnSize;
    }

    public boolean nullable() {
        return this.nullable;
    }

    public int decimalDigits() {
        return this.decimalDigits;
    }

    public String remarks() {
        return this.remarks;
    }

    public String autoIncrement() {
        return this.autoIncrement;
    }

    public String generatedColumn() {
        return this.generatedColumn;
    }

    public JdbcImporter table() {
        return this.$outer;
    }

    /**
     * The ResultSet must already be on a row; the constructor never advances it. Values read
     * through getInt come back as 0 when the database reports SQL NULL, so a missing
     * DECIMAL_DIGITS becomes 0.
     */
    public ColumnInfo(JdbcImporter importer, ResultSet columns) {
        try {
            if (importer == null) {
                throw null;
            } else {
                this.$outer = importer;
                this.columnName = columns.getString("COLUMN_NAME");
                this.dataType = columns.getInt("DATA_TYPE");
                this.columnSize = columns.getInt("COLUMN_SIZE");
                // Only the exact text "YES" counts as nullable; any other value, including "NO",
                // gives false.
                this.nullable = columns.getString("IS_NULLABLE").equals("YES");
                this.decimalDigits = columns.getInt("DECIMAL_DIGITS");
                this.remarks = columns.getString("REMARKS");
                this.autoIncrement = columns.getString("IS_AUTOINCREMENT");
                this.generatedColumn = columns.getString("IS_GENERATEDCOLUMN");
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
