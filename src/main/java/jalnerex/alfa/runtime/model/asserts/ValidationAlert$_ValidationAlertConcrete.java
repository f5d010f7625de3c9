/*
 * Created by the builder's build() when no custom factory is configured. It adds no state and
 * passes all eleven values straight to the base constructor. It is also the only class that the
 * base equals() accepts as equal.
 */
package jalnerex.alfa.runtime.model.asserts;

final public class ValidationAlert$_ValidationAlertConcrete extends ValidationAlert$_ValidationAlert__Base__ implements ValidationAlert
{
    private ValidationAlert$_ValidationAlertConcrete()
    {
        super();
    }
    
    /**
     * Package-private, so it is reachable from classes in this package such as the builder, but
     * not from outside it.
     */
    ValidationAlert$_ValidationAlertConcrete(SeverityType Severity, java.time.LocalDateTime Timestamp, String Message, java.util.Optional<String> TypeName, java.util.Optional<String> Identification, java.util.Optional<String> AssertName, java.util.Optional<String> FieldName, java.util.Optional<ConstraintType> ViolatedConstraint, java.util.Optional<DataQualityType> DataQualityCategory, java.util.Optional<String> SourceInfo, java.util.Optional<String> ExceptionDetails)
    {
        super(Severity, Timestamp, Message, TypeName, Identification, AssertName, FieldName, ViolatedConstraint, DataQualityCategory, SourceInfo, ExceptionDetails);
    }
}
