/*
 * Fluent builder contract for a TryDataType record: each setter returns the builder for chaining,
 * and build turns the three fields set so far into the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface TryDataType$TryDataTypeBuilder extends AlfaObject, Builder, EnclosingDataType.EnclosingDataTypeBuilder
{
    public TryDataType$TryDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

    /**
     * The implementation wraps this with Optional.ofNullable, so passing null records the field as
     * absent.
     */
    public TryDataType$TryDataTypeBuilder setExtendedAttribs(Map<String, String> value);
    
    public Optional<Map<String, String>> getExtendedAttribs();

    public TryDataType$TryDataTypeBuilder setTypeDefName(Optional<String> typeDefName);

    public TryDataType$TryDataTypeBuilder setTypeDefName(String typeDefName);
    
    public Optional<String> getTypeDefName();

    public TryDataType$TryDataTypeBuilder setComponentType(IDataType componentType);

    public IDataType getComponentType();

    public TryDataType build();
}
