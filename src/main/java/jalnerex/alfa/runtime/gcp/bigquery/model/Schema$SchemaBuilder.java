/*
 * Declares the mutable counterpart of Schema: one setter and getter per field, each setter
 * returning the builder so calls can be chained, and build() producing the finished Schema.
 * Optional fields accept either an Optional or a bare value through overloaded setters. The
 * descriptor's decoding consumers call these setters field by field before build() is reached.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface Schema$SchemaBuilder extends AlfaObject, Builder {

    public Schema$SchemaBuilder setTypeName(String value);
    public String getTypeName();

    public Schema$SchemaBuilder setTableName(String value);
    public String getTableName();

    public Schema$SchemaBuilder setPartitionFields(Optional<List<String>> value);
    public Schema$SchemaBuilder setPartitionFields(List<String> value);
    public Optional<List<String>> getPartitionFields();

    public Schema$SchemaBuilder setClusterFields(Optional<List<String>> value);
    public Schema$SchemaBuilder setClusterFields(List<String> value);
    public Optional<List<String>> getClusterFields();

    public Schema$SchemaBuilder setPartitionExpression(Optional<String> value);
    public Schema$SchemaBuilder setPartitionExpression(String value);
    public Optional<String> getPartitionExpression();

    public Schema$SchemaBuilder setOptions(Optional<List<String>> value);
    public Schema$SchemaBuilder setOptions(List<String> value);
    public Optional<List<String>> getOptions();

    /**
     * The descriptor's fields consumer hands the whole decoded list to addAllFields, since this
     * interface declares no setFields.
     */
    public Schema$SchemaBuilder addFields(SchemaField value);
    public Schema$SchemaBuilder addAllFields(List<SchemaField> value);
    public List<SchemaField> getFields();

    @Override
    public Schema build();

}
