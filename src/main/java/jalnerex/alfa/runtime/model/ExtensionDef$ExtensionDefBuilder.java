/*
 * Declares the chainable builder for an ExtensionDef: each setter or adder returns the builder
 * itself so calls can be strung together, and build() at the end produces the ExtensionDef.
 * Properties typed as Optional get two setter overloads, one taking an Optional and one taking the
 * bare value, plus a getter that returns the Optional. Properties held without Optional (name,
 * checksum, modifiers, source, allFields, localFieldNames and isSynthetic) have a single setter,
 * or add and put methods for the collection-valued ones. The getters let partly filled state be
 * read back before build() is called.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface ExtensionDef$ExtensionDefBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder {

    /**
     * Optional form of the setter; the overload below takes the same map without the wrapper.
     */
    ExtensionDef$ExtensionDefBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs);

    ExtensionDef$ExtensionDefBuilder setExtendedAttribs(Map<String,String> extendedAttribs);

    Optional<Map<String,String>> getExtendedAttribs();

    ExtensionDef$ExtensionDefBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> annotations);

    ExtensionDef$ExtensionDefBuilder setAnnotations(Map<String,Map<String,IExpression>> annotations);

    Optional<Map<String,Map<String,IExpression>>> getAnnotations();

    ExtensionDef$ExtensionDefBuilder setDoc(Optional<String> doc);

    ExtensionDef$ExtensionDefBuilder setDoc(String doc);

    Optional<String> getDoc();

    ExtensionDef$ExtensionDefBuilder setName(UdtVersionedName name);

    UdtVersionedName getName();

    ExtensionDef$ExtensionDefBuilder setChecksum(String checksum);

    String getChecksum();

    /**
     * Modifiers are built up one at a time here or in bulk with addAllModifiers, rather than
     * replaced by a setter.
     */
    ExtensionDef$ExtensionDefBuilder addModifiers(ModifierType modifier);

    ExtensionDef$ExtensionDefBuilder addAllModifiers(Set<ModifierType> modifiers);

    Set<ModifierType> getModifiers();

    ExtensionDef$ExtensionDefBuilder setSource(Union__ModelBaseNode__Source source);

    Union__ModelBaseNode__Source getSource();

    ExtensionDef$ExtensionDefBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom);

    ExtensionDef$ExtensionDefBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom);

    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    ExtensionDef$ExtensionDefBuilder setIncludes(Optional<List<UdtDataType>> includes);

    ExtensionDef$ExtensionDefBuilder setIncludes(List<UdtDataType> includes);

    Optional<List<UdtDataType>> getIncludes();

    ExtensionDef$ExtensionDefBuilder setScope(Optional<List<UdtDataType>> scope);

    ExtensionDef$ExtensionDefBuilder setScope(List<UdtDataType> scope);

    Optional<List<UdtDataType>> getScope();

    ExtensionDef$ExtensionDefBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom);

    ExtensionDef$ExtensionDefBuilder setIncludedFrom(List<UdtVersionedName> includedFrom);

    Optional<List<UdtVersionedName>> getIncludedFrom();

    ExtensionDef$ExtensionDefBuilder setModelId(Optional<String> modelId);

    ExtensionDef$ExtensionDefBuilder setModelId(String modelId);

    Optional<String> getModelId();

    /**
     * Takes one key and one Field for the allFields map; putAllAllFields below takes a whole map
     * at once.
     */
    ExtensionDef$ExtensionDefBuilder putAllFields(String name, Field allFields);

    ExtensionDef$ExtensionDefBuilder putAllAllFields(Map<String,Field> allFields);

    Map<String,Field> getAllFields();

    /**
     * The parameter is spelled _extends because extends is a Java keyword.
     */
    ExtensionDef$ExtensionDefBuilder setExtends(Optional<UdtDataType> _extends);

    ExtensionDef$ExtensionDefBuilder setExtends(UdtDataType _extends);

    Optional<UdtDataType> getExtends();

    /**
     * Local field names are appended one at a time here or as a list with addAllLocalFieldNames.
     */
    ExtensionDef$ExtensionDefBuilder addLocalFieldNames(String localFieldNames);

    ExtensionDef$ExtensionDefBuilder addAllLocalFieldNames(List<String> localFieldNames);

    List<String> getLocalFieldNames();

    ExtensionDef$ExtensionDefBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields);

    ExtensionDef$ExtensionDefBuilder setInheritedFields(List<InheritedFields> inheritedFields);

    Optional<List<InheritedFields>> getInheritedFields();

    /**
     * A primitive boolean, so it has no unset state apart from false.
     */
    ExtensionDef$ExtensionDefBuilder setIsSynthetic(boolean isSynthetic);

    boolean getIsSynthetic();

    ExtensionDef$ExtensionDefBuilder setAsserts(Optional<List<Assert>> asserts);

    ExtensionDef$ExtensionDefBuilder setAsserts(List<Assert> asserts);

    Optional<List<Assert>> getAsserts();

    ExtensionDef$ExtensionDefBuilder setLinkages(Optional<List<Linkage>> linkages);

    ExtensionDef$ExtensionDefBuilder setLinkages(List<Linkage> linkages);

    Optional<List<Linkage>> getLinkages();

    /**
     * Ends the chain and returns the ExtensionDef made from the values set so far.
     */
    ExtensionDef build();
}
