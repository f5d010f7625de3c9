/*
 * Collects one case of the RangeValue union and turns it into the matching case object. Each
 * setter checks its argument, stores it in that case's slot and clears the case's bit in
 * __missingFields. get, modify and toString reach the same slots by field name. build walks the
 * bits in field-ID order and wraps the first assigned slot, with the builder's config, in that
 * case's class; it throws if no case was assigned. The bit indices are the FIELD_ID_* constants of
 * RangeValueDescriptor, so the two classes must agree on IDs 0 to 8.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.NormalizedPeriod;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

@SuppressWarnings("all")
public final class RangeValueBuilderImpl implements RangeValue$RangeValueBuilder {
  /**
   * Fixed at construction and handed to every case object that build creates.
   */
  private final IBuilderConfig __builderConfig;
  /**
   * One slot per union case; build reads only the slot whose bit is cleared, and the others keep
   * Java defaults (0, 0L, 0.0 or null).
   */
  private int _intValue;
  private long _longValue;
  private double _doubleValue;
  private LocalDate _dateValue;
  private LocalDateTime _datetimeValue;
  private ZonedDateTime _datetimetzValue;
  private LocalTime _timeValue;
  private Duration _durationValue;
  private NormalizedPeriod _periodValue;

  /**
   * A set bit i means the field with ID i has not been assigned; a cleared bit means its setter
   * has run.
   */
  private BitSet __missingFields;

  @Override
  public Object get(String name) {
    // Returns the slot whether or not it was assigned, so asking for an unset intValue gives 0
    // rather than null; an unknown name throws with ConstraintType.UnknownField.
    switch (name) {
      case RangeValueDescriptor.FIELD_INTVALUE :  return _intValue;
      case RangeValueDescriptor.FIELD_LONGVALUE :  return _longValue;
      case RangeValueDescriptor.FIELD_DOUBLEVALUE :  return _doubleValue;
      case RangeValueDescriptor.FIELD_DATEVALUE :  return _dateValue;
      case RangeValueDescriptor.FIELD_DATETIMEVALUE :  return _datetimeValue;
      case RangeValueDescriptor.FIELD_DATETIMETZVALUE :  return _datetimetzValue;
      case RangeValueDescriptor.FIELD_TIMEVALUE :  return _timeValue;
      case RangeValueDescriptor.FIELD_DURATIONVALUE :  return _durationValue;
      case RangeValueDescriptor.FIELD_PERIODVALUE :  return _periodValue;
      default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + name);
    }
  }

  RangeValueBuilderImpl() {
    // Uses the shared BuilderConfig.getInstance(), the same path RangeValueDescriptor.builder()
    // takes.
    this(BuilderConfig.getInstance());
  }

  RangeValueBuilderImpl(IBuilderConfig config) {
    __builderConfig = config;
    // set(0,9) sets bits 0 through 8, the end index being exclusive, marking all nine cases as
    // missing at the start.
    __missingFields = new BitSet(9);
    __missingFields.set(0,9);
  }

  protected IBuilderConfig builderConfig() {
    return __builderConfig;
  }

  @Override
  public TypeDescriptor descriptor() {
    return RangeValueDescriptor.INSTANCE;
  }

  public RangeValue$RangeValueBuilder setIntValue(int value) {
    // The primitive is boxed for this call; each setter follows the same order of checking,
    // storing, clearing the flag and returning this for chaining.
    AlfaUtils.notNull("IntValue", value);
    _intValue = value;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_INTVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setLongValue(long value) {
    AlfaUtils.notNull("LongValue", value);
    _longValue = value;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_LONGVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setDoubleValue(double value) {
    AlfaUtils.notNull("DoubleValue", value);
    _doubleValue = value;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_DOUBLEVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setDateValue(LocalDate date) {
    AlfaUtils.notNull("DateValue", date);
    _dateValue = date;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_DATEVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setDatetimeValue(LocalDateTime time) {
    AlfaUtils.notNull("DatetimeValue", time);
    _datetimeValue = time;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_DATETIMEVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setDatetimetzValue(ZonedDateTime time) {
    AlfaUtils.notNull("DatetimetzValue", time);
    _datetimetzValue = time;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_DATETIMETZVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setTimeValue(LocalTime time) {
    AlfaUtils.notNull("TimeValue", time);
    _timeValue = time;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_TIMEVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setDurationValue(Duration duration) {
    AlfaUtils.notNull("DurationValue", duration);
    _durationValue = duration;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_DURATIONVALUE);
    return this;
  }
  public RangeValue$RangeValueBuilder setPeriodValue(NormalizedPeriod period) {
    AlfaUtils.notNull("PeriodValue", period);
    _periodValue = period;
    clearMissingFlag(RangeValueDescriptor.FIELD_ID_PERIODVALUE);
    return this;
  }

  @Override
  public void modify(String name, Object value) {
    // Casts the Object to the case's boxed or time type; a value of another type throws
    // ClassCastException, and null for a numeric case throws NullPointerException on unboxing.
    // After the cast, the setter's rules apply.
    switch (name) {
      case RangeValueDescriptor.FIELD_INTVALUE : setIntValue((Integer)value) ;break;
      case RangeValueDescriptor.FIELD_LONGVALUE : setLongValue((Long)value) ;break;
      case RangeValueDescriptor.FIELD_DOUBLEVALUE : setDoubleValue((Double)value) ;break;
      case RangeValueDescriptor.FIELD_DATEVALUE : setDateValue((LocalDate)value) ;break;
      case RangeValueDescriptor.FIELD_DATETIMEVALUE : setDatetimeValue((LocalDateTime)value) ;break;
      case RangeValueDescriptor.FIELD_DATETIMETZVALUE : setDatetimetzValue((ZonedDateTime)value) ;break;
      case RangeValueDescriptor.FIELD_TIMEVALUE : setTimeValue((LocalTime)value) ;break;
      case RangeValueDescriptor.FIELD_DURATIONVALUE : setDurationValue((Duration)value) ;break;
      case RangeValueDescriptor.FIELD_PERIODVALUE : setPeriodValue((NormalizedPeriod)value) ;break;
      default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
    }
  }

  @Override
  public RangeValue build() {

    // Cases are tried in ID order and the first assigned one wins. For example, after only
    // setTimeValue, bits 0 to 5 are still set and bit 6 is clear, so the result is a
    // RangeValue$CasetimeValue.
    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_INTVALUE)) {
      return new RangeValue$CaseintValue(__builderConfig, _intValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_LONGVALUE)) {
      return new RangeValue$CaselongValue(__builderConfig, _longValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_DOUBLEVALUE)) {
      return new RangeValue$CasedoubleValue(__builderConfig, _doubleValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_DATEVALUE)) {
      return new RangeValue$CasedateValue(__builderConfig, _dateValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_DATETIMEVALUE)) {
      return new RangeValue$CasedatetimeValue(__builderConfig, _datetimeValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_DATETIMETZVALUE)) {
      return new RangeValue$CasedatetimetzValue(__builderConfig, _datetimetzValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_TIMEVALUE)) {
      return new RangeValue$CasetimeValue(__builderConfig, _timeValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_DURATIONVALUE)) {
      return new RangeValue$CasedurationValue(__builderConfig, _durationValue);
    }

    if (!__missingFields.get(RangeValueDescriptor.FIELD_ID_PERIODVALUE)) {
      return new RangeValue$CaseperiodValue(__builderConfig, _periodValue);
    }
  
    // Reached only when all nine bits are still set, that is, when no setter or modify call ran.
    throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
  }

  private void clearMissingFlag(short flagIndex) {
    // Called before the clear, so Utils.enforceNoFieldSet sees the bits as they stood before this
    // assignment, with 9 as the field count.
    Utils.enforceNoFieldSet(__missingFields, RangeValueDescriptor.INSTANCE, 9, flagIndex);
    __missingFields.clear(flagIndex);
  }

  @Override
  public String toString() {
    // Lists all nine fields, including unassigned slots that still hold their defaults.
    return Utils.udtToString(
    "jalnerex.alfa.runtime.model.RangeValue",
    new String[] { RangeValueDescriptor.FIELD_INTVALUE, RangeValueDescriptor.FIELD_LONGVALUE, RangeValueDescriptor.FIELD_DOUBLEVALUE, RangeValueDescriptor.FIELD_DATEVALUE, RangeValueDescriptor.FIELD_DATETIMEVALUE, RangeValueDescriptor.FIELD_DATETIMETZVALUE, RangeValueDescriptor.FIELD_TIMEVALUE, RangeValueDescriptor.FIELD_DURATIONVALUE, RangeValueDescriptor.FIELD_PERIODVALUE },
    new Object[] { _intValue, _longValue, _doubleValue, _dateValue, _datetimeValue, _datetimetzValue, _timeValue, _durationValue, _periodValue });
  }

}
