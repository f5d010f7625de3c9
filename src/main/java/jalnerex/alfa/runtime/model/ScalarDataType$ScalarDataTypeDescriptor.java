/*
 * Describes the ScalarDataType record to the runtime. For each of its seven fields it holds three
 * things, bundled as a FieldMeta: the declared data type, a reader that fills a builder from a
 * DataSupplier, and a writer that passes a record's value to a DataConsumer. The FieldMeta objects
 * are indexed by field name in _fieldsMeta_, and callers fetch a reader or writer by name through
 * getFieldConsumer or getFieldSupplier. Six fields are Optional and route their element reader or
 * writer through optionalValue or the three-argument consume, while ScalarType is read and written
 * as a bare value. INSTANCE is the descriptor that ScalarDataType.builder hands to custom builder
 * factories.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ScalarDataType$ScalarDataTypeDescriptor extends DefaultTypeDescriptor
{
    /**
     * TYPE_NAME must stay declared before INSTANCE. Static initializers run in order, and creating
     * INSTANCE reads TYPE_NAME while building _asUdtType_, which would otherwise receive null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ScalarDataType";
    public static ScalarDataType$ScalarDataTypeDescriptor INSTANCE = new ScalarDataType$ScalarDataTypeDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();



    /**
     * fieldIdName maps these ids back to names. Each FIELD_ string matches the key in _fieldsMeta_
     * and the name given to its FieldMeta, including the capitalised ExtendedAttribs, TypeDefName
     * and ScalarType.
     */
    public static final short FIELD_ID_MIN = 0;
    public static final String FIELD_MIN = "min";

    public static final short FIELD_ID_MAX = 1;
    public static final String FIELD_MAX = "max";

    public static final short FIELD_ID_STRPATTERN = 2;
    public static final String FIELD_STRPATTERN = "strPattern";

    public static final short FIELD_ID_PRECISION = 3;
    public static final String FIELD_PRECISION = "precision";

    public static final short FIELD_ID_EXTENDEDATTRIBS = 4;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public static final short FIELD_ID_TYPEDEFNAME = 5;
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";

    public static final short FIELD_ID_SCALARTYPE = 6;
    public static final String FIELD_SCALARTYPE = "ScalarType";



    
    /**
     * Declared types shared by the readers and writers below, which cast them back to
     * OptionalDataType to reach the component type. min and max point to the RangeValue union,
     * precision to the DecimalPrecision record, and ExtendedAttribs to a string-to-string map.
     */
    private OptionalDataType _minType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue").setUdtType(UdtMetaType.unionType).build()).build();
    private OptionalDataType _maxType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.RangeValue").setUdtType(UdtMetaType.unionType).build()).build();
    private OptionalDataType _strPatternType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private OptionalDataType _precisionType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecimalPrecision").setUdtType(UdtMetaType.recordType).build()).build();
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * ScalarType is the only field type not wrapped in OptionalDataType, so it is read and written
     * as a bare enum value.
     */
    private UdtDataType _scalarTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ScalarType").setUdtType(UdtMetaType.enumType).build();


/**
 * Reads an optional min. optionalValue is given the outer Optional type and an element reader that
 * decodes one RangeValue via objectValue on the component type; the result is the Optional later
 * stored on the builder.
 */
