/*
 * Entry point for the IDataType trait: adds TypeDefName to the inherited ExtendedAttribs contract
 * and offers static builder factories and default toBuilder methods.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface IDataType extends com.jalnerex.alfa.runtime.Trait, ExtendedAttribs {

    /**
     * A separate descriptor instance from IDataType$IDataTypeDescriptor.INSTANCE.
     */
    public static TypeDescriptor descriptor = new IDataType$IDataTypeDescriptor();


    public static IDataType$IDataTypeBuilder builder()
    {
        return new IDataType$_IDataTypeBuilderImpl();
    }


    /**
     * Unlike the no-argument form, this overload lets a custom factory in the config supply the
     * builder.
     */
    public static IDataType$IDataTypeBuilder builder(IBuilderConfig config)
    {
        if (config.getCustomBuilderFactory().isPresent())
        {
            return (IDataType$IDataTypeBuilder)config.getCustomBuilderFactory().get().builder(config, IDataType$IDataTypeDescriptor.INSTANCE);
        }

        return new IDataType$_IDataTypeBuilderImpl(config);
    }


    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config){
        return (B) AlfaUtils.toBuilder(config, this);
    }


    /**
     * Uses the global BuilderConfig instance.
     */
    @Override
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(){
        return (B) toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    Optional<java.lang.String> getTypeDefName();

}
