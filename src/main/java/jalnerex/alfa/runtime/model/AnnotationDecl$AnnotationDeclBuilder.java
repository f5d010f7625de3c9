/*
 * Declares the builder for an annotation declaration: callers set or add each property, then call
 * build to get an AnnotationDecl. Most members override the UdtBaseNode$UdtBaseNodeBuilder
 * versions only to narrow their return type to this interface, so a chain of calls keeps access to
 * the annotation-specific members declared further down. Optional-valued properties have two
 * setters, one taking an Optional and one taking the bare value. Collection properties are filled
 * through add/addAll or put/putAll instead.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Mixes in AlfaObject and Builder alongside the base-node builder, so an instance can be handled
 * both as a generic runtime builder and as a node builder.
 */
public interface AnnotationDecl$AnnotationDeclBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder {
    /**
     * Returns this builder's own type rather than the base builder type, so a chain such as
     * setExtendedAttribs(...).addTargets(...) still compiles.
     */
    @Override
    AnnotationDecl$AnnotationDeclBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setExtendedAttribs(Map<String, String> extendedAttribs);

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations);

    @Override
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setDoc(Optional<String> doc);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setDoc(String doc);

    @Override
    Optional<String> getDoc();

    /**
     * Name and checksum take only the bare value, with no Optional overload, unlike doc or
     * modelId.
     */
    @Override
    AnnotationDecl$AnnotationDeclBuilder setName(UdtVersionedName name);

    @Override
    UdtVersionedName getName();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setChecksum(String checksum);

    @Override
    String getChecksum();

    /**
     * Modifiers are held as a Set, so by the Set contract adding a ModifierType already present
     * does not create a duplicate.
     */
    @Override
    AnnotationDecl$AnnotationDeclBuilder addModifiers(ModifierType modifier);

    @Override
    AnnotationDecl$AnnotationDeclBuilder addAllModifiers(Set<ModifierType> modifiers);

    @Override
    Set<ModifierType> getModifiers();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setSource(Union__ModelBaseNode__Source source);

    @Override
    Union__ModelBaseNode__Source getSource();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setReferencedInFieldTypeFrom(
            Optional<List<UdtVersionedName>> referencedInFieldTypeFrom);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom);

    @Override
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setIncludes(Optional<List<UdtDataType>> includes);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setIncludes(List<UdtDataType> includes);

    @Override
    Optional<List<UdtDataType>> getIncludes();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setScope(Optional<List<UdtDataType>> scope);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setScope(List<UdtDataType> scope);

    @Override
    Optional<List<UdtDataType>> getScope();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setIncludedFrom(List<UdtVersionedName> includedFrom);

    @Override
    Optional<List<UdtVersionedName>> getIncludedFrom();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setModelId(Optional<String> modelId);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setModelId(String modelId);

    @Override
    Optional<String> getModelId();

    /**
     * putAllFields takes a single key and Field, while putAllAllFields takes a whole map of names
     * to Field.
     */
    @Override
    AnnotationDecl$AnnotationDeclBuilder putAllFields(String key, Field value);

    @Override
    AnnotationDecl$AnnotationDeclBuilder putAllAllFields(Map<String, Field> allFields);

    @Override
    Map<String, Field> getAllFields();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setExtends(Optional<UdtDataType> extendsType);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setExtends(UdtDataType extendsType);

    @Override
    Optional<UdtDataType> getExtends();

    @Override
    AnnotationDecl$AnnotationDeclBuilder addLocalFieldNames(String localFieldName);

    @Override
    AnnotationDecl$AnnotationDeclBuilder addAllLocalFieldNames(List<String> localFieldNames);

    @Override
    List<String> getLocalFieldNames();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setInheritedFields(List<InheritedFields> inheritedFields);

    @Override
    Optional<List<InheritedFields>> getInheritedFields();

    /**
     * isSynthetic is a primitive boolean, so unlike the Optional properties it always has a value
     * and cannot be null.
     */
    @Override
    AnnotationDecl$AnnotationDeclBuilder setIsSynthetic(boolean isSynthetic);

    @Override
    boolean getIsSynthetic();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setAsserts(Optional<List<Assert>> asserts);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setAsserts(List<Assert> asserts);

    @Override
    Optional<List<Assert>> getAsserts();

    @Override
    AnnotationDecl$AnnotationDeclBuilder setLinkages(Optional<List<Linkage>> linkages);

    @Override
    AnnotationDecl$AnnotationDeclBuilder setLinkages(List<Linkage> linkages);

    @Override
    Optional<List<Linkage>> getLinkages();

    /**
     * Members from here on are declared only on this builder and are not inherited: the target
     * meta types, the referencing UDT names and the attribute lists for each referencing UDT.
     */
    AnnotationDecl$AnnotationDeclBuilder addTargets(UdtMetaType target);

    AnnotationDecl$AnnotationDeclBuilder addAllTargets(List<UdtMetaType> targets);

    List<UdtMetaType> getTargets();

    AnnotationDecl$AnnotationDeclBuilder addReferencedFromUdts(UdtVersionedName referencedFromUdt);

    /**
     * Referencing UDT names are a Set while targets are a List, so by the Set contract a repeated
     * name is held once, whereas the List type permits repeats.
     */
    AnnotationDecl$AnnotationDeclBuilder addAllReferencedFromUdts(Set<UdtVersionedName> referencedFromUdts);

    Set<UdtVersionedName> getReferencedFromUdts();

    /**
     * Maps each referencing UDT name to a list of strings; putAllReferencedFromUdtAttribs takes
     * several such pairs at once.
     */
    AnnotationDecl$AnnotationDeclBuilder putReferencedFromUdtAttribs(UdtVersionedName key, List<String> value);

    AnnotationDecl$AnnotationDeclBuilder putAllReferencedFromUdtAttribs(Map<UdtVersionedName, List<String>> referencedFromUdtAttribs);

    Map<UdtVersionedName, List<String>> getReferencedFromUdtAttribs();

    /**
     * Overrides build with AnnotationDecl as the result type, so callers need no cast.
     */
    @Override
    AnnotationDecl build();
}
