/*
 * Declares the mutable builder contract for UdtDataType records. Each field has a setter that
 * returns the builder for chaining and a getter that reads back the current value, and build turns
 * the collected values into a UdtDataType. Optional fields get two setters: one takes the Optional
 * itself and one takes the bare value.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public interface UdtDataType$UdtDataTypeBuilder
    extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder, jalnerex.alfa.runtime.model.IDataType$IDataTypeBuilder {
    UdtDataType$UdtDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> t);

    UdtDataType$UdtDataTypeBuilder setExtendedAttribs(Map<String, String> v);

    Optional<Map<String, String>> getExtendedAttribs();

    UdtDataType$UdtDataTypeBuilder setTypeDefName(Optional<String> t);

    UdtDataType$UdtDataTypeBuilder setTypeDefName(String v);

    Optional<String> getTypeDefName();

    UdtDataType$UdtDataTypeBuilder setFullyQualifiedName(String v);

    String getFullyQualifiedName();

    UdtDataType$UdtDataTypeBuilder setUdtType(UdtMetaType v);

    UdtMetaType getUdtType();

    UdtDataType$UdtDataTypeBuilder setVersion(Optional<Integer> t);

    /**
     * Takes a primitive int, so unlike the other bare-value setters it cannot be passed null.
     */
    UdtDataType$UdtDataTypeBuilder setVersion(int v);

    Optional<Integer> getVersion();

    UdtDataType$UdtDataTypeBuilder setTypeArguments(Optional<Map<String, IDataType>> t);

    UdtDataType$UdtDataTypeBuilder setTypeArguments(Map<String, IDataType> v);

    Optional<Map<String, IDataType>> getTypeArguments();



    jalnerex.alfa.runtime.model.UdtDataType build();
}
