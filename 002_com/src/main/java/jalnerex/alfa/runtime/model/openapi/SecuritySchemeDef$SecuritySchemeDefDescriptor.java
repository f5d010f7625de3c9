/*
 * Describes the SecuritySchemeDef record to the runtime so that it can be read from a DataSupplier
 * into a builder, and written from an instance to a DataConsumer. The record has two fields:
 * "type", an enum value of SecurityScheme, and "scheme", a string. Each field follows the same
 * pattern: a reader pulls the value using the field's data type, and a consumer passes it to the
 * builder setter. In the other direction, a writer emits a value and a supplier reads it from the
 * model getter and hands it to the writer. All four functions, plus the data type and name, are
 * bundled in one FieldMeta per field.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings("unchecked")
final public class SecuritySchemeDef$SecuritySchemeDefDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is not final, so it is not inlined as a constant; it must stay above INSTANCE
     * because static fields initialize in textual order and the constructor reads it through
     * _asUdtType_.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SecuritySchemeDef";
    public static SecuritySchemeDef$SecuritySchemeDefDescriptor INSTANCE = new SecuritySchemeDef$SecuritySchemeDefDescriptor();

    /**
     * Identifies this descriptor as a record type under its fully qualified name, as opposed to
     * the enumType used for SecurityScheme.
     */
    private UdtDataType _asUdtType_ =
            UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * These short ids are what fieldIdName maps back to the string names, so each id/name pair
     * must stay in step with the switch there.
     */
    public static final short FIELD_ID_TYPE = 0;
    public static final String FIELD_TYPE = "type";
    public static final short FIELD_ID_SCHEME = 1;
    public static final String FIELD_SCHEME = "scheme";

    /**
     * The type field refers to the enum by name, so reading it goes through objectValue rather
     * than a scalar accessor.
     */
    private UdtDataType _typeType = UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SecurityScheme")
                .setUdtType(UdtMetaType.enumType)
                .build();
    private ScalarDataType _schemeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * Reading is two steps: the reader extracts a typed value from the supplier, and the consumer
     * applies it to the builder, so the reader can also be used on its own without a builder.
     */
    Function<DataSupplier, SecurityScheme> _typeReader = (DataSupplier valueSupplier) -> (SecurityScheme)valueSupplier.objectValue(_typeType);
    java.util.function.BiConsumer<SecuritySchemeDef$_SecuritySchemeDefBuilderImpl, DataSupplier> _typeConsumer = (b, s) -> b.setType(_typeReader.apply(s));
    Function<DataSupplier, String> _schemeReader = (DataSupplier valueSupplier) -> valueSupplier.stringValue(_schemeType);
    java.util.function.BiConsumer<SecuritySchemeDef$_SecuritySchemeDefBuilderImpl, DataSupplier> _schemeConsumer = (b, s) -> b.setScheme(_schemeReader.apply(s));

        /**
         * Writers take a bare value, and suppliers take a whole SecuritySchemeDef and forward its
         * getter result to the writer, so serialization of a single field can start from either.
         */
        java.util.function.BiConsumer<SecurityScheme, DataConsumer> _typeWriter = (v, c) -> c.consume(_typeType, v);
        private java.util.function.BiConsumer<SecuritySchemeDef, DataConsumer> _typeSupplier = (m, c) -> _typeWriter.accept(m.getType(), c);
        java.util.function.BiConsumer<String, DataConsumer> _schemeWriter = (v, c) -> c.consume(_schemeType, v);
        private java.util.function.BiConsumer<SecuritySchemeDef, DataConsumer> _schemeSupplier = (m, c) -> _schemeWriter.accept(m.getScheme(), c);

    /**
     * Argument order is supplier, consumer, writer, reader, type, name; Optional.of throws on
     * null, so this must stay below the lambdas it wraps.
     */
    public FieldMeta<SecuritySchemeDef> typeMeta =
        new FieldMeta<>(
            Optional.of(_typeSupplier),
            Optional.of(_typeConsumer),
            Optional.of(_typeWriter),
            Optional.of(_typeReader),
            _typeType,
            FIELD_TYPE,
            Optional.empty());

    public FieldMeta<SecuritySchemeDef> schemeMeta =
        new FieldMeta<>(
            Optional.of(_schemeSupplier),
            Optional.of(_schemeConsumer),
            Optional.of(_schemeWriter),
            Optional.of(_schemeReader),
            _schemeType,
            FIELD_SCHEME,
            Optional.empty());

    /**
     * The maps are wrapped read-only so that callers of getAsserts and getAllFieldsMeta cannot
     * change the descriptor's shared state.
     */
    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(
            new SecuritySchemeDefSecuritySchemeDefDescriptorClosure(this));

    protected Map<String, FieldMeta<SecuritySchemeDef>> _fieldsMeta_ =
        Collections.unmodifiableMap(
            new SecuritySchemeDefSecuritySchemeDefDescriptorClosure2(this));

    /**
     * The name is looked up directly in _fieldsMeta_; a name with no entry gives null from get,
     * and the call then throws NullPointerException rather than returning an empty Optional.
     */
    public Optional<BiConsumer<SecuritySchemeDef, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    public boolean hasBuilder() {
        return true;
    }


    public boolean convertableToBuilder() {
        return true;
    }

    public SecuritySchemeDef$SecuritySchemeDefBuilder builder() {
        return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl();
    }

    public SecuritySchemeDef$SecuritySchemeDefBuilder builder(IBuilderConfig prototype) {
        return new SecuritySchemeDef$_SecuritySchemeDefBuilderImpl(prototype);
    }

    /**
     * Instance field initializers run before this body, so every FieldMeta and both maps already
     * exist when init is called.
     */
    public SecuritySchemeDef$SecuritySchemeDefDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<SecuritySchemeDef>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Example: id 1 matches FIELD_ID_SCHEME and returns "scheme"; id 2 matches no case and throws
     * AlfaRuntimeException "Unknown field id 2".
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int)FIELD_ID_TYPE -> {
                return FIELD_TYPE;
            }
            case (int)FIELD_ID_SCHEME -> {
                return FIELD_SCHEME;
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
     * A new set object is built on each call, not cached in a field.
     */
    public Set<ModifierType> getModifiers() {
        return new SecuritySchemeDefSecuritySchemeDefDescriptorClosure3(this);
    }


    public String getChecksum() {
        return "1dd85bbf:";
    }


}
