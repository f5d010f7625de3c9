/*
 * Gives a read-only view of a map data type: the four vector-type attributes, the key and value
 * IDataType, and optional names for the key and value. The static builder methods create builders,
 * and toBuilder turns an instance back into a builder through AlfaUtils.toBuilder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface MapDataType extends com.jalnerex.alfa.runtime.Record,
                                IVectorDataType
{
    @Override
    Optional<Map<String,String>> getExtendedAttribs();

    @Override
    Optional<String> getTypeDefName();

    @Override
    Optional<Integer> getSizeMin();

    @Override
    Optional<Integer> getSizeMax();

    IDataType getKeyType();

    IDataType getValueType();

    Optional<String> getKeyName();

    Optional<String> getValueName();

    public static MapDataType$MapDataTypeBuilder builder()
    {
        return new MapDataType$_MapDataTypeBuilderImpl();
    }

    /**
     * If the config has a custom builder factory, that factory is asked for a builder using the
     * shared descriptor INSTANCE, and the result is cast. If the factory returns another builder
     * type, the cast throws ClassCastException. Otherwise the default implementation is created
     * with the config.
     */
    public static MapDataType$MapDataTypeBuilder builder(IBuilderConfig config)
    {
        if (config.getCustomBuilderFactory()
                  .isPresent())
        {
            return (MapDataType$MapDataTypeBuilder)
            ((IBuilderFactory) config.getCustomBuilderFactory()
                     .get())
                     .builder(config,
                              MapDataType$MapDataTypeDescriptor.INSTANCE);

        }
        return new MapDataType$_MapDataTypeBuilderImpl(config);
    }

    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config)
    {
          return AlfaUtils.toBuilder(config, this);
    }

    @Override
    default <B extends Builder> B toBuilder()
    {
          // Uses the BuilderConfig singleton, so both overloads end in AlfaUtils.toBuilder.
          return this.toBuilder(BuilderConfig.getInstance() );
    }

}
