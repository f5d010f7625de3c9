/*
 * Read-only view of a scalar data type record. It exposes seven getters, with every constraint
 * optional and the scalar type required. It also offers static builders and conversion back to a
 * builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface ScalarDataType extends com.jalnerex.alfa.runtime.Record, IDataType, ScalarConstraints{
    @Override Optional<RangeValue> getMin();
    @Override Optional<RangeValue> getMax();
    @Override Optional<String> getStrPattern();
    @Override Optional<DecimalPrecision> getPrecision();
    @Override Optional<Map<String,String>> getExtendedAttribs();
    @Override Optional<String> getTypeDefName();
    ScalarType getScalarType();

    static ScalarDataType$ScalarDataTypeBuilder builder() {
        return new ScalarDataType$_ScalarDataTypeBuilderImpl();
    }

    static ScalarDataType$ScalarDataTypeBuilder builder(IBuilderConfig bf) {
        // With a custom builder factory present, building is delegated to it with the shared
        // descriptor INSTANCE, and the result is cast to this builder type. Otherwise the default
        // implementation is created with the given config.
        if (bf.getCustomBuilderFactory().isPresent()) {
            return (ScalarDataType$ScalarDataTypeBuilder) ((IBuilderFactory) bf.getCustomBuilderFactory().get()).builder(bf, ScalarDataType$ScalarDataTypeDescriptor.INSTANCE);
        }
        return new ScalarDataType$_ScalarDataTypeBuilderImpl(bf);
    }


    @Override
    default public <B extends Builder> B toBuilder(IBuilderConfig bf) {
        return (B) AlfaUtils.toBuilder(bf, this);
    }

    @Override
    default public <B extends Builder> B toBuilder() {
        // Uses the config from BuilderConfig.getInstance(), then defers to AlfaUtils.toBuilder
        // through the overload above.
        return (B) toBuilder(BuilderConfig.getInstance());
    }
}
