/*
 * Collects the eleven values of a validation alert through chained setters and turns them into a
 * ValidationAlert. Each setter writes the matching field inherited from the base class and clears
 * that field's bit in __missingFields. The constructor starts with every bit set, then fills the
 * eight Optional fields with empty values, so only Severity, Timestamp and Message stay flagged
 * until their setters run. build() checks the flags, creates the object through a configured
 * custom factory or the concrete class, and validates it when the config asks for that. modify()
 * routes updates by field name to the same setters.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.time.LocalDateTime;
import java.util.BitSet;
import java.util.Optional;

final public class ValidationAlert$_ValidationAlertBuilderImpl extends ValidationAlert$_ValidationAlert__Base__
        implements
        ValidationAlert$ValidationAlertBuilder
{
    /**
     * Supplied once at construction and read on every build() to decide between a custom factory
     * and the concrete class, and whether to validate.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i set means field i has not been assigned yet. Indexes follow the setters: Severity 0,
     * Timestamp 1, Message 2, TypeName 3, and so on through ExceptionDetails 10.
     */
    private BitSet __missingFields;

    ValidationAlert$_ValidationAlertBuilderImpl()
    {
        // Falls back to the shared config returned by BuilderConfig.getInstance().
        this(BuilderConfig.getInstance());
    }

    ValidationAlert$_ValidationAlertBuilderImpl(IBuilderConfig __builderConfig)
    {
        this.__builderConfig = __builderConfig;
        this.__missingFields = new BitSet(11);
        // set(0, 11) marks bits 0 to 10, one for each of the eleven fields, as missing.
        this.__missingFields.set(0, 11);
        // Optional fields default to empty and go through their setters so their flags clear.
        // After the constructor only bits 0, 1 and 2 (Severity, Timestamp, Message) remain set.
        setTypeName((java.util.Optional<String>) java.util.Optional.<String>empty());
        setIdentification((java.util.Optional<String>) java.util.Optional.<String>empty());
        setAssertName((java.util.Optional<String>) java.util.Optional.<String>empty());
        setFieldName((java.util.Optional<String>) java.util.Optional.<String>empty());
        setViolatedConstraint((java.util.Optional<ConstraintType>) java.util.Optional.<ConstraintType>empty());
        setDataQualityCategory((java.util.Optional<DataQualityType>) java.util.Optional.<DataQualityType>empty());
        setSourceInfo((java.util.Optional<String>) java.util.Optional.<String>empty());
        setExceptionDetails((java.util.Optional<String>) java.util.Optional.<String>empty());
    }
    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }
    
    public TypeDescriptor descriptor()
    {
        return ValidationAlert$ValidationAlertDescriptor.INSTANCE;
    }
    
    public ValidationAlert$ValidationAlertBuilder setSeverity(SeverityType Severity)
    {
        // The value is checked by AlfaUtils.notNull before the field is written or its flag is
        // cleared.
        AlfaUtils.notNull("Severity", Severity);
        _severity = Severity;
        this.clearMissingFlag((short) 0);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setTimestamp(java.time.LocalDateTime Timestamp)
    {
        AlfaUtils.notNull("Timestamp", Timestamp);
        _timestamp = Timestamp;
        this.clearMissingFlag((short) 1);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setMessage(String Message)
    {
        AlfaUtils.notNull("Message", Message);
        _message = Message;
        this.clearMissingFlag((short) 2);
        return this;
    }
    
    /**
     * This overload takes the Optional as given and requires the Optional itself to be non-null.
     * An empty Optional still counts as set.
     */
    public ValidationAlert$ValidationAlertBuilder setTypeName(java.util.Optional<String> TypeName)
    {
        AlfaUtils.notNull("TypeName", TypeName);
        _typeName = TypeName;
        this.clearMissingFlag((short) 3);
        return this;
    }
    
    /**
     * Optional.ofNullable turns a null argument into Optional.empty(), so passing null here still
     * clears flag 3 instead of failing the notNull check.
     */
    public ValidationAlert$ValidationAlertBuilder setTypeName(String TypeName)
    {
        _typeName = java.util.Optional.ofNullable(TypeName);
        this.clearMissingFlag((short) 3);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setIdentification(java.util.Optional<String> Identification)
    {
        AlfaUtils.notNull("Identification", Identification);
        _identification = Identification;
        this.clearMissingFlag((short) 4);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setIdentification(String Identification)
    {
        _identification = java.util.Optional.ofNullable(Identification);
        this.clearMissingFlag((short) 4);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setAssertName(java.util.Optional<String> AssertName)
    {
        AlfaUtils.notNull("AssertName", AssertName);
        _assertName = AssertName;
        this.clearMissingFlag((short) 5);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setAssertName(String AssertName)
    {
        _assertName = java.util.Optional.ofNullable(AssertName);
        this.clearMissingFlag((short) 5);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setFieldName(java.util.Optional<String> FieldName)
    {
        AlfaUtils.notNull("FieldName", FieldName);
        _fieldName = FieldName;
        this.clearMissingFlag((short) 6);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setFieldName(String FieldName)
    {
        _fieldName = java.util.Optional.ofNullable(FieldName);
        this.clearMissingFlag((short) 6);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setViolatedConstraint(java.util.Optional<ConstraintType> ViolatedConstraint)
    {
        AlfaUtils.notNull("ViolatedConstraint", ViolatedConstraint);
        _violatedConstraint = ViolatedConstraint;
        this.clearMissingFlag((short) 7);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setViolatedConstraint(ConstraintType ViolatedConstraint)
    {
        _violatedConstraint = java.util.Optional.ofNullable(ViolatedConstraint);
        this.clearMissingFlag((short) 7);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setDataQualityCategory(java.util.Optional<DataQualityType> DataQualityCategory)
    {
        AlfaUtils.notNull("DataQualityCategory", DataQualityCategory);
        _dataQualityCategory = DataQualityCategory;
        this.clearMissingFlag((short) 8);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setDataQualityCategory(DataQualityType DataQualityCategory)
    {
        _dataQualityCategory = java.util.Optional.ofNullable(DataQualityCategory);
        this.clearMissingFlag((short) 8);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setSourceInfo(java.util.Optional<String> SourceInfo)
    {
        AlfaUtils.notNull("SourceInfo", SourceInfo);
        _sourceInfo = SourceInfo;
        this.clearMissingFlag((short) 9);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setSourceInfo(String SourceInfo)
    {
        _sourceInfo = java.util.Optional.ofNullable(SourceInfo);
        this.clearMissingFlag((short) 9);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setExceptionDetails(java.util.Optional<String> ExceptionDetails)
    {
        AlfaUtils.notNull("ExceptionDetails", ExceptionDetails);
        _exceptionDetails = ExceptionDetails;
        this.clearMissingFlag((short) 10);
        return this;
    }
    
    public ValidationAlert$ValidationAlertBuilder setExceptionDetails(String ExceptionDetails)
    {
        _exceptionDetails = java.util.Optional.ofNullable(ExceptionDetails);
        this.clearMissingFlag((short) 10);
        return this;
    }
    
    /**
     * Each value is cast to the parameter type of its setter. The raw Optional casts pick the
     * Optional overloads, so a bare String for TypeName fails with ClassCastException. Names are
     * matched case-sensitively.
     */
    public void modify(String fieldName, Object value) {
        switch (fieldName) {
            case "Severity":
                setSeverity((SeverityType) value);
                break;
            case "Timestamp":
                setTimestamp((LocalDateTime) value);
                break;
            case "Message":
                setMessage((String) value);
                break;
            case "TypeName":
                setTypeName((Optional) value);
                break;
            case "Identification":
                setIdentification((Optional) value);
                break;
            case "AssertName":
                setAssertName((Optional) value);
                break;
            case "FieldName":
                setFieldName((Optional) value);
                break;
            case "ViolatedConstraint":
                setViolatedConstraint((Optional) value);
                break;
            case "DataQualityCategory":
                setDataQualityCategory((Optional) value);
                break;
            case "SourceInfo":
                setSourceInfo((Optional) value);
                break;
            case "ExceptionDetails":
                setExceptionDetails((Optional) value);
                break;
            default:
                // An unrecognised name throws AlfaRuntimeException tagged with
                // ConstraintType.UnknownField, and no field is changed.
                throw new AlfaRuntimeException(ConstraintType.UnknownField,
                    "Attempt to set unknown field " + fieldName);
        }
    }
    
    public ValidationAlert build()
    {
        // The missing-field bits and the field count 11 go to Utils.assertMandatoryFieldsSet
        // before any object is created. For example, a builder whose Message was never set still
        // has bit 2 set at this point.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 11, ValidationAlert$ValidationAlertDescriptor.INSTANCE);
        ValidationAlert tmp = null;
        // When a custom factory is configured, it receives the config, the descriptor and the
        // eleven values in the same order as the concrete constructor, and its result is cast to
        // ValidationAlert.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
                tmp = (ValidationAlert) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(),
                    _severity,
                    _timestamp,
                    _message,
                    _typeName,
                    _identification,
                    _assertName,
                    _fieldName,
                    _violatedConstraint,
                    _dataQualityCategory,
                    _sourceInfo,
                    _exceptionDetails);
        } else {
            // Without a factory, the concrete class is built from the current field values. The
            // builder can keep being changed and built again, because the new object holds its own
            // references to those values.
            tmp = new ValidationAlert$_ValidationAlertConcrete(_severity, _timestamp, _message, _typeName, _identification, _assertName, _fieldName, _violatedConstraint, _dataQualityCategory, _sourceInfo, _exceptionDetails);
        }
        
        // Validation runs only when the config enables it. Otherwise an alert with, for example,
        // an invalid Severity is returned unchecked.
        if (builderConfig().shouldValidateOnBuild())
        {
            tmp.validate(builderConfig());
        }
        
        return tmp;
    }
    
    /**
     * Clearing an already-cleared bit has no effect, so calling a setter again is harmless.
     */
    private void clearMissingFlag(short pos)
    {
        this.__missingFields.clear(pos);
    }
    
    /**
     * The builder reports the same type name and field layout as a built alert, so the two print
     * alike.
     */
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.asserts.ValidationAlert", new String[]{"Severity", "Timestamp", "Message", "TypeName", "Identification", "AssertName", "FieldName", "ViolatedConstraint", "DataQualityCategory", "SourceInfo", "ExceptionDetails"}, new Object[]{_severity, _timestamp, _message, _typeName, _identification, _assertName, _fieldName, _violatedConstraint, _dataQualityCategory, _sourceInfo, _exceptionDetails});
    }
    
}
