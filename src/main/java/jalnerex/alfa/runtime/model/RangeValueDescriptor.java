/*
 * Describes the RangeValue union to the runtime: the name, ID and scalar type of each of its nine
 * fields, and the functions that move each field's value between binary streams and objects. For
 * every field, a reader pulls a typed value from a DataSupplier and a consumer feeds it into a
 * RangeValueBuilderImpl setter. A supplier reads the field off a built RangeValue and passes it to
 * a writer, which pushes it into a DataConsumer. These four functions, the scalar type and the
 * name are bundled in a FieldMeta per field, and name lookups go through _fieldsMeta_. Instance
 * fields are initialized from fields declared above them, so their textual order matters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.NormalizedPeriod;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

@SuppressWarnings("all")
public final class RangeValueDescriptor extends DefaultTypeDescriptor {

  /**
   * Must stay above INSTANCE: static initializers run in textual order, and INSTANCE's
   * construction builds _asUdtType_ from TYPE_NAME, which would still be null if declared later.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.RangeValue";

  /**
   * Shared descriptor returned by RangeValueBuilderImpl.descriptor() and passed to
   * Utils.enforceNoFieldSet by the builder.
   */
  public static RangeValueDescriptor INSTANCE = new RangeValueDescriptor();

  /**
   * Marks the type as a union, which matches the builder accepting one case and building one case
   * class.
   */
  private UdtDataType _asUdtType_ = 
      UdtDataType
        .builder()
        .setUdtType(UdtMetaType.unionType)
        .setFullyQualifiedName(TYPE_NAME)
        .build();

  /**
   * IDs 0 to 8 are also the builder's bit indices in __missingFields and set build's priority,
   * where a lower ID is tried first.
   */
  public static final short FIELD_ID_INTVALUE = 0;
  public static final String FIELD_INTVALUE = "intValue" ;
  public static final short FIELD_ID_LONGVALUE = 1;
  public static final String FIELD_LONGVALUE = "longValue" ;
  public static final short FIELD_ID_DOUBLEVALUE = 2;
  public static final String FIELD_DOUBLEVALUE = "doubleValue" ;
  public static final short FIELD_ID_DATEVALUE = 3;
  public static final String FIELD_DATEVALUE = "dateValue" ;
  public static final short FIELD_ID_DATETIMEVALUE = 4;
  public static final String FIELD_DATETIMEVALUE = "datetimeValue" ;
  public static final short FIELD_ID_DATETIMETZVALUE = 5;
  public static final String FIELD_DATETIMETZVALUE = "datetimetzValue" ;
  public static final short FIELD_ID_TIMEVALUE = 6;
  public static final String FIELD_TIMEVALUE = "timeValue" ;
  public static final short FIELD_ID_DURATIONVALUE = 7;
  public static final String FIELD_DURATIONVALUE = "durationValue" ;
  public static final short FIELD_ID_PERIODVALUE = 8;
  public static final String FIELD_PERIODVALUE = "periodValue" ;

  /*
    Binary supplied access
  */
  private ScalarDataType _intValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.intType)
        .build();
  /**
   * As with _intValueType above, each field's scalar type is shared by its reader, its writer and
   * its FieldMeta, so reading and writing one field use the same type.
   */
  private ScalarDataType _longValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.longType)
        .build();
  private ScalarDataType _doubleValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.doubleType)
        .build();
  private ScalarDataType _dateValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.dateType)
        .build();
  private ScalarDataType _datetimeValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.datetimeType)
        .build();
  private ScalarDataType _datetimetzValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.datetimetzType)
        .build();
  private ScalarDataType _timeValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.timeType)
        .build();
  private ScalarDataType _durationValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.durationType)
        .build();
  private ScalarDataType _periodValueType = 
      ScalarDataType
        .builder()
        .setScalarType(ScalarType.periodType)
        .build();

  // Binary field reading
  Function<DataSupplier, Integer> _intValueReader = 
      supplier -> supplier.intValue(_intValueType);
  /**
   * Chains the reader into the builder setter, so a value read from the stream goes through the
   * setter's notNull check and clears the field's missing flag.
   */
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _intValueConsumer = 
      (impl, supplier) -> impl.setIntValue(_intValueReader.apply(supplier));
  Function<DataSupplier, Long> _longValueReader = 
      supplier -> supplier.longValue(_longValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _longValueConsumer = 
      (impl, supplier) -> impl.setLongValue(_longValueReader.apply(supplier));
  Function<DataSupplier, Double> _doubleValueReader = 
      supplier -> supplier.doubleValue(_doubleValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _doubleValueConsumer = 
      (impl, supplier) -> impl.setDoubleValue(_doubleValueReader.apply(supplier));
  Function<DataSupplier, LocalDate> _dateValueReader = 
      supplier -> supplier.dateValue(_dateValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _dateValueConsumer = 
      (impl, supplier) -> impl.setDateValue(_dateValueReader.apply(supplier));
  Function<DataSupplier, LocalDateTime> _datetimeValueReader = 
      supplier -> supplier.datetimeValue(_datetimeValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _datetimeValueConsumer = 
      (impl, supplier) -> impl.setDatetimeValue(_datetimeValueReader.apply(supplier));
  Function<DataSupplier, ZonedDateTime> _datetimetzValueReader = 
      supplier -> supplier.datetimetzValue(_datetimetzValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _datetimetzValueConsumer = 
      (impl, supplier) -> impl.setDatetimetzValue(_datetimetzValueReader.apply(supplier));
  Function<DataSupplier, LocalTime> _timeValueReader = 
      supplier -> supplier.timeValue(_timeValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _timeValueConsumer = 
      (impl, supplier) -> impl.setTimeValue(_timeValueReader.apply(supplier));
  Function<DataSupplier, Duration> _durationValueReader = 
      supplier -> supplier.durationValue(_durationValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _durationValueConsumer = 
      (impl, supplier) -> impl.setDurationValue(_durationValueReader.apply(supplier));
  Function<DataSupplier, NormalizedPeriod> _periodValueReader = 
      supplier -> supplier.periodValue(_periodValueType);
  BiConsumer<RangeValueBuilderImpl, DataSupplier> _periodValueConsumer = 
      (impl, supplier) -> impl.setPeriodValue(_periodValueReader.apply(supplier));

  // Binary field writing
  BiConsumer<Integer, DataConsumer> _intValueWriter = (integer, consumer) -> consumer.consume(_intValueType, integer.intValue());
  /**
   * Reads the field through the RangeValue getter and hands it to the writer. The numeric writers
   * unbox with intValue(), longValue() or doubleValue(), so a null boxed value throws
   * NullPointerException.
   */
  private BiConsumer<RangeValue, DataConsumer> _intValueSupplier = (value, consumer) -> _intValueWriter.accept(value.getIntValue(), consumer);
  BiConsumer<Long, DataConsumer> _longValueWriter = (l, consumer) -> consumer.consume(_longValueType, l.longValue());
  private BiConsumer<RangeValue, DataConsumer> _longValueSupplier = (value, consumer) -> _longValueWriter.accept(value.getLongValue(), consumer);
  BiConsumer<Double, DataConsumer> _doubleValueWriter = (d, consumer) -> consumer.consume(_doubleValueType, d.doubleValue());
  private BiConsumer<RangeValue, DataConsumer> _doubleValueSupplier = (value, consumer) -> _doubleValueWriter.accept(value.getDoubleValue(), consumer);
  /**
   * The non-numeric writers pass the object to consume unchanged, with its field's scalar type.
   */
  BiConsumer<LocalDate, DataConsumer> _dateValueWriter = (date, consumer) -> consumer.consume(_dateValueType, date);
  private BiConsumer<RangeValue, DataConsumer> _dateValueSupplier = (value, consumer) -> _dateValueWriter.accept(value.getDateValue(), consumer);
  BiConsumer<LocalDateTime, DataConsumer> _datetimeValueWriter = (time, consumer) -> consumer.consume(_datetimeValueType, time);
  private BiConsumer<RangeValue, DataConsumer> _datetimeValueSupplier = (value, consumer) -> _datetimeValueWriter.accept(value.getDatetimeValue(), consumer);
  BiConsumer<ZonedDateTime, DataConsumer> _datetimetzValueWriter = (time, consumer) -> consumer.consume(_datetimetzValueType, time);
  private BiConsumer<RangeValue, DataConsumer> _datetimetzValueSupplier = (value, consumer) -> _datetimetzValueWriter.accept(value.getDatetimetzValue(), consumer);
  BiConsumer<LocalTime, DataConsumer> _timeValueWriter = (time, consumer) -> consumer.consume(_timeValueType, time);
  private BiConsumer<RangeValue, DataConsumer> _timeValueSupplier = (value, consumer) -> _timeValueWriter.accept(value.getTimeValue(), consumer);
  BiConsumer<Duration, DataConsumer> _durationValueWriter = (duration, consumer) -> consumer.consume(_durationValueType, duration);
  private BiConsumer<RangeValue, DataConsumer> _durationValueSupplier = (value, consumer) -> _durationValueWriter.accept(value.getDurationValue(), consumer);
  BiConsumer<NormalizedPeriod, DataConsumer> _periodValueWriter = (period, consumer) -> consumer.consume(_periodValueType, period);
  private BiConsumer<RangeValue, DataConsumer> _periodValueSupplier = (value, consumer) -> _periodValueWriter.accept(value.getPeriodValue(), consumer);

  @Override
  public Optional<BiConsumer<RangeValue, DataConsumer>> getFieldSupplier(String name) {
    // Looks up the field's FieldMeta by name and returns the supplier it was built with, which
    // here is always present.
    return _fieldsMeta_.get(name).getSupplier();
  }

  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
    // Returns the consumer stored in the field's FieldMeta, which is always present for these nine
    // fields.
    return _fieldsMeta_.get(name).getConsumer();
  }

  /**
   * Each FieldMeta must stay below the lambdas it wraps: Optional.of throws NullPointerException
   * on null, and an instance field declared further down is still null when these initializers
   * run.
   */
  public FieldMeta intValueMeta = 
      new FieldMeta<>(
        Optional.of(_intValueSupplier), 
        Optional.of(_intValueConsumer), 
        Optional.of(_intValueWriter), 
        Optional.of(_intValueReader), 
        _intValueType, 
        FIELD_INTVALUE, 
        Optional.empty());
  public FieldMeta longValueMeta = 
      new FieldMeta<>(
        Optional.of(_longValueSupplier), 
        Optional.of(_longValueConsumer), 
        Optional.of(_longValueWriter), 
        Optional.of(_longValueReader), 
        _longValueType, 
        FIELD_LONGVALUE, 
        Optional.empty());
  public FieldMeta doubleValueMeta = 
      new FieldMeta<>(
        Optional.of(_doubleValueSupplier), 
        Optional.of(_doubleValueConsumer), 
        Optional.of(_doubleValueWriter), 
        Optional.of(_doubleValueReader), 
        _doubleValueType, 
        FIELD_DOUBLEVALUE, 
        Optional.empty());
  public FieldMeta dateValueMeta = 
      new FieldMeta<>(
        Optional.of(_dateValueSupplier), 
        Optional.of(_dateValueConsumer), 
        Optional.of(_dateValueWriter), 
        Optional.of(_dateValueReader), 
        _dateValueType, 
        FIELD_DATEVALUE, 
        Optional.empty());
  public FieldMeta datetimeValueMeta = 
      new FieldMeta<>(
        Optional.of(_datetimeValueSupplier), 
        Optional.of(_datetimeValueConsumer), 
        Optional.of(_datetimeValueWriter), 
        Optional.of(_datetimeValueReader), 
        _datetimeValueType, 
        FIELD_DATETIMEVALUE, 
        Optional.empty());
  public FieldMeta datetimetzValueMeta = 
      new FieldMeta<>(
        Optional.of(_datetimetzValueSupplier), 
        Optional.of(_datetimetzValueConsumer), 
        Optional.of(_datetimetzValueWriter), 
        Optional.of(_datetimetzValueReader), 
        _datetimetzValueType, 
        FIELD_DATETIMETZVALUE, 
        Optional.empty());
  public FieldMeta timeValueMeta = 
      new FieldMeta<>(
        Optional.of(_timeValueSupplier), 
        Optional.of(_timeValueConsumer), 
        Optional.of(_timeValueWriter), 
        Optional.of(_timeValueReader), 
        _timeValueType, 
        FIELD_TIMEVALUE, 
        Optional.empty());
  public FieldMeta durationValueMeta = 
      new FieldMeta<>(
        Optional.of(_durationValueSupplier), 
        Optional.of(_durationValueConsumer), 
        Optional.of(_durationValueWriter), 
        Optional.of(_durationValueReader), 
        _durationValueType, 
        FIELD_DURATIONVALUE, 
        Optional.empty());
  public FieldMeta periodValueMeta = 
      new FieldMeta<>(
        Optional.of(_periodValueSupplier), 
        Optional.of(_periodValueConsumer), 
        Optional.of(_periodValueWriter), 
        Optional.of(_periodValueReader), 
        _periodValueType, 
        FIELD_PERIODVALUE, 
        Optional.empty());

  @Override
  public boolean hasBuilder() {
    // A builder is always available, from builder() or builder(config).
    return true;
  }

  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  @Override
  public RangeValue$RangeValueBuilder builder() {
    // Uses the no-argument RangeValueBuilderImpl constructor, so the builder takes
    // BuilderConfig.getInstance().
    return new RangeValueBuilderImpl();
  }

  @Override
  public RangeValue$RangeValueBuilder builder(IBuilderConfig config) {
    return new RangeValueBuilderImpl(config);
  }

  public RangeValueDescriptor() {
    // Java runs every instance field initializer after the implicit super() and before this body,
    // so all fields, including _fieldsMeta_ and _asserts_, are set when init runs.
    super.init();
  }

  // Field IDs and meta info
  protected Map<String, Assert> _asserts_ =  Collections.unmodifiableMap(new RangeValueRangeValueDescriptorClosure(this));
  protected Map<String, FieldMeta<RangeValue>> _fieldsMeta_ =  Collections.unmodifiableMap(new RangeValueRangeValueDescriptorClosure2(this));

  public UdtDataType getUdtDataType() {
    // Returns the union marker built once per descriptor instance.
    return _asUdtType_;
  }

  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  public Map<String, FieldMeta<RangeValue>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }

  public Optional<TypeDescriptor> getEntityKeyModel() {
    // Empty, because this type declares no entity key.
    return Optional.empty();
  }

  public String fieldIdName(final int fieldId) {
    // The inverse of the FIELD_ID_* constants. For example, 5 returns "datetimetzValue", and any
    // ID outside 0 to 8 falls through to the exception.
    switch (fieldId) {
      case FIELD_ID_INTVALUE : return FIELD_INTVALUE ;
      case FIELD_ID_LONGVALUE : return FIELD_LONGVALUE ;
      case FIELD_ID_DOUBLEVALUE : return FIELD_DOUBLEVALUE ;
      case FIELD_ID_DATEVALUE : return FIELD_DATEVALUE ;
      case FIELD_ID_DATETIMEVALUE : return FIELD_DATETIMEVALUE ;
      case FIELD_ID_DATETIMETZVALUE : return FIELD_DATETIMETZVALUE ;
      case FIELD_ID_TIMEVALUE : return FIELD_TIMEVALUE ;
      case FIELD_ID_DURATIONVALUE : return FIELD_DURATIONVALUE ;
      case FIELD_ID_PERIODVALUE : return FIELD_PERIODVALUE ;
    }

    throw new AlfaRuntimeException("Unknown field id " + fieldId);
  }

  public boolean hasAbstractTypeFieldsInClosure() {
    // False, because all nine fields have concrete scalar types.
    return false;
  }

  public Set<String> getImmediateDescendants() {
    // Empty, because no other type is recorded as descending from this one.
    return Collections.emptySet();
  }

  public Optional<Map<String, Expression>> getAnnotations() {
    // Empty, because no annotations are recorded for this type.
    return Optional.empty();
  }

  public Set<ModifierType> getModifiers() {
    // Builds a new closure set, bound to this descriptor, on each call.
    return new RangeValueRangeValueDescriptorClosure3(this);
  }

  public String getChecksum() {
    // Returns a fixed string that is the same for every instance.
    return "4896a1e:";
  }
}
