/*
 * Defines a record pairing a key path element with a value path element, together with its builder
 * and its type descriptor. Instances are created by filling a _MapEntryBuilderImpl through
 * setKey/setValue, through modify, or through the descriptor's field consumers during
 * deserialization, and then calling build. build runs the mandatory-field check and then yields
 * either a _MapEntryConcrete or an object from a custom factory. _MapEntry__Base__ holds the two
 * fields shared by builder and record, so getters, get, toString and validate work on both.
 * MapEntryDescriptor.INSTANCE supplies field names, ids, data types and the per-field readers and
 * writers that serialization uses.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Path element representing an entry in map
 */
public interface  MapEntry extends com.jalnerex.alfa.runtime.Record  { 

    /**
     * Entry's key
     */
    public jalnerex.alfa.runtime.model.path.PathElement getKey();

    /**
     * Value for the above key
     */
    public jalnerex.alfa.runtime.model.path.PathElement getValue();

    /**
     * Uses the shared default config from BuilderConfig.getInstance(), through the one-argument
     * private constructor, and never consults a custom builder factory.
     */
    static MapEntryBuilder builder() { return new _MapEntryBuilderImpl();}

    /**
     * When the config carries a custom builder factory, the builder comes from that factory for
     * this type's descriptor and is cast to MapEntryBuilder; otherwise the default implementation
     * is created with the given config.
     */
    static MapEntryBuilder builder(IBuilderConfig bc)
    {
        if ( bc.getCustomBuilderFactory().isPresent())
            return (MapEntryBuilder) bc.getCustomBuilderFactory().get().builder(bc, MapEntry.MapEntryDescriptor.INSTANCE);
        else
            return new _MapEntryBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils.toBuilder to get a builder seeded from this record under the given
     * config; because of the unchecked cast, the caller chooses B, and a wrong choice fails with
     * ClassCastException where the result is assigned.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B  toBuilder(IBuilderConfig bc){ return (B)com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc, this); }

    /**
     * Same as the overload above, using the shared default config.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B  toBuilder(){ return toBuilder(BuilderConfig.getInstance()); }

    /**
     * Builder to mutatively (in place) construct MapEntry instances
     */
    public interface MapEntryBuilder extends com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.AlfaObject
    { 
        /**
         * Entry's key
         */
    public MapEntryBuilder setKey(jalnerex.alfa.runtime.model.path.PathElement key );
    public jalnerex.alfa.runtime.model.path.PathElement getKey();


        /**
         * Value for the above key
         */
    public MapEntryBuilder setValue(jalnerex.alfa.runtime.model.path.PathElement value );
    public jalnerex.alfa.runtime.model.path.PathElement getValue();


        public jalnerex.alfa.runtime.model.path.MapEntry build(); 
    }

    /**
     * Mutable builder that writes straight into the inherited _key and _value fields and tracks
     * which of the two fields are still unset.
     */
    static final class _MapEntryBuilderImpl extends _MapEntry__Base__ implements  MapEntryBuilder  
    { 
        private final IBuilderConfig __builderConfig;
        /**
         * Bit i stays set while field id i (0 for Key, 1 for Value, per MapEntryDescriptor) has no
         * value; each setter clears its own bit.
         */
        private BitSet __missingFields;
        private _MapEntryBuilderImpl() { this(BuilderConfig.getInstance());}

        private _MapEntryBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // every field starts as missing until its setter is called
            __missingFields = new BitSet(2);
            __missingFields.set(0,2);
        }

        protected IBuilderConfig builderConfig() { return __builderConfig; }
    
        @Override
        public TypeDescriptor descriptor() { return MapEntryDescriptor.INSTANCE; }    
        /**
         * Calls AlfaUtils.notNull with the field name before storing, then clears bit 0 so build
         * sees Key as set; calling it again just overwrites the value, and the method returns this
         * for chaining.
         */
        public MapEntryBuilder setKey(jalnerex.alfa.runtime.model.path.PathElement v) { AlfaUtils.notNull("Key", v); _key = v; clearMissingFlag(MapEntryDescriptor.FIELD_ID_KEY); return this;}

        @Override
        public MapEntryBuilder setValue(jalnerex.alfa.runtime.model.path.PathElement v) { AlfaUtils.notNull("Value", v); _value = v; clearMissingFlag(MapEntryDescriptor.FIELD_ID_VALUE); return this;}

