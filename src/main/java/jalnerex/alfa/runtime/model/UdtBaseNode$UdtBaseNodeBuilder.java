/*
 * Declares the fluent builder contract for UdtBaseNode values. Every setter and adder returns the
 * builder, so calls can be chained, and each getter reads back what has been set so far; build()
 * then yields the node. Optional-valued properties have two setters, one taking the Optional and
 * one taking the bare value. Collection properties are filled one element at a time or from a
 * whole collection. The builder also satisfies ModelBaseNode.ModelBaseNodeBuilder, whose members
 * it restates further down with this interface as the return type.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface UdtBaseNode$UdtBaseNodeBuilder extends AlfaObject, Builder, ModelBaseNode.ModelBaseNodeBuilder
{
    /**
     * Adds one key/value entry to the AllFields map, while putAllAllFields takes a whole map; both
     * return this builder so further calls can chain.
     */
    UdtBaseNode$UdtBaseNodeBuilder putAllFields(String key, Field val);
    UdtBaseNode$UdtBaseNodeBuilder putAllAllFields(Map<String,Field> val);
    Map<String,Field> getAllFields();
    /**
     * The Optional overload and the bare-value overload both set the same Extends property;
     * InheritedFields, Asserts and Linkages below follow the same pairing.
     */
    UdtBaseNode$UdtBaseNodeBuilder setExtends(Optional<UdtDataType> val);
    UdtBaseNode$UdtBaseNodeBuilder setExtends(UdtDataType val);
    Optional<UdtDataType> getExtends();
    /**
     * LocalFieldNames is filled one name per call here, or from a whole list through
     * addAllLocalFieldNames; getLocalFieldNames returns the List gathered so far.
     */
    UdtBaseNode$UdtBaseNodeBuilder addLocalFieldNames(String val);
    UdtBaseNode$UdtBaseNodeBuilder addAllLocalFieldNames(List<String> val);
    List<String> getLocalFieldNames();
    UdtBaseNode$UdtBaseNodeBuilder setInheritedFields(Optional<List<InheritedFields>> val);
    UdtBaseNode$UdtBaseNodeBuilder setInheritedFields(List<InheritedFields> val);
    Optional<List<InheritedFields>> getInheritedFields();
    /**
     * IsSynthetic is a primitive boolean, so it has no Optional overload and its getter cannot
     * return an absent value.
     */
    UdtBaseNode$UdtBaseNodeBuilder setIsSynthetic(boolean val);
    boolean getIsSynthetic();
    UdtBaseNode$UdtBaseNodeBuilder setAsserts(Optional<List<Assert>> val);
    UdtBaseNode$UdtBaseNodeBuilder setAsserts(List<Assert> val);
    Optional<List<Assert>> getAsserts();
    UdtBaseNode$UdtBaseNodeBuilder setLinkages(Optional<List<Linkage>> val);
    UdtBaseNode$UdtBaseNodeBuilder setLinkages(List<Linkage> val);
    Optional<List<Linkage>> getLinkages();

    /**
     * From here on the members repeat those of ModelBaseNode.ModelBaseNodeBuilder with a narrowed
     * return type.
     */
    UdtBaseNode$UdtBaseNodeBuilder setExtendedAttribs(Optional<Map<String,String>> val);
    UdtBaseNode$UdtBaseNodeBuilder setExtendedAttribs(Map<String,String> val);
    Optional<Map<String,String>> getExtendedAttribs();

    UdtBaseNode$UdtBaseNodeBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> val);
    UdtBaseNode$UdtBaseNodeBuilder setAnnotations(Map<String,Map<String,IExpression>> val);
    Optional<Map<String,Map<String,IExpression>>> getAnnotations();

    UdtBaseNode$UdtBaseNodeBuilder setDoc(Optional<String> val);
    UdtBaseNode$UdtBaseNodeBuilder setDoc(String val);
    Optional<String> getDoc();

    /**
     * Name, Checksum and Source take only a bare value, with no Optional overload, unlike most of
     * the other restated properties.
     */
    UdtBaseNode$UdtBaseNodeBuilder setName(UdtVersionedName val);
    UdtVersionedName getName();

    UdtBaseNode$UdtBaseNodeBuilder setChecksum(String val);
    String getChecksum();

    /**
     * Modifiers are gathered into a Set, so adding a ModifierType that is already present leaves
     * the set unchanged.
     */
    UdtBaseNode$UdtBaseNodeBuilder addModifiers(ModifierType val);
    UdtBaseNode$UdtBaseNodeBuilder addAllModifiers(Set<ModifierType> val);
    Set<ModifierType> getModifiers();

    UdtBaseNode$UdtBaseNodeBuilder setSource(Union__ModelBaseNode__Source val);
    Union__ModelBaseNode__Source getSource();

    UdtBaseNode$UdtBaseNodeBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> val);
    UdtBaseNode$UdtBaseNodeBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> val);
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    UdtBaseNode$UdtBaseNodeBuilder setIncludes(Optional<List<UdtDataType>> val);
    UdtBaseNode$UdtBaseNodeBuilder setIncludes(List<UdtDataType> val);
    Optional<List<UdtDataType>> getIncludes();

    UdtBaseNode$UdtBaseNodeBuilder setScope(Optional<List<UdtDataType>> val);
    UdtBaseNode$UdtBaseNodeBuilder setScope(List<UdtDataType> val);
    Optional<List<UdtDataType>> getScope();

    UdtBaseNode$UdtBaseNodeBuilder setIncludedFrom(Optional<List<UdtVersionedName>> val);
    UdtBaseNode$UdtBaseNodeBuilder setIncludedFrom(List<UdtVersionedName> val);
    Optional<List<UdtVersionedName>> getIncludedFrom();

    UdtBaseNode$UdtBaseNodeBuilder setModelId(Optional<String> val);
    UdtBaseNode$UdtBaseNodeBuilder setModelId(String val);
    Optional<String> getModelId();


    /**
     * Produces the UdtBaseNode from the values set on this builder.
     */
    UdtBaseNode build();
}
