/*
 * Defines a record holding a string and a list of union values, with a mutable builder, a concrete
 * value class and a runtime descriptor. The builder and the concrete class both store their fields
 * in a shared abstract base class, which also supplies the getters, equality, field lookup by name
 * and validation. A new builder marks both fields as missing in a bit set, and each setter clears
 * its field's bit. build() checks that no bits remain, passes the list through
 * VectorCloner.immutableList, creates the object (through a custom factory if the config has one)
 * and can then validate it. The descriptor loads the field model and maps each field name to
 * reader and writer lambdas, which the runtime uses to write a record's values out or to fill a
 * builder.
 */
package obretia;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface RecOfUnions extends Record {

   String getStrVal() ;

   List<UnionObj> getUnis() ;


   /**
    * Uses the shared default configuration and never consults a custom builder factory, unlike the
    * overload below.
    */
   public static RecOfUnionsBuilder builder() {
       return new _RecOfUnionsBuilderImpl();
   }

   public static RecOfUnionsBuilder builder(IBuilderConfig bc) {
       // A builder returned by a configured custom factory is cast, so it must implement
       // RecOfUnionsBuilder or a ClassCastException follows.
       if ( bc.getCustomBuilderFactory().isPresent() ) return (RecOfUnionsBuilder) bc.getCustomBuilderFactory().get().builder(bc, RecOfUnionsDescriptor.INSTANCE);
       else return new _RecOfUnionsBuilderImpl(bc);
   }


    /**
     * The builder type B is inferred from the caller's assignment and is not checked here; copying
     * the fields is left to the runtime utility.
     */
    default <B extends  Builder> B toBuilder(IBuilderConfig bc)
    {
        return AlfaUtils.toBuilder(bc, this);
    }

    default <B extends  Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }

    public   interface  RecOfUnionsBuilder extends Builder, AlfaObject
    {
             RecOfUnionsBuilder setStrVal(String v) ;
             String getStrVal() ;
             RecOfUnionsBuilder addUnis(UnionObj v) ;
             RecOfUnionsBuilder addAllUnis(List<UnionObj> v) ;
            List<UnionObj> getUnis() ;
            public RecOfUnions build() ;
    }

    /**
     * A new instance starts with every mandatory field marked missing, and its field values live
     * in the inherited base-class fields until build().
     */
    public  final class _RecOfUnionsBuilderImpl extends obretia.RecOfUnions._RecOfUnions__Base__
        implements RecOfUnionsBuilder
    {
        /**
         * Used in build() for the mandatory-field check, the list copy call, the custom factory
         * lookup and the validate-on-build switch.
         */
        private final IBuilderConfig __builderConfig;

        private _RecOfUnionsBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _RecOfUnionsBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // Two bits, one per field id (0 for StrVal, 1 for Unis), start set; each setter clears
            // its own bit and build() requires all of them clear.
            __missingFields = new BitSet(2);
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return RecOfUnionsDescriptor.INSTANCE;
        }

        @Override
        public RecOfUnionsBuilder setStrVal(String v) {
            // Null is rejected before any state changes, so a failed call leaves the StrVal bit
            // still set.
            AlfaUtils.notNull("StrVal", v);
            this._strVal = v;
            clearMissingFlag(RecOfUnionsDescriptor.FIELD_ID_STRVAL);
            return this;
        }

        /**
         * Called only when the list is still null, so a builder that never touches Unis keeps it
         * null.
         */
        private void createUnis() {
            _unis = new ArrayList<>();
        }

        @Override
        public RecOfUnionsBuilder addUnis(UnionObj v) {
            AlfaUtils.notNull("Unis", v);
            if (_unis == null) createUnis();
            _unis.add(v);
            clearMissingFlag(RecOfUnionsDescriptor.FIELD_ID_UNIS);
            return this;
        }

        /**
         * ArrayList.set does not grow the list, so the index must already exist; on a list created
         * just now, any index throws IndexOutOfBoundsException.
         */
        public RecOfUnionsBuilder setUnis(int index, UnionObj v) {
            AlfaUtils.notNull("Unis", v);
            if (_unis == null) createUnis();
            _unis.set(index, v);
            clearMissingFlag(RecOfUnionsDescriptor.FIELD_ID_UNIS);
            return this;
        }

        @Override
        public RecOfUnionsBuilder addAllUnis(List<UnionObj> all) {
            AlfaUtils.notNull("Unis", all);
            if (_unis == null) createUnis();
            _unis.addAll(all);
            clearMissingFlag(RecOfUnionsDescriptor.FIELD_ID_UNIS);
            return this;
        }

        /**
         * Unlike addAllUnis, this keeps the given list object itself and drops any elements added
         * earlier; modify uses it.
         */
        private RecOfUnionsBuilder setUnis(List<UnionObj> all) {
            AlfaUtils.notNull("Unis", all);
            this._unis = all;
            clearMissingFlag(RecOfUnionsDescriptor.FIELD_ID_UNIS);
            return this;
        }

        /**
         * Generic setter keyed by the descriptor's field-name constants; a value of the wrong type
         * fails at the cast with ClassCastException.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case RecOfUnionsDescriptor.FIELD_STRVAL:
                    setStrVal((String) val);
                    break;
                case RecOfUnionsDescriptor.FIELD_UNIS:
                    setUnis((List<UnionObj>) val);
                    break;
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + fieldName);
            }
        }

        public RecOfUnions build() {
            // Runs before anything is constructed, checking the bit set against the field count of
            // 2.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, RecOfUnionsDescriptor.INSTANCE);
            RecOfUnions obj;
            // A custom factory receives the values as an array in field-id order, StrVal then
            // Unis; both branches pass the list through VectorCloner.immutableList with the
            // descriptor's Unis writer.
            if ( builderConfig().getCustomBuilderFactory().isPresent() )
                obj = (RecOfUnions) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(),new Object[]{
                    _strVal
                    , VectorCloner.immutableList(builderConfig(),RecOfUnionsDescriptor.INSTANCE._unisSupplierInner1,_unis)
                });
            else
                obj = new _RecOfUnionsConcrete(
                    _strVal
                    , VectorCloner.immutableList(builderConfig(),RecOfUnionsDescriptor.INSTANCE._unisSupplierInner1,_unis)
                );
            // Runs only when the config asks for it, and after construction, so it checks the
            // object that will be returned.
            if ( builderConfig().shouldValidateOnBuild() )
                obj.validate(builderConfig());
            return obj;
        }

        /**
         * The flag is a field id from the descriptor, used directly as the bit position.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        // One bit per mandatory field that has not been set yet
        private BitSet __missingFields;

        @Override
        public String toString() {
           // Uses the same type name and layout as the base class, so a builder prints like a
           // built record.
           return Utils.udtToString("obretia.RecOfUnions", new String[]{"StrVal","Unis"}, new Object[]{_strVal, _unis});
        }




    }

    /**
     * Adds nothing to the base class; its constructors are private, and the builder's build() is
     * the path here that creates instances.
     */
    public  final class _RecOfUnionsConcrete extends obretia.RecOfUnions._RecOfUnions__Base__ implements RecOfUnions {

        private _RecOfUnionsConcrete() {
        }

        private _RecOfUnionsConcrete(String _strVal, List<UnionObj> _unis) {
            super(_strVal, _unis);
        }

    }


    /**
     * Shared field storage and record behaviour for both the builder and the concrete class.
     */
    public   abstract  class _RecOfUnions__Base__
    {
        public  String _strVal;
        public  List<UnionObj> _unis;

        public _RecOfUnions__Base__() {
        }

        public   _RecOfUnions__Base__(String _strVal, List<UnionObj> _unis) {
            this._strVal = _strVal;
            this._unis = _unis;
        }

        public   String getStrVal() {
            return _strVal ;
        }

        public   List<UnionObj> getUnis() {
            return _unis ;
        }

        @Override
        public int hashCode() {
            return Objects.hash(_strVal, _unis);
        }

        @Override
        public String toString() {
            return Utils.udtToString("obretia.RecOfUnions", new String[]{"StrVal","Unis"}, new Object[]{_strVal, _unis});
        }

         @Override
         public boolean equals(Object o) {
              if (this == o) return true;
              // Only two concrete instances can be equal, so a builder equals nothing but itself.
              if (!(this instanceof _RecOfUnionsConcrete) || !(o instanceof _RecOfUnionsConcrete)) return false;
            _RecOfUnionsConcrete rhs = (_RecOfUnionsConcrete) o;
               return Objects.equals(this._strVal, rhs._strVal)
                      && Objects.equals(this._unis, rhs._unis)
                      ;
         }

        public void traverse(final Visitor v) {
        }

        /**
         * Records of this type carry no key, so the result is always empty.
         */
        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return RecOfUnionsDescriptor.INSTANCE;
        }

        /**
         * Read counterpart of the builder's modify; an unknown name throws, here without a
         * constraint type.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case RecOfUnionsDescriptor.FIELD_STRVAL:
                    return this._strVal;
                case RecOfUnionsDescriptor.FIELD_UNIS:
                    return this._unis;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }


        public void validate(IBuilderConfig __builderConfig)
        {
            // Validates each union element in order with the same config, and the first exception
            // stops the loop; StrVal has no check here.
            IntStream.range(0, getUnis().size()).forEach(i -> getUnis().get(i).validate(__builderConfig));

        }

    }

    /**
     * Metadata for the record: the loaded field model, field ids and names, and per-field reader
     * and writer lambdas.
     */
    public final static class RecOfUnionsDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "obretia.RecOfUnions";
        /**
         * Declared after TYPE_NAME because the instance initializers read TYPE_NAME; in the
         * reverse order, the model would be built with a null name.
         */
        public static RecOfUnionsDescriptor INSTANCE = new RecOfUnionsDescriptor();
        private UdtDataType userType = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME).build();
        /**
         * The FieldMeta initializers below look fields up in MODEL, so it must be declared above
         * them.
         */
        private jalnerex.alfa.runtime.model.Record MODEL = (jalnerex.alfa.runtime.model.Record) loadModel(getClass(), userType);

        public RecOfUnionsDescriptor() {
                super.init();
        }
        /**
         * Ids serve as bit positions in the builder's missing-field set and as the keys that
         * fieldIdName maps back to names.
         */
        public final static short FIELD_ID_STRVAL = 0;
        public final static String FIELD_STRVAL = "StrVal";

        public final static short FIELD_ID_UNIS = 1;
        public final static String FIELD_UNIS = "Unis";

        /**
         * Consumers read a value from a DataSupplier using the field's model type and push it into
         * a builder; the suppliers below do the reverse and write a record's value into a
         * DataConsumer.
         */
        private final Function<DataSupplier, String> _strValConsumerInner1 = supplier -> supplier.stringValue((ScalarDataType) (Object) MODEL.getAllFields().get(FIELD_STRVAL).getDataType());
        private final BiConsumer<_RecOfUnionsBuilderImpl, DataSupplier> _strValConsumer = (builder, supplier) -> builder.setStrVal(_strValConsumerInner1.apply(supplier));
        /**
         * Reads the list with an item converter that reads each element as an object of the list's
         * component type and casts it to UnionObj.
         */
        private final Function<DataSupplier, List<UnionObj>> _unisConsumerInner1 = supplier -> {
            final Function<DataSupplier, UnionObj> itemConverter = itemSupplier -> (obretia.UnionObj) (Object) itemSupplier.objectValue((UdtDataType) (Object) ((ListDataType) ((Field) MODEL.getAllFields().get(FIELD_UNIS)).getDataType()).getComponentType());
            return (List) (Object) supplier.listValue((ListDataType) MODEL.getAllFields().get(FIELD_UNIS).getDataType(), itemConverter);
        };
        /**
         * Goes through addAllUnis, so values read into a builder are appended after any elements
         * already added.
         */
        private final BiConsumer<_RecOfUnionsBuilderImpl, DataSupplier> _unisConsumer = (builder,
                supplier) -> builder.addAllUnis(_unisConsumerInner1.apply(supplier));
        private final BiConsumer<String, DataConsumer> _strValSupplierInner1 = (value,
                consumer) -> consumer.consume((ScalarDataType) (Object) MODEL.getAllFields()
                        .get(RecOfUnionsDescriptor.FIELD_STRVAL).getDataType(), value);
        private final BiConsumer<RecOfUnions, DataConsumer> _strValSupplier = (rec,
                consumer) -> _strValSupplierInner1.accept(rec.getStrVal(), consumer);
        /**
         * Writes the list with its list type and an item writer tagged with the component UDT
         * type.
         */
        private final BiConsumer<List<UnionObj>, DataConsumer> _unisSupplierInner1 = (value, consumer) -> {
            final BiConsumer<UnionObj, DataConsumer> itemSupplier = (item, itemConsumer) -> itemConsumer.consume((UdtDataType) ((ListDataType) MODEL.getAllFields().get(RecOfUnionsDescriptor.FIELD_UNIS).getDataType()).getComponentType(),item);
            consumer.consume((ListDataType) MODEL.getAllFields().get(RecOfUnionsDescriptor.FIELD_UNIS).getDataType(), value, itemSupplier);
        };
        private final BiConsumer<RecOfUnions, DataConsumer> _unisSupplier = (rec,
                consumer) -> _unisSupplierInner1.accept(rec.getUnis(), consumer);

        /**
         * An unknown name gives null from the map, so the call throws NullPointerException instead
         * of returning empty.
         */
        public Optional<BiConsumer<RecOfUnions, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        @Override
        public boolean hasBuilder() { return true; }

        @Override
        public boolean convertableToBuilder() { return true; }

        /**
         * Both overloads create the default builder directly, without consulting any custom
         * factory.
         */
        @Override
        public RecOfUnionsBuilder builder() { return new _RecOfUnionsBuilderImpl(); }

        @Override
        public RecOfUnionsBuilder builder(IBuilderConfig cc) { return new _RecOfUnionsBuilderImpl(cc); }
        /**
         * This record has no assertions, so the map stays empty.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
        }});
        public FieldMeta strValMeta = new FieldMeta(Optional.of(_strValSupplier), Optional.of(_strValConsumer),
                Optional.of(_strValSupplierInner1), Optional.of(_strValConsumerInner1),
                MODEL.getAllFields().get(FIELD_STRVAL));
        public FieldMeta unisMeta = new FieldMeta(Optional.of(_unisSupplier), Optional.of(_unisConsumer),
                Optional.of(_unisSupplierInner1), Optional.of(_unisConsumerInner1),
                MODEL.getAllFields().get(FIELD_UNIS));
        /**
         * Declared after the two FieldMeta fields it reads, since instance initializers run in
         * textual order; insertion order keeps StrVal before Unis.
         */
        protected Map<String, FieldMeta<RecOfUnions>> _fieldsMeta_ = Collections
                .unmodifiableMap(new LinkedHashMap<String, FieldMeta<RecOfUnions>>() {
                    {
                        put(RecOfUnionsDescriptor.FIELD_STRVAL,
                                RecOfUnionsDescriptor.this.strValMeta);
                        put(RecOfUnionsDescriptor.FIELD_UNIS,
                                RecOfUnionsDescriptor.this.unisMeta);
                    }
                });

        @Override
        public UdtDataType getUdtDataType() {
            return userType;
        }

        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<RecOfUnions>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        /**
         * Inverse of the id constants: for example, 1 gives "Unis", and any other id than 0 or 1
         * throws.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_STRVAL:
                    return FIELD_STRVAL;
                case FIELD_ID_UNIS:
                    return FIELD_UNIS;
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }
        
        @Override
        public String getChecksum() {
            return "39c042bb:";
        }

    }

}
