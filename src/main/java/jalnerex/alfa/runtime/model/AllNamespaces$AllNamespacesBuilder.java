/*
 * Declares the fluent builder contract for an AllNamespaces record: entries are added one at a
 * time or in bulk, read back, then turned into the record by build.
 */
package jalnerex.alfa.runtime.model;

public interface AllNamespaces$AllNamespacesBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder
{


    public AllNamespaces$AllNamespacesBuilder putNamespaces(String key, jalnerex.alfa.runtime.model.Namespace _value);
    public AllNamespaces$AllNamespacesBuilder putAllNamespaces(java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> map);
    public java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> getNamespaces();
    public AllNamespaces build();

}
