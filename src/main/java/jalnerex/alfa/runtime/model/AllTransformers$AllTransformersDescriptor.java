/*
 * Describes the AllTransformers record type to the runtime: its type name, field ids and names,
 * field data types, and lambdas per field. Some lambdas read a field from a DataSupplier into a
 * builder; others write an object's field to a DataConsumer. Each field's type and lambdas are
 * bundled in a FieldMeta, and _fieldsMeta_ maps field names to them. One shared INSTANCE is used
 * by the builder and the record classes. Field initializers depend on declaration order: type
 * objects come first, then the lambdas that read them, then the FieldMeta objects, and last the
 * map that holds them.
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

public final  class AllTransformers$AllTransformersDescriptor extends DefaultTypeDescriptor {
    /**
     * Must stay declared above INSTANCE. Static fields initialize in textual order, and
     * constructing INSTANCE builds _asUdtType_ from TYPE_NAME, which would otherwise still be
     * null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.AllTransformers";

    public static AllTransformers$AllTransformersDescriptor INSTANCE =
            new AllTransformers$AllTransformersDescriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();
    /**
     * Field ids double as bit positions in the builder's missing-field BitSet and as the cases in
     * fieldIdName: Names is 0 and UdtUsages is 1.
     */
    public static final short FIELD_ID_NAMES = 0;

    public static final String FIELD_NAMES = "Names";

    public static final short FIELD_ID_UDTUSAGES = 1;

    public static final String FIELD_UDTUSAGES = "UdtUsages";



    /**
     * Names maps a string key, labeled TransformName, to a MethodSignature record. The lambdas
     * below read their key and value types back out of this object, so it must be initialized
     * before them.
     */
    private MapDataType _namesType = MapDataType.builder()
                                                          .setKeyType(ScalarDataType.builder()
                                                                              .setScalarType(ScalarType.stringType)
                                                                              .build()
                                                          )
                                                          .setKeyName(
                                                                  Optional.of(
                                                                          "TransformName"
                                                                  )
                                                          )
                                                          .setValueType(UdtDataType.builder()
                                                                                .setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodSignature")
                                                                                .setUdtType(UdtMetaType.recordType)
                                                                                .build()
                                                          )
                                                          .build();



    /**
     * UdtUsages nests two maps. An unlabeled string key maps to an inner map whose string keys are
     * labeled TransformName and whose values are the UdtTransformUsageType enum.
     */
    private MapDataType _udtUsagesType = MapDataType.builder()
                                                          .setKeyType(ScalarDataType.builder()
                                                                              .setScalarType(ScalarType.stringType)
                                                                              .build()
                                                          )
                    .setValueType(MapDataType.builder()
                                                    .setKeyType(ScalarDataType.builder()
                                                                        .setScalarType(ScalarType.stringType)
                                                                        .build()
                                                    )
                                                    .setKeyName(
                                                            Optional.of(
                                                                    "TransformName"
                                                            )
                                                    )
                                                    .setValueType(UdtDataType.builder()
                                                                          .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtTransformUsageType")
                                                                          .setUdtType(UdtMetaType.enumType)
                                                                          .build()
                                                    )
                                                    .build()
                                    )
                                                          .build();



    /**
     * Reads one Names map from a DataSupplier. mapValue drives the iteration, calling the key
     * function for each string key and the value function for each value, whose generic object
     * result is cast to MethodSignature. The naming is inverted here: "consumer" lambdas read from
     * a supplier into a builder.
     */
    Function<DataSupplier, Map<String, MethodSignature>> _namesConsumerInner1 =
    (ds) -> {
        Function<DataSupplier, String> _driverKeyFn = (ds1) -> ds1.stringValue((ScalarDataType)_namesType.getKeyType());
        Function<DataSupplier, MethodSignature> _driverValueFn = (ds1) -> (MethodSignature) ds1.objectValue((UdtDataType)_namesType.getValueType());
        return ds.mapValue(_namesType, _driverKeyFn, _driverValueFn);
    };

    /**
     * Field-level reader registered in namesMeta. It merges the decoded map through putAllNames,
     * so entries already on the builder stay unless the same key arrives again.
     */
    BiConsumer<AllTransformers$_AllTransformersBuilderImpl,DataSupplier> _namesConsumer =
    (b,ds) -> {
        b.putAllNames(_namesConsumerInner1.apply(ds));
    };
    /**
     * Same pattern one level deeper: the outer value function itself calls mapValue with the inner
     * MapDataType, so each outer entry decodes a whole inner map of enum values.
     */
    Function<DataSupplier, Map<String, Map<String, UdtTransformUsageType>>> _udtUsagesConsumerInner1 =
    (ds) -> {
        Function<DataSupplier, String> _driverKeyFn = (ds1) -> ds1.stringValue((ScalarDataType)_udtUsagesType.getKeyType());
        Function<DataSupplier, Map<String, UdtTransformUsageType>> _driverValueFn = (ds1) -> {
                Function<DataSupplier, String> _driverKeyFn1 = (ds2) -> ds2.stringValue((ScalarDataType)((MapDataType)_udtUsagesType.getValueType()).getKeyType());
                Function<DataSupplier, UdtTransformUsageType> _driverValueFn1 = (ds2) -> (UdtTransformUsageType) ds2.objectValue((UdtDataType)((MapDataType)_udtUsagesType.getValueType()).getValueType());
                return ds1.mapValue((MapDataType)_udtUsagesType.getValueType(), _driverKeyFn1, _driverValueFn1);
        };
        return ds.mapValue(_udtUsagesType, _driverKeyFn, _driverValueFn);
    };

    /**
     * Merging through putAllUdtUsages also clears the UdtUsages missing flag on the builder.
     */
    BiConsumer<AllTransformers$_AllTransformersBuilderImpl,DataSupplier> _udtUsagesConsumer =
    (b,ds) -> {
        b.putAllUdtUsages(_udtUsagesConsumerInner1.apply(ds));
    };
    /**
     * Writes a Names map by handing the map, a key callback and a value callback to the
     * DataConsumer, which calls them for each entry. The builder's build method references this
     * field, so it cannot be private.
     */
    BiConsumer<java.util.Map<String, MethodSignature>,DataConsumer> _namesSupplierInner1 =
            (maps,ds) -> {
        BiConsumer<String,DataConsumer> _driverKeyFn = (s,dc) -> {
            dc.consume((ScalarDataType)_namesType.getKeyType(), s);
        };
        BiConsumer<MethodSignature,DataConsumer> _driverValueFn = (s,dc) -> {
            dc.consume((UdtDataType)_namesType.getValueType(), s);
        };
                ds.consume(_namesType, maps,
                        _driverKeyFn,
                        _driverValueFn
                );
            };
    /**
     * Object-level writer stored in namesMeta. It fetches the map with getNames and delegates to
     * _namesSupplierInner1.
     */
    private BiConsumer<AllTransformers,DataConsumer> _namesSupplier =
    (b,ds) -> {
        _namesSupplierInner1.accept(b.getNames(), ds);
    };


    /**
     * Writes the nested UdtUsages map. For each outer entry, the value callback issues its own map
     * consume with inner key and enum value callbacks, mirroring _udtUsagesConsumerInner1.
     */
    BiConsumer<Map<String, Map<String, UdtTransformUsageType>>, DataConsumer> _udtUsagesSupplierInner1 =
    (maps, ds) -> {
        BiConsumer<String, DataConsumer> _driverKeyFn = (s, dc) -> {
            dc.consume((ScalarDataType) _udtUsagesType.getKeyType(), s);
        };
        BiConsumer<Map<String, UdtTransformUsageType>, DataConsumer> _driverValueFn = (s, dc) -> {
            BiConsumer<String, DataConsumer> _driverKeyFn1 = (s1, dc1) -> {
                dc1.consume((ScalarDataType) ((MapDataType) _udtUsagesType.getValueType()).getKeyType(), s1);
            };
            BiConsumer<UdtTransformUsageType, DataConsumer> _driverValueFn1 = (s1, dc1) -> {
                dc1.consume((UdtDataType) ((MapDataType) _udtUsagesType.getValueType()).getValueType(), s1);
            };
            dc.consume((MapDataType) _udtUsagesType.getValueType(), s, _driverKeyFn1, _driverValueFn1
            );
        };
        ds.consume(_udtUsagesType, maps,
                _driverKeyFn,
                _driverValueFn
        );
    };
    private BiConsumer<AllTransformers,DataConsumer> _udtUsagesSupplier =
    (b,ds) -> {
        _udtUsagesSupplierInner1.accept(b.getUdtUsages(), ds);
    };



    /**
     * Looks up by field name, such as FIELD_NAMES, not by numeric id. For a name absent from
     * _fieldsMeta_, get returns null and calling getSupplier on it throws NullPointerException.
     */
    @Override
    public Optional<BiConsumer<AllTransformers, DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * Declared after the lambdas it wraps. Optional.of rejects null and instance fields initialize
     * in textual order, so moving this above them would fail at construction.
     */
    public FieldMeta namesMeta = new FieldMeta(
                        Optional.of(_namesSupplier), 
                        Optional.of(_namesConsumer), 
                                                            Optional.of(_namesSupplierInner1), 
                                    Optional.of(_namesConsumerInner1), 
                        _namesType,
                        FIELD_NAMES,
                        Optional.empty());

    public FieldMeta udtUsagesMeta = new FieldMeta(
                        Optional.of(_udtUsagesSupplier), 
                        Optional.of(_udtUsagesConsumer), 
                                                            Optional.of(_udtUsagesSupplierInner1), 
                                    Optional.of(_udtUsagesConsumerInner1), 
                        _udtUsagesType,
                        FIELD_UDTUSAGES,
                        Optional.empty());

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a new builder with both fields marked missing. The config overload uses
     * the given IBuilderConfig instead of BuilderConfig.getInstance().
     */
    @Override
    public AllTransformers$AllTransformersBuilder builder() {
        return new AllTransformers$_AllTransformersBuilderImpl();
    }

    @Override
    public AllTransformers$AllTransformersBuilder builder(IBuilderConfig config) {
        return new AllTransformers$_AllTransformersBuilderImpl(config);
    }

    /**
     * Every field initializer of this class has already run when this body executes, so
     * _fieldsMeta_ and _asserts_ are filled before init is called.
     */
    public AllTransformers$AllTransformersDescriptor() {
        super.init();
    }

    /**
     * No assertions are defined for this type, so the map is empty. The unmodifiable wrapper stops
     * callers of getAsserts from adding entries.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
            new LinkedHashMap<String, Assert>() {{

            }}
    );

    /**
     * LinkedHashMap keeps insertion order, so iterating the field metadata yields Names then
     * UdtUsages, matching ids 0 and 1. Because this is initialized after namesMeta and
     * udtUsagesMeta, neither value is null.
     */
    protected Map<String, FieldMeta<AllTransformers>> _fieldsMeta_ = Collections.unmodifiableMap(
            new LinkedHashMap<String, FieldMeta<AllTransformers>>() {{
                put(FIELD_NAMES, namesMeta);
                put(FIELD_UDTUSAGES, udtUsagesMeta);
            }}
    );

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<AllTransformers>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        
        // No entity key model, matching get$key returning empty on the record.
        return Optional.empty();
    }

    /**
     * Maps a numeric id back to its field name. For example, 1 gives "UdtUsages", while 2 or any
     * other unlisted id throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {
            
            case FIELD_ID_NAMES: return FIELD_NAMES;
            
            case FIELD_ID_UDTUSAGES: return FIELD_UDTUSAGES;
            
            default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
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
     * Returns a new empty mutable set on each call, so a caller's changes are not seen by later
     * calls.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>(){
            
        };
    }

    @Override
    public String getChecksum() {
        return "610cc86e:" ;
    }
}
