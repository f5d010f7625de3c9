/*
 * Describes a twelve-field entity type to a generic runtime. For each field it builds a data-type
 * object, a reader and a writer. The reader pulls the value from a DataSupplier and hands it to a
 * builder setter; the writer takes the value from a ValidationReport getter and pushes it into a
 * DataConsumer. Each field's type, reader and writer, plus their inner value-level halves, are
 * packed into a FieldMeta and stored in a name-keyed map that backs lookups by field name, while
 * fieldIdName maps numeric ids to the same names. Instance fields depend on one another, so their
 * declaration order is also their construction order, and the constructor calls super.init() only
 * after all of them are set.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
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

/**
 * Every instance holds its own set of type objects, lambdas and maps, so each call to the public
 * constructor builds the whole set again; INSTANCE is a ready-made shared one.
 */
@SuppressWarnings("all")
public final class ValidationReport$ValidationReportDescriptor extends DefaultTypeDescriptor {
    /**
     * Static initializers run in declaration order, so this name is assigned before INSTANCE below
     * is constructed. The instance field _asUdtType_ reads it, and moving INSTANCE above this line
     * would make that read see null, since the field is not a compile-time constant.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.asserts.ValidationReport";

    /**
     * Created during class loading; its constructor runs every instance initializer below and then
     * super.init().
     */
    public static ValidationReport$ValidationReportDescriptor INSTANCE = new ValidationReport$ValidationReportDescriptor();

    /**
     * This type is marked as an entity, while the element type of the Alerts list further down is
     * marked as a record; getUdtDataType returns this one object.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.entityType)
        .setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Ids 0 to 11 follow the field declaration order and must stay in step with the literal names
     * in the fieldIdName switch, which does not read these constants; for example id 9 pairs with
     * TotalErrors in both places.
     */
    public static final short FIELD_ID_TIMESTAMP  = 0;
    /**
     * The names, not the ids, are the keys of _fieldsMeta_ and so are what getFieldSupplier and
     * getFieldConsumer expect; matching is exact and case-sensitive, so "alerts" finds nothing.
     */
    public static final String FIELD_TIMESTAMP  = "Timestamp";
    public static final short FIELD_ID_SOURCESYSTEM  = 1;
    public static final String FIELD_SOURCESYSTEM  = "SourceSystem";
    public static final short FIELD_ID_SOURCESUBSYSTEM  = 2;
    public static final String FIELD_SOURCESUBSYSTEM  = "SourceSubsystem";
    public static final short FIELD_ID_SOURCEFEED  = 3;
    public static final String FIELD_SOURCEFEED  = "SourceFeed";
    public static final short FIELD_ID_SOURCESUBFEED  = 4;
    public static final String FIELD_SOURCESUBFEED  = "SourceSubfeed";
    public static final short FIELD_ID_SOURCEINFO  = 5;
    public static final String FIELD_SOURCEINFO  = "SourceInfo";
    public static final short FIELD_ID_DATAFORMAT  = 6;
    public static final String FIELD_DATAFORMAT  = "DataFormat";
    public static final short FIELD_ID_DATAFORMATINFO  = 7;
    public static final String FIELD_DATAFORMATINFO  = "DataFormatInfo";
    public static final short FIELD_ID_TOTALRECORDS  = 8;
    public static final String FIELD_TOTALRECORDS  = "TotalRecords";
    public static final short FIELD_ID_TOTALERRORS  = 9;
    public static final String FIELD_TOTALERRORS  = "TotalErrors";
    public static final short FIELD_ID_TOTALWARNINGS  = 10;
    public static final String FIELD_TOTALWARNINGS  = "TotalWarnings";
    public static final short FIELD_ID_ALERTS  = 11;
    public static final String FIELD_ALERTS  = "Alerts";

