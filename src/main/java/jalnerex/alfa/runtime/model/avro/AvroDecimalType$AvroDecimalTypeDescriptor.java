/*
 * Describes the AvroDecimalType record to the runtime by holding the data type of each of the four
 * fields. For each field it also holds a reader, which pulls a value from a DataSupplier into a
 * builder setter, and a writer, which pushes a record's getter value into a DataConsumer. These
 * are bundled into FieldMeta entries and indexed by field name in _fieldsMeta_, which
 * getFieldSupplier, getFieldConsumer and getAllFieldsMeta serve. fieldIdName maps numeric field
 * ids to names, and builder() hands out the builder implementation. The field initializers depend
 * on their textual order, so declarations can't be moved freely.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroDecimalType$AvroDecimalTypeDescriptor extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME is not final, so it is assigned in textual order with the other statics. It must
     * stay above INSTANCE, whose construction reads it into _asUdtType_; if it came later, the
     * name would still be null at that point.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroDecimalType";
    /**
     * Shared singleton that the builder, the record base and the record interface all return or
     * pass as the descriptor.
     */
    public static AvroDecimalType$AvroDecimalTypeDescriptor INSTANCE = new AvroDecimalType$AvroDecimalTypeDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    
    /**
     * Ids 0 to 3 are also the bit positions the builder clears in its missing-fields set and the
     * cases of fieldIdName, so they must stay dense and match the field count of 4 used in build.
     */
    public final static short FIELD_ID_TYPE = 0;
    public final static java.lang.String FIELD_TYPE = "type";
                    public final static short FIELD_ID_LOGICALTYPE = 1;
    public final static java.lang.String FIELD_LOGICALTYPE = "logicalType";
                    public final static short FIELD_ID_PRECISION = 2;
    public final static java.lang.String FIELD_PRECISION = "precision";
                    public final static short FIELD_ID_SCALE = 3;
    public final static java.lang.String FIELD_SCALE = "scale";
                    /**
                     * Both enum fields are described by fully qualified name, while precision and
                     * scale are optional ints whose component type the readers and writers below
                     * cast back to ScalarDataType.
                     */
                    private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroPrimitiveEnums").setUdtType(UdtMetaType.enumType).build();
                private UdtDataType _logicalTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroLogicalEnums").setUdtType(UdtMetaType.enumType).build();
                private OptionalDataType _precisionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
                private OptionalDataType _scaleType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
        
    
        
                    
        /**
         * Each Inner function decodes one value from the supplier, and the matching BiConsumer
         * feeds it to the builder setter, so deserialized data goes through the same setter checks
         * and missing-flag clearing as hand-set values.
         */
        Function<DataSupplier, AvroPrimitiveEnums> _typeConsumerInner1 = (DataSupplier ds) -> ds.objectValue(_typeType);
        
    BiConsumer<AvroDecimalType$_AvroDecimalTypeBuilderImpl, DataSupplier> _typeConsumer = 
        (AvroDecimalType$_AvroDecimalTypeBuilderImpl b, DataSupplier ds) -> {
                        b.setType(_typeConsumerInner1.apply(ds));        }
    ;
        
                    
        Function<DataSupplier, AvroLogicalEnums> _logicalTypeConsumerInner1 = (DataSupplier ds) -> ds.objectValue(_logicalTypeType);
        
    BiConsumer<AvroDecimalType$_AvroDecimalTypeBuilderImpl, DataSupplier> _logicalTypeConsumer = 
        (AvroDecimalType$_AvroDecimalTypeBuilderImpl b, DataSupplier ds) -> {
                        b.setLogicalType(_logicalTypeConsumerInner1.apply(ds));        }
    ;
        
                    
        /**
         * The supplier is given the optional type plus an inner reader for the int component, and
         * the Optional it returns goes to setPrecision(Optional) rather than the int overload.
         */
        Function<DataSupplier, Optional<Integer>> _precisionConsumerInner1 = (DataSupplier ds) -> { Function<DataSupplier, Integer> consumer = (DataSupplier ds2) -> ds2.intValue((ScalarDataType)_precisionType.getComponentType()); return ds.optionalValue(_precisionType, consumer);};
        
    BiConsumer<AvroDecimalType$_AvroDecimalTypeBuilderImpl, DataSupplier> _precisionConsumer = 
        (AvroDecimalType$_AvroDecimalTypeBuilderImpl b, DataSupplier ds) -> {
                        b.setPrecision(_precisionConsumerInner1.apply(ds));        }
    ;
        
                    
        Function<DataSupplier, Optional<Integer>> _scaleConsumerInner1 = (DataSupplier ds) -> { Function<DataSupplier, Integer> consumer = (DataSupplier ds2) -> ds2.intValue((ScalarDataType)_scaleType.getComponentType()); return ds.optionalValue(_scaleType, consumer);};
        
    BiConsumer<AvroDecimalType$_AvroDecimalTypeBuilderImpl, DataSupplier> _scaleConsumer = 
        (AvroDecimalType$_AvroDecimalTypeBuilderImpl b, DataSupplier ds) -> {
                        b.setScale(_scaleConsumerInner1.apply(ds));        }
    ;
        
                    
        /**
         * Writers mirror the readers: the outer BiConsumer reads the field from the record through
         * its getter, and the Inner one hands the value and its data type to the consumer.
         */
        BiConsumer<AvroPrimitiveEnums, DataConsumer> _typeSupplierInner1 = (AvroPrimitiveEnums val, DataConsumer ds) -> ds.consume(_typeType, val);
        
    private BiConsumer<AvroDecimalType, DataConsumer> _typeSupplier = 
        (AvroDecimalType t, DataConsumer ds) -> {
                        _typeSupplierInner1.accept(t.getType(), ds);        }
    ;
        
                    
        BiConsumer<AvroLogicalEnums, DataConsumer> _logicalTypeSupplierInner1 = (AvroLogicalEnums val, DataConsumer ds) -> ds.consume(_logicalTypeType, val);
        
    private BiConsumer<AvroDecimalType, DataConsumer> _logicalTypeSupplier = 
        (AvroDecimalType t, DataConsumer ds) -> {
                        _logicalTypeSupplierInner1.accept(t.getLogicalType(), ds);        }
    ;
        
                    
        /**
         * The whole Optional is passed on together with an inner writer for the int component,
         * leaving it to the consumer how an empty value is written.
         */
        BiConsumer<Optional<Integer>, DataConsumer> _precisionSupplierInner1 = (Optional<Integer> opt, DataConsumer ds) -> {
                              BiConsumer<Integer, DataConsumer> consumer = (Integer val, DataConsumer supp) -> supp.consume((ScalarDataType)_precisionType.getComponentType(), val);
                              ds.consume(_precisionType, opt, consumer);};
        
    private BiConsumer<AvroDecimalType, DataConsumer> _precisionSupplier = 
        (AvroDecimalType t, DataConsumer ds) -> {
                        _precisionSupplierInner1.accept(t.getPrecision(), ds);        }
    ;
        
                    
        BiConsumer<Optional<Integer>, DataConsumer> _scaleSupplierInner1 = (Optional<Integer> opt, DataConsumer ds) -> {
                              BiConsumer<Integer, DataConsumer> consumer = (Integer val, DataConsumer supp) -> supp.consume((ScalarDataType)_scaleType.getComponentType(), val);
                              ds.consume(_scaleType, opt, consumer);};
        
    private BiConsumer<AvroDecimalType, DataConsumer> _scaleSupplier = 
        (AvroDecimalType t, DataConsumer ds) -> {
                        _scaleSupplierInner1.accept(t.getScale(), ds);        }
    ;
        
    /**
     * Looks the name up in _fieldsMeta_; a name other than the four keys yields null from the map,
     * so the getSupplier call then throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<AvroDecimalType, DataConsumer>> getFieldSupplier(String name) {
        return this._fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        return this._fieldsMeta_.get(name).getConsumer();
    }


    
    /**
     * Instance fields initialize in textual order, so these FieldMeta fields must stay below the
     * lambdas they wrap; otherwise Optional.of would receive a still-null lambda and throw.
     */
    public FieldMeta typeMeta = new FieldMeta<AvroDecimalType>(
        Optional.of(_typeSupplier),
        Optional.of(_typeConsumer),
        Optional.of(_typeSupplierInner1),
        Optional.of(_typeConsumerInner1),
        _typeType,
        "type",
        Optional.empty()
    );

    
    public FieldMeta logicalTypeMeta = new FieldMeta<AvroDecimalType>(
        Optional.of(_logicalTypeSupplier),
        Optional.of(_logicalTypeConsumer),
        Optional.of(_logicalTypeSupplierInner1),
        Optional.of(_logicalTypeConsumerInner1),
        _logicalTypeType,
        "logicalType",
        Optional.empty()
    );

    
    public FieldMeta precisionMeta = new FieldMeta<AvroDecimalType>(
        Optional.of(_precisionSupplier),
        Optional.of(_precisionConsumer),
        Optional.of(_precisionSupplierInner1),
        Optional.of(_precisionConsumerInner1),
        _precisionType,
        "precision",
        Optional.empty()
    );

    
    public FieldMeta scaleMeta = new FieldMeta<AvroDecimalType>(
        Optional.of(_scaleSupplier),
        Optional.of(_scaleConsumer),
        Optional.of(_scaleSupplierInner1),
        Optional.of(_scaleConsumerInner1),
        _scaleType,
        "scale",
        Optional.empty()
    );
                                @Override public boolean hasBuilder() {return true; }
    @Override public boolean convertableToBuilder() {return true; }
    
    /**
     * Both factory methods here create the built-in builder directly and never consult a custom
     * builder factory in the config.
     */
    public AvroDecimalType$AvroDecimalTypeBuilder builder() {
        return new AvroDecimalType$_AvroDecimalTypeBuilderImpl();
    }

    public AvroDecimalType$AvroDecimalTypeBuilder builder(IBuilderConfig builderConfig) {
        return new AvroDecimalType$_AvroDecimalTypeBuilderImpl(builderConfig);
    }
    
    /**
     * Instance initializers run before this body, including _fieldsMeta_ declared further down, so
     * init() already sees the populated field map.
     */
    public AvroDecimalType$AvroDecimalTypeDescriptor() {
        super.init();
            }

    /**
     * No asserts are declared for this type; the map is empty and read-only.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>(){{
                        }});
    /**
     * The LinkedHashMap keeps the fields in declaration order (type, logicalType, precision,
     * scale) for any caller that iterates it, and the wrapper makes it read-only.
     */
    protected Map<String, FieldMeta<AvroDecimalType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroDecimalType>>(){{
                put("type", typeMeta);
                put("logicalType", logicalTypeMeta);
                put("precision", precisionMeta);
                put("scale", scaleMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts(){
        return this._asserts_;
    }

    @Override
    public Map<String, FieldMeta<AvroDecimalType>> getAllFieldsMeta(){
        return this._fieldsMeta_;
    }
    
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel(){
        return Optional.empty();
    }
    
    /**
     * Maps an id to its field name, for example 2 to precision; any id outside 0 to 3 throws
     * AlfaRuntimeException naming the id.
     */
    @Override
    public String fieldIdName(int id)  {
        switch(id)  {
                    case FIELD_ID_TYPE: return FIELD_TYPE;
                    case FIELD_ID_LOGICALTYPE: return FIELD_LOGICALTYPE;
                    case FIELD_ID_PRECISION: return FIELD_PRECISION;
                    case FIELD_ID_SCALE: return FIELD_SCALE;
        
            default : throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }
        @Override public boolean hasAbstractTypeFieldsInClosure() {return false; }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }
    
    public String getChecksum() { return "36d77918:e63d9ec4"; }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * A fresh empty set is created on each call, so a caller's changes never reach another caller.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<>();
    }
    
}
