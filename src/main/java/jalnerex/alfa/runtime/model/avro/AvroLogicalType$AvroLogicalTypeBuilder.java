/*
 * Builder contract for AvroLogicalType: setters return the builder for chaining, and build() turns
 * the assigned primitive and logical values into an AvroLogicalType.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface AvroLogicalType$AvroLogicalTypeBuilder extends AlfaObject, Builder {

    AvroLogicalType$AvroLogicalTypeBuilder setType(AvroPrimitiveEnums v);
    AvroPrimitiveEnums getType();

    AvroLogicalType$AvroLogicalTypeBuilder setLogicalType(AvroLogicalEnums v);
    AvroLogicalEnums getLogicalType();

    AvroLogicalType build();
}
