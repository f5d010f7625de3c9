/*
 * Declares the fluent builder contract for AvroEnumType: each setter returns the builder for
 * chaining, each getter reads back what is staged, symbols can be appended singly or as a list,
 * and build produces the finished record.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface AvroEnumType$AvroEnumTypeBuilder extends AlfaObject, Builder {


    AvroEnumType$AvroEnumTypeBuilder setType(AvroSchemaEnums value);

    AvroSchemaEnums getType();

    AvroEnumType$AvroEnumTypeBuilder setName(String value);

    String getName();

    AvroEnumType$AvroEnumTypeBuilder setNamespace(String value);

    String getNamespace();

    AvroEnumType$AvroEnumTypeBuilder setDoc(Optional<String> value);

    AvroEnumType$AvroEnumTypeBuilder setDoc(String value);

    Optional<String> getDoc();
    /**
     * Symbols can only be appended through this contract, because no method here replaces or
     * removes entries.
     */
    AvroEnumType$AvroEnumTypeBuilder addSymbols(String value);

    AvroEnumType$AvroEnumTypeBuilder addAllSymbols(List<String> value);

    List<String> getSymbols();


    @Override
    public AvroEnumType build();
}
