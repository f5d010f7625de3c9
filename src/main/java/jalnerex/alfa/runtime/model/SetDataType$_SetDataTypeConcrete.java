/*
 * Final concrete set data type that adds no state of its own; the base class holds every field and
 * behaviour, and its equality check accepts only this class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class SetDataType$_SetDataTypeConcrete extends SetDataType$_SetDataType__Base__ implements jalnerex.alfa.runtime.model.SetDataType {

    private SetDataType$_SetDataTypeConcrete() {
    }

    /**
     * Package-private, so only this package creates instances; each argument passes to the base
     * unchanged and in order.
     */
    SetDataType$_SetDataTypeConcrete(
            final Optional<Map<String, String>> ExtendedAttribs,
            final Optional<String> TypeDefName,
            final Optional<Integer> SizeMin,
            final Optional<Integer> SizeMax,
            final jalnerex.alfa.runtime.model.IDataType ComponentType
    ){
        super( ExtendedAttribs ,
                TypeDefName ,
                SizeMin ,
                SizeMax ,
                ComponentType );
    }

}
