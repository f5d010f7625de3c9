/*
 * Concrete MapDataType that build() creates when no custom factory is configured; it adds no
 * state, passes all eight values to the base constructor, and is the only class the base equals
 * accepts.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class MapDataType$_MapDataTypeConcrete extends MapDataType$_MapDataType__Base__ implements MapDataType {


    private MapDataType$_MapDataTypeConcrete() {

    }

    MapDataType$_MapDataTypeConcrete(
        Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, Optional<Integer> sizeMin, Optional<Integer> sizeMax, IDataType keyType, IDataType valueType, Optional<String> keyName, Optional<String> valueName    ) {
        super(extendedAttribs, typeDefName, sizeMin, sizeMax, keyType, valueType, keyName, valueName);
    }
}
