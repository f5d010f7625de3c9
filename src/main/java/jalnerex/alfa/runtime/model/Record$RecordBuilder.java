/*
 * Declares the mutable builder for a record model node: a fluent setter or adder for each
 * property, a getter to read back what has been set, and build() to produce the Record. Every
 * mutator returns the builder, so calls chain and can come in any order before build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface Record$RecordBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder
{

    /**
     * Optional properties get two setters: this one takes an Optional, and the overload below
     * takes the bare value, while the getter returns the Optional.
     */
    Record$RecordBuilder setExtendedAttribs(Optional<Map<String, String>> val);

    Record$RecordBuilder setExtendedAttribs(Map<String, String> val);

    Optional<Map<String, String>> getExtendedAttribs();

    Record$RecordBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> val);

    Record$RecordBuilder setAnnotations(Map<String, Map<String, IExpression>> val);

    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    Record$RecordBuilder setDoc(Optional<String> val);

    Record$RecordBuilder setDoc(String val);

    Optional<String> getDoc();

    /**
     * Name, checksum and source each have a single setter and a bare-value getter, unlike the
     * Optional-typed properties around them.
     */
    Record$RecordBuilder setName(UdtVersionedName val);

    UdtVersionedName getName();

    Record$RecordBuilder setChecksum(String val);

    String getChecksum();

    /**
     * Modifiers accumulate: addModifiers adds one value and addAllModifiers adds a whole set, and
     * there is no setter that replaces the collection.
     */
    Record$RecordBuilder addModifiers(ModifierType val);

    Record$RecordBuilder addAllModifiers(Set<ModifierType> val);

    Set<ModifierType> getModifiers();

    Record$RecordBuilder setSource(Union__ModelBaseNode__Source val);

    Union__ModelBaseNode__Source getSource();

    Record$RecordBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> val);

    Record$RecordBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    Record$RecordBuilder setIncludes(Optional<List<UdtDataType>> val);

    Record$RecordBuilder setIncludes(List<UdtDataType> val);

    Optional<List<UdtDataType>> getIncludes();

    Record$RecordBuilder setScope(Optional<List<UdtDataType>> val);

    Record$RecordBuilder setScope(List<UdtDataType> val);

    Optional<List<UdtDataType>> getScope();

    Record$RecordBuilder setIncludedFrom(Optional<List<UdtVersionedName>> val);

    Record$RecordBuilder setIncludedFrom(List<UdtVersionedName> val);

    Optional<List<UdtVersionedName>> getIncludedFrom();

    Record$RecordBuilder setModelId(Optional<String> val);

    Record$RecordBuilder setModelId(String val);

    Optional<String> getModelId();

    /**
     * All-fields is a map built up entry by entry: putAllFields adds one name-to-field pair and
     * putAllAllFields adds a whole map, and the getter returns a plain map rather than an
     * Optional.
     */
    Record$RecordBuilder putAllFields(String key, Field val);

    Record$RecordBuilder putAllAllFields(Map<String, Field> val);

    Map<String, Field> getAllFields();

    Record$RecordBuilder setExtends(Optional<UdtDataType> val);

    Record$RecordBuilder setExtends(UdtDataType val);

    Optional<UdtDataType> getExtends();

    /**
     * Local field names form a list that grows one name or one list at a time, with no setter to
     * replace it.
     */
    Record$RecordBuilder addLocalFieldNames(String val);

    Record$RecordBuilder addAllLocalFieldNames(List<String> val);

    List<String> getLocalFieldNames();

    Record$RecordBuilder setInheritedFields(Optional<List<InheritedFields>> val);

    Record$RecordBuilder setInheritedFields(List<InheritedFields> val);

    Optional<List<InheritedFields>> getInheritedFields();

    /**
     * A plain boolean, so there is no Optional overload and the getter returns the primitive.
     */
    Record$RecordBuilder setIsSynthetic(boolean val);

    boolean getIsSynthetic();

    Record$RecordBuilder setAsserts(Optional<List<Assert>> val);

    Record$RecordBuilder setAsserts(List<Assert> val);

    Optional<List<Assert>> getAsserts();

    Record$RecordBuilder setLinkages(Optional<List<Linkage>> val);

    Record$RecordBuilder setLinkages(List<Linkage> val);

    Optional<List<Linkage>> getLinkages();

    /**
     * Ends the chain, producing the Record from the values set so far.
     */
    Record build();
}
