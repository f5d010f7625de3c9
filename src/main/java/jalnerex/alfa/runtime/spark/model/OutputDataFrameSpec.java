package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

/**
 * Model class for specifying an output data frame.
 */
public interface OutputDataFrameSpec extends Record {

    /**
     * Format of the output data
     */
    String getFormat();

    /**
     * Optional target to save the data frame to.
     */
    Optional<String> getSaveTarget();

    /**
     * Optional settings that go with the {@code format}
     */
    Optional<Map<String, String>> getOptions();


    /** 
     * Creates a new builder instance for the given type 
     */
    static OutputDataFrameSpec$OutputDataFrameSpecBuilder builder() {
        // Uses the default builder config, so any custom factory set there is not consulted here.
        return new OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl();
    }

    /**
     * Creates a new builder instance for the given type using the given builder config.
     */
    public static OutputDataFrameSpec$OutputDataFrameSpecBuilder builder(IBuilderConfig builderConfig){
        // A configured custom factory takes precedence; it must return an instance of this builder
        // interface or the cast fails at runtime.
        if ( builderConfig.getCustomBuilderFactory().isPresent()){
            return (OutputDataFrameSpec$OutputDataFrameSpecBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, OutputDataFrameSpec$OutputDataFrameSpecDescriptor.INSTANCE);
        }
        else {
            return new OutputDataFrameSpec$_OutputDataFrameSpecBuilderImpl(builderConfig);
        }
    }

    public default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Delegates with the shared default config; the result is cast to whatever builder type the
     * caller expects.
     */
    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
