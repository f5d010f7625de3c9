/*
 * Describes the MethodsContainerType enum to the runtime by treating each of its five constants as
 * a field of void scalar type with no data. It supplies the field metadata map, an id-to-name
 * lookup and the enum's UDT type. It reports that there is no builder, key model, asserts,
 * annotations or modifiers. The shared INSTANCE is what the enum's descriptor() returns.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@SuppressWarnings({"unchecked", "UnnecessaryLocalVariable", "CodeBlock2Expr", "DefaultAnnotationParam", "UnusedAssignment", "WeakerAccess"})
public final class MethodsContainerType$MethodsContainerTypeDescriptor extends DefaultTypeDescriptor   {

    // Static and initialised before INSTANCE, so the instance initializer for the UDT type sees
    // the name rather than null.
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MethodsContainerType";

    // Marks this type as an enum UDT under its fully qualified name; returned by getUdtDataType.
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).
        setFullyQualifiedName(TYPE_NAME).build(); 

    // Created during static initialisation, after TYPE_NAME; all callers share this one
    // descriptor.
    public static MethodsContainerType$MethodsContainerTypeDescriptor INSTANCE = new MethodsContainerType$MethodsContainerTypeDescriptor();

    // Ids 0 to 4 follow the order in which the enum constants are declared, and fieldIdName maps
    // them back.
    public static final short FIELD_ID_LIBRARY = 0;
    public static final String FIELD_LIBRARY = "Library";
    // Void because an enum constant carries no value. This and the other type fields are declared
    // before the FieldMeta fields that use them, which is why those fields do not see null.
    private ScalarDataType _libraryType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    public static final short FIELD_ID_TESTCASE = 1;
    public static final String FIELD_TESTCASE = "Testcase";
    private ScalarDataType _testcaseType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    public static final short FIELD_ID_SERVICE = 2;
    public static final String FIELD_SERVICE = "Service";
    private ScalarDataType _serviceType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    public static final short FIELD_ID_ASSERT = 3;
    public static final String FIELD_ASSERT = "Assert";
    private ScalarDataType _assertType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    public static final short FIELD_ID_TRANSFORM = 4;
    public static final String FIELD_TRANSFORM = "Transform";
    private ScalarDataType _transformType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.<TypeDescriptor>empty();
    }

    @Override
    public Optional<Function<MethodsContainerType, Supplier>> getFieldSupplier(String fieldName) {
        return Optional.empty();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return Optional.empty();
    }

    // Both builder methods throw, so callers should check hasBuilder or convertableToBuilder
    // before asking for one.
    @Override
    public boolean hasBuilder() {
        return false;
    }

    @Override
    public boolean convertableToBuilder() {
        return false;
    }

    public Builder builder() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public Builder builder(IBuilderConfig builderConfig) {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }


    // Each constant's metadata has only a data type and a name; the other slots are empty.
    public FieldMeta libraryMeta = 
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _libraryType,
            "Library",
            Optional.empty());

    public FieldMeta testcaseMeta = 
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _testcaseType,
            "Testcase",
            Optional.empty());

    public FieldMeta serviceMeta = 
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _serviceType,
            "Service",
            Optional.empty());

    public FieldMeta _assertMeta = 
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _assertType,
            "Assert",
            Optional.empty());

    public FieldMeta transformMeta = 
        new FieldMeta<>(
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            Optional.empty(),
            _transformType,
            "Transform",
            Optional.empty());

    // An empty, unmodifiable map, since this enum declares no asserts.
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
        }});

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    // Preserves field-id order through LinkedHashMap and is wrapped unmodifiable. It is built
    // after the FieldMeta fields, so it never holds nulls.
    protected Map<String, FieldMeta<MethodsContainerType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<MethodsContainerType>>() {{
        put(FIELD_LIBRARY, libraryMeta);
        put(FIELD_TESTCASE, testcaseMeta);
        put(FIELD_SERVICE, serviceMeta);
        put(FIELD_ASSERT, _assertMeta);
        put(FIELD_TRANSFORM, transformMeta);
    }});

    // Field initializers run before this body, so init() sees the fully built metadata maps.
    public MethodsContainerType$MethodsContainerTypeDescriptor() {
        super.init();
    }

    public Map<String, FieldMeta<MethodsContainerType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    // Covers ids 0 to 4; any other id, for example 5, throws AlfaRuntimeException.
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {
            case FIELD_ID_LIBRARY: return FIELD_LIBRARY;
            case FIELD_ID_TESTCASE: return FIELD_TESTCASE;
            case FIELD_ID_SERVICE: return FIELD_SERVICE;
            case FIELD_ID_ASSERT: return FIELD_ASSERT;
            case FIELD_ID_TRANSFORM: return FIELD_TRANSFORM;
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.<String>emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    // Returns a new empty mutable set on each call, so changes made by a caller are not seen by
    // the next call.
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
            }};
    }

    // A fixed string provided by the descriptor for this type.
    @Override
    public String getChecksum() {
        return "afb8e1f9:";
    }
}
