/*
 * The concrete UdtDataType made on the default build path; it only forwards values to the base
 * class, whose equals() accepts no other class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class UdtDataType$_UdtDataTypeConcrete extends UdtDataType$_UdtDataType__Base__ implements UdtDataType {

    private UdtDataType$_UdtDataTypeConcrete() {
        super();
    }

/* package */ UdtDataType$_UdtDataTypeConcrete(Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, String fullyQualifiedName, UdtMetaType udtType, Optional<Integer> version, Optional<Map<String, IDataType>> typeArguments) {
        super(extendedAttribs, typeDefName, fullyQualifiedName, udtType, version, typeArguments);
    }
}
