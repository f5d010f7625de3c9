/*
 * Read-only view of an Avro record schema that also hands out builders. Plain builder() always
 * makes the default implementation, builder(config) may defer to a custom factory, and toBuilder
 * turns an existing value back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

/**
 * Avro record schema: its name, namespace, optional doc and fields.
 */
public interface AvroRecordType extends com.jalnerex.alfa.runtime.Record {

    AvroSchemaEnums getType();

    String getName();

    String getNamespace();

    Optional<String> getDoc();

    List<AvroField> getFields();

    /**
     * Never consults a custom builder factory and always constructs the default builder.
     */
    static AvroRecordType$AvroRecordTypeBuilder builder() {
        return new AvroRecordType$_AvroRecordTypeBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to AvroRecordType$AvroRecordTypeBuilder.
     */
    static AvroRecordType$AvroRecordTypeBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (AvroRecordType$AvroRecordTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, AvroRecordType$AvroRecordTypeDescriptor.INSTANCE);
        else
            return new AvroRecordType$_AvroRecordTypeBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Same as toBuilder(config) with the shared default config; the caller chooses B and nothing
     * here checks it.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
