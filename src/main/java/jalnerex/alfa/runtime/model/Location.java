/*
 * Public face of the Location record, with two read-only properties and factory methods for
 * builders. builder(config) hands creation to the configuration's custom factory when one is
 * present; otherwise it makes the default builder. toBuilder turns an existing record into a
 * builder through AlfaUtils, using the shared default configuration when none is given.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

public interface Location extends com.jalnerex.alfa.runtime.Record  
{
    String getPath();
    int getLine();

    static Location$LocationBuilder builder()
    {
        return new Location$_LocationBuilderImpl();
    }

    static Location$LocationBuilder builder(IBuilderConfig builderConfig)
    {
        if(builderConfig.getCustomBuilderFactory().isPresent())
        {
            return (Location$LocationBuilder)((IBuilderFactory)builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, Location$LocationDescriptor.INSTANCE);
        }

        return new Location$_LocationBuilderImpl(builderConfig);
    }    

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig)
    {
        return (B)AlfaUtils.toBuilder(builderConfig, this);
    }    

    default <B extends Builder> B toBuilder()
    {
       return toBuilder(BuilderConfig.getInstance());
    }

}
