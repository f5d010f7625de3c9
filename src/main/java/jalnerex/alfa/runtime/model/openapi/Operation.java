/*
 * Defines the read-only view of a built operation and the ways to reach a builder. builder()
 * starts from empty state, builder(config) lets a config supply its own builder, and toBuilder()
 * turns a value back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * OpenAPI operation: one HTTP method on a path, with its parameters, request body and responses.
 */
public interface Operation extends com.jalnerex.alfa.runtime.Record {

    Optional<List<String>> getTags();

    Optional<String> getSummary();

    Optional<String> getDescription();

    Optional<ExternalDocumentation> getExternalDocs();

    Optional<String> getOperationId();

    Optional<List<Parameter>> getParameters();

    Optional<RequestBody> getRequestBody();

    Map<String, Response> getResponses();

    Optional<Map<String, Union__Operation__callbacks2>> getCallbacks();

    Optional<Boolean> getDeprecated();

    Optional<List<Map<String, List<String>>>> getSecurity();

    Optional<List<Server>> getServers();

    /**
     * Uses the default config, so no custom factory is consulted.
     */
    static Operation$OperationBuilder builder() {
        return new Operation$_OperationBuilderImpl();
    }

    /**
     * A custom builder factory in the config supplies the builder, cast to Operation$OperationBuilder.
     */
    static Operation$OperationBuilder builder(IBuilderConfig config) {
        if (config.getCustomBuilderFactory().isPresent())
            return (Operation$OperationBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, Operation$OperationDescriptor.INSTANCE);
        else
            return new Operation$_OperationBuilderImpl(config);
    }

    /**
     * B is chosen by the caller and is not checked here; a mismatched type fails at the caller's
     * assignment.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Same as toBuilder(config) with the shared default config.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
