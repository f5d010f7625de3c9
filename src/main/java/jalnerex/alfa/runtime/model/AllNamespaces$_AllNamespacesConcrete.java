/*
 * The concrete record class that build instantiates when no custom factory is configured, storing
 * the map through the shared base class.
 */
package jalnerex.alfa.runtime.model;

public final class AllNamespaces$_AllNamespacesConcrete extends AllNamespaces$_AllNamespaces__Base__ implements AllNamespaces
{
    private AllNamespaces$_AllNamespacesConcrete()
    {
        super();
    }

    AllNamespaces$_AllNamespacesConcrete(java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> _namespaces)
    {
        super(_namespaces);
    }
}