Function<DataSupplier, Optional<RangeValue>> _minConsumerInner1 = ds -> {
  Function<DataSupplier,RangeValue> rv = (Function<DataSupplier,RangeValue>) ds1 -> (RangeValue) ds1.objectValue((UdtDataType) ((OptionalDataType)_minType).getComponentType()); 
  return (Optional<RangeValue>) ds.<RangeValue>optionalValue(_minType, rv);
};
/**
 * Consumer registered in minMeta: it applies the inner reader and stores the Optional with setMin.
 * The other five Optional-field consumers below follow the same two-step shape.
 */
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _minConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setMin(_minConsumerInner1.apply(ds));
};
Function<DataSupplier, Optional<RangeValue>> _maxConsumerInner1 = ds -> {
  Function<DataSupplier,RangeValue> rv = (Function<DataSupplier,RangeValue>) ds1 -> (RangeValue) ds1.objectValue((UdtDataType) ((OptionalDataType)_maxType).getComponentType()); 
  return (Optional<RangeValue>) ds.<RangeValue>optionalValue(_maxType, rv);
};
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _maxConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setMax(_maxConsumerInner1.apply(ds));
};
Function<DataSupplier, Optional<String>> _strPatternConsumerInner1 = ds -> {
  Function<DataSupplier,String> rv = (Function<DataSupplier,String>) ds1 -> (String) ds1.stringValue((ScalarDataType) ((OptionalDataType)_strPatternType).getComponentType()); 
  return (Optional<String>) ds.<String>optionalValue(_strPatternType, rv);
};
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _strPatternConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setStrPattern(_strPatternConsumerInner1.apply(ds));
};
Function<DataSupplier, Optional<DecimalPrecision>> _precisionConsumerInner1 = ds -> {
  Function<DataSupplier,DecimalPrecision> rv = (Function<DataSupplier,DecimalPrecision>) ds1 -> (DecimalPrecision) ds1.objectValue((UdtDataType) ((OptionalDataType)_precisionType).getComponentType()); 
  return (Optional<DecimalPrecision>) ds.<DecimalPrecision>optionalValue(_precisionType, rv);
};
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _precisionConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setPrecision(_precisionConsumerInner1.apply(ds));
};
/**
 * mapValue receives separate key and value readers, each reading a string with the map type's key
 * or value scalar type, so every entry decodes as a string pair.
 */
Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = ds -> {
  Function<DataSupplier,Map<String,String>> rv = (Function<DataSupplier,Map<String,String>>) ds1 -> (Map<String,String>) (Map<String,String>) ds1.<String, String>mapValue((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType(),
                     (Function<DataSupplier, String>) ds2 -> ds2.stringValue((ScalarDataType)((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType()).getKeyType()),
                    (Function<DataSupplier, String>) ds2 -> ds2.stringValue((ScalarDataType)((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType()).getValueType())); 
  return (Optional<Map<String,String>>) ds.<Map<String,String>>optionalValue(_extendedAttribsType, rv);
};
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(ds));
};
Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = ds -> {
  Function<DataSupplier,String> rv = (Function<DataSupplier,String>) ds1 -> (String) ds1.stringValue((ScalarDataType) ((OptionalDataType)_typeDefNameType).getComponentType()); 
  return (Optional<String>) ds.<String>optionalValue(_typeDefNameType, rv);
};
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setTypeDefName(_typeDefNameConsumerInner1.apply(ds));
};
/**
 * ScalarType needs no element reader; objectValue decodes the enum straight from _scalarTypeType.
 */
Function<DataSupplier,ScalarType> _scalarTypeConsumerInner1 = ds -> (ScalarType) ds.objectValue(_scalarTypeType);
BiConsumer<ScalarDataType$_ScalarDataTypeBuilderImpl, DataSupplier> _scalarTypeConsumer = (ScalarDataType$_ScalarDataTypeBuilderImpl rec , DataSupplier ds) -> {
    rec.setScalarType(_scalarTypeConsumerInner1.apply(ds));
};



/**
 * Writes an optional min. The three-argument consume receives the Optional type, the Optional
 * value, and a writer that encodes one present RangeValue with the component type.
 */
BiConsumer<Optional<RangeValue>, DataConsumer> _minSupplierInner1 = (data, ctx) -> {
    BiConsumer<RangeValue, DataConsumer> rec = (RangeValue data1, DataConsumer ctx1) -> ctx1.consume((UdtDataType) ((OptionalDataType)_minType).getComponentType(), data1);
    ctx.consume(_minType, data, rec);     
    
};
/**
 * Supplier registered in minMeta: it reads getMin from the record and forwards the Optional to the
 * inner writer. The suppliers below repeat this shape for their own getters.
 */
private BiConsumer<ScalarDataType, DataConsumer> _minSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _minSupplierInner1.accept(obj.getMin(), ctx);
};
BiConsumer<Optional<RangeValue>, DataConsumer> _maxSupplierInner1 = (data, ctx) -> {
    BiConsumer<RangeValue, DataConsumer> rec = (RangeValue data1, DataConsumer ctx1) -> ctx1.consume((UdtDataType) ((OptionalDataType)_maxType).getComponentType(), data1);
    ctx.consume(_maxType, data, rec);     
    
};
private BiConsumer<ScalarDataType, DataConsumer> _maxSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _maxSupplierInner1.accept(obj.getMax(), ctx);
};
BiConsumer<Optional<String>, DataConsumer> _strPatternSupplierInner1 = (data, ctx) -> {
    BiConsumer<String, DataConsumer> rec = (String data1, DataConsumer ctx1) -> ctx1.consume((ScalarDataType) ((OptionalDataType)_strPatternType).getComponentType(), data1);
    ctx.consume(_strPatternType, data, rec);     
    
};
private BiConsumer<ScalarDataType, DataConsumer> _strPatternSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _strPatternSupplierInner1.accept(obj.getStrPattern(), ctx);
};
BiConsumer<Optional<DecimalPrecision>, DataConsumer> _precisionSupplierInner1 = (data, ctx) -> {
    BiConsumer<DecimalPrecision, DataConsumer> rec = (DecimalPrecision data1, DataConsumer ctx1) -> ctx1.consume((UdtDataType) ((OptionalDataType)_precisionType).getComponentType(), data1);
    ctx.consume(_precisionType, data, rec);     
    
};
private BiConsumer<ScalarDataType, DataConsumer> _precisionSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _precisionSupplierInner1.accept(obj.getPrecision(), ctx);
};
/**
 * Here the element writer calls a four-argument consume with the map type and separate key and
 * value writers, each encoding a string with the map's key or value scalar type.
 */
BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (data, ctx) -> {
    BiConsumer<Map<String,String>, DataConsumer> rec = (Map<String,String> data1, DataConsumer ctx1) -> {
        BiConsumer<String, DataConsumer> krec = (String s, DataConsumer dc) -> dc.consume((ScalarDataType)((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType()).getKeyType(), s);
        BiConsumer<String, DataConsumer> vrec = (String s, DataConsumer dc) -> dc.consume((ScalarDataType)((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType()).getValueType(), s);   
        ctx1.consume((MapDataType) ((OptionalDataType)_extendedAttribsType).getComponentType(), data1, krec, vrec);   
    };
    ctx.consume(_extendedAttribsType, data, rec);     
    
};
private BiConsumer<ScalarDataType, DataConsumer> _extendedAttribsSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _extendedAttribsSupplierInner1.accept(obj.getExtendedAttribs(), ctx);
};
BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (data, ctx) -> {
    BiConsumer<String, DataConsumer> rec = (String data1, DataConsumer ctx1) -> ctx1.consume((ScalarDataType) ((OptionalDataType)_typeDefNameType).getComponentType(), data1);
    ctx.consume(_typeDefNameType, data, rec);     
    
};
private BiConsumer<ScalarDataType, DataConsumer> _typeDefNameSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _typeDefNameSupplierInner1.accept(obj.getTypeDefName(), ctx);
};
/**
 * ScalarType goes through the two-argument consume, with no Optional wrapper or element writer.
 */
BiConsumer<ScalarType, DataConsumer> _scalarTypeSupplierInner1 = (data, ctx) -> ctx.consume(_scalarTypeType, data);
private BiConsumer<ScalarDataType, DataConsumer> _scalarTypeSupplier = (rec, ctx) -> {
    ScalarDataType obj = (ScalarDataType)rec;
    _scalarTypeSupplierInner1.accept(obj.getScalarType(), ctx);
};




    /**
     * Looks up the FieldMeta by exact, case-sensitive name, for example "ExtendedAttribs" but not
     * "extendedAttribs". A name missing from the map makes get return null, so getSupplier then
     * throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<ScalarDataType,DataConsumer>> getFieldSupplier(String name)
    {
        return _fieldsMeta_.get(name).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, but returns the reader that fills a builder from a
     * DataSupplier.
     */
    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name)
    {
        return _fieldsMeta_.get(name).getConsumer();
    }




/**
 * Arguments in order are the record-level writer, the builder-level reader, the inner Optional
 * writer and reader, the declared type and the field name; every field here passes
 * Optional.empty() as the last argument.
 */
public FieldMeta minMeta = new FieldMeta<>( 
    Optional.of(_minSupplier),
    Optional.of(_minConsumer),
    Optional.of(_minSupplierInner1),
    Optional.of(_minConsumerInner1),
    _minType,
    "min",
    Optional.empty()
);


public FieldMeta maxMeta = new FieldMeta<>( 
    Optional.of(_maxSupplier),
    Optional.of(_maxConsumer),
    Optional.of(_maxSupplierInner1),
    Optional.of(_maxConsumerInner1),
    _maxType,
    "max",
    Optional.empty()
);


public FieldMeta strPatternMeta = new FieldMeta<>( 
    Optional.of(_strPatternSupplier),
    Optional.of(_strPatternConsumer),
    Optional.of(_strPatternSupplierInner1),
    Optional.of(_strPatternConsumerInner1),
    _strPatternType,
    "strPattern",
    Optional.empty()
);


