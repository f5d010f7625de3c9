/*
 * Describes the TypeDefDataType record at runtime so generic code can read and write it field by
 * field without knowing its class. Each of the six fields gets a data type, a consumer pair that
 * reads a value from a DataSupplier into a builder, and a supplier pair that takes a value from a
 * record and writes it to a DataConsumer. Each field's pieces are bundled into one FieldMeta and
 * registered in an ordered map keyed by field name, which the name lookups and getAllFieldsMeta
 * read; fieldIdName maps the numeric ids to the same names. One shared INSTANCE is created when
 * the class loads.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class TypeDefDataType$TypeDefDataTypeDescriptor extends DefaultTypeDescriptor
{
  /**
   * Must stay declared above INSTANCE: static fields initialize in textual order, and constructing
   * INSTANCE reads this name into _asUdtType_, so placed after it the name would still be null at
   * that point.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TypeDefDataType";

  /**
   * Shared descriptor handed to a custom builder factory by
   * TypeDefDataType.builder(IBuilderConfig).
   */
  public static TypeDefDataType$TypeDefDataTypeDescriptor INSTANCE =
                new TypeDefDataType$TypeDefDataTypeDescriptor();

  /**
   * Record-kind type reference naming this model, built once per descriptor and returned unchanged
   * by getUdtDataType.
   */
  private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME).build();

  
  
    /**
     * Ids run 0 to 5 in declaration order and match the cases in fieldIdName, and the string names
     * match the keys of _fieldsMeta_, so a rename has to change all three places.
     */
    public static final short FIELD_ID_DOC = 0;
    public static final String FIELD_DOC = "Doc";   
  
    public static final short FIELD_ID_EXTENDEDATTRIBS = 1;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";   
  
    public static final short FIELD_ID_TYPEDEFNAME = 2;
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";   
  
    public static final short FIELD_ID_TYPENAME = 3;
    public static final String FIELD_TYPENAME = "TypeName";   
  
    public static final short FIELD_ID_TYPEARGUMENTS = 4;
    public static final String FIELD_TYPEARGUMENTS = "TypeArguments";   
  
    public static final short FIELD_ID_FINALTYPE = 5;
    public static final String FIELD_FINALTYPE = "FinalType";   
  
  
  
      /**
       * These types drive encoding: Doc, ExtendedAttribs, TypeDefName and TypeArguments are
       * wrapped in OptionalDataType, while TypeName is a bare string and FinalType a bare
       * reference to the IDataType trait, so those two are read and written without an Optional
       * layer.
       */
      private OptionalDataType _docType = OptionalDataType.builder().setComponentType(
      ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        
      private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(
      MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(
      ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        
      private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(
      ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        
      private ScalarDataType _typeNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
       
      private OptionalDataType _typeArgumentsType = OptionalDataType.builder().setComponentType(
      ListDataType.builder().setComponentType(
      UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build()).build()).build();
        
      private UdtDataType _finalTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
        

    
    /**
     * Passes the supplier the Optional type together with a function that reads the inner string
     * using the type's component, leaving presence handling to optionalValue.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = (ds) ->  {
            Function<DataSupplier, String> inner1 = (ds1) -> ds1.<String>stringValue((ScalarDataType)_docType.getComponentType()); 
            return ds.<String>optionalValue(_docType, inner1); 
    } ;
    
    
    /**
     * Stores the decoded value through the Optional-taking setter on the builder implementation.
     */
    BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _docConsumer = (
        b,ds) ->  {b.setDoc(_docConsumerInner1.apply(ds));  };

    
    
    /**
     * Reads ExtendedAttribs as an optional map whose keys and values are both read as strings,
     * each using the key or value type cast out of the map component.
     */
    Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (ds) ->  {
            Function<DataSupplier, Map> inner1 = (ds1) -> {
                Function<DataSupplier, String> inner2 = (ds2) -> ds2.<String>stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()); 
                Function<DataSupplier, String> inner3 = (ds3) -> ds3.<String>stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType()); 
                return ds1.<String,String>mapValue((MapDataType)_extendedAttribsType.getComponentType(), inner2, inner3); 
            } ;
            // The inner function is typed with the raw Map, so the result is cast back to Optional
            // to fit the declared Optional<Map<String,String>> return type.
            return (Optional) ds.<Map>optionalValue(_extendedAttribsType, inner1); 
    } ;
    
    
    BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (
        b,ds) ->  {b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(ds));  };

    
    
    Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (ds) ->  {
            Function<DataSupplier, String> inner1 = (ds1) -> ds1.<String>stringValue((ScalarDataType)_typeDefNameType.getComponentType()); 
            return ds.<String>optionalValue(_typeDefNameType, inner1); 
    } ;
    
    
    BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (
        b,ds) ->  {b.setTypeDefName(_typeDefNameConsumerInner1.apply(ds));  };

    
    
        /**
         * TypeName has no Optional type, so it is read straight as a string and passed to the
         * plain setter.
         */
        Function<DataSupplier, String> _typeNameConsumerInner1 =
                (ds) -> { return ds.<String>stringValue(_typeNameType); } ;
                
        BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _typeNameConsumer =
                    (b,ds) -> { b.setTypeName(_typeNameConsumerInner1.apply(ds)); } ;
	    
    
    /**
     * Reads TypeArguments as an optional list; each element is read as an object against the
     * IDataType trait reference taken from the list component, and the raw List result is cast
     * back to Optional as in the map case.
     */
    Function<DataSupplier, Optional<List<IDataType>>> _typeArgumentsConsumerInner1 = (ds) ->  {
            Function<DataSupplier, List> inner1 = (ds1) -> {
                Function<DataSupplier, IDataType> inner2 = (ds2) -> ds2.<IDataType>objectValue((UdtDataType)((ListDataType)_typeArgumentsType.getComponentType()).getComponentType()); 
                return ds1.<IDataType>listValue((ListDataType)_typeArgumentsType.getComponentType(), inner2); 
            } ;
            return (Optional) ds.<List>optionalValue(_typeArgumentsType, inner1); 
    } ;
    
    
    BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _typeArgumentsConsumer = (
        b,ds) ->  {b.setTypeArguments(_typeArgumentsConsumerInner1.apply(ds));  };

    
    
        /**
         * FinalType is read directly as one object of the IDataType trait type, with no Optional
         * layer.
         */
        Function<DataSupplier, IDataType> _finalTypeConsumerInner1 =
                (ds) -> { return ds.<IDataType>objectValue(_finalTypeType); } ;
                
        BiConsumer<TypeDefDataType$_TypeDefDataTypeBuilderImpl, DataSupplier> _finalTypeConsumer =
                    (b,ds) -> { b.setFinalType(_finalTypeConsumerInner1.apply(ds)); } ;
	    
    
  
  
    /**
     * Writes Doc by handing the consumer the Optional type, the Optional value and vc, a callback
     * that writes the inner string with the component scalar type.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (o,dc) -> {
        BiConsumer<String, DataConsumer> vc = (v,xc) -> {xc.consume(
                                       (ScalarDataType)_docType.getComponentType(), v); 
                               };
        
        dc.consume(
            
            _docType, o, vc);
    };

    /**
     * Record-level entry that pulls Doc from the record and delegates, so the inner form stays
     * usable on a bare Optional value through its own slot in FieldMeta.
     */
    private BiConsumer<TypeDefDataType, DataConsumer> _docSupplier = (s,dc) -> {
        _docSupplierInner1.accept(s.getDoc(),dc);
    };

    
    
    /**
     * vc forwards the map with one callback for keys and one for values, both writing with the
     * string types cast out of the map component.
     */
    BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (o,dc) -> {
        BiConsumer<Map, DataConsumer> vc = (v,xc) -> {
                    BiConsumer<String, DataConsumer> inner1 = (v1,xc1) -> xc1.consume(
                                                        (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(),
                                                        v1);
                    BiConsumer<String, DataConsumer> inner2 = (v2,xc2) -> xc2.consume(
                                                        (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(),
                                                        v2);
                    xc.consume(
                                                        (MapDataType)_extendedAttribsType.getComponentType(), v, inner1, inner2); };
        dc.consume(
            
            _extendedAttribsType, (Optional) o, vc);
    };

    private BiConsumer<TypeDefDataType, DataConsumer> _extendedAttribsSupplier = (s,dc) -> {
        _extendedAttribsSupplierInner1.accept(s.getExtendedAttribs(),dc);
    };

    
    
    BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (o,dc) -> {
        BiConsumer<String, DataConsumer> vc = (v,xc) -> {xc.consume(
                                       (ScalarDataType)_typeDefNameType.getComponentType(), v); 
                               };
        
        dc.consume(
            
            _typeDefNameType, o, vc);
    };

    private BiConsumer<TypeDefDataType, DataConsumer> _typeDefNameSupplier = (s,dc) -> {
        _typeDefNameSupplierInner1.accept(s.getTypeDefName(),dc);
    };

    
    
    /**
     * TypeName is written as a plain string with no Optional handling.
     */
    BiConsumer<String, DataConsumer> _typeNameSupplierInner1 = (v,dc) -> {
        dc.consume(_typeNameType,v);
    };

    private BiConsumer<TypeDefDataType, DataConsumer> _typeNameSupplier = (s,dc) -> {
        _typeNameSupplierInner1.accept(s.getTypeName(),dc);
    };

    
    
    /**
     * vc forwards the list with a callback that writes each element against the IDataType trait
     * reference.
     */
    BiConsumer<Optional<List<IDataType>>, DataConsumer> _typeArgumentsSupplierInner1 = (o,dc) -> {
        BiConsumer<List, DataConsumer> vc = (v,xc) -> {
                    BiConsumer<IDataType, DataConsumer> inner1 = (v1,xc1) -> xc1.consume(
                                                        (UdtDataType)((ListDataType)_typeArgumentsType.getComponentType()).getComponentType(),
                                                        v1);
                    xc.consume(
                                                        (ListDataType)_typeArgumentsType.getComponentType(), v, inner1); };
        dc.consume(
            
            _typeArgumentsType, (Optional) o, vc);
    };

    private BiConsumer<TypeDefDataType, DataConsumer> _typeArgumentsSupplier = (s,dc) -> {
        _typeArgumentsSupplierInner1.accept(s.getTypeArguments(),dc);
    };

    
    
    BiConsumer<IDataType, DataConsumer> _finalTypeSupplierInner1 = (v,dc) -> {
        dc.consume(_finalTypeType,v);
    };

    private BiConsumer<TypeDefDataType, DataConsumer> _finalTypeSupplier = (s,dc) -> {
        _finalTypeSupplierInner1.accept(s.getFinalType(),dc);
    };

  
  /**
   * Only the six exact names such as "TypeName" are keys of _fieldsMeta_; any other name makes get
   * return null, so getSupplier throws NullPointerException. Every registered FieldMeta holds a
   * present supplier.
   */
  @Override
  public Optional<BiConsumer<TypeDefDataType, DataConsumer>> getFieldSupplier(String fieldName) {
     return this._fieldsMeta_.get(fieldName).getSupplier();
  }
  
  /**
   * Same lookup as getFieldSupplier, returning the builder-side consumer, which every registered
   * field also has present.
   */
  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
     return this._fieldsMeta_.get(fieldName).getConsumer();
  }
  


/**
 * Each FieldMeta bundles the record-level supplier, the builder-level consumer, their value-level
 * inner forms, the field type and its name. These must stay declared after the lambdas they wrap
 * and before _fieldsMeta_: instance initializers run top to bottom, so a lambda field placed below
 * would still be null and Optional.of would throw.
 */
public FieldMeta<TypeDefDataType> docMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_docSupplier),
                   Optional.of(_docConsumer),
                   Optional.of(_docSupplierInner1),
                   Optional.of(_docConsumerInner1), 
                   _docType,
                   "Doc",
                   Optional.empty()
                );
