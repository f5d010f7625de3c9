/*
 * Describes the AvroField trait to the runtime through three fields: name as a string, doc as an
 * optional string and type as an AvroType untagged union. Each field has a read path and a write
 * path. Reading takes a value from a DataSupplier through a consumer lambda and sets it on an
 * AvroField$_AvroFieldBuilderImpl. Writing takes a value from an AvroField getter and passes it
 * through a supplier lambda into a DataConsumer. FieldMeta bundles these lambdas with the field's
 * type and name, and the two lookup methods reach them by name through _fieldsMeta_.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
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

public final class AvroField$AvroFieldDescriptor extends DefaultTypeDescriptor {
   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroField";
   /**
    * Static fields initialize in textual order, so this must stay below TYPE_NAME; above it,
    * _asUdtType_ would be built while TYPE_NAME is still null.
    */
   public static AvroField$AvroFieldDescriptor INSTANCE = new AvroField$AvroFieldDescriptor();
   private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
   /**
    * The ids 0, 1 and 2 are what fieldIdName turns back into these names, so an id and its name
    * must change together.
    */
   public static final short FIELD_ID_NAME = 0;
   public static final String FIELD_NAME = "name";
   public static final short FIELD_ID_DOC = 1;
   public static final String FIELD_DOC = "doc";
   public static final short FIELD_ID_TYPE = 2;
   public static final String FIELD_TYPE = "type";
   private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
   /**
    * The doc lambdas cast getComponentType() back to ScalarDataType, which holds only because the
    * component is built here as a ScalarDataType.
    */
   private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
   private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroType").setUdtType(UdtMetaType.untaggedUnionType).build();

   /**
    * Reads name from the supplier without touching a builder; FieldMeta is given both this and the
    * builder-setting wrapper below.
    */
   Function<DataSupplier, String> _nameConsumerInner1 = (ds) -> {
      return ds.stringValue(_nameType);
   };
   BiConsumer<AvroField$_AvroFieldBuilderImpl, DataSupplier> _nameConsumer = (b, val) -> {
      b.setName(_nameConsumerInner1.apply(val));
   };

   /**
    * optionalValue receives the outer optional type plus i2, which reads the inner string; the
    * Optional<String> it returns is what setDoc receives.
    */
   Function<DataSupplier, Optional<String>> _docConsumerInner1 = (ds) -> {
      Function<DataSupplier, String> i2 = (s) -> {
         return s.stringValue((ScalarDataType) _docType.getComponentType());
      };

      return ds.optionalValue(_docType, i2);
   };
   BiConsumer<AvroField$_AvroFieldBuilderImpl, DataSupplier> _docConsumer = (b, val) -> {
      b.setDoc(_docConsumerInner1.apply(val));
   };

   /**
    * If objectValue returns anything other than an AvroType for _typeType, this cast throws
    * ClassCastException.
    */
   Function<DataSupplier, AvroType> _typeConsumerInner1 = (ds) -> {
      return (AvroType) ds.objectValue(_typeType);
   };
   BiConsumer<AvroField$_AvroFieldBuilderImpl, DataSupplier> _typeConsumer = (b, val) -> {
      b.setType(_typeConsumerInner1.apply(val));
   };
   BiConsumer<String, DataConsumer> _nameSupplierInner1 = (t, dc) -> {
      dc.consume(_nameType, t);
   };
   private BiConsumer<AvroField, DataConsumer> _nameSupplier = (p, dc) -> {
      _nameSupplierInner1.accept(p.getName(), dc);
   };

   /**
    * Mirror of the doc reader: consume gets the optional type, the Optional itself and i1, which
    * writes the inner string with the component scalar type.
    */
   BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (t, dc) -> {
      BiConsumer<String, DataConsumer> i1 = (t1, d1) -> {
         d1.consume((ScalarDataType) _docType.getComponentType(), t1);
      };
      dc.consume(_docType, t, i1);
   };
   private BiConsumer<AvroField, DataConsumer> _docSupplier = (p, dc) -> {
      _docSupplierInner1.accept(p.getDoc(), dc);
   };

   BiConsumer<AvroType, DataConsumer> _typeSupplierInner1 = (t, dc) -> {
      dc.consume(_typeType, t);
   };
   private BiConsumer<AvroField, DataConsumer> _typeSupplier = (p, dc) -> {
      _typeSupplierInner1.accept(p.getType(), dc);
   };
   /**
    * These must stay below the lambdas they wrap, because an instance initializer cannot read an
    * instance field declared after it by simple name.
    */
   public FieldMeta<AvroField> nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
   public FieldMeta<AvroField> docMeta = new FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
   public FieldMeta<AvroField> typeMeta = new FieldMeta<>(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty());
   /**
    * Each closure is given this during field initialization, so it sees every field above but not
    * those declared after it.
    */
   protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new AvroFieldAvroFieldDescriptorClosure(this));
   protected Map<String, FieldMeta<AvroField>> _fieldsMeta_ = Collections.unmodifiableMap(new AvroFieldAvroFieldDescriptorClosure2(this));

   @Override
   public Optional<BiConsumer<AvroField, DataConsumer>> getFieldSupplier(final String fieldName) {
      // fieldName must be a key of _fieldsMeta_; the raw Optional cast fits the stored lambda to
      // the declared return type.
      return (Optional) _fieldsMeta_.get(fieldName).getSupplier();
   }

   @Override
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(final String fieldName) {
      // The stored consumer treats its first argument as AvroField$_AvroFieldBuilderImpl, so the
      // Builder passed in must be that class, such as one from builder(), or the call throws
      // ClassCastException.
      return (Optional) _fieldsMeta_.get(fieldName).getConsumer();
   }

   public boolean hasBuilder() {
      return true;
   }

   public boolean convertableToBuilder() {
      return true;
   }

   public AvroField$AvroFieldBuilder builder() {
      return new AvroField$_AvroFieldBuilderImpl();
   }

   public AvroField$AvroFieldBuilder builder(IBuilderConfig config) {
      return new AvroField$_AvroFieldBuilderImpl(config);
   }

   public UdtDataType getUdtDataType() {
      return _asUdtType_;
   }

   public AvroField$AvroFieldDescriptor() {
      super.init();
   }

   @Override
   public Map<String, Assert> getAsserts() {
      return _asserts_;
   }

   public Map<String, FieldMeta<AvroField>> getAllFieldsMeta() {
      return _fieldsMeta_;
   }

   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   @Override
   public String fieldIdName(int id) {
      // Inverse of the FIELD_ID_ constants: fieldIdName(1) returns "doc", while 3 or -1 reach
      // default and throw AlfaRuntimeException.
      switch (id) {
         case 0:
            return FIELD_NAME;
         case 1:
            return FIELD_DOC;
         case 2:
            return FIELD_TYPE;
         default:
            throw new AlfaRuntimeException("Unknown field id " + id);
      }
   }

   @Override
   public boolean hasAbstractTypeFieldsInClosure() {
      return true;
   }

   public Set<String> getImmediateDescendants() {
      // A new HashSet is built on each call, so a caller may change it without affecting later
      // calls.
      return new HashSet<>(Arrays.asList(new String[]{"jalnerex.alfa.runtime.model.avro.AvroDefaultableField", "jalnerex.alfa.runtime.model.avro.AvroNonDefaultableField"}));
   }

   public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
   }

   public Set<ModifierType> getModifiers() {
      return new AvroFieldAvroFieldDescriptorClosure3(this);
   }

   public String getChecksum() {
      return "36e56fb9:6e5b4b98";
   }
}
