/*
 * Declares the mutable builder for ScalarDataType records. It re-declares each constraint setter
 * inherited from ScalarConstraints.ScalarConstraintsBuilder so that chained calls keep this
 * builder type. It adds the scalar-type field, and build produces a ScalarDataType.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface ScalarDataType$ScalarDataTypeBuilder extends AlfaObject,Builder,IDataType$IDataTypeBuilder,ScalarConstraints.ScalarConstraintsBuilder {
      /**
       * Each optional field has two setters, one taking an Optional and one taking the bare value.
       * Both are typed to return this builder interface, so chains such as
       * setMin(a).setMax(b).build() type-check.
       */
      @Override public   ScalarDataType$ScalarDataTypeBuilder setMin(Optional<RangeValue> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setMin(RangeValue v);
      @Override public   Optional<RangeValue> getMin();
      @Override public   ScalarDataType$ScalarDataTypeBuilder setMax(Optional<RangeValue> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setMax(RangeValue v);
      @Override public   Optional<RangeValue> getMax();
      @Override public   ScalarDataType$ScalarDataTypeBuilder setStrPattern(Optional<String> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setStrPattern(String v);
      @Override public   Optional<String> getStrPattern();
      @Override public   ScalarDataType$ScalarDataTypeBuilder setPrecision(Optional<DecimalPrecision> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setPrecision(DecimalPrecision v);
      @Override public   Optional<DecimalPrecision> getPrecision();
      @Override public   ScalarDataType$ScalarDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setExtendedAttribs(Map<String,String> v);
      @Override public   Optional<Map<String,String>> getExtendedAttribs();
      @Override public   ScalarDataType$ScalarDataTypeBuilder setTypeDefName(Optional<String> v);
      @Override public   ScalarDataType$ScalarDataTypeBuilder setTypeDefName(String v);
      @Override public   Optional<String> getTypeDefName();
      /**
       * The scalar type is the only field with no Optional overload, matching getScalarType on
       * ScalarDataType, which returns the value directly.
       */
      public   ScalarDataType$ScalarDataTypeBuilder setScalarType(ScalarType v);
      public   ScalarType getScalarType();
      @Override public   ScalarDataType build();
}
