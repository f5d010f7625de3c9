/*
 * Declares the fluent builder contract for OptionalDataType. Each setter returns the builder so
 * calls can be chained, and build() turns the collected ExtendedAttribs, TypeDefName and
 * ComponentType values into an OptionalDataType.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface OptionalDataType$OptionalDataTypeBuilder extends AlfaObject, Builder, EnclosingDataType.EnclosingDataTypeBuilder {
    /**
     * The two optional fields each have a pair of setters: one takes an Optional and one takes the
     * bare value.
     */
    @Override
    OptionalDataType$OptionalDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);
    @Override
    OptionalDataType$OptionalDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs);
    @Override
    Optional<Map<String, String>> getExtendedAttribs();
    @Override
    OptionalDataType$OptionalDataTypeBuilder setTypeDefName(Optional<String> typeDefName);
    @Override
    OptionalDataType$OptionalDataTypeBuilder setTypeDefName(String typeDefName);
    @Override
    Optional<String> getTypeDefName();
    
    @Override
    OptionalDataType$OptionalDataTypeBuilder setComponentType(IDataType componentType);
    @Override
    IDataType getComponentType();
    @Override
    OptionalDataType build();
}
