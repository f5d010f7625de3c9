/*
 * Runtime metadata for the EncryptedDataType record: its name, the type shape of each of its three
 * fields, and per-field readers and writers. Reading goes from a DataSupplier through a field's
 * consumer lambdas into a builder setter. Writing goes from a record getter through the supplier
 * lambdas into a DataConsumer. These are bundled into FieldMeta objects and indexed by field name
 * in _fieldsMeta_. The builder and the record both return the shared INSTANCE from descriptor().
 */
package jalnerex.alfa.runtime.model;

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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class EncryptedDataType$EncryptedDataTypeDescriptor extends DefaultTypeDescriptor 
   
{

    /**
     * This is not final, so it is not a compile-time constant. It must stay above INSTANCE,
     * because constructing INSTANCE runs the _asUdtType_ initializer, which reads TYPE_NAME and
     * would otherwise see null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.EncryptedDataType";

    public static EncryptedDataType$EncryptedDataTypeDescriptor INSTANCE = new EncryptedDataType$EncryptedDataTypeDescriptor();


    /**
     * Describes this type as a record UDT named TYPE_NAME; getUdtDataType returns this one object.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Field ids 0 to 2 are also the bit indexes in the builder's missing-field BitSet and the
     * cases in fieldIdName, so they must stay in step.
     */
    public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
    public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public final static short FIELD_ID_TYPEDEFNAME = 1;
    public final static String FIELD_TYPEDEFNAME = "TypeDefName";

    public final static short FIELD_ID_COMPONENTTYPE = 2;
    public final static String FIELD_COMPONENTTYPE = "ComponentType";

    /**
     * The read and write lambdas below cast this type's component back to MapDataType and take the
     * key and value scalar types from it.
     */
    final private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    final private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    final private UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

    /**
     * Reads ExtendedAttribs in nested layers. optionalValue receives c1 for the wrapped map, and
     * mapValue receives c2 and c3 for each string key and value. Each layer is given the matching
     * part of _extendedAttribsType.
     */
    Function <DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = ds -> {  Function <DataSupplier, Map<String, String>> c1  = ds1 -> { Function <DataSupplier, String> c2 =  ds2 -> { return ds2.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType()); }; 
Function <DataSupplier, String> c3 =  ds3 -> { return ds3.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType()); }; 
 return ds1.mapValue((MapDataType)this._extendedAttribsType.getComponentType(), c2, c3); }; return ds.optionalValue(this._extendedAttribsType, c1); };
    /**
     * Stores the decoded value through the Optional overload of setExtendedAttribs, which also
     * clears the field's missing flag.
     */
    BiConsumer <EncryptedDataType$_EncryptedDataTypeBuilderImpl,DataSupplier> _extendedAttribsConsumer = (firstParam, ds) -> firstParam.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(ds));
    Function <DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = ds -> {  Function <DataSupplier, String> c1  = ds1 -> { return ds1.stringValue((ScalarDataType)this._typeDefNameType.getComponentType()); }; return ds.optionalValue(this._typeDefNameType, c1); };
    BiConsumer <EncryptedDataType$_EncryptedDataTypeBuilderImpl,DataSupplier> _typeDefNameConsumer = (firstParam, ds) -> firstParam.setTypeDefName(_typeDefNameConsumerInner1.apply(ds));
    Function <DataSupplier, IDataType> _componentTypeConsumerInner1 = ds -> { return (IDataType) ds.objectValue(this._componentTypeType); };
    BiConsumer <EncryptedDataType$_EncryptedDataTypeBuilderImpl,DataSupplier> _componentTypeConsumer = (firstParam, ds) -> firstParam.setComponentType(_componentTypeConsumerInner1.apply(ds));


    /**
     * Mirrors the reader: writes the optional, then the map through c1, then each key and value
     * through c2 and c3.
     */
    BiConsumer <Optional<Map<String, String>>,DataConsumer> _extendedAttribsSupplierInner1 = (val, dc) -> {  BiConsumer<Map<String, String>, DataConsumer> c1  = (val1, dc1) -> { BiConsumer<String, DataConsumer> c2 = (val2,  dc2) -> { dc2.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType(), val2); }; 
BiConsumer<String, DataConsumer> c3 = (val3,  dc3) -> { dc3.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType(), val3); }; 
 dc1.consume((MapDataType)this._extendedAttribsType.getComponentType(), val1, c2, c3); }; dc.consume(this._extendedAttribsType, val, c1); };
    /**
     * Adapts a record to the writer by pulling the value with its getter; the two suppliers below
     * follow the same pattern.
     */
    private BiConsumer <EncryptedDataType,DataConsumer> _extendedAttribsSupplier = (p0,p1) -> _extendedAttribsSupplierInner1.accept(p0.getExtendedAttribs(),p1);
    BiConsumer <Optional<String>,DataConsumer> _typeDefNameSupplierInner1 = (val, dc) -> {  BiConsumer<String, DataConsumer> c1  = (val1, dc1) -> { dc1.consume((ScalarDataType)this._typeDefNameType.getComponentType(), val1); }; dc.consume(this._typeDefNameType, val, c1); };
    private BiConsumer <EncryptedDataType,DataConsumer> _typeDefNameSupplier = (p0,p1) -> _typeDefNameSupplierInner1.accept(p0.getTypeDefName(),p1);
    BiConsumer <IDataType,DataConsumer> _componentTypeSupplierInner1 = (val, dc) -> { dc.consume(this._componentTypeType, val); };
    private BiConsumer <EncryptedDataType,DataConsumer> _componentTypeSupplier = (p0,p1) -> _componentTypeSupplierInner1.accept(p0.getComponentType(),p1);

    /**
     * Looks up by field name, not by numeric id; fieldIdName turns an id into its name.
     */
    @Override
    public Optional<BiConsumer<EncryptedDataType,DataConsumer>> getFieldSupplier(String id)
    {
        return _fieldsMeta_.get(id).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String id)
    {
       return _fieldsMeta_.get(id).getConsumer();
    }


    /**
     * Each FieldMeta bundles the record-level supplier, the builder-level consumer, the bare
     * writer and reader, the field type and the name. These must come after the lambdas they wrap,
     * since field initializers run top to bottom.
     */
    public FieldMeta<EncryptedDataType> extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
    public FieldMeta<EncryptedDataType> typeDefNameMeta = new FieldMeta(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, "TypeDefName", Optional.empty());
    public FieldMeta<EncryptedDataType> componentTypeMeta = new FieldMeta(Optional.of(_componentTypeSupplier), Optional.of(_componentTypeConsumer), Optional.of(_componentTypeSupplierInner1), Optional.of(_componentTypeConsumerInner1), _componentTypeType, "ComponentType", Optional.empty());

    /**
     * All field initializers, _fieldsMeta_ included, have run before this body, so init sees
     * complete metadata.
     */
    public  EncryptedDataType$EncryptedDataTypeDescriptor() {
            super.init();
    }

    public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    public  EncryptedDataType$EncryptedDataTypeBuilder builder() {
        return new EncryptedDataType$_EncryptedDataTypeBuilderImpl();
    }

    /**
     * The config goes to the builder, which uses it in build, but the builder class itself is
     * never swapped here.
     */
    public EncryptedDataType$EncryptedDataTypeBuilder builder(IBuilderConfig bc) {
        return new EncryptedDataType$_EncryptedDataTypeBuilderImpl(bc);
    }

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    /**
     * No asserts are declared for this type, so the map is empty and cannot be added to.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>()
{
    {
    }
});;

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }



    /**
     * Insertion order fixes the iteration order as ExtendedAttribs, TypeDefName, ComponentType.
     * The meta fields read here are declared above, so none is null at this point.
     */
    protected Map<String, FieldMeta<EncryptedDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<EncryptedDataType>>()
{
    {
              put(FIELD_EXTENDEDATTRIBS, EncryptedDataType$EncryptedDataTypeDescriptor.this.extendedAttribsMeta);
              put(FIELD_TYPEDEFNAME, EncryptedDataType$EncryptedDataTypeDescriptor.this.typeDefNameMeta);
              put(FIELD_COMPONENTTYPE, EncryptedDataType$EncryptedDataTypeDescriptor.this.componentTypeMeta);
    }
});;

    @Override
    public Map<String, FieldMeta<EncryptedDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        
        return Optional.empty();
    }

    /**
     * Inverse of the FIELD_ID constants: for example, id 1 gives TypeDefName. Any id outside 0 to
     * 2 throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id) {
        switch(id) {
            case 0:
                return FIELD_EXTENDEDATTRIBS;
            case 1:
                return FIELD_TYPEDEFNAME;
            case 2:
                return FIELD_COMPONENTTYPE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }



    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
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
     * A fresh empty set is built on each call, so a caller can change it without affecting others.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return  new HashSet<ModifierType>(){

        };
    }

    @Override
    public String getChecksum()
    {
        return "7034e78d:5ed3a2f4";
    }
}
