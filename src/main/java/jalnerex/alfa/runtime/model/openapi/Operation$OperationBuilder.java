/*
 * Declares the fluent, mutable builder for Operation values. Each optional field has a pair of
 * setters, one taking an Optional and one the bare value, plus a getter that returns the Optional;
 * every setter returns the builder so calls can chain. Responses is the one field without an
 * Optional, and it is filled entry by entry or in bulk rather than replaced. build() turns the
 * collected state into an Operation.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface Operation$OperationBuilder extends AlfaObject, Builder {

    Operation$OperationBuilder setTags(Optional<List<String>> v);
    /**
     * The bare-value setters in the implementation wrap the value with Optional.ofNullable, so
     * passing null clears the field instead of failing.
     */
    Operation$OperationBuilder setTags(List<String> v);
    Optional<List<String>> getTags();

    Operation$OperationBuilder setSummary(Optional<String> v);
    Operation$OperationBuilder setSummary(String v);
    Optional<String> getSummary();

    Operation$OperationBuilder setDescription(Optional<String> v);
    Operation$OperationBuilder setDescription(String v);
    Optional<String> getDescription();

    Operation$OperationBuilder setExternalDocs(Optional<ExternalDocumentation> v);
    Operation$OperationBuilder setExternalDocs(ExternalDocumentation v);
    Optional<ExternalDocumentation> getExternalDocs();

    Operation$OperationBuilder setOperationId(Optional<String> v);
    Operation$OperationBuilder setOperationId(String v);
    Optional<String> getOperationId();

    Operation$OperationBuilder setParameters(Optional<List<Parameter>> v);
    Operation$OperationBuilder setParameters(List<Parameter> v);
    Optional<List<Parameter>> getParameters();

    Operation$OperationBuilder setRequestBody(Optional<RequestBody> v);
    Operation$OperationBuilder setRequestBody(RequestBody v);
    Optional<RequestBody> getRequestBody();

    /**
     * Adds or replaces one response under its key; the implementation rejects a null key or value.
     */
    Operation$OperationBuilder putResponses(String k, Response v);
    Operation$OperationBuilder putAllResponses(Map<String, Response> v);
    Map<String, Response> getResponses();

    Operation$OperationBuilder setCallbacks(Optional<Map<String, Union__Operation__callbacks2>> v);
    Operation$OperationBuilder setCallbacks(Map<String, Union__Operation__callbacks2> v);
    Optional<Map<String, Union__Operation__callbacks2>> getCallbacks();

    Operation$OperationBuilder setDeprecated(Optional<Boolean> v);
    /**
     * Takes a primitive, so this overload can only set a present value; clearing the field goes
     * through the Optional overload.
     */
    Operation$OperationBuilder setDeprecated(boolean v);
    Optional<Boolean> getDeprecated();

    Operation$OperationBuilder setSecurity(Optional<List<Map<String, List<String>>>> v);
    Operation$OperationBuilder setSecurity(List<Map<String, List<String>>> v);
    Optional<List<Map<String, List<String>>>> getSecurity();

    Operation$OperationBuilder setServers(Optional<List<Server>> v);
    Operation$OperationBuilder setServers(List<Server> v);
    Optional<List<Server>> getServers();

    /**
     * May throw when a mandatory field was never assigned, and may validate the result, depending
     * on the builder's config.
     */
    Operation build();
}
