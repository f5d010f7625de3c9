/*
 * Collects the values for a ValidationReport one setter at a time and turns them into an immutable
 * report in build. A twelve-bit set records which fields are still unassigned: every setter clears
 * its field's bit, the constructor clears the seven optional ones by setting them empty, and build
 * hands the bits to Utils.assertMandatoryFieldsSet before creating anything. The report comes from
 * a custom builder factory when the config supplies one, or from the concrete class otherwise, and
 * is validated afterwards only if the config asks for it. The entity key is set apart from the
 * fields and is not tracked in the bit set.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Optional;

/**
 * Mutable builder; a bit set tracks the fields not yet assigned.
 */
public final class ValidationReport$_ValidationReportBuilderImpl extends ValidationReport$_ValidationReport__Base__ implements ValidationReport$ValidationReportBuilder {

    /**
     * Fixed for the builder's lifetime and consulted again in build for the factory, the list
     * copying and validation.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    /**
     * Defaults to BuilderConfig.getInstance(), so that config's factory and validation settings
     * apply to this builder.
     */
    ValidationReport$_ValidationReportBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    ValidationReport$_ValidationReportBuilderImpl(IBuilderConfig cc) {
        __builderConfig = cc;
        // One bit per field, set while the field is unassigned; build() refuses a mandatory one still set.
        __missingFields = new BitSet(12);
        // Bits 0 to 11 all start set; timestamp, the three totals and alerts get no default below,
        // so their bits remain set until their setters run.
        __missingFields.set(0, 12);
        // Optional fields start empty, which counts as assigned.
        setSourceSystem(Optional.empty());
        setSourceSubsystem(Optional.empty());
        setSourceFeed(Optional.empty());
        setSourceSubfeed(Optional.empty());
        setSourceInfo(Optional.empty());
        setDataFormat(Optional.empty());
        setDataFormatInfo(Optional.empty());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return ValidationReport$ValidationReportDescriptor.INSTANCE;
    }

