/*
 * Describes the DQCommand record type at runtime. For each of its seven fields it holds the
 * declared data type and two lambdas. A consumer lambda reads the value from a DataSupplier and
 * passes it to the matching setter on a DQCommand$_DQCommandBuilderImpl. A supplier lambda takes
 * the value from a DQCommand getter and hands it, with its type, to a DataConsumer. These pieces
 * are bundled into one FieldMeta per field and collected in field-id order in _fieldsMeta_, which
 * the lookup methods read; one shared descriptor is exposed as INSTANCE.
 */
package jalnerex.alfa.runtime.spark.model;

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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.SetDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class DQCommand$DQCommandDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME must stay declared above INSTANCE. It is not final, so it is not a compile-time
     * constant, and static fields initialise in textual order; if INSTANCE came first, _asUdtType_
     * would be built while TYPE_NAME was still null.
     */
    public static String TYPE_NAME= "jalnerex.alfa.runtime.spark.model.DQCommand";

    public static DQCommand$DQCommandDescriptor INSTANCE = new DQCommand$DQCommandDescriptor();


    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();


    
    /**
     * Field ids run from 0 to 6 in declaration order, and each is paired with the name constant
     * below it; they must match the cases in fieldIdName.
     */
    public static final short FIELD_ID_REQUESTID = 0;

    public static final String FIELD_REQUESTID = "requestId";
    public static final short FIELD_ID_MASTER = 1;

    public static final String FIELD_MASTER = "master";
    public static final short FIELD_ID_SPARKCONFS = 2;

    public static final String FIELD_SPARKCONFS = "sparkConfs";
    public static final short FIELD_ID_SOURCESPEC = 3;

    public static final String FIELD_SOURCESPEC = "sourceSpec";
    public static final short FIELD_ID_LOGLEVEL = 4;

    public static final String FIELD_LOGLEVEL = "logLevel";
    public static final short FIELD_ID_REFERENCEDSPECS = 5;

    public static final String FIELD_REFERENCEDSPECS = "referencedSpecs";
    public static final short FIELD_ID_OUTPUTSPEC = 6;

    public static final String FIELD_OUTPUTSPEC = "outputSpec";

    /**
     * requestId, master, sourceSpec and logLevel are declared without an OptionalDataType wrapper,
     * while sparkConfs, referencedSpecs and outputSpec are wrapped in one.
     */
    private ScalarDataType _requestIdType = ScalarDataType.builder().setScalarType(ScalarType.uuidType).build();

    private ScalarDataType _masterType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    /**
     * An optional map from string to string. The nested map, key and value types built here are
     * the ones cast back out in the sparkConfs reader and writer lambdas, so changing this type
     * means changing those casts as well.
     */
    private OptionalDataType _sparkConfsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    private UdtDataType _sourceSpecType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.spark.model.DataFrameSpec").setUdtType(UdtMetaType.recordType).build();

    private ScalarDataType _logLevelType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    private OptionalDataType _referencedSpecsType = OptionalDataType.builder().setComponentType(SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.spark.model.ReferenceSpec").setUdtType(UdtMetaType.recordType).build()).build()).build();

    private OptionalDataType _outputSpecType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.spark.model.OutputDataFrameSpec").setUdtType(UdtMetaType.recordType).build()).build();
    
    /**
     * Each field gets a pair of read lambdas. The Inner1 function pulls the bare value from a
     * DataSupplier using the field's type, and the BiConsumer calls the builder's setter with it.
     */
    Function<DataSupplier, UUID> _requestIdConsumerInner1 = e -> (e).uuidValue(_requestIdType);
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _requestIdConsumer = (x, y) -> x.setRequestId(  _requestIdConsumerInner1.apply(y) );
    
    
    
    Function<DataSupplier, String> _masterConsumerInner1 = e -> (e).stringValue(_masterType);
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _masterConsumer = (x, y) -> x.setMaster(  _masterConsumerInner1.apply(y) );
    
    
    
    /**
     * Reads the value in layers. optionalValue receives the optional type and a function for the
     * present case, and that function calls mapValue with the map type plus one reader for keys
     * and one for values, each reading a string.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _sparkConfsConsumerInner1 = e -> (e).optionalValue(_sparkConfsType, (e1) -> e1.mapValue((MapDataType)_sparkConfsType.getComponentType(),(ek)->ek.stringValue((ScalarDataType)((MapDataType)_sparkConfsType.getComponentType()).getKeyType()),(ev)->ev.stringValue((ScalarDataType)((MapDataType)_sparkConfsType.getComponentType()).getValueType())) );
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _sparkConfsConsumer = (x, y) -> x.setSparkConfs(  _sparkConfsConsumerInner1.apply(y) );
    
    
    
    /**
     * objectValue yields a general object that is cast to DataFrameSpec. The cast relies on the
     * supplier producing an instance of the record named in _sourceSpecType.
     */
    Function<DataSupplier, DataFrameSpec> _sourceSpecConsumerInner1 = e -> (DataFrameSpec)( (e).objectValue(_sourceSpecType));
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _sourceSpecConsumer = (x, y) -> x.setSourceSpec(  _sourceSpecConsumerInner1.apply(y) );
    
    
    
    Function<DataSupplier, String> _logLevelConsumerInner1 = e -> (e).stringValue(_logLevelType);
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _logLevelConsumer = (x, y) -> x.setLogLevel(  _logLevelConsumerInner1.apply(y) );
    
    
    
    /**
     * Three layers: the optional wrapper, then a set read through setValue, then each element read
     * as an object of the ReferenceSpec record type and cast to ReferenceSpec.
     */
    Function<DataSupplier, Optional<Set<ReferenceSpec>>> _referencedSpecsConsumerInner1 = e -> (e).optionalValue(_referencedSpecsType, (e1) -> e1.setValue((SetDataType)_referencedSpecsType.getComponentType(), (e2)->(ReferenceSpec)( (e2).objectValue((UdtDataType)((SetDataType)_referencedSpecsType.getComponentType()).getComponentType())) ) );
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _referencedSpecsConsumer = (x, y) -> x.setReferencedSpecs(  _referencedSpecsConsumerInner1.apply(y) );
    
    
    
    Function<DataSupplier, Optional<OutputDataFrameSpec>> _outputSpecConsumerInner1 = e -> (e).optionalValue(_outputSpecType, (e1) -> (OutputDataFrameSpec)( (e1).objectValue((UdtDataType)_outputSpecType.getComponentType())) );
    
    BiConsumer<DQCommand$_DQCommandBuilderImpl, DataSupplier> _outputSpecConsumer = (x, y) -> x.setOutputSpec(  _outputSpecConsumerInner1.apply(y) );
    
    
    
    /**
     * Write side. Each Inner1 BiConsumer passes a bare value and its type to DataConsumer.consume,
     * and the outer BiConsumer first fetches that value from the DQCommand getter.
     */
    BiConsumer<UUID, DataConsumer> _requestIdSupplierInner1 = (v, k) -> k.consume(this._requestIdType,v);
    
    private BiConsumer<DQCommand, DataConsumer> _requestIdSupplier = (x,y) -> _requestIdSupplierInner1.accept(x.getRequestId(), y);
    
    
    BiConsumer<String, DataConsumer> _masterSupplierInner1 = (v, k) -> k.consume(this._masterType,v);
    
    private BiConsumer<DQCommand, DataConsumer> _masterSupplier = (x,y) -> _masterSupplierInner1.accept(x.getMaster(), y);
    
    
    /**
     * Mirrors the sparkConfs reader. consume takes the optional type, the Optional value and a
     * callback for the contained map; that callback in turn passes one callback for each key and
     * one for each value, all typed as strings.
     */
    BiConsumer<Optional<Map<String,String>>, DataConsumer> _sparkConfsSupplierInner1 = (v, k) -> k.consume((OptionalDataType)_sparkConfsType,v,(ev,ek)->ek.consume((MapDataType)_sparkConfsType.getComponentType(),ev, (ev1,ek1)->ek1.consume((ScalarDataType)((MapDataType)_sparkConfsType.getComponentType()).getKeyType(),ev1),(ev2,ek2)->ek2.consume((ScalarDataType)((MapDataType)_sparkConfsType.getComponentType()).getValueType(),ev2)));
    
    private BiConsumer<DQCommand, DataConsumer> _sparkConfsSupplier = (x,y) -> _sparkConfsSupplierInner1.accept(x.getSparkConfs(), y);
    
    
    BiConsumer<DataFrameSpec, DataConsumer> _sourceSpecSupplierInner1 = (v, k) -> k.consume(this._sourceSpecType,v);
    
    private BiConsumer<DQCommand, DataConsumer> _sourceSpecSupplier = (x,y) -> _sourceSpecSupplierInner1.accept(x.getSourceSpec(), y);
    
    
    BiConsumer<String, DataConsumer> _logLevelSupplierInner1 = (v, k) -> k.consume(this._logLevelType,v);
    
    private BiConsumer<DQCommand, DataConsumer> _logLevelSupplier = (x,y) -> _logLevelSupplierInner1.accept(x.getLogLevel(), y);
    
    
    /**
     * Uses the same layering: the optional callback consumes the set, and the set callback
     * consumes each element with the ReferenceSpec record type.
     */
    BiConsumer<Optional<Set<ReferenceSpec>>, DataConsumer> _referencedSpecsSupplierInner1 = (v, k) -> k.consume((OptionalDataType)_referencedSpecsType,v,(ev,ek)->ek.consume((SetDataType)_referencedSpecsType.getComponentType(),ev, (ev1,ek1)->ek1.consume((UdtDataType)((SetDataType)_referencedSpecsType.getComponentType()).getComponentType(),ev1)));
    
    private BiConsumer<DQCommand, DataConsumer> _referencedSpecsSupplier = (x,y) -> _referencedSpecsSupplierInner1.accept(x.getReferencedSpecs(), y);
    
    
    BiConsumer<Optional<OutputDataFrameSpec>, DataConsumer> _outputSpecSupplierInner1 = (v, k) -> k.consume((OptionalDataType)_outputSpecType,v,(ev1,ek)->ek.consume((UdtDataType)_outputSpecType.getComponentType(),ev1));
    
    private BiConsumer<DQCommand, DataConsumer> _outputSpecSupplier = (x,y) -> _outputSpecSupplierInner1.accept(x.getOutputSpec(), y);
    
    
    /**
     * Each FieldMeta bundles, for one field, the object-level supplier and consumer, the
     * value-level Inner1 supplier and consumer, the field's data type and its name.
     */
    public FieldMeta requestIdMeta = new FieldMeta<>(Optional.of(_requestIdSupplier), Optional.of(_requestIdConsumer), Optional.of(_requestIdSupplierInner1), Optional.of(_requestIdConsumerInner1), _requestIdType, FIELD_REQUESTID, Optional.empty());

    public FieldMeta masterMeta = new FieldMeta<>(Optional.of(_masterSupplier), Optional.of(_masterConsumer), Optional.of(_masterSupplierInner1), Optional.of(_masterConsumerInner1), _masterType, FIELD_MASTER, Optional.empty());

    public FieldMeta sparkConfsMeta = new FieldMeta<>(Optional.of(_sparkConfsSupplier), Optional.of(_sparkConfsConsumer), Optional.of(_sparkConfsSupplierInner1), Optional.of(_sparkConfsConsumerInner1), _sparkConfsType, FIELD_SPARKCONFS, Optional.empty());

    public FieldMeta sourceSpecMeta = new FieldMeta<>(Optional.of(_sourceSpecSupplier), Optional.of(_sourceSpecConsumer), Optional.of(_sourceSpecSupplierInner1), Optional.of(_sourceSpecConsumerInner1), _sourceSpecType, FIELD_SOURCESPEC, Optional.empty());

    public FieldMeta logLevelMeta = new FieldMeta<>(Optional.of(_logLevelSupplier), Optional.of(_logLevelConsumer), Optional.of(_logLevelSupplierInner1), Optional.of(_logLevelConsumerInner1), _logLevelType, FIELD_LOGLEVEL, Optional.empty());

    public FieldMeta referencedSpecsMeta = new FieldMeta<>(Optional.of(_referencedSpecsSupplier), Optional.of(_referencedSpecsConsumer), Optional.of(_referencedSpecsSupplierInner1), Optional.of(_referencedSpecsConsumerInner1), _referencedSpecsType, FIELD_REFERENCEDSPECS, Optional.empty());

    public FieldMeta outputSpecMeta = new FieldMeta<>(Optional.of(_outputSpecSupplier), Optional.of(_outputSpecConsumer), Optional.of(_outputSpecSupplierInner1), Optional.of(_outputSpecConsumerInner1), _outputSpecType, FIELD_OUTPUTSPEC, Optional.empty());

     /**
      * No asserts are registered for this type, so the map is empty and read-only.
      */
     protected Map<String, Assert> _asserts_ =  Collections.unmodifiableMap( 
            new java.util.LinkedHashMap<String, Assert>()
    );
    
    /**
     * LinkedHashMap keeps insertion order, so iteration runs from requestId through outputSpec,
     * matching the field ids. The initialiser reads the meta fields above, so this map must stay
     * declared after them.
     */
    protected Map<String, FieldMeta<DQCommand>> _fieldsMeta_ =   Collections.unmodifiableMap( 
                new java.util.LinkedHashMap<String, FieldMeta<DQCommand>>() { {
           
    put(FIELD_REQUESTID, requestIdMeta);
    put(FIELD_MASTER, masterMeta);
    put(FIELD_SPARKCONFS, sparkConfsMeta);
    put(FIELD_SOURCESPEC, sourceSpecMeta);
    put(FIELD_LOGLEVEL, logLevelMeta);
    put(FIELD_REFERENCEDSPECS, referencedSpecsMeta);
    put(FIELD_OUTPUTSPEC, outputSpecMeta);
    
                }}    );
    
    
    @Override
    public Optional<BiConsumer<DQCommand,DataConsumer>> getFieldSupplier(String field) {
        // The name must be one of the FIELD_* name constants, because get returns null for any
        // other key and getSupplier is then called on that result.
        return _fieldsMeta_.get(field).getSupplier();
    }
    

    @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String field) {
        // Does the same lookup for the read side and has the same requirement on the field name.
        return _fieldsMeta_.get(field).getConsumer();
    }

    @Override
    public boolean hasBuilder() {
        return true;
    }



    @Override
    public boolean convertableToBuilder() {
        return true;
    }


    @Override
    public DQCommand$DQCommandBuilder builder() {
        // Creates a new builder with no config on each call; the overload below passes the given
        // config through.
        return new DQCommand$_DQCommandBuilderImpl();
    }


    @Override
    public DQCommand$DQCommandBuilder builder(IBuilderConfig config) {
        return new DQCommand$_DQCommandBuilderImpl(config);
    }

    /**
     * init runs in the constructor body, after every field initialiser above has run, so any field
     * of this object it reads is already set.
     */
    public DQCommand$DQCommandDescriptor() {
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
    public Map<String, FieldMeta<DQCommand>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        // DQCommand has no key type.
        return Optional.empty();
    }


    @Override
    public String fieldIdName(int id) {
        // Maps a numeric id back to its field name; for example, 3 gives "sourceSpec". Any id
        // outside 0 to 6, such as 7 or -1, throws AlfaRuntimeException.
        switch (id) {
            case 0:
            return FIELD_REQUESTID;
            case 1:
            return FIELD_MASTER;
            case 2:
            return FIELD_SPARKCONFS;
            case 3:
            return FIELD_SOURCESPEC;
            case 4:
            return FIELD_LOGLEVEL;
            case 5:
            return FIELD_REFERENCEDSPECS;
            case 6:
            return FIELD_OUTPUTSPEC;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }


    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Agrees with the field types above, where every referenced UDT is declared as a record
        // type.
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

  
    




    @Override
    public Set<ModifierType> getModifiers() {
        // Builds a new empty set on each call, so callers never share one instance; this type has
        // no modifiers.
        return  new HashSet<ModifierType>() {{
        }};
    }



  @Override
  public String getChecksum() {
    return "48e5a858:25d700c1";
  }

}
