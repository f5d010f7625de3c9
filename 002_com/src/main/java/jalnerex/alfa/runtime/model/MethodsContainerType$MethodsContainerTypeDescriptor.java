/*
 * Describes the MethodsContainerType enumeration to the runtime through one shared INSTANCE. It
 * holds the type's qualified name and five constants, each with a numeric id, a name and a
 * FieldMeta. Every constant is typed as a void scalar and has no reader, writer, supplier or
 * consumer, so the descriptor only names the constants. As a result, getFieldSupplier and
 * getFieldConsumer return empty and both builder methods throw. Constants are looked up by name
 * through the field-meta map or by id through fieldIdName.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class MethodsContainerType$MethodsContainerTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * TYPE_NAME is declared above INSTANCE so it is already set when INSTANCE is constructed,
     * because static initializers run in text order. With the two swapped, _asUdtType_ would be
     * given null as its qualified name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MethodsContainerType";
    public static MethodsContainerType$MethodsContainerTypeDescriptor INSTANCE = new MethodsContainerType$MethodsContainerTypeDescriptor();

    /**
     * Describes this type as an enum UDT under TYPE_NAME, and getUdtDataType returns it as is.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.enumType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    /**
     * Ids run from 0 to 4 with no gaps and match the cases in fieldIdName. Adding a constant needs
     * an id, a name, a FieldMeta, a map entry and a case.
     */
    public static final short FIELD_ID_LIBRARY = (short) 0;
    public static final String FIELD_LIBRARY = "Library";
    public static final short FIELD_ID_TESTCASE = (short) 1;
    public static final String FIELD_TESTCASE = "Testcase";
    public static final short FIELD_ID_SERVICE = (short) 2;
    public static final String FIELD_SERVICE = "Service";
    public static final short FIELD_ID_ASSERT = (short) 3;
    public static final String FIELD_ASSERT = "Assert";
    public static final short FIELD_ID_TRANSFORM = (short) 4;
    public static final String FIELD_TRANSFORM = "Transform";

    /**
     * Each constant gets its own void scalar type, so five separate but equal instances are built
     * and none of them carries data.
     */
    private ScalarDataType _libraryType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
        .build();

    private ScalarDataType _testcaseType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
        .build();

    private ScalarDataType _serviceType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
        .build();

    private ScalarDataType _assertType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
        .build();

    private ScalarDataType _transformType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
        .build();

    /**
     * The supplier, consumer, writer and reader slots are all empty, so this meta records only the
     * name FIELD_LIBRARY and the void type. The other four metas follow the same shape.
     */
    public FieldMeta libraryMeta = new FieldMeta<>(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _libraryType,
        FIELD_LIBRARY,
        Optional.empty()
        );

    public FieldMeta testcaseMeta = new FieldMeta<>(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _testcaseType,
        FIELD_TESTCASE,
        Optional.empty()
        );

    public FieldMeta serviceMeta = new FieldMeta<>(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _serviceType,
        FIELD_SERVICE,
        Optional.empty()
        );

    public FieldMeta _assertMeta = new FieldMeta<>(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _assertType,
        FIELD_ASSERT,
        Optional.empty()
        );

    public FieldMeta transformMeta = new FieldMeta<>(
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        Optional.empty(),
        _transformType,
        FIELD_TRANSFORM,
        Optional.empty()
        );

    /**
     * Returns empty for any name, known or not, since no constant has anything to supply.
     */
    public Optional<Function<MethodsContainerType, Supplier>> getFieldSupplier(String fieldName) {
        return Optional.empty();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return Optional.empty();
    }

    /**
     * No builder exists: builder() and builder(cfg) throw UnsupportedOperationException, so
     * callers must check this first.
     */
    public boolean hasBuilder() {
        return false;
    }

    public boolean convertableToBuilder() {
        return false;
    }

    public Builder builder() {
        throw new UnsupportedOperationException();
    }

    public Builder builder(IBuilderConfig cfg) {
        throw new UnsupportedOperationException();
    }

    /**
     * Empty and unmodifiable, because the type declares no asserts.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new HashMap<String,Assert>() {{
        }}
    );
    /**
     * This map must stay below the five meta fields. Instance initializers run in text order, and
     * the anonymous HashMap's put calls read those fields, so moving the map up would store null
     * values. Callers of getAllFieldsMeta get the unmodifiable wrapper and cannot change it.
     */
    protected Map<String, FieldMeta<MethodsContainerType>> _fieldsMeta_ = Collections.unmodifiableMap(
        new HashMap<String,FieldMeta<MethodsContainerType>>() {{
            put( FIELD_LIBRARY, libraryMeta);
            put( FIELD_TESTCASE, testcaseMeta);
            put( FIELD_SERVICE, serviceMeta);
            put( FIELD_ASSERT, _assertMeta);
            put( FIELD_TRANSFORM, transformMeta);
        }}
    );

    /**
     * Runs after every field initializer above, so both maps and all metas are built before
     * super.init() is called.
     */
    public MethodsContainerType$MethodsContainerTypeDescriptor() {
        super.init();
    }

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<MethodsContainerType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric id to its name by widening each short constant to int for the case labels;
     * for example, 3 gives "Assert". Any id outside 0..4, such as 5, falls through and throws
     * AlfaRuntimeException "Unknown field id 5".
     */
    public String fieldIdName(int id) {
        switch(id) {
            case (int) FIELD_ID_LIBRARY:
                return FIELD_LIBRARY;
            case (int) FIELD_ID_TESTCASE:
                return FIELD_TESTCASE;
            case (int) FIELD_ID_SERVICE:
                return FIELD_SERVICE;
            case (int) FIELD_ID_ASSERT:
                return FIELD_ASSERT;
            case (int) FIELD_ID_TRANSFORM:
                return FIELD_TRANSFORM;
        }
        throw new AlfaRuntimeException("Unknown field id "+id);
    }

    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    public Optional<Map<String,Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a fresh, empty set on every call, so changes a caller makes to it never reach the
     * descriptor.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {{
        }};
    }

    public String getChecksum() {
        return "afb8e1f9:";
    }

}