public FieldMeta precisionMeta = new FieldMeta<>( 
    Optional.of(_precisionSupplier),
    Optional.of(_precisionConsumer),
    Optional.of(_precisionSupplierInner1),
    Optional.of(_precisionConsumerInner1),
    _precisionType,
    "precision",
    Optional.empty()
);


public FieldMeta extendedAttribsMeta = new FieldMeta<>( 
    Optional.of(_extendedAttribsSupplier),
    Optional.of(_extendedAttribsConsumer),
    Optional.of(_extendedAttribsSupplierInner1),
    Optional.of(_extendedAttribsConsumerInner1),
    _extendedAttribsType,
    "ExtendedAttribs",
    Optional.empty()
);


public FieldMeta typeDefNameMeta = new FieldMeta<>( 
    Optional.of(_typeDefNameSupplier),
    Optional.of(_typeDefNameConsumer),
    Optional.of(_typeDefNameSupplierInner1),
    Optional.of(_typeDefNameConsumerInner1),
    _typeDefNameType,
    "TypeDefName",
    Optional.empty()
);


/**
 * Unlike the other six, scalarTypeMeta carries the plain enum type, so its inner reader yields a
 * ScalarType rather than an Optional.
 */
public FieldMeta scalarTypeMeta = new FieldMeta<>( 
    Optional.of(_scalarTypeSupplier),
    Optional.of(_scalarTypeConsumer),
    Optional.of(_scalarTypeSupplierInner1),
    Optional.of(_scalarTypeConsumerInner1),
    _scalarTypeType,
    "ScalarType",
    Optional.empty()
);


    @Override public boolean hasBuilder() { return true; }

    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }

    /**
     * Both overloads create the default builder implementation directly; only the static
     * ScalarDataType.builder(IBuilderConfig) consults a custom builder factory.
     */
    @Override public ScalarDataType$ScalarDataTypeBuilder builder() { return new ScalarDataType$_ScalarDataTypeBuilderImpl(); }
    @Override public ScalarDataType$ScalarDataTypeBuilder builder(IBuilderConfig bf) { return new ScalarDataType$_ScalarDataTypeBuilderImpl(bf); }

    

    /**
     * init runs in the constructor body, after all instance field initializers, so the FieldMeta
     * objects and _fieldsMeta_ already exist when it is called.
     */
    public ScalarDataType$ScalarDataTypeDescriptor() {
        super.init();
    }

    /**
     * Built from an empty map and wrapped read-only, so getAsserts returns an empty map that
     * callers cannot modify.
     */
    protected Map <String,Assert> _asserts_ = Collections.unmodifiableMap(
        new ScalarDataType$ScalarDataTypeDescriptor$1(this)
    );

    /**
     * This field must stay declared after the seven FieldMeta fields. Initializers run top to
     * bottom and the map copies their current values, so declaring it above them would store
     * nulls.
     */
    protected Map<String,FieldMeta<ScalarDataType>> _fieldsMeta_ = Collections.unmodifiableMap(
        new ScalarDataType$ScalarDataTypeDescriptor$2(this)
    );
    @Override
    public UdtDataType getUdtDataType()
    {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts()
    {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<ScalarDataType>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }

    
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel()
    {
        return Optional.empty();
    }
    

    /**
     * Inverse of the FIELD_ID_ constants; for example, fieldIdName(4) returns "ExtendedAttribs".
     * Ids outside 0 to 6 reach the default branch.
     */
    @Override
    public String fieldIdName(int id) {
        switch(id) {
    
            case 0: return "min";
    
            case 1: return "max";
    
            case 2: return "strPattern";
    
            case 3: return "precision";
    
            case 4: return "ExtendedAttribs";
    
            case 5: return "TypeDefName";
    
            case 6: return "ScalarType";
    
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }


    
  @Override
  public boolean hasAbstractTypeFieldsInClosure()
  {
	
	return true;
  }
  

  @Override
  public Set<String> getImmediateDescendants()
  {
		return Collections.emptySet();
  }

	
  @Override
  public Optional<Map<String, Expression>> getAnnotations()
  {
	return Optional.empty();
  }

	

    /**
     * Builds a new empty set on each call, so anything a caller adds to the result does not carry
     * over to later calls.
     */
    @Override
    public Set<ModifierType> getModifiers()
    {
        return new ScalarDataType$ScalarDataTypeDescriptor$3(this);
    }

    /**
     * The checksum is a constant literal; it is not computed from the fields described here.
     */
    @Override
    public String getChecksum() {
        return "ef043735:fd34056e";
    }
}
