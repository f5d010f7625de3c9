/*
 * Holds the eleven alert values as public fields shared by the builder and the concrete class. It
 * provides getters, a lookup by field name, and hashCode, equals and toString computed over all
 * eleven fields. It also has validate(), which delegates to the enum-typed values. The builder
 * fills the fields through its setters, while the concrete class receives them through the
 * eleven-argument constructor.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;

public abstract class ValidationAlert$_ValidationAlert__Base__
{
    /**
     * The fields are public and non-final, so code holding an instance can reassign them after
     * build(). hashCode and equals then follow the new values.
     */
    public SeverityType _severity;
    public java.time.LocalDateTime _timestamp;
    public String _message;
    public java.util.Optional<String> _typeName;
    public java.util.Optional<String> _identification;
    public java.util.Optional<String> _assertName;
    public java.util.Optional<String> _fieldName;
    public java.util.Optional<ConstraintType> _violatedConstraint;
    public java.util.Optional<DataQualityType> _dataQualityCategory;
    public java.util.Optional<String> _sourceInfo;
    public java.util.Optional<String> _exceptionDetails;
    
    /**
     * Leaves every field null. The builder relies on its own constructor to fill the Optional
     * fields afterwards.
     */
    public ValidationAlert$_ValidationAlert__Base__()
    {
        
    }
    
    /**
     * Stores the references exactly as given, without null checks. Non-null values are enforced
     * only by the builder's setters.
     */
    public ValidationAlert$_ValidationAlert__Base__(SeverityType Severity, java.time.LocalDateTime Timestamp, String Message, java.util.Optional<String> TypeName, java.util.Optional<String> Identification, java.util.Optional<String> AssertName, java.util.Optional<String> FieldName, java.util.Optional<ConstraintType> ViolatedConstraint, java.util.Optional<DataQualityType> DataQualityCategory, java.util.Optional<String> SourceInfo, java.util.Optional<String> ExceptionDetails)
    {
        
        this._severity = Severity;
        this._timestamp = Timestamp;
        this._message = Message;
        this._typeName = TypeName;
        this._identification = Identification;
        this._assertName = AssertName;
        this._fieldName = FieldName;
        this._violatedConstraint = ViolatedConstraint;
        this._dataQualityCategory = DataQualityCategory;
        this._sourceInfo = SourceInfo;
        this._exceptionDetails = ExceptionDetails;
    }
    
    public SeverityType getSeverity()
    {
        return _severity;
    }
    
    public java.time.LocalDateTime getTimestamp()
    {
        return _timestamp;
    }
    
    public String getMessage()
    {
        return _message;
    }
    
    public java.util.Optional<String> getTypeName()
    {
        return _typeName;
    }
    
    public java.util.Optional<String> getIdentification()
    {
        return _identification;
    }
    
    public java.util.Optional<String> getAssertName()
    {
        return _assertName;
    }
    
    public java.util.Optional<String> getFieldName()
    {
        return _fieldName;
    }
    
    public java.util.Optional<ConstraintType> getViolatedConstraint()
    {
        return _violatedConstraint;
    }
    
    public java.util.Optional<DataQualityType> getDataQualityCategory()
    {
        return _dataQualityCategory;
    }
    
    public java.util.Optional<String> getSourceInfo()
    {
        return _sourceInfo;
    }
    
    public java.util.Optional<String> getExceptionDetails()
    {
        return _exceptionDetails;
    }
    
    /**
     * Hashes the same eleven fields that equals compares, so alerts that are equal also produce
     * the same hash.
     */
    public int hashCode()
    {
        return Objects.hash(_severity, _timestamp, _message, _typeName, _identification, _assertName, _fieldName, _violatedConstraint, _dataQualityCategory, _sourceInfo, _exceptionDetails);
    }
    
    public String toString()
    {
        // The names array and the values array are parallel: the name at index i labels the value
        // at index i. Adding a field means adding it to both arrays at the same position.
        return Utils.udtToString("jalnerex.alfa.runtime.model.asserts.ValidationAlert", new String[]{"Severity", "Timestamp", "Message", "TypeName", "Identification", "AssertName", "FieldName", "ViolatedConstraint", "DataQualityCategory", "SourceInfo", "ExceptionDetails"}, new Object[]{_severity, _timestamp, _message, _typeName, _identification, _assertName, _fieldName, _violatedConstraint, _dataQualityCategory, _sourceInfo, _exceptionDetails});
    }
    
    /**
     * Only ValidationAlert$_ValidationAlertConcrete matches as the other operand. A builder, or a
     * custom-factory result of another class, never equals anything but itself, even with
     * identical fields.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        return true;
        
        if (!(this instanceof ValidationAlert$_ValidationAlertConcrete) || !(other instanceof ValidationAlert$_ValidationAlertConcrete))
        return  false;
        
        ValidationAlert$_ValidationAlertConcrete o =
            (ValidationAlert$_ValidationAlertConcrete) other;
        return
        Objects.equals(_severity, o._severity)  && 
        Objects.equals(_timestamp, o._timestamp)  && 
        Objects.equals(_message, o._message)  && 
        Objects.equals(_typeName, o._typeName)  && 
        Objects.equals(_identification, o._identification)  && 
        Objects.equals(_assertName, o._assertName)  && 
        Objects.equals(_fieldName, o._fieldName)  && 
        Objects.equals(_violatedConstraint, o._violatedConstraint)  && 
        Objects.equals(_dataQualityCategory, o._dataQualityCategory)  && 
        Objects.equals(_sourceInfo, o._sourceInfo)  && 
        Objects.equals(_exceptionDetails, o._exceptionDetails)  ;
    }
    
    /**
     * The visitor is never called, so traversing an alert visits nothing.
     */
    public void traverse(Visitor v) {}
    
    /**
     * Alerts have no key, so this is always Optional.empty().
     */
    public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return java.util.Optional.empty(); }
    
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
    {
        return ValidationAlert$ValidationAlertDescriptor.INSTANCE;
    }
    
    public Object get(String fieldName)
    {
        // Uses the same case-sensitive field names as the builder's modify(). Optional fields come
        // back as the Optional itself, not its contents.
        switch(fieldName)
        {
            case "Severity":
                return this.getSeverity();
            case "Timestamp":
                return this.getTimestamp();
            case "Message":
                return this.getMessage();
            case "TypeName":
                return this.getTypeName();
            case "Identification":
                return this.getIdentification();
            case "AssertName":
                return this.getAssertName();
            case "FieldName":
                return this.getFieldName();
            case "ViolatedConstraint":
                return this.getViolatedConstraint();
            case "DataQualityCategory":
                return this.getDataQualityCategory();
            case "SourceInfo":
                return this.getSourceInfo();
            case "ExceptionDetails":
                return this.getExceptionDetails();
            default:
                // Unlike the builder's modify(), this exception carries no ConstraintType, only
                // the message.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }
    
    public void validate(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig)
    {
        // Severity is validated unconditionally, which assumes it is non-null, as setSeverity
        // checks. Timestamp and the String fields are not validated here.
        getSeverity().validate(builderConfig);
        // The two Optional enum fields are validated only when present, and the Optional objects
        // themselves must be non-null for isPresent() to be called.
        if (this.getViolatedConstraint().isPresent())
            getViolatedConstraint().get().validate(builderConfig);
        if (this.getDataQualityCategory().isPresent())
            getDataQualityCategory().get().validate(builderConfig);
    }
}
