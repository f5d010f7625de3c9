/*
 * Describes AvroRecordType to the runtime: its name and UDT kind, five field ids and names, a data
 * type per field, and per-field lambdas that read a field from a DataSupplier into a builder or
 * write it from a record to a DataConsumer. Each field's lambdas and type are bundled into a
 * FieldMeta, and these are gathered in _fieldsMeta_, which getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta serve. Instance fields initialise in declaration order: types first, then
 * lambdas and FieldMeta, then the map. The record builder reuses the fields-list writer from
 * INSTANCE.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroRecordType$AvroRecordTypeDescriptor extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroRecordType";
    /**
     * Declared after TYPE_NAME because constructing INSTANCE runs the instance initialisers, and
     * _asUdtType_ reads TYPE_NAME, which would still be null if this came first.
     */
    public static AvroRecordType$AvroRecordTypeDescriptor INSTANCE = new AvroRecordType$AvroRecordTypeDescriptor();

    /**
     * Record-kind UDT type named by TYPE_NAME, returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Ids 0 to 4 follow declaration order; the record builder uses them as bit positions in its
     * missing-field set, and fieldIdName maps them back to these names.
     */
    public static final short FIELD_ID_TYPE = 0;
    public static final String FIELD_TYPE = "type";
    public static final short FIELD_ID_NAME = 1;
    public static final String FIELD_NAME = "name";
    public static final short FIELD_ID_NAMESPACE = 2;
    public static final String FIELD_NAMESPACE = "namespace";
    public static final short FIELD_ID_DOC = 3;
    public static final String FIELD_DOC = "doc";
    public static final short FIELD_ID_FIELDS = 4;
    public static final String FIELD_FIELDS = "fields";

    /**
     * The field types come before the lambdas and FieldMeta below, which read them when applied.
     */
    private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroSchemaEnums").setUdtType(UdtMetaType.enumType).build();
    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private ScalarDataType _namespaceType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private ListDataType _fieldsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroField").setUdtType(UdtMetaType.recordType).build()).build();

    /**
     * For each field, the Inner1 function or consumer handles the bare value against the field's
     * data type, and the outer pair adapts it: the consumer feeds a decoded value to the builder's
     * setter, and the supplier pulls the value from the record's getter.
     */
    Function<DataSupplier, AvroSchemaEnums> _typeConsumerInner1 = ds -> (AvroSchemaEnums) ds.objectValue(_typeType);
    BiConsumer<AvroRecordType$_AvroRecordTypeBuilderImpl, DataSupplier> _typeConsumer = (b, ds) -> b.setType(_typeConsumerInner1.apply(ds));
    BiConsumer<AvroSchemaEnums, DataConsumer> _typeSupplierInner1 = (v, dc) -> dc.consume(_typeType, v);
    private BiConsumer<AvroRecordType, DataConsumer> _typeSupplier = (o, dc) -> _typeSupplierInner1.accept(o.getType(), dc);

    Function<DataSupplier, String> _nameConsumerInner1 = ds -> ds.stringValue(_nameType);
    BiConsumer<AvroRecordType$_AvroRecordTypeBuilderImpl, DataSupplier> _nameConsumer = (b, ds) -> b.setName(_nameConsumerInner1.apply(ds));
    BiConsumer<String, DataConsumer> _nameSupplierInner1 = (v, dc) -> dc.consume(_nameType, v);
    private BiConsumer<AvroRecordType, DataConsumer> _nameSupplier = (o, dc) -> _nameSupplierInner1.accept(o.getName(), dc);

    Function<DataSupplier, String> _namespaceConsumerInner1 = ds -> ds.stringValue(_namespaceType);
    BiConsumer<AvroRecordType$_AvroRecordTypeBuilderImpl, DataSupplier> _namespaceConsumer = (b, ds) -> b.setNamespace(_namespaceConsumerInner1.apply(ds));
    BiConsumer<String, DataConsumer> _namespaceSupplierInner1 = (v, dc) -> dc.consume(_namespaceType, v);
    private BiConsumer<AvroRecordType, DataConsumer> _namespaceSupplier = (o, dc) -> _namespaceSupplierInner1.accept(o.getNamespace(), dc);

    /**
     * Doc is optional, so reading and writing go through optionalValue and the Optional-aware
     * consume, with a nested lambda handling the string component of _docType.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = ds -> ds.optionalValue(_docType, ds1 -> ds1.stringValue((ScalarDataType) _docType.getComponentType()));
    BiConsumer<AvroRecordType$_AvroRecordTypeBuilderImpl, DataSupplier> _docConsumer = (b, ds) -> b.setDoc(_docConsumerInner1.apply(ds));
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (v, dc) -> dc.consume(_docType, v, (e1, dc1) -> dc1.consume((ScalarDataType) _docType.getComponentType(), e1));
    private BiConsumer<AvroRecordType, DataConsumer> _docSupplier = (o, dc) -> _docSupplierInner1.accept(o.getDoc(), dc);

    /**
     * Reading the list builds each element as an AvroField from the component type and hands the
     * whole list to addAllFields, so it appends to whatever the builder already holds rather than
     * replacing it.
     */
    Function<DataSupplier, List<AvroField>> _fieldsConsumerInner1 = ds -> ds.listValue(_fieldsType, ds1 -> (AvroField) ds1.objectValue((UdtDataType) _fieldsType.getComponentType()));
    BiConsumer<AvroRecordType$_AvroRecordTypeBuilderImpl, DataSupplier> _fieldsConsumer = (b, ds) -> b.addAllFields(_fieldsConsumerInner1.apply(ds));
    /**
     * This per-element writer is also passed to VectorCloner.immutableList by the record builder's
     * build().
     */
    BiConsumer<List<AvroField>, DataConsumer> _fieldsSupplierInner1 = (v, dc) -> dc.consume(_fieldsType, v, (e1, dc1) -> dc1.consume((UdtDataType) _fieldsType.getComponentType(), e1));
    private BiConsumer<AvroRecordType, DataConsumer> _fieldsSupplier = (o, dc) -> _fieldsSupplierInner1.accept(o.getFields(), dc);

    /**
     * Looks the name up in _fieldsMeta_; a name outside its five keys makes get return null, so
     * the call throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<AvroRecordType, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Declared before _fieldsMeta_, whose initialiser reads them.
     */
    public FieldMeta typeMeta = new FieldMeta(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty());
    public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta namespaceMeta = new FieldMeta(Optional.of(_namespaceSupplier), Optional.of(_namespaceConsumer), Optional.of(_namespaceSupplierInner1), Optional.of(_namespaceConsumerInner1), _namespaceType, FIELD_NAMESPACE, Optional.empty());
    public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta fieldsMeta = new FieldMeta(Optional.of(_fieldsSupplier), Optional.of(_fieldsConsumer), Optional.of(_fieldsSupplierInner1), Optional.of(_fieldsConsumerInner1), _fieldsType, FIELD_FIELDS, Optional.empty());

    /**
     * A constructor body runs after every field initialiser, so by the time init() runs, every
     * field of this descriptor, including _fieldsMeta_, is already assigned.
     */
    public AvroRecordType$AvroRecordTypeDescriptor() {
        super.init();
    }

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Always the built-in builder; unlike AvroLogicalType.builder(config), neither overload here
     * consults a custom builder factory.
     */
    @Override
    public AvroRecordType$AvroRecordTypeBuilder builder() {
        return new AvroRecordType$_AvroRecordTypeBuilderImpl();
    }

    @Override
    public AvroRecordType$AvroRecordTypeBuilder builder(IBuilderConfig cc) {
        return new AvroRecordType$_AvroRecordTypeBuilderImpl(cc);
    }

    /**
     * The type declares no asserts, so the map is empty and unmodifiable.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    });

    /**
     * Insertion order fixes iteration as type, name, namespace, doc, fields, and the unmodifiable
     * wrapper makes puts from callers throw.
     */
    protected Map<String, FieldMeta<AvroRecordType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroRecordType>>() {{
        put(FIELD_TYPE, typeMeta);
        put(FIELD_NAME, nameMeta);
        put(FIELD_NAMESPACE, namespaceMeta);
        put(FIELD_DOC, docMeta);
        put(FIELD_FIELDS, fieldsMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<AvroRecordType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Inverse of the FIELD_ID constants; for example id 3 gives doc, and any id outside 0 to 4
     * throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id) {
        switch (id) {
            case FIELD_ID_TYPE:
                return FIELD_TYPE;
            case FIELD_ID_NAME:
                return FIELD_NAME;
            case FIELD_ID_NAMESPACE:
                return FIELD_NAMESPACE;
            case FIELD_ID_DOC:
                return FIELD_DOC;
            case FIELD_ID_FIELDS:
                return FIELD_FIELDS;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * Reports no abstract-typed fields, no subtypes and no annotations for this record.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Returns a new empty set on each call, so a caller that adds to it changes nothing here.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>();
    }

    @Override
    public String getChecksum() {
        return "b7109e9c:6ef1894d";
    }
}
