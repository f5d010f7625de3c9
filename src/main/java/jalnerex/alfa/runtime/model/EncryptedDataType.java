/*
 * The EncryptedDataType record contract: three field getters, static entry points to its builder,
 * and conversion of a record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface EncryptedDataType extends com.jalnerex.alfa.runtime.Record, EnclosingDataType
  
{

     Optional<Map<String, String>> getExtendedAttribs();

     Optional<String> getTypeDefName();

     IDataType getComponentType();

    
    /**
     * Always returns the default builder with BuilderConfig.getInstance(); only the overload below
     * consults a custom factory.
     */
    public static EncryptedDataType$EncryptedDataTypeBuilder builder() {
        return new jalnerex.alfa.runtime.model.EncryptedDataType$_EncryptedDataTypeBuilderImpl();
    }

    public static EncryptedDataType$EncryptedDataTypeBuilder builder(IBuilderConfig builderConfig) {
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            return (EncryptedDataType$EncryptedDataTypeBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, EncryptedDataType$EncryptedDataTypeDescriptor.INSTANCE);
        }
        else {
            return new EncryptedDataType$_EncryptedDataTypeBuilderImpl(builderConfig);
        }
    }

    /**
     * The caller chooses the builder type B through an unchecked cast, so asking for the wrong
     * type fails with ClassCastException where the result is used.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return (B)AlfaUtils.toBuilder(builderConfig, this);
    }

    default <B extends Builder> B toBuilder() {
        return (B)toBuilder(BuilderConfig.getInstance());
    }



}
