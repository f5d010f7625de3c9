/*
 * Read-only view of a list data type record: optional extended attributes, type-def name and size
 * bounds, plus a mandatory component type. The static methods create builders, and toBuilder turns
 * a record back into a builder through AlfaUtils, using the default config when none is given.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface ListDataType extends com.jalnerex.alfa.runtime.Record, IVectorDataType {

    public Optional<Map<String, String>> getExtendedAttribs();


    public Optional<String> getTypeDefName();


    public Optional<Integer> getSizeMin();


    public Optional<Integer> getSizeMax();


    public IDataType getComponentType();




	
	/**
	* Get a builder for ListDataType
	* @return A builder for ListDataType
	*/
    static ListDataType$ListDataTypeBuilder builder() {

        return new ListDataType$_ListDataTypeBuilderImpl();
    }

    static ListDataType$ListDataTypeBuilder builder(IBuilderConfig config) {

        // When the config has a custom factory, that factory supplies the builder and its result
        // is cast to this builder type.
        if ( config.getCustomBuilderFactory().isPresent()) {
            return (ListDataType$ListDataTypeBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, ListDataType$ListDataTypeDescriptor.INSTANCE);
        }
        return new ListDataType$_ListDataTypeBuilderImpl(config);
    }



    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }


    @Override
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
