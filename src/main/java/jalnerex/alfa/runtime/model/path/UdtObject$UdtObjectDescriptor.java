/*
 * Describes the UdtObject record type to the runtime: its name, its two fields "Type" (a string)
 * and "Paths" (a string-to-PathElement map), and how each field moves between data streams and
 * objects. Each field is read from a DataSupplier into a builder or written from a record into a
 * DataConsumer. The per-field lambdas are bundled into FieldMeta objects, which are collected into
 * an unmodifiable map keyed by name. That map backs getFieldSupplier, getFieldConsumer and
 * getAllFieldsMeta. Instance field initializers run in textual order, so types, lambdas, FieldMeta
 * objects and maps are all ready before the constructor calls init(). Builders and records share
 * the single INSTANCE.
 */
package jalnerex.alfa.runtime.model.path;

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

public final class UdtObject$UdtObjectDescriptor extends DefaultTypeDescriptor  {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.path.UdtObject";
    /**
     * Declared after TYPE_NAME, which is not a compile-time constant, so the name is already
     * assigned when this instance builds _asUdtType_.
     */
    public static UdtObject$UdtObjectDescriptor INSTANCE = new UdtObject$UdtObjectDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    /**
     * Field ids double as bit positions in the builder's missing-field set, and fieldIdName maps
     * them back to names.
     */
    public static final short FIELD_ID_TYPE = 0;
    public static final String FIELD_TYPE = "Type";

    public static final short FIELD_ID_PATHS = 1;
    public static final String FIELD_PATHS = "Paths";

    private ScalarDataType _typeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * Keys are strings. Values are the PathElement union type, read and written as objects.
     */
    private MapDataType _pathsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement").setUdtType(UdtMetaType.unionType).build()).build();

    /**
     * Consumer lambdas pull a value from a DataSupplier and store it on a builder. The Inner1 form
     * only reads the value, so it can be reused without a builder.
     */
    Function<DataSupplier, String> _typeConsumerInner1 = (c) -> c.stringValue(_typeType);
    BiConsumer<UdtObject$_UdtObjectBuilderImpl, DataSupplier> _typeConsumer = (_instance, _supplier) -> _instance.setType(_typeConsumerInner1.apply(_supplier));

    /**
     * Reads a whole map, using the key type for string keys and the value type for PathElement
     * values. The result is merged through putAllPaths, so it does not replace entries the builder
     * already holds.
     */
    Function<DataSupplier, Map<String,PathElement>> _pathsConsumerInner1 = (c) -> { Function<DataSupplier,String> key = (c1) -> c1.stringValue((ScalarDataType)_pathsType.getKeyType()); Function<DataSupplier,PathElement> val = (c1) -> (PathElement) c1.objectValue((UdtDataType)_pathsType.getValueType()); return c.mapValue(_pathsType, key, val); };
    BiConsumer<UdtObject$_UdtObjectBuilderImpl, DataSupplier> _pathsConsumer = (_instance, _supplier) -> _instance.putAllPaths(_pathsConsumerInner1.apply(_supplier));

    /**
     * Supplier lambdas work the other way: they take a record's field value and hand it to a
     * DataConsumer along with the field's declared type.
     */
    BiConsumer<String, DataConsumer> _typeSupplierInner1 = (value, c) -> c.consume(_typeType, value);
    private BiConsumer<UdtObject, DataConsumer> _typeSupplier = (_instance, _supplier) -> _typeSupplierInner1.accept( _instance.getType(), _supplier);

    /**
     * The builder also passes this map writer to VectorCloner.immutableMap when it builds a
     * record.
     */
    BiConsumer<Map<String,PathElement>,DataConsumer> _pathsSupplierInner1 = (value,c) -> { BiConsumer<String,DataConsumer> key = (k, c1) -> c1.consume((ScalarDataType)_pathsType.getKeyType(), k); BiConsumer<PathElement,DataConsumer> val = (k, c1) -> c1.consume((UdtDataType)_pathsType.getValueType(), k); c.consume(_pathsType, value, key, val); };
    private BiConsumer<UdtObject, DataConsumer> _pathsSupplier = (_instance, _supplier) -> _pathsSupplierInner1.accept( _instance.getPaths(), _supplier);

    /**
     * fieldName must be "Type" or "Paths", because no other name has an entry in the map.
     */
    public Optional<BiConsumer<UdtObject, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Declared before _fieldsMeta_ so that both values are set when that map's initializer reads
     * them.
     */
    public FieldMeta typeMeta = new FieldMeta(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty());
    public FieldMeta pathsMeta = new FieldMeta(Optional.of(_pathsSupplier), Optional.of(_pathsConsumer), Optional.of(_pathsSupplierInner1), Optional.of(_pathsConsumerInner1), _pathsType, FIELD_PATHS, Optional.empty());

    public boolean hasBuilder(){
        return true;
    }

    public boolean convertableToBuilder(){
        return true;
    }

    public UdtObject$UdtObjectBuilder builder(){
        return new UdtObject$_UdtObjectBuilderImpl();
    }

    public UdtObject$UdtObjectBuilder builder(IBuilderConfig config){
        return new UdtObject$_UdtObjectBuilderImpl(config);
    }

    /**
     * super.init() runs only after every instance field initializer in the class has completed.
     */
    public UdtObject$UdtObjectDescriptor(){
        super.init();
    }

    /**
     * Backed by an empty map, so the record has no asserts. The unmodifiable wrapper stops callers
     * from adding any.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new UdtObject$UdtObjectDescriptor$1(this));

    /**
     * Unmodifiable view of the name-keyed FieldMeta map filled in by the helper class.
     */
    protected Map<String, FieldMeta<UdtObject>> _fieldsMeta_ = Collections.unmodifiableMap(new UdtObject$UdtObjectDescriptor$2(this));

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String,  FieldMeta<UdtObject>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        // UdtObject has no entity key, which matches get$key on the record returning empty.
        return Optional.empty();
    }

    @Override
    public String fieldIdName(int field) {
        // Maps a field id back to its name: 0 gives "Type" and 1 gives "Paths". Any other id, such
        // as 2, falls through to the exception.
        switch (field) {
            case FIELD_ID_TYPE:
               return FIELD_TYPE;

            case FIELD_ID_PATHS:
               return FIELD_PATHS;

        }
        throw new AlfaRuntimeException("Unknown field id " + field);
    }

  @Override
    public  boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

  @Override
    public Set<String> getImmediateDescendants(){
        return Collections.emptySet();
    }

  @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

      @Override
  public  Set<ModifierType> getModifiers() {
        // Returns a new empty set on each call, so a caller that changes it does not affect later
        // calls.
        return new UdtObject$UdtObjectDescriptor$3(this);
    }

  @Override
  public String getChecksum() {
     return "be2e69b1:";
  }

}
