/*
 * Describes the SchemaField record to the runtime: its data types, its eight fields with numeric
 * ids and names, and lambdas that move each field's value in both directions. Reading goes from a
 * DataSupplier through a field's consumer into a SchemaField$_SchemaFieldBuilderImpl setter;
 * writing goes from a SchemaField getter through a field's supplier into a DataConsumer. The
 * constructor builds the data types first, then the lambdas, then one FieldMeta per field, then
 * the name-keyed map that getFieldSupplier, getFieldConsumer and getAllFieldsMeta read, and calls
 * super.init() last. One shared INSTANCE is created when the class loads.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class SchemaField$SchemaFieldDescriptor extends DefaultTypeDescriptor {
   public static String TYPE_NAME = "jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField";
   /**
    * Shared descriptor, built once at class load. SchemaField.builder(IBuilderConfig) passes it to
    * a custom builder factory.
    */
   public static SchemaField$SchemaFieldDescriptor INSTANCE = new SchemaField$SchemaFieldDescriptor();
   private UdtDataType _asUdtType_;
   /**
    * Ids run 0 to 7 in declaration order and must match both the cases in fieldIdName and the
    * names used as keys in _fieldsMeta_; for example, id 4 maps to "fields".
    */
   public static final short FIELD_ID_NAME = 0;
   public static final String FIELD_NAME = "name";
   public static final short FIELD_ID_TYPE = 1;
   public static final String FIELD_TYPE = "type";
   public static final short FIELD_ID_MODE = 2;
   public static final String FIELD_MODE = "mode";
   public static final short FIELD_ID_DESCRIPTION = 3;
   public static final String FIELD_DESCRIPTION = "description";
   public static final short FIELD_ID_FIELDS = 4;
   public static final String FIELD_FIELDS = "fields";
   public static final short FIELD_ID_PRECISION = 5;
   public static final String FIELD_PRECISION = "precision";
   public static final short FIELD_ID_SCALE = 6;
   public static final String FIELD_SCALE = "scale";
   public static final short FIELD_ID_MAX_LENGTH = 7;
   public static final String FIELD_MAX_LENGTH = "max_length";
   /**
    * Data types for each field, filled in by the constructor; the optional fields wrap their
    * element type in an OptionalDataType.
    */
   private ScalarDataType _nameType;
   private UdtDataType _typeType;
   private UdtDataType _modeType;
   private OptionalDataType _descriptionType;
   private OptionalDataType _fieldsType;
   private OptionalDataType _precisionType;
   private OptionalDataType _scaleType;
   private OptionalDataType _max_lengthType;
   /**
    * Read-side lambdas: the Inner1 function pulls one typed value from a DataSupplier, and the
    * matching BiConsumer stores that value in a builder through its setter.
    */
   Function<DataSupplier, String> _nameConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _nameConsumer;
   Function<DataSupplier, FieldType> _typeConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _typeConsumer;
   Function<DataSupplier, ModeType> _modeConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _modeConsumer;
   Function<DataSupplier, Optional<String>> _descriptionConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _descriptionConsumer;
   Function<DataSupplier, Optional<List<SchemaField>>> _fieldsConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _fieldsConsumer;
   Function<DataSupplier, Optional<Integer>> _precisionConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _precisionConsumer;
   Function<DataSupplier, Optional<Integer>> _scaleConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _scaleConsumer;
   Function<DataSupplier, Optional<Integer>> _max_lengthConsumerInner1;
   BiConsumer<SchemaField$_SchemaFieldBuilderImpl, DataSupplier> _max_lengthConsumer;
   /**
    * Write-side lambdas: the outer BiConsumer reads a field from a record, and its Inner1 partner
    * sends that value to a DataConsumer together with the field's data type.
    */
   BiConsumer<String, DataConsumer> _nameSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _nameSupplier;
   BiConsumer<FieldType, DataConsumer> _typeSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _typeSupplier;
   BiConsumer<ModeType, DataConsumer> _modeSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _modeSupplier;
   BiConsumer<Optional<String>, DataConsumer> _descriptionSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _descriptionSupplier;
   BiConsumer<Optional<List<SchemaField>>, DataConsumer> _fieldsSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _fieldsSupplier;
   BiConsumer<Optional<Integer>, DataConsumer> _precisionSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _precisionSupplier;
   BiConsumer<Optional<Integer>, DataConsumer> _scaleSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _scaleSupplier;
   BiConsumer<Optional<Integer>, DataConsumer> _max_lengthSupplierInner1;
   private BiConsumer<SchemaField, DataConsumer> _max_lengthSupplier;
   /**
    * One FieldMeta per field; it bundles the four lambdas, the data type and the wire name.
    */
   public FieldMeta nameMeta;
   public FieldMeta typeMeta;
   public FieldMeta modeMeta;
   public FieldMeta descriptionMeta;
   public FieldMeta fieldsMeta;
   public FieldMeta precisionMeta;
   public FieldMeta scaleMeta;
   public FieldMeta max_lengthMeta;
   protected Map<String, Assert> _asserts_;
   /**
    * Field name to FieldMeta; insertion order follows the field ids.
    */
   protected Map<String, FieldMeta<SchemaField>> _fieldsMeta_;

   /**
    * An unknown name makes get return null, so the call then throws NullPointerException rather
    * than returning an empty Optional.
    */
   public Optional<BiConsumer<SchemaField, DataConsumer>> getFieldSupplier(String fieldName) {
      return ((FieldMeta)this._fieldsMeta_.get(fieldName)).getSupplier();
   }

   /**
    * Has the same lookup and the same null behaviour as getFieldSupplier. The raw cast lets the
    * consumer be handed out as a BiConsumer over the general Builder type.
    */
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      return ((FieldMeta)this._fieldsMeta_.get(fieldName)).getConsumer();
   }

   public boolean hasBuilder() {
      return true;
   }

   public boolean convertableToBuilder() {
      return true;
   }

   public SchemaField$SchemaFieldBuilder builder() {
      return new SchemaField$_SchemaFieldBuilderImpl();
   }

   /**
    * Always constructs the default implementation directly from the given config; unlike
    * SchemaField.builder(IBuilderConfig), it performs no custom-factory lookup.
    */
   public SchemaField$SchemaFieldBuilder builder(IBuilderConfig that) {
      return new SchemaField$_SchemaFieldBuilderImpl(that);
   }

   public SchemaField$SchemaFieldDescriptor() {
      // The record's own type: a recordType UDT named by TYPE_NAME.
      this._asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
      this._nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
      // type and mode are enum UDTs, referenced by fully qualified name.
      this._typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.gcp.bigquery.model.FieldType").setUdtType(UdtMetaType.enumType).build();
      this._modeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.gcp.bigquery.model.ModeType").setUdtType(UdtMetaType.enumType).build();
      this._descriptionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
      // Three layers: optional, then list, then the SchemaField record type itself, so nested
      // fields are read and written with this same descriptor's type.
      this._fieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField").setUdtType(UdtMetaType.recordType).build()).build()).build();
      this._precisionType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
      this._scaleType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
      this._max_lengthType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.intType).build()).build();
      // Lambdas capture this and read the data-type fields when they run, not when they are
      // created.
      this._nameConsumerInner1 = (supplier) -> supplier.stringValue(this._nameType);
      this._nameConsumer = (b, supplier) -> b.setName((String)this._nameConsumerInner1.apply(supplier));
      this._typeConsumerInner1 = (supplier) -> {
         return (FieldType)supplier.objectValue(this._typeType);
      };
      this._typeConsumer = (b, supplier) -> {
         b.setType((FieldType)this._typeConsumerInner1.apply(supplier));
      };
      this._modeConsumerInner1 = (supplier) -> {
         return (ModeType)supplier.objectValue(this._modeType);
      };
      this._modeConsumer = (b, supplier) -> {
         b.setMode((ModeType)this._modeConsumerInner1.apply(supplier));
      };
      // optionalValue receives the Optional's type and a function for the inner value. That
      // function reads the string using the component type taken from _descriptionType.
      this._descriptionConsumerInner1 = (supplier) -> {
         return supplier.optionalValue(this._descriptionType, (supplier1) -> {
            return supplier1.stringValue((ScalarDataType)this._descriptionType.getComponentType());
         });
      };
      this._descriptionConsumer = (b, supplier) -> {
         // The raw Optional cast sends the result to the Optional overload of setDescription, so
         // an absent description reaches the builder as an empty Optional and not as a String.
         b.setDescription((Optional)this._descriptionConsumerInner1.apply(supplier));
      };
      // Nested read: the outer function handles presence, the middle one handles the list, and the
      // innermost one reads one SchemaField element as a record object.
      this._fieldsConsumerInner1 = (supplier) -> {
         return supplier.optionalValue(this._fieldsType, (supplier1) -> {
            return supplier1.listValue((ListDataType)this._fieldsType.getComponentType(), (supplier2) -> {
               return (SchemaField)supplier2.objectValue((UdtDataType)((ListDataType)this._fieldsType.getComponentType()).getComponentType());
            });
         });
      };
      this._fieldsConsumer = (b, supplier) -> {
         b.setFields((Optional)this._fieldsConsumerInner1.apply(supplier));
      };
      // precision, scale and max_length share one pattern: an optional int read through intValue
      // with the scalar component type.
      this._precisionConsumerInner1 = (supplier) -> {
         return supplier.optionalValue(this._precisionType, (supplier1) -> {
            return supplier1.intValue((ScalarDataType)this._precisionType.getComponentType());
         });
      };
      this._precisionConsumer = (b, supplier) -> {
         b.setPrecision((Optional)this._precisionConsumerInner1.apply(supplier));
      };
      this._scaleConsumerInner1 = (supplier) -> {
         return supplier.optionalValue(this._scaleType, (supplier1) -> {
            return supplier1.intValue((ScalarDataType)this._scaleType.getComponentType());
         });
      };
      this._scaleConsumer = (b, supplier) -> {
         b.setScale((Optional)this._scaleConsumerInner1.apply(supplier));
      };
      this._max_lengthConsumerInner1 = (supplier) -> {
         return supplier.optionalValue(this._max_lengthType, (supplier1) -> {
            return supplier1.intValue((ScalarDataType)this._max_lengthType.getComponentType());
         });
      };
      this._max_lengthConsumer = (b, supplier) -> {
         b.setMax_length((Optional)this._max_lengthConsumerInner1.apply(supplier));
      };
      this._nameSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._nameType, v);
      };
      this._nameSupplier = (rec, consumer) -> {
         this._nameSupplierInner1.accept(rec.getName(), consumer);
      };
      this._typeSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._typeType, v);
      };
      this._typeSupplier = (rec, consumer) -> {
         this._typeSupplierInner1.accept(rec.getType(), consumer);
      };
      this._modeSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._modeType, v);
      };
      this._modeSupplier = (rec, consumer) -> {
         this._modeSupplierInner1.accept(rec.getMode(), consumer);
      };
      this._descriptionSupplierInner1 = (v, consumer) -> {
         // consume is given the optional type, the Optional value, and a callback that writes the
         // inner string with the component type.
         consumer.consume(this._descriptionType, v, (v1, consumer1) -> {
            consumer1.consume((ScalarDataType)this._descriptionType.getComponentType(), v1);
         });
      };
      this._descriptionSupplier = (rec, consumer) -> {
         this._descriptionSupplierInner1.accept(rec.getDescription(), consumer);
      };
      this._fieldsSupplierInner1 = (v, consumer) -> {
         // Mirrors the read path: each callback peels off one layer, optional, then list, then the
         // SchemaField element, and passes that layer's own data type.
         consumer.consume(this._fieldsType, v, (v1, consumer1) -> {
            consumer1.consume((ListDataType)this._fieldsType.getComponentType(), v1, (v2, consumer2) -> {
               consumer2.consume((UdtDataType)((ListDataType)this._fieldsType.getComponentType()).getComponentType(), v2);
            });
         });
      };
      this._fieldsSupplier = (rec, consumer) -> {
         this._fieldsSupplierInner1.accept(rec.getFields(), consumer);
      };
      this._precisionSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._precisionType, v, (v1, consumer1) -> {
            // v1 is the Optional's Integer content; the cast unboxes it so it is passed on as a
            // primitive int.
            consumer1.consume((ScalarDataType)this._precisionType.getComponentType(), (int)v1);
         });
      };
      this._precisionSupplier = (rec, consumer) -> {
         this._precisionSupplierInner1.accept(rec.getPrecision(), consumer);
      };
      this._scaleSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._scaleType, v, (v1, consumer1) -> {
            consumer1.consume((ScalarDataType)this._scaleType.getComponentType(), (int)v1);
         });
      };
      this._scaleSupplier = (rec, consumer) -> {
         this._scaleSupplierInner1.accept(rec.getScale(), consumer);
      };
      this._max_lengthSupplierInner1 = (v, consumer) -> {
         consumer.consume(this._max_lengthType, v, (v1, consumer1) -> {
            consumer1.consume((ScalarDataType)this._max_lengthType.getComponentType(), (int)v1);
         });
      };
      this._max_lengthSupplier = (rec, consumer) -> {
         this._max_lengthSupplierInner1.accept(rec.getMax_length(), consumer);
      };
      this.nameMeta = new FieldMeta(Optional.of(this._nameSupplier), Optional.of(this._nameConsumer), Optional.of(this._nameSupplierInner1), Optional.of(this._nameConsumerInner1), this._nameType, "name", Optional.empty());
      this.typeMeta = new FieldMeta(Optional.of(this._typeSupplier), Optional.of(this._typeConsumer), Optional.of(this._typeSupplierInner1), Optional.of(this._typeConsumerInner1), this._typeType, "type", Optional.empty());
      this.modeMeta = new FieldMeta(Optional.of(this._modeSupplier), Optional.of(this._modeConsumer), Optional.of(this._modeSupplierInner1), Optional.of(this._modeConsumerInner1), this._modeType, "mode", Optional.empty());
      // The last argument is Optional.empty() for every field here.
      this.descriptionMeta = new FieldMeta(Optional.of(this._descriptionSupplier), Optional.of(this._descriptionConsumer), Optional.of(this._descriptionSupplierInner1), Optional.of(this._descriptionConsumerInner1), this._descriptionType, "description", Optional.empty());
      this.fieldsMeta = new FieldMeta(Optional.of(this._fieldsSupplier), Optional.of(this._fieldsConsumer), Optional.of(this._fieldsSupplierInner1), Optional.of(this._fieldsConsumerInner1), this._fieldsType, "fields", Optional.empty());
      this.precisionMeta = new FieldMeta(Optional.of(this._precisionSupplier), Optional.of(this._precisionConsumer), Optional.of(this._precisionSupplierInner1), Optional.of(this._precisionConsumerInner1), this._precisionType, "precision", Optional.empty());
      this.scaleMeta = new FieldMeta(Optional.of(this._scaleSupplier), Optional.of(this._scaleConsumer), Optional.of(this._scaleSupplierInner1), Optional.of(this._scaleConsumerInner1), this._scaleType, "scale", Optional.empty());
      this.max_lengthMeta = new FieldMeta(Optional.of(this._max_lengthSupplier), Optional.of(this._max_lengthConsumer), Optional.of(this._max_lengthSupplierInner1), Optional.of(this._max_lengthConsumerInner1), this._max_lengthType, "max_length", Optional.empty());
      // The double-brace subclass has an empty body, so no asserts are defined and getAsserts
      // returns an empty, unmodifiable map.
      this._asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
      });
      // The instance initializer of this anonymous LinkedHashMap reads the outer Meta fields, so
      // those fields must be assigned before this line. Wrapping the map in
      // Collections.unmodifiableMap makes any later put throw.
      this._fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<SchemaField>>() {
         {
            this.put("name", SchemaField$SchemaFieldDescriptor.this.nameMeta);
            this.put("type", SchemaField$SchemaFieldDescriptor.this.typeMeta);
            this.put("mode", SchemaField$SchemaFieldDescriptor.this.modeMeta);
            this.put("description", SchemaField$SchemaFieldDescriptor.this.descriptionMeta);
            this.put("fields", SchemaField$SchemaFieldDescriptor.this.fieldsMeta);
            this.put("precision", SchemaField$SchemaFieldDescriptor.this.precisionMeta);
            this.put("scale", SchemaField$SchemaFieldDescriptor.this.scaleMeta);
            this.put("max_length", SchemaField$SchemaFieldDescriptor.this.max_lengthMeta);
         }
      });
      // Called only after every type, lambda, FieldMeta and both maps are assigned.
      super.init();
   }

   public UdtDataType getUdtDataType() {
      return this._asUdtType_;
   }

   public Map<String, Assert> getAsserts() {
      return this._asserts_;
   }

   public Map<String, FieldMeta<SchemaField>> getAllFieldsMeta() {
      return this._fieldsMeta_;
   }

   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   /**
    * Maps an id back to its field name. For example, 5 gives "precision", and any id outside 0 to
    * 7 throws AlfaRuntimeException.
    */
   public String fieldIdName(int id) {
      switch(id) {
      case 0:
         return "name";
      case 1:
         return "type";
      case 2:
         return "mode";
      case 3:
         return "description";
      case 4:
         return "fields";
      case 5:
         return "precision";
      case 6:
         return "scale";
      case 7:
         return "max_length";
      default:
         throw new AlfaRuntimeException("Unknown field id " + id);
      }
   }

   public boolean hasAbstractTypeFieldsInClosure() {
      return false;
   }

   public Set<String> getImmediateDescendants() {
      return Collections.emptySet();
   }

   public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
   }

   public Set<ModifierType> getModifiers() {
      // Returns a new empty mutable set on each call, so changes a caller makes do not affect
      // later calls.
      return new HashSet();
   }

   /**
    * A fixed string returned unchanged on every call.
    */
   public String getChecksum() {
      return "14eb16c5:21375bef";
   }
}