        @Override
        public void modify(String fieldName, Object val) {
            // Generic setter keyed by the field-name constants "Key" and "Value"; it routes
            // through the typed setters so the null check and missing-bit tracking still apply,
            // and a val that is not a PathElement fails the cast with ClassCastException.
            switch (fieldName) { 

                case MapEntryDescriptor.FIELD_KEY:
                    setKey((jalnerex.alfa.runtime.model.path.PathElement)val);
                break;


                case MapEntryDescriptor.FIELD_VALUE:
                    setValue((jalnerex.alfa.runtime.model.path.PathElement)val);
                break;


                
                 // Any other name, including a different case such as "key", is rejected with the
                 // UnknownField constraint type, because the string switch matches exactly.
                 default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public jalnerex.alfa.runtime.model.path.MapEntry build() {
            jalnerex.alfa.runtime.model.path.MapEntry obj;
            // Checks the missing-field set for both fields before anything is created. Example:
            // after only setKey, bit 0 is clear and bit 1 (Value) is still set when the set is
            // handed to the check.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, descriptor());

            // A custom factory receives the config, the descriptor and the field values in
            // declaration order, key then value; otherwise the concrete record is created
            // directly.
            if ( builderConfig().getCustomBuilderFactory().isPresent())
                obj = (jalnerex.alfa.runtime.model.path.MapEntry) builderConfig().getCustomBuilderFactory().get().create(builderConfig(),descriptor(), _key,_value);
            else
                obj = new _MapEntryConcrete(_key,_value);
            // Validation is opt-in per config and runs on the finished object, so it also covers
            // objects made by a custom factory.
            if ( builderConfig().shouldValidateOnBuild() ) obj.validate(builderConfig()); 
            return obj;
        }

        private void clearMissingFlag(short flag) { __missingFields.clear(flag); }

        @Override
        public String toString() {
            // Renders the same form as the base toString, listing both field names with their
            // current values, which may still be null while the builder is incomplete.
            return Utils.udtToString(MapEntryDescriptor.TYPE_NAME,
                new String[]{
                    MapEntryDescriptor.FIELD_KEY,
                    MapEntryDescriptor.FIELD_VALUE
                },
                new Object[]{
                    _key, 
                    _value 
                }
            );
        } 
    }
    /**
     * Record implementation that build creates when no custom factory is configured; its no-arg
     * constructor leaves both fields null.
     */
    static final class _MapEntryConcrete extends _MapEntry__Base__ implements MapEntry
    {
        private _MapEntryConcrete() {}

        private _MapEntryConcrete(jalnerex.alfa.runtime.model.path.PathElement Key, jalnerex.alfa.runtime.model.path.PathElement Value)
        { 
            super(Key, Value);
        }
    }

    /**
     * State and behaviour shared by the builder and the record: the two fields plus the getters,
     * field lookup, equality, hashing and validation that both subclasses inherit.
     */
    static abstract class _MapEntry__Base__ 
    { 
        /**
         * Entry's key
         */
        public jalnerex.alfa.runtime.model.path.PathElement _key;

        /**
         * Value for the above key
         */
        public jalnerex.alfa.runtime.model.path.PathElement _value;

        public _MapEntry__Base__() {
        }

        /**
         * Stores the references as given with no null check; the builder setters are where null is
         * checked.
         */
        public _MapEntry__Base__(jalnerex.alfa.runtime.model.path.PathElement Key, jalnerex.alfa.runtime.model.path.PathElement Value)
        { 
            _key = Key;
            _value = Value;
        }
        public jalnerex.alfa.runtime.model.path.PathElement getKey() {
            return _key;
        }
        public jalnerex.alfa.runtime.model.path.PathElement getValue() {
            return _value;
        }


        /**
         * Combines both fields in key-then-value order through Objects.hash.
         */
        public int hashCode() {
            return Objects.hash(_key,_value);
        }

        public String toString() {
            return Utils.udtToString(MapEntryDescriptor.TYPE_NAME,
                new String[]{ MapEntryDescriptor.FIELD_KEY, MapEntryDescriptor.FIELD_VALUE },
                new Object[]{ _key, _value }
            );
        }


        /**
         * Two distinct objects compare equal only when both are _MapEntryConcrete and their key
         * and value are each equal by Objects.equals; a builder is equal only to itself.
         */
        public boolean equals(Object o) {
            if ( this == o ) return true;
            if ( !(this instanceof _MapEntryConcrete) || !(o instanceof _MapEntryConcrete)) return false;
            _MapEntryConcrete rhs = (_MapEntryConcrete)o;
            return Objects.equals(_key, rhs._key) 
                   && Objects.equals(_value, rhs._value)
 ;
        }

        /**
         * Performs no traversal of either field.
         */
        public void traverse(com.jalnerex.alfa.runtime.Visitor v) {  }

        /**
         * Returns an empty Optional on every call, since this type has no entity key; this matches
         * getEntityKeyModel in the descriptor.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() { return MapEntryDescriptor.INSTANCE; }

        /**
         * Reads a field by its name constant; an unknown name throws AlfaRuntimeException instead
         * of returning null.
         */
        public Object get(String fieldName) {
            switch (fieldName) {

                case MapEntryDescriptor.FIELD_KEY:
                    return (Object) _key;

                case MapEntryDescriptor.FIELD_VALUE:
                    return (Object) _value;

                default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }
        /**
         * Validates the key first and then the value, passing the same config to each element's
         * own validate.
         */
        public void validate(IBuilderConfig __builderConfig) {



            getKey().validate(__builderConfig);getValue().validate(__builderConfig);
        }
    }

    /**
     * Metadata for MapEntry: the type name, field ids and names, data types, and the per-field
     * functions that read values into a builder and write values out of a record.
     */
    public static final class MapEntryDescriptor extends DefaultTypeDescriptor
    {
        /**
         * TYPE_NAME is declared before INSTANCE, so it is already assigned when the INSTANCE
         * constructor evaluates the _asUdtType_ initializer.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.path.MapEntry";
        public static MapEntryDescriptor INSTANCE = new MapEntryDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder()
           .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

        /**
         * These field ids also serve as bit indexes in the builder's missing-field set and must
         * agree with fieldIdName.
         */
        public static final short FIELD_ID_KEY = 0;
        public static final String FIELD_KEY = "Key";
        public static final short FIELD_ID_VALUE = 1;
        public static final String FIELD_VALUE = "Value";
    
        /**
         * Key and value have the same union data type, built as two separate objects.
         */
        private UdtDataType _keyType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement")
            .setUdtType(UdtMetaType.unionType)
            .build();
        private UdtDataType _valueType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement")
            .setUdtType(UdtMetaType.unionType)
            .build();


        /**
         * Pulls an object of the key's union type from a DataSupplier and casts it to PathElement;
         * the consumer below feeds that result into a builder.
         */
        java.util.function.Function<DataSupplier, jalnerex.alfa.runtime.model.path.PathElement> _keyReader = (DataSupplier ds) -> (jalnerex.alfa.runtime.model.path.PathElement)ds.objectValue(_keyType);

        /**
         * Casts the builder to _MapEntryBuilderImpl and calls setKey, so deserialized values get
         * the same null check and missing-bit clearing as direct calls; the value reader and
         * consumer follow the same pattern.
         */
        java.util.function.BiConsumer<MapEntryBuilder, DataSupplier> _keyConsumer =
         ((MapEntryBuilder b, DataSupplier ds) ->
             ((_MapEntryBuilderImpl)b).setKey( _keyReader.apply(ds)));
    
        java.util.function.Function<DataSupplier, jalnerex.alfa.runtime.model.path.PathElement> _valueReader = (DataSupplier ds) -> (jalnerex.alfa.runtime.model.path.PathElement)ds.objectValue(_valueType);

        java.util.function.BiConsumer<MapEntryBuilder, DataSupplier> _valueConsumer =
         ((MapEntryBuilder b, DataSupplier ds) ->
             ((_MapEntryBuilderImpl)b).setValue( _valueReader.apply(ds)));


                /**
                 * Emits a key value tagged with its data type; _keySupplier extracts the key from
                 * a record and passes it here, and the value writer and supplier mirror this.
                 */
                java.util.function.BiConsumer<jalnerex.alfa.runtime.model.path.PathElement, com.jalnerex.alfa.runtime.DataConsumer> _keyWriter =
         (jalnerex.alfa.runtime.model.path.PathElement v, com.jalnerex.alfa.runtime.DataConsumer dc) -> dc.consume(_keyType, v);
    
        private java.util.function.BiConsumer<MapEntry, com.jalnerex.alfa.runtime.DataConsumer> _keySupplier =
          (MapEntry udt, com.jalnerex.alfa.runtime.DataConsumer dc) ->
           _keyWriter.accept(udt.getKey(), dc);

                java.util.function.BiConsumer<jalnerex.alfa.runtime.model.path.PathElement, com.jalnerex.alfa.runtime.DataConsumer> _valueWriter =
         (jalnerex.alfa.runtime.model.path.PathElement v, com.jalnerex.alfa.runtime.DataConsumer dc) -> dc.consume(_valueType, v);
    
        private java.util.function.BiConsumer<MapEntry, com.jalnerex.alfa.runtime.DataConsumer> _valueSupplier =
          (MapEntry udt, com.jalnerex.alfa.runtime.DataConsumer dc) ->
           _valueWriter.accept(udt.getValue(), dc);

        /**
         * Looks up the supplier or consumer stored in the field's FieldMeta by exact field name.
         */
        public java.util.Optional<java.util.function.BiConsumer<jalnerex.alfa.runtime.model.path.MapEntry, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public java.util.Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Bundles supplier, consumer, writer, reader, data type and name for Key, and valueMeta
         * does the same for Value; both are declared before _fieldsMeta_, so they are non-null
         * when that map is filled.
         */
        public com.jalnerex.alfa.runtime.FieldMeta keyMeta = new com.jalnerex.alfa.runtime.FieldMeta(
            java.util.Optional.of(_keySupplier), 
            java.util.Optional.of(_keyConsumer),
            java.util.Optional.of(_keyWriter),
            java.util.Optional.of(_keyReader),
            _keyType,
            FIELD_KEY,
            java.util.Optional.empty());

        public com.jalnerex.alfa.runtime.FieldMeta valueMeta = new com.jalnerex.alfa.runtime.FieldMeta(
            java.util.Optional.of(_valueSupplier), 
            java.util.Optional.of(_valueConsumer),
            java.util.Optional.of(_valueWriter),
            java.util.Optional.of(_valueReader),
            _valueType,
            FIELD_VALUE,
            java.util.Optional.empty());

    
        public boolean hasBuilder() { return true; }    
        public boolean convertableToBuilder() { return true; }    
        /**
         * Unlike the static MapEntry.builder(IBuilderConfig), these construct the default builder
         * directly and never consult a custom builder factory.
         */
        public MapEntryBuilder builder() { return new _MapEntryBuilderImpl(); }    
        public MapEntryBuilder builder(IBuilderConfig cc) { return new _MapEntryBuilderImpl(cc); }
    
        /**
         * The body runs after every field initializer of this class, so the field metas and
         * _fieldsMeta_ already exist when init is called.
         */
        public MapEntryDescriptor() { 
            super.init();
        }
    
        /**
         * No asserts are defined for this type, so the map is empty and read-only.
         */
        protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
            {
            });

        /**
         * The LinkedHashMap keeps Key before Value, matching field ids 0 and 1, and the
         * unmodifiable wrapper keeps callers from changing it.
         */
        protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<MapEntry>> _fieldsMeta_ = 
            Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<MapEntry>>(){{ put(FIELD_KEY, keyMeta);put(FIELD_VALUE, valueMeta);}});

        @Override
        public UdtDataType getUdtDataType() { return _asUdtType_; }
    
        @Override
        public Map<String, Assert> getAsserts() { return _asserts_; }
    
        @Override
        public Map<String, com.jalnerex.alfa.runtime.FieldMeta<MapEntry>> getAllFieldsMeta() { return _fieldsMeta_; }
    
        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

        /**
         * Inverse of the FIELD_ID constants; any id other than 0 or 1 throws AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id)            {
                case 0:
                    return FIELD_KEY;
                case 1:
                    return FIELD_VALUE;
                default: throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() { return false; }

        public Set<String> getImmediateDescendants() { return Collections.emptySet(); }
        /**
         * Type annotations
         */
        public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }



        /**
         * A new empty set is returned on each call, so changes a caller makes never reach the
         * descriptor.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {{
            }};        
        }    
    
        public String getChecksum() {
            return "7120dd89:";

        }
    }
}
