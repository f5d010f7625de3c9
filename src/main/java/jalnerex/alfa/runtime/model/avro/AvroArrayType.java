/*
 * Public face of the record: accessors for type and items, static entry points that hand out a
 * builder, and default methods that turn a record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

@SuppressWarnings("all")
public interface AvroArrayType extends Record {
    public  jalnerex.alfa.runtime.model.avro.AvroSchemaEnums getType();

    public  jalnerex.alfa.runtime.model.avro.AvroType getItems();

    static jalnerex.alfa.runtime.model.avro.AvroArrayType$AvroArrayTypeBuilder builder(){
        return new AvroArrayType$_AvroArrayTypeBuilderImpl();
    }

    static jalnerex.alfa.runtime.model.avro.AvroArrayType$AvroArrayTypeBuilder builder(IBuilderConfig config){
        // When the config carries a custom builder factory, that factory supplies the builder for
        // this descriptor; otherwise the default builder implementation is created with the
        // config.
        if( config.getCustomBuilderFactory().isPresent() )
            return (AvroArrayType$AvroArrayTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, AvroArrayType$AvroArrayTypeDescriptor.INSTANCE) ;
        else
            return new AvroArrayType$_AvroArrayTypeBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config){
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared default BuilderConfig instance, so this behaves like toBuilder(config) with
     * that config.
     */
    default <B extends Builder> B toBuilder(){
        return toBuilder(BuilderConfig.getInstance());
    }
}
