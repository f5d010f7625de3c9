/*
 * Describes the AvroDefaultableField record to the runtime. It holds the record type name, the
 * four field ids and names, and each field's data type. For each field it also holds lambdas that
 * read a value from a DataSupplier into the builder, and others that write a record's value to a
 * DataConsumer. These are bundled into FieldMeta objects and indexed by name in _fieldsMeta_,
 * which the lookup methods expose. One shared INSTANCE serves the builder and the record classes.
 */
package jalnerex.alfa.runtime.model.avro;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroDefaultableField$AvroDefaultableFieldDescriptor extends DefaultTypeDescriptor {

    /**
     * TYPE_NAME is not final, so it is assigned in textual order with the other statics. Declaring
     * it before INSTANCE means it is already set when INSTANCE's construction reads it for
     * _asUdtType_; swapping the two would put a null name into the record type.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroDefaultableField";

    public static AvroDefaultableField$AvroDefaultableFieldDescriptor INSTANCE = new AvroDefaultableField$AvroDefaultableFieldDescriptor();

    private UdtDataType  _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.recordType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

      /**
       * Ids 0 to 3 are the bit positions the builder clears in its missing-field set and the cases
       * handled by fieldIdName.
       */
      public static final short FIELD_ID_NAME = (short) 0;
      public static final String FIELD_NAME = "name";
      public static final short FIELD_ID_DOC = (short) 1;
      public static final String FIELD_DOC = "doc";
      public static final short FIELD_ID_TYPE = (short) 2;
      public static final String FIELD_TYPE = "type";
      public static final short FIELD_ID_DEFAULT = (short) 3;
      public static final String FIELD_DEFAULT = "default";

      private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
      /**
       * doc and default are an OptionalDataType wrapping the string scalar type, which their
       * lambdas cast back to ScalarDataType.
       */
      private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
      /**
       * type is a user-defined untagged union, so its value is read through objectValue and cast
       * to AvroType.
       */
      private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType(UdtMetaType.untaggedUnionType).build();
      private OptionalDataType _defaultType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

      /**
       * Each consumer reads one field: the Inner function decodes the value from the DataSupplier,
       * and the outer BiConsumer stores it through the matching builder setter.
       */
      Function<DataSupplier, String> _nameConsumerInner1 = 
          (s) -> s.stringValue(_nameType);

      BiConsumer<AvroDefaultableField$_AvroDefaultableFieldBuilderImpl, DataSupplier> _nameConsumer = 
          (acc1, s) -> acc1.setName(_nameConsumerInner1.apply(s));

      /**
       * optionalValue is given the optional type plus a function that decodes the inner string,
       * and yields the Optional that setDoc(Optional) stores.
       */
      Function<DataSupplier, Optional<String>> _docConsumerInner1 =  (x) -> {
            Function<DataSupplier, String> f = (d2) -> d2.stringValue((ScalarDataType) _docType.getComponentType());
            return x.optionalValue(_docType, f);
        };

      BiConsumer<AvroDefaultableField$_AvroDefaultableFieldBuilderImpl, DataSupplier> _docConsumer = 
          (acc1, s) -> acc1.setDoc(_docConsumerInner1.apply(s));

      Function<DataSupplier, AvroType> _typeConsumerInner1 = 
          (s) -> (AvroType) s.objectValue(_typeType);

      BiConsumer<AvroDefaultableField$_AvroDefaultableFieldBuilderImpl, DataSupplier> _typeConsumer = 
          (acc1, s) -> acc1.setType(_typeConsumerInner1.apply(s));

      Function<DataSupplier, Optional<String>> _defaultConsumerInner1 =  (x) -> {
            Function<DataSupplier, String> f = (d2) -> d2.stringValue((ScalarDataType) _defaultType.getComponentType());
            return x.optionalValue(_defaultType, f);
        };

      BiConsumer<AvroDefaultableField$_AvroDefaultableFieldBuilderImpl, DataSupplier> _defaultConsumer = 
          (acc1, s) -> acc1.setDefault(_defaultConsumerInner1.apply(s));

      /**
       * Suppliers run the other way: the outer BiConsumer takes the value from a record's getter,
       * and the Inner one writes it to the DataConsumer under the field's data type.
       */
      BiConsumer<String, DataConsumer> _nameSupplierInner1 = (s, consumer) -> consumer.consume(_nameType, s);

      private BiConsumer<AvroDefaultableField, DataConsumer> _nameSupplier = (s, consumer) -> _nameSupplierInner1.accept(s.getName(), consumer);

      /**
       * For an Optional, consume gets the optional type, the Optional itself and a callback that
       * writes the inner string with the component type.
       */
      BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 =  (v, consumer) -> {
         BiConsumer<String, DataConsumer> c = (v2, c2) -> c2.consume((ScalarDataType) _docType.getComponentType(), v2);
         consumer.consume(_docType, v, c);
      };

      private BiConsumer<AvroDefaultableField, DataConsumer> _docSupplier = (s, consumer) -> _docSupplierInner1.accept(s.getDoc(), consumer);

      BiConsumer<AvroType, DataConsumer> _typeSupplierInner1 = (s, consumer) -> consumer.consume(_typeType, s);

      private BiConsumer<AvroDefaultableField, DataConsumer> _typeSupplier = (s, consumer) -> _typeSupplierInner1.accept(s.getType(), consumer);

      BiConsumer<Optional<String>, DataConsumer> _defaultSupplierInner1 =  (v, consumer) -> {
         BiConsumer<String, DataConsumer> c = (v2, c2) -> c2.consume((ScalarDataType) _defaultType.getComponentType(), v2);
         consumer.consume(_defaultType, v, c);
      };

      private BiConsumer<AvroDefaultableField, DataConsumer> _defaultSupplier = (s, consumer) -> _defaultSupplierInner1.accept(s.getDefault(), consumer);

      /**
       * name must be one of the four keys of _fieldsMeta_ (name, doc, type, default).
       */
      public Optional<BiConsumer<AvroDefaultableField, DataConsumer>> getFieldSupplier(String name) {
        return _fieldsMeta_.get(name).getSupplier();
      }

      public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        return _fieldsMeta_.get(name).getConsumer();
      }

    /**
     * Each FieldMeta takes, in order, the record supplier, the builder consumer, the value-level
     * supplier and consumer, the data type and the field name; the last argument is empty for all
     * four fields here.
     */
    public
    FieldMeta
            nameMeta = new FieldMeta<>(
                Optional.of(_nameSupplier),
                Optional.of(_nameConsumer),
                Optional.of(_nameSupplierInner1),
                Optional.of(_nameConsumerInner1),
                _nameType,
                "name",
                Optional.empty()
            );
    public
    FieldMeta
            docMeta = new FieldMeta<>(
                Optional.of(_docSupplier),
                Optional.of(_docConsumer),
                Optional.of(_docSupplierInner1),
                Optional.of(_docConsumerInner1),
                _docType,
                "doc",
                Optional.empty()
            );
    public
    FieldMeta
            typeMeta = new FieldMeta<>(
                Optional.of(_typeSupplier),
                Optional.of(_typeConsumer),
                Optional.of(_typeSupplierInner1),
                Optional.of(_typeConsumerInner1),
                _typeType,
                "type",
                Optional.empty()
            );
    public
    FieldMeta
            _defaultMeta = new FieldMeta<>(
                Optional.of(_defaultSupplier),
                Optional.of(_defaultConsumer),
                Optional.of(_defaultSupplierInner1),
                Optional.of(_defaultConsumerInner1),
                _defaultType,
                "default",
                Optional.empty()
            );

      public boolean hasBuilder() {
        return true;
      }

      public boolean convertableToBuilder() {
        return true;
      }

      /**
       * Both factories construct the default builder implementation without consulting any custom
       * builder factory; the config overload passes its config on for build to use.
       */
      public AvroDefaultableField$AvroDefaultableFieldBuilder builder() {
        return new AvroDefaultableField$_AvroDefaultableFieldBuilderImpl();
      }

      public AvroDefaultableField$AvroDefaultableFieldBuilder builder(IBuilderConfig config) {
        return new AvroDefaultableField$_AvroDefaultableFieldBuilderImpl(config);
      }

      /**
       * super.init() runs in the constructor body, after every field initializer here, so the
       * FieldMeta objects and both maps already exist when it is called.
       */
      public AvroDefaultableField$AvroDefaultableFieldDescriptor() {
        super.init();
      }

      protected Map<String, Assert> _asserts_ =  Collections.unmodifiableMap(new LinkedHashMap() {{
          
             }}) ;

      /**
       * Field initializers run in textual order, so this map must stay below the four FieldMeta
       * fields; above them it would store nulls. The LinkedHashMap keeps the order name, doc,
       * type, default.
       */
      protected Map<String, FieldMeta<AvroDefaultableField>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap() {{
          
                    put("name", nameMeta);
                    put("doc", docMeta);
                    put("type", typeMeta);
                    put("default", _defaultMeta);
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
      public Map<String, FieldMeta<AvroDefaultableField>> getAllFieldsMeta() {
        return _fieldsMeta_;
      }

      @Override
      public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
      }

      @Override
      public String fieldIdName(int fid) {
        // Maps a field id back to its name. For example, fid 2 matches FIELD_ID_TYPE and returns
        // "type", while fid 4 reaches default and throws AlfaRuntimeException "Unknown field id
        // 4".
        switch (fid) {
            
                case (int)FIELD_ID_NAME:
                    return "name";
                case (int)FIELD_ID_DOC:
                    return "doc";
                case (int)FIELD_ID_TYPE:
                    return "type";
                case (int)FIELD_ID_DEFAULT:
                    return "default";
                default:
                    throw new AlfaRuntimeException("Unknown field id " + fid);
        }
      }

      @Override
      public boolean hasAbstractTypeFieldsInClosure() {
        return true;
      }

      public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
      }

      public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
      }

      /**
       * Each call returns a new, empty HashSet, so callers never share it.
       */
      public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType>() {};
      }
      
      public String getChecksum() {
        return "e4a5ca0d:c3740a84";
      }
  }
