/*
 * Record class the builder creates when no custom factory is set; its package-visible constructor
 * hands the four values unchanged to the base class.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.Optional;

final public class AvroDecimalType$_AvroDecimalTypeConcrete extends AvroDecimalType$_AvroDecimalType__Base__ implements AvroDecimalType {
    private AvroDecimalType$_AvroDecimalTypeConcrete() {
    }

    AvroDecimalType$_AvroDecimalTypeConcrete(AvroPrimitiveEnums type,
                 AvroLogicalEnums logicalType,
                 Optional<Integer> precision,
                 Optional<Integer> scale
            ) {
        super(type,
        logicalType,
        precision,
        scale
    );
    }
}
