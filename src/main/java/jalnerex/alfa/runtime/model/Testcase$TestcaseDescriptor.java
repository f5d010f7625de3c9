/*
 * Describes the Testcase record type to the runtime. For each of its sixteen fields it fixes a
 * data type, a reader that pulls a value out of a DataSupplier into a Testcase builder, and a
 * writer that pushes the value of a built Testcase into a DataConsumer. Each field's type, reader
 * and writer are bundled into a FieldMeta, and these are reached by field name through
 * getAllFieldsMeta, getFieldSupplier and getFieldConsumer. The descriptor also creates builders,
 * turns numeric field ids into names and reports fixed facts about the type. Instance fields
 * depend on earlier ones, so their declaration order matters.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The overrides below give the Testcase answers to the DefaultTypeDescriptor contract, while all
 * per-field behaviour is held in instance fields built from lambdas rather than in methods.
 */
public final class Testcase$TestcaseDescriptor extends DefaultTypeDescriptor {

    /**
     * Fully qualified name of the described record. Its string is copied into _asUdtType_ when the
     * instance is built, so reassigning this static field later does not change a data type that
     * already exists.
     */
    static public  String TYPE_NAME = "jalnerex.alfa.runtime.model.Testcase";
    /**
     * Shared descriptor created during class initialization. It must stay below TYPE_NAME, because
     * static fields are set in textual order and construction reads TYPE_NAME while building
     * _asUdtType_; swapped, the record type would get a null name.
     */
    static public  Testcase$TestcaseDescriptor INSTANCE = new Testcase$TestcaseDescriptor();

