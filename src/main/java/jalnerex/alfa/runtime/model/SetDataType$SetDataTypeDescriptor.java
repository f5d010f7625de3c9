/*
 * Describes the SetDataType record to the runtime: its name, the declared type of each of its five
 * fields, and a reader and a writer for each field. Readers pull a field value out of a
 * DataSupplier and set it on a SetDataType$_SetDataTypeBuilderImpl. Writers take a field from a
 * SetDataType and push it into a DataConsumer. Each field's reader, writer, type and name are
 * bundled into a FieldMeta, and those FieldMetas are keyed by field name in _fieldsMeta_, which
 * the lookup methods read. Builders share the single INSTANCE.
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

/** 'SetDataType' UDT descriptor */
public final class SetDataType$SetDataTypeDescriptor extends DefaultTypeDescriptor<SetDataType> {

    /**
     * Declared before INSTANCE so it already holds its value when INSTANCE's constructor builds
     * _asUdtType_; static fields initialize in textual order, and this one is not a compile-time
     * constant.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.SetDataType";

    /**
     * Shared descriptor, returned by the builder's descriptor() and passed to the mandatory-field
     * check in build(); it is a plain, non-final static field.
     */
    public static SetDataType$SetDataTypeDescriptor INSTANCE = new SetDataType$SetDataTypeDescriptor();

    /**
     * The record's own type reference, built once per descriptor from TYPE_NAME with the record
     * meta type, and returned by getUdtDataType().
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
    .setUdtType(UdtMetaType.recordType)
    .setFullyQualifiedName(SetDataType$SetDataTypeDescriptor.TYPE_NAME)
    .build();
    /** Field identifier for field 'ExtendedAttribs' */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;

    /** Field name for field 'ExtendedAttribs' */
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    /** Field identifier for field 'TypeDefName' */
    public static final short FIELD_ID_TYPEDEFNAME = 1;

    /** Field name for field 'TypeDefName' */
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";

    /** Field identifier for field 'SizeMin' */
    public static final short FIELD_ID_SIZEMIN = 2;

    /** Field name for field 'SizeMin' */
    public static final String FIELD_SIZEMIN = "SizeMin";

    /** Field identifier for field 'SizeMax' */
    public static final short FIELD_ID_SIZEMAX = 3;

    /** Field name for field 'SizeMax' */
    public static final String FIELD_SIZEMAX = "SizeMax";

    /** Field identifier for field 'ComponentType' */
    public static final short FIELD_ID_COMPONENTTYPE = 4;

    /** Field name for field 'ComponentType' */
    public static final String FIELD_COMPONENTTYPE = "ComponentType";


    /**
     * Declared type of ExtendedAttribs: an optional wrapping a map whose key and value types are
     * both string scalars. The reader and writer lambdas below cast back into this structure to
     * fetch the map, key and value types, so changing its shape means changing those casts too.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
    
    .setComponentType(MapDataType.builder()
    
    
    .setKeyType(ScalarDataType.builder()
    .setScalarType(ScalarType.stringType)
    .build())
    .setValueType(ScalarDataType.builder()
    .setScalarType(ScalarType.stringType)
    .build())
    .build())
    .build();
    /**
     * Optional string; its scalar component is what the TypeDefName reader and writer pass on.
     */
    private OptionalDataType _typeDefNameType = OptionalDataType.builder()
    
    .setComponentType(ScalarDataType.builder()
    .setScalarType(ScalarType.stringType)
    .build())
    .build();
    /**
     * SizeMin and SizeMax each get their own optional-int type object, though the two have the
     * same shape.
     */
    private OptionalDataType _sizeMinType = OptionalDataType.builder()
    
    .setComponentType(ScalarDataType.builder()
    .setScalarType(ScalarType.intType)
    .build())
    .build();
    private OptionalDataType _sizeMaxType = OptionalDataType.builder()
    
    .setComponentType(ScalarDataType.builder()
    .setScalarType(ScalarType.intType)
    .build())
    .build();
    /**
     * ComponentType is not optional: it is a direct reference, by fully qualified name, to the
     * IDataType trait.
     */
    private UdtDataType _componentTypeType = UdtDataType.builder()
    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
    .setUdtType(UdtMetaType.traitType)
    .build();


