/*
 * The default record class that build creates when no custom factory is configured; it adds only
 * constructors to the base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class EncryptedDataType$_EncryptedDataTypeConcrete  extends EncryptedDataType$_EncryptedDataType__Base__  implements EncryptedDataType {

    /**
     * Private, so instances come only through the three-value constructor below.
     */
    private EncryptedDataType$_EncryptedDataTypeConcrete() {}

    EncryptedDataType$_EncryptedDataTypeConcrete(
                Optional<Map<String, String>> extendedAttribs,
            Optional<String> typeDefName,
            IDataType componentType             ) {
                super(
                extendedAttribs,
            typeDefName,
            componentType                );
    }

}
