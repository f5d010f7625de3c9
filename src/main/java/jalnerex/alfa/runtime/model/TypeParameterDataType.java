/*
 * Defines an immutable record with three fields: an optional string-to-string attribute map, an
 * optional type-definition name and a required parameter name. It also provides the builder that
 * creates the record and a descriptor that exposes each field by name. Values are collected in
 * _TypeParameterDataTypeBuilderImpl, which tracks unassigned fields in a bit set. On build, it
 * either passes the values to a configured custom builder factory or constructs
 * _TypeParameterDataTypeConcrete, then validates if the config asks for it. Builder and record
 * share storage and accessors through _TypeParameterDataType__Base__.
 * TypeParameterDataTypeDescriptor holds each field's data type and the lambdas that read it from a
 * DataSupplier into a builder or write it from a record to a DataConsumer.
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
import com.jalnerex.alfa.runtime.IBuilderFactory;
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

public  interface TypeParameterDataType extends com.jalnerex.alfa.runtime.Record, IDataType 
{
    @Override
    Optional<Map<String,String>> getExtendedAttribs() ;
    @Override
    Optional<String> getTypeDefName() ;
    String getParamName() ;

    /**
     * Always returns the built-in builder bound to BuilderConfig.getInstance(); unlike
     * builder(bc), it never asks a custom factory to supply the builder itself.
     */
    public static TypeParameterDataTypeBuilder builder()
    {
        return new _TypeParameterDataTypeBuilderImpl();
    }

    /**
     * When the config has a custom factory, the builder comes from that factory, keyed by this
     * type's descriptor, and is cast to TypeParameterDataTypeBuilder; a factory that returns
     * another builder type fails here with ClassCastException. Otherwise the built-in builder is
     * bound to bc.
     */
    public static TypeParameterDataTypeBuilder builder(IBuilderConfig bc) 
    {
        if ( bc.getCustomBuilderFactory().isPresent())
            return (TypeParameterDataTypeBuilder) bc.getCustomBuilderFactory().get().builder(bc, TypeParameterDataTypeDescriptor.INSTANCE) ;
        else
            return new _TypeParameterDataTypeBuilderImpl(bc);
    }


    /**
     * Copying this record's values into a fresh builder is delegated to AlfaUtils; because of the
     * unchecked cast the caller chooses B, and a wrong choice shows up as ClassCastException where
     * the result is assigned.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc)
    {
        return (B) AlfaUtils.toBuilder(bc, this) ;
    }

    public default <B extends Builder> B toBuilder()
    {
        return toBuilder(BuilderConfig.getInstance()) ;
    }
    /**
     * Mutable counterpart of the record; every setter returns the same builder, so calls can be
     * chained before build().
     */
    public static interface TypeParameterDataTypeBuilder extends Builder, AlfaObject, IDataType$IDataTypeBuilder 
    {

        TypeParameterDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> v) ;
        TypeParameterDataTypeBuilder setExtendedAttribs(java.util.Map<String,String> v) ;
        Optional<Map<String,String>> getExtendedAttribs() ;
    
        TypeParameterDataTypeBuilder setTypeDefName(Optional<String> v) ;
        TypeParameterDataTypeBuilder setTypeDefName(java.lang.String v) ;
        Optional<String> getTypeDefName() ;
    
        TypeParameterDataTypeBuilder setParamName(java.lang.String v) ;
        String getParamName() ;
    
        TypeParameterDataType build() ;
    }

    /**
     * Uses the base class's public fields as working storage, so the values a builder holds are
     * exactly the ones handed to the record in build().
     */
    static public final class _TypeParameterDataTypeBuilderImpl extends _TypeParameterDataType__Base__ implements TypeParameterDataTypeBuilder
    {
        private final IBuilderConfig __builderConfig ;
        /**
         * Bit i stays set while field i is unassigned; indices 0, 1 and 2 match the descriptor's
         * FIELD_ID_* constants and fieldIdName.
         */
        private BitSet __missingFields ;
        private _TypeParameterDataTypeBuilderImpl()
        {
            this(BuilderConfig.getInstance()) ;
        }

        /**
         * All three bits start set, then both optional fields receive Optional.empty(), which
         * clears bits 0 and 1. A fresh builder therefore lacks only ParamName: for example,
         * builder().build() without setParamName still has bit 2 set when the mandatory-field
         * check runs.
         */
        private _TypeParameterDataTypeBuilderImpl(IBuilderConfig cc)
        {
            this.__builderConfig = cc ;
            this.__missingFields = new BitSet(3) ;
            this.__missingFields.set(0,3) ;
            setExtendedAttribs(Optional.empty()) ;
            setTypeDefName(Optional.empty()) ;
        }

        protected IBuilderConfig builderConfig()
        {
            return this.__builderConfig ;
        }

        @Override
        public TypeDescriptor descriptor()
        {
            return TypeParameterDataTypeDescriptor.INSTANCE ;
        }
        /**
         * The Optional itself goes through AlfaUtils.notNull, unlike the Map overload below; use
         * Optional.empty() to mark the attributes absent.
         */
        @Override
        public TypeParameterDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> v) 
        {
            AlfaUtils.notNull("ExtendedAttribs", v) ;
            this._extendedAttribs = v;
            clearMissingFlag((short)0) ;
            return this ;
        }
        /**
         * Null-tolerant overload: a null map is wrapped as Optional.empty() rather than checked,
         * and in either case the field counts as assigned.
         */
        @Override
        public TypeParameterDataTypeBuilder setExtendedAttribs(java.util.Map<String,String> v) 
        {
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag( (short)0) ;
            return this ;
        }
        @Override
        public TypeParameterDataTypeBuilder setTypeDefName(Optional<String> v) 
        {
            AlfaUtils.notNull("TypeDefName", v) ;
            this._typeDefName = v;
            clearMissingFlag((short)1) ;
            return this ;
        }
        /**
         * Same as the Map overload: a null name becomes Optional.empty() and bit 1 is still
         * cleared.
         */
        @Override
        public TypeParameterDataTypeBuilder setTypeDefName(java.lang.String v) 
        {
            this._typeDefName = Optional.ofNullable(v);
            clearMissingFlag( (short)1) ;
            return this ;
        }
        /**
         * ParamName is the only field without an Optional wrapper, so null goes to
         * AlfaUtils.notNull instead of being wrapped, and only this setter clears bit 2.
         */
        @Override
        public TypeParameterDataTypeBuilder setParamName(java.lang.String v) 
        {
            AlfaUtils.notNull("ParamName", v) ;
            this._paramName = v;
            clearMissingFlag((short)2) ;
            return this ;
        }
        /**
         * Sets a field by its descriptor name through the typed setters, so the same null checks
         * and flag updates apply. Values for the two optional fields must already be Optional
         * instances, because a bare Map or String fails the cast with ClassCastException. Any
         * other name raises AlfaRuntimeException tagged UnknownField.
         */
        @Override
        public void modify(java.lang.String fieldName, Object val) 
        {
            switch (fieldName) 
            {
                case "ExtendedAttribs": setExtendedAttribs((Optional<Map<String,String>>) val); break ;
                case "TypeDefName": setTypeDefName((Optional<String>) val); break ;
                case "ParamName": setParamName((java.lang.String) val); break ;
                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName) ;
            }
        }

        /**
         * The steps run in a fixed order: the mandatory-field check first, then creation, then
         * optional validation of the created object.
         */
        @Override
        public TypeParameterDataType build()
        {
            // Passes the missing-field bits, the field count 3 and the descriptor before any
            // object is created.
            Utils.assertMandatoryFieldsSet( 
                builderConfig(),
                this.__missingFields, (short) 3,TypeParameterDataTypeDescriptor.INSTANCE) ;
            TypeParameterDataType obj ;
            // A custom factory receives the descriptor and the three values in field-id order
            // (ExtendedAttribs, TypeDefName, ParamName), and its result is cast to
            // TypeParameterDataType.
            if ( builderConfig().getCustomBuilderFactory().isPresent())
                obj = (TypeParameterDataType)  builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), (Optional<Map<String,String>>) this._extendedAttribs, (Optional<String>) this._typeDefName, (java.lang.String) this._paramName) ;
            else 
                obj =  new _TypeParameterDataTypeConcrete((Optional<Map<String,String>>) this._extendedAttribs, (Optional<String>) this._typeDefName, (java.lang.String) this._paramName) ;

            // Runs only when the config asks for it; _TypeParameterDataTypeConcrete inherits the
            // empty validate body from the base class.
            if ( builderConfig().shouldValidateOnBuild())
                obj.validate( builderConfig()) ;
            return obj ;
        }

        /**
         * The flag is the field id, so clearing it marks that field as assigned.
         */
        private void clearMissingFlag(short flag)
        {
            this.__missingFields.clear(flag) ;
        }

        /**
         * Formats the builder's current values the same way a built record does, including fields
         * still holding Optional.empty().
         */
        @Override
        public String toString() 
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.TypeParameterDataType", new String[]{"ExtendedAttribs","TypeDefName","ParamName"}, new Object[]{_extendedAttribs,_typeDefName,_paramName}) ;
        }
    }

    /**
     * Both constructors are private, so code outside this interface cannot instantiate the class
     * directly; the builder's build() creates it.
     */
    static public final class _TypeParameterDataTypeConcrete extends _TypeParameterDataType__Base__ implements  TypeParameterDataType
    {
        private _TypeParameterDataTypeConcrete() {}

        private _TypeParameterDataTypeConcrete(
            Optional<Map<String,String>> _extendedAttribs,
            Optional<String> _typeDefName,
            java.lang.String _paramName
        )
        {
            super( _extendedAttribs,
                    _typeDefName,
                    _paramName ) ;
        }
    }

    /**
     * Shared by the builder and the record: holds the three values in public fields and supplies
     * the getters, hashing, equality, string form and lookup by field name.
     */
    static public abstract class _TypeParameterDataType__Base__
    {
        public Optional<Map<String,String>> _extendedAttribs ;
        public Optional<String> _typeDefName ;
        public java.lang.String _paramName ;

        public _TypeParameterDataType__Base__() {}

        public _TypeParameterDataType__Base__( 
            Optional<Map<String,String>> _extendedAttribs,
            Optional<String> _typeDefName,
            java.lang.String _paramName
        )
        {
            this._extendedAttribs = _extendedAttribs ;
            this._typeDefName = _typeDefName ;
            this._paramName = _paramName ;
        }

        
        public Optional<Map<String,String>> getExtendedAttribs() 
    { return this._extendedAttribs ; }
 

        public Optional<String> getTypeDefName() 
    { return this._typeDefName ; }
 

        public String getParamName() 
    { return this._paramName ; }
 

        /**
         * Hashes the same three fields that equals compares, so equal records hash alike.
         */
        @Override
        public int hashCode() 
        {
            return Objects.hash(_extendedAttribs,_typeDefName,_paramName);
        }

        @Override
        public String toString() 
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.TypeParameterDataType", new String[]{"ExtendedAttribs","TypeDefName","ParamName"}, new Object[]{_extendedAttribs,_typeDefName,_paramName}) ;
        }

        /**
         * Both sides must be _TypeParameterDataTypeConcrete, so a builder equals only itself by
         * identity, even when its values match a record's; two records compare field by field with
         * Objects.equals.
         */
        @Override
        public boolean equals(Object o) 
        {
            if (this == o) return true;
            if (!(this instanceof _TypeParameterDataTypeConcrete) || !(o instanceof _TypeParameterDataTypeConcrete)) return false;
            _TypeParameterDataTypeConcrete rhs = (_TypeParameterDataTypeConcrete) o;            
            return 
                Objects.equals(this._extendedAttribs, rhs._extendedAttribs) &&
                    Objects.equals(this._typeDefName, rhs._typeDefName) &&
                    Objects.equals(this._paramName, rhs._paramName);
        }
        /**
         * Empty body, so a visitor passed here descends into none of the three fields.
         */
        public void traverse(com.jalnerex.alfa.runtime.Visitor v)
        {
        }
        /**
         * No key, matching the descriptor's empty getEntityKeyModel.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() 
        {
            return Optional.empty() ;
        }
        public TypeDescriptor descriptor()
        {
            return TypeParameterDataTypeDescriptor.INSTANCE ;
        }
        /**
         * Returns the stored value as is, so the two optional fields come back as Optional
         * instances; the names are the same as in modify and the FIELD_* constants. Unknown names
         * throw AlfaRuntimeException, here without a ConstraintType.
         */
        public Object get(String fieldName)
        {
            switch (fieldName)
            {
                case "ExtendedAttribs": return _extendedAttribs;
                case "TypeDefName": return _typeDefName;
                case "ParamName": return _paramName;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Empty, so validation on build accepts any values that got past the setters and the
         * mandatory-field check.
         */
        public void validate( IBuilderConfig __builderConfig)
        {
            
        }
    }


    
    /**
     * Describes the record to generic runtime code: field ids and names, each field's data type,
     * and the lambdas that move values between builders, records and data streams.
     */
    final public static class TypeParameterDataTypeDescriptor extends DefaultTypeDescriptor
    {
        /**
         * Declared before INSTANCE because static fields initialize in textual order; the INSTANCE
         * constructor reads TYPE_NAME for _asUdtType_, which would get null if the two were
         * swapped.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TypeParameterDataType" ;
        public static TypeParameterDataTypeDescriptor INSTANCE = new TypeParameterDataTypeDescriptor();
        /**
         * Describes this record as a user-defined type of record kind, named TYPE_NAME.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build() ;
        /**
         * Each id equals the builder's missing-field bit index for that field and the case number
         * in fieldIdName.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = (short) 0 ;
        public static final java.lang.String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs" ;
        public static final short FIELD_ID_TYPEDEFNAME = (short) 1 ;
        public static final java.lang.String FIELD_TYPEDEFNAME = "TypeDefName" ;
        public static final short FIELD_ID_PARAMNAME = (short) 2 ;
        public static final java.lang.String FIELD_PARAMNAME = "ParamName" ;

/**
 * The three type fields hold the data types Optional of Map<string,string>, Optional of string,
 * and plain string. The readers that follow walk these types from the outside in. For
 * ExtendedAttribs, optionalValue is given the inner map reader, which reads each key and value as
 * strings using the key and value types taken from that same nested type.
 */
private OptionalDataType _extendedAttribsType =  OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();private OptionalDataType _typeDefNameType =  OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();private ScalarDataType _paramNameType =  ScalarDataType.builder().setScalarType(ScalarType.stringType).build();Function<DataSupplier,Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier,Map<String,String>> _extendedAttribsConsumerInner2 = (supplierInner2) -> {
                Function<DataSupplier,String> _extendedAttribsConsumerInner3Key = (supplierInner3) -> supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier,String> _extendedAttribsConsumerInner3Val = (supplierInner3) -> supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());

                return 
                    supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val) ;
            } ;

            return 
                supplierInner1.optionalValue((OptionalDataType) _extendedAttribsType,_extendedAttribsConsumerInner2);
        } ;

        /**
         * Reads an Optional from the supplier and passes it to the Optional-typed setter, which
         * also clears the field's missing flag in the builder.
         */
        BiConsumer<_TypeParameterDataTypeBuilderImpl,DataSupplier> _extendedAttribsConsumer = (builder,supplier) -> builder.setExtendedAttribs(
                _extendedAttribsConsumerInner1.apply(supplier)
            );
        /**
         * Same optional-then-scalar pattern as ExtendedAttribs, with a single string inside the
         * Optional.
         */
        Function<DataSupplier,Optional<String>> _typeDefNameConsumerInner1 = (supplierInner1) -> {
            Function<DataSupplier,String> _typeDefNameConsumerInner2 = (supplierInner2) -> supplierInner2.stringValue((ScalarDataType) _typeDefNameType.getComponentType());

            return 
                supplierInner1.optionalValue((OptionalDataType) _typeDefNameType,_typeDefNameConsumerInner2);
        } ;

        BiConsumer<_TypeParameterDataTypeBuilderImpl,DataSupplier> _typeDefNameConsumer = (builder,supplier) -> builder.setTypeDefName(
                _typeDefNameConsumerInner1.apply(supplier)
            );
        /**
         * ParamName has no wrapper, so its string is read directly with the scalar type.
         */
        Function<DataSupplier,java.lang.String> _paramNameConsumerInner1 = (supplierInner1) ->             
            supplierInner1.stringValue((ScalarDataType)_paramNameType) ;

        BiConsumer<_TypeParameterDataTypeBuilderImpl,DataSupplier> _paramNameConsumer = (builder,supplier) -> builder.setParamName(
                _paramNameConsumerInner1.apply(supplier)
            );

        /**
         * Writers mirror the readers: the outer lambda gives the consumer the whole Optional plus
         * a callback for its content, and the map callback sends each key and value to its own
         * string writer.
         */
        BiConsumer<Optional<Map<String,String>> ,DataConsumer>  _extendedAttribsSupplierInner1 = (pInner1,consumerInner1) -> {
            BiConsumer<Map<String,String>,DataConsumer> _extendedAttribsSupplierInner2 = (pInner2,consumerInner2) -> {
                BiConsumer<String,DataConsumer> _extendedAttribsSupplierInner3Key = 
                     (pInner3,consumerInner3) -> consumerInner3.consume( (ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3 ) ;
                BiConsumer<String,DataConsumer> _extendedAttribsSupplierInner3Val = 
                     (pInner3,consumerInner3) -> consumerInner3.consume( (ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3 ) ;

                consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);  
            };

            consumerInner1.consume((OptionalDataType) _extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);  
        } ;

        /**
         * Per-field entry point: gets the value from a record through its getter and passes it to
         * the matching writer.
         */
        private BiConsumer<TypeParameterDataType ,DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);

        BiConsumer<Optional<String> ,DataConsumer>  _typeDefNameSupplierInner1 = (pInner1,consumerInner1) -> {
            BiConsumer<String,DataConsumer> _typeDefNameSupplierInner2 = (pInner2,consumerInner2) -> consumerInner2.consume( (ScalarDataType) _typeDefNameType.getComponentType(), pInner2 ) ;

            consumerInner1.consume((OptionalDataType) _typeDefNameType, pInner1, _typeDefNameSupplierInner2);  
        } ;

        private BiConsumer<TypeParameterDataType ,DataConsumer> _typeDefNameSupplier = (p, consumer) -> _typeDefNameSupplierInner1.accept(p.getTypeDefName(), consumer);

        BiConsumer<java.lang.String ,DataConsumer>  _paramNameSupplierInner1 = (pInner1,consumerInner1) -> consumerInner1.consume( _paramNameType, pInner1 ) ;

        private BiConsumer<TypeParameterDataType ,DataConsumer> _paramNameSupplier = (p, consumer) -> _paramNameSupplierInner1.accept(p.getParamName(), consumer);

        /**
         * Looks the name up in _fieldsMeta_, whose keys are exactly the three FIELD_* strings.
         */
        @Override
        public Optional<BiConsumer<TypeParameterDataType, DataConsumer>> getFieldSupplier(String fieldName)
        { 
            return _fieldsMeta_.get(fieldName).getSupplier() ;
        }

        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
        { 
            return _fieldsMeta_.get(fieldName).getConsumer() ;
        }
        
         /**
          * Each FieldMeta bundles a field's record writer, builder reader, inner value writer and
          * reader, data type and name. These lines must stay after the type fields and lambdas
          * they reference, because instance fields initialize in textual order and an earlier read
          * would pass null.
          */
         public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType,"ExtendedAttribs", Optional.empty());
 public FieldMeta typeDefNameMeta = new FieldMeta<>(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType,"TypeDefName", Optional.empty());
 public FieldMeta paramNameMeta = new FieldMeta<>(Optional.of(_paramNameSupplier), Optional.of(_paramNameConsumer), Optional.of(_paramNameSupplierInner1), Optional.of(_paramNameConsumerInner1), _paramNameType,"ParamName", Optional.empty());

        @Override
        public boolean hasBuilder()
        {
            return true ;
        }

        @Override
        public boolean convertableToBuilder()
        {
            return true ;
        }
        /**
         * Unlike the interface's static builder(bc), this always creates the built-in builder and
         * never asks a custom factory for one.
         */
        @Override
        public TypeParameterDataTypeBuilder builder()
        {
            return new _TypeParameterDataTypeBuilderImpl();
        }

        @Override
        public TypeParameterDataTypeBuilder builder(IBuilderConfig cc)
        {
            return new _TypeParameterDataTypeBuilderImpl(cc);
        }

        /**
         * Instance field initializers run before this body, so init() sees the field types,
         * lambdas and metadata maps already populated.
         */
        public TypeParameterDataTypeDescriptor() 
        {
            super.init() ;
        }

        /**
         * No asserts are defined for this type, so the map is empty.
         */
        protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String,Assert>(){});
        /**
         * LinkedHashMap keeps insertion order, so iteration follows field ids 0, 1, 2; the
         * unmodifiable wrapper keeps callers from changing it, and it must come after the three
         * FieldMeta fields it stores.
         */
        protected Map<String,FieldMeta<TypeParameterDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String,FieldMeta<TypeParameterDataType>>(){{put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);put(FIELD_TYPEDEFNAME, typeDefNameMeta);put(FIELD_PARAMNAME, paramNameMeta);}});
        
        public UdtDataType getUdtDataType() 
        {
            return _asUdtType_ ;
        }

        @Override
        public Map<String, Assert> getAsserts() 
        {
            return _asserts_ ;
        }

        @Override
        public Map<String, FieldMeta<TypeParameterDataType>> getAllFieldsMeta() 
        {
            return _fieldsMeta_ ;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() 
        {
            return Optional.empty() ;
        }

        /**
         * Returns a fixed string, not one computed from the fields at run time.
         */
        @Override
        public String getChecksum()
        {
            return "5ae85838:9795c9ac" ;
        }

        /**
         * Inverse of the FIELD_ID_* constants; any id outside 0 to 2 throws AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id) 
        {
            switch (id) 
            {
                case 0: return "ExtendedAttribs";
            case 1: return "TypeDefName";
            case 2: return "ParamName";
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        };

        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return true;
        }

        @Override
        public Set<String> getImmediateDescendants() 
        {
            return Collections.emptySet() ;
        }

        @Override
        public Optional<Map<String,Expression>> getAnnotations() 
        {
            return Optional.empty() ;
        }

        /**
         * Creates a new empty set on each call, so callers never share one instance; this type
         * reports no modifiers.
         */
        @Override
        public Set<ModifierType> getModifiers() 
        {
            return new HashSet() {} ;
        }
    }

}