public FieldMeta<TypeDefDataType> extendedAttribsMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_extendedAttribsSupplier),
                   Optional.of(_extendedAttribsConsumer),
                   Optional.of(_extendedAttribsSupplierInner1),
                   Optional.of(_extendedAttribsConsumerInner1), 
                   _extendedAttribsType,
                   "ExtendedAttribs",
                   Optional.empty()
                );
public FieldMeta<TypeDefDataType> typeDefNameMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_typeDefNameSupplier),
                   Optional.of(_typeDefNameConsumer),
                   Optional.of(_typeDefNameSupplierInner1),
                   Optional.of(_typeDefNameConsumerInner1), 
                   _typeDefNameType,
                   "TypeDefName",
                   Optional.empty()
                );
public FieldMeta<TypeDefDataType> typeNameMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_typeNameSupplier),
                   Optional.of(_typeNameConsumer),
                   Optional.of(_typeNameSupplierInner1),
                   Optional.of(_typeNameConsumerInner1), 
                   _typeNameType,
                   "TypeName",
                   Optional.empty()
                );
public FieldMeta<TypeDefDataType> typeArgumentsMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_typeArgumentsSupplier),
                   Optional.of(_typeArgumentsConsumer),
                   Optional.of(_typeArgumentsSupplierInner1),
                   Optional.of(_typeArgumentsConsumerInner1), 
                   _typeArgumentsType,
                   "TypeArguments",
                   Optional.empty()
                );
