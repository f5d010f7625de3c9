/*
 * Final AvroEnumType that build creates when no custom factory is configured. All state and
 * accessors come from the shared base class, and the package-private constructor keeps creation
 * inside this package.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.List;
import java.util.Optional;

public final class AvroEnumType$_AvroEnumTypeConcrete extends AvroEnumType$_AvroEnumType__Base__ implements AvroEnumType
{
    private AvroEnumType$_AvroEnumTypeConcrete()
    {
    }

    AvroEnumType$_AvroEnumTypeConcrete(AvroSchemaEnums type, String name, String namespace, Optional<String> doc, List<String> symbols)
    {
        super(type, name, namespace, doc, symbols);
    }

}
