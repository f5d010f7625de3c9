/*
 * Describes the Block record to a data-driven runtime: its name, the type of each of its 24
 * fields, and paired functions that move each field between Block objects, its builder, and the
 * runtime's DataSupplier and DataConsumer streams. For every field, a type object is built first.
 * Then a reader pulls a value from a DataSupplier and sets it on a Block$_BlockBuilderImpl, and a
 * writer takes the value from a Block getter and pushes it to a DataConsumer; the reader, the
 * writer and the type are bundled into a public FieldMeta. Optional and list fields nest these
 * steps, so a value passes through the optional wrapper, then the list, then each element.
 * getFieldSupplier and getFieldConsumer look fields up by name in _fieldsMeta_, while fieldIdName
 * maps numeric ids back to the same names. Instance initializers run in textual order, so each
 * FieldMeta receives a type object declared above it, and the maps and init() come after every
 * FieldMeta is assigned.
 */
package jalnerex.alfa.runtime.model.blk;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

// 'type' : string
// 'category' : string
// 'message0' : @optional string
// 'args0' : @optional @list BlockBodyArg
// 'message1' : @optional string
// 'args1' : @optional @list BlockBodyArg
// 'message2' : @optional string
// 'args2' : @optional @list BlockBodyArg
// 'message3' : @optional string
// 'args3' : @optional @list BlockBodyArg
// 'message4' : @optional string
// 'args4' : @optional @list BlockBodyArg
// 'message5' : @optional string
// 'args5' : @optional @list BlockBodyArg
// 'colour' : int
// 'tooltip' : string
// 'helpUrl' : string
// 'previousStatement' : @optional string
// 'nextStatement' : @optional string
// 'inputsInline' : @optional boolean
// 'output' : @optional string
// 'style' : @optional string
// 'mutator' : @optional string
// 'extensions' : @optional @list string





public final class Block$BlockDescriptor extends DefaultTypeDescriptor {

  /**
   * Fully qualified record name. It is static but not final, so it is not a compile-time constant.
   * It must stay above INSTANCE: static initializers run in textual order, and building INSTANCE
   * reads this value through _asUdtType_.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.blk.Block";

  /**
   * Shared descriptor created during class initialization. Constructing it runs every instance
   * initializer below and then init(), so TYPE_NAME has to be assigned by then, which its position
   * above guarantees.
   */
  public static Block$BlockDescriptor INSTANCE = new Block$BlockDescriptor();
  /**
   * Record-kind UDT type that names this descriptor's record. It is built once per instance and
   * returned unchanged by getUdtDataType.
   */
  private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
  
  // type
  public static final short FIELD_ID_TYPE = 0;
  /**
   * Each field has a short id and a name constant. The id is the field's position in the schema
   * listing above. fieldIdName must return this same name for this id, so an id, its name and the
   * matching switch case have to change together.
   */
  public static final java.lang.String FIELD_TYPE = "type";
  
  // category
  public static final short FIELD_ID_CATEGORY = 1;
  public static final java.lang.String FIELD_CATEGORY = "category";
  
  // message0
  public static final short FIELD_ID_MESSAGE0 = 2;
  /**
   * Message and argument fields alternate, so messageN has id 2N+2 and argsN has id 2N+3; for N =
   * 0 that gives 2 here and 3 for args0.
   */
  public static final java.lang.String FIELD_MESSAGE0 = "message0";
  
  // args0
  public static final short FIELD_ID_ARGS0 = 3;
  /**
   * args0 pairs with message0 and holds an optional list of BlockBodyArg records, as _args0Type
   * below spells out.
   */
  public static final java.lang.String FIELD_ARGS0 = "args0";
  
  // message1
  public static final short FIELD_ID_MESSAGE1 = 4;
  public static final java.lang.String FIELD_MESSAGE1 = "message1";
  
  // args1
  public static final short FIELD_ID_ARGS1 = 5;
  public static final java.lang.String FIELD_ARGS1 = "args1";
  
  // message2
  public static final short FIELD_ID_MESSAGE2 = 6;
  public static final java.lang.String FIELD_MESSAGE2 = "message2";
  
  // args2
  public static final short FIELD_ID_ARGS2 = 7;
  public static final java.lang.String FIELD_ARGS2 = "args2";
  
  // message3
  public static final short FIELD_ID_MESSAGE3 = 8;
  /**
   * Following the 2N+2 rule, message3 gets 2*3+2 = 8, which matches case 8 in fieldIdName.
   */
  public static final java.lang.String FIELD_MESSAGE3 = "message3";
  
  // args3
  public static final short FIELD_ID_ARGS3 = 9;
  /**
   * args3 gets 2*3+3 = 9, one above its message partner, which matches case 9 in fieldIdName.
   */
  public static final java.lang.String FIELD_ARGS3 = "args3";
  
  // message4
  public static final short FIELD_ID_MESSAGE4 = 10;
  public static final java.lang.String FIELD_MESSAGE4 = "message4";
  
  // args4
  public static final short FIELD_ID_ARGS4 = 11;
  public static final java.lang.String FIELD_ARGS4 = "args4";
  
  // message5
  public static final short FIELD_ID_MESSAGE5 = 12;
  public static final java.lang.String FIELD_MESSAGE5 = "message5";
  
