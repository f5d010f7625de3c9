/*
 * Record type produced by the builder; its package-private constructor only forwards the two field
 * values to the shared base class.
 */
package jalnerex.alfa.runtime.model.avro;

@SuppressWarnings("all")
public final class AvroArrayType$_AvroArrayTypeConcrete extends AvroArrayType$_AvroArrayType__Base__ implements AvroArrayType {

    private AvroArrayType$_AvroArrayTypeConcrete(){}

    AvroArrayType$_AvroArrayTypeConcrete(
        jalnerex.alfa.runtime.model.avro.AvroSchemaEnums type,
        jalnerex.alfa.runtime.model.avro.AvroType items) {
        super(type, items);
    }
}
