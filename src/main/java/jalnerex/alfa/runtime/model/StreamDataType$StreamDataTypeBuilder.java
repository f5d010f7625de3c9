/*
 * Declares the fluent builder contract for StreamDataType. Each setter returns the builder so
 * calls can be chained, and getters read back the values set so far. ExtendedAttribs and
 * TypeDefName accept either an Optional or a bare value, and build() yields the finished
 * StreamDataType.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface StreamDataType$StreamDataTypeBuilder extends AlfaObject,
    Builder, EnclosingDataType.EnclosingDataTypeBuilder
{

    @Override()
    public StreamDataType$StreamDataTypeBuilder setExtendedAttribs(
            Optional<Map<String, String>> extendedAttribs);

    @Override()
    public StreamDataType$StreamDataTypeBuilder setExtendedAttribs(
            Map<String, String> extendedAttribs);

    @Override()
    public Optional<Map<String, String>> getExtendedAttribs();

    @Override()
    public StreamDataType$StreamDataTypeBuilder setTypeDefName(
            Optional<String> typeDefName);

    @Override()
    public StreamDataType$StreamDataTypeBuilder setTypeDefName(String typeDefName);

    @Override()
    public Optional<String> getTypeDefName();

    @Override()
    public StreamDataType$StreamDataTypeBuilder setComponentType(
            IDataType componentType);

    @Override()
    public IDataType getComponentType();

    /**
     * Narrows the inherited build() so it returns a StreamDataType.
     */
    @Override()
    public StreamDataType build();

}
