/*
 * Concrete built value of the Avro record type, whose two package-private constructors either
 * leave every field unset or pass the type, name, namespace, doc and fields straight to the shared
 * base.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.List;
import java.util.Optional;

/**
 * Immutable value made by the default build path.
 */
public final class AvroRecordType$_AvroRecordTypeConcrete extends AvroRecordType$_AvroRecordType__Base__ implements AvroRecordType {

    AvroRecordType$_AvroRecordTypeConcrete() {
    }

    AvroRecordType$_AvroRecordTypeConcrete(AvroSchemaEnums type, String name, String namespace, Optional<String> doc, List<AvroField> fields) {
        super(type, name, namespace, doc, fields);
    }
}
