/*
 * Read-only view of an Avro record field, with getters for name, optional doc and type. It also
 * has static factories that return builders, honoring a custom factory from the config, and
 * default methods that turn a value back into a builder.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Trait;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

@SuppressWarnings("unused")
public interface AvroField extends Trait 
{
    /**
     * Creates its own descriptor object, separate from AvroField$AvroFieldDescriptor.INSTANCE,
     * which builders and values return from descriptor().
     */
    public static TypeDescriptor descriptor = new AvroField$AvroFieldDescriptor();


    static AvroField$AvroFieldBuilder builder() {
        return new AvroField$_AvroFieldBuilderImpl();
    }

    /**
     * When the config has a custom builder factory, that factory supplies the builder; otherwise
     * the default builder is bound to this config.
     */
    static AvroField$AvroFieldBuilder builder(IBuilderConfig config) {

        if (config.getCustomBuilderFactory().isPresent())
            return (AvroField$AvroFieldBuilder) config.getCustomBuilderFactory().get().builder(config, AvroField$AvroFieldDescriptor.INSTANCE);

        return new AvroField$_AvroFieldBuilderImpl(config);
    }

    default  <B extends Builder> B toBuilder ( IBuilderConfig config ) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the global default builder config.
     */
    default  <B extends Builder> B toBuilder (){
        return this.toBuilder(BuilderConfig.getInstance());
    }

        public String getName();

    
        public Optional<String> getDoc();

    
        public AvroType getType();

    
}
