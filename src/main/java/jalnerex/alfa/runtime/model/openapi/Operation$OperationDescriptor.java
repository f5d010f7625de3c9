/*
 * Describes the Operation record type for the runtime: each of its twelve fields has a numeric id,
 * a name, a data-type tree, and paired lambdas. One lambda of each pair reads the field from a
 * DataSupplier into an Operation$_OperationBuilderImpl, and the other writes it from an Operation
 * to a DataConsumer. The type trees are instance fields that the lambdas read each time they run,
 * so reading and writing walk the same tree. Each field's lambdas and type are packed into a
 * FieldMeta, and getFieldSupplier and getFieldConsumer find them by name through _fieldsMeta_. One
 * shared INSTANCE is created when the class is initialized.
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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.UnionDataType;
import jalnerex.alfa.runtime.model.UnionType;

/**
 * Descriptor for Operation
 */
public final class Operation$OperationDescriptor extends DefaultTypeDescriptor {

  /**
   * Declared before INSTANCE so that, with static initializers running in textual order, TYPE_NAME
   * is already assigned when INSTANCE's constructor builds _asUdtType_ from it.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Operation";
  /**
   * Shared descriptor, built during class initialization; callers can use it instead of
   * constructing new copies, each of which would rebuild every type tree and lambda.
   */
  public static Operation$OperationDescriptor INSTANCE = new Operation$OperationDescriptor();

  /**
   * Java runs every instance field initializer below before this body, so super.init() sees the
   * type trees, lambdas, FieldMeta objects and both maps already assigned.
   */
  public Operation$OperationDescriptor() {
    super.init();
  }
  
  
  /**
   * Identity of this record type as a UDT, returned by getUdtDataType; it carries only the record
   * kind and TYPE_NAME.
   */
  private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
  

  /**
   * Ids run 0 to 11 in declaration order and must stay in step with the fieldIdName switch and
   * with the literal names passed to each FieldMeta below.
   */
  public static final short FIELD_ID_TAGS = 0;
  public static final String FIELD_TAGS = "tags";
  /**
   * Tree Optional of List of String; the tags reader and writer cast each nested node to the
   * matching data type, so changing this shape means changing those casts too.
   */
  private OptionalDataType _tagsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

  public static final short FIELD_ID_SUMMARY = 1;
  public static final String FIELD_SUMMARY = "summary";
  /**
   * Optional String; the same shape is used for description and operationId, each with its own
   * tree instance.
   */
  private OptionalDataType _summaryType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

  public static final short FIELD_ID_DESCRIPTION = 2;
  public static final String FIELD_DESCRIPTION = "description";
  private OptionalDataType _descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

  public static final short FIELD_ID_EXTERNALDOCS = 3;
  public static final String FIELD_EXTERNALDOCS = "externalDocs";
  /**
   * The nested record is named only by its fully qualified name and record kind; no descriptor
   * object for it is held here.
   */
  private OptionalDataType _externalDocsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.ExternalDocumentation").setUdtType(UdtMetaType.recordType).build()).build();

  public static final short FIELD_ID_OPERATIONID = 4;
  public static final String FIELD_OPERATIONID = "operationId";
  private OptionalDataType _operationIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

  public static final short FIELD_ID_PARAMETERS = 5;
  public static final String FIELD_PARAMETERS = "parameters";
  /**
   * Optional List of Parameter records, named by fully qualified name like externalDocs.
   */
  private OptionalDataType _parametersType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Parameter").setUdtType(UdtMetaType.recordType).build()).build()).build();

  public static final short FIELD_ID_REQUESTBODY = 6;
  public static final String FIELD_REQUESTBODY = "requestBody";
  private OptionalDataType _requestBodyType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.RequestBody").setUdtType(UdtMetaType.recordType).build()).build();

  public static final short FIELD_ID_RESPONSES = 7;
  public static final String FIELD_RESPONSES = "responses";
  /**
   * The only field type not wrapped in OptionalDataType: a map from String keys, given the key
   * name "Code", to Response records, so readers and writers handle the map directly.
   */
  private MapDataType _responsesType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
  .setKeyName(Optional.of("Code")).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Response").setUdtType(UdtMetaType.recordType).build()).build();

