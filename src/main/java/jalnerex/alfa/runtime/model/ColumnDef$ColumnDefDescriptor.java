/*
 * Describes the ColumnDef record at runtime for generic code. It maps each field name and numeric
 * id to metadata that pairs two lambdas: a reader, which pulls a value from a DataSupplier into a
 * builder, and a writer, which pushes a record's value into a DataConsumer. Field initializers run
 * in declaration order before the constructor body calls init(), so the type descriptors, lambdas
 * and FieldMeta objects all exist by then. The builder and record classes both return the single
 * shared INSTANCE.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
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

public final class ColumnDef$ColumnDefDescriptor extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ColumnDef";

    public static ColumnDef$ColumnDefDescriptor INSTANCE = new ColumnDef$ColumnDefDescriptor();

    /**
     * Describes ColumnDef itself as a record-kind user-defined type named by TYPE_NAME;
     * getUdtDataType returns it.
     */
    private UdtDataType _asUdtType_ =  UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids are the bit positions in the builder's missing-field set and the keys fieldIdName
     * accepts; the names are the keys of _fieldsMeta_.
     */
    public static final short FIELD_ID_NAME = 0;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_DATATYPE = 1;
    public static final String FIELD_DATATYPE = "DataType";
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * The data type field is read and written as a nested record, not as a scalar.
     */
    private UdtDataType _dataTypeType =  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ScalarDataType").setUdtType(UdtMetaType.recordType).build();

    @Override
    public Optional<BiConsumer<ColumnDef, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldName) {
        // A name not in _fieldsMeta_ gives null from the map, so this throws NullPointerException
        // rather than returning an empty Optional.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Each Inner1 reader turns supplier data into a bare value, and the matching outer consumer
     * passes that value through the builder's setter, so the setter's checks and missing-flag
     * clearing still apply.
     */
    Function<DataSupplier, String> _nameConsumerInner1 = (ds) -> ds.stringValue(_nameType);
    BiConsumer<ColumnDef$_ColumnDefBuilderImpl, DataSupplier> _nameConsumer = (b2, ds) -> b2.setName(_nameConsumerInner1.apply(ds));
    /**
     * objectValue returns Object, so this cast relies on the supplier producing a ScalarDataType
     * for this descriptor.
     */
    Function<DataSupplier, ScalarDataType> _dataTypeConsumerInner1 = (ds) -> (ScalarDataType) ds.objectValue(_dataTypeType);
    BiConsumer<ColumnDef$_ColumnDefBuilderImpl, DataSupplier> _dataTypeConsumer = (b2, ds) -> b2.setDataType(_dataTypeConsumerInner1.apply(ds));

    /**
     * Writers work the other way: the outer one reads the record's getter and the inner one emits
     * the value with its type descriptor.
     */
    BiConsumer<String, DataConsumer> _nameSupplierInner1 = (v, dc) -> dc.consume(_nameType, v);
    private BiConsumer<ColumnDef, DataConsumer> _nameSupplier = (ai, dc) -> _nameSupplierInner1.accept(ai.getName(), dc);

    BiConsumer<ScalarDataType, DataConsumer> _dataTypeSupplierInner1 = (v, dc) -> dc.consume(_dataTypeType, v);
    private BiConsumer<ColumnDef, DataConsumer> _dataTypeSupplier = (ai, dc) -> _dataTypeSupplierInner1.accept(ai.getDataType(), dc);

    /**
     * Each FieldMeta bundles the outer and inner writer and reader, the field type and its name.
     * These fields must be declared above _fieldsMeta_, because its initializer reads them.
     */
    public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, "Name", Optional.empty());
    public FieldMeta dataTypeMeta = new FieldMeta<>(Optional.of(_dataTypeSupplier), Optional.of(_dataTypeConsumer), Optional.of(_dataTypeSupplierInner1), Optional.of(_dataTypeConsumerInner1), _dataTypeType, "DataType", Optional.empty());


    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public ColumnDef$ColumnDefBuilder builder() {
        return new ColumnDef$_ColumnDefBuilderImpl();
    }

    @Override
    public ColumnDef$ColumnDefBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cfg) {
        return new ColumnDef$_ColumnDefBuilderImpl(cfg);
    }

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public ColumnDef$ColumnDefDescriptor() {
        super.init();
    }

    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>());
    /**
     * LinkedHashMap keeps the insertion order Name then DataType, which matches the field ids, and
     * the wrapper makes the map read-only after construction.
     */
    protected Map<String, FieldMeta<ColumnDef>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ColumnDef>>() {
        {
            put(ColumnDef$ColumnDefDescriptor.FIELD_NAME, nameMeta);
            put(ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE, dataTypeMeta);
        }
    });

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<ColumnDef>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fid) {
        // Example: fid 1 returns "DataType", while fid 2 or -1 throws AlfaRuntimeException.
        switch (fid) {
            case FIELD_ID_NAME: return FIELD_NAME;
            case FIELD_ID_DATATYPE: return FIELD_DATATYPE;
            default: throw new AlfaRuntimeException("Unknown field id " + fid);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    @Override
    public String getChecksum() {
        return "6ae82630:ebaf30fc";
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // Each call returns a fresh empty set, so changing the returned set does not affect later
        // calls.
        return new HashSet<ModifierType>() {
        };
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

}
