package jalnerex.alfa.runtime.model.avro;

/**
 * Immutable value made by the default build path.
 */
public final class AvroLogicalType$_AvroLogicalTypeConcrete extends AvroLogicalType$_AvroLogicalType__Base__ implements AvroLogicalType {

    AvroLogicalType$_AvroLogicalTypeConcrete() {
    }

    AvroLogicalType$_AvroLogicalTypeConcrete(AvroPrimitiveEnums type, AvroLogicalEnums logicalType) {
        super(type, logicalType);
    }
}
