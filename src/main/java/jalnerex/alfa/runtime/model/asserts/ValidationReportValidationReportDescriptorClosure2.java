/*
 * Maps each validation report field name to the metadata object held by the descriptor, filled
 * once in the constructor.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.LinkedHashMap;

// Field name to field metadata, in declaration order
class ValidationReportValidationReportDescriptorClosure2 extends LinkedHashMap {

    final ValidationReport$ValidationReportDescriptor descriptor;

    ValidationReportValidationReportDescriptorClosure2(ValidationReport$ValidationReportDescriptor descriptor) {
        super();
        this.descriptor = descriptor;

        // LinkedHashMap keeps this insertion order for iteration. Keys are the capitalised field
        // names, so lookups must use that exact spelling. The descriptor's meta fields must
        // already be assigned when this runs, or null values are stored.
        this.put( "Timestamp", descriptor.timestampMeta );
        this.put( "SourceSystem", descriptor.sourceSystemMeta );
        this.put( "SourceSubsystem", descriptor.sourceSubsystemMeta );
        this.put( "SourceFeed", descriptor.sourceFeedMeta );
        this.put( "SourceSubfeed", descriptor.sourceSubfeedMeta );
        this.put( "SourceInfo", descriptor.sourceInfoMeta );
        this.put( "DataFormat", descriptor.dataFormatMeta );
        this.put( "DataFormatInfo", descriptor.dataFormatInfoMeta );
        this.put( "TotalRecords", descriptor.totalRecordsMeta );
        this.put( "TotalErrors", descriptor.totalErrorsMeta );
        this.put( "TotalWarnings", descriptor.totalWarningsMeta );
        this.put( "Alerts", descriptor.alertsMeta );
    }
}
