/*
 * Describes the Service record to the runtime: its type name, the data type of each of its sixteen
 * fields, and a pair of functions per field that move values between a DataSupplier or
 * DataConsumer and a Service or its builder. Reading goes from DataSupplier, through a field's
 * consumer, into a Service$_ServiceBuilderImpl obtained from builder(). Writing goes from a
 * Service getter, through the field's supplier, into a DataConsumer. For every field, the type,
 * the reader and the writer are bundled into a FieldMeta and indexed by field name in
 * _fieldsMeta_. Instance fields must stay in their textual order, because later initializers read
 * earlier ones.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Each instance holds its own copies of the field types, lambdas and FieldMeta objects, built by
 * instance initializers. Shared code can reuse the INSTANCE singleton instead of building another.
 */
public  final class Service$ServiceDescriptor  extends  DefaultTypeDescriptor   {

    /**
     * This must stay above INSTANCE. Static initializers run in textual order, and constructing
     * INSTANCE runs the _asUdtType_ initializer, which reads TYPE_NAME; if the order were swapped
     * it would see null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Service";
	/**
	 * Created while the class itself is initialised, so the first use of the class builds every
	 * field type, lambda and FieldMeta below once.
	 */
	public static Service$ServiceDescriptor INSTANCE = new  Service$ServiceDescriptor();