public FieldMeta<TypeDefDataType> finalTypeMeta =
                new FieldMeta<TypeDefDataType>(
                   Optional.of(_finalTypeSupplier),
                   Optional.of(_finalTypeConsumer),
                   Optional.of(_finalTypeSupplierInner1),
                   Optional.of(_finalTypeConsumerInner1), 
                   _finalTypeType,
                   "FinalType",
                   Optional.empty()
                );

  public boolean hasBuilder() {return true;};
  
  public boolean convertableToBuilder() {return true;};

  /**
   * Each call creates a new builder implementation; the overload below passes its configuration to
   * the implementation's constructor instead.
   */
  public TypeDefDataType$TypeDefDataTypeBuilder builder() {
        return new TypeDefDataType$_TypeDefDataTypeBuilderImpl(); 
     }

     public TypeDefDataType$TypeDefDataTypeBuilder builder(IBuilderConfig builderConfig) {
        return new TypeDefDataType$_TypeDefDataTypeBuilderImpl(builderConfig); 
     }
  
  /**
   * init runs in the constructor body, after every instance field initializer, so _fieldsMeta_ and
   * the FieldMeta objects already exist when it is called.
   */
  public TypeDefDataType$TypeDefDataTypeDescriptor() {
    super.init();
  }

    /**
     * No asserts are registered: the double-brace anonymous LinkedHashMap has an empty
     * initializer, and the wrapper makes the map read-only.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap(){
        {
        }
    });

    /**
     * LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta yields Doc,
     * ExtendedAttribs, TypeDefName, TypeName, TypeArguments, FinalType, the same order as the ids;
     * the unmodifiable wrapper rejects put or remove by callers.
     */
    protected Map<String, FieldMeta<TypeDefDataType>> _fieldsMeta_ =
                Collections.unmodifiableMap(new LinkedHashMap(){{
                
                       put("Doc", docMeta); 
                
                       put("ExtendedAttribs", extendedAttribsMeta); 
                
                       put("TypeDefName", typeDefNameMeta); 
                
                       put("TypeName", typeNameMeta); 
                
                       put("TypeArguments", typeArgumentsMeta); 
                
                       put("FinalType", finalTypeMeta); 
                }});

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

     
    @Override
    public Map<String, Assert> getAsserts() {
      return _asserts_;
    }
    
     @Override
    public Map<String, FieldMeta<TypeDefDataType>> getAllFieldsMeta() {
      return _fieldsMeta_;
    }
   
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps an id back to its field name, for example 4 gives "TypeArguments"; any id outside 0 to
     * 5, such as 6 or -1, throws AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id) {
        switch (id)
        {
          
        case 0:
            return "Doc";
       
        case 1:
            return "ExtendedAttribs";
       
        case 2:
            return "TypeDefName";
       
        case 3:
            return "TypeName";
       
        case 4:
            return "TypeArguments";
       
        case 5:
            return "FinalType";
        
        default:
            throw new AlfaRuntimeException("Unknown field id " + id); 
        }
    }
 
    /**
     * Returns true unconditionally; TypeArguments and FinalType are typed by the IDataType trait
     * rather than a concrete record.
     */
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }

    public Set<String> getImmediateDescendants()
    {
            return Collections.emptySet();
    }

    public Optional<Map<String, Expression>> getAnnotations()
    {
            return Optional.empty();
    }

    /**
     * Each call builds a new empty HashSet through an anonymous subclass, so no modifiers are
     * declared and a caller changing the result affects only its own set.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>(){
        };
    }

    /**
     * Returns a fixed string; nothing in this class computes it from the fields.
     */
    public String getChecksum() { return "e3ccde98:b7c0f063";}
}
