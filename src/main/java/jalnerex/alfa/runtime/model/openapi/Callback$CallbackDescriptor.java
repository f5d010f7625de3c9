/*
 * Describes the Callback record at run time: its record type name, its single field "paths", a map
 * from string to string, and the functions that move that field between a DataSupplier, a builder,
 * a Callback and a DataConsumer. Reading goes through _pathsConsumerInner1, which decodes a map,
 * and then _pathsConsumer, which merges that map into a builder. Writing goes through
 * _pathsSupplier, which takes getPaths and hands it to _pathsSupplierInner1. pathsMeta bundles
 * these functions, and the table from Callback$CallbackDescriptor$2 exposes it under "paths".
 */
package jalnerex.alfa.runtime.model.openapi;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final  class Callback$CallbackDescriptor
    extends DefaultTypeDescriptor {

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Callback";

    public static Callback$CallbackDescriptor INSTANCE = new
        Callback$CallbackDescriptor ();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Callback")
        .build();

    /**
     * Index 0 is the bit the builder clears when paths is set, and the id that fieldIdName maps
     * back to "paths".
     */
    public final static short FIELD_ID_PATHS = 0;

    public static final String FIELD_PATHS = "paths";

    /**
     * Key and value are both string scalars; the reading and writing lambdas below take their key
     * and value types from this map type.
     */
    private MapDataType _pathsType =
    MapDataType.builder().setKeyType(
        ScalarDataType.builder().setScalarType(
            ScalarType.stringType)
        .build()
    ).setValueType(
        ScalarDataType.builder().setScalarType(
            ScalarType.stringType)
        .build()
    ).build();

    /**
     * Decodes a map from a DataSupplier, reading each key and each value as a string with the
     * scalar types stored in _pathsType.
     */
    Function<DataSupplier, Map<String, String>> _pathsConsumerInner1 = (
        ds ->  ds.mapValue(_pathsType,
        (DataSupplier f1) -> f1.stringValue((ScalarDataType)_pathsType.getKeyType()),
        (DataSupplier f2) -> f2.stringValue((ScalarDataType)_pathsType.getValueType()))
        );

    /**
     * Merges the decoded map into the builder with putAllPaths, so entries already in the builder
     * stay unless the same key arrives again.
     */
    BiConsumer<Callback$_CallbackBuilderImpl, DataSupplier> _pathsConsumer = ((Callback$_CallbackBuilderImpl ub,
    DataSupplier ds) -> 
        ub.putAllPaths(
        	_pathsConsumerInner1.apply(ds))
    );

    /**
     * Writes a map to a DataConsumer, passing one function for keys and one for values; both emit
     * strings typed from _pathsType. The builder's build also hands this function to
     * VectorCloner.immutableMap.
     */
    BiConsumer<Map<String, String>, DataConsumer> _pathsSupplierInner1 = (
        (map, consumer) -> {
        BiConsumer<String, DataConsumer> f1 = ((String val, DataConsumer mapConsumer) -> {
            mapConsumer.consume((ScalarDataType)_pathsType.getKeyType(), val);
        });

        BiConsumer<String, DataConsumer> f2 = ((String val, DataConsumer mapConsumer) -> {
            mapConsumer.consume((ScalarDataType)_pathsType.getValueType(), val);
        });

        consumer.consume(_pathsType, map, f1, f2);
    });

    private BiConsumer<Callback, DataConsumer> _pathsSupplier = 
        (obj, dc) -> _pathsSupplierInner1.accept(
        	obj.getPaths(), 
        	dc);
    
    /**
     * This method and getFieldConsumer look the name up in _fieldsMeta_, so the name must be a key
     * there; the only key is "paths".
     */
    @Override
    public Optional<BiConsumer<Callback, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }



    /**
     * Bundles the writer, the reader, the inner writer and inner reader, the type and the name for
     * paths, with no further option. It must stay below the lambdas it captures, because instance
     * initializers run in text order and a lambda field declared later would still be null here.
     */
    public com.jalnerex.alfa.runtime.FieldMeta pathsMeta =
        new com.jalnerex.alfa.runtime.FieldMeta<Callback>
            (
            Optional.of(_pathsSupplier),
            Optional.of(_pathsConsumer),
            Optional.of(_pathsSupplierInner1),
            Optional.of(_pathsConsumerInner1),
            _pathsType,
            FIELD_PATHS,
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
    public Callback$CallbackBuilder builder() {
        return new Callback$_CallbackBuilderImpl();
    }

    @Override
    public Callback$CallbackBuilder builder(IBuilderConfig builderConfig) {
        return new Callback$_CallbackBuilderImpl(builderConfig);
    }

    public Callback$CallbackDescriptor()
    {
        // init runs from the constructor body, after every field initializer in this class has
        // run, so the metadata and both tables are already set.
        super.init();
    }


    /**
     * Empty, so Callback has no asserts; the wrapper makes the table read-only.
     */
    protected Map<String, Assert> _asserts_ =

        Collections.unmodifiableMap(
            new Callback$CallbackDescriptor$1(
                this
            )
        );


    /**
     * Must stay after pathsMeta. Callback$CallbackDescriptor$2 reads pathsMeta while it is being
     * built, and if this field came first, "paths" would map to null.
     */
    protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<jalnerex.alfa.runtime.model.openapi.Callback>> _fieldsMeta_ =

        Collections.unmodifiableMap(
            new Callback$CallbackDescriptor$2(
                this
            )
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
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<jalnerex.alfa.runtime.model.openapi.Callback>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

   
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int fieldIDIdx) {
        // Only id 0 is known; any other id, such as 1, throws.
        switch (fieldIDIdx) {
            case FIELD_ID_PATHS : {
            return FIELD_PATHS;
        } 
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldIDIdx);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() { return false; }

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
        // Returns a new, empty set on every call, so changes a caller makes to one result do not
        // reach later calls.
        return new Callback$CallbackDescriptor$3(
            this
        );
    }


    @Override
    public String getChecksum() {
        return "bda51726:";
    }

}
