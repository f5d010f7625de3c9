/*
 * Defines an immutable record of six fields (annotations, doc, name, data type, source location,
 * default value), together with its builder, its concrete value class, a shared base class and a
 * type descriptor. Callers get a builder, set fields, and call build(). build() checks which
 * fields are still unset, creates the record through a configured custom factory or the concrete
 * class, and optionally validates it. The descriptor holds per-field metadata. Its consumers read
 * a field from a DataSupplier into a builder, and its suppliers write a record's field to a
 * DataConsumer. Both use type descriptions that mirror each field's Java type. The descriptor is
 * shared through the static INSTANCE.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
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
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * A formal specifies a name, a data type and an optional default value.
 */
public interface Formal
extends 
    com.jalnerex.alfa.runtime.Record,
    IAttribute
{
    /**
     * Annotations form a two-level map: outer keys are annotation names (the descriptor gives the
     * key name "AnnotationName"), inner keys are strings, and the values are expressions.
     */
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();
    Optional<String> getDoc();
    String getName();
    IDataType getDataType();
    Optional<Location> getSrcLocation();
    Optional<IExpression> getDefaultValue();

    /**
     * Uses the default builder configuration and never consults a custom builder factory.
     */
    static FormalBuilder builder()
    {
        return new _FormalBuilderImpl();
    }

    /**
     * When the configuration carries a custom builder factory, that factory supplies the builder
     * and its result is cast to FormalBuilder. Otherwise the default builder is created bound to
     * this configuration, and build() later applies that same configuration.
     */
    static FormalBuilder builder(IBuilderConfig bc)
    {
        if(bc.getCustomBuilderFactory().isPresent())
            return (FormalBuilder) bc.getCustomBuilderFactory().get().builder(bc, FormalDescriptor.INSTANCE);

        return new _FormalBuilderImpl(bc);
    }

    /**
     * Converts this record back into a builder by delegating to AlfaUtils. The generic return type
     * lets callers receive the builder type they expect without casting.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc)
    {
        return AlfaUtils.toBuilder(bc, this);
    }

    default <B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Each optional field has two setters. One takes an Optional directly; the other takes a plain
     * value and wraps it with Optional.ofNullable, so passing null stores an empty Optional.
     */
    interface FormalBuilder
    extends 
        Builder,
        AlfaObject,
        IAttributeBuilder
    {
        FormalBuilder setAnnotations(Optional<Map<String,Map<String, IExpression>>> v);
        FormalBuilder setAnnotations(Map<String,Map<String, IExpression>> v);
        Optional<Map<String,Map<String, IExpression>>> getAnnotations();
        FormalBuilder setDoc(Optional<String> v);
        FormalBuilder setDoc(String v);
        Optional<String> getDoc();
        FormalBuilder setName(String v);
        String getName();
        FormalBuilder setDataType(IDataType v);
        IDataType getDataType();
        FormalBuilder setSrcLocation(Optional<Location> v);
        FormalBuilder setSrcLocation(Location v);
        Optional<Location> getSrcLocation();
        FormalBuilder setDefaultValue(Optional<IExpression> v);
        FormalBuilder setDefaultValue(IExpression v);
        Optional<IExpression> getDefaultValue();
        @Override
        Formal build();

    } 
    
    
    /**
     * The builder extends the same base class as the record. Its setters therefore write the very
     * fields that build() passes to the record constructor. The builder is not itself a Formal.
     */
    public final class _FormalBuilderImpl
        extends _Formal__Base__
        implements FormalBuilder
    {


        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field, indexed by the FIELD_ID_ constants 0 to 5. A set bit means the field
         * has not been assigned yet.
         */
        private BitSet __missingFields;

        private _FormalBuilderImpl()
        {
            this(BuilderConfig.getInstance());
        }

        private _FormalBuilderImpl(IBuilderConfig cc)
        {
            __builderConfig = cc;
            // Starts with all six bits set. The four setters below clear bits 0, 1, 4 and 5 by
            // assigning empty Optionals. Only Name (bit 2) and DataType (bit 3) stay marked
            // missing until their setters run.
            __missingFields = new BitSet(6);
            __missingFields.set(0,6);
            // These calls have to come after the BitSet is created, because each setter clears its
            // bit in that BitSet.
            setAnnotations(Optional.empty());
            setDoc(Optional.empty());
            setSrcLocation(Optional.empty());
            setDefaultValue(Optional.empty());
        }

        protected IBuilderConfig builderConfig()
        {
            return __builderConfig;
        }
        
            @Override
            public TypeDescriptor descriptor()
            {
                return FormalDescriptor.INSTANCE;
            }

        /**
         * Unlike the plain-value overload, this one passes the Optional to a null check first. An
         * empty Optional is the way to express "no annotations".
         */
        @Override
        public FormalBuilder setAnnotations(Optional<Map<String,Map<String, IExpression>>> v)
        {
            AlfaUtils.notNull("Annotations", v);
            _annotations = v;
            clearMissingFlag((short) 0);
            return this;
        }

        /**
         * Null becomes Optional.empty(). Either way the field counts as set, because bit 0 is
         * cleared.
         */
        @Override
        public FormalBuilder setAnnotations(Map<String,Map<String, IExpression>> v)
        {
            _annotations = Optional.ofNullable(v);
            clearMissingFlag((short) 0);
            return this;
        }

        @Override
        public FormalBuilder setDoc(Optional<String> v)
        {
            AlfaUtils.notNull("Doc", v);
            _doc = v;
            clearMissingFlag((short) 1);
            return this;
        }

        @Override
        public FormalBuilder setDoc(String v)
        {
            _doc = Optional.ofNullable(v);
            clearMissingFlag((short) 1);
            return this;
        }

        /**
         * Name and DataType are the only fields without an Optional wrapper. Their bits are the
         * only ones the constructor leaves set.
         */
        @Override
        public FormalBuilder setName(String v)
        {
            AlfaUtils.notNull("Name", v);
            _name = v;
            clearMissingFlag((short) 2);
            return this;
        }

        @Override
        public FormalBuilder setDataType(IDataType v)
        {
            AlfaUtils.notNull("DataType", v);
            _dataType = v;
            clearMissingFlag((short) 3);
            return this;
        }

        @Override
        public FormalBuilder setSrcLocation(Optional<Location> v)
        {
            AlfaUtils.notNull("SrcLocation", v);
            _srcLocation = v;
            clearMissingFlag((short) 4);
            return this;
        }

        @Override
        public FormalBuilder setSrcLocation(Location v)
        {
            _srcLocation = Optional.ofNullable(v);
            clearMissingFlag((short) 4);
            return this;
        }

        @Override
        public FormalBuilder setDefaultValue(Optional<IExpression> v)
        {
            AlfaUtils.notNull("DefaultValue", v);
            _defaultValue = v;
            clearMissingFlag((short) 5);
            return this;
        }

        @Override
        public FormalBuilder setDefaultValue(IExpression v)
        {
            _defaultValue = Optional.ofNullable(v);
            clearMissingFlag((short) 5);
            return this;
        }

        /**
         * Sets a field by its descriptor name, as used by generic code. Optional fields must be
         * passed as Optional instances, because the casts target Optional. Passing a bare Map,
         * String, Location or expression for them fails with a ClassCastException. Unknown names
         * raise AlfaRuntimeException tagged UnknownField.
         */
        @Override
        public void modify(String fieldName, Object val)
        {
            switch(fieldName)
            {
                case FormalDescriptor.FIELD_ANNOTATIONS:
                    setAnnotations(( Optional<Map<String,Map<String, IExpression>>>)val);
                break;
                case FormalDescriptor.FIELD_DOC:
                    setDoc(( Optional<String>)val);
                break;
                case FormalDescriptor.FIELD_NAME:
                    setName((String)val);
                break;
                case FormalDescriptor.FIELD_DATATYPE:
                    setDataType((IDataType)val);
                break;
                case FormalDescriptor.FIELD_SRCLOCATION:
                    setSrcLocation(( Optional<Location>)val);
                break;
                case FormalDescriptor.FIELD_DEFAULTVALUE:
                    setDefaultValue(( Optional<IExpression>)val);
                break;
                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Formal build()
        {
            // The missing-field bits, the field count and the descriptor go to Utils before any
            // object is created. For example, a builder on which only setName was called still has
            // bit 3 (DataType) set when it reaches this check.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, FormalDescriptor.INSTANCE);
            Formal obj;
            // The custom factory receives the six values in field-id order: annotations, doc,
            // name, data type, source location, default value. That order must match the FIELD_ID_
            // constants.
            if(builderConfig().getCustomBuilderFactory().isPresent())
                obj = (Formal) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), this._annotations,this._doc,this._name,this._dataType,this._srcLocation,this._defaultValue);
            else
                obj = new _FormalConcrete( 
                    this._annotations,this._doc,this._name,this._dataType,this._srcLocation,this._defaultValue);
 
            // Validation runs only when the configuration asks for it. It runs on the finished
            // object, after the factory or constructor has returned.
            if(builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * The short argument is a FIELD_ID_ value. BitSet.clear takes an int, so the short widens
         * without loss.
         */
        private void clearMissingFlag(short flag)
        {
            __missingFields.clear(flag);
        }

        /**
         * Prints the same field list as the base class. Name and DataType may still print as null
         * on a builder whose setters have not run.
         */
        @Override
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Formal",
            new String[] { FormalDescriptor.FIELD_ANNOTATIONS,FormalDescriptor.FIELD_DOC,FormalDescriptor.FIELD_NAME,FormalDescriptor.FIELD_DATATYPE,FormalDescriptor.FIELD_SRCLOCATION,FormalDescriptor.FIELD_DEFAULTVALUE },
            new Object[] { this._annotations,this._doc,this._name,this._dataType,this._srcLocation,this._defaultValue } 
        );}
    }

    /**
     * The immutable record handed out by build(). The base class equals() recognises only this
     * class, so only instances of it compare equal by value.
     */
    public final class _FormalConcrete
        extends _Formal__Base__
        implements Formal
    {
        /**
         * Leaves every field null. The other constructor is the one build() uses.
         */
        private _FormalConcrete()
        {
        }

        private _FormalConcrete( 
            Optional<Map<String,Map<String, IExpression>>> _annotations,
            Optional<String> _doc,
            String _name,
            IDataType _dataType,
            Optional<Location> _srcLocation,
            Optional<IExpression> _defaultValue)
        {
            super(_annotations,_doc,_name,_dataType,_srcLocation,_defaultValue);
        }

    }



    /**
     * Holds the six field values and the behaviour shared by the builder and the record:
     * accessors, equality, hashing, field lookup by name, and validation.
     */
    @SuppressWarnings("unchecked")
    abstract class _Formal__Base__
    {
        
        public Optional<Map<String,Map<String, IExpression>>> _annotations;
        public Optional<String> _doc;
        public String _name;
        public IDataType _dataType;
        public Optional<Location> _srcLocation;
        public Optional<IExpression> _defaultValue;

        public _Formal__Base__()
        {
        }

        public _Formal__Base__( 
            Optional<Map<String,Map<String, IExpression>>> _annotations,
            Optional<String> _doc,
            String _name,
            IDataType _dataType,
            Optional<Location> _srcLocation,
            Optional<IExpression> _defaultValue)
        {
            this._annotations = _annotations;
            this._doc = _doc;
            this._name = _name;
            this._dataType = _dataType;
            this._srcLocation = _srcLocation;
            this._defaultValue = _defaultValue;
        }

        public Optional<Map<String,Map<String, IExpression>>> getAnnotations()
        {
            return this._annotations;
        }

        public Optional<String> getDoc()
        {
            return this._doc;
        }

        public String getName()
        {
            return this._name;
        }

        public IDataType getDataType()
        {
            return this._dataType;
        }

        public Optional<Location> getSrcLocation()
        {
            return this._srcLocation;
        }

        public Optional<IExpression> getDefaultValue()
        {
            return this._defaultValue;
        }


        /**
         * Hashes all six fields in id order. This is consistent with equals(), which compares the
         * same six fields.
         */
        @Override
        public int hashCode()
        {
            return Objects.hash(_annotations,_doc,_name,_dataType,_srcLocation,_defaultValue);
        }

        @Override
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Formal",
            new String[] { FormalDescriptor.FIELD_ANNOTATIONS,FormalDescriptor.FIELD_DOC,FormalDescriptor.FIELD_NAME,FormalDescriptor.FIELD_DATATYPE,FormalDescriptor.FIELD_SRCLOCATION,FormalDescriptor.FIELD_DEFAULTVALUE },
            new Object[] { this._annotations,this._doc,this._name,this._dataType,this._srcLocation,this._defaultValue } 
            );
        }

        /**
         * Two objects are equal when they are the same instance, or when both are _FormalConcrete
         * with equal fields. A builder is therefore never equal to anything but itself, even when
         * its fields match a record's.
         */
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;

            if(!(this instanceof _FormalConcrete) || !(o instanceof _FormalConcrete))
            return false;

            _FormalConcrete rhs = (_FormalConcrete) o;

            return Objects.equals(_annotations,rhs._annotations) 
