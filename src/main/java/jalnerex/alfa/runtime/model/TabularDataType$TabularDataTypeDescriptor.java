/*
 * Describes the TabularDataType record to the runtime: its type name, the types of its three
 * fields, and per-field lambdas that move values between records, builders and the runtime's
 * DataSupplier and DataConsumer streams. Reading goes through the ...Consumer lambdas, which pull
 * a value from a DataSupplier and pass it to a builder setter. Writing goes through the
 * ...Supplier lambdas, which take a field from a record and push it into a DataConsumer. Each
 * field's lambdas, its type and its name are bundled into a FieldMeta, and _fieldsMeta_ looks
 * these up by field name. The builder and the records share the single INSTANCE.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class TabularDataType$TabularDataTypeDescriptor extends DefaultTypeDescriptor {

   /**
    * Fully qualified record name. It must be declared before INSTANCE, because static initializers
    * run in textual order and constructing INSTANCE reads this value for _asUdtType_.
    */
   static public String TYPE_NAME = "jalnerex.alfa.runtime.model.TabularDataType";

   static public TabularDataType$TabularDataTypeDescriptor INSTANCE = new TabularDataType$TabularDataTypeDescriptor();

   /**
    * Record-kind UDT type that names this descriptor's type; getUdtDataType returns it.
    */
   private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType( UdtMetaType.recordType).setFullyQualifiedName( TabularDataType$TabularDataTypeDescriptor.TYPE_NAME ).build();

   /**
    * Field ids also serve as bit positions in the builder's missing-fields set and as the cases of
    * fieldIdName, so 0, 1 and 2 must stay in step with both.
    */
   public static final short FIELD_ID_EXTENDEDATTRIBS = (short) 0;

   static public final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

   public static final short FIELD_ID_TYPEDEFNAME = (short) 1;

   static public final String FIELD_TYPEDEFNAME = "TypeDefName";

   public static final short FIELD_ID_COMPONENTTYPE = (short) 2;

   static public final String FIELD_COMPONENTTYPE = "ComponentType";

   /**
    * Optional<Map<String,String>>. The nested readers and writers below cast its component to
    * MapDataType and its key and value to ScalarDataType, so any change to this shape must be
    * matched in those casts.
    */
   private OptionalDataType _extendedAttribsType =  OptionalDataType.builder()
         .setComponentType( MapDataType.builder()
            .setKeyType( ScalarDataType.builder().setScalarType( ScalarType.stringType ).build() )
            .setValueType( ScalarDataType.builder().setScalarType( ScalarType.stringType ).build() )
            .build()
         ).build();

   private OptionalDataType _typeDefNameType =  OptionalDataType.builder()
         .setComponentType( ScalarDataType.builder().setScalarType( ScalarType.stringType ).build() )
         .build();

   /**
    * ComponentType is a trait-typed field, read and written as an object value of the IDataType
    * trait.
    */
   private UdtDataType _componentTypeType =  UdtDataType.builder().setFullyQualifiedName( "jalnerex.alfa.runtime.model.IDataType"  ).setUdtType(UdtMetaType.traitType).build();

   /**
    * Reads ExtendedAttribs in three layers: optionalValue unwraps the optional using inner2, and
    * inner2 calls mapValue with kType and vType to read each key and each value as a string.
    */
   Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier supplier ) -> {

         Function<DataSupplier, Map<String, String>> inner2 =
            (com.jalnerex.alfa.runtime.DataSupplier supplier1 ) -> {

               Function<DataSupplier, String> kType = (com.jalnerex.alfa.runtime.DataSupplier supplier2 ) -> {
                  return supplier2.stringValue((ScalarDataType) (( MapDataType) _extendedAttribsType.getComponentType()).getKeyType() );
               };
               Function<DataSupplier, String> vType = (com.jalnerex.alfa.runtime.DataSupplier supplier2 ) -> {
                  return supplier2.stringValue((ScalarDataType) (( MapDataType) _extendedAttribsType.getComponentType()).getValueType() );
               };
               return supplier1.mapValue( ( MapDataType ) _extendedAttribsType.getComponentType(), kType, vType);

         };
         return supplier.optionalValue( _extendedAttribsType, inner2 );
   };
   /**
    * Reads the field from the supplier and stores it on the builder, and the builder's setter then
    * clears that field's missing flag.
    */
   BiConsumer<TabularDataType$_TabularDataTypeBuilderImpl,DataSupplier> _extendedAttribsConsumer = (f,s) -> {
         f.setExtendedAttribs( _extendedAttribsConsumerInner1.apply(s) );
   };

   Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier supplier ) -> {

         Function<DataSupplier, String> inner2 =
            (com.jalnerex.alfa.runtime.DataSupplier supplier1 ) -> {

               return supplier1.stringValue( (ScalarDataType)_typeDefNameType.getComponentType() );

         };
         return supplier.optionalValue( _typeDefNameType, inner2 );
   };
   BiConsumer<TabularDataType$_TabularDataTypeBuilderImpl,DataSupplier> _typeDefNameConsumer = (f,s) -> {
         f.setTypeDefName( _typeDefNameConsumerInner1.apply(s) );
   };

   /**
    * This field has no optional layer: the value is read directly as an object and cast to
    * IDataType.
    */
   Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = (com.jalnerex.alfa.runtime.DataSupplier supplier ) -> {
         return (IDataType) supplier.objectValue( _componentTypeType );
   };
   BiConsumer<TabularDataType$_TabularDataTypeBuilderImpl,DataSupplier> _componentTypeConsumer = (f,s) -> {
         f.setComponentType( _componentTypeConsumerInner1.apply(s) );
   };

   /**
    * Writing mirrors the reader above: the optional is passed to the consumer along with inner2,
    * which writes the map using separate scalar writers for keys and values.
    */
   BiConsumer<Optional<Map<String, String>>, com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplierInner1 =
         (fieldValue, consumer) -> {

            BiConsumer<java.util.Map<String, String>, com.jalnerex.alfa.runtime.DataConsumer> inner2 =
               (mapValue, mapConsumer) -> {

                  BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> kType = (kVal, c) -> {
                     c.consume( (ScalarDataType) (( MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), kVal );
                  };
                  BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> vType = (vVal, c) -> {
                     c.consume( (ScalarDataType) (( MapDataType) _extendedAttribsType.getComponentType()).getValueType(), vVal );
                  };
                  mapConsumer.consume( ( MapDataType ) _extendedAttribsType.getComponentType(), mapValue, kType, vType);

               };
            consumer.consume( _extendedAttribsType, fieldValue, inner2 );

      };
   /**
    * Whole-record writer that takes ExtendedAttribs from the record and delegates to the inner
    * writer. The inner form is also stored in FieldMeta, where it can be applied to a bare field
    * value.
    */
   private BiConsumer<TabularDataType,com.jalnerex.alfa.runtime.DataConsumer> _extendedAttribsSupplier = (s,c)-> {
         _extendedAttribsSupplierInner1.accept( s.getExtendedAttribs(), c );
   };

   BiConsumer<Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplierInner1 =
         (fieldValue, consumer) -> {

            BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> inner2 =
               (val, tunnelledConsumer) -> {

                  tunnelledConsumer.consume( (ScalarDataType) _typeDefNameType.getComponentType(), val );

               };
            consumer.consume( _typeDefNameType, fieldValue, inner2 );

      };
   private BiConsumer<TabularDataType,com.jalnerex.alfa.runtime.DataConsumer> _typeDefNameSupplier = (s,c)-> {
         _typeDefNameSupplierInner1.accept( s.getTypeDefName(), c );
   };

   BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplierInner1 =
         (fieldValue, consumer) -> {

            consumer.consume( _componentTypeType, fieldValue );

      };
   private BiConsumer<TabularDataType,com.jalnerex.alfa.runtime.DataConsumer> _componentTypeSupplier = (s,c)-> {
         _componentTypeSupplierInner1.accept( s.getComponentType(), c );
   };


   @Override
   public Optional<BiConsumer<TabularDataType,com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String name) {
      // Looks the name up in _fieldsMeta_. The name must be one of the FIELD_ constants, because a
      // missing entry is null and the call on it throws NullPointerException.
      return (Optional<BiConsumer<TabularDataType, com.jalnerex.alfa.runtime.DataConsumer>>) _fieldsMeta_.get(name).getSupplier();
   }

   @Override
   public Optional<BiConsumer<Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String name) {
      return _fieldsMeta_.get(name).getConsumer();
   }

   /**
    * These must stay declared after the lambdas they wrap. Field initializers run in textual
    * order, and Optional.of on a lambda field that is not yet set would throw
    * NullPointerException.
    */
   public FieldMeta extendedAttribsMeta = new FieldMeta( Optional.of(_extendedAttribsSupplier),Optional.of(_extendedAttribsConsumer),Optional.of(_extendedAttribsSupplierInner1),Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty() );
   public FieldMeta typeDefNameMeta = new FieldMeta( Optional.of(_typeDefNameSupplier),Optional.of(_typeDefNameConsumer),Optional.of(_typeDefNameSupplierInner1),Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, FIELD_TYPEDEFNAME, Optional.empty() );
   public FieldMeta componentTypeMeta = new FieldMeta( Optional.of(_componentTypeSupplier),Optional.of(_componentTypeConsumer),Optional.of(_componentTypeSupplierInner1),Optional.of(_componentTypeConsumerInner1), _componentTypeType, FIELD_COMPONENTTYPE, Optional.empty() );

   @Override
   public boolean hasBuilder() {
      return true;
   }

   @Override
   public boolean convertableToBuilder() {
      return true;
   }

   @Override
   public TabularDataType$TabularDataTypeBuilder builder() {
      return new TabularDataType$_TabularDataTypeBuilderImpl();
   }

   @Override
   public TabularDataType$TabularDataTypeBuilder builder(IBuilderConfig c) {
      return new TabularDataType$_TabularDataTypeBuilderImpl(c);
   }

   /**
    * Field initializers, including _fieldsMeta_ below, run before this body, so _fieldsMeta_ is
    * already populated when init() is called.
    */
   public TabularDataType$TabularDataTypeDescriptor() {
      super.init();
   }
   /**
    * No assertions are declared for this type, so the map is empty.
    */
   protected Map<String, Assert>  _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>(){{
   }});

   /**
    * Insertion-ordered map from field name to FieldMeta, so iteration follows field id order 0, 1,
    * 2. The map is wrapped as unmodifiable.
    */
   protected Map<String, FieldMeta<TabularDataType>>  _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<TabularDataType>>(){{
      put( FIELD_EXTENDEDATTRIBS, extendedAttribsMeta) ;
      put( FIELD_TYPEDEFNAME, typeDefNameMeta) ;
      put( FIELD_COMPONENTTYPE, componentTypeMeta) ;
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
   public Map<String, FieldMeta<TabularDataType>> getAllFieldsMeta() {
      return _fieldsMeta_;
   }

   /**
    * The type used for keys for this type. Each listed key field on This model is a field on this returned model type
    */
   @Override
   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   @Override
   public String fieldIdName(int id) {
      // Maps a numeric field id back to its name. For example, FIELD_ID_TYPEDEFNAME (1) gives
      // "TypeDefName", while any id outside 0 to 2, such as 3, throws AlfaRuntimeException.
      switch(id) {
         case 0:
            return "ExtendedAttribs";
         case 1:
            return "TypeDefName";
         case 2:
            return "ComponentType";
         default:
            throw new AlfaRuntimeException( "Unknown field id " + id);
      }
   }

   @Override
   public boolean hasAbstractTypeFieldsInClosure() {
      // True because the field closure includes ComponentType, whose type is the IDataType trait
      // rather than a concrete record.
      return true;
   }

   @Override
   public Set<String> getImmediateDescendants() {
      return Collections.emptySet();
   }

   @Override
   public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
   }

    @Override
   public Set<ModifierType> getModifiers() {
      // Returns a new empty set on each call, so changes a caller makes never reach the
      // descriptor.
      return new HashSet<ModifierType>(){{
      }};
   }
   @Override
   public String getChecksum() {
      return "56f81b01:791400f1";
   }
}
