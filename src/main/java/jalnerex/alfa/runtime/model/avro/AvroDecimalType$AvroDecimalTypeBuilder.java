/*
 * Declares the fluent builder for AvroDecimalType, whose setters return the builder for chaining
 * and whose build produces the record.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface AvroDecimalType$AvroDecimalTypeBuilder extends AlfaObject, Builder {
                AvroDecimalType$AvroDecimalTypeBuilder setType(AvroPrimitiveEnums value);
            AvroPrimitiveEnums getType();

                AvroDecimalType$AvroDecimalTypeBuilder setLogicalType(AvroLogicalEnums value);
            AvroLogicalEnums getLogicalType();

                    AvroDecimalType$AvroDecimalTypeBuilder setPrecision(Optional<Integer> value);
        /**
         * The int overloads always store a present value, so passing Optional.empty() to the other
         * overload is the only way to clear precision or scale.
         */
        AvroDecimalType$AvroDecimalTypeBuilder setPrecision(int value);
        Optional<Integer> getPrecision();

                    AvroDecimalType$AvroDecimalTypeBuilder setScale(Optional<Integer> value);
        AvroDecimalType$AvroDecimalTypeBuilder setScale(int value);
        Optional<Integer> getScale();

AvroDecimalType build();
}
