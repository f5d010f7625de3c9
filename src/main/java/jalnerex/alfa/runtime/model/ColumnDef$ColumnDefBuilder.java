/*
 * Builder contract for ColumnDef: chained setters and getters for the name and scalar data type,
 * then build() to produce the record.
 */
package jalnerex.alfa.runtime.model;

public interface ColumnDef$ColumnDefBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder   {
    ColumnDef$ColumnDefBuilder setName(String _f);
    String getName();

    ColumnDef$ColumnDefBuilder setDataType(jalnerex.alfa.runtime.model.ScalarDataType _f);
    jalnerex.alfa.runtime.model.ScalarDataType getDataType();

    ColumnDef build();
}
