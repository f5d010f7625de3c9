/*
 * Declares the fluent contract for building an Enum: every setter and adder returns the builder
 * itself so calls can be chained, and build produces the finished Enum. Getters mirror the
 * setters, so partly filled state can be read back before build. Optional properties get two
 * setters, one taking an Optional and one taking the bare value, while required ones such as name
 * and checksum take only the bare value. Collections are filled through add/addAll or put/putAll
 * methods rather than setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface Enum$EnumBuilder extends AlfaObject, Builder, UdtBaseNode$UdtBaseNodeBuilder {
  /**
   * Takes the Optional wrapper directly; the overload below accepts the bare map.
   */
  Enum$EnumBuilder setExtendedAttribs(Optional<java.util.Map<String, String>> value);

  Enum$EnumBuilder setExtendedAttribs(java.util.Map<String, String> value);

  Optional<java.util.Map<String, String>> getExtendedAttribs();

  Enum$EnumBuilder setAnnotations(Optional<java.util.Map<String, java.util.Map<String, IExpression>>> value);

  Enum$EnumBuilder setAnnotations(java.util.Map<String, java.util.Map<String, IExpression>> value);

  Optional<java.util.Map<String, java.util.Map<String, IExpression>>> getAnnotations();

  Enum$EnumBuilder setDoc(Optional<String> value);

  Enum$EnumBuilder setDoc(String value);

  Optional<String> getDoc();

  Enum$EnumBuilder setName(UdtVersionedName value);

  UdtVersionedName getName();

  Enum$EnumBuilder setChecksum(String value);

  String getChecksum();

  /**
   * Takes one modifier, while addAllModifiers takes a whole set; getModifiers returns a Set, so a
   * repeated modifier shows up there only once.
   */
  Enum$EnumBuilder addModifiers(ModifierType value);

  Enum$EnumBuilder addAllModifiers(java.util.Set<ModifierType> value);

  java.util.Set<ModifierType> getModifiers();

  Enum$EnumBuilder setSource(Union__ModelBaseNode__Source value);

  Union__ModelBaseNode__Source getSource();

  Enum$EnumBuilder setReferencedInFieldTypeFrom(Optional<java.util.List<UdtVersionedName>> value);

  Enum$EnumBuilder setReferencedInFieldTypeFrom(java.util.List<UdtVersionedName> value);

  Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom();

  Enum$EnumBuilder setIncludes(Optional<java.util.List<UdtDataType>> value);

  Enum$EnumBuilder setIncludes(java.util.List<UdtDataType> value);

  Optional<java.util.List<UdtDataType>> getIncludes();

  Enum$EnumBuilder setScope(Optional<java.util.List<UdtDataType>> value);

  Enum$EnumBuilder setScope(java.util.List<UdtDataType> value);

  Optional<java.util.List<UdtDataType>> getScope();

  Enum$EnumBuilder setIncludedFrom(Optional<java.util.List<UdtVersionedName>> value);

  Enum$EnumBuilder setIncludedFrom(java.util.List<UdtVersionedName> value);

  Optional<java.util.List<UdtVersionedName>> getIncludedFrom();

  Enum$EnumBuilder setModelId(Optional<String> value);

  Enum$EnumBuilder setModelId(String value);

  Optional<String> getModelId();

  /**
   * Despite its name this takes a single key and Field; putAllAllFields is the one that takes a
   * whole map keyed by String.
   */
  Enum$EnumBuilder putAllFields(String key, Field value);

  Enum$EnumBuilder putAllAllFields(java.util.Map<String, Field> value);

  java.util.Map<String, Field> getAllFields();

  Enum$EnumBuilder setExtends(Optional<UdtDataType> value);

  Enum$EnumBuilder setExtends(UdtDataType value);

  Optional<UdtDataType> getExtends();

  /**
   * Local field names come back as a List rather than a Set, so their order is part of the value.
   */
  Enum$EnumBuilder addLocalFieldNames(String value);

  Enum$EnumBuilder addAllLocalFieldNames(java.util.List<String> value);

  java.util.List<String> getLocalFieldNames();

  Enum$EnumBuilder setInheritedFields(Optional<java.util.List<InheritedFields>> value);

  Enum$EnumBuilder setInheritedFields(java.util.List<InheritedFields> value);

  Optional<java.util.List<InheritedFields>> getInheritedFields();

  /**
   * A primitive boolean, so there is no Optional or null form and getIsSynthetic always yields
   * true or false.
   */
  Enum$EnumBuilder setIsSynthetic(boolean value);

  boolean getIsSynthetic();

  Enum$EnumBuilder setAsserts(Optional<java.util.List<Assert>> value);

  Enum$EnumBuilder setAsserts(java.util.List<Assert> value);

  Optional<java.util.List<Assert>> getAsserts();

  Enum$EnumBuilder setLinkages(Optional<java.util.List<Linkage>> value);

  Enum$EnumBuilder setLinkages(java.util.List<Linkage> value);

  Optional<java.util.List<Linkage>> getLinkages();

  /**
   * Returns an Enum, whose getters match the ones on this builder.
   */
  Enum build();
}
