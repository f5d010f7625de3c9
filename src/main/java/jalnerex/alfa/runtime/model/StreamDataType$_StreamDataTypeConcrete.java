/*
 * Holds a built StreamDataType; all storage and behavior come from the base class, and the builder
 * calls the package-private constructor.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class StreamDataType$_StreamDataTypeConcrete extends StreamDataType$_StreamDataType__Base__ implements
    StreamDataType
{

    private StreamDataType$_StreamDataTypeConcrete() {
    }

    StreamDataType$_StreamDataTypeConcrete(
            Optional<Map<String, String>> extendedAttribs,
            Optional<String> typeDefName, IDataType componentType) {
        super(extendedAttribs, typeDefName, componentType);
    }

}
