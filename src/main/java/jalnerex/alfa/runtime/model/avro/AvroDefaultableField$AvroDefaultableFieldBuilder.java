/*
 * Declares the chained builder contract for an Avro field with a name, an optional doc, a type and
 * an optional default. Each setter returns the builder, and build produces the finished
 * AvroDefaultableField.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public  interface AvroDefaultableField$AvroDefaultableFieldBuilder
    extends AlfaObject, Builder, AvroField$AvroFieldBuilder 
{
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setName(String name);
    public  String getName();

    /**
     * Optional fields get two setters each: one takes the Optional wrapper, the other takes a
     * plain String to be wrapped.
     */
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDoc(Optional<String> doc);
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDoc(String doc);
    public  Optional<String> getDoc();

    public  AvroDefaultableField$AvroDefaultableFieldBuilder setType(AvroType type);
    public  AvroType getType();

    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDefault(Optional<String> _default);
    public  AvroDefaultableField$AvroDefaultableFieldBuilder setDefault(String _default);
    public  Optional<String> getDefault();

    public AvroDefaultableField  build();
}
