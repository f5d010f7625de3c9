/*
 * Keeps the twelve Operation fields and all code that reads them. The builder shares this state
 * and writes the fields through its setters, while the built value gets them through the
 * constructor. Getters, name-based get(), equals, hashCode and toString all cover the same fields
 * in the same declaration order. validate() calls validate on the nested values it holds, so a
 * build with validation turned on checks them as well.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class Operation$_Operation__Base__ {

    /**
     * Public and non-final, so the builder can assign them directly; in a built value the
     * constructor sets them once.
     */
    public Optional<List<String>> _tags;
    public Optional<String> _summary;
    public Optional<String> _description;
    public Optional<ExternalDocumentation> _externalDocs;
    public Optional<String> _operationId;
    public Optional<List<Parameter>> _parameters;
    public Optional<RequestBody> _requestBody;
    /**
     * Not wrapped in Optional; in a builder it stays null until responses is first assigned.
     */
    public Map<String, Response> _responses;
    public Optional<Map<String, Union__Operation__callbacks2>> _callbacks;
    public Optional<Boolean> _deprecated;
    public Optional<List<Map<String, List<String>>>> _security;
    public Optional<List<Server>> _servers;

    public Operation$_Operation__Base__() {
    }

    /**
     * Assigns the references as given, without copying or null checks.
     */
    public Operation$_Operation__Base__(Optional<List<String>> tags, Optional<String> summary, Optional<String> description, Optional<ExternalDocumentation> externalDocs, Optional<String> operationId, Optional<List<Parameter>> parameters, Optional<RequestBody> requestBody, Map<String, Response> responses, Optional<Map<String, Union__Operation__callbacks2>> callbacks, Optional<Boolean> deprecated, Optional<List<Map<String, List<String>>>> security, Optional<List<Server>> servers) {
        _tags = tags;
        _summary = summary;
        _description = description;
        _externalDocs = externalDocs;
        _operationId = operationId;
        _parameters = parameters;
        _requestBody = requestBody;
        _responses = responses;
        _callbacks = callbacks;
        _deprecated = deprecated;
        _security = security;
        _servers = servers;
    }

    public Optional<List<String>> getTags() {
        return _tags;
    }

    public Optional<String> getSummary() {
        return _summary;
    }

    public Optional<String> getDescription() {
        return _description;
    }

    public Optional<ExternalDocumentation> getExternalDocs() {
        return _externalDocs;
    }

    public Optional<String> getOperationId() {
        return _operationId;
    }

    public Optional<List<Parameter>> getParameters() {
        return _parameters;
    }

    public Optional<RequestBody> getRequestBody() {
        return _requestBody;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, Response> getResponses() {
        return _responses;
    }

    public Optional<Map<String, Union__Operation__callbacks2>> getCallbacks() {
        return _callbacks;
    }

    public Optional<Boolean> getDeprecated() {
        return _deprecated;
    }

    public Optional<List<Map<String, List<String>>>> getSecurity() {
        return _security;
    }

    public Optional<List<Server>> getServers() {
        return _servers;
    }

    @Override
    public int hashCode() {
        // A builder and a value with the same state get the same hash yet are never equal, which
        // the hashCode contract allows.
        return Objects.hash(_tags, _summary, _description, _externalDocs, _operationId, _parameters, _requestBody, _responses, _callbacks, _deprecated, _security, _servers);
    }

    @Override
    public String toString() {
        // Names and values are paired by position, so both arrays must keep the same order.
        return Utils.udtToString(Operation$OperationDescriptor.TYPE_NAME, new String[] { Operation$OperationDescriptor.FIELD_TAGS, Operation$OperationDescriptor.FIELD_SUMMARY, Operation$OperationDescriptor.FIELD_DESCRIPTION, Operation$OperationDescriptor.FIELD_EXTERNALDOCS, Operation$OperationDescriptor.FIELD_OPERATIONID, Operation$OperationDescriptor.FIELD_PARAMETERS, Operation$OperationDescriptor.FIELD_REQUESTBODY, Operation$OperationDescriptor.FIELD_RESPONSES, Operation$OperationDescriptor.FIELD_CALLBACKS, Operation$OperationDescriptor.FIELD_DEPRECATED, Operation$OperationDescriptor.FIELD_SECURITY, Operation$OperationDescriptor.FIELD_SERVERS }, new Object[] { _tags, _summary, _description, _externalDocs, _operationId, _parameters, _requestBody, _responses, _callbacks, _deprecated, _security, _servers });
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first, so an object always equals itself, a builder included.
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(o instanceof Operation$_OperationConcrete) || !(this instanceof Operation$_OperationConcrete)) return false;
        Operation$_OperationConcrete rhs = (Operation$_OperationConcrete) o;
        // Objects.equals tolerates nulls, so a null responses map compares equal only to another
        // null.
        return Objects.equals(_tags, rhs._tags) && Objects.equals(_summary, rhs._summary) && Objects.equals(_description, rhs._description) && Objects.equals(_externalDocs, rhs._externalDocs) && Objects.equals(_operationId, rhs._operationId) && Objects.equals(_parameters, rhs._parameters) && Objects.equals(_requestBody, rhs._requestBody) && Objects.equals(_responses, rhs._responses) && Objects.equals(_callbacks, rhs._callbacks) && Objects.equals(_deprecated, rhs._deprecated) && Objects.equals(_security, rhs._security) && Objects.equals(_servers, rhs._servers);
    }

    /**
     * Visits nothing: no child is passed to the visitor.
     */
    public void traverse(Visitor v) {
    }

    /**
     * No key is defined for this type, so the key is always empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Operation$OperationDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // Returns the raw stored form, an Optional for optional fields and the map itself for
        // responses; unknown names throw.
        switch (fieldName) {
            case Operation$OperationDescriptor.FIELD_TAGS:
                return _tags;
            case Operation$OperationDescriptor.FIELD_SUMMARY:
                return _summary;
            case Operation$OperationDescriptor.FIELD_DESCRIPTION:
                return _description;
            case Operation$OperationDescriptor.FIELD_EXTERNALDOCS:
                return _externalDocs;
            case Operation$OperationDescriptor.FIELD_OPERATIONID:
                return _operationId;
            case Operation$OperationDescriptor.FIELD_PARAMETERS:
                return _parameters;
            case Operation$OperationDescriptor.FIELD_REQUESTBODY:
                return _requestBody;
            case Operation$OperationDescriptor.FIELD_RESPONSES:
                return _responses;
            case Operation$OperationDescriptor.FIELD_CALLBACKS:
                return _callbacks;
            case Operation$OperationDescriptor.FIELD_DEPRECATED:
                return _deprecated;
            case Operation$OperationDescriptor.FIELD_SECURITY:
                return _security;
            case Operation$OperationDescriptor.FIELD_SERVERS:
                return _servers;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Checks only the nested values that have validate(): external docs, parameters, request body,
     * responses, callbacks and servers. Tags, summary, description, operation id, deprecated and
     * security are not checked.
     */
    public void validate(IBuilderConfig cfg) {
        if (getExternalDocs().isPresent()) getExternalDocs().get().validate(cfg);
        if (getParameters().isPresent()) getParameters().get().forEach(e -> e.validate(cfg));
        if (getRequestBody().isPresent()) getRequestBody().get().validate(cfg);
        // There is no presence check here, so responses must be non-null when validate() runs.
        getResponses().values().forEach(e -> e.validate(cfg));
        if (getCallbacks().isPresent()) getCallbacks().get().values().forEach(e -> e.validate(cfg));
        if (getServers().isPresent()) getServers().get().forEach(e -> e.validate(cfg));
    }
}
