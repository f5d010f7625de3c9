/*
 * Describes the three-field record at runtime: field ids and names, each field's data type, and
 * paired lambdas that either write a field from a built record into a DataConsumer or read it from
 * a DataSupplier into a builder. Each field's lambdas and type are wrapped in one FieldMeta, and
 * the FieldMeta objects are gathered by name into a read-only ordered map that the lookup methods
 * read. One shared INSTANCE is used by the builder and record classes, and it also hands out new
 * builders.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

@SuppressWarnings("unused")
public final class AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroNonDefaultableField";
    /**
     * TYPE_NAME is declared above INSTANCE, so during static initialization it already holds its
     * value when INSTANCE's field initializers build _asUdtType_ from it.
     */
    public static AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor INSTANCE = new AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor.TYPE_NAME).build();
    /**
     * Field ids double as bit positions in the builder's missing-field BitSet and are what
     * fieldIdName maps back to names.
     */
    public final static short FIELD_ID_NAME = (short) 0;
    public final static String FIELD_NAME = "name";
    public final static short FIELD_ID_DOC = (short) 1;
    public final static String FIELD_DOC = "doc";
    public final static short FIELD_ID_TYPE = (short) 2;
    public final static String FIELD_TYPE = "type";

    private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * Reading name: the DataSupplier returns a string for the scalar string type, and the outer
     * BiConsumer stores it on the builder through setName.
     */
    java.util.function.Function<DataSupplier, String> _nameConsumerInner1 = (dataSupplier) -> dataSupplier.stringValue(_nameType);
    java.util.function.BiConsumer<AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl, DataSupplier> _nameConsumer = (thisBuilder, dataSupplier) -> thisBuilder.setName(_nameConsumerInner1.apply(dataSupplier));
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * The optional doc is read by giving the supplier both the Optional data type and an inner
     * function that reads one string with the component type.
     */
    java.util.function.Function<DataSupplier, java.util.Optional<String>> _docConsumerInner1 = (dataSupplier) -> dataSupplier.optionalValue(this._docType, (java.util.function.Function<DataSupplier, String>) (d) -> d.stringValue((ScalarDataType) _docType.getComponentType()));
    java.util.function.BiConsumer<AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl, DataSupplier> _docConsumer = (thisBuilder, dataSupplier) -> thisBuilder.setDoc(_docConsumerInner1.apply(dataSupplier));
    /**
     * The type field is described as a user-defined untagged union named by its fully qualified
     * name; the supplier's object result is cast to AvroType.
     */
    private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType(UdtMetaType.untaggedUnionType).build();
    java.util.function.Function<DataSupplier, AvroType> _typeConsumerInner1 = (dataSupplier) -> (AvroType) dataSupplier.objectValue(_typeType);
    java.util.function.BiConsumer<AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl, DataSupplier> _typeConsumer = (thisBuilder, dataSupplier) -> thisBuilder.setType(_typeConsumerInner1.apply(dataSupplier));


    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<AvroNonDefaultableField, DataConsumer>> getFieldSupplier(String fieldName) {
        // fieldName must be a key of _fieldsMeta_, that is name, doc or type; this returns that
        // FieldMeta's record-level writer, and getFieldConsumer below returns its builder-level
        // reader.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


    /**
     * Writing runs the other way: each outer lambda takes the field's value from a built record
     * and passes it, with the field's data type, to the DataConsumer.
     */
    BiConsumer<String, DataConsumer> _nameSupplierInner1 = (value, dataConsumer) -> dataConsumer.consume(_nameType, value);
    private BiConsumer<AvroNonDefaultableField, DataConsumer> _nameSupplier = (thisObj, dataConsumer) -> _nameSupplierInner1.accept(thisObj.getName(), dataConsumer);
    BiConsumer<java.util.Optional<String>, DataConsumer> _docSupplierInner1 = (value, dataConsumer) -> {
        // For doc the consumer gets the Optional type, the Optional value and this callback, which
        // writes a single string using the component type.
        BiConsumer<String, DataConsumer> vc = (java.util.function.BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer>) (d, dc) -> dc.consume((ScalarDataType) this._docType.getComponentType(), d);
        dataConsumer.consume(this._docType, value, vc);
    };
    private BiConsumer<AvroNonDefaultableField, DataConsumer> _docSupplier = (thisObj, dataConsumer) -> _docSupplierInner1.accept(thisObj.getDoc(), dataConsumer);
    BiConsumer<AvroType, DataConsumer> _typeSupplierInner1 = (value, dataConsumer) -> dataConsumer.consume(_typeType, value);
    private BiConsumer<AvroNonDefaultableField, DataConsumer> _typeSupplier = (thisObj, dataConsumer) -> _typeSupplierInner1.accept(thisObj.getType(), dataConsumer);


    /**
     * Each FieldMeta bundles record-level and value-level writers and readers with the data type
     * and field name; these must stay below the lambdas, because instance fields initialize in
     * textual order and Optional.of rejects a null.
     */
    public com.jalnerex.alfa.runtime.FieldMeta nameMeta =
        new com.jalnerex.alfa.runtime.FieldMeta(
            Optional.of(_nameSupplier)
            , Optional.of(_nameConsumer)
            , Optional.of(_nameSupplierInner1)
            , Optional.of(_nameConsumerInner1)
            , _nameType
            , "name"
            , Optional.empty()
        );
    public com.jalnerex.alfa.runtime.FieldMeta docMeta =
        new com.jalnerex.alfa.runtime.FieldMeta(
            Optional.of(_docSupplier)
            , Optional.of(_docConsumer)
            , Optional.of(_docSupplierInner1)
            , Optional.of(_docConsumerInner1)
            , _docType
            , "doc"
            , Optional.empty()
        );
    public com.jalnerex.alfa.runtime.FieldMeta typeMeta =
        new com.jalnerex.alfa.runtime.FieldMeta(
            Optional.of(_typeSupplier)
            , Optional.of(_typeConsumer)
            , Optional.of(_typeSupplierInner1)
            , Optional.of(_typeConsumerInner1)
            , _typeType
            , "type"
            , Optional.empty()
        );

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder builder() {
        return new AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl();
    }

    public AvroNonDefaultableField$AvroNonDefaultableFieldBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
        return new AvroNonDefaultableField$_AvroNonDefaultableFieldBuilderImpl(builderConfig);
    }

    public AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor() {
        // Every instance field initializer in this class runs before this constructor body, so
        // init() runs with the field metadata and both maps already set.
        super.init();
    }

    /**
     * No assertions are registered: the map wrapped here is empty and read-only.
     */
    protected Map<String, Assert> _asserts_ = 
        Collections.unmodifiableMap(new AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$1(this));

    /**
     * Built from nameMeta, docMeta and typeMeta, so it must stay declared after them or the map
     * would hold nulls; the read-only wrapper keeps the insertion order name, doc, type.
     */
    protected Map<String, FieldMeta<AvroNonDefaultableField>> _fieldsMeta_ = 
        Collections.unmodifiableMap(new AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$2(this));

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() { return _asserts_; }
    public Map<String, FieldMeta<AvroNonDefaultableField>> getAllFieldsMeta() { return _fieldsMeta_; }
    public java.util.Optional<TypeDescriptor> getEntityKeyModel() {
        return java.util.Optional.empty();
    }

    @Override
    public String fieldIdName(int id) {
        // Example: fieldIdName(1) gives "doc"; any id other than 0, 1 or 2 falls out of the switch
        // and throws AlfaRuntimeException.
        switch (id) {
            case (int) FIELD_ID_NAME:
                return FIELD_NAME;
            case (int) FIELD_ID_DOC:
                return FIELD_DOC;
            case (int) FIELD_ID_TYPE:
                return FIELD_TYPE;
        }
        throw new AlfaRuntimeException("Unknown field id " + id);
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() { return true; };

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return java.util.Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
        // A new empty set is created on each call, so a caller that changes the result does not
        // affect later calls.
        return new AvroNonDefaultableField$AvroNonDefaultableFieldDescriptor$3(this);
    }

    public String getChecksum() {
        return "1a299d0d:6395b513";
    }
}
