/*
 * Final report class that forwards its thirteen arguments, the twelve fields plus the entity key,
 * to the shared base; the base's equals accepts only instances of this class, so only these
 * compare by value.
 */
package jalnerex.alfa.runtime.model.asserts;

import java.util.List;
import java.util.Optional;

/**
 * Immutable value made by the default build path.
 */
public final class ValidationReport$_ValidationReportConcrete extends ValidationReport$_ValidationReport__Base__ implements ValidationReport {

    /**
     * The no-argument form leaves every field at its default: null references and zero totals.
     */
    ValidationReport$_ValidationReportConcrete() {
    }

    ValidationReport$_ValidationReportConcrete(java.time.LocalDateTime Timestamp, Optional<String> SourceSystem, Optional<String> SourceSubsystem, Optional<String> SourceFeed, Optional<String> SourceSubfeed, Optional<String> SourceInfo, Optional<String> DataFormat, Optional<String> DataFormatInfo, long TotalRecords, long TotalErrors, long TotalWarnings, List<ValidationAlert> Alerts, ValidationReportKey $key) {
        super(Timestamp, SourceSystem, SourceSubsystem, SourceFeed, SourceSubfeed, SourceInfo, DataFormat, DataFormatInfo, TotalRecords, TotalErrors, TotalWarnings, Alerts, $key);
    }
}
