/*
 * Defines the getter-only view of an Avro enum schema record, with its type, name, namespace,
 * optional doc and symbol list. It adds static factories for builders and default methods that
 * turn an instance back into a builder.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

public interface AvroEnumType extends Record {


    public AvroSchemaEnums getType();
        
    public String getName();
        
    public String getNamespace();
        
    public Optional<String> getDoc();
        
    public List<String> getSymbols();

    /**
     * Always returns the built-in builder with the default config; only the overload below
     * consults a custom builder factory.
     */
    public static AvroEnumType$AvroEnumTypeBuilder builder()
    {
        return new AvroEnumType$_AvroEnumTypeBuilderImpl();
    }

    public static AvroEnumType$AvroEnumTypeBuilder builder(IBuilderConfig config) {
        // When the config supplies a custom factory, that factory's builder for this descriptor is
        // used instead. The cast requires it to implement AvroEnumType$AvroEnumTypeBuilder.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (AvroEnumType$AvroEnumTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, AvroEnumType$AvroEnumTypeDescriptor.INSTANCE);
        }
        return new AvroEnumType$_AvroEnumTypeBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
    * A helper method to create a new Builder instance from this object using the current {@link BuilderConfig} instance.
    */
    default<B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }

}
