/*
 * Describes the SecurityScheme enum to the runtime, with four constants: apiKey, http, oauth2 and
 * openIdConnect. Each constant is modelled as a FieldMeta whose data type is the void scalar and
 * whose supplier, consumer, writer and reader are all empty, because a constant holds no value to
 * read or write. Since there is nothing to build field by field, every builder-related method
 * either reports no builder or throws. Name and id lookups work in the same way as in the record
 * descriptors.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings("unchecked")
final public class SecurityScheme$SecuritySchemeDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is non-final and must stay above INSTANCE, since static fields initialize top to
     * bottom and the constructor reads it when building _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SecurityScheme";
    public static SecurityScheme$SecuritySchemeDescriptor INSTANCE = new SecurityScheme$SecuritySchemeDescriptor();

    /**
     * Marked as enumType, which is the same kind SecuritySchemeDef uses when it refers to this
     * type for its "type" field.
     */
    private UdtDataType _asUdtType_ =
            UdtDataType.builder()
            .setUdtType(UdtMetaType.enumType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Ids 0 to 3 follow declaration order, and fieldIdName switches on exactly these four values.
     */
    public static final short FIELD_ID_APIKEY = 0;
    public static final String FIELD_APIKEY = "apiKey";
    public static final short FIELD_ID_HTTP = 1;
    public static final String FIELD_HTTP = "http";
    public static final short FIELD_ID_OAUTH2 = 2;
    public static final String FIELD_OAUTH2 = "oauth2";
    public static final short FIELD_ID_OPENIDCONNECT = 3;
    public static final String FIELD_OPENIDCONNECT = "openIdConnect";

    /**
     * Each constant gets its own voidType scalar instance, although all four are built
     * identically.
     */
    private ScalarDataType _apiKeyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _httpType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _oauth2Type = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    private ScalarDataType _openIdConnectType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    /**
     * All four accessor slots are empty because an enum constant has no payload; only its type and
     * name are recorded.
     */
    public FieldMeta<SecurityScheme> apiKeyMeta =
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _apiKeyType,
            FIELD_APIKEY,
            Optional.empty());

    public FieldMeta<SecurityScheme> httpMeta =
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _httpType,
            FIELD_HTTP,
            Optional.empty());

    public FieldMeta<SecurityScheme> oauth2Meta =
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _oauth2Type,
            FIELD_OAUTH2,
            Optional.empty());

    public FieldMeta<SecurityScheme> openIdConnectMeta =
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _openIdConnectType,
            FIELD_OPENIDCONNECT,
            Optional.empty());

    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(
            new SecuritySchemeSecuritySchemeDescriptorClosure(this));

    protected Map<String, FieldMeta<SecurityScheme>> _fieldsMeta_ =
        Collections.unmodifiableMap(
            new SecuritySchemeSecuritySchemeDescriptorClosure2(this));

    /**
     * Returns empty for every name, including unknown ones, so unlike the record descriptors it
     * never looks into _fieldsMeta_ and never throws. Its return type is a Function to Supplier
     * rather than a BiConsumer.
     */
    public Optional<Function<SecurityScheme, Supplier>> getFieldSupplier(String fieldName) {
        return Optional.empty();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return Optional.empty();
    }

    /**
     * Both flags are false, matching builder() and builder(IBuilderConfig), which throw instead of
     * returning a builder.
     */
    public boolean hasBuilder() {
        return false;
    }


    public boolean convertableToBuilder() {
        return false;
    }

    /**
     * Always throws UnsupportedOperationException, so callers should check hasBuilder first.
     */
    public Builder builder() {
        throw new UnsupportedOperationException();
    }

    public Builder builder(IBuilderConfig prototype) {
        throw new UnsupportedOperationException();
    }

    public SecurityScheme$SecuritySchemeDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<SecurityScheme>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: id 3 returns "openIdConnect"; id 4 throws AlfaRuntimeException "Unknown field id
     * 4".
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int)FIELD_ID_APIKEY -> {
                return FIELD_APIKEY;
            }
            case (int)FIELD_ID_HTTP -> {
                return FIELD_HTTP;
            }
            case (int)FIELD_ID_OAUTH2 -> {
                return FIELD_OAUTH2;
            }
            case (int)FIELD_ID_OPENIDCONNECT -> {
                return FIELD_OPENIDCONNECT;
            }
            default -> throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * A new set object is created on each call.
     */
    public Set<ModifierType> getModifiers() {
        return new SecuritySchemeSecuritySchemeDescriptorClosure3(this);
    }


    public String getChecksum() {
        return "1448cd4b:";
    }


}