  // args5
  public static final short FIELD_ID_ARGS5 = 13;
  /**
   * args5 closes the message and argument pairs at 2*5+3 = 13. The remaining ids, 14 to 23, follow
   * the schema order with no gaps.
   */
  public static final java.lang.String FIELD_ARGS5 = "args5";
  
  // colour
  public static final short FIELD_ID_COLOUR = 14;
  /**
   * colour is the only int field. Its reader and writer use intValue and the primitive int form of
   * consume, not the string calls used elsewhere.
   */
  public static final java.lang.String FIELD_COLOUR = "colour";
  
  // tooltip
  public static final short FIELD_ID_TOOLTIP = 15;
  public static final java.lang.String FIELD_TOOLTIP = "tooltip";
  
  // helpUrl
  public static final short FIELD_ID_HELPURL = 16;
  public static final java.lang.String FIELD_HELPURL = "helpUrl";
  
  // previousStatement
  public static final short FIELD_ID_PREVIOUSSTATEMENT = 17;
  public static final java.lang.String FIELD_PREVIOUSSTATEMENT = "previousStatement";
  
  // nextStatement
  public static final short FIELD_ID_NEXTSTATEMENT = 18;
  public static final java.lang.String FIELD_NEXTSTATEMENT = "nextStatement";
  
  // inputsInline
  public static final short FIELD_ID_INPUTSINLINE = 19;
  /**
   * inputsInline is the only boolean field; its reader calls booleanValue on the supplier.
   */
  public static final java.lang.String FIELD_INPUTSINLINE = "inputsInline";
  
  // output
  public static final short FIELD_ID_OUTPUT = 20;
  public static final java.lang.String FIELD_OUTPUT = "output";
  
  // style
  public static final short FIELD_ID_STYLE = 21;
  public static final java.lang.String FIELD_STYLE = "style";
  
  // mutator
  public static final short FIELD_ID_MUTATOR = 22;
  public static final java.lang.String FIELD_MUTATOR = "mutator";
  
