/*
 * Declares the chainable builder for the namespace documentation record: a required namespace
 * name, an optional doc text and a map of per-type docs, finished by build.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface ExternalDocForNamespace$ExternalDocForNamespaceBuilder extends AlfaObject, Builder
{
    ExternalDocForNamespace$ExternalDocForNamespaceBuilder setNamespaceName(String v);
    String getNamespaceName();

    ExternalDocForNamespace$ExternalDocForNamespaceBuilder setDoc(Optional<String> v);
    /**
     * Takes a bare string; the implementation turns null into an empty Optional instead of
     * rejecting it.
     */
    ExternalDocForNamespace$ExternalDocForNamespaceBuilder setDoc(String v);
    Optional<String> getDoc();

    ExternalDocForNamespace$ExternalDocForNamespaceBuilder putTypes(String key, ExternalDocForType v);
    ExternalDocForNamespace$ExternalDocForNamespaceBuilder putAllTypes(java.util.Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> v);
    java.util.Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> getTypes();

    ExternalDocForNamespace build();
}
