/*
 * Declares the mutable builder for AvroArrayType: fluent setters for type and items return the
 * builder for chaining, getters read back the current values, and build() produces the record.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

@SuppressWarnings("all")
public interface AvroArrayType$AvroArrayTypeBuilder extends AlfaObject, Builder {
    AvroArrayType$AvroArrayTypeBuilder setType(jalnerex.alfa.runtime.model.avro.AvroSchemaEnums type);
    jalnerex.alfa.runtime.model.avro.AvroSchemaEnums getType();

    AvroArrayType$AvroArrayTypeBuilder setItems(jalnerex.alfa.runtime.model.avro.AvroType items);
    jalnerex.alfa.runtime.model.avro.AvroType getItems();

    jalnerex.alfa.runtime.model.avro.AvroArrayType build();

}
