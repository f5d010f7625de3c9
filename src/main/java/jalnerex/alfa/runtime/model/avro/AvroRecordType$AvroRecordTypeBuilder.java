/*
 * Builder contract for AvroRecordType: setters and adders return the builder for chaining, and
 * build() produces the record from the assigned type, names, doc and field list.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface AvroRecordType$AvroRecordTypeBuilder extends AlfaObject, Builder {

    AvroRecordType$AvroRecordTypeBuilder setType(AvroSchemaEnums v);
    AvroSchemaEnums getType();

    AvroRecordType$AvroRecordTypeBuilder setName(String v);
    String getName();

    AvroRecordType$AvroRecordTypeBuilder setNamespace(String v);
    String getNamespace();

    /**
     * One overload takes an Optional; the other takes a plain string, which the implementation
     * wraps, with null becoming empty.
     */
    AvroRecordType$AvroRecordTypeBuilder setDoc(Optional<String> v);
    AvroRecordType$AvroRecordTypeBuilder setDoc(String v);
    Optional<String> getDoc();

    AvroRecordType$AvroRecordTypeBuilder addFields(AvroField v);
    AvroRecordType$AvroRecordTypeBuilder addAllFields(List<AvroField> v);
    List<AvroField> getFields();

    AvroRecordType build();
}
