/*
 * Holds a finished Operation whose state and behaviour all come from the shared base class; the
 * base equals() compares only instances of this class, which keeps built values apart from
 * builders.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Immutable value made by the default build path.
 */
public final class Operation$_OperationConcrete extends Operation$_Operation__Base__ implements Operation {

    Operation$_OperationConcrete() {
    }

    /**
     * Stores the arguments as given, with no null checks or copies; build() has already wrapped
     * responses before it calls this.
     */
    Operation$_OperationConcrete(Optional<List<String>> tags, Optional<String> summary, Optional<String> description, Optional<ExternalDocumentation> externalDocs, Optional<String> operationId, Optional<List<Parameter>> parameters, Optional<RequestBody> requestBody, Map<String, Response> responses, Optional<Map<String, Union__Operation__callbacks2>> callbacks, Optional<Boolean> deprecated, Optional<List<Map<String, List<String>>>> security, Optional<List<Server>> servers) {
        super(tags, summary, description, externalDocs, operationId, parameters, requestBody, responses, callbacks, deprecated, security, servers);
    }
}