	/**
	 * The record-kind UdtDataType that getUdtDataType returns for this descriptor, keyed by
	 * TYPE_NAME.
	 */
	private  UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Service$ServiceDescriptor.TYPE_NAME).build();

		/**
		 * Ids 0 to 15 follow the declaration order and must agree with the fieldIdName switch; for
		 * example, FIELD_ID_NAME is 7 and fieldIdName(7) returns "Name", the same text as
		 * FIELD_NAME. Each name constant also equals the key under which _fieldsMeta_ stores that
		 * field, so renaming one means changing all three places.
		 */
		public  static final short FIELD_ID_CONTAINERNAME = 0 ;
		public  static final String FIELD_CONTAINERNAME = "ContainerName";
		public  static final short FIELD_ID_CONTAINERTYPE = 1 ;
		public  static final String FIELD_CONTAINERTYPE = "ContainerType";
		public  static final short FIELD_ID_CONSTRUCTORFORMALS = 2 ;
		public  static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";
		public  static final short FIELD_ID_METHODS = 3 ;
		public  static final String FIELD_METHODS = "Methods";
		public  static final short FIELD_ID_EXTENDEDATTRIBS = 4 ;
		public  static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
		public  static final short FIELD_ID_ANNOTATIONS = 5 ;
		public  static final String FIELD_ANNOTATIONS = "Annotations";
		public  static final short FIELD_ID_DOC = 6 ;
		public  static final String FIELD_DOC = "Doc";
		public  static final short FIELD_ID_NAME = 7 ;
		public  static final String FIELD_NAME = "Name";
		public  static final short FIELD_ID_CHECKSUM = 8 ;
		public  static final String FIELD_CHECKSUM = "Checksum";
		public  static final short FIELD_ID_MODIFIERS = 9 ;
		public  static final String FIELD_MODIFIERS = "Modifiers";
		public  static final short FIELD_ID_SOURCE = 10 ;
		public  static final String FIELD_SOURCE = "Source";
		public  static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 11 ;
		public  static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
		public  static final short FIELD_ID_INCLUDES = 12 ;
		public  static final String FIELD_INCLUDES = "Includes";
		public  static final short FIELD_ID_SCOPE = 13 ;
		public  static final String FIELD_SCOPE = "Scope";
		public  static final short FIELD_ID_INCLUDEDFROM = 14 ;
		public  static final String FIELD_INCLUDEDFROM = "IncludedFrom";
		public  static final short FIELD_ID_MODELID = 15 ;
		public  static final String FIELD_MODELID = "ModelId";

          /**
           * One data type per field, built once per descriptor. The lambdas below read these
           * fields when they run rather than when they are created, and cast sub-parts back to the
           * concrete type. ContainerName and Name share the same UdtVersionedName record shape.
           */
          private UdtDataType _containerNameType  =  (UdtDataType)  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
          /**
           * An enum-kind UDT, so readers and writers handle a MethodsContainerType constant rather
           * than a record.
           */
          private UdtDataType _containerTypeType  =  (UdtDataType)  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType").setUdtType(UdtMetaType.enumType).build();
          /**
           * A map type with string keys and Formal record values; the readers and writers below
           * get both halves back through getKeyType and getValueType.
           */
          private MapDataType _constructorFormalsType  =  (MapDataType)  MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build();
          private MapDataType _methodsType  =  (MapDataType)  MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build()).build();
          /**
           * An optional wrapping a string-to-string map, so absence of the whole map is distinct
           * from an empty map.
           */
          private OptionalDataType _extendedAttribsType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
          /**
           * Three layers: an optional around a map keyed by a string labelled "AnnotationName",
           * whose values are themselves maps from string to IExpression. IExpression is a
           * trait-kind UDT, so each leaf may be any implementation of it.
           */
          private OptionalDataType _annotationsType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
          private OptionalDataType _docType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
          private UdtDataType _nameType  =  (UdtDataType)  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
          private ScalarDataType _checksumType  =  (ScalarDataType)  ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
          /**
           * A set of the ModifierType enum, read with setValue and written as a collection.
           */
          private SetDataType _modifiersType  =  (SetDataType)  SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
          /**
           * The union type is synthesised from the Union__ModelBaseNode__Source descriptor. Each
           * of its field entries becomes a Field with the same name and data type, collected into
           * a map keyed by name, and the union is marked Tagged. Referencing that descriptor's
           * INSTANCE here forces its class to initialise first.
           */
          private UnionDataType _sourceType  =  (UnionDataType)  UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(field -> field.getKey(), field -> Field.builder().setName(field.getKey()).setDataType(field.getValue().getDataType()).build()))).build();
          /**
           * Includes and Scope below have an identical shape, a list of UdtDataType records, while
           * this field and IncludedFrom hold lists of UdtVersionedName.
           */
          private OptionalDataType _referencedInFieldTypeFromType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
          private OptionalDataType _includesType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
          private OptionalDataType _scopeType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
          private OptionalDataType _includedFromType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
          private OptionalDataType _modelIdType  =  (OptionalDataType)  OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

        /**
         * Reader pattern used for every field: the Inner1 function decodes one value of the
         * field's type from a DataSupplier, and the BiConsumer stores it on the builder. FieldMeta
         * keeps both so callers can decode a bare value or fill a builder directly.
         */
        Function<DataSupplier, UdtVersionedName> _containerNameConsumerInner1 = (supplier) -> (UdtVersionedName) supplier.objectValue(_containerNameType);
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _containerNameConsumer = (builder, supplier) -> builder.setContainerName(_containerNameConsumerInner1.apply(supplier));

        Function<DataSupplier, MethodsContainerType> _containerTypeConsumerInner1 = (supplier) -> (MethodsContainerType) supplier.objectValue(_containerTypeType);
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _containerTypeConsumer = (builder, supplier) -> builder.setContainerType(_containerTypeConsumerInner1.apply(supplier));

        /**
         * mapValue receives the map type plus one reader for keys and one for values. For each
         * entry the key is read as a string using the map's key type, and the value is read as a
         * Formal object using its value type.
         */
        Function<DataSupplier, Map<String, Formal>> _constructorFormalsConsumerInner1 = (supplier) -> (Map<String, Formal>) supplier.mapValue(_constructorFormalsType, 
                (s) -> (String) s.stringValue((ScalarDataType) _constructorFormalsType.getKeyType()), 
                (supplier78) -> (Formal) (supplier78.objectValue((UdtDataType) _constructorFormalsType.getValueType()))); 
        /**
         * Unlike single-valued fields, which use a setter, map entries are passed to
         * putAllConstructorFormals, so they go into the builder's existing map of constructor
         * formals.
         */
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _constructorFormalsConsumer = (builder, supplier) -> builder.putAllConstructorFormals(_constructorFormalsConsumerInner1.apply(supplier));

        /**
         * Same map shape as ConstructorFormals, with Method records as values; the result is
         * handed to putAllMethods.
         */
        Function<DataSupplier, Map<String, Method>> _methodsConsumerInner1 = (supplier) -> (Map<String, Method>) supplier.mapValue(_methodsType, 
                (s) -> (String)  s.stringValue((ScalarDataType) _methodsType.getKeyType()),  
                (supplier86) -> (Method) (supplier86.objectValue((UdtDataType) _methodsType.getValueType()))); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _methodsConsumer = (builder, supplier) -> builder.putAllMethods(_methodsConsumerInner1.apply(supplier));

        /**
         * optionalValue gets a reader for the contained value, and that reader is itself a
         * mapValue call. Each nested lambda casts the same _extendedAttribsType down one layer to
         * reach the key and value scalar types.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplier) -> (Optional<Map<String, String>>) supplier.optionalValue(_extendedAttribsType, 
                (supplier90) -> (Map<String, String>) supplier90.mapValue((MapDataType)_extendedAttribsType.getComponentType(), 
                   (s) -> (String) s.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()), 
                   (supplier91) -> (String) supplier91.stringValue((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType()))); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));

        /**
         * Reading descends through the same three layers that _annotationsType declares. The outer
         * optionalValue's reader calls mapValue for annotation names, and each value reader calls
         * mapValue again for string keys and IExpression objects. Every cast chain starts from
         * _annotationsType: getComponentType gives the outer map, its getValueType the inner map,
         * and that map's getValueType the IExpression UDT.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (supplier) -> (Optional<Map<String, Map<String, IExpression>>>) supplier.optionalValue(_annotationsType, 
                (supplier104) -> (Map<String, Map<String, IExpression>>) supplier104.mapValue((MapDataType)_annotationsType.getComponentType(), 
                   (s) -> (String) s.stringValue((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType()), 
                   (supplier105) -> (Map<String, IExpression>) supplier105.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), 
                         (s) -> (String) s.stringValue((ScalarDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType()), 
                         (supplier109) -> (IExpression) (supplier109.objectValue((UdtDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType())))));
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));

        /**
         * An optional string: the reader for the contained value reads a string with the scalar
         * component type of _docType.
         */
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplier) -> (Optional<String>) supplier.optionalValue(_docType, (supplier114) -> (String) supplier114.stringValue((ScalarDataType) _docType.getComponentType())); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));

        /**
         * Name is read as a UdtVersionedName record object, the same way as ContainerName.
         */
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (supplier) -> (UdtVersionedName) supplier.objectValue(_nameType);
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));

        /**
         * Checksum is a required plain string, read directly without an optional wrapper; this is
         * the per-record value, not the descriptor's own getChecksum.
         */
        Function<DataSupplier, String> _checksumConsumerInner1 = (supplier) -> (String) supplier.stringValue(_checksumType);
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _checksumConsumer = (builder, supplier) -> builder.setChecksum(_checksumConsumerInner1.apply(supplier));

        /**
         * Each set element is read as a ModifierType object using the set's component UDT type.
         */
        Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (supplier) -> (Set<ModifierType>) supplier.setValue(_modifiersType, 
                supplier119 -> (ModifierType) supplier119.objectValue((UdtDataType) _modifiersType.getComponentType())
        );
        /**
         * Elements go to addAllModifiers, so they join any modifiers already added to the builder
         * rather than replacing them.
         */
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _modifiersConsumer = (builder, supplier) -> builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));

        /**
         * A union needs no per-member reader here; the supplier gets the whole tagged union type,
         * whose fields came from the union descriptor.
         */
        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (supplier) -> (Union__ModelBaseNode__Source) supplier.unionValue(_sourceType); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _sourceConsumer = (builder, supplier) -> builder.setSource(_sourceConsumerInner1.apply(supplier));

        /**
         * An optional list: listValue is given the list type and a reader that decodes each
         * element as a UdtVersionedName object.
         */
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (supplier) -> (Optional<List<UdtVersionedName>>) supplier.optionalValue(_referencedInFieldTypeFromType, 
                (supplier129) -> (List<UdtVersionedName>) supplier129.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), 
                   (supplier130) -> (UdtVersionedName) (supplier130.objectValue((UdtDataType) ((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType())))); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder, supplier) -> builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));

        /**
         * Elements here are decoded as UdtDataType records, so the list holds type descriptions
         * rather than names.
         */
        Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (supplier) -> (Optional<List<UdtDataType>>) supplier.optionalValue(_includesType, 
                (supplier132) -> (List<UdtDataType>) supplier132.listValue((ListDataType)_includesType.getComponentType(), 
                   (supplier133) -> (UdtDataType) (supplier133.objectValue((UdtDataType) ((ListDataType)_includesType.getComponentType()).getComponentType()))));
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _includesConsumer = (builder, supplier) -> builder.setIncludes(_includesConsumerInner1.apply(supplier));

        /**
         * Built exactly like the Includes reader above, only taken from _scopeType and passed to
         * setScope.
         */
        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (supplier) -> (Optional<List<UdtDataType>>) supplier.optionalValue(_scopeType, 
                (supplier136) -> (List<UdtDataType>) supplier136.listValue((ListDataType)_scopeType.getComponentType(), 
                   (supplier137) -> (UdtDataType) (supplier137.objectValue((UdtDataType) ((ListDataType)_scopeType.getComponentType()).getComponentType())))); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _scopeConsumer = (builder, supplier) -> builder.setScope(_scopeConsumerInner1.apply(supplier));

        /**
         * Same shape as ReferencedInFieldTypeFrom: an optional list of UdtVersionedName, set whole
         * on the builder.
         */
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (supplier) -> (Optional<List<UdtVersionedName>>) supplier.optionalValue(_includedFromType, 
                (supplier140) -> (List<UdtVersionedName>) supplier140.listValue((ListDataType)_includedFromType.getComponentType(), 
                     supplier141 -> (UdtVersionedName) (supplier141.objectValue((UdtDataType) ((ListDataType)_includedFromType.getComponentType()).getComponentType())))); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _includedFromConsumer = (builder, supplier) -> builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));

        /**
         * An optional string read like Doc; the result goes to setModelId.
         */
        Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (supplier) -> (Optional<String>) supplier.optionalValue(_modelIdType, (supplier144) -> (String) supplier144.stringValue((ScalarDataType) _modelIdType.getComponentType())); 
        BiConsumer<Service$_ServiceBuilderImpl, DataSupplier> _modelIdConsumer = (builder, supplier) -> builder.setModelId(_modelIdConsumerInner1.apply(supplier));

         /**
          * Writer pattern, mirroring the readers: the Inner1 BiConsumer writes one value with its
          * data type to a DataConsumer, and the outer private BiConsumer takes that value from the
          * Service getter first. FieldMeta stores both, so a caller can write either a bare value
          * or a field of a whole Service.
          */
         BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierInner1 = (v, consumer) -> consumer.consume(_containerNameType, v);
        private  BiConsumer<Service, DataConsumer> _containerNameSupplier = (service, consumer) -> _containerNameSupplierInner1.accept(service.getContainerName(), consumer);
         BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierInner1 = (v, consumer) -> consumer.consume(_containerTypeType, v);
        private  BiConsumer<Service, DataConsumer> _containerTypeSupplier = (service, consumer) -> _containerTypeSupplierInner1.accept(service.getContainerType(), consumer);
        /**
         * For maps, consume receives the map type, the map and two writers: one emits each key
         * with the scalar key type and the other each value with the Formal UDT type. Lambda
         * parameter names such as fortyThree carry no meaning beyond naming the value.
         */
        BiConsumer<Map<String, Formal>, DataConsumer> _constructorFormalsSupplierInner1 = (v, consumer) -> consumer.consume(_constructorFormalsType, v, 
                (s, c) -> c.consume((ScalarDataType) _constructorFormalsType.getKeyType(), s),
                (fortyThree, c) -> c.consume((UdtDataType) _constructorFormalsType.getValueType(), fortyThree)); 
        private  BiConsumer<Service, DataConsumer> _constructorFormalsSupplier = (service, consumer) -> _constructorFormalsSupplierInner1.accept(service.getConstructorFormals(), consumer);
        /**
         * Identical in shape to the ConstructorFormals writer, with Method values.
         */
        BiConsumer<Map<String, Method>, DataConsumer> _methodsSupplierInner1 = (v, consumer) -> consumer.consume(_methodsType, v, 
                (s, c) -> c.consume((ScalarDataType) _methodsType.getKeyType(), s),
                (fortySeven, c) -> c.consume((UdtDataType) _methodsType.getValueType(), fortySeven)); 
        private  BiConsumer<Service, DataConsumer> _methodsSupplier = (service, consumer) -> _methodsSupplierInner1.accept(service.getMethods(), consumer);
        /**
         * The outer consume gets the optional and a writer for its content, which in turn calls
         * consume for the map with writers for string keys and string values. Each layer passes a
         * fresh DataConsumer parameter (c, c1, c2) that the nested writer must use.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (v, consumer) -> consumer.consume(_extendedAttribsType, v, 
                (map, c) -> c.consume((MapDataType)_extendedAttribsType.getComponentType(), map, 
                (s, c1) -> c1.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), s),
                    (s, c2) -> c2.consume((ScalarDataType) ((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), s))); 
        private  BiConsumer<Service, DataConsumer> _extendedAttribsSupplier = (service, consumer) -> _extendedAttribsSupplierInner1.accept(service.getExtendedAttribs(), consumer);
        /**
         * Writing mirrors the three-layer read: optional, then annotation-name map, then inner
         * string-to-IExpression map, then each expression written with the IExpression trait type.
         * A change to _annotationsType's shape must be matched here and in the reader above, since
         * both cast through it the same way.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (v, consumer) -> consumer.consume(_annotationsType, v, 
                (map, c) -> c.consume((MapDataType)_annotationsType.getComponentType(), map, 
                (s, c1) -> c1.consume((ScalarDataType) ((MapDataType)_annotationsType.getComponentType()).getKeyType(), s),
                    (map29, c4) -> c4.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), map29, 
                    (s3, c5) -> c5.consume((ScalarDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), s3),
                        (expression, c6) -> c6.consume((UdtDataType) ((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), expression)))); 
        private  BiConsumer<Service, DataConsumer> _annotationsSupplier = (service, consumer) -> _annotationsSupplierInner1.accept(service.getAnnotations(), consumer);
        /**
         * An optional string: the writer for its content emits the string with the scalar
         * component type of _docType.
         */
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (v, consumer) -> consumer.consume(_docType, v, 
                (s, c) -> c.consume((ScalarDataType) _docType.getComponentType(), s)); 
        private  BiConsumer<Service, DataConsumer> _docSupplier = (service, consumer) -> _docSupplierInner1.accept(service.getDoc(), consumer);
         BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (v, consumer) -> consumer.consume(_nameType, v);
        private  BiConsumer<Service, DataConsumer> _nameSupplier = (service, consumer) -> _nameSupplierInner1.accept(service.getName(), consumer);
        /**
         * A plain string written with _checksumType; there is no optional layer, unlike Doc and
         * ModelId.
         */
        BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (v, consumer) -> consumer.consume(_checksumType, v);
        private  BiConsumer<Service, DataConsumer> _checksumSupplier = (service, consumer) -> _checksumSupplierInner1.accept(service.getChecksum(), consumer);
        /**
         * A set is written with one per-element writer that emits each ModifierType with the set's
         * component UDT type.
         */
        BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (v, consumer) -> consumer.consume(_modifiersType, v, 
                (element, c) -> c.consume((UdtDataType) _modifiersType.getComponentType(), element)); 
        private  BiConsumer<Service, DataConsumer> _modifiersSupplier = (service, consumer) -> _modifiersSupplierInner1.accept(service.getModifiers(), consumer);
         /**
          * The whole union value is handed over with _sourceType; no per-member writer is
          * supplied.
          */
         BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (v, consumer) -> consumer.consume(_sourceType, v);
        private  BiConsumer<Service, DataConsumer> _sourceSupplier = (service, consumer) -> _sourceSupplierInner1.accept(service.getSource(), consumer);
        /**
         * An optional list: the content writer calls consume for the list, and each element is
         * written with the UdtVersionedName record type.
         */
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (v, consumer) -> consumer.consume(_referencedInFieldTypeFromType, v, 
                (list, c) -> c.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), list, 
                   (element, c5) -> c5.consume((UdtDataType) ((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), element)));
        private  BiConsumer<Service, DataConsumer> _referencedInFieldTypeFromSupplier = (service, consumer) -> _referencedInFieldTypeFromSupplierInner1.accept(service.getReferencedInFieldTypeFrom(), consumer);
        /**
         * Includes and Scope writers differ only in which type field and getter they use.
         */
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (v, consumer) -> consumer.consume(_includesType, v, 
                (list, c) -> c.consume((ListDataType)_includesType.getComponentType(), list, 
                   (element, c2) -> c2.consume((UdtDataType) ((ListDataType)_includesType.getComponentType()).getComponentType(), element)));
        private  BiConsumer<Service, DataConsumer> _includesSupplier = (service, consumer) -> _includesSupplierInner1.accept(service.getIncludes(), consumer);
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (v, consumer) -> consumer.consume(_scopeType, v, 
                (list, c) -> c.consume((ListDataType)_scopeType.getComponentType(), list, 
                   (element, c3) -> c3.consume((UdtDataType) ((ListDataType)_scopeType.getComponentType()).getComponentType(), element)));
        private  BiConsumer<Service, DataConsumer> _scopeSupplier = (service, consumer) -> _scopeSupplierInner1.accept(service.getScope(), consumer);
        /**
         * Same optional-list-of-UdtVersionedName shape as ReferencedInFieldTypeFrom, spread over
         * several lines but with the same nesting.
         */
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = 
                (v, consumer) ->
                    consumer.consume(_includedFromType, v, 
                (list, c) -> 
                    c.consume((ListDataType)_includedFromType.getComponentType(), 
                            list, 
                   (element, c1) -> c1.consume((UdtDataType) ((ListDataType)_includedFromType.getComponentType()).getComponentType(), element)));
        private  BiConsumer<Service, DataConsumer> _includedFromSupplier = (service, consumer) -> _includedFromSupplierInner1.accept(service.getIncludedFrom(), consumer);
        /**
         * The ModelId writer repeats the Doc pattern, with _modelIdType's scalar component.
         */
        BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (v, consumer) -> consumer.consume(_modelIdType, v, 
                (s, c) -> c.consume((ScalarDataType) _modelIdType.getComponentType(), s)); 
        private  BiConsumer<Service, DataConsumer> _modelIdSupplier = (service, consumer) -> _modelIdSupplierInner1.accept(service.getModelId(), consumer);


		/**
		 * Looks the name up in _fieldsMeta_, so field must be one of the sixteen keys, such as
		 * FIELD_DOC. The result is that field's writer, which takes a whole Service.
		 */
		@Override
		public Optional<BiConsumer<Service, DataConsumer>>
		 getFieldSupplier(String field) {
			return this._fieldsMeta_.get(field).getSupplier();
		}

		/**
		 * The reader counterpart: the same lookup in _fieldsMeta_ gives the BiConsumer that reads
		 * a value and stores it on a builder.
		 */
		@Override
		public Optional<BiConsumer<Builder, DataSupplier>>
		 getFieldConsumer(String field) {
			return this._fieldsMeta_.get(field).getConsumer();
		}

    /**
     * These must come after every lambda field above. Field initializers run top to bottom, and
     * Optional.of on a lambda field not yet assigned would throw NullPointerException. Each
     * FieldMeta bundles the Service-level writer, the builder-level reader, the bare-value writer
     * and reader, the data type and the field name.
     */
    public FieldMeta containerNameMeta = new FieldMeta<UdtVersionedName>(Optional.of(_containerNameSupplier), Optional.of(_containerNameConsumer), Optional.of(_containerNameSupplierInner1), Optional.of(_containerNameConsumerInner1), _containerNameType, FIELD_CONTAINERNAME, Optional.empty());
    public FieldMeta containerTypeMeta = new FieldMeta<MethodsContainerType>(Optional.of(_containerTypeSupplier), Optional.of(_containerTypeConsumer), Optional.of(_containerTypeSupplierInner1), Optional.of(_containerTypeConsumerInner1), _containerTypeType, FIELD_CONTAINERTYPE, Optional.empty());
    public FieldMeta constructorFormalsMeta = new FieldMeta<Map<String, Formal>>(Optional.of(_constructorFormalsSupplier), Optional.of(_constructorFormalsConsumer), Optional.of(_constructorFormalsSupplierInner1), Optional.of(_constructorFormalsConsumerInner1), _constructorFormalsType, FIELD_CONSTRUCTORFORMALS, Optional.empty());
    public FieldMeta methodsMeta = new FieldMeta<Map<String, Method>>(Optional.of(_methodsSupplier), Optional.of(_methodsConsumer), Optional.of(_methodsSupplierInner1), Optional.of(_methodsConsumerInner1), _methodsType, FIELD_METHODS, Optional.empty());
    public FieldMeta extendedAttribsMeta = new FieldMeta<Optional<Map<String, String>>>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
    public FieldMeta annotationsMeta = new FieldMeta<Optional<Map<String, Map<String, IExpression>>>>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
    public FieldMeta docMeta = new FieldMeta<Optional<String>>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta nameMeta = new FieldMeta<UdtVersionedName>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta checksumMeta = new FieldMeta<String>(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer), Optional.of(_checksumSupplierInner1), Optional.of(_checksumConsumerInner1), _checksumType, FIELD_CHECKSUM, Optional.empty());
    public FieldMeta modifiersMeta = new FieldMeta<Set<ModifierType>>(Optional.of(_modifiersSupplier), Optional.of(_modifiersConsumer), Optional.of(_modifiersSupplierInner1), Optional.of(_modifiersConsumerInner1), _modifiersType, FIELD_MODIFIERS, Optional.empty());
    public FieldMeta sourceMeta = new FieldMeta<Union__ModelBaseNode__Source>(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer), Optional.of(_sourceSupplierInner1), Optional.of(_sourceConsumerInner1), _sourceType, FIELD_SOURCE, Optional.empty());
    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<Optional<List<UdtVersionedName>>>(Optional.of(_referencedInFieldTypeFromSupplier), Optional.of(_referencedInFieldTypeFromConsumer), Optional.of(_referencedInFieldTypeFromSupplierInner1), Optional.of(_referencedInFieldTypeFromConsumerInner1), _referencedInFieldTypeFromType, FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty());
    public FieldMeta includesMeta = new FieldMeta<Optional<List<UdtDataType>>>(Optional.of(_includesSupplier), Optional.of(_includesConsumer), Optional.of(_includesSupplierInner1), Optional.of(_includesConsumerInner1), _includesType, FIELD_INCLUDES, Optional.empty());
    public FieldMeta scopeMeta = new FieldMeta<Optional<List<UdtDataType>>>(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer), Optional.of(_scopeSupplierInner1), Optional.of(_scopeConsumerInner1), _scopeType, FIELD_SCOPE, Optional.empty());
    public FieldMeta includedFromMeta = new FieldMeta<Optional<List<UdtVersionedName>>>(Optional.of(_includedFromSupplier), Optional.of(_includedFromConsumer), Optional.of(_includedFromSupplierInner1), Optional.of(_includedFromConsumerInner1), _includedFromType, FIELD_INCLUDEDFROM, Optional.empty());
    public FieldMeta modelIdMeta = new FieldMeta<Optional<String>>(Optional.of(_modelIdSupplier), Optional.of(_modelIdConsumer), Optional.of(_modelIdSupplierInner1), Optional.of(_modelIdConsumerInner1), _modelIdType, FIELD_MODELID, Optional.empty());
		 		 
		/**
		 * Both are true here: Service values are built through builder(), and an existing value
		 * can be turned into a builder.
		 */
		@Override
		 public boolean hasBuilder() { return true; }

		@Override
		 public boolean convertableToBuilder() { return true; }

		/**
		 * Each call returns a fresh Service$_ServiceBuilderImpl; the field readers above cast
		 * their builder argument to this class.
		 */
		@Override
		 public  Service$ServiceBuilder  builder() {
			 return new    Service$_ServiceBuilderImpl();
		 }

		/**
		 * Same as builder(), but the given IBuilderConfig is passed to the new builder.
		 */
		@Override
		 public  Service$ServiceBuilder  builder(IBuilderConfig config) {
			 return new    Service$_ServiceBuilderImpl(config);
		 }
	
		/**
		 * Java runs all instance field initializers in textual order, after the implicit
		 * superclass constructor call and before this body. By the time init() runs, _fieldsMeta_,
		 * _asserts_ and _asUdtType_ are therefore already set, and anything it reads through the
		 * overridden getters sees them.
		 */
		public Service$ServiceDescriptor() {
		    super.init();
        }

		/**
		 * An unmodifiable empty map: this type declares no asserts. The double-brace HashMap is an
		 * anonymous subclass whose initializer block would hold any put calls.
		 */
		protected  Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new HashMap() { {
		} });

		/**
		 * This must stay below the sixteen FieldMeta fields: a HashMap accepts null values, so an
		 * earlier position would store nulls silently, not throw. Keys are the same text as the
		 * FIELD_ name constants, and the map is wrapped unmodifiable so lookups cannot alter it.
		 */
		protected  Map<String, FieldMeta<Service>> _fieldsMeta_ = Collections.unmodifiableMap(
		new HashMap() { {
		put("ContainerName", containerNameMeta);
		put("ContainerType", containerTypeMeta);
		put("ConstructorFormals", constructorFormalsMeta);
		put("Methods", methodsMeta);
		put("ExtendedAttribs", extendedAttribsMeta);
		put("Annotations", annotationsMeta);
		put("Doc", docMeta);
		put("Name", nameMeta);
		put("Checksum", checksumMeta);
		put("Modifiers", modifiersMeta);
		put("Source", sourceMeta);
		put("ReferencedInFieldTypeFrom", referencedInFieldTypeFromMeta);
		put("Includes", includesMeta);
		put("Scope", scopeMeta);
		put("IncludedFrom", includedFromMeta);
		put("ModelId", modelIdMeta);
		} });

		/**
		 * Returns the record-kind type built from TYPE_NAME, the same object on every call.
		 */
		@Override
		public UdtDataType getUdtDataType() { return _asUdtType_;}
		@Override
		public Map<String,Assert> getAsserts() {	return _asserts_; }
		@Override
		public Map<String,FieldMeta<Service>> getAllFieldsMeta() {	return _fieldsMeta_; 	}
		/**
		 * Empty: no key model is defined for Service entities.
		 */
		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
				return Optional.empty();
		}
		
		
		/**
		 * Turns a numeric field id back into its name, following the FIELD_ID constants. For
		 * example, id 10 returns "Source", the key that finds sourceMeta in _fieldsMeta_.
		 */
		@Override
		public String fieldIdName(int id) {
			switch(id) {
				case 0 : return "ContainerName";
				case 1 : return "ContainerType";
				case 2 : return "ConstructorFormals";
				case 3 : return "Methods";
				case 4 : return "ExtendedAttribs";
				case 5 : return "Annotations";
				case 6 : return "Doc";
				case 7 : return "Name";
				case 8 : return "Checksum";
				case 9 : return "Modifiers";
				case 10 : return "Source";
				case 11 : return "ReferencedInFieldTypeFrom";
				case 12 : return "Includes";
				case 13 : return "Scope";
				case 14 : return "IncludedFrom";
				case 15 : return "ModelId";
				// Any id outside 0 to 15, such as 16 or a negative value, raises
				// AlfaRuntimeException with the id in its message.
				default : throw new AlfaRuntimeException("Unknown field id "  +  id );
			}
		}
		
		/**
		 * Fixed true. Among the field types, Annotations reaches IExpression, which is declared
		 * with UdtMetaType.traitType.
		 */
		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
				return true;
		}
		/**
		 * An empty set: no descendant type names are recorded for Service.
		 */
		@Override
		public Set<String> getImmediateDescendants() {
				return Collections.emptySet();
		}
		/**
		 * Type-level annotations, which are empty here; they are separate from the per-record
		 * Annotations field that the readers and writers above handle.
		 */
		@Override
		public Optional<Map<String,Expression>> getAnnotations() {
				return Optional.empty();
		}
		/**
		 * Each call creates a new ServiceServiceDescriptorClosure3 bound to this descriptor, so callers
		 * do not share one instance.
		 */
		@Override
		public Set<ModifierType> getModifiers() {
				return new ServiceServiceDescriptorClosure3(this);
		}
		/**
		 * A fixed string returned for the descriptor itself. It is not read from any Service,
		 * unlike the Checksum field handled by _checksumSupplier.
		 */
		@Override
		public String getChecksum() {
				return "39cf57f8:a25d5041";
		}
		}
