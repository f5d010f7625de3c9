/*
 * Describes the AvroLogicalEnums enum to the runtime through its four constants _decimal, _date,
 * _time and _timestamp, with ids 0 to 3. Each constant is typed as a void scalar, so no constant
 * has data to read or write. Every FieldMeta therefore holds empty Optionals in all four lambda
 * slots, and the field lookup methods return empty without consulting any map. No builder is
 * offered.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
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
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public final class AvroLogicalEnums$AvroLogicalEnumsDescriptor extends DefaultTypeDescriptor {
   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.avro.AvroLogicalEnums";
   public static AvroLogicalEnums$AvroLogicalEnumsDescriptor INSTANCE = new AvroLogicalEnums$AvroLogicalEnumsDescriptor();
   private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(TYPE_NAME).build();
   public static final short FIELD_ID__DECIMAL = 0;
   public static final String FIELD__DECIMAL = "_decimal";
   public static final short FIELD_ID__DATE = 1;
   public static final String FIELD__DATE = "_date";
   public static final short FIELD_ID__TIME = 2;
   public static final String FIELD__TIME = "_time";
   public static final short FIELD_ID__TIMESTAMP = 3;
   public static final String FIELD__TIMESTAMP = "_timestamp";
   /**
    * Void is the only scalar type used here, which is why every supplier and consumer slot below
    * is empty.
    */
   private ScalarDataType __decimalType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
   private ScalarDataType __dateType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
   private ScalarDataType __timeType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
   private ScalarDataType __timestampType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();


   /**
    * With all lambda slots empty, each FieldMeta records only the void type and the constant's
    * name.
    */
   public FieldMeta<AvroLogicalEnums> _decimalMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), __decimalType, FIELD__DECIMAL, Optional.empty());
   public FieldMeta<AvroLogicalEnums> _dateMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), __dateType, FIELD__DATE, Optional.empty());
   public FieldMeta<AvroLogicalEnums> _timeMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), __timeType, FIELD__TIME, Optional.empty());
   public FieldMeta<AvroLogicalEnums> _timestampMeta = new FieldMeta<>(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), __timestampType, FIELD__TIMESTAMP, Optional.empty());
   /**
    * Each closure is given this during field initialization, so it sees the FieldMeta fields
    * above; the unmodifiable wrappers block changes through these references.
    */
   protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new AvroLogicalEnumsAvroLogicalEnumsDescriptorClosure(this));
   protected Map<String, FieldMeta<AvroLogicalEnums>> _fieldsMeta_ = Collections.unmodifiableMap(new AvroLogicalEnumsAvroLogicalEnumsDescriptorClosure2(this));

   @Override
   public Optional<Function<AvroLogicalEnums, Supplier>> getFieldSupplier(final String fieldName) {
      return Optional.empty();
   }

   @Override
   public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(final String fieldName) {
      return Optional.empty();
   }

   /**
    * hasBuilder and convertableToBuilder both report false, matching builder() and
    * builder(config), which throw UnsupportedOperationException; check these flags before asking
    * for a builder.
    */
   public boolean hasBuilder() {
      return false;
   }

   public boolean convertableToBuilder() {
      return false;
   }

   public Builder builder() {
      throw new UnsupportedOperationException();
   }

   public Builder builder(IBuilderConfig config) {
      throw new UnsupportedOperationException();
   }

   public UdtDataType getUdtDataType() {
      return _asUdtType_;
   }

   public AvroLogicalEnums$AvroLogicalEnumsDescriptor() {
      super.init();
   }

   @Override
   public Map<String, Assert> getAsserts() {
      return _asserts_;
   }

   public Map<String, FieldMeta<AvroLogicalEnums>> getAllFieldsMeta() {
      return _fieldsMeta_;
   }

   public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
   }

   @Override
   public String fieldIdName(int id) {
      // Maps ids 0 to 3 back to the constant names, so 3 gives "_timestamp"; any other id throws
      // AlfaRuntimeException.
      switch (id) {
         case 0:
            return FIELD__DECIMAL;
         case 1:
            return FIELD__DATE;
         case 2:
            return FIELD__TIME;
         case 3:
            return FIELD__TIMESTAMP;
         default:
            throw new AlfaRuntimeException("Unknown field id " + id);
      }
   }

   @Override
   public boolean hasAbstractTypeFieldsInClosure() {
      return false;
   }

   public Set<String> getImmediateDescendants() {
      // This is a shared immutable empty set, so trying to add to it throws
      // UnsupportedOperationException.
      return Collections.emptySet();
   }

   public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
   }

   public Set<ModifierType> getModifiers() {
      // A new closure set is created on each call rather than kept in a field.
      return new AvroLogicalEnumsAvroLogicalEnumsDescriptorClosure3(this);
   }

   public String getChecksum() {
      return "305d3d6c:";
   }
}