    /**
     * Record-kind data type naming this descriptor's own type. getUdtDataType returns this same
     * object on every call.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

    /**
     * Numeric ids 0 to 15 paired with the wire names of the sixteen fields. fieldIdName switches
     * on these ids, so each id must stay unique, and each name should match the name string given
     * to the matching FieldMeta below. For example, id 3 resolves to "Methods".
     */
    public static final short FIELD_ID_CONTAINERNAME = 0;
    public static final String FIELD_CONTAINERNAME = "ContainerName";
    public static final short FIELD_ID_CONTAINERTYPE = 1;
    public static final String FIELD_CONTAINERTYPE = "ContainerType";
    public static final short FIELD_ID_CONSTRUCTORFORMALS = 2;
    public static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";
    public static final short FIELD_ID_METHODS = 3;
    public static final String FIELD_METHODS = "Methods";
    public static final short FIELD_ID_EXTENDEDATTRIBS = 4;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_ANNOTATIONS = 5;
    public static final String FIELD_ANNOTATIONS = "Annotations";
    public static final short FIELD_ID_DOC = 6;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_NAME = 7;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_CHECKSUM = 8;
    public static final String FIELD_CHECKSUM = "Checksum";
    public static final short FIELD_ID_MODIFIERS = 9;
    public static final String FIELD_MODIFIERS = "Modifiers";
    public static final short FIELD_ID_SOURCE = 10;
    public static final String FIELD_SOURCE = "Source";
    public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 11;
    public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
    public static final short FIELD_ID_INCLUDES = 12;
    public static final String FIELD_INCLUDES = "Includes";
    public static final short FIELD_ID_SCOPE = 13;
    public static final String FIELD_SCOPE = "Scope";
    public static final short FIELD_ID_INCLUDEDFROM = 14;
    public static final String FIELD_INCLUDEDFROM = "IncludedFrom";
    public static final short FIELD_ID_MODELID = 15;
    public static final String FIELD_MODELID = "ModelId";
        

    
    /**
     * Data types for each field, built once per descriptor instance. The readers and writers below
     * pull key, value and component types back out of these objects and cast them. If a type here
     * changes shape, the matching casts must change too, or they throw ClassCastException at run
     * time.
     */
    private UdtDataType _containerNameType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
        .setUdtType(UdtMetaType.recordType)
        .build();
    /**
     * ContainerType is an enum-kind user type, so its reader goes through objectValue like a
     * record rather than through a scalar call.
     */
    private UdtDataType _containerTypeType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType")
        .setUdtType(UdtMetaType.enumType)
        .build();
    /**
     * Map from string keys to Formal records. Unlike ExtendedAttribs or Annotations it has no
     * OptionalDataType wrapper, so its reader and writer pass the map straight to mapValue and
     * consume with no optional layer.
     */
    private MapDataType _constructorFormalsType = MapDataType.builder()
        .setKeyType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
        .setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal")
                .setUdtType(UdtMetaType.recordType)
                .build())
        .build();
    private MapDataType _methodsType = MapDataType.builder()
        .setKeyType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
        .setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Method")
                .setUdtType(UdtMetaType.recordType)
                .build())
        .build();
    /**
     * Optional map of string to string. Its reader does not decode the map directly; it hands the
     * map decoder to optionalValue as a callback together with this outer optional type.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
        .setComponentType(MapDataType.builder()
                .setKeyType(ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType)
                        .build())
                .setValueType(ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType)
                        .build())
                .build())
        .build();
    /**
     * Optional two-level map. The outer key is a string labelled with the key name AnnotationName,
     * and each outer value is itself a map from string to IExpression, a trait-kind type rather
     * than a record. Readers and writers reach the inner types with two casts: first to the outer
     * MapDataType, then to its value MapDataType.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
        .setComponentType(MapDataType.builder()
                .setKeyType(ScalarDataType.builder()
                        .setScalarType(ScalarType.stringType)
                        .build())
                .setKeyName(Optional.of("AnnotationName"))
                .setValueType(MapDataType.builder()
                        .setKeyType(ScalarDataType.builder()
                                .setScalarType(ScalarType.stringType)
                                .build())
                        .setValueType(UdtDataType.builder()
                                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                                .setUdtType(UdtMetaType.traitType)
                                .build())
                        .build())
                .build())
        .build();
    private OptionalDataType _docType = OptionalDataType.builder()
        .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
        .build();
    /**
     * Same record type as ContainerName, but a separate object, so Name's reader and writer never
     * share a type instance with ContainerName's.
     */
    private UdtDataType _nameType = UdtDataType.builder()
        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
        .setUdtType(UdtMetaType.recordType)
        .build();
    /**
     * Plain string scalar. The reader calls stringValue with it and the writer calls consume with
     * it directly, with no optional layer.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder()
        .setScalarType(ScalarType.stringType)
        .build();
    /**
     * Set of ModifierType enum values. The reader passes an element decoder to setValue, and the
     * resulting set reaches the builder through addAllModifiers.
     */
    private SetDataType _modifiersType = SetDataType.builder()
        .setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType")
                .setUdtType(UdtMetaType.enumType)
                .build())
        .build();
    /**
     * Tagged union whose member fields are copied from the union's own descriptor. Each entry of
     * that descriptor's field map becomes a Field named by the entry's key and typed with its
     * FieldMeta's data type. The keys come from a Map and are distinct, so Collectors.toMap cannot
     * meet a duplicate key here. Touching that descriptor's INSTANCE also starts its class
     * initialization if it has not run yet.
     */
    private UnionDataType _sourceType = UnionDataType.builder()
        .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
        .setUnionType(UnionType.Tagged)
        .putAllFields(Union__ModelBaseNode__Source$Union__ModelBaseNode__SourceDescriptor.INSTANCE
        .getAllFieldsMeta()
        .entrySet().stream()
        .collect(Collectors.toMap(
         entry -> entry.getKey(),
         entry -> Field.builder()
         .setName(entry.getKey())
         .setDataType(entry.getValue().getDataType())
         .build()
        )))
        .build();
    /**
     * Optional list of versioned names. IncludedFrom repeats this shape, while Includes and Scope
     * use the same shape with UdtDataType records as elements.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder()
        .setComponentType(ListDataType.builder()
                .setComponentType(UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                        .setUdtType(UdtMetaType.recordType)
                        .build())
                .build())
        .build();
    private OptionalDataType _includesType = OptionalDataType.builder()
        .setComponentType(ListDataType.builder()
                .setComponentType(UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                        .setUdtType(UdtMetaType.recordType)
                        .build())
                .build())
        .build();
    private OptionalDataType _scopeType = OptionalDataType.builder()
        .setComponentType(ListDataType.builder()
                .setComponentType(UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                        .setUdtType(UdtMetaType.recordType)
                        .build())
                .build())
        .build();
    private OptionalDataType _includedFromType = OptionalDataType.builder()
        .setComponentType(ListDataType.builder()
                .setComponentType(UdtDataType.builder()
                        .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                        .setUdtType(UdtMetaType.recordType)
                        .build())
                .build())
        .build();
    /**
     * Optional string, read and written the same way as Doc.
     */
    private OptionalDataType _modelIdType = OptionalDataType.builder()
        .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
        .build();


    
    /**
     * Reader for ContainerName. It asks the supplier for an object of the record type and casts
     * the result; if the supplier returns some other class, the cast throws ClassCastException.
     */
    Function<DataSupplier, UdtVersionedName> 
        _containerNameConsumerInner1 = (DataSupplier supplier) -> {
            UdtVersionedName val = (UdtVersionedName) supplier.objectValue(_containerNameType); 
            return val;
      
    };
            

    /**
     * Runs the inner reader and stores its result on the builder. Every field has such a pair. The
     * Inner1 function decodes a bare value and is also exposed on its own through FieldMeta, while
     * this BiConsumer ties it to one builder setter.
     */
    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _containerNameConsumer = (builderImpl, supplier) -> 
        builderImpl.setContainerName(
        _containerNameConsumerInner1.apply(supplier)
        );

    
    /**
     * Same shape as the ContainerName reader. The enum value comes back from objectValue and is
     * cast to MethodsContainerType.
     */
    Function<DataSupplier, MethodsContainerType> 
        _containerTypeConsumerInner1 = (DataSupplier supplier) -> {
            MethodsContainerType val = (MethodsContainerType) supplier.objectValue(_containerTypeType); 
            return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _containerTypeConsumer = (builderImpl, supplier) -> 
        builderImpl.setContainerType(
        _containerTypeConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for ConstructorFormals. keyMap decodes one key and valMap decodes one Formal.
     * mapValue receives the whole map type plus both callbacks and returns the assembled map. The
     * key type is cast to ScalarDataType and the value type to UdtDataType, which matches how
     * _constructorFormalsType was built.
     */
    Function<DataSupplier, Map<String, Formal>> 
        _constructorFormalsConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, String> keyMap = (DataSupplier tmpSupplier) -> {
              return tmpSupplier.stringValue((ScalarDataType)_constructorFormalsType.getKeyType());
            };
            Function<DataSupplier, Formal> valMap = (DataSupplier tmpSupplier) -> {
              Formal val = (Formal) tmpSupplier.objectValue((UdtDataType)_constructorFormalsType.getValueType());
              return val;
            };
            Map<String, Formal> val = supplier.mapValue(_constructorFormalsType, keyMap, valMap);
            return val;
      
    };
            

    /**
     * Map-valued fields are handed to putAll methods on the builder, not to a setter.
     */
    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _constructorFormalsConsumer = (builderImpl, supplier) -> 
        builderImpl.putAllConstructorFormals(
        _constructorFormalsConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Methods, built the same way as ConstructorFormals but with Method records as
     * values and _methodsType as the source of the key and value types.
     */
    Function<DataSupplier, Map<String, Method>> 
        _methodsConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, String> keyMap = (DataSupplier tmpSupplier) -> {
              return tmpSupplier.stringValue((ScalarDataType)_methodsType.getKeyType());
            };
            Function<DataSupplier, Method> valMap = (DataSupplier tmpSupplier) -> {
              Method val = (Method) tmpSupplier.objectValue((UdtDataType)_methodsType.getValueType());
              return val;
            };
            Map<String, Method> val = supplier.mapValue(_methodsType, keyMap, valMap);
            return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _methodsConsumer = (builderImpl, supplier) -> 
        builderImpl.putAllMethods(
        _methodsConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for ExtendedAttribs. optMap decodes the inner string map using the optional's
     * component type, and supplier.optionalValue receives the outer optional type and optMap and
     * returns the Optional. Each nested callback reads from the supplier passed to it
     * (tmpSupplier, tmpSupplier2), not from the outer supplier.
     */
    Function<DataSupplier, Optional<Map<String, String>>> 
        _extendedAttribsConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, Map<String, String>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, String> keyMap = (DataSupplier tmpSupplier2) -> {
                  return tmpSupplier2.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                };
                Function<DataSupplier, String> valMap = (DataSupplier tmpSupplier2) -> {
                  String val = tmpSupplier2.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                  return val;
                };
                Map<String, String> val = tmpSupplier.mapValue((MapDataType)_extendedAttribsType.getComponentType(), keyMap, valMap);
                return val;
          };
          Optional<Map<String, String>> val = supplier.optionalValue(_extendedAttribsType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _extendedAttribsConsumer = (builderImpl, supplier) -> 
        builderImpl.setExtendedAttribs(
        _extendedAttribsConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Annotations, three callbacks deep. optionalValue is given optMap. optMap hands
     * keyMap and valMap to mapValue for the outer map, keyed by annotation name. valMap in turn
     * hands keyMap2 and valMap2 to mapValue for the inner map, whose values are cast to
     * IExpression. Each level takes its type from the same nesting level of _annotationsType.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> 
        _annotationsConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, Map<String, Map<String, IExpression>>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, String> keyMap = (DataSupplier tmpSupplier2) -> {
                  return tmpSupplier2.stringValue((ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType());
                };
                Function<DataSupplier, Map<String, IExpression>> valMap = (DataSupplier tmpSupplier2) -> {
                  Function<DataSupplier, String> keyMap2 = (DataSupplier tmpSupplier3) -> {
                    return tmpSupplier3.stringValue((ScalarDataType)((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                  };
                  Function<DataSupplier, IExpression> valMap2 = (DataSupplier tmpSupplier3) -> {
                    IExpression val = (IExpression) tmpSupplier3.objectValue((UdtDataType)((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                    return val;
                  };
                  Map<String, IExpression> val = tmpSupplier2.mapValue((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType(), keyMap2, valMap2);
                  return val;
                };
                Map<String, Map<String, IExpression>> val = tmpSupplier.mapValue((MapDataType)_annotationsType.getComponentType(), keyMap, valMap);
                return val;
          };
          Optional<Map<String, Map<String, IExpression>>> val = supplier.optionalValue(_annotationsType, optMap);
          return val;
      
    };
            

    /**
     * Optional fields, however deeply nested, reach the builder through a plain setter that takes
     * the whole Optional.
     */
    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _annotationsConsumer = (builderImpl, supplier) -> 
        builderImpl.setAnnotations(
        _annotationsConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Doc. optMap decodes a string with the optional's component type, and
     * optionalValue returns the outcome as an Optional.
     */
    Function<DataSupplier, Optional<String>> 
        _docConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, String> optMap = (DataSupplier tmpSupplier) -> {
              String val = tmpSupplier.stringValue((ScalarDataType)_docType.getComponentType());
              return val;
          };
          Optional<String> val = supplier.optionalValue(_docType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _docConsumer = (builderImpl, supplier) -> 
        builderImpl.setDoc(
        _docConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Name. It has the same shape as the ContainerName reader but is tied to _nameType.
     */
    Function<DataSupplier, UdtVersionedName> 
        _nameConsumerInner1 = (DataSupplier supplier) -> {
            UdtVersionedName val = (UdtVersionedName) supplier.objectValue(_nameType); 
            return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _nameConsumer = (builderImpl, supplier) -> 
        builderImpl.setName(
        _nameConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Checksum: a direct stringValue call with the scalar type and no optional
     * wrapping.
     */
    Function<DataSupplier, String> 
        _checksumConsumerInner1 = (DataSupplier supplier) -> {
            String val = supplier.stringValue(_checksumType); 
            return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _checksumConsumer = (builderImpl, supplier) -> 
        builderImpl.setChecksum(
        _checksumConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Modifiers. elementMapFunc decodes one enum element with the set's component type,
     * and setValue builds the set from the set type and that callback.
     */
    Function<DataSupplier, Set<ModifierType>> 
        _modifiersConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, ModifierType> elementMapFunc = (DataSupplier tmpSupplier) -> {
              ModifierType val = (ModifierType) tmpSupplier.objectValue((UdtDataType)_modifiersType.getComponentType());
              return val;
            };
        Set<ModifierType> val = supplier.setValue(_modifiersType, elementMapFunc);
        return val;
      
    };
            

    /**
     * The decoded set is passed to addAllModifiers, just as map fields use putAll.
     */
    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _modifiersConsumer = (builderImpl, supplier) -> 
        builderImpl.addAllModifiers(
        _modifiersConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Source. unionValue takes the tagged union type built above, and the result is
     * cast to Union__ModelBaseNode__Source.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> 
        _sourceConsumerInner1 = (DataSupplier supplier) -> {
            Union__ModelBaseNode__Source val = (Union__ModelBaseNode__Source) supplier.unionValue(_sourceType); 
            return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _sourceConsumer = (builderImpl, supplier) -> 
        builderImpl.setSource(
        _sourceConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for ReferencedInFieldTypeFrom: an optional whose callback decodes a list, whose own
     * callback decodes each versioned name. The Includes, Scope and IncludedFrom readers below
     * repeat this pattern with their own types.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> 
        _referencedInFieldTypeFromConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, List<UdtVersionedName>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, UdtVersionedName> elementMapFunc = (DataSupplier tmpSupplier2) -> {
                  UdtVersionedName val = (UdtVersionedName) tmpSupplier2.objectValue((UdtDataType)((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());
                  return val;
                };
            List<UdtVersionedName> val = tmpSupplier.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), elementMapFunc);
            return val;
          };
          Optional<List<UdtVersionedName>> val = supplier.optionalValue(_referencedInFieldTypeFromType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _referencedInFieldTypeFromConsumer = (builderImpl, supplier) -> 
        builderImpl.setReferencedInFieldTypeFrom(
        _referencedInFieldTypeFromConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Includes. Each element is decoded as a UdtDataType object using the list's
     * component type taken from _includesType.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> 
        _includesConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, List<UdtDataType>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, UdtDataType> elementMapFunc = (DataSupplier tmpSupplier2) -> {
                  UdtDataType val = (UdtDataType) tmpSupplier2.objectValue((UdtDataType)((ListDataType) _includesType.getComponentType()).getComponentType());
                  return val;
                };
            List<UdtDataType> val = tmpSupplier.listValue((ListDataType)_includesType.getComponentType(), elementMapFunc);
            return val;
          };
          Optional<List<UdtDataType>> val = supplier.optionalValue(_includesType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _includesConsumer = (builderImpl, supplier) -> 
        builderImpl.setIncludes(
        _includesConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for Scope. It has the same shape as the Includes reader but takes every type from
     * _scopeType.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> 
        _scopeConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, List<UdtDataType>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, UdtDataType> elementMapFunc = (DataSupplier tmpSupplier2) -> {
                  UdtDataType val = (UdtDataType) tmpSupplier2.objectValue((UdtDataType)((ListDataType) _scopeType.getComponentType()).getComponentType());
                  return val;
                };
            List<UdtDataType> val = tmpSupplier.listValue((ListDataType)_scopeType.getComponentType(), elementMapFunc);
            return val;
          };
          Optional<List<UdtDataType>> val = supplier.optionalValue(_scopeType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _scopeConsumer = (builderImpl, supplier) -> 
        builderImpl.setScope(
        _scopeConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for IncludedFrom. It has the same shape as the ReferencedInFieldTypeFrom reader, with
     * types from _includedFromType.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> 
        _includedFromConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, List<UdtVersionedName>> optMap = (DataSupplier tmpSupplier) -> {
                Function<DataSupplier, UdtVersionedName> elementMapFunc = (DataSupplier tmpSupplier2) -> {
                  UdtVersionedName val = (UdtVersionedName) tmpSupplier2.objectValue((UdtDataType)((ListDataType) _includedFromType.getComponentType()).getComponentType());
                  return val;
                };
            List<UdtVersionedName> val = tmpSupplier.listValue((ListDataType)_includedFromType.getComponentType(), elementMapFunc);
            return val;
          };
          Optional<List<UdtVersionedName>> val = supplier.optionalValue(_includedFromType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _includedFromConsumer = (builderImpl, supplier) -> 
        builderImpl.setIncludedFrom(
        _includedFromConsumerInner1.apply(supplier)
        );

    
    /**
     * Reader for ModelId, decoded like Doc but with _modelIdType.
     */
    Function<DataSupplier, Optional<String>> 
        _modelIdConsumerInner1 = (DataSupplier supplier) -> {
            Function<DataSupplier, String> optMap = (DataSupplier tmpSupplier) -> {
              String val = tmpSupplier.stringValue((ScalarDataType)_modelIdType.getComponentType());
              return val;
          };
          Optional<String> val = supplier.optionalValue(_modelIdType, optMap);
          return val;
      
    };
            

    BiConsumer<Testcase$_TestcaseBuilderImpl, DataSupplier>
        _modelIdConsumer = (builderImpl, supplier) -> 
        builderImpl.setModelId(
        _modelIdConsumerInner1.apply(supplier)
        );

    

    /**
     * Returns the writer for the named field. It looks the name up in _fieldsMeta_ and returns
     * that FieldMeta's supplier Optional as stored; each FieldMeta built here was given
     * Optional.of a writer.
     */
    @Override
        public Optional<BiConsumer<Testcase, DataConsumer>> getFieldSupplier(String name) {
            return _fieldsMeta_.get(name).getSupplier()
    ;
        }

    /**
     * Counterpart of getFieldSupplier for reading. It returns the named field's reader, which
     * takes a builder and a DataSupplier.
     */
    @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
            return _fieldsMeta_.get(name).getConsumer()
    ;
        }

    
    /**
     * Writer for a bare ContainerName value. It hands the value and its record type to the
     * consumer. This Inner1 form works on the value alone, while the private wrapper below first
     * fetches the value from a Testcase.
     */
    BiConsumer<UdtVersionedName, DataConsumer>
        _containerNameSupplierInner1 = (value, consumer) -> 
            consumer.consume(_containerNameType, value);
        

    /**
     * Writer bound to a Testcase. It reads getContainerName from the instance and forwards the
     * value to the inner writer.
     */
    private BiConsumer<Testcase, DataConsumer>
        _containerNameSupplier = (instance, consumer) -> 
            _containerNameSupplierInner1.accept(instance.getContainerName(), consumer);
        

    /**
     * Bundles ContainerName's writer, reader, bare-value writer, bare-value reader, data type and
     * wire name. This FieldMeta, like every other one, must stay below the lambdas it wraps.
     * Instance fields are set in textual order, and Optional.of throws NullPointerException when
     * given a field that is not yet assigned.
     */
    public FieldMeta containerNameMeta = new FieldMeta(
                    Optional.of(_containerNameSupplier),
                    Optional.of(_containerNameConsumer),
                    Optional.of(_containerNameSupplierInner1),
                    Optional.of(_containerNameConsumerInner1),
                    _containerNameType, "ContainerName", Optional.empty());
        

    
    /**
     * Writer for ContainerType. It has the same shape as ContainerName's, using the enum type.
     */
    BiConsumer<MethodsContainerType, DataConsumer>
        _containerTypeSupplierInner1 = (value, consumer) -> 
            consumer.consume(_containerTypeType, value);
        

    private BiConsumer<Testcase, DataConsumer>
        _containerTypeSupplier = (instance, consumer) -> 
            _containerTypeSupplierInner1.accept(instance.getContainerType(), consumer);
        

    public FieldMeta containerTypeMeta = new FieldMeta(
                    Optional.of(_containerTypeSupplier),
                    Optional.of(_containerTypeConsumer),
                    Optional.of(_containerTypeSupplierInner1),
                    Optional.of(_containerTypeConsumerInner1),
                    _containerTypeType, "ContainerType", Optional.empty());
        

    
    /**
     * Writer for ConstructorFormals. keyConsumer and valConsumer encode one key and one Formal
     * with the map's key and value types, and consume receives the map type, the map and both
     * callbacks.
     */
    BiConsumer<Map<String, Formal>, DataConsumer>
        _constructorFormalsSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> keyConsumer = (key, keyDataConsumer) ->
                keyDataConsumer.consume((ScalarDataType)_constructorFormalsType.getKeyType(), key);
            BiConsumer<Formal, DataConsumer> valConsumer = (formal, valDataConsumer) ->
                valDataConsumer.consume((UdtDataType)_constructorFormalsType.getValueType(), formal);
            consumer.consume(_constructorFormalsType, value, keyConsumer, valConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _constructorFormalsSupplier = (instance, consumer) -> 
            _constructorFormalsSupplierInner1.accept(instance.getConstructorFormals(), consumer);
        

    public FieldMeta constructorFormalsMeta = new FieldMeta(
                    Optional.of(_constructorFormalsSupplier),
                    Optional.of(_constructorFormalsConsumer),
                    Optional.of(_constructorFormalsSupplierInner1),
                    Optional.of(_constructorFormalsConsumerInner1),
                    _constructorFormalsType, "ConstructorFormals", Optional.empty());
        

    
    /**
     * Writer for Methods, built like the ConstructorFormals writer, with Method values and types
     * from _methodsType.
     */
    BiConsumer<Map<String, Method>, DataConsumer>
        _methodsSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> keyConsumer = (key, keyDataConsumer) ->
                keyDataConsumer.consume((ScalarDataType)_methodsType.getKeyType(), key);
            BiConsumer<Method, DataConsumer> valConsumer = (method, valDataConsumer) ->
                valDataConsumer.consume((UdtDataType)_methodsType.getValueType(), method);
            consumer.consume(_methodsType, value, keyConsumer, valConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _methodsSupplier = (instance, consumer) -> 
            _methodsSupplierInner1.accept(instance.getMethods(), consumer);
        

    public FieldMeta methodsMeta = new FieldMeta(
                    Optional.of(_methodsSupplier),
                    Optional.of(_methodsConsumer),
                    Optional.of(_methodsSupplierInner1),
                    Optional.of(_methodsConsumerInner1),
                    _methodsType, "Methods", Optional.empty());
        

    
    /**
     * Writer for ExtendedAttribs. optConsumer encodes the inner map with its own key and value
     * callbacks, and consume is called on the outer optional type with the Optional and
     * optConsumer. Each callback writes to the DataConsumer passed to it, not to the outer one.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer>
        _extendedAttribsSupplierInner1 = (value, consumer) -> {
            BiConsumer<Map<String, String>, DataConsumer> optConsumer = (mapValue, mapDataConsumer) -> {
                BiConsumer<String, DataConsumer> keyConsumer = (key, keyDataConsumer) ->
                    keyDataConsumer.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), key);
                BiConsumer<String, DataConsumer> valConsumer = (val, valDataConsumer) ->
                    valDataConsumer.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), val);
                mapDataConsumer.consume((MapDataType)_extendedAttribsType.getComponentType(), mapValue, keyConsumer, valConsumer);
            };
            consumer.consume(_extendedAttribsType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _extendedAttribsSupplier = (instance, consumer) -> 
            _extendedAttribsSupplierInner1.accept(instance.getExtendedAttribs(), consumer);
        

    public FieldMeta extendedAttribsMeta = new FieldMeta(
                    Optional.of(_extendedAttribsSupplier),
                    Optional.of(_extendedAttribsConsumer),
                    Optional.of(_extendedAttribsSupplierInner1),
                    Optional.of(_extendedAttribsConsumerInner1),
                    _extendedAttribsType, "ExtendedAttribs", Optional.empty());
        

    
    /**
     * Writer for Annotations, mirroring the reader. optConsumer encodes the outer map with
     * keyConsumer for annotation names and valConsumer for each inner map. valConsumer encodes the
     * inner map with innerKeyConsumer and innerValConsumer for each IExpression. Every level takes
     * its type from the same nesting level of _annotationsType, so the casts must match how that
     * type was built.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer>
        _annotationsSupplierInner1 = (value, consumer) -> {
            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> optConsumer = (mapValue, mapDataConsumer) -> {
                BiConsumer<String, DataConsumer> keyConsumer = (key, keyDataConsumer) ->
                    keyDataConsumer.consume((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType(), key);
                BiConsumer<Map<String, IExpression>, DataConsumer> valConsumer = (innerMap, innerMapDataConsumer) -> {
                    BiConsumer<String, DataConsumer> innerKeyConsumer = (innerKey, innerKeyDataConsumer) ->
                        innerKeyDataConsumer.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), innerKey);
                    BiConsumer<IExpression, DataConsumer> innerValConsumer = (expression, innerValDataConsumer) ->
                        innerValDataConsumer.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), expression);
                    innerMapDataConsumer.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),
                            innerMap, innerKeyConsumer, innerValConsumer);
                };
                mapDataConsumer.consume((MapDataType)_annotationsType.getComponentType(), mapValue, keyConsumer, valConsumer);
            };
            consumer.consume(_annotationsType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _annotationsSupplier = (instance, consumer) -> 
            _annotationsSupplierInner1.accept(instance.getAnnotations(), consumer);
        

    public FieldMeta annotationsMeta = new FieldMeta(
                    Optional.of(_annotationsSupplier),
                    Optional.of(_annotationsConsumer),
                    Optional.of(_annotationsSupplierInner1),
                    Optional.of(_annotationsConsumerInner1),
                    _annotationsType, "Annotations", Optional.empty());
        

    
    /**
     * Writer for Doc. optConsumer encodes the string with the component type, and consume receives
     * the optional type, the Optional and optConsumer.
     */
    BiConsumer<Optional<String>, DataConsumer>
        _docSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> optConsumer = (str, strDataConsumer) ->
                strDataConsumer.consume((ScalarDataType)_docType.getComponentType(), str);
            consumer.consume(_docType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _docSupplier = (instance, consumer) -> 
            _docSupplierInner1.accept(instance.getDoc(), consumer);
        

    public FieldMeta docMeta = new FieldMeta(
                    Optional.of(_docSupplier),
                    Optional.of(_docConsumer),
                    Optional.of(_docSupplierInner1),
                    Optional.of(_docConsumerInner1),
                    _docType, "Doc", Optional.empty());
        

    
    /**
     * Writer for Name. It has the same shape as ContainerName's but uses _nameType.
     */
    BiConsumer<UdtVersionedName, DataConsumer>
        _nameSupplierInner1 = (value, consumer) -> 
            consumer.consume(_nameType, value);
        

    private BiConsumer<Testcase, DataConsumer>
        _nameSupplier = (instance, consumer) -> 
            _nameSupplierInner1.accept(instance.getName(), consumer);
        

    public FieldMeta nameMeta = new FieldMeta(
                    Optional.of(_nameSupplier),
                    Optional.of(_nameConsumer),
                    Optional.of(_nameSupplierInner1),
                    Optional.of(_nameConsumerInner1),
                    _nameType, "Name", Optional.empty());
        

    
    /**
     * Writer for Checksum. The string goes straight to consume with its scalar type.
     */
    BiConsumer<String, DataConsumer>
        _checksumSupplierInner1 = (value, consumer) -> 
            consumer.consume(_checksumType, value);
        

    private BiConsumer<Testcase, DataConsumer>
        _checksumSupplier = (instance, consumer) -> 
            _checksumSupplierInner1.accept(instance.getChecksum(), consumer);
        

    public FieldMeta checksumMeta = new FieldMeta(
                    Optional.of(_checksumSupplier),
                    Optional.of(_checksumConsumer),
                    Optional.of(_checksumSupplierInner1),
                    Optional.of(_checksumConsumerInner1),
                    _checksumType, "Checksum", Optional.empty());
        

    
    /**
     * Writer for Modifiers. elementConsumer encodes one enum element with the set's component
     * type, and consume receives the set type, the set and that callback.
     */
    BiConsumer<Set<ModifierType>, DataConsumer>
        _modifiersSupplierInner1 = (value, consumer) -> {
            BiConsumer<ModifierType, DataConsumer> elementConsumer = (element, elementDataConsumer) ->
                elementDataConsumer.consume((UdtDataType)_modifiersType.getComponentType(), element);
            consumer.consume(_modifiersType, value, elementConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _modifiersSupplier = (instance, consumer) -> 
            _modifiersSupplierInner1.accept(instance.getModifiers(), consumer);
        

    public FieldMeta modifiersMeta = new FieldMeta(
                    Optional.of(_modifiersSupplier),
                    Optional.of(_modifiersConsumer),
                    Optional.of(_modifiersSupplierInner1),
                    Optional.of(_modifiersConsumerInner1),
                    _modifiersType, "Modifiers", Optional.empty());
        

    
    /**
     * Writer for Source. The union value goes to consume with the tagged union type copied from
     * the union's descriptor.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer>
        _sourceSupplierInner1 = (value, consumer) -> 
            consumer.consume(_sourceType, value);
        

    private BiConsumer<Testcase, DataConsumer>
        _sourceSupplier = (instance, consumer) -> 
            _sourceSupplierInner1.accept(instance.getSource(), consumer);
        

    public FieldMeta sourceMeta = new FieldMeta(
                    Optional.of(_sourceSupplier),
                    Optional.of(_sourceConsumer),
                    Optional.of(_sourceSupplierInner1),
                    Optional.of(_sourceConsumerInner1),
                    _sourceType, "Source", Optional.empty());
        

    
    /**
     * Writer for ReferencedInFieldTypeFrom: an optional around a list around versioned names, with
     * one callback per level. The three list-valued optional writers below follow the same
     * pattern.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer>
        _referencedInFieldTypeFromSupplierInner1 = (value, consumer) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> optConsumer = (listValue, listDataConsumer) -> {
                BiConsumer<UdtVersionedName, DataConsumer> elementConsumer = (element, elementDataConsumer) ->
                    elementDataConsumer.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), element);
                listDataConsumer.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), listValue, elementConsumer);
            };
            consumer.consume(_referencedInFieldTypeFromType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _referencedInFieldTypeFromSupplier = (instance, consumer) -> 
            _referencedInFieldTypeFromSupplierInner1.accept(instance.getReferencedInFieldTypeFrom(), consumer);
        

    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta(
                    Optional.of(_referencedInFieldTypeFromSupplier),
                    Optional.of(_referencedInFieldTypeFromConsumer),
                    Optional.of(_referencedInFieldTypeFromSupplierInner1),
                    Optional.of(_referencedInFieldTypeFromConsumerInner1),
                    _referencedInFieldTypeFromType, "ReferencedInFieldTypeFrom", Optional.empty());
        

    
    /**
     * Writer for Includes. Each element is encoded with the list's UdtDataType component type from
     * _includesType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer>
        _includesSupplierInner1 = (value, consumer) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> optConsumer = (listValue, listDataConsumer) -> {
                BiConsumer<UdtDataType, DataConsumer> elementConsumer = (element, elementDataConsumer) ->
                    elementDataConsumer.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), element);
                listDataConsumer.consume((ListDataType) _includesType.getComponentType(), listValue, elementConsumer);
            };
            consumer.consume(_includesType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _includesSupplier = (instance, consumer) -> 
            _includesSupplierInner1.accept(instance.getIncludes(), consumer);
        

    public FieldMeta includesMeta = new FieldMeta(
                    Optional.of(_includesSupplier),
                    Optional.of(_includesConsumer),
                    Optional.of(_includesSupplierInner1),
                    Optional.of(_includesConsumerInner1),
                    _includesType, "Includes", Optional.empty());
        

    
    /**
     * Writer for Scope. It has the same shape as the Includes writer, with every type from
     * _scopeType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer>
        _scopeSupplierInner1 = (value, consumer) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> optConsumer = (listValue, listDataConsumer) -> {
                BiConsumer<UdtDataType, DataConsumer> elementConsumer = (element, elementDataConsumer) ->
                    elementDataConsumer.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), element);
                listDataConsumer.consume((ListDataType) _scopeType.getComponentType(), listValue, elementConsumer);
            };
            consumer.consume(_scopeType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _scopeSupplier = (instance, consumer) -> 
            _scopeSupplierInner1.accept(instance.getScope(), consumer);
        

    public FieldMeta scopeMeta = new FieldMeta(
                    Optional.of(_scopeSupplier),
                    Optional.of(_scopeConsumer),
                    Optional.of(_scopeSupplierInner1),
                    Optional.of(_scopeConsumerInner1),
                    _scopeType, "Scope", Optional.empty());
        

    
    /**
     * Writer for IncludedFrom. It has the same shape as the ReferencedInFieldTypeFrom writer, with
     * types from _includedFromType.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer>
        _includedFromSupplierInner1 = (value, consumer) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> optConsumer = (listValue, listDataConsumer) -> {
                BiConsumer<UdtVersionedName, DataConsumer> elementConsumer = (element, elementDataConsumer) ->
                    elementDataConsumer.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), element);
                listDataConsumer.consume((ListDataType) _includedFromType.getComponentType(), listValue, elementConsumer);
            };
            consumer.consume(_includedFromType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _includedFromSupplier = (instance, consumer) -> 
            _includedFromSupplierInner1.accept(instance.getIncludedFrom(), consumer);
        

    public FieldMeta includedFromMeta = new FieldMeta(
                    Optional.of(_includedFromSupplier),
                    Optional.of(_includedFromConsumer),
                    Optional.of(_includedFromSupplierInner1),
                    Optional.of(_includedFromConsumerInner1),
                    _includedFromType, "IncludedFrom", Optional.empty());
        

    
    /**
     * Writer for ModelId, encoded like Doc but with _modelIdType.
     */
    BiConsumer<Optional<String>, DataConsumer>
        _modelIdSupplierInner1 = (value, consumer) -> {
            BiConsumer<String, DataConsumer> optConsumer = (str, strDataConsumer) ->
                strDataConsumer.consume((ScalarDataType)_modelIdType.getComponentType(), str);
            consumer.consume(_modelIdType, value, optConsumer);
        };
        

    private BiConsumer<Testcase, DataConsumer>
        _modelIdSupplier = (instance, consumer) -> 
            _modelIdSupplierInner1.accept(instance.getModelId(), consumer);
        

    public FieldMeta modelIdMeta = new FieldMeta(
                    Optional.of(_modelIdSupplier),
                    Optional.of(_modelIdConsumer),
                    Optional.of(_modelIdSupplierInner1),
                    Optional.of(_modelIdConsumerInner1),
                    _modelIdType, "ModelId", Optional.empty());
        


    
    /**
     * Both hasBuilder and convertableToBuilder give a fixed true for this type.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    
    /**
     * Returns a fresh builder on each call using the builder's no-argument constructor, so callers
     * never share builder state.
     */
    @Override
    public Testcase$TestcaseBuilder builder() {
        return new Testcase$_TestcaseBuilderImpl();
    }
    /**
     * Same as builder(), but passes the given config on to the builder implementation.
     */
    @Override
    public Testcase$TestcaseBuilder builder(IBuilderConfig config) {
        return new Testcase$_TestcaseBuilderImpl(config);
    }
        

    /**
     * Java runs every instance field initializer, including _asserts_ and _fieldsMeta_ declared
     * further down, before this constructor body. By the time init is called, all of them are
     * already assigned.
     */
    public Testcase$TestcaseDescriptor() {
        super.init();
    }

    /**
     * Assertion map, built by passing this descriptor to Testcase$TestcaseDescriptor$1. It is
     * wrapped as unmodifiable, so callers of getAsserts cannot change it through the returned
     * view.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Testcase$TestcaseDescriptor$1(this));
        
    /**
     * Name-keyed field map used by getAllFieldsMeta, getFieldSupplier and getFieldConsumer. It is
     * declared after every FieldMeta field, so all of them are assigned before this descriptor is
     * passed to Testcase$TestcaseDescriptor$2. The unmodifiable wrapper blocks changes through the
     * returned view.
     */
    protected Map<String, FieldMeta<Testcase>> _fieldsMeta_ = Collections.unmodifiableMap(new Testcase$TestcaseDescriptor$2(this));
        
    
    /**
     * Returns the record type built once per instance, not a new object per call.
     */
    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    @Override
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Map<String, FieldMeta<Testcase>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Testcase has no entity key model, so this always returns an empty Optional.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.<TypeDescriptor>empty();
    }

    /**
     * Turns a numeric field id into its wire name; for example, 3 gives "Methods" and 15 gives
     * "ModelId". The short constants are compile-time constants, so they are legal labels for this
     * int switch. Any id outside 0 to 15, such as 16 or -1, throws AlfaRuntimeException with the
     * id in its message.
     */
    @Override
    public String fieldIdName(int fieldId) {
      switch(fieldId) {
          case FIELD_ID_CONTAINERNAME: return FIELD_CONTAINERNAME;
case FIELD_ID_CONTAINERTYPE: return FIELD_CONTAINERTYPE;
case FIELD_ID_CONSTRUCTORFORMALS: return FIELD_CONSTRUCTORFORMALS;
case FIELD_ID_METHODS: return FIELD_METHODS;
case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
case FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
case FIELD_ID_DOC: return FIELD_DOC;
case FIELD_ID_NAME: return FIELD_NAME;
case FIELD_ID_CHECKSUM: return FIELD_CHECKSUM;
case FIELD_ID_MODIFIERS: return FIELD_MODIFIERS;
case FIELD_ID_SOURCE: return FIELD_SOURCE;
case FIELD_ID_REFERENCEDINFIELDTYPEFROM: return FIELD_REFERENCEDINFIELDTYPEFROM;
case FIELD_ID_INCLUDES: return FIELD_INCLUDES;
case FIELD_ID_SCOPE: return FIELD_SCOPE;
case FIELD_ID_INCLUDEDFROM: return FIELD_INCLUDEDFROM;
case FIELD_ID_MODELID: return FIELD_MODELID;
          default: throw new AlfaRuntimeException("Unknown field id " + fieldId);
      }
    }

    /**
     * Fixed answer of true. Among the field types built above, the Annotations map holds
     * IExpression values of trait kind.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true; 
    }

    /**
     * No immediate descendant type names are reported. Collections.emptySet returns an immutable
     * empty set.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.<String>emptySet();
    }

    /**
     * The type itself carries no annotations. This is separate from the per-instance Annotations
     * field, which is read and written through its FieldMeta.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.<Map<String, Expression>>empty();
    }

    /**
     * Returns a new set object on each call, built by passing this descriptor to
     * Testcase$TestcaseDescriptor$3.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new Testcase$TestcaseDescriptor$3(this);
    }

    /**
     * Fixed checksum string for this descriptor. It is distinct from the per-instance Checksum
     * field, which is read and written through _checksumConsumer and _checksumSupplier.
     */
    @Override
    public String getChecksum() {
        return "a01151c6:b6514a0";
    }

    }
