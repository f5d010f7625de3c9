/*
 * Concrete AvroField value class. It adds no state and inherits its fields, equality and field
 * access from the base class; the builder creates it through the package-private constructor.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.Optional;

@SuppressWarnings("unused")

public final class AvroField$_AvroFieldConcrete extends AvroField$_AvroField__Base__ implements AvroField    {

    private AvroField$_AvroFieldConcrete (){
        super();
    }

    AvroField$_AvroFieldConcrete( String name,Optional<String> doc,AvroType type) {
        super(name,doc,type);
    }


}
