/*
 * Declares the mutable builder for an AvroField, with chained setters and getters for name,
 * optional doc and type, and build() to produce the value.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

@SuppressWarnings("unused")
public interface AvroField$AvroFieldBuilder extends AlfaObject, Builder
{
    AvroField$AvroFieldBuilder setName( String v);

    String getName();


    AvroField$AvroFieldBuilder setDoc( Optional<String> v);

    /**
     * Overload for a plain string that may be null; the shown implementation wraps it with
     * Optional.ofNullable.
     */
    public AvroField$AvroFieldBuilder setDoc( String v);

    Optional<String> getDoc();


    AvroField$AvroFieldBuilder setType( AvroType v);

    AvroType getType();


    AvroField build();
}