    /**
     * Timestamp is a plain datetime scalar with no optional wrapper, so its reader and writer pass
     * a LocalDateTime directly.
     */
    private ScalarDataType _timestampType =
        ScalarDataType.builder()
            .setScalarType(ScalarType.datetimeType)
            .build();
    /**
     * Each of the six source and format fields is an optional wrapping a string scalar. The
     * readers and writers later cast getComponentType() back to ScalarDataType, which holds only
     * because the component is built as one here.
     */
    private OptionalDataType _sourceSystemType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _sourceSubsystemType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _sourceFeedType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _sourceSubfeedType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _sourceInfoType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _dataFormatType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    private OptionalDataType _dataFormatInfoType =
        OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder()
                .setScalarType(ScalarType.stringType)
                .build())
            .build();
    /**
     * The three counters are long scalars with no optional wrapper; they are read as Long and
     * unboxed when written.
     */
    private ScalarDataType _totalRecordsType =
        ScalarDataType.builder()
            .setScalarType(ScalarType.longType)
            .build();
    private ScalarDataType _totalErrorsType =
        ScalarDataType.builder()
            .setScalarType(ScalarType.longType)
            .build();
    private ScalarDataType _totalWarningsType =
        ScalarDataType.builder()
            .setScalarType(ScalarType.longType)
            .build();
    /**
     * A list whose elements are a record type named by its full name; the element reader and
     * writer cast getComponentType() to UdtDataType, which relies on the component being built as
     * one here.
     */
    private ListDataType _alertsType =
        ListDataType.builder()
            .setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.asserts.ValidationAlert")
                .setUdtType(UdtMetaType.recordType)
                .build())
            .build();

    /**
     * Each field has a value-level reader (Inner1) that only pulls the value from the supplier
     * using the field's type, and a builder-level reader that passes that value to the matching
     * builder setter; the FieldMeta entries carry both.
     */
    Function<DataSupplier, LocalDateTime> _timestampConsumerInner1 = (c) ->
        ( (DataSupplier)c).datetimeValue(_timestampType);
    /**
     * The inner reader's result goes to setTimestamp as is; nothing here checks or converts it.
     */
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _timestampConsumer =
        (builder, consumer) ->   builder.setTimestamp(
            _timestampConsumerInner1.apply(consumer));

    /**
     * optionalValue gets the optional type plus a nested function for the wrapped value, which
     * reads a string with the component scalar type; the builder receives an Optional<String>.
     */
    Function<DataSupplier, Optional<String>> _sourceSystemConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_sourceSystemType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _sourceSystemType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _sourceSystemConsumer =
        (builder, consumer) ->   builder.setSourceSystem(
            _sourceSystemConsumerInner1.apply(consumer));

    /**
     * Same shape as SourceSystem, differing only in the type object and setter; the
     * optional-string readers through DataFormatInfo all follow it.
     */
    Function<DataSupplier, Optional<String>> _sourceSubsystemConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_sourceSubsystemType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _sourceSubsystemType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _sourceSubsystemConsumer =
        (builder, consumer) ->   builder.setSourceSubsystem(
            _sourceSubsystemConsumerInner1.apply(consumer));

    Function<DataSupplier, Optional<String>> _sourceFeedConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_sourceFeedType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _sourceFeedType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _sourceFeedConsumer =
        (builder, consumer) ->   builder.setSourceFeed(
            _sourceFeedConsumerInner1.apply(consumer));

    Function<DataSupplier, Optional<String>> _sourceSubfeedConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_sourceSubfeedType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _sourceSubfeedType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _sourceSubfeedConsumer =
        (builder, consumer) ->   builder.setSourceSubfeed(
            _sourceSubfeedConsumerInner1.apply(consumer));

    Function<DataSupplier, Optional<String>> _sourceInfoConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_sourceInfoType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _sourceInfoType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _sourceInfoConsumer =
        (builder, consumer) ->   builder.setSourceInfo(
            _sourceInfoConsumerInner1.apply(consumer));

    Function<DataSupplier, Optional<String>> _dataFormatConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_dataFormatType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _dataFormatType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _dataFormatConsumer =
        (builder, consumer) ->   builder.setDataFormat(
            _dataFormatConsumerInner1.apply(consumer));

    Function<DataSupplier, Optional<String>> _dataFormatInfoConsumerInner1 = (c) ->
        ( (DataSupplier)c).optionalValue(_dataFormatInfoType, (Function<DataSupplier, String>) (c2) -> ( (DataSupplier)c2).stringValue((ScalarDataType) _dataFormatInfoType.getComponentType()));
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _dataFormatInfoConsumer =
        (builder, consumer) ->   builder.setDataFormatInfo(
            _dataFormatInfoConsumerInner1.apply(consumer));

    /**
     * Reads the counter with the long scalar type; the value arrives at setTotalRecords boxed as
     * Long.
     */
    Function<DataSupplier, Long> _totalRecordsConsumerInner1 = (c) ->
        ( (DataSupplier)c).longValue(_totalRecordsType);
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _totalRecordsConsumer =
        (builder, consumer) ->   builder.setTotalRecords(
            _totalRecordsConsumerInner1.apply(consumer));

    Function<DataSupplier, Long> _totalErrorsConsumerInner1 = (c) ->
        ( (DataSupplier)c).longValue(_totalErrorsType);
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _totalErrorsConsumer =
        (builder, consumer) ->   builder.setTotalErrors(
            _totalErrorsConsumerInner1.apply(consumer));

    Function<DataSupplier, Long> _totalWarningsConsumerInner1 = (c) ->
        ( (DataSupplier)c).longValue(_totalWarningsType);
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _totalWarningsConsumer =
        (builder, consumer) ->   builder.setTotalWarnings(
            _totalWarningsConsumerInner1.apply(consumer));

    /**
     * listValue is given the list type and a per-element function. Each element is read with
     * objectValue using the record component type and then cast to ValidationAlert, so an object
     * of any other class fails with ClassCastException.
     */
    Function<DataSupplier, List<ValidationAlert>> _alertsConsumerInner1 = (c) ->
        ( (DataSupplier)c).listValue(_alertsType, (Function<DataSupplier, ValidationAlert>) (c2) -> (ValidationAlert) ( (DataSupplier)c2).objectValue((UdtDataType) _alertsType.getComponentType()));
    /**
     * Unlike every other field, the value goes to addAllAlerts rather than a set method.
     */
    BiConsumer<ValidationReport$_ValidationReportBuilderImpl, DataSupplier> _alertsConsumer =
        (builder, consumer) ->   builder.addAllAlerts(
            _alertsConsumerInner1.apply(consumer));

    /**
     * Writers mirror the readers. The inner one takes a field value and hands it to the
     * DataConsumer with the field's type, and the outer one first pulls the value from a
     * ValidationReport getter.
     */
    BiConsumer<LocalDateTime, DataConsumer> _timestampSupplierInner1 = (s, c) ->
        ( (DataConsumer)c).consume(_timestampType, s);
    /**
     * Reads the timestamp from the report and delegates to the inner writer; the FieldMeta stores
     * both so callers can work at either the report level or the value level.
     */
    private BiConsumer<ValidationReport, DataConsumer> _timestampSupplier =
            (s,c) -> {
                _timestampSupplierInner1.accept(s.getTimestamp(), c);
            };
    /**
     * The optional and a nested writer go to consume together; the nested writer handles the
     * wrapped string with the component scalar type.
     */
    BiConsumer<Optional<String>, DataConsumer> _sourceSystemSupplierInner1 = (s, c) ->
        c.consume(_sourceSystemType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _sourceSystemType.getComponentType(), s2));
    /**
     * Fetches the Optional from the report and passes it unchanged to the inner writer above.
     */
    private BiConsumer<ValidationReport, DataConsumer> _sourceSystemSupplier =
            (s,c) -> {
                _sourceSystemSupplierInner1.accept(s.getSourceSystem(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _sourceSubsystemSupplierInner1 = (s, c) ->
        c.consume(_sourceSubsystemType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _sourceSubsystemType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _sourceSubsystemSupplier =
            (s,c) -> {
                _sourceSubsystemSupplierInner1.accept(s.getSourceSubsystem(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _sourceFeedSupplierInner1 = (s, c) ->
        c.consume(_sourceFeedType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _sourceFeedType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _sourceFeedSupplier =
            (s,c) -> {
                _sourceFeedSupplierInner1.accept(s.getSourceFeed(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _sourceSubfeedSupplierInner1 = (s, c) ->
        c.consume(_sourceSubfeedType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _sourceSubfeedType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _sourceSubfeedSupplier =
            (s,c) -> {
                _sourceSubfeedSupplierInner1.accept(s.getSourceSubfeed(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _sourceInfoSupplierInner1 = (s, c) ->
        c.consume(_sourceInfoType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _sourceInfoType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _sourceInfoSupplier =
            (s,c) -> {
                _sourceInfoSupplierInner1.accept(s.getSourceInfo(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _dataFormatSupplierInner1 = (s, c) ->
        c.consume(_dataFormatType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _dataFormatType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _dataFormatSupplier =
            (s,c) -> {
                _dataFormatSupplierInner1.accept(s.getDataFormat(), c);
            };
    BiConsumer<Optional<String>, DataConsumer> _dataFormatInfoSupplierInner1 = (s, c) ->
        c.consume(_dataFormatInfoType, s,
            (BiConsumer<String, DataConsumer>) (s2, c2) -> c2.consume((ScalarDataType) _dataFormatInfoType.getComponentType(), s2));
    private BiConsumer<ValidationReport, DataConsumer> _dataFormatInfoSupplier =
            (s,c) -> {
                _dataFormatInfoSupplierInner1.accept(s.getDataFormatInfo(), c);
            };
    /**
     * The Long is unboxed with longValue() before consume, so a null counter fails here with
     * NullPointerException instead of being written.
     */
    BiConsumer<Long, DataConsumer> _totalRecordsSupplierInner1 = (s, c) ->
        ( (DataConsumer)c).consume(_totalRecordsType, s.longValue());
    private BiConsumer<ValidationReport, DataConsumer> _totalRecordsSupplier =
            (s,c) -> {
                _totalRecordsSupplierInner1.accept(s.getTotalRecords(), c);
            };
    BiConsumer<Long, DataConsumer> _totalErrorsSupplierInner1 = (s, c) ->
        ( (DataConsumer)c).consume(_totalErrorsType, s.longValue());
    private BiConsumer<ValidationReport, DataConsumer> _totalErrorsSupplier =
            (s,c) -> {
                _totalErrorsSupplierInner1.accept(s.getTotalErrors(), c);
            };
    BiConsumer<Long, DataConsumer> _totalWarningsSupplierInner1 = (s, c) ->
        ( (DataConsumer)c).consume(_totalWarningsType, s.longValue());
    private BiConsumer<ValidationReport, DataConsumer> _totalWarningsSupplier =
            (s,c) -> {
                _totalWarningsSupplierInner1.accept(s.getTotalWarnings(), c);
            };
    /**
     * Passes the whole list along with a per-element writer that sends each ValidationAlert with
     * the record component type.
     */
    BiConsumer<List<ValidationAlert>, DataConsumer> _alertsSupplierInner1 = (s, c) ->
        c.consume(_alertsType, s,
            (BiConsumer<ValidationAlert, DataConsumer>) (s2, c2) -> c2.consume((UdtDataType) _alertsType.getComponentType(), s2));
    /**
     * Reads the list from the report and delegates to the inner writer; the list is not copied or
     * filtered here.
     */
    private BiConsumer<ValidationReport, DataConsumer> _alertsSupplier =
            (s,c) -> {
                _alertsSupplierInner1.accept(s.getAlerts(), c);
            };

    /**
     * Looks the name up in _fieldsMeta_. An unknown name gives null from the map, and calling
     * getSupplier on that throws NullPointerException, so callers must pass one of the twelve
     * FIELD_ names.
     */
    public Optional<BiConsumer<ValidationReport, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier but returns the builder-level reader; an unknown name fails
     * the same way.
     */
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }

    /**
     * Instance fields initialize top to bottom, so every lambda and type object this entry
     * captures is declared above and already set. Moving a FieldMeta above its lambdas would pass
     * null to Optional.of, which throws NullPointerException. The last constructor argument is
     * Optional.empty() for all twelve fields.
     */
    public FieldMeta timestampMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_timestampSupplier),
            Optional.of(_timestampConsumer),
            Optional.of(_timestampSupplierInner1),
                Optional.of(_timestampConsumerInner1),
            _timestampType,
            FIELD_TIMESTAMP,
            Optional.empty()
                    );
    public FieldMeta sourceSystemMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_sourceSystemSupplier),
            Optional.of(_sourceSystemConsumer),
            Optional.of(_sourceSystemSupplierInner1),
                Optional.of(_sourceSystemConsumerInner1),
            _sourceSystemType,
            FIELD_SOURCESYSTEM,
            Optional.empty()
                    );
    public FieldMeta sourceSubsystemMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_sourceSubsystemSupplier),
            Optional.of(_sourceSubsystemConsumer),
            Optional.of(_sourceSubsystemSupplierInner1),
                Optional.of(_sourceSubsystemConsumerInner1),
            _sourceSubsystemType,
            FIELD_SOURCESUBSYSTEM,
            Optional.empty()
                    );
    public FieldMeta sourceFeedMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_sourceFeedSupplier),
            Optional.of(_sourceFeedConsumer),
            Optional.of(_sourceFeedSupplierInner1),
                Optional.of(_sourceFeedConsumerInner1),
            _sourceFeedType,
            FIELD_SOURCEFEED,
            Optional.empty()
                    );
    public FieldMeta sourceSubfeedMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_sourceSubfeedSupplier),
            Optional.of(_sourceSubfeedConsumer),
            Optional.of(_sourceSubfeedSupplierInner1),
                Optional.of(_sourceSubfeedConsumerInner1),
            _sourceSubfeedType,
            FIELD_SOURCESUBFEED,
            Optional.empty()
                    );
    public FieldMeta sourceInfoMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_sourceInfoSupplier),
            Optional.of(_sourceInfoConsumer),
            Optional.of(_sourceInfoSupplierInner1),
                Optional.of(_sourceInfoConsumerInner1),
            _sourceInfoType,
            FIELD_SOURCEINFO,
            Optional.empty()
                    );
    public FieldMeta dataFormatMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_dataFormatSupplier),
            Optional.of(_dataFormatConsumer),
            Optional.of(_dataFormatSupplierInner1),
                Optional.of(_dataFormatConsumerInner1),
            _dataFormatType,
            FIELD_DATAFORMAT,
            Optional.empty()
                    );
    public FieldMeta dataFormatInfoMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_dataFormatInfoSupplier),
            Optional.of(_dataFormatInfoConsumer),
            Optional.of(_dataFormatInfoSupplierInner1),
                Optional.of(_dataFormatInfoConsumerInner1),
            _dataFormatInfoType,
            FIELD_DATAFORMATINFO,
            Optional.empty()
                    );
    public FieldMeta totalRecordsMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_totalRecordsSupplier),
            Optional.of(_totalRecordsConsumer),
            Optional.of(_totalRecordsSupplierInner1),
                Optional.of(_totalRecordsConsumerInner1),
            _totalRecordsType,
            FIELD_TOTALRECORDS,
            Optional.empty()
                    );
    public FieldMeta totalErrorsMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_totalErrorsSupplier),
            Optional.of(_totalErrorsConsumer),
            Optional.of(_totalErrorsSupplierInner1),
                Optional.of(_totalErrorsConsumerInner1),
            _totalErrorsType,
            FIELD_TOTALERRORS,
            Optional.empty()
                    );
    public FieldMeta totalWarningsMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_totalWarningsSupplier),
            Optional.of(_totalWarningsConsumer),
            Optional.of(_totalWarningsSupplierInner1),
                Optional.of(_totalWarningsConsumerInner1),
            _totalWarningsType,
            FIELD_TOTALWARNINGS,
            Optional.empty()
                    );
    /**
     * The only entry whose type is a list; its readers and writers work per element through the
     * nested functions above.
     */
    public FieldMeta alertsMeta =
            new FieldMeta<ValidationReport>(
            Optional.of(_alertsSupplier),
            Optional.of(_alertsConsumer),
            Optional.of(_alertsSupplierInner1),
                Optional.of(_alertsConsumerInner1),
            _alertsType,
            FIELD_ALERTS,
            Optional.empty()
                    );

    /**
     * Both flags are constant true for this type, matching the two builder factory methods below.
     */
    public boolean hasBuilder() {
        return true;
    }
    public boolean convertableToBuilder() { return true; };

    /**
     * Returns a new builder impl on each call, so no builder is shared between callers.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public jalnerex.alfa.runtime.model.asserts.ValidationReport$ValidationReportBuilder builder() {
        return new ValidationReport$_ValidationReportBuilderImpl();
    }

    /**
     * Same as builder(), except the given config is passed to the builder impl's constructor.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    public jalnerex.alfa.runtime.model.asserts.ValidationReport$ValidationReportBuilder builder(IBuilderConfig aliasConfig) {
        return new ValidationReport$_ValidationReportBuilderImpl(aliasConfig);
    }

    /**
     * Java runs the superclass constructor, then every instance field initializer in this class,
     * and only then this body. As a result, super.init() sees the finished type objects, FieldMeta
     * entries and maps through any overridden getter it calls.
     */
    public ValidationReport$ValidationReportDescriptor() {
        super.init();
    }

    /**
     * No asserts are defined for this type; the map is empty and wrapped read-only, so callers of
     * getAsserts cannot add to it.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(
        new HashMap<String, Assert>() {{
        }});

    /**
     * Declared after all twelve FieldMeta fields so they are already assigned when the initializer
     * block puts them; declaring it earlier would store nulls. The read-only wrapper stops callers
     * of getAllFieldsMeta from changing the entries.
     */
    protected Map<String, FieldMeta<ValidationReport>> _fieldsMeta_ = Collections.unmodifiableMap(
        new HashMap<String, FieldMeta<ValidationReport>>() {{
            // Keys are the FIELD_ names, so a repeated name would silently replace an earlier
            // entry; the twelve names here are distinct, giving twelve entries.
            put(FIELD_TIMESTAMP, timestampMeta);
            put(FIELD_SOURCESYSTEM, sourceSystemMeta);
            put(FIELD_SOURCESUBSYSTEM, sourceSubsystemMeta);
            put(FIELD_SOURCEFEED, sourceFeedMeta);
            put(FIELD_SOURCESUBFEED, sourceSubfeedMeta);
            put(FIELD_SOURCEINFO, sourceInfoMeta);
            put(FIELD_DATAFORMAT, dataFormatMeta);
            put(FIELD_DATAFORMATINFO, dataFormatInfoMeta);
            put(FIELD_TOTALRECORDS, totalRecordsMeta);
            put(FIELD_TOTALERRORS, totalErrorsMeta);
            put(FIELD_TOTALWARNINGS, totalWarningsMeta);
            put(FIELD_ALERTS, alertsMeta);
    }});

    /**
     * Returns the one entity-type object built when this instance was created, not a new one per
     * call.
     */
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Returns the same read-only map that backs getFieldSupplier and getFieldConsumer.
     */
    public Map<String, FieldMeta<ValidationReport>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Returns the shared descriptor of the entity's key type rather than building a new one.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.of(ValidationReportKey.ValidationReportKeyDescriptor.INSTANCE);
    }

    /**
     * Maps ids 0 to 11 back to field names using literal strings. For example, fieldIdName(11)
     * gives "Alerts", while fieldIdName(12) or fieldIdName(-1) reaches the default branch.
     */
    public String fieldIdName(int id)
    {
        switch(id) {
            case 0:
                return "Timestamp";
            case 1:
                return "SourceSystem";
            case 2:
                return "SourceSubsystem";
            case 3:
                return "SourceFeed";
            case 4:
                return "SourceSubfeed";
            case 5:
                return "SourceInfo";
            case 6:
                return "DataFormat";
            case 7:
                return "DataFormatInfo";
            case 8:
                return "TotalRecords";
            case 9:
                return "TotalErrors";
            case 10:
                return "TotalWarnings";
            case 11:
                return "Alerts";
            default:
                // Any id outside 0 to 11 is rejected with an exception that carries the id, rather
                // than returning null.
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    /**
     * Constant false for this type; nothing is computed from the field types at run time.
     */
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * No descendant types are listed; Collections.emptySet() is immutable, so adding to the result
     * throws UnsupportedOperationException.
     */
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * A new map is built on each call, so a caller's changes never show up in later calls.
     */
    public Optional<Map<String, Expression>> getAnnotations() {
        // Wraps this descriptor in the closure object, so the returned Optional is present on
        // every call.
        return Optional.of(new ValidationReportValidationReportDescriptorClosure3(this));
    }

    /**
     * Returns a new, empty, mutable set on each call, built as an anonymous HashSet subclass with
     * an empty initializer block; changes a caller makes do not affect later calls.
     */
    public Set<ModifierType> getModifiers() {
        return new HashSet<ModifierType> ()
    {
        {
        }
    };
    }

    /**
     * A fixed string held in this descriptor; it is not computed from the fields at run time.
     */
    public String getChecksum() {
        return "df7b291a:579a5d0e";
    }
}
