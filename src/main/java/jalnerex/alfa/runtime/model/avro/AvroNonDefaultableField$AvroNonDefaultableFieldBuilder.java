/*
 * Fluent builder contract for the record: each setter returns the builder for chaining, doc can be
 * set from an Optional or from a plain string, the getters read back current values, and build()
 * yields the finished record.
 */
package jalnerex.alfa.runtime.model.avro;

public interface AvroNonDefaultableField$AvroNonDefaultableFieldBuilder

    extends com.jalnerex.alfa.runtime.AlfaObject
    , com.jalnerex.alfa.runtime.Builder
    , AvroField$AvroFieldBuilder

{
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setName(String value);

    public String getName();

    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setDoc(java.util.Optional<String> value);

    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setDoc(String doc);

    public java.util.Optional<String> getDoc();
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder setType(AvroType value);

    public AvroType getType();

    AvroNonDefaultableField build();


}
