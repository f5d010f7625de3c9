/*
 * Declares the chained setters and getters for assembling a Union, plus build() to produce it.
 * Every setter returns Union$UnionBuilder, so a chain keeps the union-specific methods in reach.
 * Optional-valued fields get two setter overloads, and collection fields get add or put methods
 * instead of setters. Values can be read back through the getters before build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Mutable builder for Union; setters return the builder so calls can be chained before build().
 */
public interface Union$UnionBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder
{

    /**
     * The Optional form expects a wrapper, where Optional.empty() means no value; the plain form
     * takes the value itself.
     */
    Union$UnionBuilder setExtendedAttribs(Optional<Map<String, String>> val);

    Union$UnionBuilder setExtendedAttribs(Map<String, String> val);

    Optional<Map<String, String>> getExtendedAttribs();

    Union$UnionBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> val);

    Union$UnionBuilder setAnnotations(Map<String, Map<String, IExpression>> val);

    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    Union$UnionBuilder setDoc(Optional<String> val);

    Union$UnionBuilder setDoc(String val);

    Optional<String> getDoc();

    /**
     * Name, Checksum, Source and UnionType have no Optional overload and use non-Optional getters.
     */
    Union$UnionBuilder setName(UdtVersionedName val);

    UdtVersionedName getName();

    Union$UnionBuilder setChecksum(String val);

    String getChecksum();

    /**
     * Modifiers are built up one element at a time or from a whole set, rather than replaced
     * through a setter.
     */
    Union$UnionBuilder addModifiers(ModifierType val);

    Union$UnionBuilder addAllModifiers(Set<ModifierType> val);

    Set<ModifierType> getModifiers();

    Union$UnionBuilder setSource(Union__ModelBaseNode__Source val);

    Union__ModelBaseNode__Source getSource();

    Union$UnionBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> val);

    Union$UnionBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    Union$UnionBuilder setIncludes(Optional<List<UdtDataType>> val);

    Union$UnionBuilder setIncludes(List<UdtDataType> val);

    Optional<List<UdtDataType>> getIncludes();

    Union$UnionBuilder setScope(Optional<List<UdtDataType>> val);

    Union$UnionBuilder setScope(List<UdtDataType> val);

    Optional<List<UdtDataType>> getScope();

    Union$UnionBuilder setIncludedFrom(Optional<List<UdtVersionedName>> val);

    Union$UnionBuilder setIncludedFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getIncludedFrom();

    Union$UnionBuilder setModelId(Optional<String> val);

    Union$UnionBuilder setModelId(String val);

    Optional<String> getModelId();

    /**
     * Takes one key and one Field per call; putAllAllFields takes a whole map.
     */
    Union$UnionBuilder putAllFields(String key, Field val);

    Union$UnionBuilder putAllAllFields(Map<String, Field> val);

    Map<String, Field> getAllFields();

    Union$UnionBuilder setExtends(Optional<UdtDataType> val);

    Union$UnionBuilder setExtends(UdtDataType val);

    Optional<UdtDataType> getExtends();

    /**
     * LocalFieldNames likewise grows through single or bulk additions.
     */
    Union$UnionBuilder addLocalFieldNames(String val);

    Union$UnionBuilder addAllLocalFieldNames(List<String> val);

    List<String> getLocalFieldNames();

    Union$UnionBuilder setInheritedFields(Optional<List<InheritedFields>> val);

    Union$UnionBuilder setInheritedFields(List<InheritedFields> val);

    Optional<List<InheritedFields>> getInheritedFields();

    /**
     * A primitive boolean has no empty state, unlike the Optional fields.
     */
    Union$UnionBuilder setIsSynthetic(boolean val);

    boolean getIsSynthetic();

    Union$UnionBuilder setAsserts(Optional<List<Assert>> val);

    Union$UnionBuilder setAsserts(List<Assert> val);

    Optional<List<Assert>> getAsserts();

    Union$UnionBuilder setLinkages(Optional<List<Linkage>> val);

    Union$UnionBuilder setLinkages(List<Linkage> val);

    Optional<List<Linkage>> getLinkages();

    Union$UnionBuilder setUnionType(UnionType val);

    UnionType getUnionType();

    /**
     * Produces the immutable Union from the values set so far.
     */
    Union build();
}
