/*
 * Declares the fluent builder for Key values. Every setter and adder inherited from the base-node
 * builder is redeclared to return Key$KeyBuilder, so a chain of calls keeps the Key-specific type
 * and can end in build(), which yields a Key. Optional properties have two setters, one taking an
 * Optional and one taking the bare value. Set, list and map properties are filled through add,
 * addAll or put methods. Getters read back the values set so far.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface Key$KeyBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder {
    /**
     * These redeclarations add no new behaviour; they narrow the return type from the base builder
     * so that a chain such as setExtendedAttribs(map).setDoc(text) still compiles against
     * Key$KeyBuilder.
     */
    @Override
    public Key$KeyBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);
    @Override
    public Key$KeyBuilder setExtendedAttribs(Map<String, String> extendedAttribs);
    @Override
    public Optional<Map<String, String>> getExtendedAttribs();
    @Override
    public Key$KeyBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations);
    @Override
    public Key$KeyBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations);
    @Override
    public Optional<Map<String, Map<String, IExpression>>> getAnnotations();
    @Override
    public Key$KeyBuilder setDoc(Optional<String> doc);
    @Override
    public Key$KeyBuilder setDoc(String doc);
    @Override
    public Optional<String> getDoc();
    /**
     * Name, checksum and source each have one setter taking a plain value and a getter returning
     * it directly, unlike the Optional-wrapped properties above.
     */
    @Override
    public Key$KeyBuilder setName(UdtVersionedName name);
    @Override
    public UdtVersionedName getName();
    @Override
    public Key$KeyBuilder setChecksum(String checksum);
    @Override
    public String getChecksum();
    /**
     * Modifiers are added one at a time here or in bulk through addAllModifiers, and are read back
     * as a Set.
     */
    @Override
    public Key$KeyBuilder addModifiers(ModifierType modifiers);
    @Override
    public Key$KeyBuilder addAllModifiers(Set<ModifierType> modifiers);
    @Override
    public Set<ModifierType> getModifiers();
    @Override
    public Key$KeyBuilder setSource(Union__ModelBaseNode__Source source);
    @Override
    public Union__ModelBaseNode__Source getSource();
    @Override
    public Key$KeyBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom);
    @Override
    public Key$KeyBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom);
    @Override
    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
    @Override
    public Key$KeyBuilder setIncludes(Optional<List<UdtDataType>> includes);
    @Override
    public Key$KeyBuilder setIncludes(List<UdtDataType> includes);
    @Override
    public Optional<List<UdtDataType>> getIncludes();
    @Override
    public Key$KeyBuilder setScope(Optional<List<UdtDataType>> scope);
    @Override
    public Key$KeyBuilder setScope(List<UdtDataType> scope);
    @Override
    public Optional<List<UdtDataType>> getScope();
    @Override
    public Key$KeyBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom);
    @Override
    public Key$KeyBuilder setIncludedFrom(List<UdtVersionedName> includedFrom);
    @Override
    public Optional<List<UdtVersionedName>> getIncludedFrom();
    @Override
    public Key$KeyBuilder setModelId(Optional<String> modelId);
    @Override
    public Key$KeyBuilder setModelId(String modelId);
    @Override
    public Optional<String> getModelId();
    /**
     * Despite its name, this puts a single key and Field pair into allFields, while
     * putAllAllFields takes a whole map; the getter returns a Map rather than an Optional.
     */
    @Override
    public Key$KeyBuilder putAllFields(String key, Field value);
    @Override
    public Key$KeyBuilder putAllAllFields(Map<String, Field> allFields);
    @Override
    public Map<String, Field> getAllFields();
    @Override
    public Key$KeyBuilder setExtends(Optional<UdtDataType> _extends);
    @Override
    public Key$KeyBuilder setExtends(UdtDataType _extends);
    @Override
    public Optional<UdtDataType> getExtends();
    /**
     * Local field names are added one or many at a time and read back as a List, unlike the Set
     * used for modifiers.
     */
    @Override
    public Key$KeyBuilder addLocalFieldNames(String localFieldNames);
    @Override
    public Key$KeyBuilder addAllLocalFieldNames(List<String> localFieldNames);
    @Override
    public List<String> getLocalFieldNames();
    @Override
    public Key$KeyBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields);
    @Override
    public Key$KeyBuilder setInheritedFields(List<InheritedFields> inheritedFields);
    @Override
    public Optional<List<InheritedFields>> getInheritedFields();
    /**
     * IsSynthetic is a primitive boolean, so it has no Optional overload and its getter cannot
     * return null.
     */
    @Override
    public Key$KeyBuilder setIsSynthetic(boolean isSynthetic);
    @Override
    public boolean getIsSynthetic();
    @Override
    public Key$KeyBuilder setAsserts(Optional<List<Assert>> asserts);
    @Override
    public Key$KeyBuilder setAsserts(List<Assert> asserts);
    @Override
    public Optional<List<Assert>> getAsserts();
    @Override
    public Key$KeyBuilder setLinkages(Optional<List<Linkage>> linkages);
    @Override
    public Key$KeyBuilder setLinkages(List<Linkage> linkages);
    @Override
    public Optional<List<Linkage>> getLinkages();
    /**
     * Ends the chain and produces the Key from the values set on this builder.
     */
    @Override
    public Key build();
}
