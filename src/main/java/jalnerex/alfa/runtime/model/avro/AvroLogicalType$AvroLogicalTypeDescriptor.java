/*
 * Describes the AvroLogicalType record to the runtime through two fields with ids 0 and 1: type,
 * holding an AvroPrimitiveEnums constant, and logicalType, holding an AvroLogicalEnums constant.
 * For each field, a reader lambda pulls the enum from a DataSupplier, and a wrapper stores it on
 * an AvroLogicalType$_AvroLogicalTypeBuilderImpl. A writer lambda takes the value from an
 * AvroLogicalType getter and passes it to a DataConsumer. FieldMeta bundles these four lambdas per
 * field, and getFieldSupplier and getFieldConsumer find them by name through _fieldsMeta_.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroLogicalType$AvroLogicalTypeDescriptor extends DefaultTypeDescriptor {
   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroLogicalType";
   /**
    * Declared after TYPE_NAME so that _asUdtType_ is built with the name already set; static
    * fields initialize in textual order.
    */
   public static AvroLogicalType$AvroLogicalTypeDescriptor INSTANCE = new AvroLogicalType$AvroLogicalTypeDescriptor();
   private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
   public static final short FIELD_ID_TYPE = 0;
   public static final String FIELD_TYPE = "type";
   public static final short FIELD_ID_LOGICALTYPE = 1;
   public static final String FIELD_LOGICALTYPE = "logicalType";
   /**
    * These enum UDT types are what objectValue and consume receive for each field, and what
    * FieldMeta records as the field's type.
    */
   private UdtDataType _typeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroPrimitiveEnums").setUdtType(UdtMetaType.enumType).build();
   private UdtDataType _logicalTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.avro.AvroLogicalEnums").setUdtType(UdtMetaType.enumType).build();

   /**
    * If the supplier returns any other class for _typeType, this cast throws ClassCastException.
    */
   Function<DataSupplier, AvroPrimitiveEnums> _typeConsumerInner1 = (ds) -> {
      return (AvroPrimitiveEnums) ds.objectValue(_typeType);
   };
   BiConsumer<AvroLogicalType$_AvroLogicalTypeBuilderImpl, DataSupplier> _typeConsumer = (b, val) -> {
      b.setType(_typeConsumerInner1.apply(val));
   };

   /**
    * Same read-and-cast pattern as for type, here against the AvroLogicalEnums type.
    */
   Function<DataSupplier, AvroLogicalEnums> _logicalTypeConsumerInner1 = (ds) -> {
      return (AvroLogicalEnums) ds.objectValue(_logicalTypeType);
   };
   BiConsumer<AvroLogicalType$_AvroLogicalTypeBuilderImpl, DataSupplier> _logicalTypeConsumer = (b, val) -> {
      b.setLogicalType(_logicalTypeConsumerInner1.apply(val));
   };
   /**
    * Writer side of type: the enum from getType is passed to the consumer with _typeType, so
    * reading and writing use the same type.
    */
   BiConsumer<AvroPrimitiveEnums, DataConsumer> _typeSupplierInner1 = (t, dc) -> {
      dc.consume(_typeType, t);
   };
   private BiConsumer<AvroLogicalType, DataConsumer> _typeSupplier = (p, dc) -> {
      _typeSupplierInner1.accept(p.getType(), dc);
   };

   BiConsumer<AvroLogicalEnums, DataConsumer> _logicalTypeSupplierInner1 = (t, dc) -> {
      dc.consume(_logicalTypeType, t);
   };
   private BiConsumer<AvroLogicalType, DataConsumer> _logicalTypeSupplier = (p, dc) -> {
      _logicalTypeSupplierInner1.accept(p.getLogicalType(), dc);
   };
   /**
    * Must stay below the lambdas it wraps, because an initializer cannot read an instance field
    * declared later; slots three and four read or write the bare enum without an AvroLogicalType
    * or a builder.
    */
   public FieldMeta<AvroLogicalType> typeMeta = new FieldMeta<>(Optional.of(_typeSupplier), Optional.of(_typeConsumer), Optional.of(_typeSupplierInner1), Optional.of(_typeConsumerInner1), _typeType, FIELD_TYPE, Optional.empty());
   public FieldMeta<AvroLogicalType> logicalTypeMeta = new FieldMeta<>(Optional.of(_logicalTypeSupplier), Optional.of(_logicalTypeConsumer), Optional.of(_logicalTypeSupplierInner1), Optional.of(_logicalTypeConsumerInner1), _logicalTypeType, FIELD_LOGICALTYPE, Optional.empty());
   /**
    * Each closure is given this during field initialization, so it sees both FieldMeta fields
    * above.
    */
   protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new AvroLogicalTypeAvroLogicalTypeDescriptorClosure(this));
   protected Map<String, FieldMeta<AvroLogicalType>> _fieldsMeta_ = Collections.unmodifiableMap(new AvroLogicalTypeAvroLogicalTypeDescriptorClosure2(this));

   @Override
   public Optional<BiConsumer<AvroLogicalType, DataConsumer>> getFieldSupplier(final String fieldName) {
      // fieldName must be a key of _fieldsMeta_; the raw Optional cast fits the stored lambda to
      // the declared return type.
      return (Optional) _fieldsMeta_.get(fieldName).getSupplier();
   }

   @Override
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(final String fieldName) {
      // The returned consumer treats its Builder argument as
      // AvroLogicalType$_AvroLogicalTypeBuilderImpl, such as one from builder(); any other Builder
      // class throws ClassCastException.
      return (Optional) _fieldsMeta_.get(fieldName).getConsumer();
   }

   public boolean hasBuilder() {
      return true;
   }

   public boolean convertableToBuilder() {
      return true;
   }

   public AvroLogicalType$AvroLogicalTypeBuilder builder() {
      return new AvroLogicalType$_AvroLogicalTypeBuilderImpl();
   }

   public AvroLogicalType$AvroLogicalTypeBuilder builder(IBuilderConfig config) {
      return new AvroLogicalType$_AvroLogicalTypeBuilderImpl(config);
   }

   public UdtDataType getUdtDataType() {
      return _asUdtType_;
   }

   /**
    * By the time super.init() runs, every field initializer above has finished, including both
    * closure maps.
    */
   public AvroLogicalType$AvroLogicalTypeDescriptor() {
      super.init();
   }

   @Override
   public Map<String, Assert> getAsserts() {
      return _asserts_;
   }

   public Map<String, FieldMeta<AvroLogicalType>> getAllFieldsMeta() {
      return _fieldsMeta_;
   }

   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   @Override
   public String fieldIdName(int id) {
      // fieldIdName(0) returns "type" and 1 returns "logicalType"; anything else, even 2, throws
      // AlfaRuntimeException.
      switch (id) {
         case 0:
            return FIELD_TYPE;
         case 1:
            return FIELD_LOGICALTYPE;
         default:
            throw new AlfaRuntimeException("Unknown field id " + id);
      }
   }

   @Override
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
      // A new closure set is built on each call.
      return new AvroLogicalTypeAvroLogicalTypeDescriptorClosure3(this);
   }

   public String getChecksum() {
      return "1f357d73:";
   }
}
