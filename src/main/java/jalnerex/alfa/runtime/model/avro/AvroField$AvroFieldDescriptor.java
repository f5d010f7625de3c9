/*
 * Describes the AvroField trait to the runtime: its qualified name, the data type of each of its
 * three fields, and per-field lambdas that either read a value from a DataSupplier into a builder
 * or write an object's value to a DataConsumer. Each field's lambdas and data type are bundled
 * into a FieldMeta and registered under the field name in _fieldsMeta_. getFieldSupplier and
 * getFieldConsumer look fields up in that map. fieldIdName turns the numeric ids 0 to 2 back into
 * names. The descriptor also names the trait's two direct descendants and hands out builders.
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

import java.util.Arrays;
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

public final class AvroField$AvroFieldDescriptor extends DefaultTypeDescriptor
{

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroField";
    /**
     * Shared instance returned by descriptor() on both builders and values.
     */
    public static AvroField$AvroFieldDescriptor INSTANCE = new AvroField$AvroFieldDescriptor();

    /**
     * Marks AvroField as a trait type rather than a concrete record.
     */
    private UdtDataType _asUdtType_ =  UdtDataType.builder().setUdtType( UdtMetaType.traitType ).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Looks the name up in _fieldsMeta_; an unknown name yields null from the map, so the chained
     * call throws NullPointerException.
     */
    @Override
        public Optional<BiConsumer<AvroField,DataConsumer>> getFieldSupplier(String name) {
            return _fieldsMeta_.get(name).getSupplier() ;
        }
        @Override
    public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
    }


        /**
         * The ids double as bit positions in the builder's missing-field BitSet, so they must stay
         * 0, 1 and 2 and agree with fieldIdName.
         */
        public static final short FIELD_ID_NAME = 0;
    public static final String FIELD_NAME = "name";
    public static final short FIELD_ID_DOC = 1;
    public static final String FIELD_DOC = "doc";
    public static final short FIELD_ID_TYPE = 2;
    public static final String FIELD_TYPE = "type";
            private   ScalarDataType _nameType = ScalarDataType.builder().setScalarType( ScalarType.stringType ).build();
    /**
     * doc is an optional wrapping a string scalar; the doc read and write lambdas reach that inner
     * scalar through getComponentType().
     */
    private   OptionalDataType _docType = OptionalDataType.builder().setComponentType( ScalarDataType.builder().setScalarType( ScalarType.stringType ).build() ).build();
    /**
     * type is an untagged union, so it is read and written as a plain object and cast to AvroType.
     */
    private  UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType( UdtMetaType.untaggedUnionType ).build();


    Function<DataSupplier,String>    _nameConsumerInner1 =   supplier -> supplier.stringValue(_nameType);
    
    /**
     * Typed on the concrete builder class, so these consumers apply only to
     * AvroField$_AvroFieldBuilderImpl instances.
     */
    BiConsumer<AvroField$_AvroFieldBuilderImpl,DataSupplier>  _nameConsumer =
            (b,f) -> b.setName(_nameConsumerInner1.apply(f));

    /**
     * Reads an optional value, giving the supplier opt_f_ to read the contained string with the
     * component scalar type.
     */
    Function<DataSupplier,Optional<String>>    _docConsumerInner1 =   supplier -> {
                Function<DataSupplier, String> opt_f_ = ff -> ff.stringValue( (ScalarDataType)_docType.getComponentType());
                return supplier.optionalValue(_docType,opt_f_);
            };
    
    BiConsumer<AvroField$_AvroFieldBuilderImpl,DataSupplier>  _docConsumer =
            (b,f) -> b.setDoc(_docConsumerInner1.apply(f));

    /**
     * Whatever object the supplier returns is cast to AvroType; a value of another class throws
     * ClassCastException.
     */
    Function<DataSupplier,AvroType>    _typeConsumerInner1 =   supplier -> (AvroType) supplier.objectValue(_typeType);
    
    BiConsumer<AvroField$_AvroFieldBuilderImpl,DataSupplier>  _typeConsumer =
            (b,f) -> b.setType(_typeConsumerInner1.apply(f));

        
    BiConsumer<String,DataConsumer>  _nameSupplierInner1 =   (f, consumer) -> consumer.consume(_nameType, (String) f);

    private BiConsumer<AvroField, DataConsumer> _nameSupplier =
        (f,consumer) -> _nameSupplierInner1.accept(f.getName(),  consumer);

    /**
     * Writes doc as an optional, passing opt_ so the consumer can write the contained string with
     * the component scalar type.
     */
    BiConsumer<Optional<String>,DataConsumer>  _docSupplierInner1 =   (f, consumer) -> {
                BiConsumer<String,DataConsumer> opt_;
                opt_ =  (s, c) -> c.consume( (ScalarDataType)_docType.getComponentType(), s);
                consumer.consume( _docType, f, opt_ );
            };
    
    private BiConsumer<AvroField, DataConsumer> _docSupplier =
        (f,consumer) -> _docSupplierInner1.accept(f.getDoc(),  consumer);

    BiConsumer<AvroType,DataConsumer>  _typeSupplierInner1 =   (f, consumer) -> consumer.consume(_typeType, (AvroType) f);

    private BiConsumer<AvroField, DataConsumer> _typeSupplier =
        (f,consumer) -> _typeSupplierInner1.accept(f.getType(),  consumer);
    
        /**
         * Field initializers run top to bottom, so these must stay below the lambdas they wrap;
         * moving them up would store null inside the Optional.of calls and throw.
         */
        public FieldMeta<AvroField> nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), 
            Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, "name", Optional.empty());
    public FieldMeta<AvroField> docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), 
            Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, "doc", Optional.empty());
    public FieldMeta<AvroField> typeMeta = new FieldMeta<>(Optional.of(_typeSupplier), Optional.of(_typeConsumer), 
            Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, "type", Optional.empty());

        @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    public AvroField$AvroFieldBuilder builder() {
        return new AvroField$_AvroFieldBuilderImpl();
    }

    @Override
    public AvroField$AvroFieldBuilder builder(IBuilderConfig config) {
        return new AvroField$_AvroFieldBuilderImpl(config);
    }

    /**
     * init() runs in the constructor body, after every field initializer above and below has
     * finished, so the field metadata map is already filled.
     */
    public AvroField$AvroFieldDescriptor() {
        super.init();
    }

    /**
     * No asserts are declared, so this is an empty unmodifiable map.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{

            }});
    /**
     * The LinkedHashMap keeps name, doc and type in declaration order for callers iterating
     * getAllFieldsMeta(), and the wrapper rejects changes.
     */
    protected Map<String, FieldMeta<AvroField>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<AvroField>>() {{
    	put("name", nameMeta);
	put("doc", docMeta);
	put("type", typeMeta);
    }});
      

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() { return _asserts_;}

    @Override
    public Map<String, FieldMeta<AvroField>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return  Optional.empty();
    }

    /**
     * Inverse of the FIELD_ID constants: 2 gives "type", and 3 or any other id throws.
     */
    @Override
    public String fieldIdName(int ptrFieldId) {
        switch (ptrFieldId) {
                case (FIELD_ID_NAME): {
            return FIELD_NAME;
        }
                case (FIELD_ID_DOC): {
            return FIELD_DOC;
        }
                case (FIELD_ID_TYPE): {
            return FIELD_TYPE;
        }
                    }
        throw new AlfaRuntimeException("Unknown field id " + ptrFieldId);
    }

         public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }
    


    /**
     * Builds a new mutable set on each call, naming the two types that directly extend this trait.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return new HashSet<String>(Arrays.asList( "jalnerex.alfa.runtime.model.avro.AvroDefaultableField"
         ,  "jalnerex.alfa.runtime.model.avro.AvroNonDefaultableField"
         ) );
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
                    return Optional.empty();
            }

    /**
     * Returns a new, empty set on each call.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>(){{
                    
                    
                    }};
    }

    @Override
    public String getChecksum() {
        return "36e56fb9:6e5b4b98";
    }


}
