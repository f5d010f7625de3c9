/*
 * Describes the DataproductModifications record at runtime: its type name, the data type of each
 * of its eight fields, and lambdas that move each field's value between records, builders and the
 * runtime's data streams. Lambdas named Consumer read a value from a DataSupplier and store it in
 * a builder. Lambdas named Supplier take a value from a record and push it to a DataConsumer. For
 * each field, the two lambdas, their value-level inner forms, the data type and the name are
 * bundled into a FieldMeta, and the metas go into a name-keyed map that the field lookups read. A
 * single shared INSTANCE is created when the class loads.
 */
package jalnerex.alfa.runtime.model.diff;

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

public final class DataproductModifications$DataproductModificationsDescriptor extends DefaultTypeDescriptor {
   /**
    * TYPE_NAME is declared before INSTANCE so that it is already assigned when building INSTANCE
    * reads it into _asUdtType_; if the two were swapped, the shared instance would carry a null
    * name.
    */
   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.DataproductModifications";
   /**
    * Shared descriptor that DataproductModifications.builder(config) hands to a custom builder
    * factory.
    */
   public static DataproductModifications$DataproductModificationsDescriptor INSTANCE = new DataproductModifications$DataproductModificationsDescriptor();
   /**
    * Describes the record itself as a record-kind user-defined type named TYPE_NAME;
    * getUdtDataType returns it.
    */
   private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
   /**
    * Ids and names come in pairs, and fieldIdName maps each id back to its name: FIELD_ID_MESSAGE
    * 4 gives "Message".
    */
   public static final short FIELD_ID_EDITTYPE = 0;
   public static final String FIELD_EDITTYPE = "EditType";
   public static final short FIELD_ID_CHANGECATEGORY = 1;
   public static final String FIELD_CHANGECATEGORY = "ChangeCategory";
   public static final short FIELD_ID_BEFORESNIPPET = 2;
   public static final String FIELD_BEFORESNIPPET = "BeforeSnippet";
   public static final short FIELD_ID_AFTERSNIPPET = 3;
   public static final String FIELD_AFTERSNIPPET = "AfterSnippet";
   public static final short FIELD_ID_MESSAGE = 4;
   public static final String FIELD_MESSAGE = "Message";
   public static final short FIELD_ID_DATAPRODUCTNAME = 5;
   public static final String FIELD_DATAPRODUCTNAME = "DataproductName";
   public static final short FIELD_ID_PUBLISHIMPACTPATHS = 6;
   public static final String FIELD_PUBLISHIMPACTPATHS = "PublishImpactPaths";
   public static final short FIELD_ID_CONSUMEIMPACTPATHS = 7;
   public static final String FIELD_CONSUMEIMPACTPATHS = "ConsumeImpactPaths";
   /**
    * Per-field data types: two enums, Optionals wrapping the Snippet record or a string, a plain
    * string, and two lists of strings. The read and write lambdas pass these objects along with
    * every value.
    */
   private UdtDataType _editTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.EditType").setUdtType(UdtMetaType.enumType).build();
   private UdtDataType _changeCategoryType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.ChangeCategoryType").setUdtType(UdtMetaType.enumType).build();
   /**
    * The before and after snippets get separate but identical type objects, each an Optional of
    * the Snippet record.
    */
   private OptionalDataType _beforeSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();
   private OptionalDataType _afterSnippetType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.diff.Snippet").setUdtType(UdtMetaType.recordType).build()).build();
   private OptionalDataType _messageType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
   private ScalarDataType _dataproductNameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
   private ListDataType _publishImpactPathsType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
   private ListDataType _consumeImpactPathsType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
   /**
    * Reads the edit type with the enum's data type and casts the result to EditType.
    */
   Function<DataSupplier, EditType> _editTypeConsumerInner1 = (supplier) -> {
      return (EditType)supplier.objectValue(this._editTypeType);
   };
   /**
    * Stores the value read by the inner function on the builder; editTypeMeta holds this as the
    * field's consumer.
    */
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _editTypeConsumer = (builder, supplier) -> {
      builder.setEditType(this._editTypeConsumerInner1.apply(supplier));
   };
   Function<DataSupplier, ChangeCategoryType> _changeCategoryConsumerInner1 = (supplier) -> {
      return (ChangeCategoryType)supplier.objectValue(this._changeCategoryType);
   };
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _changeCategoryConsumer = (builder, supplier) -> {
      builder.setChangeCategory(this._changeCategoryConsumerInner1.apply(supplier));
   };
   /**
    * An optional field is read in two levels: optionalValue receives the Optional type and a
    * component reader, and the component reader decodes one Snippet. The cast to UdtDataType holds
    * because _beforeSnippetType was built with a UdtDataType component.
    */
   Function<DataSupplier, Optional<Snippet>> _beforeSnippetConsumerInner1 = (supplier) -> {
      Function componentValue = (Function<DataSupplier, Snippet>) (componentSupplier) -> {
         return (Snippet)componentSupplier.objectValue((UdtDataType)this._beforeSnippetType.getComponentType());
      };
      return supplier.optionalValue(this._beforeSnippetType, componentValue);
   };
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _beforeSnippetConsumer = (builder, supplier) -> {
      builder.setBeforeSnippet(this._beforeSnippetConsumerInner1.apply(supplier));
   };
   /**
    * Same two-level read as the before snippet, using the after snippet's own type object.
    */
   Function<DataSupplier, Optional<Snippet>> _afterSnippetConsumerInner1 = (supplier) -> {
      Function componentValue = (Function<DataSupplier, Snippet>) (componentSupplier) -> {
         return (Snippet)componentSupplier.objectValue((UdtDataType)this._afterSnippetType.getComponentType());
      };
      return supplier.optionalValue(this._afterSnippetType, componentValue);
   };
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _afterSnippetConsumer = (builder, supplier) -> {
      builder.setAfterSnippet(this._afterSnippetConsumerInner1.apply(supplier));
   };
   /**
    * Optional string read: the component reader calls stringValue with the ScalarDataType wrapped
    * inside _messageType.
    */
   Function<DataSupplier, Optional<String>> _messageConsumerInner1 = (supplier) -> {
      Function componentValue = (Function<DataSupplier, String>) (componentSupplier) -> {
         return componentSupplier.stringValue((ScalarDataType)this._messageType.getComponentType());
      };
      return supplier.optionalValue(this._messageType, componentValue);
   };
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _messageConsumer = (builder, supplier) -> {
      builder.setMessage(this._messageConsumerInner1.apply(supplier));
   };
   /**
    * Required string read: there is no Optional wrapper, so stringValue gets the scalar type
    * directly.
    */
   Function<DataSupplier, String> _dataproductNameConsumerInner1 = (supplier) -> {
      return supplier.stringValue(this._dataproductNameType);
   };
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _dataproductNameConsumer = (builder, supplier) -> {
      builder.setDataproductName(this._dataproductNameConsumerInner1.apply(supplier));
   };
   /**
    * List read: listValue receives the list type and a per-item reader that decodes each element
    * as a string using the list's component type.
    */
   Function<DataSupplier, List<String>> _publishImpactPathsConsumerInner1 = (supplier) -> {
      Function componentValue = (Function<DataSupplier, String>) (componentSupplier) -> {
         return componentSupplier.stringValue((ScalarDataType)this._publishImpactPathsType.getComponentType());
      };
      return supplier.listValue(this._publishImpactPathsType, componentValue);
   };
   /**
    * Passes the whole read list to addAllPublishImpactPaths, because the builder has no setter for
    * list fields.
    */
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _publishImpactPathsConsumer = (builder, supplier) -> {
      builder.addAllPublishImpactPaths(this._publishImpactPathsConsumerInner1.apply(supplier));
   };
   Function<DataSupplier, List<String>> _consumeImpactPathsConsumerInner1 = (supplier) -> {
      Function componentValue = (Function<DataSupplier, String>) (componentSupplier) -> {
         return componentSupplier.stringValue((ScalarDataType)this._consumeImpactPathsType.getComponentType());
      };
      return supplier.listValue(this._consumeImpactPathsType, componentValue);
   };
   /**
    * Same bulk add for the consume paths.
    */
   BiConsumer<DataproductModifications$_DataproductModificationsBuilderImpl, DataSupplier> _consumeImpactPathsConsumer = (builder, supplier) -> {
      builder.addAllConsumeImpactPaths(this._consumeImpactPathsConsumerInner1.apply(supplier));
   };
   /**
    * Write side: hands the edit type and its enum data type to the consumer.
    */
   BiConsumer<EditType, DataConsumer> _editTypeSupplierInner1 = (editType, consumer) -> {
      consumer.consume(this._editTypeType, editType);
   };
   /**
    * Takes the value from the record and delegates to the inner writer, so the inner writer can
    * also be applied to a bare value through the FieldMeta.
    */
   private BiConsumer<DataproductModifications, DataConsumer> _editTypeSupplier = (modifications, consumer) -> {
      this._editTypeSupplierInner1.accept(modifications.getEditType(), consumer);
   };
   BiConsumer<ChangeCategoryType, DataConsumer> _changeCategorySupplierInner1 = (changeCategory, consumer) -> {
      consumer.consume(this._changeCategoryType, changeCategory);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _changeCategorySupplier = (modifications, consumer) -> {
      this._changeCategorySupplierInner1.accept(modifications.getChangeCategory(), consumer);
   };
   /**
    * Optional write: the consumer receives the Optional type, the value and a component writer
    * that writes the contained Snippet with the component type.
    */
   BiConsumer<Optional<Snippet>, DataConsumer> _beforeSnippetSupplierInner1 = (value, consumer) -> {
      BiConsumer componentConsumer = (BiConsumer<Snippet, DataConsumer>) (snippet, innerConsumer) -> {
         innerConsumer.consume((UdtDataType)this._beforeSnippetType.getComponentType(), snippet);
      };
      consumer.consume(this._beforeSnippetType, value, componentConsumer);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _beforeSnippetSupplier = (modifications, consumer) -> {
      this._beforeSnippetSupplierInner1.accept(modifications.getBeforeSnippet(), consumer);
   };
   BiConsumer<Optional<Snippet>, DataConsumer> _afterSnippetSupplierInner1 = (value, consumer) -> {
      BiConsumer componentConsumer = (BiConsumer<Snippet, DataConsumer>) (snippet, innerConsumer) -> {
         innerConsumer.consume((UdtDataType)this._afterSnippetType.getComponentType(), snippet);
      };
      consumer.consume(this._afterSnippetType, value, componentConsumer);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _afterSnippetSupplier = (modifications, consumer) -> {
      this._afterSnippetSupplierInner1.accept(modifications.getAfterSnippet(), consumer);
   };
   /**
    * Optional message write, same pattern with a string component writer.
    */
   BiConsumer<Optional<String>, DataConsumer> _messageSupplierInner1 = (value, consumer) -> {
      BiConsumer componentConsumer = (BiConsumer<String, DataConsumer>) (message, innerConsumer) -> {
         innerConsumer.consume((ScalarDataType)this._messageType.getComponentType(), message);
      };
      consumer.consume(this._messageType, value, componentConsumer);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _messageSupplier = (modifications, consumer) -> {
      this._messageSupplierInner1.accept(modifications.getMessage(), consumer);
   };
   /**
    * Plain string write, with no component writer.
    */
   BiConsumer<String, DataConsumer> _dataproductNameSupplierInner1 = (dataproductName, consumer) -> {
      consumer.consume(this._dataproductNameType, dataproductName);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _dataproductNameSupplier = (modifications, consumer) -> {
      this._dataproductNameSupplierInner1.accept(modifications.getDataproductName(), consumer);
   };
   /**
    * List write: the component writer, carrying the list's string component type, is what the
    * consumer is given for each path item.
    */
   BiConsumer<List<String>, DataConsumer> _publishImpactPathsSupplierInner1 = (paths, consumer) -> {
      BiConsumer componentConsumer = (BiConsumer<String, DataConsumer>) (path, innerConsumer) -> {
         innerConsumer.consume((ScalarDataType)this._publishImpactPathsType.getComponentType(), path);
      };
      consumer.consume(this._publishImpactPathsType, paths, componentConsumer);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _publishImpactPathsSupplier = (modifications, consumer) -> {
      this._publishImpactPathsSupplierInner1.accept(modifications.getPublishImpactPaths(), consumer);
   };
   /**
    * Same list write for the consume paths.
    */
   BiConsumer<List<String>, DataConsumer> _consumeImpactPathsSupplierInner1 = (paths, consumer) -> {
      BiConsumer componentConsumer = (BiConsumer<String, DataConsumer>) (path, innerConsumer) -> {
         innerConsumer.consume((ScalarDataType)this._consumeImpactPathsType.getComponentType(), path);
      };
      consumer.consume(this._consumeImpactPathsType, paths, componentConsumer);
   };
   private BiConsumer<DataproductModifications, DataConsumer> _consumeImpactPathsSupplier = (modifications, consumer) -> {
      this._consumeImpactPathsSupplierInner1.accept(modifications.getConsumeImpactPaths(), consumer);
   };
   /**
    * FieldMeta arguments are, in order: record-level writer, builder-level reader, value-level
    * writer, value-level reader, data type, name, and a final empty Optional. The lambdas are
    * declared above, so they are already assigned here; declaring a meta above its lambdas would
    * hand null to Optional.of, which throws during construction.
    */
   public FieldMeta editTypeMeta = new FieldMeta<>(Optional.of(this._editTypeSupplier), Optional.of(this._editTypeConsumer), Optional.of(this._editTypeSupplierInner1), Optional.of(this._editTypeConsumerInner1), this._editTypeType, "EditType", Optional.empty());
   public FieldMeta changeCategoryMeta = new FieldMeta<>(Optional.of(this._changeCategorySupplier), Optional.of(this._changeCategoryConsumer), Optional.of(this._changeCategorySupplierInner1), Optional.of(this._changeCategoryConsumerInner1), this._changeCategoryType, "ChangeCategory", Optional.empty());
   public FieldMeta beforeSnippetMeta = new FieldMeta<>(Optional.of(this._beforeSnippetSupplier), Optional.of(this._beforeSnippetConsumer), Optional.of(this._beforeSnippetSupplierInner1), Optional.of(this._beforeSnippetConsumerInner1), this._beforeSnippetType, "BeforeSnippet", Optional.empty());
   public FieldMeta afterSnippetMeta = new FieldMeta<>(Optional.of(this._afterSnippetSupplier), Optional.of(this._afterSnippetConsumer), Optional.of(this._afterSnippetSupplierInner1), Optional.of(this._afterSnippetConsumerInner1), this._afterSnippetType, "AfterSnippet", Optional.empty());
   public FieldMeta messageMeta = new FieldMeta<>(Optional.of(this._messageSupplier), Optional.of(this._messageConsumer), Optional.of(this._messageSupplierInner1), Optional.of(this._messageConsumerInner1), this._messageType, "Message", Optional.empty());
   public FieldMeta dataproductNameMeta = new FieldMeta<>(Optional.of(this._dataproductNameSupplier), Optional.of(this._dataproductNameConsumer), Optional.of(this._dataproductNameSupplierInner1), Optional.of(this._dataproductNameConsumerInner1), this._dataproductNameType, "DataproductName", Optional.empty());
   public FieldMeta publishImpactPathsMeta = new FieldMeta<>(Optional.of(this._publishImpactPathsSupplier), Optional.of(this._publishImpactPathsConsumer), Optional.of(this._publishImpactPathsSupplierInner1), Optional.of(this._publishImpactPathsConsumerInner1), this._publishImpactPathsType, "PublishImpactPaths", Optional.empty());
   public FieldMeta consumeImpactPathsMeta = new FieldMeta<>(Optional.of(this._consumeImpactPathsSupplier), Optional.of(this._consumeImpactPathsConsumer), Optional.of(this._consumeImpactPathsSupplierInner1), Optional.of(this._consumeImpactPathsConsumerInner1), this._consumeImpactPathsType, "ConsumeImpactPaths", Optional.empty());

   /**
    * fieldName must be a key of _fieldsMeta_, such as "Message"; for any other name the map
    * returns null and the chained getSupplier call throws a NullPointerException.
    */
   @Override
   public Optional<BiConsumer<DataproductModifications, DataConsumer>> getFieldSupplier(String fieldName) {
      return this._fieldsMeta_.get(fieldName).getSupplier();
   }

   /**
    * Same lookup and precondition as getFieldSupplier, returning the reader that fills a builder.
    */
   @Override
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      return this._fieldsMeta_.get(fieldName).getConsumer();
   }

   @Override
   public boolean hasBuilder() {
      return true;
   }

   @Override
   public boolean convertableToBuilder() {
      return true;
   }

   /**
    * Both builder overloads return the default implementation; unlike
    * DataproductModifications.builder(config), neither consults a custom builder factory.
    */
   @Override
   public DataproductModifications$DataproductModificationsBuilder builder() {
      return new DataproductModifications$_DataproductModificationsBuilderImpl();
   }

   @Override
   public DataproductModifications$DataproductModificationsBuilder builder(IBuilderConfig config) {
      return new DataproductModifications$_DataproductModificationsBuilderImpl(config);
   }

   /**
    * By the time init() is called here, every instance field initializer in the class has run,
    * including those declared after this constructor, so the metas and both maps are already
    * filled.
    */
   public DataproductModifications$DataproductModificationsDescriptor() {
      super.init();
   }

   /**
    * Wrapped unmodifiable, so callers of getAsserts cannot add entries; the map stays empty.
    */
   protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new DataproductModifications$DataproductModificationsDescriptor$1(this));
   // Declared after the field metas, which are read while this map is filled
   protected Map<String, FieldMeta<DataproductModifications>> _fieldsMeta_ = Collections.unmodifiableMap(new DataproductModifications$DataproductModificationsDescriptor$2(this));

   @Override
   public UdtDataType getUdtDataType() {
      return this._asUdtType_;
   }

   @Override
   public Map<String, Assert> getAsserts() {
      return this._asserts_;
   }

   @Override
   public Map<String, FieldMeta<DataproductModifications>> getAllFieldsMeta() {
      return this._fieldsMeta_;
   }

   /**
    * Returns empty, so this record offers no key type descriptor.
    */
   @Override
   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   /**
    * Maps ids back to names matching the FIELD_ID_ constants: fieldIdName(6) returns
    * "PublishImpactPaths"; any id outside 0 to 7, such as 8 or -1, throws AlfaRuntimeException
    * with the id in its message.
    */
   @Override
   public String fieldIdName(int fieldId) {
      switch(fieldId) {
      case 0:
         return "EditType";
      case 1:
         return "ChangeCategory";
      case 2:
         return "BeforeSnippet";
      case 3:
         return "AfterSnippet";
      case 4:
         return "Message";
      case 5:
         return "DataproductName";
      case 6:
         return "PublishImpactPaths";
      case 7:
         return "ConsumeImpactPaths";
      default:
         throw new AlfaRuntimeException("Unknown field id " + fieldId);
      }
   }

   @Override
   public boolean hasAbstractTypeFieldsInClosure() {
      return true;
   }

   /**
    * Returns an immutable empty set, so no descendant type names are reported.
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
    * Builds a fresh empty set on each call, so a caller that changes the returned set does not
    * affect later calls.
    */
   @Override
   public Set<ModifierType> getModifiers() {
      return new DataproductModifications$DataproductModificationsDescriptor$3(this);
   }

   /**
    * Returns the same constant string on every call.
    */
   @Override
   public String getChecksum() {
      return "55b55e0f:45dec1c1";
   }
}
