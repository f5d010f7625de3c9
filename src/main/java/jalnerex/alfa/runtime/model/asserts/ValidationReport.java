/*
 * Read-only view of a validation report entity, with static factories for builders and default
 * methods that turn an instance back into a builder. builder() always creates the default
 * implementation. builder(config) hands off to a custom factory in the config when one is present,
 * passing this report's descriptor; otherwise it builds the default implementation with that
 * config. toBuilder() without arguments uses the shared BuilderConfig instance.
 */
package jalnerex.alfa.runtime.model.asserts;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.Entity;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

public interface 
ValidationReport  extends Entity {

    LocalDateTime getTimestamp();
    
    Optional<String> getSourceSystem();
    
    Optional<String> getSourceSubsystem();
    
    Optional<String> getSourceFeed();
    
    Optional<String> getSourceSubfeed();
    
    Optional<String> getSourceInfo();
    
    Optional<String> getDataFormat();
    
    Optional<String> getDataFormatInfo();
    
    long getTotalRecords();
    
    long getTotalErrors();
    
    long getTotalWarnings();
    
    List<ValidationAlert> getAlerts();
    
    @Override
    Optional<ValidationReportKey> get$key();
    
    public static ValidationReport$ValidationReportBuilder builder() {
        return new ValidationReport$_ValidationReportBuilderImpl();
    }
    
    public static ValidationReport$ValidationReportBuilder builder(IBuilderConfig config) {
    
        // A custom factory takes precedence, and the cast requires it to return a report builder
        // for this descriptor, or a ClassCastException is thrown here.
        if ( config.getCustomBuilderFactory().isPresent()) {
            return (ValidationReport$ValidationReportBuilder)((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, ValidationReport$ValidationReportDescriptor.INSTANCE);
        } else {
            return new ValidationReport$_ValidationReportBuilderImpl (config) ; 
        }
    }
    
    default public <B extends Builder> B toBuilder(IBuilderConfig config) {
        // B is inferred at the call site, so assigning to an unsuitable builder type fails with a
        // cast error there, not inside this method.
        return AlfaUtils.toBuilder(config, this);
    }

    default public <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
}
