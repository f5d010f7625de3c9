/*
 * Declares the builder contract for a namespace details record. It narrows the inherited
 * extended-attribute and documentation setters so they return this builder type and calls can be
 * chained. It adds setters and getters for the qualified name and checksum and for the UDT summary
 * list, and build() yields the finished NamespaceDetails.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface NamespaceDetails$NamespaceDetailsBuilder
        extends AlfaObject, Builder, ExtendedAttribs.ExtendedAttribsBuilder, IDocumentation.IDocumentationBuilder {

    /**
     * Each inherited setting comes in an Optional form and a plain form, and both return this
     * builder for chaining.
     */
    @Override
    NamespaceDetails$NamespaceDetailsBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

    @Override
    NamespaceDetails$NamespaceDetailsBuilder setExtendedAttribs(Map<String, String> extendedAttribs);

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    NamespaceDetails$NamespaceDetailsBuilder setDoc(Optional<String> doc);

    @Override
    NamespaceDetails$NamespaceDetailsBuilder setDoc(String doc);

    @Override
    Optional<String> getDoc();

    NamespaceDetails$NamespaceDetailsBuilder setQualifiedName(String qualifiedName);

    String getQualifiedName();

    /**
     * Appends one summary; addAllUdts is the bulk form, and no plain setter exists for this list.
     */
    NamespaceDetails$NamespaceDetailsBuilder addUdts(UdtSummary udts);

    NamespaceDetails$NamespaceDetailsBuilder addAllUdts(List<UdtSummary> udts);

    List<UdtSummary> getUdts();

    NamespaceDetails$NamespaceDetailsBuilder setChecksum(String checksum);

    String getChecksum();

    @Override
    NamespaceDetails build();

}
