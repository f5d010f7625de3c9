/*
 * Declares the chained builder for a SchemaField record: each setter returns the builder so calls
 * can be strung together, and build() ends the chain with a SchemaField. The optional fields have
 * two setters each, one taking the Optional and one taking the plain value.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface SchemaField$SchemaFieldBuilder extends AlfaObject, Builder {
  SchemaField$SchemaFieldBuilder setName(String name);

  String getName();

  SchemaField$SchemaFieldBuilder setType(FieldType type);

  FieldType getType();

  SchemaField$SchemaFieldBuilder setMode(ModeType mode);

  ModeType getMode();

  /**
   * The descriptor's read path calls this Optional overload, passing the Optional the DataSupplier
   * produced.
   */
  SchemaField$SchemaFieldBuilder setDescription(Optional<String> description);

  SchemaField$SchemaFieldBuilder setDescription(String description);

  Optional<String> getDescription();

  SchemaField$SchemaFieldBuilder setFields(Optional<List<SchemaField>> fields);

  SchemaField$SchemaFieldBuilder setFields(List<SchemaField> fields);

  Optional<List<SchemaField>> getFields();

  SchemaField$SchemaFieldBuilder setPrecision(Optional<Integer> precision);

  SchemaField$SchemaFieldBuilder setPrecision(int precision);

  Optional<Integer> getPrecision();

  SchemaField$SchemaFieldBuilder setScale(Optional<Integer> scale);

  SchemaField$SchemaFieldBuilder setScale(int scale);

  Optional<Integer> getScale();

  SchemaField$SchemaFieldBuilder setMax_length(Optional<Integer> maxLength);

  SchemaField$SchemaFieldBuilder setMax_length(int maxLength);

  Optional<Integer> getMax_length();

  /**
   * Produces the record from whatever the setters stored.
   */
  SchemaField build();
}
