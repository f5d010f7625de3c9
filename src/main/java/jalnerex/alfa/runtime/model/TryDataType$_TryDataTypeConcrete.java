/*
 * Record class built by the builder when no custom factory is set; it adds nothing and hands all
 * three field values to the shared base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Optional;

public final class TryDataType$_TryDataTypeConcrete extends TryDataType$_TryDataType__Base__ implements TryDataType
{
    private TryDataType$_TryDataTypeConcrete() { }


     TryDataType$_TryDataTypeConcrete(
      Optional<java.util.Map<java.lang.String, java.lang.String>> extendedAttribs
    , java.util.Optional<java.lang.String> typeDefName
    , jalnerex.alfa.runtime.model.IDataType componentType
    )
    {
        super(extendedAttribs, typeDefName, componentType);

    }
}
