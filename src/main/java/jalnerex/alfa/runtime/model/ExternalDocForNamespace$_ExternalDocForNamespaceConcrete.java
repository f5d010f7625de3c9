/*
 * The immutable record class that build creates by default; all of its state and behaviour come
 * from the shared base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class ExternalDocForNamespace$_ExternalDocForNamespaceConcrete extends ExternalDocForNamespace$_ExternalDocForNamespace__Base__ implements ExternalDocForNamespace
{
    /**
     * Private, so instances come only through the three-argument constructor.
     */
    private ExternalDocForNamespace$_ExternalDocForNamespaceConcrete()
    {
    }

    ExternalDocForNamespace$_ExternalDocForNamespaceConcrete(String namespaceName, Optional<String> doc, Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> types)
    {
        super(namespaceName, doc, types);
    }


}
