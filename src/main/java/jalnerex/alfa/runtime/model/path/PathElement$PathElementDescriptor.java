/*
 * Describes the PathElement union to the runtime: its seven cases, each case's data type, and how
 * each case's value moves between serialized data and objects. For reading, a case's Inner1
 * function decodes the bare value from a DataSupplier and an outer BiConsumer stores it on a
 * PathElement builder. For writing, an outer BiConsumer takes the value from a PathElement getter
 * and an Inner1 BiConsumer writes it to a DataConsumer. The four lambdas of each case are packed
 * into one FieldMeta, and the name lookups and fieldIdName resolve against the same seven cases.
 * Instance fields must keep their textual order, since most initializers read the fields declared
 * above them.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.UnionUntypedCase;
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
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class PathElement$PathElementDescriptor extends DefaultTypeDescriptor {
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.path.PathElement";

  /**
   * Shared descriptor instance. Static initializers run in textual order, so TYPE_NAME is already
   * set when this constructor runs the _asUdtType_ initializer; placing INSTANCE above TYPE_NAME
   * would give that type a null name.
   */
  public static PathElement$PathElementDescriptor INSTANCE = new PathElement$PathElementDescriptor();

  /**
   * Data type of the union as a whole, tagged as a union rather than a record; getUdtDataType
   * returns this one object on every call.
   */
  private UdtDataType _asUdtType_ =
      UdtDataType.builder()
          .setUdtType(UdtMetaType.unionType)
          .setFullyQualifiedName(PathElement$PathElementDescriptor.TYPE_NAME)
          .build();

  /**
   * Each case has a numeric id and a name; fieldIdName maps the id back to the name, e.g.
   * FIELD_ID_MAPKEY 4 gives "MapKey".
   */
  public static final short FIELD_ID_SCALARVALUE = 0;

  public static final String FIELD_SCALARVALUE = "ScalarValue";

  public static final short FIELD_ID_LISTENTRY = 1;

  public static final String FIELD_LISTENTRY = "ListEntry";

  public static final short FIELD_ID_SETENTRY = 2;

  public static final String FIELD_SETENTRY = "SetEntry";

  public static final short FIELD_ID_MAPENTRY = 3;

  public static final String FIELD_MAPENTRY = "MapEntry";

  public static final short FIELD_ID_MAPKEY = 4;

  public static final String FIELD_MAPKEY = "MapKey";

  public static final short FIELD_ID_UDT = 5;

  public static final String FIELD_UDT = "Udt";

  public static final short FIELD_ID_ENDOFPATH = 6;

  public static final String FIELD_ENDOFPATH = "EndOfPath";

  /**
   * Case types follow. ScalarValue holds a single string.
   */
  private ScalarDataType _scalarValueType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
  /**
   * ListEntry holds a list of ListEntry records. Its component type is cast to UdtDataType
   * wherever one element is read or written.
   */
  private ListDataType _listEntryType =
      ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.ListEntry").setUdtType(UdtMetaType.recordType).build() ).build();
  /**
   * SetEntry is built as a list whose elements are PathElement unions, so path elements can nest
   * inside one another.
   */
  private ListDataType _setEntryType =
      ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement").setUdtType(UdtMetaType.unionType).build() ).build();
  private ListDataType _mapEntryType =
      ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.MapEntry").setUdtType(UdtMetaType.recordType).build() ).build();
  /**
   * MapKey has the same nested shape as SetEntry: a list of PathElement unions.
   */
  private ListDataType _mapKeyType =
      ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.PathElement").setUdtType(UdtMetaType.unionType).build() ).build();
  /**
   * Udt holds one UdtObject record, not a list.
   */
  private UdtDataType _udtType =  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.path.UdtObject").setUdtType(UdtMetaType.recordType).build();
  /**
   * EndOfPath carries no data; its void type is read with voidValue, which yields a
   * UnionUntypedCase marker.
   */
  private ScalarDataType _endOfPathType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();

  /**
   * Read direction: decodes the bare string value of the case, with no builder involved.
   */
  Function<DataSupplier, String> _scalarValueConsumerInner1 = 
          (DataSupplier ds) -> 
            ds.stringValue(_scalarValueType);

  /**
   * Binds the decoded value to the builder. b is the concrete builder implementation, so only
   * builders of that class can be filled this way.
   */
  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _scalarValueConsumer = 
        (b, dc) -> 
            b.setScalarValue(_scalarValueConsumerInner1.apply(dc));

  /**
   * Reads the whole list. mfn reads one element as an object of the record component type and is
   * handed to listValue; the result is cast to the element type without a check.
   */
  Function<DataSupplier, List<ListEntry>> _listEntryConsumerInner1 = 
          (DataSupplier ds) -> {

                Function<DataSupplier, ListEntry> mfn  = 
                    (tds) ->
                       (ListEntry) tds.objectValue((UdtDataType )_listEntryType.getComponentType());
            
                return (List<ListEntry>) ds.listValue(_listEntryType, mfn);
            };

  /**
   * Passes the whole decoded list to addAllListEntry rather than to a single-value setter.
   */
  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _listEntryConsumer = 
        (b, dc) -> 
            b.addAllListEntry(_listEntryConsumerInner1.apply(dc));

  Function<DataSupplier, List<PathElement>> _setEntryConsumerInner1 = 
          (DataSupplier ds) -> {

                // Each element here is decoded as a PathElement union, so reading recurses into
                // this same descriptor's cases.
                Function<DataSupplier, PathElement> mfn  = 
                    (tds) ->
                       (PathElement) tds.objectValue((UdtDataType )_setEntryType.getComponentType());
            
                return (List<PathElement>) ds.listValue(_setEntryType, mfn);
            };

  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _setEntryConsumer = 
        (b, dc) -> 
            b.addAllSetEntry(_setEntryConsumerInner1.apply(dc));

  /**
   * Same pattern as ListEntry, with MapEntry records as the elements.
   */
  Function<DataSupplier, List<MapEntry>> _mapEntryConsumerInner1 = 
          (DataSupplier ds) -> {

                Function<DataSupplier, MapEntry> mfn  = 
                    (tds) ->
                       (MapEntry) tds.objectValue((UdtDataType )_mapEntryType.getComponentType());
            
                return (List<MapEntry>) ds.listValue(_mapEntryType, mfn);
            };

  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _mapEntryConsumer = 
        (b, dc) -> 
            b.addAllMapEntry(_mapEntryConsumerInner1.apply(dc));

  /**
   * Same recursive pattern as SetEntry.
   */
  Function<DataSupplier, List<PathElement>> _mapKeyConsumerInner1 = 
          (DataSupplier ds) -> {

                Function<DataSupplier, PathElement> mfn  = 
                    (tds) ->
                       (PathElement) tds.objectValue((UdtDataType )_mapKeyType.getComponentType());
            
                return (List<PathElement>) ds.listValue(_mapKeyType, mfn);
            };

  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _mapKeyConsumer = 
        (b, dc) -> 
            b.addAllMapKey(_mapKeyConsumerInner1.apply(dc));

  /**
   * Reads a single record and casts it to UdtObject.
   */
  Function<DataSupplier, UdtObject> _udtConsumerInner1 = 
          (DataSupplier ds) -> 
            (UdtObject) ds.objectValue(_udtType);

  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _udtConsumer = 
        (b, dc) -> 
            b.setUdt(_udtConsumerInner1.apply(dc));

  /**
   * The void read produces only a marker that the case is present; no payload is decoded.
   */
  Function<DataSupplier, UnionUntypedCase> _endOfPathConsumerInner1 = 
          (DataSupplier ds) -> 
            ds.voidValue(_endOfPathType);

  BiConsumer<PathElement$_PathElementBuilderImpl, DataSupplier> _endOfPathConsumer = 
        (b, dc) -> 
            b.setEndOfPath(_endOfPathConsumerInner1.apply(dc));

  /**
   * Write direction: writes a bare string value using the case's type.
   */
  BiConsumer<String, DataConsumer> _scalarValueSupplierInner1 = 
          (v,dc) -> 
                dc.consume(_scalarValueType, v);

  /**
   * Takes the case value from the instance's getter and writes it through the inner writer.
   */
  private BiConsumer<PathElement, DataConsumer> _scalarValueSupplier = 
        (b, dc) -> 
            _scalarValueSupplierInner1.accept( b.getScalarValue(), dc);

  BiConsumer<List<ListEntry>, DataConsumer> _listEntrySupplierInner1 = 
          (v,dc) -> { 
                // v2 writes one element with the component record type; dc.consume receives the
                // list type, the list and this per-element writer.
                BiConsumer<ListEntry,DataConsumer> v2 = (v1,dc1) -> dc1.consume((UdtDataType)_listEntryType.getComponentType(), v1);

                dc.consume(_listEntryType, v, v2);
            };

  private BiConsumer<PathElement, DataConsumer> _listEntrySupplier = 
        (b, dc) -> 
            _listEntrySupplierInner1.accept( b.getListEntry(), dc);

  BiConsumer<List<PathElement>, DataConsumer> _setEntrySupplierInner1 = 
          (v,dc) -> { 
                // Elements are PathElement unions, so writing recurses into the same descriptor.
                BiConsumer<PathElement,DataConsumer> v2 = (v1,dc1) -> dc1.consume((UdtDataType)_setEntryType.getComponentType(), v1);

                dc.consume(_setEntryType, v, v2);
            };

  private BiConsumer<PathElement, DataConsumer> _setEntrySupplier = 
        (b, dc) -> 
            _setEntrySupplierInner1.accept( b.getSetEntry(), dc);

  BiConsumer<List<MapEntry>, DataConsumer> _mapEntrySupplierInner1 = 
          (v,dc) -> { 
                BiConsumer<MapEntry,DataConsumer> v2 = (v1,dc1) -> dc1.consume((UdtDataType)_mapEntryType.getComponentType(), v1);

                dc.consume(_mapEntryType, v, v2);
            };

  private BiConsumer<PathElement, DataConsumer> _mapEntrySupplier = 
        (b, dc) -> 
            _mapEntrySupplierInner1.accept( b.getMapEntry(), dc);

  BiConsumer<List<PathElement>, DataConsumer> _mapKeySupplierInner1 = 
          (v,dc) -> { 
                BiConsumer<PathElement,DataConsumer> v2 = (v1,dc1) -> dc1.consume((UdtDataType)_mapKeyType.getComponentType(), v1);

                dc.consume(_mapKeyType, v, v2);
            };

  private BiConsumer<PathElement, DataConsumer> _mapKeySupplier = 
        (b, dc) -> 
            _mapKeySupplierInner1.accept( b.getMapKey(), dc);

  /**
   * A single record is written directly, with no per-element writer.
   */
  BiConsumer<UdtObject, DataConsumer> _udtSupplierInner1 = 
          (v,dc) -> 
                dc.consume(_udtType, v);

  private BiConsumer<PathElement, DataConsumer> _udtSupplier = 
        (b, dc) -> 
            _udtSupplierInner1.accept( b.getUdt(), dc);

  /**
   * Writes the void marker for the end-of-path case.
   */
  BiConsumer<UnionUntypedCase, DataConsumer> _endOfPathSupplierInner1 = 
          (v,dc) -> 
                dc.consume(_endOfPathType, v);

  private BiConsumer<PathElement, DataConsumer> _endOfPathSupplier = 
        (b, dc) -> 
            _endOfPathSupplierInner1.accept( b.getEndOfPath(), dc);

  /**
   * Looks up the field's metadata by name in _fieldsMeta_ and returns its write-direction lambda.
   */
  @Override
  public Optional<BiConsumer<PathElement, DataConsumer>> getFieldSupplier(String name) {
      return _fieldsMeta_.get(name).getSupplier();
  }
 
  /**
   * Same lookup as getFieldSupplier, returning the read-direction lambda for a builder.
   */
  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
      return _fieldsMeta_.get(name).getConsumer();
  }

  /**
   * Argument order is outer supplier, outer consumer, inner supplier, inner consumer, data type,
   * name, then an empty Optional. Optional.of throws NullPointerException on null, so each lambda
   * used here must be declared above this field.
   */
  public FieldMeta scalarValueMeta = new FieldMeta<PathElement>(
                            Optional.of(_scalarValueSupplier)
                            ,Optional.of(_scalarValueConsumer)
                            ,Optional.of(_scalarValueSupplierInner1)
                            ,Optional.of(_scalarValueConsumerInner1)
                            ,_scalarValueType
                            ,"ScalarValue"
                            ,Optional.empty());
        public FieldMeta listEntryMeta = new FieldMeta<PathElement>(
                            Optional.of(_listEntrySupplier)
                            ,Optional.of(_listEntryConsumer)
                            ,Optional.of(_listEntrySupplierInner1)
                            ,Optional.of(_listEntryConsumerInner1)
                            ,_listEntryType
                            ,"ListEntry"
                            ,Optional.empty());
        public FieldMeta setEntryMeta = new FieldMeta<PathElement>(
                            Optional.of(_setEntrySupplier)
                            ,Optional.of(_setEntryConsumer)
                            ,Optional.of(_setEntrySupplierInner1)
                            ,Optional.of(_setEntryConsumerInner1)
                            ,_setEntryType
                            ,"SetEntry"
                            ,Optional.empty());
        public FieldMeta mapEntryMeta = new FieldMeta<PathElement>(
                            Optional.of(_mapEntrySupplier)
                            ,Optional.of(_mapEntryConsumer)
                            ,Optional.of(_mapEntrySupplierInner1)
                            ,Optional.of(_mapEntryConsumerInner1)
                            ,_mapEntryType
                            ,"MapEntry"
                            ,Optional.empty());
        public FieldMeta mapKeyMeta = new FieldMeta<PathElement>(
                            Optional.of(_mapKeySupplier)
                            ,Optional.of(_mapKeyConsumer)
                            ,Optional.of(_mapKeySupplierInner1)
                            ,Optional.of(_mapKeyConsumerInner1)
                            ,_mapKeyType
                            ,"MapKey"
                            ,Optional.empty());
        public FieldMeta udtMeta = new FieldMeta<PathElement>(
                            Optional.of(_udtSupplier)
                            ,Optional.of(_udtConsumer)
                            ,Optional.of(_udtSupplierInner1)
                            ,Optional.of(_udtConsumerInner1)
                            ,_udtType
                            ,"Udt"
                            ,Optional.empty());
        /**
         * EndOfPath gets full metadata like the other cases even though it carries no value.
         */
        public FieldMeta endOfPathMeta = new FieldMeta<PathElement>(
                            Optional.of(_endOfPathSupplier)
                            ,Optional.of(_endOfPathConsumer)
                            ,Optional.of(_endOfPathSupplierInner1)
                            ,Optional.of(_endOfPathConsumerInner1)
                            ,_endOfPathType
                            ,"EndOfPath"
                            ,Optional.empty());

  @Override
  public boolean hasBuilder() {
    return true;
  }

  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  /**
   * Each call returns a new, independent builder.
   */
  @Override
  public PathElement$PathElementBuilder builder() {
    return new PathElement$_PathElementBuilderImpl();
  }
  
  /**
   * Same as builder(), but the builder receives the given configuration.
   */
  @Override
  public PathElement$PathElementBuilder builder(IBuilderConfig cfg) {
    return new PathElement$_PathElementBuilderImpl(cfg);
  }

  /**
   * Java runs every field initializer before this body, so super.init() sees all types, lambdas
   * and FieldMeta objects already set.
   */
  public PathElement$PathElementDescriptor() { super.init();  }

  /**
   * Read-only view of a map built from this; it is initialized after every FieldMeta field above
   * it.
   */
  protected Map<String, Assert> _asserts_ =
    Collections.unmodifiableMap(new PathElementPathElementDescriptorClosure(this));

  /**
   * Name-keyed field metadata used by the two lookup methods and getAllFieldsMeta; it is
   * initialized after every FieldMeta field above it.
   */
  protected Map<String, FieldMeta<PathElement>> _fieldsMeta_ =
    Collections.unmodifiableMap(new PathElementPathElementDescriptorClosure2(this));

  @Override
  public UdtDataType getUdtDataType() {
    return _asUdtType_;
  }

  @Override
  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  @Override
  public Map<String, FieldMeta<PathElement>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }
  
  /**
   * No entity key type is described for this union.
   */
  @Override
  public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
  }

  /**
   * Inverse of the FIELD_ID_ constants: ids 0 to 6 give the case names. Any other id, such as 7 or
   * -1, throws AlfaRuntimeException.
   */
  @Override
  public String fieldIdName(int fid) {
    switch (fid) {
        case 0: return "ScalarValue";
case 1: return "ListEntry";
case 2: return "SetEntry";
case 3: return "MapEntry";
case 4: return "MapKey";
case 5: return "Udt";
case 6: return "EndOfPath";
        default: throw new AlfaRuntimeException("Unknown field id " + fid);
    }
  }

  @Override
  public boolean hasAbstractTypeFieldsInClosure() {
    
        return false;
  }

  /**
   * No descendant types are reported for this union.
   */
  @Override
  public Set<String> getImmediateDescendants() {
    return Collections.emptySet();
  }

  @Override
  public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
  }

  /**
   * Builds a new modifier set from this on every call rather than caching one.
   */
  @Override
  public Set<ModifierType> getModifiers() {
    return new PathElementPathElementDescriptorClosure3(this);
  }

  /**
   * Returns a fixed checksum string for this descriptor.
   */
  @Override
  public String getChecksum() {
    return "fee75bcd:";
  }

  
}