  public static final short FIELD_ID_CALLBACKS = 8;
  public static final String FIELD_CALLBACKS = "callbacks";
  /**
   * The map values are a tagged union whose field set is copied from the union's own descriptor:
   * each entry of its getAllFieldsMeta becomes a Field with the same name and data type, collected
   * by key. This runs once for every Operation descriptor constructed.
   */
  private OptionalDataType _callbacksType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
  .setValueType(UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Union__Operation__callbacks2").setUnionType(UnionType.Tagged).putAllFields(Union__Operation__callbacks2$Union__Operation__callbacks2Descriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()))).build()).build()).build();

  public static final short FIELD_ID_DEPRECATED = 9;
  public static final String FIELD_DEPRECATED = "deprecated";
  /**
   * Optional Boolean; read and written through the boolean scalar calls rather than the string
   * ones.
   */
  private OptionalDataType _deprecatedType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()).build();

  public static final short FIELD_ID_SECURITY = 10;
  public static final String FIELD_SECURITY = "security";
  /**
   * Four levels deep: Optional of List of Map, whose String keys carry the key name
   * "SecurityRequirement" and whose values are Lists of String. For example, one list element
   * {"k": ["a", "b"]} is a map with one key holding a two-item list.
   */
  private OptionalDataType _securityType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
  .setKeyName(Optional.of("SecurityRequirement")).setValueType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build()).build()).build();

  public static final short FIELD_ID_SERVERS = 11;
  public static final String FIELD_SERVERS = "servers";
  /**
   * Optional List of Server records, built like the parameters tree.
   */
  private OptionalDataType _serversType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Server").setUdtType(UdtMetaType.recordType).build()).build()).build();


  /**
   * Reads tags as three nested functions: optionalValue gets the Optional node and a list reader,
   * the list reader passes the List node and an item reader to listValue, and the item reader
   * reads one String. Each layer casts the node of _tagsType at its own depth.
   */
  Function<DataSupplier, Optional<List<String>>> _tagsConsumerInner1 = p -> {
      // Consume List
      Function<DataSupplier, List<String>> listConsumer =
        (l) -> {
          // Consume List Item
          Function<DataSupplier, String> listItemConsumer =
            (i) -> {
              // Consume and create component
              return i.stringValue((ScalarDataType)(((ListDataType)_tagsType.getComponentType()).getComponentType()));
            };
            return l.listValue((ListDataType)_tagsType.getComponentType(), listItemConsumer);
          };
          return p.<List<String>>optionalValue(_tagsType, listConsumer);
      };

  /**
   * Applies the inner reader and stores its Optional result with setTags; the inner reader stays a
   * separate field so FieldMeta can also expose reading the bare value without a builder.
   */
  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _tagsConsumer = (v, p) -> v.setTags(_tagsConsumerInner1.apply(p));

  /**
   * One level only: optionalValue receives the Optional node and a reader that reads the String
   * component.
   */
  Function<DataSupplier, Optional<String>> _summaryConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, String> consumeFunction = i -> i.stringValue((ScalarDataType)_summaryType.getComponentType());
          return p.optionalValue(_summaryType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _summaryConsumer = (v, p) -> v.setSummary(_summaryConsumerInner1.apply(p));

  Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, String> consumeFunction = i -> i.stringValue((ScalarDataType)_descriptionType.getComponentType());
          return p.optionalValue(_descriptionType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _descriptionConsumer = (v, p) -> v.setDescription(_descriptionConsumerInner1.apply(p));

  /**
   * The record reader calls objectValue with the UDT component node and casts the result back to
   * ExternalDocumentation.
   */
  Function<DataSupplier, Optional<ExternalDocumentation>> _externalDocsConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, ExternalDocumentation> consumeFunction = i -> (ExternalDocumentation) i.<ExternalDocumentation>objectValue((UdtDataType)_externalDocsType.getComponentType());
          return p.optionalValue(_externalDocsType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _externalDocsConsumer = (v, p) -> v.setExternalDocs(_externalDocsConsumerInner1.apply(p));

  Function<DataSupplier, Optional<String>> _operationIdConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, String> consumeFunction = i -> i.stringValue((ScalarDataType)_operationIdType.getComponentType());
          return p.optionalValue(_operationIdType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _operationIdConsumer = (v, p) -> v.setOperationId(_operationIdConsumerInner1.apply(p));

  /**
   * Same three-layer shape as tags, except each list item is read as a Parameter record through
   * objectValue.
   */
  Function<DataSupplier, Optional<List<Parameter>>> _parametersConsumerInner1 = p -> {
      // Consume List
      Function<DataSupplier, List<Parameter>> listConsumer =
        (l) -> {
          // Consume List Item
          Function<DataSupplier, Parameter> listItemConsumer =
            (i) -> {
              // Consume and create component
              return (Parameter) i.<Parameter>objectValue((UdtDataType)(((ListDataType)_parametersType.getComponentType()).getComponentType()));
            };
            return l.listValue((ListDataType)_parametersType.getComponentType(), listItemConsumer);
          };
          return p.<List<Parameter>>optionalValue(_parametersType, listConsumer);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _parametersConsumer = (v, p) -> v.setParameters(_parametersConsumerInner1.apply(p));

  Function<DataSupplier, Optional<RequestBody>> _requestBodyConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, RequestBody> consumeFunction = i -> (RequestBody) i.<RequestBody>objectValue((UdtDataType)_requestBodyType.getComponentType());
          return p.optionalValue(_requestBodyType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _requestBodyConsumer = (v, p) -> v.setRequestBody(_requestBodyConsumerInner1.apply(p));

  /**
   * With no Optional wrapper, mapValue is called directly on the supplier with a String key reader
   * and a Response value reader built from the map's key and value nodes.
   */
  Function<DataSupplier, Map<String, Response>> _responsesConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, String> consumeKeyFunction = k -> k.stringValue((ScalarDataType)(_responsesType.getKeyType()));
          Function<DataSupplier, Response> consumeValueFunction = i -> i.<Response>objectValue((UdtDataType)_responsesType.getValueType());
      return p.mapValue(_responsesType, consumeKeyFunction, consumeValueFunction);
      };

  /**
   * Unlike the other eleven fields, the read map goes to putAllResponses rather than a set method.
   */
  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _responsesConsumer = (v, p) -> v.putAllResponses(_responsesConsumerInner1.apply(p));

  /**
   * Three layers: optionalValue gets the Optional node and a map reader; the map reader passes the
   * Map node, a String key reader and a value reader that calls unionValue on the union node.
   */
  Function<DataSupplier, Optional<Map<String, Union__Operation__callbacks2>>> _callbacksConsumerInner1 = p -> {
      // Consume Map
      Function<DataSupplier, Map<String, Union__Operation__callbacks2>> mapConsumer =
        (m) -> {
          // Consume Map key and value
          Function<DataSupplier, String> consumeKeyFunction = k -> k.stringValue((ScalarDataType)(((MapDataType)_callbacksType.getComponentType()).getKeyType()));
          Function<DataSupplier, Union__Operation__callbacks2> consumeValueFunction = i -> (Union__Operation__callbacks2) i.<Union__Operation__callbacks2>unionValue((UnionDataType)((MapDataType)_callbacksType.getComponentType()).getValueType());
            return m.mapValue((MapDataType)_callbacksType.getComponentType(), consumeKeyFunction, consumeValueFunction);
          };
          return p.<Map<String, Union__Operation__callbacks2>>optionalValue(_callbacksType, mapConsumer);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _callbacksConsumer = (v, p) -> v.setCallbacks(_callbacksConsumerInner1.apply(p));

  /**
   * The component reader returns the Boolean from booleanValue on the boolean scalar node.
   */
  Function<DataSupplier, Optional<Boolean>> _deprecatedConsumerInner1 = p -> {
          // Consume and create component
          Function<DataSupplier, Boolean> consumeFunction = i -> i.booleanValue((ScalarDataType)_deprecatedType.getComponentType());
          return p.optionalValue(_deprecatedType, consumeFunction);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _deprecatedConsumer = (v, p) -> v.setDeprecated(_deprecatedConsumerInner1.apply(p));

  /**
   * Four layers, outer to inner: optionalValue, listValue for the outer list, mapValue for each
   * list element, and listValue again for each map value, ending in one String read per item.
   * Every cast walks _securityType from the top down to its own depth.
   */
  Function<DataSupplier, Optional<List<Map<String, List<String>>>>> _securityConsumerInner1 = p -> {
      // Consume List
      Function<DataSupplier, List<Map<String, List<String>>>> listConsumer =
        (l) -> {
          // Consume List Item, each a Map
          Function<DataSupplier, Map<String, List<String>>> listItemConsumer =
            (i) -> {
              // Consume Map key and value
              Function<DataSupplier, String> consumeKeyFunction = k -> k.stringValue((ScalarDataType)((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getKeyType());

              // Consume List
              Function<DataSupplier, List<String>> listConsumer1 =
                (l2) -> {
                  // Consume List Item
                  Function<DataSupplier, String> listItemConsumer1 =
                    (i2) -> {
                      // Consume and create component
                      return i2.stringValue((ScalarDataType)(((ListDataType)((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getValueType()).getComponentType()));
                    };
                    // The value list reader casts the map's value node to ListDataType and reads
                    // each item as a String.
                    return l2.listValue((ListDataType)((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getValueType(), listItemConsumer1);
                  };

              // Each outer list element is a map whose value reader is listConsumer1, so every map
              // value is read as a list of strings.
              return i.mapValue((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType(), consumeKeyFunction, listConsumer1);
            };
            // The outer list reader passes the List node and the per-element map reader to
            // listValue.
            return l.listValue((ListDataType)_securityType.getComponentType(), listItemConsumer);
          };
          return p.<List<Map<String, List<String>>>>optionalValue(_securityType, listConsumer);
      };

  /**
   * Stores the fully read Optional structure with setSecurity.
   */
  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _securityConsumer = (v, p) -> v.setSecurity(_securityConsumerInner1.apply(p));

  /**
   * Same shape as parameters, with items read as Server records.
   */
  Function<DataSupplier, Optional<List<Server>>> _serversConsumerInner1 = p -> {
      // Consume List
      Function<DataSupplier, List<Server>> listConsumer =
        (l) -> {
          // Consume List Item
          Function<DataSupplier, Server> listItemConsumer =
            (i) -> {
              // Consume and create component
              return (Server) i.<Server>objectValue((UdtDataType)(((ListDataType)_serversType.getComponentType()).getComponentType()));
            };
            return l.listValue((ListDataType)_serversType.getComponentType(), listItemConsumer);
          };
          return p.<List<Server>>optionalValue(_serversType, listConsumer);
      };

  BiConsumer<Operation$_OperationBuilderImpl, DataSupplier> _serversConsumer = (v, p) -> v.setServers(_serversConsumerInner1.apply(p));


  /**
   * Writing mirrors reading: consume gets the Optional node, the value and a list writer, and the
   * list writer hands the List node, the list and a per-item String writer to the next consume
   * call.
   */
  BiConsumer<Optional<List<String>>, DataConsumer> _tagsSupplierInner1 = (t, p) ->
  {
      // Supply List
      BiConsumer<List<String> /*List Type*/, DataConsumer> listSupplier =
        (l, lp) -> {
          // Supply List Elements
          BiConsumer<String, DataConsumer> listItemSupplier =
            (e, lps) -> {
              // Supply elements
              lps.consume((ScalarDataType)(((ListDataType)_tagsType.getComponentType()).getComponentType()), e);
            };

          lp.consume((ListDataType)_tagsType.getComponentType(), l, listItemSupplier);
        };
        p.consume(_tagsType, t, listSupplier);
    };

/**
 * Takes the tags from the Operation's getter and hands them, with the consumer, to the inner
 * writer.
 */
private BiConsumer<Operation, DataConsumer> _tagsSupplier = (t, p) -> {
    _tagsSupplierInner1.accept(t.getTags(), p);
};

  /**
   * A single writer that passes the String component node and the present value to consume.
   */
  BiConsumer<Optional<String>, DataConsumer> _summarySupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<String /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((ScalarDataType)_summaryType.getComponentType(), elem);
      p.consume(_summaryType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _summarySupplier = (t, p) -> {
    _summarySupplierInner1.accept(t.getSummary(), p);
};

  BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<String /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((ScalarDataType)_descriptionType.getComponentType(), elem);
      p.consume(_descriptionType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _descriptionSupplier = (t, p) -> {
    _descriptionSupplierInner1.accept(t.getDescription(), p);
};

  /**
   * The present value goes to consume with the UDT component node.
   */
  BiConsumer<Optional<ExternalDocumentation>, DataConsumer> _externalDocsSupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<ExternalDocumentation /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((UdtDataType)_externalDocsType.getComponentType(), elem);
      p.consume(_externalDocsType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _externalDocsSupplier = (t, p) -> {
    _externalDocsSupplierInner1.accept(t.getExternalDocs(), p);
};

  BiConsumer<Optional<String>, DataConsumer> _operationIdSupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<String /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((ScalarDataType)_operationIdType.getComponentType(), elem);
      p.consume(_operationIdType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _operationIdSupplier = (t, p) -> {
    _operationIdSupplierInner1.accept(t.getOperationId(), p);
};

  /**
   * Same nesting as the tags writer, with each item written against the Parameter record node.
   */
  BiConsumer<Optional<List<Parameter>>, DataConsumer> _parametersSupplierInner1 = (t, p) ->
  {
      // Supply List
      BiConsumer<List<Parameter> /*List Type*/, DataConsumer> listSupplier =
        (l, lp) -> {
          // Supply List Elements
          BiConsumer<Parameter, DataConsumer> listItemSupplier =
            (e, lps) -> {
              // Supply elements
              lps.consume((UdtDataType)(((ListDataType)_parametersType.getComponentType()).getComponentType()), e);
            };

          lp.consume((ListDataType)_parametersType.getComponentType(), l, listItemSupplier);
        };
        p.consume(_parametersType, t, listSupplier);
    };

private BiConsumer<Operation, DataConsumer> _parametersSupplier = (t, p) -> {
    _parametersSupplierInner1.accept(t.getParameters(), p);
};

  BiConsumer<Optional<RequestBody>, DataConsumer> _requestBodySupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<RequestBody /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((UdtDataType)_requestBodyType.getComponentType(), elem);
      p.consume(_requestBodyType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _requestBodySupplier = (t, p) -> {
    _requestBodySupplierInner1.accept(t.getRequestBody(), p);
};

  /**
   * The map is written without an Optional layer: consume gets the Map node, the map, a key writer
   * for the String key node and a value writer for the Response node.
   */
  BiConsumer<Map<String, Response>, DataConsumer> _responsesSupplierInner1 = (t, p) ->
  {
      // Supply Map
      BiConsumer<String, DataConsumer> consumeKeyFunction = (k, kp) -> kp.consume((ScalarDataType)(_responsesType.getKeyType()), k);
      BiConsumer<Response, DataConsumer> consumeValueFunction = (v, vp) -> vp.consume((UdtDataType)_responsesType.getValueType(), v);
      p.consume(_responsesType, t, consumeKeyFunction, consumeValueFunction);
    };

private BiConsumer<Operation, DataConsumer> _responsesSupplier = (t, p) -> {
    _responsesSupplierInner1.accept(t.getResponses(), p);
};

  /**
   * Three layers: consume on the Optional node with a map writer, which passes the Map node, a key
   * writer and a union value writer to the next consume call.
   */
  BiConsumer<Optional<Map<String, Union__Operation__callbacks2>>, DataConsumer> _callbacksSupplierInner1 = (t, p) ->
  {
      // Supply Map
      BiConsumer<Map<String, Union__Operation__callbacks2> /*Map Type*/, DataConsumer> mapSupplier =
        (m, mp) -> {
          // Supply Map Key and Value
          BiConsumer<String, DataConsumer> consumeKeyFunction = (k, kp) -> kp.consume((ScalarDataType)(((MapDataType)_callbacksType.getComponentType()).getKeyType()), k);
          BiConsumer<Union__Operation__callbacks2, DataConsumer> consumeValueFunction = (v, vp) -> vp.consume((UnionDataType)((MapDataType)_callbacksType.getComponentType()).getValueType(), v);
          mp.consume((MapDataType)_callbacksType.getComponentType(), m, consumeKeyFunction, consumeValueFunction);
        };
        p.consume(_callbacksType, t, mapSupplier);
    };

private BiConsumer<Operation, DataConsumer> _callbacksSupplier = (t, p) -> {
    _callbacksSupplierInner1.accept(t.getCallbacks(), p);
};

  /**
   * The present Boolean is unboxed with booleanValue, so the scalar consume call receives a
   * primitive boolean.
   */
  BiConsumer<Optional<Boolean>, DataConsumer> _deprecatedSupplierInner1 = (t, p) ->
  {
      // Supply type
      BiConsumer<Boolean /*Member Type*/, DataConsumer> supplyType = (elem, x) -> x.consume((ScalarDataType)_deprecatedType.getComponentType(), elem.booleanValue());
      p.consume(_deprecatedType, t, supplyType);
    };

private BiConsumer<Operation, DataConsumer> _deprecatedSupplier = (t, p) -> {
    _deprecatedSupplierInner1.accept(t.getDeprecated(), p);
};

  /**
   * Mirrors the security reader: Optional, then outer list, then one map per element, then a list
   * of strings per map value, with each level's writer handed down to the next consume call.
   */
  BiConsumer<Optional<List<Map<String, List<String>>>>, DataConsumer> _securitySupplierInner1 = (t, p) ->
  {
      // Supply List
      BiConsumer<List<Map<String, List<String>>> /*List Type*/, DataConsumer> listSupplier =
        (l, lp) -> {
          // Supply List Elements
          BiConsumer<Map<String, List<String>>, DataConsumer> listItemSupplier =
            (e, lps) -> {
              // Supply Map
              BiConsumer<String, DataConsumer> consumeKeyFunction = (k, kp) -> kp.consume((ScalarDataType)(((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getKeyType()), k);
              BiConsumer<List<String> /*List Type*/, DataConsumer> listSupplier1 =
                (l2, lp2) -> {
                  // Supply List Elements
                  BiConsumer<String, DataConsumer> listItemSupplier1 =
                    (e2, lps2) -> {
                      // Supply elements
                      lps2.consume((ScalarDataType)(((ListDataType)((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getValueType()).getComponentType()), e2);
                    };
                  // Writes one map value as a list, casting the map's value node to ListDataType.
                  lp2.consume((ListDataType)((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType()).getValueType(), l2, listItemSupplier1);
                };

              // Each element map is written with consumeKeyFunction for keys and listSupplier1 for
              // values.
              lps.consume((MapDataType)((ListDataType)_securityType.getComponentType()).getComponentType(), e, consumeKeyFunction, listSupplier1);
            };

          lp.consume((ListDataType)_securityType.getComponentType(), l, listItemSupplier);
        };
        p.consume(_securityType, t, listSupplier);
    };

private BiConsumer<Operation, DataConsumer> _securitySupplier = (t, p) -> {
    _securitySupplierInner1.accept(t.getSecurity(), p);
};

  /**
   * Same nesting as the parameters writer, with items written against the Server record node.
   */
  BiConsumer<Optional<List<Server>>, DataConsumer> _serversSupplierInner1 = (t, p) ->
  {
      // Supply List
      BiConsumer<List<Server> /*List Type*/, DataConsumer> listSupplier =
        (l, lp) -> {
          // Supply List Elements
          BiConsumer<Server, DataConsumer> listItemSupplier =
            (e, lps) -> {
              // Supply elements
              lps.consume((UdtDataType)(((ListDataType)_serversType.getComponentType()).getComponentType()), e);
            };

          lp.consume((ListDataType)_serversType.getComponentType(), l, listItemSupplier);
        };
        p.consume(_serversType, t, listSupplier);
    };

private BiConsumer<Operation, DataConsumer> _serversSupplier = (t, p) -> {
    _serversSupplierInner1.accept(t.getServers(), p);
};


  /**
   * Looks up the writer stored in the named field's FieldMeta; the name must be a key of
   * _fieldsMeta_, and the cast is unchecked because FieldMeta is held with a wider generic type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Optional<BiConsumer<Operation, DataConsumer>> getFieldSupplier(String fieldName) {
    return (Optional<BiConsumer<Operation, DataConsumer>>) _fieldsMeta_.get(fieldName).getSupplier();
  }

  /**
   * The stored reader is typed here as taking a Builder, but each lambda calls setters of
   * Operation$_OperationBuilderImpl, so any other Builder fails with ClassCastException when the
   * reader runs.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
    return (Optional<BiConsumer<Builder, DataSupplier>>) _fieldsMeta_.get(fieldName).getConsumer();
  }

  /**
   * Arguments, in order: outer writer, outer reader, inner writer, inner reader, type tree, field
   * name, then an empty Optional. These fields come after the lambdas they wrap, so the lambda
   * fields are already assigned.
   */
  public FieldMeta tagsMeta = new FieldMeta(
                                        Optional.of(_tagsSupplier),
                                        Optional.of(_tagsConsumer),
                                        Optional.of(_tagsSupplierInner1),
                                        Optional.of(_tagsConsumerInner1),
                                        _tagsType,
                                        "tags",
                                        Optional.empty());

  public FieldMeta summaryMeta = new FieldMeta(
                                        Optional.of(_summarySupplier),
                                        Optional.of(_summaryConsumer),
                                        Optional.of(_summarySupplierInner1),
                                        Optional.of(_summaryConsumerInner1),
                                        _summaryType,
                                        "summary",
                                        Optional.empty());

  public FieldMeta descriptionMeta = new FieldMeta(
                                        Optional.of(_descriptionSupplier),
                                        Optional.of(_descriptionConsumer),
                                        Optional.of(_descriptionSupplierInner1),
                                        Optional.of(_descriptionConsumerInner1),
                                        _descriptionType,
                                        "description",
                                        Optional.empty());

  public FieldMeta externalDocsMeta = new FieldMeta(
                                        Optional.of(_externalDocsSupplier),
                                        Optional.of(_externalDocsConsumer),
                                        Optional.of(_externalDocsSupplierInner1),
                                        Optional.of(_externalDocsConsumerInner1),
                                        _externalDocsType,
                                        "externalDocs",
                                        Optional.empty());

  public FieldMeta operationIdMeta = new FieldMeta(
                                        Optional.of(_operationIdSupplier),
                                        Optional.of(_operationIdConsumer),
                                        Optional.of(_operationIdSupplierInner1),
                                        Optional.of(_operationIdConsumerInner1),
                                        _operationIdType,
                                        "operationId",
                                        Optional.empty());

  public FieldMeta parametersMeta = new FieldMeta(
                                        Optional.of(_parametersSupplier),
                                        Optional.of(_parametersConsumer),
                                        Optional.of(_parametersSupplierInner1),
                                        Optional.of(_parametersConsumerInner1),
                                        _parametersType,
                                        "parameters",
                                        Optional.empty());

  public FieldMeta requestBodyMeta = new FieldMeta(
                                        Optional.of(_requestBodySupplier),
                                        Optional.of(_requestBodyConsumer),
                                        Optional.of(_requestBodySupplierInner1),
                                        Optional.of(_requestBodyConsumerInner1),
                                        _requestBodyType,
                                        "requestBody",
                                        Optional.empty());

  /**
   * Passes the un-wrapped map type, matching the responses reader and writer, which skip the
   * Optional layer.
   */
  public FieldMeta responsesMeta = new FieldMeta(
                                        Optional.of(_responsesSupplier),
                                        Optional.of(_responsesConsumer),
                                        Optional.of(_responsesSupplierInner1),
                                        Optional.of(_responsesConsumerInner1),
                                        _responsesType,
                                        "responses",
                                        Optional.empty());

  public FieldMeta callbacksMeta = new FieldMeta(
                                        Optional.of(_callbacksSupplier),
                                        Optional.of(_callbacksConsumer),
                                        Optional.of(_callbacksSupplierInner1),
                                        Optional.of(_callbacksConsumerInner1),
                                        _callbacksType,
                                        "callbacks",
                                        Optional.empty());

  public FieldMeta deprecatedMeta = new FieldMeta(
                                        Optional.of(_deprecatedSupplier),
                                        Optional.of(_deprecatedConsumer),
                                        Optional.of(_deprecatedSupplierInner1),
                                        Optional.of(_deprecatedConsumerInner1),
                                        _deprecatedType,
                                        "deprecated",
                                        Optional.empty());

  public FieldMeta securityMeta = new FieldMeta(
                                        Optional.of(_securitySupplier),
                                        Optional.of(_securityConsumer),
                                        Optional.of(_securitySupplierInner1),
                                        Optional.of(_securityConsumerInner1),
                                        _securityType,
                                        "security",
                                        Optional.empty());

  public FieldMeta serversMeta = new FieldMeta(
                                        Optional.of(_serversSupplier),
                                        Optional.of(_serversConsumer),
                                        Optional.of(_serversSupplierInner1),
                                        Optional.of(_serversConsumerInner1),
                                        _serversType,
                                        "servers",
                                        Optional.empty());


  /**
   * Builder support is always reported, and builder() below returns a builder that every field
   * reader can fill.
   */
  @Override
  public boolean hasBuilder() {
    return true;
  }

  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  @Override
  public Operation$OperationBuilder builder() {
    // Returns a new builder on each call; the field readers depend on it being this implementation
    // class.
    return new Operation$_OperationBuilderImpl();
  }

  @Override
  public Operation$OperationBuilder builder(IBuilderConfig config) {
    // Same as builder() but passes the given config on to the new builder.
    return new Operation$_OperationBuilderImpl(config);
  }

  /**
   * Read-only view over an assert map that is constructed with this descriptor.
   */
  protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new OperationOperationDescriptorClosure(this));


  /**
   * Declared after every per-field FieldMeta, so all of them are assigned when this descriptor is
   * passed in; getFieldSupplier and getFieldConsumer read from this map.
   */
  protected Map<String, FieldMeta<Operation>> _fieldsMeta_ = Collections.unmodifiableMap(new OperationOperationDescriptorClosure2(this));

  @Override
  public UdtDataType getUdtDataType() {
    return _asUdtType_;
  }

  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  public Map<String, FieldMeta<Operation>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }

  /**
   * Operation has no entity key, so no key descriptor is returned.
   */
  public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
  }

  /**
   * Maps a field id to its name, matching the FIELD_ID_ constants. For example, id 7 returns
   * "responses"; any id outside 0 to 11, such as 12, throws AlfaRuntimeException.
   */
  public String fieldIdName(int id) {
    switch (id) {
      case 0: return "tags";
      case 1: return "summary";
      case 2: return "description";
      case 3: return "externalDocs";
      case 4: return "operationId";
      case 5: return "parameters";
      case 6: return "requestBody";
      case 7: return "responses";
      case 8: return "callbacks";
      case 9: return "deprecated";
      case 10: return "security";
      case 11: return "servers";
      default: throw new AlfaRuntimeException("Unknown field id " + id);
    }
  }


  /**
   * No field type in this record is abstract.
   */
  public boolean hasAbstractTypeFieldsInClosure() {
    return false;
  }

  /**
   * Operation has no subtypes.
   */
  public Set<String> getImmediateDescendants() {
    return Collections.emptySet();
  }

  /**
   * Operation carries no annotations.
   */
  public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
  }

  @Override
  public Set<ModifierType> getModifiers() {
    // Creates a new modifier set object on every call rather than keeping one.
    return new OperationOperationDescriptorClosure3(this);
  }
/**
 * Returns a fixed string literal; nothing in this class derives it from the fields, so editing
 * fields here does not change it.
 */
public String getChecksum() {
        return "f510bde8:5e684473";
    } 

}