&& Objects.equals(_doc,rhs._doc) 
&& Objects.equals(_name,rhs._name) 
&& Objects.equals(_dataType,rhs._dataType) 
&& Objects.equals(_srcLocation,rhs._srcLocation) 
&& Objects.equals(_defaultValue,rhs._defaultValue) 
;
        }

        /**
         * None of the six fields is traversed here, so a visitor passed in sees nothing of this
         * record's contents.
         */
        public void traverse(Visitor v)
        {
            // nothing to do
        }

        /**
         * Always returns an empty Optional. This matches the descriptor's getEntityKeyModel(),
         * which also reports no key model.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
        {
            return Optional.empty();
        }

        public TypeDescriptor descriptor()
        {
            return FormalDescriptor.INSTANCE;
        }

        /**
         * Reads a field by its descriptor name. An unrecognised name raises AlfaRuntimeException
         * rather than returning null.
         */
        public Object get(String fieldName)
        {
            switch(fieldName)
            {
                case FormalDescriptor.FIELD_ANNOTATIONS:
                    return this._annotations;
                case FormalDescriptor.FIELD_DOC:
                    return this._doc;
                case FormalDescriptor.FIELD_NAME:
                    return this._name;
                case FormalDescriptor.FIELD_DATATYPE:
                    return this._dataType;
                case FormalDescriptor.FIELD_SRCLOCATION:
                    return this._srcLocation;
                case FormalDescriptor.FIELD_DEFAULTVALUE:
                    return this._defaultValue;
                default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Validates nested values in field order: annotation expressions, data type, source
         * location, default value. Name and doc are strings and have nothing nested to validate.
         */
        public void validate(IBuilderConfig __builderConfig)
        {
            if(this.getAnnotations().isPresent())
            {
                           // Entries whose value is null are skipped at both map levels, so a null
                           // inner map or a null expression is not validated and does not fail
                           // here.
                           this.getAnnotations().get().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry ->
                    entry.getValue().entrySet().stream().filter(inner -> inner.getValue() != null).forEach(inner -> inner.getValue().validate(__builderConfig)));
            }

            // Called without a presence check, so a record reaching this point must have a
            // non-null data type.
            this.getDataType().validate(__builderConfig);

            if(this.getSrcLocation().isPresent())
            {
                this.getSrcLocation().get().validate(__builderConfig);
            }

            if(this.getDefaultValue().isPresent())
            {
                this.getDefaultValue().get().validate(__builderConfig);
            }

        }
    }

    /**
     * Describes the Formal type at runtime: its name, its field ids and names, each field's data
     * type, the readers and writers for each field, and how to create builders.
     */
    final public class FormalDescriptor
        extends DefaultTypeDescriptor
    {
        /**
         * TYPE_NAME must be declared before INSTANCE. It is a non-final static, so it is assigned
         * in textual order. If INSTANCE were created first, _asUdtType_ would be built while
         * TYPE_NAME is still null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Formal";
        public static FormalDescriptor INSTANCE = new FormalDescriptor();
        
        private UdtDataType _asUdtType_ =  UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(FormalDescriptor.TYPE_NAME)
        .build();
       
        /**
         * Field ids double as bit positions in the builder's missing-field BitSet and as the
         * positional order of the record constructor's arguments.
         */
        public static final short FIELD_ID_ANNOTATIONS = 0;
        public static final String FIELD_ANNOTATIONS = "Annotations";
        public static final short FIELD_ID_DOC = 1;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_NAME = 2;
        public static final String FIELD_NAME = "Name";
        public static final short FIELD_ID_DATATYPE = 3;
        public static final String FIELD_DATATYPE = "DataType";
        public static final short FIELD_ID_SRCLOCATION = 4;
        public static final String FIELD_SRCLOCATION = "SrcLocation";
        public static final short FIELD_ID_DEFAULTVALUE = 5;
        public static final String FIELD_DEFAULTVALUE = "DefaultValue";
        /**
         * Mirrors Optional<Map<String, Map<String, IExpression>>>. The readers and writers below
         * take their nested key and value types out of this tree by casting getComponentType,
         * getKeyType and getValueType, so its shape must stay in step with those casts.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder()
            .setComponentType( MapDataType.builder()
                    .setKeyType( ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build())
                    .setKeyName(Optional.of("AnnotationName"))
                    .setValueType( MapDataType.builder()
                            .setKeyType( ScalarDataType.builder()
                                    .setScalarType(ScalarType.stringType)
                                    .build())
                            .setValueType( UdtDataType.builder()
                                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                                    .setUdtType(UdtMetaType.traitType)
                                    .build())
                            .build())
                    .build())
            .build();
        private OptionalDataType _docType = OptionalDataType.builder()
            .setComponentType( ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build())
            .build();
        private ScalarDataType _nameType = 
            ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build();
        private UdtDataType _dataTypeType = 
            UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
                    .setUdtType(UdtMetaType.traitType)
                    .build();
        private OptionalDataType _srcLocationType = OptionalDataType.builder()
            .setComponentType( UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.Location")
                    .setUdtType(UdtMetaType.recordType)
                    .build())
            .build();
        private OptionalDataType _defaultValueType = OptionalDataType.builder()
            .setComponentType( UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                    .setUdtType(UdtMetaType.traitType)
                    .build())
            .build();

        /**
         * Reads annotations in three levels. optionalValue receives the outer Optional type and
         * the Inner2 reader. Inner2 reads the outer map, using Inner3Key for each string key and
         * Inner3Val for each value. Inner3Val reads an inner map whose keys come from Inner4Key
         * and whose expression values come from Inner4Val. For example, one annotation with one
         * entry reads one outer key, then one inner key, then one expression.
         */
        Function<DataSupplier, Optional<Map<String,Map<String, IExpression>>>> _annotationsConsumerInner1 = supplierInner1 ->
        {
        
            Function<DataSupplier, Map<String,Map<String, IExpression>>> _annotationsConsumerInner2 = supplierInner2 ->
            {
                
                Function<DataSupplier, String> _annotationsConsumerInner3Key = supplierInner3 ->
                {
                    
                    // Both key types are read from the descriptor tree rather than built again
                    // here, so they always match _annotationsType.
                    return supplierInner3.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType());
                    
                };
                
                Function<DataSupplier, Map<String, IExpression>> _annotationsConsumerInner3Val = supplierInner3 ->
                {
                    
                    Function<DataSupplier, String> _annotationsConsumerInner4Key = supplierInner4 ->
                    {
                        
                        return supplierInner4.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());
                        
                    };
                    
                    Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = supplierInner4 ->
                    {
                        
                        // The supplier returns an Object for a UDT type, so the result is cast to
                        // IExpression. That cast relies on the trait type named in
                        // _annotationsType.
                        return (IExpression) supplierInner4.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());
                        
                    };
                    
                    return supplierInner3.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(),  _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                    
                };
                
                return supplierInner2.mapValue((MapDataType)_annotationsType.getComponentType(),  _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
                
            };
            
            return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
            
        };
        /**
         * Each consumer applies its reader to the supplier and stores the result through the
         * matching builder setter. That setter also clears the field's missing bit, just as a
         * direct call would.
         */
        BiConsumer<_FormalBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<String>> _docConsumerInner1 = supplierInner1 ->
        {
        
            Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 ->
            {
                
                return supplierInner2.stringValue((ScalarDataType)_docType.getComponentType());
                
            };
            
            return supplierInner1.optionalValue(_docType, _docConsumerInner2);
            
        };
        BiConsumer<_FormalBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));

        /**
         * Name and DataType are read directly, with no Optional layer, which matches their
         * non-Optional builder setters.
         */
        Function<DataSupplier, String> _nameConsumerInner1 = supplierInner1 ->
        {
        
            return supplierInner1.stringValue(_nameType);
            
        };
        BiConsumer<_FormalBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));

        Function<DataSupplier, IDataType> _dataTypeConsumerInner1 = supplierInner1 ->
        {
        
            return (IDataType) supplierInner1.objectValue(_dataTypeType);
            
        };
        BiConsumer<_FormalBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier) -> builder.setDataType(_dataTypeConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<Location>> _srcLocationConsumerInner1 = supplierInner1 ->
        {
        
            Function<DataSupplier, Location> _srcLocationConsumerInner2 = supplierInner2 ->
            {
                
                return (Location) supplierInner2.objectValue((UdtDataType)_srcLocationType.getComponentType());
                
            };
            
            return supplierInner1.optionalValue(_srcLocationType, _srcLocationConsumerInner2);
            
        };
        BiConsumer<_FormalBuilderImpl, DataSupplier> _srcLocationConsumer = (builder, supplier) -> builder.setSrcLocation(_srcLocationConsumerInner1.apply(supplier));

        Function<DataSupplier, Optional<IExpression>> _defaultValueConsumerInner1 = supplierInner1 ->
        {
        
            Function<DataSupplier, IExpression> _defaultValueConsumerInner2 = supplierInner2 ->
            {
                
                return (IExpression) supplierInner2.objectValue((UdtDataType)_defaultValueType.getComponentType());
                
            };
            
            return supplierInner1.optionalValue(_defaultValueType, _defaultValueConsumerInner2);
            
        };
        BiConsumer<_FormalBuilderImpl, DataSupplier> _defaultValueConsumer = (builder, supplier) -> builder.setDefaultValue(_defaultValueConsumerInner1.apply(supplier));

        /**
         * The writing side mirrors the reading side level by level. The Optional goes to the
         * consumer with Inner2, Inner2 writes the outer map through the Inner3 key and value
         * writers, and the inner map is written through the Inner4 writers. Each level uses the
         * same descriptor subtree as the matching reader.
         */
        BiConsumer<Optional<Map<String,Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            BiConsumer<Map<String,Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) ->
            {
                
                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) ->
                {
                    
                    consumerInner3.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), pInner3);
                    
                };
                
                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) ->
                {
                    
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) ->
                    {
                        
                        consumerInner4.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4);
                        
                    };
                    
                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) ->
                    {
                        
                        consumerInner4.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), pInner4);
                        
                    };
                    
                    consumerInner3.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), pInner3,  _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
                    
                };
                
                consumerInner2.consume((MapDataType)_annotationsType.getComponentType(), pInner2,  _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
                
            };
            
            consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
            
        };
        /**
         * Adapts the field writer to a whole record by reading the field through the Formal
         * accessor. That lets generic code write any field given only a record.
         */
        private BiConsumer<Formal, DataConsumer> _annotationsSupplier = (p, consumer) -> _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);

        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) ->
            {
                
                consumerInner2.consume((ScalarDataType)_docType.getComponentType(), pInner2);
                
            };
            
            consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
            
        };
        private BiConsumer<Formal, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);

        BiConsumer<String, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            consumerInner1.consume(_nameType, pInner1);
            
        };
        private BiConsumer<Formal, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);

        BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            consumerInner1.consume(_dataTypeType, pInner1);
            
        };
        private BiConsumer<Formal, DataConsumer> _dataTypeSupplier = (p, consumer) -> _dataTypeSupplierInner1.accept(p.getDataType(), consumer);

        BiConsumer<Optional<Location>, DataConsumer> _srcLocationSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            BiConsumer<Location, DataConsumer> _srcLocationSupplierInner2 = (pInner2, consumerInner2) ->
            {
                
                consumerInner2.consume((UdtDataType)_srcLocationType.getComponentType(), pInner2);
                
            };
            
            consumerInner1.consume(_srcLocationType, pInner1, _srcLocationSupplierInner2);
            
        };
        private BiConsumer<Formal, DataConsumer> _srcLocationSupplier = (p, consumer) -> _srcLocationSupplierInner1.accept(p.getSrcLocation(), consumer);

        BiConsumer<Optional<IExpression>, DataConsumer> _defaultValueSupplierInner1 = (pInner1, consumerInner1) ->
        {
        
            BiConsumer<IExpression, DataConsumer> _defaultValueSupplierInner2 = (pInner2, consumerInner2) ->
            {
                
                consumerInner2.consume((UdtDataType)_defaultValueType.getComponentType(), pInner2);
                
            };
            
            consumerInner1.consume(_defaultValueType, pInner1, _defaultValueSupplierInner2);
            
        };
        private BiConsumer<Formal, DataConsumer> _defaultValueSupplier = (p, consumer) -> _defaultValueSupplierInner1.accept(p.getDefaultValue(), consumer);

        /**
         * Looks up metadata by field name. An unknown name gets null from the map, so the call
         * fails with a NullPointerException. Callers must pass one of the six FIELD_ names.
         */
        @Override
        public Optional<BiConsumer<Formal, DataConsumer>> getFieldSupplier(String fieldName)
        {
        
            return _fieldsMeta_.get(fieldName).getSupplier();
           
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
        {
        
            return _fieldsMeta_.get(fieldName).getConsumer();
        
        }

        /**
         * These must be declared after the readers and writers they wrap. Instance fields
         * initialise in textual order, and Optional.of on a field not yet assigned would throw.
         */
        public FieldMeta annotationsMeta = new FieldMeta(Optional.of(_annotationsSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
        public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
        public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
        public FieldMeta dataTypeMeta = new FieldMeta(Optional.of(_dataTypeSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_dataTypeConsumer), Optional.of(_dataTypeSupplierInner1), Optional.of(_dataTypeConsumerInner1), _dataTypeType, FIELD_DATATYPE, Optional.empty());
        public FieldMeta srcLocationMeta = new FieldMeta(Optional.of(_srcLocationSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_srcLocationConsumer), Optional.of(_srcLocationSupplierInner1), Optional.of(_srcLocationConsumerInner1), _srcLocationType, FIELD_SRCLOCATION, Optional.empty());
        public FieldMeta defaultValueMeta = new FieldMeta(Optional.of(_defaultValueSupplier),Optional.<BiConsumer<_FormalBuilderImpl, DataSupplier>>of(_defaultValueConsumer), Optional.of(_defaultValueSupplierInner1), Optional.of(_defaultValueConsumerInner1), _defaultValueType, FIELD_DEFAULTVALUE, Optional.empty());

        /**
         * init() runs in the constructor body, which comes after every field initialiser above.
         * All field metadata and type descriptions therefore exist by the time it runs.
         */
        public  FormalDescriptor()
        {
                super.init();
        }

        @Override
        public boolean hasBuilder()
        {
                return true;
        }

        @Override
        public boolean convertableToBuilder()
        {
                return true;
        }

        @Override
        public FormalBuilder builder()
        {
                return new _FormalBuilderImpl();
        }

        /**
         * Unlike Formal.builder(bc), this always creates the default builder and does not consult
         * a custom builder factory in the configuration.
         */
        @Override
        public FormalBuilder builder(IBuilderConfig cc)
        {
                return new _FormalBuilderImpl(cc);
        }

        /**
         * An empty, unmodifiable map, so this type declares no asserts.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<>() {{
                }});

        /**
         * Declared after the six metadata fields, because an earlier declaration would put nulls
         * into the map. The LinkedHashMap keeps entries in field-id order, which is the order
         * generic code sees from getAllFieldsMeta().
         */
        protected Map<String, FieldMeta<Formal>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<>() {{
                put(FIELD_ANNOTATIONS, annotationsMeta);
                put(FIELD_DOC, docMeta);
                put(FIELD_NAME, nameMeta);
                put(FIELD_DATATYPE, dataTypeMeta);
                put(FIELD_SRCLOCATION, srcLocationMeta);
                put(FIELD_DEFAULTVALUE, defaultValueMeta);
                }});
       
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
        public Map<String, FieldMeta<Formal>> getAllFieldsMeta()
        {
                return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel()
        {
                return Optional.empty();
        }

        /**
         * Maps a numeric field id back to its name. For example, id 3 returns "DataType". Any id
         * outside 0 to 5 raises AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id)
        {
            switch(id)
            {
                case (int)FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
                case (int)FIELD_ID_DOC: return FIELD_DOC;
                case (int)FIELD_ID_NAME: return FIELD_NAME;
                case (int)FIELD_ID_DATATYPE: return FIELD_DATATYPE;
                case (int)FIELD_ID_SRCLOCATION: return FIELD_SRCLOCATION;
                case (int)FIELD_ID_DEFAULTVALUE: return FIELD_DEFAULTVALUE;
                default: throw new AlfaRuntimeException("Unknown field id " + id);
            }
        
        }

        /**
         * Returns true. This fits the descriptions above, where DataType and the annotation and
         * default-value expressions are trait types rather than concrete records.
         */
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
            
        /**
         * This type has no annotations of its own, so this always returns an empty Optional.
         */
        public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
        }

        /**
         * Returns a new empty set on every call, so a caller that changes the returned set affects
         * no one else.
         */
        public Set<ModifierType> getModifiers() {
                return new HashSet<>(){{
                }};
        }

        @Override
        public String getChecksum()
        {
                return "5e1463e8:3e9a7081";
        }
    }

}
