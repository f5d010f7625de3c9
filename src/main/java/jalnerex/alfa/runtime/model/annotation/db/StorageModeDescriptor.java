/*
 * Describes the sealed enum type StorageMode to the runtime. It gives the type's qualified name,
 * its four constants as void-typed fields with ids 0 to 3, and empty annotations, asserts and
 * descendants. Enums get no builder, so both builder methods throw and the per-field supplier and
 * consumer lookups are empty. The field metadata is built in instance field initializers and
 * gathered into an unmodifiable name-keyed map before the constructor calls init. Callers share
 * the single INSTANCE.
 */
package jalnerex.alfa.runtime.model.annotation.db;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StorageModeDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.annotation.db.StorageMode";
    // Declared after TYPE_NAME on purpose: static fields initialize in textual order, so swapping
    // them would let the constructor build _asUdtType_ with a null name.
    public static StorageModeDescriptor INSTANCE = new StorageModeDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public boolean convertableToBuilder() {
        return false;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Builds a new one-element set on each call, so callers never share or alter a common
        // instance.
        return new HashSet<ModifierType>() {{
            add(ModifierType.isSealed);
        }};
    }

    @Override
    public String getChecksum() {
        return "691f6b3c:";
    }

    public static final short FIELD_ID_RELATIONAL = 0;
    public static final String FIELD_RELATIONAL = "Relational";
    public static final short FIELD_ID_COMPOSITE = 1;
    public static final String FIELD_COMPOSITE = "Composite";
    public static final short FIELD_ID_JSON = 2;
    public static final String FIELD_JSON = "JSON";
    public static final short FIELD_ID_JSONB = 3;
    public static final String FIELD_JSONB = "JSONB";


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public Builder builder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Builder builder(IBuilderConfig bldCfg) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String fieldIdName(int fieldIndex) {
        // The short ids are widened to int for the switch. For example, fieldIndex 2 returns
        // "JSON", while 4 or any negative value throws AlfaRuntimeException.
        switch (fieldIndex){
            case (int) FIELD_ID_RELATIONAL: return FIELD_RELATIONAL;
            case (int) FIELD_ID_COMPOSITE: return FIELD_COMPOSITE;
            case (int) FIELD_ID_JSON: return FIELD_JSON;
            case (int) FIELD_ID_JSONB: return FIELD_JSONB;
            default: throw new AlfaRuntimeException("Unknown field id " + fieldIndex);
        }
    }

    // Every constant is given the void scalar type because an enum constant carries no value of
    // its own.
    private ScalarDataType _relationalType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType _compositeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType _jSONType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    private ScalarDataType _jSONBType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    public FieldMeta<StorageMode> relationalMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _relationalType, FIELD_RELATIONAL, Optional.empty());
    public FieldMeta<StorageMode> compositeMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _compositeType, FIELD_COMPOSITE, Optional.empty());
    public FieldMeta<StorageMode> jSONMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _jSONType, FIELD_JSON, Optional.empty());
    public FieldMeta<StorageMode> jSONBMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), _jSONBType, FIELD_JSONB, Optional.empty());

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Optional<Function<StorageMode, Supplier>> getFieldSupplier(final String field) {
        return Optional.empty();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(final String field) {
        return Optional.empty();
    }


    // No asserts apply to this type, so the map is empty and also read-only.
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new HashMap<String, Assert>() {{
    }});
    // The anonymous HashMap reads the four *Meta fields when it is created, so it must be declared
    // after them; moved above, it would store nulls.
    protected Map<String, FieldMeta<StorageMode>> _fieldsMeta_ = Collections.unmodifiableMap(new HashMap<String, FieldMeta<StorageMode>>() {{
        // The literal keys repeat the FIELD_ name constants, so getAllFieldsMeta can be looked up
        // with the same names that fieldIdName returns.
        put("Relational", relationalMeta);
        put("Composite", compositeMeta);
        put("JSON", jSONMeta);
        put("JSONB", jSONBMeta);
    }});

    public StorageModeDescriptor() {
        // Instance field initializers have already run at this point, so init sees the type and
        // field metadata fully populated.
        super.init();
    }

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<StorageMode>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        // Returns an empty set because no type derives from this sealed type.
        return Collections.emptySet();
    }
}
