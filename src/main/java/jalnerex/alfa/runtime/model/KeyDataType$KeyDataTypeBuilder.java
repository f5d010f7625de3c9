/*
 * Declares the chaining builder contract for KeyDataType. Each optional field has one setter
 * taking an Optional and one taking a bare value. ComponentType has a single setter. Every setter
 * returns the builder, so calls can be chained until build produces the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface KeyDataType$KeyDataTypeBuilder extends AlfaObject, Builder, EnclosingDataType.EnclosingDataTypeBuilder {

    KeyDataType$KeyDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

    KeyDataType$KeyDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs);

    Optional<Map<String, String>> getExtendedAttribs();

    KeyDataType$KeyDataTypeBuilder setTypeDefName(Optional<String> typeDefName);

    KeyDataType$KeyDataTypeBuilder setTypeDefName(String typeDefName);

    Optional<String> getTypeDefName();

    KeyDataType$KeyDataTypeBuilder setComponentType(IDataType componentType);

    IDataType getComponentType();

    KeyDataType build();
}