    /**
     * Each setter stores the value and clears the bit for its field id; calling it again just
     * overwrites the value, as the bit is already clear.
     */
    public ValidationReport$ValidationReportBuilder setTimestamp(java.time.LocalDateTime v) {
        AlfaUtils.notNull("Timestamp", v);
        _timestamp = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_TIMESTAMP);
        return this;
    }

    /**
     * The Optional overloads pass the argument to AlfaUtils.notNull before storing it, so
     * Optional.empty() is the way to mark the field absent.
     */
    public ValidationReport$ValidationReportBuilder setSourceSystem(Optional<String> v) {
        AlfaUtils.notNull("SourceSystem", v);
        _sourceSystem = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESYSTEM);
        return this;
    }

    /**
     * The String overloads skip the null check and wrap through Optional.ofNullable:
     * setSourceSystem((String) null) stores Optional.empty() and still counts the field as set.
     */
    public ValidationReport$ValidationReportBuilder setSourceSystem(String v) {
        _sourceSystem = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESYSTEM);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceSubsystem(Optional<String> v) {
        AlfaUtils.notNull("SourceSubsystem", v);
        _sourceSubsystem = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESUBSYSTEM);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceSubsystem(String v) {
        _sourceSubsystem = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESUBSYSTEM);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceFeed(Optional<String> v) {
        AlfaUtils.notNull("SourceFeed", v);
        _sourceFeed = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCEFEED);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceFeed(String v) {
        _sourceFeed = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCEFEED);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceSubfeed(Optional<String> v) {
        AlfaUtils.notNull("SourceSubfeed", v);
        _sourceSubfeed = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESUBFEED);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceSubfeed(String v) {
        _sourceSubfeed = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCESUBFEED);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceInfo(Optional<String> v) {
        AlfaUtils.notNull("SourceInfo", v);
        _sourceInfo = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCEINFO);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setSourceInfo(String v) {
        _sourceInfo = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_SOURCEINFO);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setDataFormat(Optional<String> v) {
        AlfaUtils.notNull("DataFormat", v);
        _dataFormat = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_DATAFORMAT);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setDataFormat(String v) {
        _dataFormat = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_DATAFORMAT);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setDataFormatInfo(Optional<String> v) {
        AlfaUtils.notNull("DataFormatInfo", v);
        _dataFormatInfo = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_DATAFORMATINFO);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setDataFormatInfo(String v) {
        _dataFormatInfo = Optional.ofNullable(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_DATAFORMATINFO);
        return this;
    }

    /**
     * The totals are primitive longs, so any value, including zero or a negative one, is stored,
     * and 0 counts as assigned once this is called.
     */
    public ValidationReport$ValidationReportBuilder setTotalRecords(long v) {
        AlfaUtils.notNull("TotalRecords", v);
        _totalRecords = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_TOTALRECORDS);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setTotalErrors(long v) {
        AlfaUtils.notNull("TotalErrors", v);
        _totalErrors = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_TOTALERRORS);
        return this;
    }

    public ValidationReport$ValidationReportBuilder setTotalWarnings(long v) {
        AlfaUtils.notNull("TotalWarnings", v);
        _totalWarnings = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_TOTALWARNINGS);
        return this;
    }

    /**
     * Only called when no list exists yet, so alerts added earlier are never discarded.
     */
    private void createAlerts() {
        _alerts = new ArrayList<>();
    }

    /**
     * Appends to whatever list _alerts holds, which after modify may be the caller's own list
     * rather than one made here.
     */
    public ValidationReport$ValidationReportBuilder addAlerts(ValidationAlert v) {
        AlfaUtils.notNull("Alerts", v);
        if (_alerts == null)
            createAlerts();
        _alerts.add(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_ALERTS);
        return this;
    }

    /**
     * Clears the alerts bit even for an empty list: addAllAlerts(List.of()) leaves zero alerts,
     * yet build treats the field as set.
     */
    public ValidationReport$ValidationReportBuilder addAllAlerts(List<ValidationAlert> v) {
        AlfaUtils.notNull("Alerts", v);
        if (_alerts == null)
            createAlerts();
        _alerts.addAll(v);
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_ALERTS);
        return this;
    }

    /**
     * Keeps the given collection itself; build() copies it.
     */
    private ValidationReport$ValidationReportBuilder setAlerts(List<ValidationAlert> v) {
        AlfaUtils.notNull("Alerts", v);
        _alerts = v;
        clearMissingFlag(ValidationReport$ValidationReportDescriptor.FIELD_ID_ALERTS);
        return this;
    }

    /**
     * The key is stored outside the bit set, so leaving it unset never counts as a missing field,
     * and the report then holds a null key.
     */
    @Override
    public ValidationReport$ValidationReportBuilder set$key(ValidationReportKey v) {
        AlfaUtils.notNull("$key", v);
        _$key = v;
        return this;
    }

    @Override
    public void modify(String fieldName, Object val) {
        switch (fieldName) {
            case ValidationReport$ValidationReportDescriptor.FIELD_TIMESTAMP:
                setTimestamp((java.time.LocalDateTime) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESYSTEM:
                setSourceSystem((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBSYSTEM:
                setSourceSubsystem((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCEFEED:
                setSourceFeed((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBFEED:
                setSourceSubfeed((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_SOURCEINFO:
                setSourceInfo((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMAT:
                setDataFormat((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMATINFO:
                setDataFormatInfo((Optional<String>) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALRECORDS:
                setTotalRecords((Long) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALERRORS:
                setTotalErrors((Long) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_TOTALWARNINGS:
                setTotalWarnings((Long) val);
                break;
            case ValidationReport$ValidationReportDescriptor.FIELD_ALERTS:
                // Goes through the private setAlerts, which replaces any alerts already added
                // instead of appending to them.
                setAlerts((List<ValidationAlert>) val);
                break;
            default:
                // Unlike get in the base class, this error carries ConstraintType.UnknownField.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public ValidationReport build() {
        // Checked before either construction path, passing the bit set with its size 12, which
        // must match the range set in the constructor.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 12, ValidationReport$ValidationReportDescriptor.INSTANCE);

        ValidationReport obj;
        // A custom factory receives the values as an Object array in field order with the key
        // last, the same order the concrete constructor takes. Both paths pass alerts through
        // VectorCloner.immutableList rather than the builder's own list.
        if (builderConfig().getCustomBuilderFactory().isPresent())
            obj = (ValidationReport) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { _timestamp, _sourceSystem, _sourceSubsystem, _sourceFeed, _sourceSubfeed, _sourceInfo, _dataFormat, _dataFormatInfo, _totalRecords, _totalErrors, _totalWarnings, VectorCloner.immutableList(builderConfig(), ValidationReport$ValidationReportDescriptor.INSTANCE._alertsSupplierInner1, _alerts), _$key });
        else
            obj = new ValidationReport$_ValidationReportConcrete(_timestamp, _sourceSystem, _sourceSubsystem, _sourceFeed, _sourceSubfeed, _sourceInfo, _dataFormat, _dataFormatInfo, _totalRecords, _totalErrors, _totalWarnings, VectorCloner.immutableList(builderConfig(), ValidationReport$ValidationReportDescriptor.INSTANCE._alertsSupplierInner1, _alerts), _$key);

        // Validation follows construction, so it runs on the finished report, not on the builder's
        // fields.
        if (builderConfig().shouldValidateOnBuild())
            obj.validate(builderConfig());

        return obj;
    }

    /**
     * Takes the short field id from the descriptor and clears that one bit; clearing a bit that is
     * already clear has no effect.
     */
    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }

    @Override
    public String toString() {
        return Utils.udtToString(ValidationReport$ValidationReportDescriptor.TYPE_NAME, new String[] { ValidationReport$ValidationReportDescriptor.FIELD_TIMESTAMP, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESYSTEM, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBSYSTEM, ValidationReport$ValidationReportDescriptor.FIELD_SOURCEFEED, ValidationReport$ValidationReportDescriptor.FIELD_SOURCESUBFEED, ValidationReport$ValidationReportDescriptor.FIELD_SOURCEINFO, ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMAT, ValidationReport$ValidationReportDescriptor.FIELD_DATAFORMATINFO, ValidationReport$ValidationReportDescriptor.FIELD_TOTALRECORDS, ValidationReport$ValidationReportDescriptor.FIELD_TOTALERRORS, ValidationReport$ValidationReportDescriptor.FIELD_TOTALWARNINGS, ValidationReport$ValidationReportDescriptor.FIELD_ALERTS }, new Object[] { _timestamp, _sourceSystem, _sourceSubsystem, _sourceFeed, _sourceSubfeed, _sourceInfo, _dataFormat, _dataFormatInfo, _totalRecords, _totalErrors, _totalWarnings, _alerts });
    }
}
