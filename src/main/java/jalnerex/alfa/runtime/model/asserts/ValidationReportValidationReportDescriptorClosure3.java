/*
 * Holds the validation report's type-level annotations, each value being a model expression. The
 * constructor stores a single entry, decoding its value from embedded JSON through the runtime's
 * JSON codec each time an instance is created. This is a plain HashMap, unlike the field map, so
 * iteration order is unspecified.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.Alfa;

import java.util.HashMap;

// Annotations on the type, keyed by annotation name
class ValidationReportValidationReportDescriptorClosure3 extends HashMap {

    final ValidationReport$ValidationReportDescriptor descriptor;

    ValidationReportValidationReportDescriptorClosure3(ValidationReport$ValidationReportDescriptor descriptor) {
        super();
        this.descriptor = descriptor;

        // The JSON describes an alfa.db.Table object expression with two field values. StorageMode
        // is an enum reference whose path ends in JSONB. Queryable is a set of field-name
        // identifiers listing ten of the twelve report fields: TotalErrors, SourceFeed,
        // SourceInfo, SourceSubsystem, DataFormat, Timestamp, SourceSystem, SourceSubfeed,
        // TotalWarnings and DataFormatInfo, leaving out TotalRecords and Alerts. Each $type entry
        // names the model class the codec builds for that node. These names must match the
        // field-map keys exactly, so renaming or adding a field means editing this string by hand.
        this.put( "alfa.db.Table", Alfa.jsonCodec().uncheckedFromJson("{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"ObjectExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__ObjectExpr\",\"udtName\":\"alfa.db.Table\",\"fieldValues\":{\"StorageMode\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"QualifiedIdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.UdtDataType\",\"FullyQualifiedName\":\"alfa.db.StorageMode\",\"UdtType\":\"enumType\"},\"path\":[\"alfa\",\"db\",\"StorageMode\",\"JSONB\"],\"IdentifierType\":\"EnumReference\"}},\"Queryable\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"SetExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__SetExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.SetDataType\",\"ComponentType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"}},\"expr\":[{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"TotalErrors\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"SourceFeed\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"SourceInfo\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"SourceSubsystem\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"DataFormat\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"Timestamp\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"SourceSystem\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"SourceSubfeed\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"TotalWarnings\"}},{\"$type\":\"jalnerex.alfa.runtime.model.Expression\",\"IdentifierExpr\":{\"$type\":\"jalnerex.alfa.runtime.model.Expression__IdentifierExpr\",\"ExprType\":{\"$type\":\"jalnerex.alfa.runtime.model.MetaDataType\",\"MetaType\":\"FieldName\"},\"fieldName\":\"DataFormatInfo\"}}]}}}}}"));    }
}
