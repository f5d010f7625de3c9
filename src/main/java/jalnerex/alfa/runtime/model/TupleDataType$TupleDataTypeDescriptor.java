/*
 * Describes the TupleDataType record at runtime: its six fields, their ids, names and data types,
 * and how each field is read from a DataSupplier into a builder or written from an entity to a
 * DataConsumer. Each field gets a decoder and an encoder lambda that walk its nested type
 * (optional, map, scalar, UDT), plus entity-level and builder-level wrappers, and all four are
 * bundled into a FieldMeta. The FieldMetas are collected by name into _fieldsMeta_, which backs
 * the field lookup methods. Field initialisers depend on one another, so their textual order is
 * the construction order.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

@SuppressWarnings("all")
public final class TupleDataType$TupleDataTypeDescriptor extends DefaultTypeDescriptor {

   /**
    * Fully qualified name of the described type. Because it is a static declared before INSTANCE,
    * it is already set when INSTANCE's field initialisers build _asUdtType_.
    */
   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.TupleDataType";

   /**
    * Shared descriptor that TupleDataType.builder(cfg) passes to a custom builder factory.
    */
   public static TupleDataType$TupleDataTypeDescriptor INSTANCE = new TupleDataType$TupleDataTypeDescriptor();

   @Override
   public boolean hasBuilder() {
      return true;
   }

   @Override
   public boolean convertableToBuilder() {
      return true;
   }

   /**
    * Creates a plain builder with no config. Unlike TupleDataType.builder(cfg), these builder
    * methods never consult a custom builder factory.
    */
   @Override
   public TupleDataType$TupleDataTypeBuilder builder() {
      return new TupleDataType$_TupleDataTypeBuilderImpl();
   }

   @Override
   public TupleDataType$TupleDataTypeBuilder builder(IBuilderConfig cfg) {
      return new TupleDataType$_TupleDataTypeBuilderImpl(cfg);
   }

   /**
    * super.init() runs after every instance field initialiser in this class, so all FieldMetas and
    * _fieldsMeta_ already exist when it is called.
    */
   public TupleDataType$TupleDataTypeDescriptor() {
      super.init();
   }

   /**
    * UDT reference to this record type by name, returned by getUdtDataType.
    */
   private UdtDataType _asUdtType_ =  UdtDataType.builder()
              .setUdtType(UdtMetaType.recordType)
                                  .setFullyQualifiedName(TYPE_NAME)
               .build();

   @Override
   public UdtDataType getUdtDataType() {
       return _asUdtType_;
   }

    /**
     * Field ids 0 to 5 follow declaration order and are exactly the cases that fieldIdName maps
     * back to these names.
     */
    public static final short FIELD_ID_ANNOTATIONS = 0;
    public static final String FIELD_ANNOTATIONS = "Annotations";

    public static final short FIELD_ID_EXTENDEDATTRIBS = 1;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public static final short FIELD_ID_TYPEDEFNAME = 2;
    public static final String FIELD_TYPEDEFNAME = "TypeDefName";

    public static final short FIELD_ID_SYNTHFULLYQUALIFIEDNAME = 3;
    public static final String FIELD_SYNTHFULLYQUALIFIEDNAME = "SynthFullyQualifiedName";

    public static final short FIELD_ID_FIELDS = 4;
    public static final String FIELD_FIELDS = "Fields";

    public static final short FIELD_ID_SYNTHETICFIELDNAMES = 5;
    public static final String FIELD_SYNTHETICFIELDNAMES = "SyntheticFieldNames";

    // META field types
   private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
   /**
    * Optional map with string keys and string values.
    */
   private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
   /**
    * Optional single string.
    */
   private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
   /**
    * Required string, so it is encoded and decoded without an optional wrapper.
    */
   private ScalarDataType _synthFullyQualifiedNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
   /**
    * Map from a string key to a Field record.
    */
   private MapDataType _fieldsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();
   /**
    * Required primitive boolean.
    */
   private ScalarDataType _syntheticFieldNamesType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();


   // Consumers
   Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = _supplier -> {
         // Builds the Annotations decoder from the inside out. Outer and inner keys are strings,
         // and inner values are IExpression objects read as a trait UDT. Every level re-derives
         // its element type by casting down from _annotationsType, so any change to that type
         // declaration needs matching casts here and in the encoder.
         Function<DataSupplier, Map<String, Map<String, IExpression>>> _pp1 = p1 -> {
            Function<DataSupplier, String> _ppKey = pk -> pk.stringValue((ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType());
            Function<DataSupplier, Map<String, IExpression>> _pp2 = p2 -> {
               Function<DataSupplier, String> _pp3 = p3 -> p3.stringValue((ScalarDataType)((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
               Function<DataSupplier, IExpression> _pp4 = p4 -> (IExpression) p4.objectValue((UdtDataType)((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
               return p2.mapValue((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType(), _pp3, _pp4);
            };
            return p1.mapValue((MapDataType) _annotationsType.getComponentType(), _ppKey, _pp2);
         };
         // The supplier receives the whole optional type and the map decoder, and deciding whether
         // a value is present is left to it.
         return _supplier.optionalValue(_annotationsType, _pp1);
   };

   /**
    * The decoded Optional goes through the Optional overload of setAnnotations, so an absent value
    * is stored as absent rather than being unwrapped.
    */
   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _annotationsConsumer = (_bld, _dsup) -> {
      _bld.setAnnotations(_annotationsConsumerInner1.apply(_dsup));
   };

   /**
    * Same shape as Annotations with only one map level: string keys and string values.
    */
   Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = _supplier -> {
         Function<DataSupplier, Map<String, String>> _pp1 = p1 -> {
            Function<DataSupplier, String> _pp2 = p2 -> p2.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
            Function<DataSupplier, String> _pp3 = p3 -> p3.stringValue((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
            return p1.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _pp2, _pp3);
         };
         return _supplier.optionalValue(_extendedAttribsType, _pp1);
   };

   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (_bld, _dsup) -> {
      _bld.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(_dsup));
   };

   Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = _supplier -> {
         Function<DataSupplier, String> _pp1 = p1 -> p1.stringValue((ScalarDataType) _typeDefNameType.getComponentType());
         return _supplier.optionalValue(_typeDefNameType, _pp1);
   };

   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (_bld, _dsup) -> {
      _bld.setTypeDefName(_typeDefNameConsumerInner1.apply(_dsup));
   };

   /**
    * With no optional wrapper, the supplier is asked for the string directly.
    */
   Function<DataSupplier, String> _synthFullyQualifiedNameConsumerInner1 = _supplier -> {
            return _supplier.stringValue(_synthFullyQualifiedNameType);
   };

   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _synthFullyQualifiedNameConsumer = (_bld, _dsup) -> {
      _bld.setSynthFullyQualifiedName(_synthFullyQualifiedNameConsumerInner1.apply(_dsup));
   };

   Function<DataSupplier, Map<String, Field>> _fieldsConsumerInner1 = _supplier -> {
         Function<DataSupplier, String> _pp1 = p1 -> p1.stringValue((ScalarDataType) _fieldsType.getKeyType());
         Function<DataSupplier, Field> _pp2 = p2 -> (Field) p2.objectValue((UdtDataType) _fieldsType.getValueType());
            return _supplier.mapValue(_fieldsType, _pp1, _pp2);
   };

   /**
    * The builder has no setter for Fields, so the decoded map is merged in with putAllFields.
    */
   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _fieldsConsumer = (_bld, _dsup) -> {
      _bld.putAllFields(_fieldsConsumerInner1.apply(_dsup));
   };

   /**
    * Returns a boxed Boolean, but setSyntheticFieldNames takes a primitive. A null here would
    * throw NullPointerException on unboxing.
    */
   Function<DataSupplier, Boolean> _syntheticFieldNamesConsumerInner1 = _supplier -> {
            return _supplier.booleanValue(_syntheticFieldNamesType);
   };

   BiConsumer<TupleDataType$_TupleDataTypeBuilderImpl, DataSupplier> _syntheticFieldNamesConsumer = (_bld, _dsup) -> {
      _bld.setSyntheticFieldNames(_syntheticFieldNamesConsumerInner1.apply(_dsup));
   };

   /**
    * Encoders mirror the decoders level for level. They pass the same derived types to
    * DataConsumer.consume, with a nested writer for each map key and each map value.
    */
   BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (_fldVal, _cons) -> {
      BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _pp1 = (_fldVal1, _cons1) -> {
         BiConsumer<String, DataConsumer> _ppKey = (_fldValKey, _consKey) -> _consKey.consume((ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType(), _fldValKey);
         BiConsumer<Map<String, IExpression>, DataConsumer> _pp2 = (_fldVal2, _cons2) -> {
            BiConsumer<String, DataConsumer> _pp3 = (_fldVal3, _cons3) -> _cons3.consume((ScalarDataType)((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), _fldVal3);
            BiConsumer<IExpression, DataConsumer> _pp4 = (_fldVal4, _cons4) -> _cons4.consume((UdtDataType)((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), _fldVal4);
            _cons2.consume((MapDataType)((MapDataType) _annotationsType.getComponentType()).getValueType(), _fldVal2, _pp3, _pp4);
         };
         _cons1.consume((MapDataType) _annotationsType.getComponentType(), _fldVal1, _ppKey, _pp2);
            };
            _cons.consume(_annotationsType, _fldVal, _pp1);
   };

   /**
    * Entity-level wrapper that reads the getter and hands the value to the inner encoder.
    * FieldMeta exposes both the wrapper and the inner encoder.
    */
   private BiConsumer<TupleDataType, DataConsumer> _annotationsSupplier = (entity, consumer) -> {
         _annotationsSupplierInner1.accept(entity.getAnnotations(), consumer);
   };

   BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (_fldVal, _cons) -> {
      BiConsumer<Map<String, String>, DataConsumer> _pp1 = (_fldVal1, _cons1) -> {
         BiConsumer<String, DataConsumer> _pp2 = (_fldVal2, _cons2) -> _cons2.consume((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), _fldVal2);
         BiConsumer<String, DataConsumer> _pp3 = (_fldVal3, _cons3) -> _cons3.consume((ScalarDataType)((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), _fldVal3);
            _cons1.consume((MapDataType) _extendedAttribsType.getComponentType(), _fldVal1, _pp2, _pp3);
         };
         _cons.consume(_extendedAttribsType, _fldVal, _pp1);
   };

   private BiConsumer<TupleDataType, DataConsumer> _extendedAttribsSupplier = (entity, consumer) -> {
         _extendedAttribsSupplierInner1.accept(entity.getExtendedAttribs(), consumer);
   };

   BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (_fldVal, _cons) -> {
      BiConsumer<String, DataConsumer> _pp1 = (_fldVal1, _cons1) -> _cons1.consume((ScalarDataType) _typeDefNameType.getComponentType(), _fldVal1);
            _cons.consume(_typeDefNameType, _fldVal, _pp1);
   };

   private BiConsumer<TupleDataType, DataConsumer> _typeDefNameSupplier = (entity, consumer) -> {
         _typeDefNameSupplierInner1.accept(entity.getTypeDefName(), consumer);
   };

   BiConsumer<String, DataConsumer> _synthFullyQualifiedNameSupplierInner1 = (_fldVal, _cons) -> {
               _cons.consume(_synthFullyQualifiedNameType, _fldVal);
   };

   private BiConsumer<TupleDataType, DataConsumer> _synthFullyQualifiedNameSupplier = (entity, consumer) -> {
         _synthFullyQualifiedNameSupplierInner1.accept(entity.getSynthFullyQualifiedName(), consumer);
   };

   /**
    * Fields is written as a plain map: the key writer comes first, then the value writer, matching
    * the decoder's key and value order.
    */
   BiConsumer<Map<String, Field>, DataConsumer> _fieldsSupplierInner1 = (_fldVal, _cons) -> {
      BiConsumer<String, DataConsumer> _pp1 = (_fldVal1, _cons1) -> _cons1.consume((ScalarDataType) _fieldsType.getKeyType(), _fldVal1);
      BiConsumer<Field, DataConsumer> _pp2 = (_fldVal2, _cons2) -> _cons2.consume((UdtDataType) _fieldsType.getValueType(), _fldVal2);
               _cons.consume(_fieldsType, _fldVal, _pp1, _pp2);
   };

   private BiConsumer<TupleDataType, DataConsumer> _fieldsSupplier = (entity, consumer) -> {
         _fieldsSupplierInner1.accept(entity.getFields(), consumer);
   };

   /**
    * Unboxes before calling consume so that the primitive boolean overload is used.
    */
   BiConsumer<Boolean, DataConsumer> _syntheticFieldNamesSupplierInner1 = (_fldVal, _cons) -> {
               _cons.consume(_syntheticFieldNamesType, _fldVal.booleanValue());
   };

   private BiConsumer<TupleDataType, DataConsumer> _syntheticFieldNamesSupplier = (entity, consumer) -> {
         _syntheticFieldNamesSupplierInner1.accept(entity.getSyntheticFieldNames(), consumer);
   };

   /**
    * Looks the name up in _fieldsMeta_ using the FIELD_ constants, for example "Fields". A name
    * outside the six keys makes get return null, and this call then throws NullPointerException.
    */
   public Optional<BiConsumer<TupleDataType, DataConsumer>> getFieldSupplier(String fieldName) {
     return _fieldsMeta_.get(fieldName).getSupplier();
   }

   /**
    * Same lookup as getFieldSupplier, but returns the builder-side consumer.
    */
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
     return _fieldsMeta_.get(fieldName).getConsumer();
   }

   /**
    * Each FieldMeta holds the entity supplier, builder consumer, inner encoder, inner decoder,
    * data type and name, with an empty last argument. These lines must stay below the lambdas they
    * wrap, because fields initialise in textual order and Optional.of rejects null.
    */
   public FieldMeta annotationsMeta = new FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
   public FieldMeta extendedAttribsMeta = new FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
   public FieldMeta typeDefNameMeta = new FieldMeta<>(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty());
   public FieldMeta synthFullyQualifiedNameMeta = new FieldMeta<>(Optional.of(_synthFullyQualifiedNameSupplier), Optional.of(_synthFullyQualifiedNameConsumer), Optional.of(_synthFullyQualifiedNameSupplierInner1), Optional.of(_synthFullyQualifiedNameConsumerInner1), _synthFullyQualifiedNameType, FIELD_SYNTHFULLYQUALIFIEDNAME, Optional.empty());
   public FieldMeta fieldsMeta = new FieldMeta<>(Optional.of(_fieldsSupplier), Optional.of(_fieldsConsumer), Optional.of(_fieldsSupplierInner1), Optional.of(_fieldsConsumerInner1), _fieldsType, FIELD_FIELDS, Optional.empty());
   public FieldMeta syntheticFieldNamesMeta = new FieldMeta<>(Optional.of(_syntheticFieldNamesSupplier), Optional.of(_syntheticFieldNamesConsumer), Optional.of(_syntheticFieldNamesSupplierInner1), Optional.of(_syntheticFieldNamesConsumerInner1), _syntheticFieldNamesType, FIELD_SYNTHETICFIELDNAMES, Optional.empty());

   /**
    * No asserts are registered, because the backing map adds no entries.
    */
   protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new TupleDataType$TupleDataTypeDescriptor$1(this));

   /**
    * Built after the six FieldMetas above because the map's constructor reads them from this
    * descriptor. It is wrapped unmodifiable so callers cannot alter the table.
    */
   protected Map<String, FieldMeta<TupleDataType>> _fieldsMeta_ = Collections.unmodifiableMap(new TupleDataType$TupleDataTypeDescriptor$2(this));

   @Override
   public Map<String, Assert> getAsserts() {
      return _asserts_;
   }

   @Override
   public Map<String, FieldMeta<TupleDataType>> getAllFieldsMeta() {
      return _fieldsMeta_;
   }

   @Override
   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   /**
    * Maps a numeric id back to its field name; for example, 4 gives "Fields". Any id outside 0 to
    * 5, such as 6 or -1, throws AlfaRuntimeException.
    */
   @Override
   public String fieldIdName(int fid){
      switch(fid) {
         case 0 :
            return FIELD_ANNOTATIONS;
         case 1 :
            return FIELD_EXTENDEDATTRIBS;
         case 2 :
            return FIELD_TYPEDEFNAME;
         case 3 :
            return FIELD_SYNTHFULLYQUALIFIEDNAME;
         case 4 :
            return FIELD_FIELDS;
         case 5 :
            return FIELD_SYNTHETICFIELDNAMES;
         default :
            throw new AlfaRuntimeException("Unknown field id " + fid);
      }
   }

   @Override
   public boolean hasAbstractTypeFieldsInClosure() {
      return true;
   }

   @Override
   public Set<String> getImmediateDescendants() {
      return Collections.emptySet();
   }

   /**
    * Annotations on the type itself, of which there are none. These are distinct from the
    * Annotations field that each TupleDataType instance carries.
    */
   @Override
   public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
   }

   /**
    * Returns a new empty set on every call, so a caller that modifies it does not affect later
    * calls.
    */
   @Override
   public Set<ModifierType> getModifiers() {
      return new TupleDataType$TupleDataTypeDescriptor$3(this);
   }
   /**
    * Fixed checksum string returned verbatim; nothing in this class computes it.
    */
   @Override
   public String getChecksum() {
      return "492307ed:679d91b";
   }

}