  // extensions
  public static final short FIELD_ID_EXTENSIONS = 23;
  /**
   * extensions has the highest id, 23. Any id above it, or below 0, makes fieldIdName throw.
   */
  public static final java.lang.String FIELD_EXTENSIONS = "extensions";
  
  
  /**
   * Type objects, built once per descriptor. A bare ScalarDataType marks a required field: type,
   * category, colour, tooltip and helpUrl are the five such fields.
   */
  private ScalarDataType _typeType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
  private ScalarDataType _categoryType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
  /**
   * Optional fields wrap their value type in an OptionalDataType. The lambdas below cast
   * getComponentType() back to ScalarDataType, which matches only while this shape is kept.
   */
  private OptionalDataType _message0Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  /**
   * argsN types nest three levels: optional, then list, then a record UDT named with the fully
   * qualified BlockBodyArg name. The list readers and writers cast through ListDataType and then
   * UdtDataType in exactly that order.
   */
  private OptionalDataType _args0Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  private OptionalDataType _message1Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _args1Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  private OptionalDataType _message2Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _args2Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  private OptionalDataType _message3Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _args3Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  private OptionalDataType _message4Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _args4Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  private OptionalDataType _message5Type = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _args5Type = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.blk.BlockBodyArg").setUdtType(UdtMetaType.recordType).build()).build()).build();
  /**
   * Required int scalar. _colourConsumerInner1 and _colourSupplierInner1 use the matching int
   * calls.
   */
  private ScalarDataType _colourType = ScalarDataType.builder().setScalarType(ScalarType.intType).build();
  private ScalarDataType _tooltipType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
  private ScalarDataType _helpUrlType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
  private OptionalDataType _previousStatementType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _nextStatementType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  /**
   * Optional boolean. Its reader uses booleanValue, and its writer unboxes each present value with
   * booleanValue().
   */
  private OptionalDataType _inputsInlineType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.booleanType).build()).build();
  private OptionalDataType _outputType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _styleType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  private OptionalDataType _mutatorType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
  /**
   * Optional list of plain strings, unlike the argsN lists, whose elements are records. Its
   * element casts therefore go to ScalarDataType, not UdtDataType.
   */
  private OptionalDataType _extensionsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
  
  /**
   * Returns the writer half for a field: a function that reads that field from a Block and pushes
   * it to a DataConsumer. fieldName must be a key of _fieldsMeta_, for example FIELD_COLOUR.
   */
  @Override
  public Optional<BiConsumer<Block, DataConsumer>> getFieldSupplier(String fieldName) {
    return _fieldsMeta_.get(fieldName).getSupplier();
  }

  /**
   * Returns the reader half for a field, which pulls a value from a DataSupplier and sets it on a
   * builder. FieldMeta is used raw, so the builder passed in must actually be a
   * Block$_BlockBuilderImpl, the type every consumer lambda here is declared for, such as one
   * returned by builder().
   */
  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
    return _fieldsMeta_.get(fieldName).getConsumer();
  }

  
  
  /**
   * Naming follows the data direction. A ConsumerInner1 reads a bare value from a DataSupplier,
   * and the outer Consumer stores that value on the builder. Here the string is read with
   * _typeType, a required scalar, so no optional step takes place.
   */
  Function<DataSupplier, String> _typeConsumerInner1 = (data) -> data.stringValue(_typeType);
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _typeConsumer = 
      (builder, data) -> builder.setType (_typeConsumerInner1.apply(data));

  /**
   * A SupplierInner1 goes the other way: given a value and a DataConsumer, it emits the value with
   * its type. The outer Supplier first fetches the value from a Block getter and then delegates to
   * it.
   */
  BiConsumer<String, DataConsumer> _typeSupplierInner1 = (value, consumer) -> consumer.consume(_typeType, value);
  private BiConsumer<Block, DataConsumer> _typeSupplier = 
      (block, consumer) -> _typeSupplierInner1.accept(block.getType(), consumer);

  /**
   * Bundles, in this order, the Block-level writer, the builder-level reader, the value-level
   * writer, the value-level reader, the field type and the field name, with the last argument left
   * empty. The inner forms can be applied to a bare value without a Block or builder.
   */
  public FieldMeta typeMeta = new FieldMeta<>(
    Optional.of(_typeSupplier),
    Optional.of(_typeConsumer),  
    Optional.of(_typeSupplierInner1),
    Optional.of(_typeConsumerInner1),
    _typeType,
    "type",
    Optional.empty()
  );
  
  /**
   * category follows the same required-string pattern as type, with its own type object, so each
   * FieldMeta carries a distinct type instance.
   */
  Function<DataSupplier, String> _categoryConsumerInner1 = (data) -> data.stringValue(_categoryType);
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _categoryConsumer = 
      (builder, data) -> builder.setCategory (_categoryConsumerInner1.apply(data));

  BiConsumer<String, DataConsumer> _categorySupplierInner1 = (value, consumer) -> consumer.consume(_categoryType, value);
  private BiConsumer<Block, DataConsumer> _categorySupplier = 
      (block, consumer) -> _categorySupplierInner1.accept(block.getCategory(), consumer);

  public FieldMeta categoryMeta = new FieldMeta<>(
    Optional.of(_categorySupplier),
    Optional.of(_categoryConsumer),  
    Optional.of(_categorySupplierInner1),
    Optional.of(_categoryConsumerInner1),
    _categoryType,
    "category",
    Optional.empty()
  );
  
  /**
   * For an optional field the reader has two levels. An inner function reads one string using the
   * component type cast from _message0Type. optionalValue receives both the optional type and that
   * function, and its Optional<String> result goes to the builder as it is.
   */
  Function<DataSupplier, Optional<String>> _message0ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message0TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message0Type.getComponentType()));
    return data.optionalValue(_message0Type, _message0TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message0Consumer = 
      (builder, data) -> builder.setMessage0 (_message0ConsumerInner1.apply(data));

  /**
   * The writer mirrors the reader. The Optional from getMessage0 is passed whole to the
   * three-argument consume, together with a function that emits a single present string with the
   * component type.
   */
  BiConsumer<Optional<String>, DataConsumer> _message0SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message0TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message0Type.getComponentType(), value_));
    consumer.consume(_message0Type, value, _message0TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _message0Supplier = 
      (block, consumer) -> _message0SupplierInner1.accept(block.getMessage0(), consumer);

  public FieldMeta message0Meta = new FieldMeta<>(
    Optional.of(_message0Supplier),
    Optional.of(_message0Consumer),  
    Optional.of(_message0SupplierInner1),
    Optional.of(_message0ConsumerInner1),
    _message0Type,
    "message0",
    Optional.empty()
  );
  
  /**
   * List fields add one more level. The element reader produces one BlockBodyArg from objectValue
   * with the record type, listValue applies it to build the list, and optionalValue wraps the
   * result. The (BlockBodyArg) cast depends on objectValue returning that record for this UDT
   * name.
   */
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args0ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args0TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args0TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args0Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args0Type.getComponentType(), _args0TypeConsumer); });
    return data.optionalValue(_args0Type, _args0TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args0Consumer = 
      (builder, data) -> builder.setArgs0 (_args0ConsumerInner1.apply(data));

  /**
   * Writing nests the same way, from outside in. consume on the optional type gets the list
   * writer, and consume on the list type gets the per-element writer, which emits each
   * BlockBodyArg with the record type.
   */
  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args0SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args0TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args0TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args0Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args0Type.getComponentType(), value_, _args0TypeSupplier); });
    consumer.consume(_args0Type, value, _args0TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _args0Supplier = 
      (block, consumer) -> _args0SupplierInner1.accept(block.getArgs0(), consumer);

  public FieldMeta args0Meta = new FieldMeta<>(
    Optional.of(_args0Supplier),
    Optional.of(_args0Consumer),  
    Optional.of(_args0SupplierInner1),
    Optional.of(_args0ConsumerInner1),
    _args0Type,
    "args0",
    Optional.empty()
  );
  
  /**
   * message1 repeats the message0 reader through _message1Type. Each message field uses its own
   * type object both in the cast and in the optionalValue call.
   */
  Function<DataSupplier, Optional<String>> _message1ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message1TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message1Type.getComponentType()));
    return data.optionalValue(_message1Type, _message1TypeOptConsumer);};
  /**
   * The setter receives whatever Optional the reader returns, so an absent message1 reaches the
   * builder as an empty Optional, not as a skipped call.
   */
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message1Consumer = 
      (builder, data) -> builder.setMessage1 (_message1ConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _message1SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message1TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message1Type.getComponentType(), value_));
    consumer.consume(_message1Type, value, _message1TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _message1Supplier = 
      (block, consumer) -> _message1SupplierInner1.accept(block.getMessage1(), consumer);

  public FieldMeta message1Meta = new FieldMeta<>(
    Optional.of(_message1Supplier),
    Optional.of(_message1Consumer),  
    Optional.of(_message1SupplierInner1),
    Optional.of(_message1ConsumerInner1),
    _message1Type,
    "message1",
    Optional.empty()
  );
  
  /**
   * args1 repeats the args0 pattern. The casts walk _args1Type from optional to list to record, so
   * changing that type's shape requires matching changes in this reader and in the writer below.
   */
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args1ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args1TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args1TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args1Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args1Type.getComponentType(), _args1TypeConsumer); });
    return data.optionalValue(_args1Type, _args1TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args1Consumer = 
      (builder, data) -> builder.setArgs1 (_args1ConsumerInner1.apply(data));

  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args1SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args1TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args1TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args1Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args1Type.getComponentType(), value_, _args1TypeSupplier); });
    consumer.consume(_args1Type, value, _args1TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _args1Supplier = 
      (block, consumer) -> _args1SupplierInner1.accept(block.getArgs1(), consumer);

  public FieldMeta args1Meta = new FieldMeta<>(
    Optional.of(_args1Supplier),
    Optional.of(_args1Consumer),  
    Optional.of(_args1SupplierInner1),
    Optional.of(_args1ConsumerInner1),
    _args1Type,
    "args1",
    Optional.empty()
  );
  
  /**
   * message2 reads an optional string in the same two steps: a component reader cast from
   * _message2Type, wrapped by optionalValue.
   */
  Function<DataSupplier, Optional<String>> _message2ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message2TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message2Type.getComponentType()));
    return data.optionalValue(_message2Type, _message2TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message2Consumer = 
      (builder, data) -> builder.setMessage2 (_message2ConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _message2SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message2TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message2Type.getComponentType(), value_));
    consumer.consume(_message2Type, value, _message2TypeOptSupplier);};
  /**
   * Fetches message2 from the Block first. The Optional returned by getMessage2 goes straight to
   * the value-level writer without being unwrapped here.
   */
  private BiConsumer<Block, DataConsumer> _message2Supplier = 
      (block, consumer) -> _message2SupplierInner1.accept(block.getMessage2(), consumer);

  public FieldMeta message2Meta = new FieldMeta<>(
    Optional.of(_message2Supplier),
    Optional.of(_message2Consumer),  
    Optional.of(_message2SupplierInner1),
    Optional.of(_message2ConsumerInner1),
    _message2Type,
    "message2",
    Optional.empty()
  );
  
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args2ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args2TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args2TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args2Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args2Type.getComponentType(), _args2TypeConsumer); });
    return data.optionalValue(_args2Type, _args2TypeOptConsumer);};
  /**
   * The whole list is assembled by _args2ConsumerInner1 before setArgs2 runs, so the builder
   * receives it in one call, not element by element.
   */
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args2Consumer = 
      (builder, data) -> builder.setArgs2 (_args2ConsumerInner1.apply(data));

  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args2SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args2TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args2TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args2Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args2Type.getComponentType(), value_, _args2TypeSupplier); });
    consumer.consume(_args2Type, value, _args2TypeOptSupplier);};
  /**
   * Reads args2 from the Block and hands the Optional of list to the three-level writer above.
   */
  private BiConsumer<Block, DataConsumer> _args2Supplier = 
      (block, consumer) -> _args2SupplierInner1.accept(block.getArgs2(), consumer);

  public FieldMeta args2Meta = new FieldMeta<>(
    Optional.of(_args2Supplier),
    Optional.of(_args2Consumer),  
    Optional.of(_args2SupplierInner1),
    Optional.of(_args2ConsumerInner1),
    _args2Type,
    "args2",
    Optional.empty()
  );
  
  /**
   * message3 follows the same optional-string reader, cast from _message3Type.
   */
  Function<DataSupplier, Optional<String>> _message3ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message3TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message3Type.getComponentType()));
    return data.optionalValue(_message3Type, _message3TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message3Consumer = 
      (builder, data) -> builder.setMessage3 (_message3ConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _message3SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message3TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message3Type.getComponentType(), value_));
    consumer.consume(_message3Type, value, _message3TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _message3Supplier = 
      (block, consumer) -> _message3SupplierInner1.accept(block.getMessage3(), consumer);

  public FieldMeta message3Meta = new FieldMeta<>(
    Optional.of(_message3Supplier),
    Optional.of(_message3Consumer),  
    Optional.of(_message3SupplierInner1),
    Optional.of(_message3ConsumerInner1),
    _message3Type,
    "message3",
    Optional.empty()
  );
  
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args3ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args3TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args3TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args3Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args3Type.getComponentType(), _args3TypeConsumer); });
    return data.optionalValue(_args3Type, _args3TypeOptConsumer);};
  /**
   * Like the other argsN setters, setArgs3 receives an Optional of a fully built list of
   * BlockBodyArg records.
   */
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args3Consumer = 
      (builder, data) -> builder.setArgs3 (_args3ConsumerInner1.apply(data));

  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args3SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args3TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args3TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args3Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args3Type.getComponentType(), value_, _args3TypeSupplier); });
    consumer.consume(_args3Type, value, _args3TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _args3Supplier = 
      (block, consumer) -> _args3SupplierInner1.accept(block.getArgs3(), consumer);

  public FieldMeta args3Meta = new FieldMeta<>(
    Optional.of(_args3Supplier),
    Optional.of(_args3Consumer),  
    Optional.of(_args3SupplierInner1),
    Optional.of(_args3ConsumerInner1),
    _args3Type,
    "args3",
    Optional.empty()
  );
  
  /**
   * message4 uses the same optional-string reader, with its component type taken from
   * _message4Type.
   */
  Function<DataSupplier, Optional<String>> _message4ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message4TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message4Type.getComponentType()));
    return data.optionalValue(_message4Type, _message4TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message4Consumer = 
      (builder, data) -> builder.setMessage4 (_message4ConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _message4SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message4TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message4Type.getComponentType(), value_));
    consumer.consume(_message4Type, value, _message4TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _message4Supplier = 
      (block, consumer) -> _message4SupplierInner1.accept(block.getMessage4(), consumer);

  public FieldMeta message4Meta = new FieldMeta<>(
    Optional.of(_message4Supplier),
    Optional.of(_message4Consumer),  
    Optional.of(_message4SupplierInner1),
    Optional.of(_message4ConsumerInner1),
    _message4Type,
    "message4",
    Optional.empty()
  );
  
  /**
   * args4 reads optional, list and record in that order, with every cast taken from _args4Type.
   */
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args4ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args4TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args4TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args4Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args4Type.getComponentType(), _args4TypeConsumer); });
    return data.optionalValue(_args4Type, _args4TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args4Consumer = 
      (builder, data) -> builder.setArgs4 (_args4ConsumerInner1.apply(data));

  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args4SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args4TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args4TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args4Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args4Type.getComponentType(), value_, _args4TypeSupplier); });
    consumer.consume(_args4Type, value, _args4TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _args4Supplier = 
      (block, consumer) -> _args4SupplierInner1.accept(block.getArgs4(), consumer);

  public FieldMeta args4Meta = new FieldMeta<>(
    Optional.of(_args4Supplier),
    Optional.of(_args4Consumer),  
    Optional.of(_args4SupplierInner1),
    Optional.of(_args4ConsumerInner1),
    _args4Type,
    "args4",
    Optional.empty()
  );
  
  /**
   * message5 is the last of the message fields; its reader matches the others and uses
   * _message5Type.
   */
  Function<DataSupplier, Optional<String>> _message5ConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _message5TypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_message5Type.getComponentType()));
    return data.optionalValue(_message5Type, _message5TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _message5Consumer = 
      (builder, data) -> builder.setMessage5 (_message5ConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _message5SupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _message5TypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_message5Type.getComponentType(), value_));
    consumer.consume(_message5Type, value, _message5TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _message5Supplier = 
      (block, consumer) -> _message5SupplierInner1.accept(block.getMessage5(), consumer);

  public FieldMeta message5Meta = new FieldMeta<>(
    Optional.of(_message5Supplier),
    Optional.of(_message5Consumer),  
    Optional.of(_message5SupplierInner1),
    Optional.of(_message5ConsumerInner1),
    _message5Type,
    "message5",
    Optional.empty()
  );
  
  /**
   * args5 is the last list-of-records field, read through _args5Type in the same three steps.
   */
  Function<DataSupplier, Optional<List<BlockBodyArg>>> _args5ConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<BlockBodyArg>> _args5TypeOptConsumer =
      ((data_) -> { Function<DataSupplier, BlockBodyArg> _args5TypeConsumer=  ((data__) -> (BlockBodyArg) data__.objectValue((UdtDataType)((ListDataType)_args5Type.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_args5Type.getComponentType(), _args5TypeConsumer); });
    return data.optionalValue(_args5Type, _args5TypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _args5Consumer = 
      (builder, data) -> builder.setArgs5 (_args5ConsumerInner1.apply(data));

  BiConsumer<Optional<List<BlockBodyArg>>, DataConsumer> _args5SupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<BlockBodyArg>, DataConsumer> _args5TypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<BlockBodyArg, DataConsumer> _args5TypeSupplier=  ((value__, consumer__) -> consumer__.consume((UdtDataType)((ListDataType)_args5Type.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_args5Type.getComponentType(), value_, _args5TypeSupplier); });
    consumer.consume(_args5Type, value, _args5TypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _args5Supplier = 
      (block, consumer) -> _args5SupplierInner1.accept(block.getArgs5(), consumer);

  /**
   * Last FieldMeta of the message and argument pairs; the fields after it are the required scalars
   * and the remaining optionals.
   */
  public FieldMeta args5Meta = new FieldMeta<>(
    Optional.of(_args5Supplier),
    Optional.of(_args5Consumer),  
    Optional.of(_args5SupplierInner1),
    Optional.of(_args5ConsumerInner1),
    _args5Type,
    "args5",
    Optional.empty()
  );
  
  /**
   * colour is read with intValue and stored through setColour as an Integer. As a required field,
   * it has no optional step.
   */
  Function<DataSupplier, Integer> _colourConsumerInner1 = (data) -> data.intValue(_colourType);
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _colourConsumer = 
      (builder, data) -> builder.setColour (_colourConsumerInner1.apply(data));

  /**
   * The writer unboxes with intValue() so the int form of consume is used; if the Integer is null,
   * unboxing throws NullPointerException.
   */
  BiConsumer<Integer, DataConsumer> _colourSupplierInner1 = (value, consumer) -> consumer.consume(_colourType, value.intValue());
  private BiConsumer<Block, DataConsumer> _colourSupplier = 
      (block, consumer) -> _colourSupplierInner1.accept(block.getColour(), consumer);

  public FieldMeta colourMeta = new FieldMeta<>(
    Optional.of(_colourSupplier),
    Optional.of(_colourConsumer),  
    Optional.of(_colourSupplierInner1),
    Optional.of(_colourConsumerInner1),
    _colourType,
    "colour",
    Optional.empty()
  );
  
  /**
   * tooltip is a required string, read and written directly with _tooltipType and no wrapping.
   */
  Function<DataSupplier, String> _tooltipConsumerInner1 = (data) -> data.stringValue(_tooltipType);
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _tooltipConsumer = 
      (builder, data) -> builder.setTooltip (_tooltipConsumerInner1.apply(data));

  BiConsumer<String, DataConsumer> _tooltipSupplierInner1 = (value, consumer) -> consumer.consume(_tooltipType, value);
  private BiConsumer<Block, DataConsumer> _tooltipSupplier = 
      (block, consumer) -> _tooltipSupplierInner1.accept(block.getTooltip(), consumer);

  public FieldMeta tooltipMeta = new FieldMeta<>(
    Optional.of(_tooltipSupplier),
    Optional.of(_tooltipConsumer),  
    Optional.of(_tooltipSupplierInner1),
    Optional.of(_tooltipConsumerInner1),
    _tooltipType,
    "tooltip",
    Optional.empty()
  );
  
  /**
   * helpUrl is likewise a required string, handled the same way as tooltip.
   */
  Function<DataSupplier, String> _helpUrlConsumerInner1 = (data) -> data.stringValue(_helpUrlType);
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _helpUrlConsumer = 
      (builder, data) -> builder.setHelpUrl (_helpUrlConsumerInner1.apply(data));

  BiConsumer<String, DataConsumer> _helpUrlSupplierInner1 = (value, consumer) -> consumer.consume(_helpUrlType, value);
  private BiConsumer<Block, DataConsumer> _helpUrlSupplier = 
      (block, consumer) -> _helpUrlSupplierInner1.accept(block.getHelpUrl(), consumer);

  public FieldMeta helpUrlMeta = new FieldMeta<>(
    Optional.of(_helpUrlSupplier),
    Optional.of(_helpUrlConsumer),  
    Optional.of(_helpUrlSupplierInner1),
    Optional.of(_helpUrlConsumerInner1),
    _helpUrlType,
    "helpUrl",
    Optional.empty()
  );
  
  /**
   * previousStatement is an optional string and uses the same two-step reader as the message
   * fields.
   */
  Function<DataSupplier, Optional<String>> _previousStatementConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _previousStatementTypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_previousStatementType.getComponentType()));
    return data.optionalValue(_previousStatementType, _previousStatementTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _previousStatementConsumer = 
      (builder, data) -> builder.setPreviousStatement (_previousStatementConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _previousStatementSupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _previousStatementTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_previousStatementType.getComponentType(), value_));
    consumer.consume(_previousStatementType, value, _previousStatementTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _previousStatementSupplier = 
      (block, consumer) -> _previousStatementSupplierInner1.accept(block.getPreviousStatement(), consumer);

  public FieldMeta previousStatementMeta = new FieldMeta<>(
    Optional.of(_previousStatementSupplier),
    Optional.of(_previousStatementConsumer),  
    Optional.of(_previousStatementSupplierInner1),
    Optional.of(_previousStatementConsumerInner1),
    _previousStatementType,
    "previousStatement",
    Optional.empty()
  );
  
  /**
   * nextStatement mirrors previousStatement, casting its component type from _nextStatementType.
   */
  Function<DataSupplier, Optional<String>> _nextStatementConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _nextStatementTypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_nextStatementType.getComponentType()));
    return data.optionalValue(_nextStatementType, _nextStatementTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _nextStatementConsumer = 
      (builder, data) -> builder.setNextStatement (_nextStatementConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _nextStatementSupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _nextStatementTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_nextStatementType.getComponentType(), value_));
    consumer.consume(_nextStatementType, value, _nextStatementTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _nextStatementSupplier = 
      (block, consumer) -> _nextStatementSupplierInner1.accept(block.getNextStatement(), consumer);

  public FieldMeta nextStatementMeta = new FieldMeta<>(
    Optional.of(_nextStatementSupplier),
    Optional.of(_nextStatementConsumer),  
    Optional.of(_nextStatementSupplierInner1),
    Optional.of(_nextStatementConsumerInner1),
    _nextStatementType,
    "nextStatement",
    Optional.empty()
  );
  
  /**
   * Reads an optional boolean: the inner function calls booleanValue with the component type cast
   * from _inputsInlineType, and optionalValue wraps the result.
   */
  Function<DataSupplier, Optional<Boolean>> _inputsInlineConsumerInner1 = (data) -> 
    { Function<DataSupplier, Boolean> _inputsInlineTypeOptConsumer =
      ((data_) -> data_.booleanValue((ScalarDataType)_inputsInlineType.getComponentType()));
    return data.optionalValue(_inputsInlineType, _inputsInlineTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _inputsInlineConsumer = 
      (builder, data) -> builder.setInputsInline (_inputsInlineConsumerInner1.apply(data));

  /**
   * Each present Boolean is unboxed with booleanValue() before consume, so a null Boolean inside
   * the Optional would throw NullPointerException.
   */
  BiConsumer<Optional<Boolean>, DataConsumer> _inputsInlineSupplierInner1 = (value, consumer) -> 
    { BiConsumer<Boolean, DataConsumer> _inputsInlineTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_inputsInlineType.getComponentType(), value_.booleanValue()));
    consumer.consume(_inputsInlineType, value, _inputsInlineTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _inputsInlineSupplier = 
      (block, consumer) -> _inputsInlineSupplierInner1.accept(block.getInputsInline(), consumer);

  public FieldMeta inputsInlineMeta = new FieldMeta<>(
    Optional.of(_inputsInlineSupplier),
    Optional.of(_inputsInlineConsumer),  
    Optional.of(_inputsInlineSupplierInner1),
    Optional.of(_inputsInlineConsumerInner1),
    _inputsInlineType,
    "inputsInline",
    Optional.empty()
  );
  
  /**
   * output is another optional string, read through a component reader cast from _outputType.
   */
  Function<DataSupplier, Optional<String>> _outputConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _outputTypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_outputType.getComponentType()));
    return data.optionalValue(_outputType, _outputTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _outputConsumer = 
      (builder, data) -> builder.setOutput (_outputConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _outputSupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _outputTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_outputType.getComponentType(), value_));
    consumer.consume(_outputType, value, _outputTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _outputSupplier = 
      (block, consumer) -> _outputSupplierInner1.accept(block.getOutput(), consumer);

  public FieldMeta outputMeta = new FieldMeta<>(
    Optional.of(_outputSupplier),
    Optional.of(_outputConsumer),  
    Optional.of(_outputSupplierInner1),
    Optional.of(_outputConsumerInner1),
    _outputType,
    "output",
    Optional.empty()
  );
  
  /**
   * style is an optional string, handled the same way as output.
   */
  Function<DataSupplier, Optional<String>> _styleConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _styleTypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_styleType.getComponentType()));
    return data.optionalValue(_styleType, _styleTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _styleConsumer = 
      (builder, data) -> builder.setStyle (_styleConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _styleSupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _styleTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_styleType.getComponentType(), value_));
    consumer.consume(_styleType, value, _styleTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _styleSupplier = 
      (block, consumer) -> _styleSupplierInner1.accept(block.getStyle(), consumer);

  public FieldMeta styleMeta = new FieldMeta<>(
    Optional.of(_styleSupplier),
    Optional.of(_styleConsumer),  
    Optional.of(_styleSupplierInner1),
    Optional.of(_styleConsumerInner1),
    _styleType,
    "style",
    Optional.empty()
  );
  
  /**
   * mutator is an optional string, handled the same way as style.
   */
  Function<DataSupplier, Optional<String>> _mutatorConsumerInner1 = (data) -> 
    { Function<DataSupplier, String> _mutatorTypeOptConsumer =
      ((data_) -> data_.stringValue((ScalarDataType)_mutatorType.getComponentType()));
    return data.optionalValue(_mutatorType, _mutatorTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _mutatorConsumer = 
      (builder, data) -> builder.setMutator (_mutatorConsumerInner1.apply(data));

  BiConsumer<Optional<String>, DataConsumer> _mutatorSupplierInner1 = (value, consumer) -> 
    { BiConsumer<String, DataConsumer> _mutatorTypeOptSupplier =
      ((value_, consumer_) -> consumer_.consume((ScalarDataType)_mutatorType.getComponentType(), value_));
    consumer.consume(_mutatorType, value, _mutatorTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _mutatorSupplier = 
      (block, consumer) -> _mutatorSupplierInner1.accept(block.getMutator(), consumer);

  public FieldMeta mutatorMeta = new FieldMeta<>(
    Optional.of(_mutatorSupplier),
    Optional.of(_mutatorConsumer),  
    Optional.of(_mutatorSupplierInner1),
    Optional.of(_mutatorConsumerInner1),
    _mutatorType,
    "mutator",
    Optional.empty()
  );
  
  /**
   * extensions combines the list and optional steps with string elements: stringValue reads one
   * element, listValue collects the elements, and optionalValue wraps the list.
   */
  Function<DataSupplier, Optional<List<String>>> _extensionsConsumerInner1 = (data) -> 
    { Function<DataSupplier, List<String>> _extensionsTypeOptConsumer =
      ((data_) -> { Function<DataSupplier, String> _extensionsTypeConsumer=  ((data__) -> data__.stringValue((ScalarDataType)((ListDataType)_extensionsType.getComponentType()).getComponentType()));
    return data_.listValue((ListDataType)_extensionsType.getComponentType(), _extensionsTypeConsumer); });
    return data.optionalValue(_extensionsType, _extensionsTypeOptConsumer);};
  BiConsumer<Block$_BlockBuilderImpl, DataSupplier> _extensionsConsumer = 
      (builder, data) -> builder.setExtensions (_extensionsConsumerInner1.apply(data));

  /**
   * The writer nests consume calls in the same order as the reader: optional type, then list type,
   * then each string with the scalar element type.
   */
  BiConsumer<Optional<List<String>>, DataConsumer> _extensionsSupplierInner1 = (value, consumer) -> 
    { BiConsumer<List<String>, DataConsumer> _extensionsTypeOptSupplier =
      ((value_, consumer_) -> { BiConsumer<String, DataConsumer> _extensionsTypeSupplier=  ((value__, consumer__) -> consumer__.consume((ScalarDataType)((ListDataType)_extensionsType.getComponentType()).getComponentType(), value__));
    consumer_.consume((ListDataType)_extensionsType.getComponentType(), value_, _extensionsTypeSupplier); });
    consumer.consume(_extensionsType, value, _extensionsTypeOptSupplier);};
  private BiConsumer<Block, DataConsumer> _extensionsSupplier = 
      (block, consumer) -> _extensionsSupplierInner1.accept(block.getExtensions(), consumer);

  /**
   * Last FieldMeta. The instance initializers continue from here to _asserts_ and _fieldsMeta_.
   */
  public FieldMeta extensionsMeta = new FieldMeta<>(
    Optional.of(_extensionsSupplier),
    Optional.of(_extensionsConsumer),  
    Optional.of(_extensionsSupplierInner1),
    Optional.of(_extensionsConsumerInner1),
    _extensionsType,
    "extensions",
    Optional.empty()
  );
  
  
  /**
   * Reports that builder() and builder(IBuilderConfig) can be used for this type.
   */
  @Override
  public boolean hasBuilder() {
    return true;
  }

  /**
   * Reports that an existing value of this type can be turned into a builder.
   */
  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  /**
   * Returns a new builder on every call. Its concrete type is the one every field reader in this
   * class is declared against.
   */
  @Override
  public Block$BlockBuilder builder() {
    return new Block$_BlockBuilderImpl();
  }

  /**
   * Same as builder(), except the given configuration is passed to the builder's constructor.
   */
  @Override
  public Block$BlockBuilder builder(IBuilderConfig builderConfig) {
    return new Block$_BlockBuilderImpl(builderConfig);
  }

    /**
     * Java runs every instance initializer in this class after the superclass constructor and
     * before this body, including _asserts_ and _fieldsMeta_ declared below, so init() runs with
     * all of them assigned.
     */
    public Block$BlockDescriptor() {
    init();
  }

  /**
   * Assertion map built once per instance from this descriptor and wrapped read-only. getAsserts
   * returns this same wrapper each time.
   */
  protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new BlockBlockDescriptorClosure(this));
  /**
   * Field map built after every FieldMeta field above has been assigned, since instance
   * initializers run in textual order. The read-only wrapper means callers of getAllFieldsMeta
   * cannot add or remove entries through it.
   */
  protected Map<String, FieldMeta<Block>> _fieldsMeta_ = Collections.unmodifiableMap(new BlockBlockDescriptorClosure2(this));

  /**
   * Returns the same record type object on every call, the one built from TYPE_NAME at
   * construction.
   */
  @Override
  public UdtDataType getUdtDataType() {
    return _asUdtType_;
  }

  @Override
  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  /**
   * Returns the shared read-only field map that getFieldSupplier and getFieldConsumer also read
   * from.
   */
  @Override
  public Map<String, FieldMeta<Block>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }

  /**
   * No entity key model is defined for this type, so the result is always empty.
   */
  @Override
  public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
  }

  /**
   * Maps a field id back to its name. Ids run from 0 to 23 in the order of the FIELD_ID constants,
   * so 14 gives "colour" and 3 gives "args0". The short constants widen to int when passed in.
   */
  @Override
  public String fieldIdName(int fieldId) {
    switch (fieldId) {
      case 0: return "type";
      case 1: return "category";
      case 2: return "message0";
      case 3: return "args0";
      case 4: return "message1";
      case 5: return "args1";
      case 6: return "message2";
      case 7: return "args2";
      case 8: return "message3";
      case 9: return "args3";
      case 10: return "message4";
      case 11: return "args4";
      case 12: return "message5";
      case 13: return "args5";
      case 14: return "colour";
      case 15: return "tooltip";
      case 16: return "helpUrl";
      case 17: return "previousStatement";
      case 18: return "nextStatement";
      case 19: return "inputsInline";
      case 20: return "output";
      case 21: return "style";
      case 22: return "mutator";
      case 23: return "extensions";
      // Any id outside 0 to 23, such as 24 or -1, raises AlfaRuntimeException with the id in its
      // message, for example "Unknown field id 24".
      default: throw new AlfaRuntimeException("Unknown field id "+fieldId);
    }
  }

  /**
   * Reports that none of the fields declared here has an abstract type: they are scalars,
   * optionals, lists, and the BlockBodyArg record type.
   */
  @Override
  public boolean hasAbstractTypeFieldsInClosure() {
    return false;
  }

  /**
   * Reports no immediate descendant types; the empty set is the same for every instance.
   */
  @Override
  public Set<String> getImmediateDescendants(){
    return Collections.emptySet();
  }


  /**
   * No annotations are attached to this type, so the result is always empty.
   */
  @Override
  public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
  }

  /**
   * Creates a new modifier set object on every call, unlike the assert and field maps, which are
   * built once in the instance initializers.
   */
  @Override
  public Set<ModifierType> getModifiers() {
    return new BlockBlockDescriptorClosure3(this);
  }

  /**
   * Fixed string, the same for every instance; nothing in this class derives it from the field
   * definitions above.
   */
  @Override
  public String getChecksum() {
    return "193ad9a:a6881077";
  }

}
