/*
 * Public record type with accessors and factory methods for builders. builder() always makes the
 * default builder with the shared config, while builder(config) uses the config's custom factory
 * when one is present and the default builder otherwise. toBuilder turns an existing record back
 * into a builder through AlfaUtils, using the shared config when none is given.
 */
package jalnerex.alfa.runtime.model.avro;

public interface AvroNonDefaultableField 
    extends com.jalnerex.alfa.runtime.Record
    , AvroField
{


    public String getName();
    public java.util.Optional<String> getDoc();
    public AvroType getType();
        


    public static AvroNonDefaultableField$AvroNonDefaultableFieldBuilder  builder(){
        return new AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl(); 
    }

    public static AvroNonDefaultableField$AvroNonDefaultableFieldBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {

        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            com.jalnerex.alfa.runtime.IBuilderFactory builderFactory = builderConfig.getCustomBuilderFactory().get();
            // The factory's builder is cast to this record's builder interface.
            return (AvroNonDefaultableField$AvroNonDefaultableFieldBuilder) 
                builderFactory.builder(
                    builderConfig, 
                    AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.INSTANCE);
        } else {
            return new AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl(builderConfig);
        }
    }

    @SuppressWarnings("unchecked")
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(builderConfig, this);
    }

    @SuppressWarnings("unchecked")
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }


}