    /**
     * Reads ExtendedAttribs by giving ds.optionalValue the optional type plus a map reader. The
     * map reader gives mapValue the map type and one reader each for key and value. Each of those
     * pulls a string using the scalar type taken from the map type.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (ds) -> {
        
        Function<DataSupplier, Map<String, String>> mapConsumer = (mapSupplier) -> {
        
            Function<DataSupplier, String> key = (elementSupplier) -> {
                return elementSupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType())
                .getKeyType()
                );
            };
            Function<DataSupplier, String> val = (elementSupplier) -> {
                return elementSupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType())
                .getValueType()
                );
            };
            return mapSupplier.mapValue((MapDataType)_extendedAttribsType.getComponentType(), key, val);
        };
        return ds.optionalValue(_extendedAttribsType,mapConsumer);

    };
    
    /**
     * Used in this field's FieldMeta as the outer reader: reads the value from ds and stores it on
     * the builder through the Optional setter.
     */
    BiConsumer<SetDataType$_SetDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, ds) -> {
        b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(ds));
    };    
    
    /**
     * Same pattern as ExtendedAttribs, with a single string reader for the present value.
     */
    Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (ds) -> {
        
        Function<DataSupplier, String> stringConsumer = (stringSupplier) -> {
        return stringSupplier.stringValue((ScalarDataType)_typeDefNameType.getComponentType());
        };
        return ds.optionalValue(_typeDefNameType,stringConsumer);

    };
    
    BiConsumer<SetDataType$_SetDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (b, ds) -> {
        b.setTypeDefName(_typeDefNameConsumerInner1.apply(ds));
    };    
    
    /**
     * Reads SizeMin as an optional int; SizeMax below repeats this against its own type object.
     */
    Function<DataSupplier, Optional<Integer>> _sizeMinConsumerInner1 = (ds) -> {
        
        Function<DataSupplier, Integer> intConsumer = (intSupplier) -> {
            return intSupplier.intValue((ScalarDataType)_sizeMinType.getComponentType());
        };
        return ds.optionalValue(_sizeMinType,intConsumer);

    };
    
    BiConsumer<SetDataType$_SetDataTypeBuilderImpl, DataSupplier> _sizeMinConsumer = (b, ds) -> {
        b.setSizeMin(_sizeMinConsumerInner1.apply(ds));
    };    
    
    Function<DataSupplier, Optional<Integer>> _sizeMaxConsumerInner1 = (ds) -> {
        
        Function<DataSupplier, Integer> intConsumer = (intSupplier) -> {
            return intSupplier.intValue((ScalarDataType)_sizeMaxType.getComponentType());
        };
        return ds.optionalValue(_sizeMaxType,intConsumer);

    };
    
    BiConsumer<SetDataType$_SetDataTypeBuilderImpl, DataSupplier> _sizeMaxConsumer = (b, ds) -> {
        b.setSizeMax(_sizeMaxConsumerInner1.apply(ds));
    };    
    
    /**
     * No optional wrapper: the value comes from ds.objectValue using the trait reference and is
     * cast to IDataType, so a non-null result of another class raises ClassCastException here.
     */
    Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = (ds) -> {
        return (IDataType)ds.objectValue(_componentTypeType);
    };
    
    BiConsumer<SetDataType$_SetDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (b, ds) -> {
        b.setComponentType(_componentTypeConsumerInner1.apply(ds));
    };    
    
    /**
     * Writes ExtendedAttribs, mirroring the reader: it passes the optional type, the field value
     * and a map writer to ds.consume. The map writer in turn passes key and value writers, each
     * emitting a string with its scalar type.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (fv, ds) -> {


        BiConsumer<Map<String, String>, DataConsumer> mapConsumer = (mapField, mapac) -> {

            BiConsumer<String, DataConsumer> key = (elementField, ac) -> {
                ac.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType())
                .getKeyType()
                ,elementField);
            };

            BiConsumer<String, DataConsumer> value = (elementField, ac) -> {
                ac.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType())
                .getValueType()
                ,elementField);
            };

            mapac.consume((MapDataType)_extendedAttribsType.getComponentType(), mapField, key, value);
        };

        ds.consume(_extendedAttribsType, fv, mapConsumer);
    };

    /**
     * Adapts the inner writer to a whole SetDataType by fetching the field through its getter.
     * Each field below has the same two-layer shape, with the inner layer working on the bare
     * field value.
     */
    private BiConsumer<SetDataType, DataConsumer> _extendedAttribsSupplier = (self, ds) -> {
        _extendedAttribsSupplierInner1.accept(self.getExtendedAttribs(),ds);
    };
    
    BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (fv, ds) -> {


        BiConsumer<String, DataConsumer> stringConsumer = (stringField, strc) -> {
            strc.consume((ScalarDataType)_typeDefNameType.getComponentType(), stringField);
        };

        ds.consume(_typeDefNameType, fv, stringConsumer);
    };

    private BiConsumer<SetDataType, DataConsumer> _typeDefNameSupplier = (self, ds) -> {
        _typeDefNameSupplierInner1.accept(self.getTypeDefName(),ds);
    };
    
    BiConsumer<Optional<Integer>, DataConsumer> _sizeMinSupplierInner1 = (fv, ds) -> {


        BiConsumer<Integer, DataConsumer> intConsumer = (intField, intc) -> {
            intc.consume((ScalarDataType)_sizeMinType.getComponentType(), intField);
        };

        ds.consume(_sizeMinType, fv, intConsumer);
    };

    private BiConsumer<SetDataType, DataConsumer> _sizeMinSupplier = (self, ds) -> {
        _sizeMinSupplierInner1.accept(self.getSizeMin(),ds);
    };
    
    BiConsumer<Optional<Integer>, DataConsumer> _sizeMaxSupplierInner1 = (fv, ds) -> {


        BiConsumer<Integer, DataConsumer> intConsumer = (intField, intc) -> {
            intc.consume((ScalarDataType)_sizeMaxType.getComponentType(), intField);
        };

        ds.consume(_sizeMaxType, fv, intConsumer);
    };

    private BiConsumer<SetDataType, DataConsumer> _sizeMaxSupplier = (self, ds) -> {
        _sizeMaxSupplierInner1.accept(self.getSizeMax(),ds);
    };
    
    /**
     * ComponentType is written with the two-argument consume, since there is no optional or
     * element type to unwrap.
     */
    BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = (fv, ds) -> {
        ds.consume(_componentTypeType, fv);
    };

    private BiConsumer<SetDataType, DataConsumer> _componentTypeSupplier = (self, ds) -> {
        _componentTypeSupplierInner1.accept(self.getComponentType(),ds);
    };
 
    /**
     * Looks up the FieldMeta by field name as keyed in _fieldsMeta_, for example "SizeMin", and
     * returns its writer.
     */
    @Override
    public Optional<BiConsumer<SetDataType, DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier();
    }

    /**
     * Same lookup, returning the reader that fills a builder.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * Bundles the outer writer, outer reader, inner writer, inner reader, declared type and name
     * for ExtendedAttribs. Every field below uses this same argument order, which must match
     * FieldMeta's constructor.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta(
    Optional.of(_extendedAttribsSupplier),
    Optional.of(_extendedAttribsConsumer),
    Optional.of(_extendedAttribsSupplierInner1),
    Optional.of(_extendedAttribsConsumerInner1),
    _extendedAttribsType,
    FIELD_EXTENDEDATTRIBS,
    Optional.empty()
    );
    public FieldMeta typeDefNameMeta = new FieldMeta(
    Optional.of(_typeDefNameSupplier),
    Optional.of(_typeDefNameConsumer),
    Optional.of(_typeDefNameSupplierInner1),
    Optional.of(_typeDefNameConsumerInner1),
    _typeDefNameType,
    FIELD_TYPEDEFNAME,
    Optional.empty()
    );
    public FieldMeta sizeMinMeta = new FieldMeta(
    Optional.of(_sizeMinSupplier),
    Optional.of(_sizeMinConsumer),
    Optional.of(_sizeMinSupplierInner1),
    Optional.of(_sizeMinConsumerInner1),
    _sizeMinType,
    FIELD_SIZEMIN,
    Optional.empty()
    );
    public FieldMeta sizeMaxMeta = new FieldMeta(
    Optional.of(_sizeMaxSupplier),
    Optional.of(_sizeMaxConsumer),
    Optional.of(_sizeMaxSupplierInner1),
    Optional.of(_sizeMaxConsumerInner1),
    _sizeMaxType,
    FIELD_SIZEMAX,
    Optional.empty()
    );
    public FieldMeta componentTypeMeta = new FieldMeta(
    Optional.of(_componentTypeSupplier),
    Optional.of(_componentTypeConsumer),
    Optional.of(_componentTypeSupplierInner1),
    Optional.of(_componentTypeConsumerInner1),
    _componentTypeType,
    FIELD_COMPONENTTYPE,
    Optional.empty()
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
    public SetDataType$SetDataTypeBuilder builder() {
        return new SetDataType$_SetDataTypeBuilderImpl();
    }

    @Override
    public SetDataType$SetDataTypeBuilder builder(IBuilderConfig config) {
        return new SetDataType$_SetDataTypeBuilderImpl(config);
    }


    /**
     * init() runs after every instance field initializer, so _fieldsMeta_ and the FieldMeta fields
     * are already set when it is called; instance initializers run right after the implicit
     * super() and before the rest of the constructor body.
     */
    public SetDataType$SetDataTypeDescriptor() {
        super.init();
    }
    
    /**
     * Empty unmodifiable map: no asserts are registered for SetDataType.
     */
    protected java.util.Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{

    }});
    
    /**
     * Keys are the same strings as the FIELD_ constants, inserted in field-id order, and the
     * LinkedHashMap keeps that order for getAllFieldsMeta(). The FieldMeta fields it stores must
     * be initialized first, which their textual position above guarantees.
     */
    protected java.util.Map<String, FieldMeta<SetDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<SetDataType>>() {{
        put("ExtendedAttribs",extendedAttribsMeta);
        put("TypeDefName",typeDefNameMeta);
        put("SizeMin",sizeMinMeta);
        put("SizeMax",sizeMaxMeta);
        put("ComponentType",componentTypeMeta);
    }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public java.util.Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public java.util.Map<String, FieldMeta<SetDataType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * No entity key type is declared for this record.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id to its name: fieldIdName(3) returns "SizeMax", and any id outside 0
     * to 4 falls through the switch to the AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch(fieldId) {
            case FIELD_ID_EXTENDEDATTRIBS: 
                return FIELD_EXTENDEDATTRIBS;
            case FIELD_ID_TYPEDEFNAME: 
                return FIELD_TYPEDEFNAME;
            case FIELD_ID_SIZEMIN: 
                return FIELD_SIZEMIN;
            case FIELD_ID_SIZEMAX: 
                return FIELD_SIZEMAX;
            case FIELD_ID_COMPONENTTYPE: 
                return FIELD_COMPONENTTYPE;
        }
        throw new AlfaRuntimeException("Unknown field id " + fieldId);
    }

    /**
     * Fixed true; of the five field types, only ComponentType's is a UDT reference, and it is
     * declared as a trait.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No subtypes are listed, and getAnnotations reports none.
     */
    @Override
    public Set<String> getImmediateDescendants(){ return Collections.emptySet(); }
    @Override
    public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty() ; }
    

    /**
     * Returns a new, empty anonymous HashSet subclass on every call, so the returned sets are not
     * shared between callers.
     */
    @Override
    public Set<ModifierType> getModifiers(){
    
        return new HashSet<ModifierType>(){};
    
    }
    

    /**
     * Fixed value returned as is; nothing in this descriptor computes it.
     */
    @Override
    public String getChecksum() {
        return "fe668566:897ec9f6";
    }    
}
