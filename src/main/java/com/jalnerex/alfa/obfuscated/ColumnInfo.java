package com.jalnerex.alfa.obfuscated;

import java.sql.ResultSet;

/**
 * One row of DatabaseMetaData.getColumns, copied out so the row can be read once before the result
 * set moves on.
 */
public class ColumnInfo {
    private final String name;

    public String getName() {
        return name;
    }

    private final int type;

    public int getType() {
        return type;
    }

/*
        1. TABLE_CAT String => table catalog (may be
null)
         2. TABLE_SCHEM String => table schema (may be null)
         3. TABLE_NAME String => table name
         4. COLUMN_NAME String => column name
         5. DATA_TYPE int => SQL type from java.sql.Types
         6. TYPE_NAME String => Data source dependent type name, for a UDT the type name is fully qualified
         7. COLUMN_SIZE int => column size.
         8. BUFFER_LENGTH is not used.
         9. DECIMAL_DIGITS int => the number of fractional digits.
         10. NUM_PREC_RADIX int => Radix (typically either 10 or 2)
         11. NULLABLE int => is NULL allowed.
         * columnNoNulls - might not allow NULL values
         * columnNullable - definitely allows NULL values
         * columnNullableUnknown - nullability unknown
         12. REMARKS String => comment describing column (may be null)
         13. COLUMN_DEF String => default value for the column, which should be interpreted as a string when the value is enclosed in single quotes (may be null)
         14. SQL_DATA_TYPE int => unused
         15. SQL_DATETIME_SUB int => unused
         16. CHAR_OCTET_LENGTH int => for char types the maximum number of bytes in the column
         17. ORDINAL_POSITION int => index of column in table (starting at 1)
         18. IS_NULLABLE String => ISO rules are used to determine the nullability for a column.
         * YES --- if the column can include NULLs
         * NO --- if the column cannot include NULLs
         * empty string --- if the nullability for the column is unknown
         19. SCOPE_CATALOG String => catalog of table that is the scope of a reference attribute (null if DATA_TYPE isn't REF)
         20. SCOPE_SCHEMA String => schema of table that is the scope of a reference attribute (null if the DATA_TYPE isn't REF)
         21. SCOPE_TABLE String => table name that this the scope of a reference attribute (null if the DATA_TYPE isn't REF)
         22. SOURCE_DATA_TYPE short => source type of a distinct type or user-generated Ref type, SQL type from java.sql.Types (null if DATA_TYPE isn't DISTINCT or user-generated REF)
         23. IS_AUTOINCREMENT String => Indicates whether this column is auto incremented
         * YES --- if the column is auto incremented
         * NO --- if the column is not auto incremented
         * empty string --- if it cannot be determined whether the column is auto incremented
         24. IS_GENERATEDCOLUMN String => Indicates whether this is a generated column
         * YES --- if this a generated column
         * NO --- if this not a generated column
         * empty string --- if it cannot be determined whether this is a generated column
         The COLUMN_SIZE column specifies the column size for the given column. For numeric data, this is the maximum precision. For character data, this is the length in characters. For datetime datatypes, this is the length in characters of the String representation (assuming the maximum allowed precision of the fractional seconds component). For binary data, this is the length in bytes. For the ROWID datatype, this is the length in bytes. Null is returned for data types where the column size is not applicable.
 */



    private final int size;

    /**
     * Integer value of COLUMN_SIZE; when the driver reports SQL NULL, getInt returns 0.
     */
    public int getSize() {
        return size;
    }


    private final boolean nullable;

    public boolean isNullable() {
        return nullable;
    }


    /**
     * getInt returns 0 for a NULL DECIMAL_DIGITS, so non-numeric columns cannot be told apart from
     * scale 0.
     */
    private final int decimalDigits;

    public int getDecimalDigits() {
        return decimalDigits;
    }

    private final String remarks;

    public String getRemarks() {
        return remarks;
    }

    /**
     * Raw "YES", "NO" or empty string from the driver; it is kept as text because empty means
     * unknown.
     */
    private final String autoIncrement;

    public String getAutoIncrement() {
        return autoIncrement;
    }


    private final String generated; // Indicates whether this is a generated column

    public String getGenerated() {
        return generated;
    }


    public final JdbcSchemaReader getOwner()
    {
        return this.owner;
    }

    public final JdbcSchemaReader owner;

    /**
     * Reads by column label, so the result set must come from getColumns or carry the same labels.
     */
    public ColumnInfo(final JdbcSchemaReader outer, ResultSet rsColumn) {

        try {

            if (outer == null) {
                throw null;
            } else {
                this.owner = outer;
                this.name = rsColumn.getString("COLUMN_NAME");
                this.type = rsColumn.getInt("DATA_TYPE");
                this.size = rsColumn.getInt("COLUMN_SIZE");
                // Only an exact "YES" counts as nullable; "NO" and unknown (empty) both become
                // false. A null IS_NULLABLE throws NullPointerException.
                this.nullable = rsColumn.getString("IS_NULLABLE").equals("YES");
                this.decimalDigits = rsColumn.getInt("DECIMAL_DIGITS");
                this.remarks = rsColumn.getString("REMARKS");
                this.autoIncrement = rsColumn.getString("IS_AUTOINCREMENT");
                this.generated = rsColumn.getString("IS_GENERATEDCOLUMN");
            }
        } catch (Throwable e)
        {
            // SQLExceptions propagate unwrapped, without being declared.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
