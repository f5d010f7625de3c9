/*
 * Collects Operation fields in mutable state inherited from the shared base class, then produces
 * an immutable value. Every setter stores its value and clears that field's bit in a missing-field
 * set, which build() checks before anything is created. The constructor clears the bits of the
 * optional fields up front by setting them empty, so the responses bit stays set until a responses
 * call is made. modify() lets generic code set fields by name through the same setters. build()
 * hands the values either to a config-supplied factory or to the concrete value class, and
 * optionally validates the result.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class Operation$_OperationBuilderImpl extends Operation$_Operation__Base__ implements Operation$OperationBuilder {

    /**
     * Chosen once at construction; build() asks it for a custom factory, for whether to validate,
     * and for the mandatory-field check.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Indexed by the FIELD_ID constants; after the constructor, only clearMissingFlag changes it.
     */
    private BitSet __missingFields;

    /**
     * Uses the shared default config from BuilderConfig.getInstance().
     */
    Operation$_OperationBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Operation$_OperationBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(12);
        // The range end is exclusive, so this sets bits 0 through 11, one for each of the twelve
        // fields.
        __missingFields.set(0, 12);
        // Optional fields start empty, which counts as assigned.
        setTags(Optional.empty());
        setSummary(Optional.empty());
        setDescription(Optional.empty());
        setExternalDocs(Optional.empty());
        setOperationId(Optional.empty());
        setParameters(Optional.empty());
        setRequestBody(Optional.empty());
        setCallbacks(Optional.empty());
        setDeprecated(Optional.empty());
        setSecurity(Optional.empty());
        setServers(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Operation$OperationDescriptor.INSTANCE;
    }

    /**
     * Rejects a null Optional through AlfaUtils.notNull; pass Optional.empty() to clear the field.
     * Every Optional setter below follows the same pattern.
     */
    public Operation$OperationBuilder setTags(Optional<List<String>> v) {
        AlfaUtils.notNull("tags", v);
        _tags = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_TAGS);
        return this;
    }

    /**
     * A null list becomes Optional.empty(), and the field still counts as assigned.
     */
    public Operation$OperationBuilder setTags(List<String> v) {
        _tags = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_TAGS);
        return this;
    }

    public Operation$OperationBuilder setSummary(Optional<String> v) {
        AlfaUtils.notNull("summary", v);
        _summary = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SUMMARY);
        return this;
    }

    public Operation$OperationBuilder setSummary(String v) {
        _summary = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SUMMARY);
        return this;
    }

    public Operation$OperationBuilder setDescription(Optional<String> v) {
        AlfaUtils.notNull("description", v);
        _description = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }

    public Operation$OperationBuilder setDescription(String v) {
        _description = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_DESCRIPTION);
        return this;
    }

    public Operation$OperationBuilder setExternalDocs(Optional<ExternalDocumentation> v) {
        AlfaUtils.notNull("externalDocs", v);
        _externalDocs = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_EXTERNALDOCS);
        return this;
    }

    public Operation$OperationBuilder setExternalDocs(ExternalDocumentation v) {
        _externalDocs = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_EXTERNALDOCS);
        return this;
    }

    public Operation$OperationBuilder setOperationId(Optional<String> v) {
        AlfaUtils.notNull("operationId", v);
        _operationId = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_OPERATIONID);
        return this;
    }

    public Operation$OperationBuilder setOperationId(String v) {
        _operationId = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_OPERATIONID);
        return this;
    }

    public Operation$OperationBuilder setParameters(Optional<List<Parameter>> v) {
        AlfaUtils.notNull("parameters", v);
        _parameters = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_PARAMETERS);
        return this;
    }

    public Operation$OperationBuilder setParameters(List<Parameter> v) {
        _parameters = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_PARAMETERS);
        return this;
    }

    public Operation$OperationBuilder setRequestBody(Optional<RequestBody> v) {
        AlfaUtils.notNull("requestBody", v);
        _requestBody = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_REQUESTBODY);
        return this;
    }

    public Operation$OperationBuilder setRequestBody(RequestBody v) {
        _requestBody = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_REQUESTBODY);
        return this;
    }

    /**
     * A LinkedHashMap keeps responses in the order in which they were first put.
     */
    private void createResponses() {
        _responses = new LinkedHashMap<>();
    }

    /**
     * A key put twice keeps its first position but takes the newer response.
     */
    public Operation$OperationBuilder putResponses(String k, Response v) {
        AlfaUtils.notNull("Key responses", k);
        AlfaUtils.notNull("Value responses", v);
        // _responses is null until the first put or setResponses, so the map is created here on
        // first use.
        if (_responses == null)
            createResponses();
        _responses.put(k, v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_RESPONSES);
        return this;
    }

    /**
     * Merges into any entries already present instead of replacing the map; a key found in both
     * ends up with the value from v.
     */
    public Operation$OperationBuilder putAllResponses(Map<String, Response> v) {
        AlfaUtils.notNull("responses", v);
        if (_responses == null)
            createResponses();
        _responses.putAll(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_RESPONSES);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private Operation$OperationBuilder setResponses(Map<String, Response> v) {
        AlfaUtils.notNull("responses", v);
        // Later putResponses or putAllResponses calls write straight into the map passed here.
        _responses = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_RESPONSES);
        return this;
    }

    public Operation$OperationBuilder setCallbacks(Optional<Map<String, Union__Operation__callbacks2>> v) {
        AlfaUtils.notNull("callbacks", v);
        _callbacks = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_CALLBACKS);
        return this;
    }

    public Operation$OperationBuilder setCallbacks(Map<String, Union__Operation__callbacks2> v) {
        _callbacks = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_CALLBACKS);
        return this;
    }

    public Operation$OperationBuilder setDeprecated(Optional<Boolean> v) {
        AlfaUtils.notNull("deprecated", v);
        _deprecated = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_DEPRECATED);
        return this;
    }

    public Operation$OperationBuilder setDeprecated(boolean v) {
        // Autoboxing means ofNullable never yields empty here, so the field is always present
        // after this call.
        _deprecated = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_DEPRECATED);
        return this;
    }

    public Operation$OperationBuilder setSecurity(Optional<List<Map<String, List<String>>>> v) {
        AlfaUtils.notNull("security", v);
        _security = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SECURITY);
        return this;
    }

    public Operation$OperationBuilder setSecurity(List<Map<String, List<String>>> v) {
        _security = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SECURITY);
        return this;
    }

    public Operation$OperationBuilder setServers(Optional<List<Server>> v) {
        AlfaUtils.notNull("servers", v);
        _servers = v;
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SERVERS);
        return this;
    }

    public Operation$OperationBuilder setServers(List<Server> v) {
        _servers = Optional.ofNullable(v);
        clearMissingFlag(Operation$OperationDescriptor.FIELD_ID_SERVERS);
        return this;
    }

    @Override
    public void modify(String fieldName, Object val) {
        // Used by generic code that sets fields by name. Values must already be in stored form: an
        // Optional for each optional field and a plain Map for responses; anything else fails with
        // a ClassCastException at the cast. Responses goes through the private setResponses, so it
        // replaces the map instead of merging into it.
        switch (fieldName) {
            case Operation$OperationDescriptor.FIELD_TAGS:
                setTags((Optional<List<String>>) val);
                break;
            case Operation$OperationDescriptor.FIELD_SUMMARY:
                setSummary((Optional<String>) val);
                break;
            case Operation$OperationDescriptor.FIELD_DESCRIPTION:
                setDescription((Optional<String>) val);
                break;
            case Operation$OperationDescriptor.FIELD_EXTERNALDOCS:
                setExternalDocs((Optional<ExternalDocumentation>) val);
                break;
            case Operation$OperationDescriptor.FIELD_OPERATIONID:
                setOperationId((Optional<String>) val);
                break;
            case Operation$OperationDescriptor.FIELD_PARAMETERS:
                setParameters((Optional<List<Parameter>>) val);
                break;
            case Operation$OperationDescriptor.FIELD_REQUESTBODY:
                setRequestBody((Optional<RequestBody>) val);
                break;
            case Operation$OperationDescriptor.FIELD_RESPONSES:
                setResponses((Map<String, Response>) val);
                break;
            case Operation$OperationDescriptor.FIELD_CALLBACKS:
                setCallbacks((Optional<Map<String, Union__Operation__callbacks2>>) val);
                break;
            case Operation$OperationDescriptor.FIELD_DEPRECATED:
                setDeprecated((Optional<Boolean>) val);
                break;
            case Operation$OperationDescriptor.FIELD_SECURITY:
                setSecurity((Optional<List<Map<String, List<String>>>>) val);
                break;
            case Operation$OperationDescriptor.FIELD_SERVERS:
                setServers((Optional<List<Server>>) val);
                break;
            default:
                // Names that are not in the descriptor are rejected rather than ignored.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public Operation build() {
        // Runs before any object is built, so a missing mandatory field means nothing is created;
        // 12 is the field count and matches the size of the bit set.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 12, Operation$OperationDescriptor.INSTANCE);

        Operation obj;
        // A custom factory receives the twelve values as an array in declaration order, the same
        // order as the concrete constructor's parameters; both paths pass responses through
        // VectorCloner.immutableMap with the descriptor's supplier.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (Operation) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _tags, _summary, _description, _externalDocs, _operationId, _parameters, _requestBody, VectorCloner.immutableMap(builderConfig(), Operation$OperationDescriptor.INSTANCE._responsesSupplierInner1, _responses), _callbacks, _deprecated, _security, _servers });
        else
            obj = new Operation$_OperationConcrete(_tags, _summary, _description, _externalDocs, _operationId, _parameters, _requestBody, VectorCloner.immutableMap(builderConfig(), Operation$OperationDescriptor.INSTANCE._responsesSupplierInner1, _responses), _callbacks, _deprecated, _security, _servers);

        // Validation is left to the config; when it is on, the base validate() runs validate on
        // the nested values.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    /**
     * Field ids are shorts used directly as bit indexes.
     */
    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }

    @Override
    public String toString() {
        // Shows the builder's current state; responses may still be null here if nothing has been
        // put yet.
        return Utils.udtToString(Operation$OperationDescriptor.TYPE_NAME, new String[] { Operation$OperationDescriptor.FIELD_TAGS, Operation$OperationDescriptor.FIELD_SUMMARY, Operation$OperationDescriptor.FIELD_DESCRIPTION, Operation$OperationDescriptor.FIELD_EXTERNALDOCS, Operation$OperationDescriptor.FIELD_OPERATIONID, Operation$OperationDescriptor.FIELD_PARAMETERS, Operation$OperationDescriptor.FIELD_REQUESTBODY, Operation$OperationDescriptor.FIELD_RESPONSES, Operation$OperationDescriptor.FIELD_CALLBACKS, Operation$OperationDescriptor.FIELD_DEPRECATED, Operation$OperationDescriptor.FIELD_SECURITY, Operation$OperationDescriptor.FIELD_SERVERS }, new Object[] { _tags, _summary, _description, _externalDocs, _operationId, _parameters, _requestBody, _responses, _callbacks, _deprecated, _security, _servers });
    }
}
