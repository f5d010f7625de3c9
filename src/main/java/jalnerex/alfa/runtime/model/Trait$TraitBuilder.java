/*
 * Declares the builder contract for Trait records. Every setter inherited from
 * UdtBaseNode$UdtBaseNodeBuilder is redeclared to return Trait$TraitBuilder, so calls can be
 * chained without casts and end in build(), which yields a Trait. Each setter has a matching
 * getter, so the builder's current state can be read back before building. Fields whose getters
 * return Optional get two setters: one takes an Optional and one takes the bare value. Modifiers,
 * all fields and local field names are given through add or put methods instead of setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Besides the base-node builder, it also extends AlfaObject and Builder, so the same instance can
 * be passed wherever a generic runtime builder or a UdtBaseNode builder is expected.
 */
public interface Trait$TraitBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder {

    /**
     * The Optional overload takes a value that is already wrapped, and the Map overload below
     * takes the map itself. The same pairing repeats for every Optional-backed field in this
     * interface.
     */
    @Override
    Trait$TraitBuilder setExtendedAttribs(Optional<Map<java.lang.String,java.lang.String>> extendedAttribs);

    @Override
    Trait$TraitBuilder setExtendedAttribs(Map<java.lang.String,java.lang.String> extendedAttribs);

    @Override
    Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs();

    @Override
    Trait$TraitBuilder setAnnotations(Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> annotations);

    @Override
    Trait$TraitBuilder setAnnotations(Map<java.lang.String,Map<java.lang.String,IExpression>> annotations);

    @Override
    Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> getAnnotations();

    @Override
    Trait$TraitBuilder setDoc(Optional<java.lang.String> doc);

    @Override
    Trait$TraitBuilder setDoc(java.lang.String doc);

    @Override
    Optional<java.lang.String> getDoc();

    /**
     * Name, checksum, source and isSynthetic each have one setter and a getter that does not
     * return Optional, unlike the Optional-backed fields around them.
     */
    @Override
    Trait$TraitBuilder setName(UdtVersionedName name);

    @Override
    UdtVersionedName getName();

    @Override
    Trait$TraitBuilder setChecksum(java.lang.String checksum);

    @Override
    java.lang.String getChecksum();

    /**
     * Modifiers are added one at a time here, or as a whole set through addAllModifiers. There is
     * no setter that replaces the set.
     */
    @Override
    Trait$TraitBuilder addModifiers(ModifierType modifiers);

    @Override
    Trait$TraitBuilder addAllModifiers(Set<ModifierType> modifiers);

    @Override
    Set<ModifierType> getModifiers();

    @Override
    Trait$TraitBuilder setSource(Union__ModelBaseNode__Source source);

    @Override
    Union__ModelBaseNode__Source getSource();

    @Override
    Trait$TraitBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom);

    @Override
    Trait$TraitBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom);

    @Override
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    @Override
    Trait$TraitBuilder setIncludes(Optional<List<UdtDataType>> includes);

    @Override
    Trait$TraitBuilder setIncludes(List<UdtDataType> includes);

    @Override
    Optional<List<UdtDataType>> getIncludes();

    @Override
    Trait$TraitBuilder setScope(Optional<List<UdtDataType>> scope);

    @Override
    Trait$TraitBuilder setScope(List<UdtDataType> scope);

    @Override
    Optional<List<UdtDataType>> getScope();

    @Override
    Trait$TraitBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom);

    @Override
    Trait$TraitBuilder setIncludedFrom(List<UdtVersionedName> includedFrom);

    @Override
    Optional<List<UdtVersionedName>> getIncludedFrom();

    @Override
    Trait$TraitBuilder setModelId(Optional<java.lang.String> modelId);

    @Override
    Trait$TraitBuilder setModelId(java.lang.String modelId);

    @Override
    Optional<java.lang.String> getModelId();

    /**
     * putAllFields takes one key and one Field. putAllAllFields below takes a whole map keyed by
     * field name.
     */
    @Override
    Trait$TraitBuilder putAllFields(java.lang.String key, Field value);

    @Override
    Trait$TraitBuilder putAllAllFields(Map<java.lang.String,Field> allFields);

    @Override
    Map<java.lang.String,Field> getAllFields();

    /**
     * The parameter is named _extends because extends is a reserved word in Java.
     */
    @Override
    Trait$TraitBuilder setExtends(Optional<UdtDataType> _extends);

    @Override
    Trait$TraitBuilder setExtends(UdtDataType _extends);

    @Override
    Optional<UdtDataType> getExtends();

    /**
     * Local field names are held as a List, so they are typed as an ordered sequence, unlike the
     * Set used for modifiers.
     */
    @Override
    Trait$TraitBuilder addLocalFieldNames(java.lang.String localFieldNames);

    @Override
    Trait$TraitBuilder addAllLocalFieldNames(List<java.lang.String> localFieldNames);

    @Override
    List<java.lang.String> getLocalFieldNames();

    @Override
    Trait$TraitBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields);

    @Override
    Trait$TraitBuilder setInheritedFields(List<InheritedFields> inheritedFields);

    @Override
    Optional<List<InheritedFields>> getInheritedFields();

    @Override
    Trait$TraitBuilder setIsSynthetic(boolean isSynthetic);

    @Override
    boolean getIsSynthetic();

    @Override
    Trait$TraitBuilder setAsserts(Optional<List<Assert>> asserts);

    @Override
    Trait$TraitBuilder setAsserts(List<Assert> asserts);

    @Override
    Optional<List<Assert>> getAsserts();

    @Override
    Trait$TraitBuilder setLinkages(Optional<List<Linkage>> linkages);

    @Override
    Trait$TraitBuilder setLinkages(List<Linkage> linkages);

    @Override
    Optional<List<Linkage>> getLinkages();

    /**
     * The return type is narrowed to Trait, so callers get the concrete record type without a
     * cast.
     */
    @Override
    Trait build();
}
