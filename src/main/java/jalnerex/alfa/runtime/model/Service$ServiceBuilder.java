/*
 * Declares the chainable builder for Service records: each set, put and add call returns the same
 * builder, and build() turns the collected values into a finished Service. It also extends the
 * MethodsContainer and ModelBaseNode builder types, so one builder object can be passed to code
 * that expects either of those builders.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Each optional field has two setters. One takes an Optional, which must not be null. The other
 * takes the plain value, and Service$_ServiceBuilderImpl wraps it with Optional.ofNullable, so
 * null becomes empty.
 */
public interface Service$ServiceBuilder extends AlfaObject, Builder , jalnerex.alfa.runtime.model.MethodsContainer$MethodsContainerBuilder ,ModelBaseNode.ModelBaseNodeBuilder
{

  /**
   * Container name, container type, name, checksum and source get no default in the
   * implementation, so they must be set before build.
   */
  public Service$ServiceBuilder setContainerName(UdtVersionedName name);

  public UdtVersionedName getContainerName() ;
  public Service$ServiceBuilder setContainerType(MethodsContainerType type);

  public MethodsContainerType getContainerType() ;
  /**
   * Map fields are filled by key rather than replaced: put adds or overwrites one entry, and a
   * later put with the same key replaces the earlier value.
   */
  public Service$ServiceBuilder putConstructorFormals(String key, Formal value);

  /**
   * Merges the given map into the entries already present instead of replacing them.
   */
  public Service$ServiceBuilder putAllConstructorFormals(Map<String,Formal> elements);

  public Map<String,Formal> getConstructorFormals() ;
  public Service$ServiceBuilder putMethods(String key, Method value);

  public Service$ServiceBuilder putAllMethods(Map<String,Method> elements);

  public Map<String,jalnerex.alfa.runtime.model.Method> getMethods() ;

  public Service$ServiceBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs);

  public Service$ServiceBuilder setExtendedAttribs(Map<String,String> extendedAttribs);

  public Optional<Map<String,String>> getExtendedAttribs() ;

  public Service$ServiceBuilder setAnnotations(Optional<Map<String,Map<String,jalnerex.alfa.runtime.model.IExpression>>> annotations);

  public Service$ServiceBuilder setAnnotations(Map<String,Map<String,jalnerex.alfa.runtime.model.IExpression>> annotations);

  public Optional<Map<String,Map<String,jalnerex.alfa.runtime.model.IExpression>>> getAnnotations() ;

  public Service$ServiceBuilder setDoc(Optional<String> doc);

  public Service$ServiceBuilder setDoc(String doc);

  public Optional<String> getDoc() ;
  public Service$ServiceBuilder setName(UdtVersionedName name);

  public UdtVersionedName getName() ;
  public Service$ServiceBuilder setChecksum(String checksum);

  public String getChecksum() ;
  /**
   * Modifiers are kept in a set, so adding the same ModifierType twice leaves a single entry.
   */
  public Service$ServiceBuilder addModifiers(ModifierType element);

  public Service$ServiceBuilder addAllModifiers(Set<ModifierType> elements);

  public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() ;
  public Service$ServiceBuilder setSource(Union__ModelBaseNode__Source source);

  public Union__ModelBaseNode__Source getSource() ;

  public Service$ServiceBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom);

  public Service$ServiceBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom);

  public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom() ;

  public Service$ServiceBuilder setIncludes(Optional<List<UdtDataType>> includes);

  public Service$ServiceBuilder setIncludes(List<UdtDataType> includes);

  public Optional<List<UdtDataType>> getIncludes() ;

  public Service$ServiceBuilder setScope(Optional<List<UdtDataType>> scope);

  public Service$ServiceBuilder setScope(List<UdtDataType> scope);

  public Optional<List<UdtDataType>> getScope() ;

  public Service$ServiceBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom);

  public Service$ServiceBuilder setIncludedFrom(List<UdtVersionedName> includedFrom);

  public Optional<List<UdtVersionedName>> getIncludedFrom() ;

  public Service$ServiceBuilder setModelId(Optional<String> modelId);

  public Service$ServiceBuilder setModelId(String modelId);

  public Optional<String> getModelId() ;
    /**
     * Produces the Service from the current values; the implementation first checks its
     * missing-field bits, then chooses between a custom factory and the default concrete class.
     */
    Service build();
}
