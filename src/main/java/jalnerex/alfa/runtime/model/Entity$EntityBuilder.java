/*
 * Declares the builder contract for an Entity: a getter and setters for each field, and build() to
 * produce the result. Optional fields get two setters, one taking the Optional and one the bare
 * value. Collection fields are filled through add or put methods instead of a public setter. The
 * implementation in this document tracks which mandatory fields are still unset, and build()
 * refuses while any are.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Mutable builder for Entity; setters return the builder so calls can be chained before build().
 */
public interface Entity$EntityBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder
{

    /**
     * Each optional field has this pair of setters; in the implementation the bare-value form maps
     * null to an empty Optional, while the Optional form must not be given null.
     */
    Entity$EntityBuilder setExtendedAttribs(Optional<Map<String, String>> val);

    Entity$EntityBuilder setExtendedAttribs(Map<String, String> val);

    Optional<Map<String, String>> getExtendedAttribs();

    Entity$EntityBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> val);

    Entity$EntityBuilder setAnnotations(Map<String, Map<String, IExpression>> val);

    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    Entity$EntityBuilder setDoc(Optional<String> val);

    Entity$EntityBuilder setDoc(String val);

    Optional<String> getDoc();

    /**
     * Name, Checksum and Source take no Optional; they are mandatory and must be set before
     * build().
     */
    Entity$EntityBuilder setName(UdtVersionedName val);

    UdtVersionedName getName();

    Entity$EntityBuilder setChecksum(String val);

    String getChecksum();

    /**
     * Modifiers, AllFields and LocalFieldNames have no public setter; they grow through these add
     * and put methods, which merge into what the builder already holds.
     */
    Entity$EntityBuilder addModifiers(ModifierType val);

    Entity$EntityBuilder addAllModifiers(Set<ModifierType> val);

    Set<ModifierType> getModifiers();

    Entity$EntityBuilder setSource(Union__ModelBaseNode__Source val);

    Union__ModelBaseNode__Source getSource();

    Entity$EntityBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> val);

    Entity$EntityBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    Entity$EntityBuilder setIncludes(Optional<List<UdtDataType>> val);

    Entity$EntityBuilder setIncludes(List<UdtDataType> val);

    Optional<List<UdtDataType>> getIncludes();

    Entity$EntityBuilder setScope(Optional<List<UdtDataType>> val);

    Entity$EntityBuilder setScope(List<UdtDataType> val);

    Optional<List<UdtDataType>> getScope();

    Entity$EntityBuilder setIncludedFrom(Optional<List<UdtVersionedName>> val);

    Entity$EntityBuilder setIncludedFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getIncludedFrom();

    Entity$EntityBuilder setModelId(Optional<String> val);

    Entity$EntityBuilder setModelId(String val);

    Optional<String> getModelId();

    /**
     * putAllFields adds one name-to-field entry; putAllAllFields merges a whole map.
     */
    Entity$EntityBuilder putAllFields(String key, Field val);

    Entity$EntityBuilder putAllAllFields(Map<String, Field> val);

    Map<String, Field> getAllFields();

    Entity$EntityBuilder setExtends(Optional<UdtDataType> val);

    Entity$EntityBuilder setExtends(UdtDataType val);

    Optional<UdtDataType> getExtends();

    Entity$EntityBuilder addLocalFieldNames(String val);

    Entity$EntityBuilder addAllLocalFieldNames(List<String> val);

    List<String> getLocalFieldNames();

    Entity$EntityBuilder setInheritedFields(Optional<List<InheritedFields>> val);

    Entity$EntityBuilder setInheritedFields(List<InheritedFields> val);

    Optional<List<InheritedFields>> getInheritedFields();

    /**
     * A primitive, so it has no Optional form; it must still be set explicitly before build().
     */
    Entity$EntityBuilder setIsSynthetic(boolean val);

    boolean getIsSynthetic();

    Entity$EntityBuilder setAsserts(Optional<List<Assert>> val);

    Entity$EntityBuilder setAsserts(List<Assert> val);

    Optional<List<Assert>> getAsserts();

    Entity$EntityBuilder setLinkages(Optional<List<Linkage>> val);

    Entity$EntityBuilder setLinkages(List<Linkage> val);

    Optional<List<Linkage>> getLinkages();

    Entity$EntityBuilder setKey(Optional<EntityKey> val);

    Entity$EntityBuilder setKey(EntityKey val);

    Optional<EntityKey> getKey();

    /**
     * Produces the immutable Entity from the values set so far.
     */
    Entity build();
}
