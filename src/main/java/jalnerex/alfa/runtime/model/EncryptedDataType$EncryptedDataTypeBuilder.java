/*
 * The fluent builder contract for EncryptedDataType records: each setter returns the builder so
 * calls can be chained, the getters read back staged values, and build produces the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface EncryptedDataType$EncryptedDataTypeBuilder extends AlfaObject, Builder, EnclosingDataType.EnclosingDataTypeBuilder
{



 EncryptedDataType$EncryptedDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>>value);

 /**
  * Plain-value overloads take the bare map or string. In the implementation, a null passed here
  * becomes Optional.empty() rather than being rejected.
  */
 EncryptedDataType$EncryptedDataTypeBuilder setExtendedAttribs(Map<String, String>value);

 Optional<Map<String, String>> getExtendedAttribs();

 EncryptedDataType$EncryptedDataTypeBuilder setTypeDefName(Optional<String>value);

 EncryptedDataType$EncryptedDataTypeBuilder setTypeDefName(String value);

 Optional<String> getTypeDefName();

 EncryptedDataType$EncryptedDataTypeBuilder setComponentType(IDataType value);

 IDataType getComponentType();


    EncryptedDataType build();

}
