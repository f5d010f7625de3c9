/*
 * Declares the fluent builder contract for ReferenceSpec: setters return the builder for chaining,
 * refMethod can be set either as an Optional or as a bare value, and build() produces the record.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface ReferenceSpec$ReferenceSpecBuilder extends AlfaObject, Builder
{
    ReferenceSpec$ReferenceSpecBuilder setSourceSpec(DataFrameSpec p0);
    DataFrameSpec getSourceSpec();
    ReferenceSpec$ReferenceSpecBuilder setRefMethod(Optional<ReferenceMethodType> p0);
    ReferenceSpec$ReferenceSpecBuilder setRefMethod(ReferenceMethodType p0);
    Optional<ReferenceMethodType> getRefMethod();
    ReferenceSpec build();
}
