/*
 * Defines a record-style model node with sixteen fields: two versioned names, a container type,
 * string-keyed maps of constructor formals and methods, a set of modifiers, a source union, and
 * optional attributes, annotations, docs, type lists and a model id. Values are made through a
 * builder that shares fields, getters and validation with the final record class through a common
 * base class, and tracks in a bit set which fields have been assigned. On build it checks those
 * bits, passes the map and set fields through VectorCloner, hands everything to a custom factory
 * or the private record constructor, and validates if the config asks. A singleton descriptor
 * holds each field's data type and lambdas that read a value from a DataSupplier into a builder,
 * or write a Library's value to a DataConsumer.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The getters declared below are implemented by _Library__Base__, so both the built record and its
 * builder satisfy them. For objects made through the builder, the Optional-typed getters return an
 * empty Optional rather than null unless a field was assigned directly, because the builder seeds
 * every optional field with Optional.empty().
 */
public interface Library
  extends com.jalnerex.alfa.runtime.Record, ModelBaseNode, MethodsContainer  {

  public UdtVersionedName getContainerName();
  
     public MethodsContainerType getContainerType();
  
     public Map<String,Formal> getConstructorFormals();
  
     public Map<String,Method> getMethods();
  
     public Optional<Map<String,String>> getExtendedAttribs();
  
     public Optional<Map<String,Map<String,IExpression>>> getAnnotations();
  
     public Optional<String> getDoc();
  
     public UdtVersionedName getName();
  
     public String getChecksum();
  
     public Set<ModifierType> getModifiers();
  
     public Union__ModelBaseNode__Source getSource();
  
     public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
  
     public Optional<List<UdtDataType>> getIncludes();
  
     public Optional<List<UdtDataType>> getScope();
  
     public Optional<List<UdtVersionedName>> getIncludedFrom();
  
     public Optional<String> getModelId();
  
  
  /**
   * Uses the shared default config and makes the plain builder without looking for a custom
   * builder factory; the config's custom factory is still consulted later, in build.
   */
  static LibraryBuilder builder() {
    return new _LibraryBuilderImpl();
  }

  /**
   * With a custom factory, its result is cast to LibraryBuilder, so a factory returning any other
   * builder type fails here with ClassCastException. Without one, the plain builder is bound to
   * bc, which build then uses for the factory lookup, VectorCloner and the validate-on-build
   * switch.
   */
  static LibraryBuilder builder(IBuilderConfig bc) {
     if (bc.getCustomBuilderFactory().isPresent()){
      return (LibraryBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, LibraryDescriptor.INSTANCE);
     }
     else
      return new _LibraryBuilderImpl(bc);
  }

  /**
   * Converts this record back into a builder through AlfaUtils using the given config; the generic
   * B is inferred by the caller, so a wrong target type surfaces as a ClassCastException at the
   * call site.
   */
  @Override
  default <B extends Builder> B toBuilder(IBuilderConfig bc) {
    return AlfaUtils.toBuilder(bc, this);
  }

  /**
   * Same conversion with the shared default config from BuilderConfig.getInstance().
   */
  @Override
  default <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }

  /**
   * Holds the sixteen values for both the record and the builder, so getters, hashCode, toString,
   * equals, get and validate are written once. Fields are public and mutable. Their order matches
   * field ids 0 to 15 in the descriptor and the bit positions the builder clears, and that order
   * is kept in the constructor, hash, toString, equals and get.
   */
  abstract class _Library__Base__ {
        public UdtVersionedName _containerName;
        public MethodsContainerType _containerType;
        public Map<String,Formal> _constructorFormals;
        public Map<String,Method> _methods;
        public Optional<Map<String,String>> _extendedAttribs;
        public Optional<Map<String,Map<String,IExpression>>> _annotations;
        public Optional<String> _doc;
        public UdtVersionedName _name;
        public String _checksum;
        public Set<ModifierType> _modifiers;
        public Union__ModelBaseNode__Source _source;
        public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
        public Optional<List<UdtDataType>> _includes;
        public Optional<List<UdtDataType>> _scope;
        public Optional<List<UdtVersionedName>> _includedFrom;
        public Optional<String> _modelId;
    
  /**
   * Leaves every field null; the builder relies on this and then seeds defaults in its own
   * constructor.
   */
  public _Library__Base__(){}

 /**
  * Stores each argument by reference with no null checks or copies; build is the caller that
  * passes the values after its mandatory-field check and VectorCloner wrapping.
  */
 public _Library__Base__(UdtVersionedName _containerName, MethodsContainerType _containerType, Map<String,Formal> _constructorFormals, Map<String,Method> _methods, Optional<Map<String,String>> _extendedAttribs, Optional<Map<String,Map<String,IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId) {
  
  this._containerName = _containerName;
  this._containerType = _containerType;
  this._constructorFormals = _constructorFormals;
  this._methods = _methods;
  this._extendedAttribs = _extendedAttribs;
  this._annotations = _annotations;
  this._doc = _doc;
  this._name = _name;
  this._checksum = _checksum;
  this._modifiers = _modifiers;
  this._source = _source;
  this._referencedInFieldTypeFrom = _referencedInFieldTypeFrom;
  this._includes = _includes;
  this._scope = _scope;
  this._includedFrom = _includedFrom;
  this._modelId = _modelId;
  
  }
  
    public UdtVersionedName getContainerName(){return _containerName;}
        public MethodsContainerType getContainerType(){return _containerType;}
        public Map<String,Formal> getConstructorFormals(){return _constructorFormals;}
        public Map<String,Method> getMethods(){return _methods;}
        public Optional<Map<String,String>> getExtendedAttribs(){return _extendedAttribs;}
        public Optional<Map<String,Map<String,IExpression>>> getAnnotations(){return _annotations;}
        public Optional<String> getDoc(){return _doc;}
        public UdtVersionedName getName(){return _name;}
        public String getChecksum(){return _checksum;}
        public Set<ModifierType> getModifiers(){return _modifiers;}
        public Union__ModelBaseNode__Source getSource(){return _source;}
        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom(){return _referencedInFieldTypeFrom;}
        public Optional<List<UdtDataType>> getIncludes(){return _includes;}
        public Optional<List<UdtDataType>> getScope(){return _scope;}
        public Optional<List<UdtVersionedName>> getIncludedFrom(){return _includedFrom;}
        public Optional<String> getModelId(){return _modelId;}
    

  /**
   * Hashes all sixteen fields in declaration order with Objects.hash, using the same field list as
   * equals, so two equal records always give equal hashes. A field added to one method must be
   * added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
  }

  /**
   * The name array and the value array are paired by position, so the name at index 7 ("Name")
   * labels _name at index 7. A new field needs an entry in the same slot of both arrays.
   */
  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.Library", 
    new String[]{"ContainerName", "ContainerType", "ConstructorFormals", "Methods", "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId"},
    new Object[]{_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId});
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;

    // Both sides must be _LibraryConcrete. A builder therefore equals only itself, through the
    // identity check above, even when compared with a record or another builder holding the same
    // values. Objects made by a custom factory count as equal only if they are this class.
    if (!(this instanceof _LibraryConcrete) || !(o instanceof _LibraryConcrete))
      return false;

    _LibraryConcrete rhs = (_LibraryConcrete)o;
    // Compares field by field with Objects.equals, so two null fields match. Optional fields
    // compare their contents, and maps and sets compare by their own equals, so for maps entry
    // order does not matter.
    return 
          Objects.equals(_containerName, rhs._containerName) &&
          Objects.equals(_containerType, rhs._containerType) &&
          Objects.equals(_constructorFormals, rhs._constructorFormals) &&
          Objects.equals(_methods, rhs._methods) &&
          Objects.equals(_extendedAttribs, rhs._extendedAttribs) &&
          Objects.equals(_annotations, rhs._annotations) &&
          Objects.equals(_doc, rhs._doc) &&
          Objects.equals(_name, rhs._name) &&
          Objects.equals(_checksum, rhs._checksum) &&
          Objects.equals(_modifiers, rhs._modifiers) &&
          Objects.equals(_source, rhs._source) &&
          Objects.equals(_referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom) &&
          Objects.equals(_includes, rhs._includes) &&
          Objects.equals(_scope, rhs._scope) &&
          Objects.equals(_includedFrom, rhs._includedFrom) &&
          Objects.equals(_modelId, rhs._modelId);
  }

  public void traverse(Visitor v) {
  }

  /**
   * Library has no key type; this always returns empty, as does the descriptor's
   * getEntityKeyModel.
   */
  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
      return Optional.empty();
  }

    /**
     * Returns the shared singleton, so every record and builder of this type points to the same
     * metadata object.
     */
    public TypeDescriptor descriptor() {
      return LibraryDescriptor.INSTANCE;
    }

    /**
     * Looks up a value by the same names as the FIELD_ constants in the descriptor. Matching is
     * exact and case-sensitive, so "name" instead of "Name" throws AlfaRuntimeException. For
     * optional fields it returns the Optional wrapper itself, not its contents.
     */
    public Object get(String fieldName) {
      switch(fieldName) {
        case "ContainerName":return _containerName;
        case "ContainerType":return _containerType;
        case "ConstructorFormals":return _constructorFormals;
        case "Methods":return _methods;
        case "ExtendedAttribs":return _extendedAttribs;
        case "Annotations":return _annotations;
        case "Doc":return _doc;
        case "Name":return _name;
        case "Checksum":return _checksum;
        case "Modifiers":return _modifiers;
        case "Source":return _source;
        case "ReferencedInFieldTypeFrom":return _referencedInFieldTypeFrom;
        case "Includes":return _includes;
        case "Scope":return _scope;
        case "IncludedFrom":return _includedFrom;
        case "ModelId":return _modelId;
        default :throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);}
    }

  /**
   * Cascades validate into nested values using the given config. ContainerName, ContainerType,
   * ConstructorFormals, Methods, Name and Modifiers are dereferenced without a null check, so each
   * must be non-null or a NullPointerException follows. A builder normally guarantees this for the
   * collections by seeding them in its constructor.
   */
  public void validate(IBuilderConfig __builderConfig) {
    
		getContainerName().validate(__builderConfig);
	getContainerType().validate(__builderConfig);
	// Entries whose value is null are filtered out before validate is called, so a null Formal or
	// Method is passed over rather than failing here. Keys are strings and are not validated.
	getConstructorFormals().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry->  entry.getValue().validate(__builderConfig));
	getMethods().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry->  entry.getValue().validate(__builderConfig));
		// Annotations form a two-level map, and null values are skipped at both levels. For
		// example, {"a": {"x": e1, "y": null}, "b": null} validates only e1. An empty Optional
		// skips the block entirely.
		if(getAnnotations().isPresent()){
		getAnnotations().get().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry-> entry.getValue().entrySet().stream().filter(innerEntry -> innerEntry.getValue() != null).forEach(innerEntry->  innerEntry.getValue().validate(__builderConfig)));
	}

  
    getName().validate(__builderConfig); 
    // Each modifier in the set is validated in the set's iteration order.
    getModifiers().forEach(modifier -> modifier.validate(__builderConfig));
	

  
    // Each present optional list is validated element by element by index, and an empty Optional
    // skips it. A null element inside a present list is not filtered, unlike the map values above,
    // so validate would be called on null and throw NullPointerException.
    getReferencedInFieldTypeFrom().ifPresent(arrayCore -> IntStream.range(0, arrayCore.size())
    .forEach(i -> arrayCore.get(i).validate(__builderConfig)));
    
  
    getIncludes().ifPresent(arrayCore -> IntStream.range(0, arrayCore.size())
    .forEach(i -> arrayCore.get(i).validate(__builderConfig)));
    
  
    getScope().ifPresent(arrayCore -> IntStream.range(0, arrayCore.size())
    .forEach(i -> arrayCore.get(i).validate(__builderConfig)));
    
  
    getIncludedFrom().ifPresent(arrayCore -> IntStream.range(0, arrayCore.size())
    .forEach(i -> arrayCore.get(i).validate(__builderConfig)));
    
  }

  }


 /**
  * The final record class that build creates when no custom factory is configured. Both
  * constructors are private, so outside this interface new instances come only through the
  * builder.
  */
 final public class _LibraryConcrete extends _Library__Base__ implements Library {





private  _LibraryConcrete(){}

private  _LibraryConcrete(UdtVersionedName _containerName, MethodsContainerType _containerType, Map<String,Formal> _constructorFormals, Map<String,Method> _methods, Optional<Map<String,String>> _extendedAttribs, Optional<Map<String,Map<String,IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId) {
// Forwards every value unchanged to the base constructor. The argument order must match the base
// constructor's order, which is the field id order 0 to 15.
super(_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
}

}


  /**
   * Map fields are filled with put or putAll, which add to the current map, and the set field with
   * add or addAll. Optional fields have two overloads: the Optional one rejects null, and the raw
   * one turns null into an empty Optional. Mandatory single values are replaced by their setter.
   */
  interface LibraryBuilder
    extends Builder, AlfaObject, ModelBaseNode.ModelBaseNodeBuilder, MethodsContainer$MethodsContainerBuilder {

  LibraryBuilder setContainerName(UdtVersionedName v);
     UdtVersionedName getContainerName();
  LibraryBuilder setContainerType(MethodsContainerType v);
     MethodsContainerType getContainerType();
  LibraryBuilder putConstructorFormals(String k, Formal v);
  LibraryBuilder putAllConstructorFormals(Map<String,Formal> all);
     Map<String,Formal> getConstructorFormals();
  LibraryBuilder putMethods(String k, Method v);
  LibraryBuilder putAllMethods(Map<String,Method> all);
     Map<String,Method> getMethods();
  LibraryBuilder setExtendedAttribs(Optional<Map<String,String>> v);
  LibraryBuilder setExtendedAttribs(Map<String,String> v);
     Optional<Map<String,String>> getExtendedAttribs();
  LibraryBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> v);
  LibraryBuilder setAnnotations(Map<String,Map<String,IExpression>> v);
     Optional<Map<String,Map<String,IExpression>>> getAnnotations();
  LibraryBuilder setDoc(Optional<String> v);
  LibraryBuilder setDoc(String v);
     Optional<String> getDoc();
  LibraryBuilder setName(UdtVersionedName v);
     UdtVersionedName getName();
  LibraryBuilder setChecksum(String v);
     String getChecksum();
  LibraryBuilder addModifiers(ModifierType e);
  LibraryBuilder addAllModifiers(Set<ModifierType> all);
     Set<ModifierType> getModifiers();
  LibraryBuilder setSource(Union__ModelBaseNode__Source v);
     Union__ModelBaseNode__Source getSource();
  LibraryBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);
  LibraryBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);
     Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
  LibraryBuilder setIncludes(Optional<List<UdtDataType>> v);
  LibraryBuilder setIncludes(List<UdtDataType> v);
     Optional<List<UdtDataType>> getIncludes();
  LibraryBuilder setScope(Optional<List<UdtDataType>> v);
  LibraryBuilder setScope(List<UdtDataType> v);
     Optional<List<UdtDataType>> getScope();
  LibraryBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);
  LibraryBuilder setIncludedFrom(List<UdtVersionedName> v);
     Optional<List<UdtVersionedName>> getIncludedFrom();
  LibraryBuilder setModelId(Optional<String> v);
  LibraryBuilder setModelId(String v);
     Optional<String> getModelId();
  /**
   * Returns the finished record, or whatever the configured custom factory creates, after the
   * mandatory-field check and optional validation.
   */
  Library build();

  }
  /**
   * A mutable builder that keeps its values in the inherited base fields and its own missing-field
   * bit set. It is created only through the static builder methods, the descriptor and the custom
   * factory path, since both constructors are private.
   */
  final class _LibraryBuilderImpl
      extends _Library__Base__ implements LibraryBuilder {

  // one bit per field, cleared once that field has been set
  private BitSet __missingFields;

  /**
   * Fixed at construction. build reads it for the mandatory-field check, the custom-factory
   * lookup, VectorCloner and the validate-on-build switch.
   */
  final private IBuilderConfig __builderConfig;

  /**
   * Delegates to the config constructor with the shared default config, so the seeding below also
   * runs for this path.
   */
  private _LibraryBuilderImpl() {
    this(BuilderConfig.getInstance());
  }  
  private _LibraryBuilderImpl(IBuilderConfig cc) {
    this.__builderConfig = cc;
    // The bit set has to exist before the setter calls below. Each setter clears a bit through
    // clearMissingFlag and would otherwise dereference a null field.
    __missingFields = new BitSet(16);
    // set(0, 16) marks bits 0 to 15, because the end index is exclusive. That gives one bit per
    // field id.
    __missingFields.set(0, 16);
          // Seeding optional fields with empty values clears bits 4, 5, 6 and 11 to 15, and the
          // collection seeding below clears bits 2, 3 and 9. Only bits 0, 1, 7, 8 and 10 stay set
          // (ContainerName, ContainerType, Name, Checksum and Source) until their setters run.
          setExtendedAttribs(Optional.empty());
              setAnnotations(Optional.empty());
              setDoc(Optional.empty());
          setReferencedInFieldTypeFrom(Optional.empty());
              setIncludes(Optional.empty());
              setScope(Optional.empty());
              setIncludedFrom(Optional.empty());
              setModelId(Optional.empty());
                          // Seeds an empty map so that put and putAll add to it rather than
                          // creating one. A LinkedHashMap keeps insertion order, like the one
                          // that createConstructorFormals would make. The Modifiers set below is
                          // a LinkedHashSet, so that one keeps order too.
                          setConstructorFormals(new LinkedHashMap<>());
                                  setMethods(new LinkedHashMap<>());
                                  setModifiers(new LinkedHashSet<>());
                      }

  /**
   * Gives build and other members the config chosen at construction. Every read in build goes
   * through here rather than the field.
   */
  protected IBuilderConfig builderConfig(){
    return __builderConfig;
  }

  @Override public  TypeDescriptor  descriptor() {
      return LibraryDescriptor.INSTANCE;
    }

   /**
    * The null check runs before the assignment, so a rejected null leaves both the old value and
    * the missing bit unchanged. Calling the setter again overwrites the earlier value.
    */
   public LibraryBuilder setContainerName(UdtVersionedName v) {
      AlfaUtils.notNull("ContainerName", v);
           _containerName = v;
          // Bit 0 equals FIELD_ID_CONTAINERNAME in the descriptor. These literal bit numbers and
          // those constants have to stay in step, because the mandatory-field check reads the bits
          // by position.
          clearMissingFlag((short) 0);
          return this;
    }
   public LibraryBuilder setContainerType(MethodsContainerType v) {
      AlfaUtils.notNull("ContainerType", v);
           _containerType = v;
          clearMissingFlag((short) 1);
          return this;
    }
  
 
  /**
   * Uses a LinkedHashMap so entries iterate in insertion order.
   */
  private void createConstructorFormals() {
    _constructorFormals = new LinkedHashMap<>();
			}

  /**
   * Both key and value are checked for null before anything is stored. A repeated key replaces the
   * earlier value: put("x", f1) then put("x", f2) leaves one entry, x mapped to f2, in x's first
   * position.
   */
  public LibraryBuilder putConstructorFormals(String k, Formal v) {
    AlfaUtils.notNull("Key ConstructorFormals", k);
    AlfaUtils.notNull("Value ConstructorFormals", v);

         // Recreates the map only if the public field was set to null after construction, since
         // the constructor has already seeded it.
         if (_constructorFormals == null) {
        createConstructorFormals();
      }
     _constructorFormals.put(k, v);
    clearMissingFlag((short) 2);
    return this;
  }

  /**
   * Only the argument map itself is null-checked, not its keys or values, so every pair in all is
   * added as it is. On duplicate keys the incoming value wins, following Map.putAll.
   */
  public LibraryBuilder putAllConstructorFormals(Map<String,Formal> all) {
    AlfaUtils.notNull("ConstructorFormals", all);
         if (_constructorFormals == null) {
            createConstructorFormals();
          }
          _constructorFormals.putAll(all);
    clearMissingFlag((short) 2);
    return this;
  }

  /**
   * Replaces the builder's map with the caller's instance by reference. Later put or putAll calls
   * write into that same object, and an unmodifiable map makes them throw
   * UnsupportedOperationException. It is reached through modify and the constructor's seeding.
   */
  private LibraryBuilder setConstructorFormals(Map<String,Formal> all) {
    AlfaUtils.notNull("ConstructorFormals", all);
           _constructorFormals = all;
    clearMissingFlag((short) 2);
    return this;
  }
  
 
  /**
   * Uses a LinkedHashMap, so methods keep the order in which they were added.
   */
  private void createMethods() {
    _methods = new LinkedHashMap<>();
			}

  /**
   * Same rules as putConstructorFormals, applied to the methods map and bit 3: both key and value
   * must be non-null, and a repeated name replaces the earlier Method.
   */
  public LibraryBuilder putMethods(String k, Method v) {
    AlfaUtils.notNull("Key Methods", k);
    AlfaUtils.notNull("Value Methods", v);

         if (_methods == null) {
        createMethods();
      }
     _methods.put(k, v);
    clearMissingFlag((short) 3);
    return this;
  }

  /**
   * Merges every pair of all into the current map without per-entry checks; on a duplicate name
   * the incoming Method wins.
   */
  public LibraryBuilder putAllMethods(Map<String,Method> all) {
    AlfaUtils.notNull("Methods", all);
         if (_methods == null) {
            createMethods();
          }
          _methods.putAll(all);
    clearMissingFlag((short) 3);
    return this;
  }

  /**
   * Swaps in the caller's map by reference, so later additions through this builder mutate that
   * map. This is the path modify("Methods", ...) takes.
   */
  private LibraryBuilder setMethods(Map<String,Method> all) {
    AlfaUtils.notNull("Methods", all);
           _methods = all;
    clearMissingFlag((short) 3);
    return this;
  }
    /**
     * Rejects a null Optional, but Optional.empty() is accepted and still counts as set for bit 4.
     */
    public LibraryBuilder setExtendedAttribs(Optional<Map<String,String>> v) {
      AlfaUtils.notNull("ExtendedAttribs", v);
           _extendedAttribs = v;
          clearMissingFlag((short) 4);
          return this;
    }
      /**
       * The raw overload never throws on null: setExtendedAttribs((Map) null) stores
       * Optional.empty() and clears bit 4 just as a real map would.
       */
      public LibraryBuilder setExtendedAttribs(Map<String,String> v) {
        this._extendedAttribs = Optional.ofNullable(v);
        clearMissingFlag((short) 4);
        return this;
      }
      /**
       * Rejects a null Optional but accepts an empty one. The nested maps inside are stored as
       * given and only checked later, when validate walks them.
       */
      public LibraryBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> v) {
      AlfaUtils.notNull("Annotations", v);
           _annotations = v;
          clearMissingFlag((short) 5);
          return this;
    }
      /**
       * A null map becomes Optional.empty(), so either overload leaves the field non-null and
       * clears bit 5.
       */
      public LibraryBuilder setAnnotations(Map<String,Map<String,IExpression>> v) {
        this._annotations = Optional.ofNullable(v);
        clearMissingFlag((short) 5);
        return this;
      }
      /**
       * Rejects a null Optional; an empty Optional clears bit 6 like a present one.
       */
      public LibraryBuilder setDoc(Optional<String> v) {
      AlfaUtils.notNull("Doc", v);
           _doc = v;
          clearMissingFlag((short) 6);
          return this;
    }
      /**
       * A null string becomes Optional.empty() rather than an error, so setDoc((String) null)
       * behaves like clearing the doc.
       */
      public LibraryBuilder setDoc(String v) {
        this._doc = Optional.ofNullable(v);
        clearMissingFlag((short) 6);
        return this;
      }
  
   /**
    * Rejects null before storing, and clears bit 7, one of the five bits the constructor leaves
    * set.
    */
   public LibraryBuilder setName(UdtVersionedName v) {
      AlfaUtils.notNull("Name", v);
           _name = v;
          clearMissingFlag((short) 7);
          return this;
    }
   /**
    * Only null is rejected; the string's content is not checked here. Clears bit 8.
    */
   public LibraryBuilder setChecksum(String v) {
      AlfaUtils.notNull("Checksum", v);
           _checksum = v;
          clearMissingFlag((short) 8);
          return this;
    }
  
 
  /**
   * Uses a LinkedHashSet, so modifiers iterate in the order they were first added.
   */
  private void createModifiers() {
    _modifiers = new LinkedHashSet<>();
			}

  /**
   * Adding a modifier that is already present leaves the set unchanged but still clears bit 9.
   * Adding the same modifier twice therefore leaves one element.
   */
  public LibraryBuilder addModifiers(ModifierType e) {
    AlfaUtils.notNull("Modifiers", e);
         if (_modifiers == null) {
        createModifiers();
      }
    _modifiers.add(e);
    clearMissingFlag((short) 9);
    return this;
  }

  /**
   * Merges all into the current set, ignoring elements already present; only the argument set is
   * null-checked, not its elements.
   */
  public LibraryBuilder addAllModifiers(Set<ModifierType> all) {
    AlfaUtils.notNull("Modifiers", all);
         if (_modifiers == null) {
            createModifiers();
          }
         _modifiers.addAll(all);
    clearMissingFlag((short) 9);
    return this;
  }

  /**
   * Replaces the builder's set with the caller's instance by reference, so later additions write
   * into it. Reached through modify and the constructor.
   */
  private LibraryBuilder setModifiers(Set<ModifierType> all) {
    AlfaUtils.notNull("Modifiers", all);
             _modifiers = all;
    clearMissingFlag((short) 9);
    return this;
  }
  
  
       /**
        * Rejects null before storing, and clears bit 10, the last of the five bits left set by the
        * constructor.
        */
       public LibraryBuilder setSource(Union__ModelBaseNode__Source v) {
        AlfaUtils.notNull("Source", v);
        _source = v;
        clearMissingFlag((short) 10);
        return this;
      }
      
            /**
             * Stores the Optional as given. build passes this field to the record without
             * VectorCloner, so the caller's list object reaches the built record itself.
             */
            public LibraryBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v) {
      AlfaUtils.notNull("ReferencedInFieldTypeFrom", v);
           _referencedInFieldTypeFrom = v;
          clearMissingFlag((short) 11);
          return this;
    }
      /**
       * A null list becomes Optional.empty() instead of an error; a non-null list is kept by
       * reference, not copied.
       */
      public LibraryBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v) {
          _referencedInFieldTypeFrom = Optional.ofNullable(v);
          clearMissingFlag((short) 11);
          return this;
      }
        /**
         * Rejects a null Optional but accepts an empty one. The list inside is stored by reference
         * and passed unchanged to the built record.
         */
        public LibraryBuilder setIncludes(Optional<List<UdtDataType>> v) {
      AlfaUtils.notNull("Includes", v);
           _includes = v;
          clearMissingFlag((short) 12);
          return this;
    }
      /**
       * A null list turns into Optional.empty(); either overload clears bit 12.
       */
      public LibraryBuilder setIncludes(List<UdtDataType> v) {
          _includes = Optional.ofNullable(v);
          clearMissingFlag((short) 12);
          return this;
      }
        /**
         * Same rules as setIncludes, for bit 13: the Optional must be non-null, and its list is
         * kept and handed to the record as it is.
         */
        public LibraryBuilder setScope(Optional<List<UdtDataType>> v) {
      AlfaUtils.notNull("Scope", v);
           _scope = v;
          clearMissingFlag((short) 13);
          return this;
    }
      /**
       * A null list turns into Optional.empty() and still clears bit 13.
       */
      public LibraryBuilder setScope(List<UdtDataType> v) {
          _scope = Optional.ofNullable(v);
          clearMissingFlag((short) 13);
          return this;
      }
        /**
         * Rejects a null Optional and keeps the list by reference for the built record; clears bit
         * 14.
         */
        public LibraryBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v) {
      AlfaUtils.notNull("IncludedFrom", v);
           _includedFrom = v;
          clearMissingFlag((short) 14);
          return this;
    }
      /**
       * A null list turns into Optional.empty(), and bit 14 is cleared either way.
       */
      public LibraryBuilder setIncludedFrom(List<UdtVersionedName> v) {
          _includedFrom = Optional.ofNullable(v);
          clearMissingFlag((short) 14);
          return this;
      }
        /**
         * Rejects a null Optional but accepts an empty one; clears bit 15, the highest field id.
         */
        public LibraryBuilder setModelId(Optional<String> v) {
      AlfaUtils.notNull("ModelId", v);
           _modelId = v;
          clearMissingFlag((short) 15);
          return this;
    }
      /**
       * A null string becomes Optional.empty(), so no call through this overload throws.
       */
      public LibraryBuilder setModelId(String v) {
        this._modelId = Optional.ofNullable(v);
        clearMissingFlag((short) 15);
        return this;
      }
  
  
    /**
     * Sets a field by name. Map and set fields go through the private replace setters, so the
     * whole collection is swapped rather than merged. Optional fields expect the Optional itself:
     * passing a plain String for "Doc" fails with ClassCastException at the cast. Generic casts
     * check only the raw class, so element types are not checked here. An unknown name throws
     * AlfaRuntimeException tagged ConstraintType.UnknownField.
     */
    public void modify(String fieldName, Object val){
        switch(fieldName){
        case "ContainerName": setContainerName((UdtVersionedName)val); break;
        case "ContainerType": setContainerType((MethodsContainerType)val); break;
        case "ConstructorFormals": setConstructorFormals((Map<String,Formal>)val); break;
        case "Methods": setMethods((Map<String,Method>)val); break;
        case "ExtendedAttribs": setExtendedAttribs((Optional<Map<String,String>>)val); break;
        case "Annotations": setAnnotations((Optional<Map<String,Map<String,IExpression>>>)val); break;
        case "Doc": setDoc((Optional<String>)val); break;
        case "Name": setName((UdtVersionedName)val); break;
        case "Checksum": setChecksum((String)val); break;
        case "Modifiers": setModifiers((Set<ModifierType>)val); break;
        case "Source": setSource((Union__ModelBaseNode__Source)val); break;
        case "ReferencedInFieldTypeFrom": setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>)val); break;
        case "Includes": setIncludes((Optional<List<UdtDataType>>)val); break;
        case "Scope": setScope((Optional<List<UdtDataType>>)val); break;
        case "IncludedFrom": setIncludedFrom((Optional<List<UdtVersionedName>>)val); break;
        case "ModelId": setModelId((Optional<String>)val); break;
          default:
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }
  

  @Override public  Library build() {

   // Runs before any object is made, over the bits still set in __missingFields, with 16 as the
   // field count. For example, a fresh builder where only setName was called still has bits 0, 1,
   // 8 and 10 set.
   Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 16, LibraryDescriptor.INSTANCE);

  Library obj;

   // When the config names a custom factory, it receives the descriptor and all sixteen values in
   // field id order, the same order as the record constructor, and its result is cast to Library.
   // In both branches only the two maps and the modifier set go through VectorCloner, with the
   // descriptor's per-field supplier lambdas. Optional and single values pass as they are.
   if (builderConfig().getCustomBuilderFactory().isPresent()) {
  obj = (Library) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(), _containerName, _containerType, VectorCloner.immutableMap(builderConfig(), LibraryDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), VectorCloner.immutableMap(builderConfig(), LibraryDescriptor.INSTANCE._methodsSupplierInner1, _methods), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), LibraryDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
  } else {
  obj = new _LibraryConcrete(_containerName, _containerType, VectorCloner.immutableMap(builderConfig(), LibraryDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), VectorCloner.immutableMap(builderConfig(), LibraryDescriptor.INSTANCE._methodsSupplierInner1, _methods), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), LibraryDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);

  }
    // Validation runs only when the config asks for it, and it applies equally to an object made
    // by the custom factory.
    if (builderConfig().shouldValidateOnBuild()) {
      obj.validate(builderConfig());
    }

  return obj;
  }

  /**
   * Nothing in this class sets a bit again, so once a field is assigned it stays counted as set,
   * even if its value is later replaced by an empty Optional.
   */
  private void clearMissingFlag(short flag) {
    __missingFields.clear(flag);
  }

  /**
   * Uses the same layout as the record's toString but shows the builder's current state, so
   * mandatory fields not yet set print as null.
   */
  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.Library", 
            new String[]{"ContainerName", "ContainerType", "ConstructorFormals", "Methods", "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId"},
            new Object[]{_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId});
  }

 
  
  }


/**
 * Singleton metadata for the Library type. Instance initializers run top to bottom before the
 * constructor body. The data types are built first, then the reading and writing lambdas that use
 * them, then the FieldMeta objects, then the asserts map and the field-name map, and finally
 * super.init() in the constructor.
 */
final class LibraryDescriptor extends DefaultTypeDescriptor {

  /**
   * TYPE_NAME has to be declared above INSTANCE. Static initializers run in textual order and
   * TYPE_NAME is not final, so it is not a compile-time constant; with INSTANCE first, _asUdtType_
   * would be built with a null name.
   */
  public  static String TYPE_NAME = "jalnerex.alfa.runtime.model.Library";
  public  static LibraryDescriptor INSTANCE = new LibraryDescriptor();

  /**
   * Describes Library itself as a record type under TYPE_NAME; getUdtDataType returns it.
   */
  private final UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.recordType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

      /**
       * Ids 0 to 15 are the bit positions the builder clears and the cases fieldIdName maps back
       * to names. For example, FIELD_ID_CHECKSUM = 8 pairs with clearMissingFlag((short) 8) in
       * setChecksum. The FIELD_ strings are the names that get, modify and _fieldsMeta_ use.
       */
      public static final short FIELD_ID_CONTAINERNAME = 0;
      public static final String FIELD_CONTAINERNAME = "ContainerName";      public static final short FIELD_ID_CONTAINERTYPE = 1;
      public static final String FIELD_CONTAINERTYPE = "ContainerType";      public static final short FIELD_ID_CONSTRUCTORFORMALS = 2;
      public static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";      public static final short FIELD_ID_METHODS = 3;
      public static final String FIELD_METHODS = "Methods";      public static final short FIELD_ID_EXTENDEDATTRIBS = 4;
      public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";      public static final short FIELD_ID_ANNOTATIONS = 5;
      public static final String FIELD_ANNOTATIONS = "Annotations";      public static final short FIELD_ID_DOC = 6;
      public static final String FIELD_DOC = "Doc";      public static final short FIELD_ID_NAME = 7;
      public static final String FIELD_NAME = "Name";      public static final short FIELD_ID_CHECKSUM = 8;
      public static final String FIELD_CHECKSUM = "Checksum";      public static final short FIELD_ID_MODIFIERS = 9;
      public static final String FIELD_MODIFIERS = "Modifiers";      public static final short FIELD_ID_SOURCE = 10;
      public static final String FIELD_SOURCE = "Source";      public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 11;
      public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";      public static final short FIELD_ID_INCLUDES = 12;
      public static final String FIELD_INCLUDES = "Includes";      public static final short FIELD_ID_SCOPE = 13;
      public static final String FIELD_SCOPE = "Scope";      public static final short FIELD_ID_INCLUDEDFROM = 14;
      public static final String FIELD_INCLUDEDFROM = "IncludedFrom";      public static final short FIELD_ID_MODELID = 15;
      public static final String FIELD_MODELID = "ModelId";  private final UdtDataType _containerNameType = UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                .setUdtType(UdtMetaType.recordType)
                .build();
      
        private final UdtDataType _containerTypeType = UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType")
                .setUdtType(UdtMetaType.enumType)
                .build();
      
       /**
        * The lambdas below cast parts of these type objects (key type, value type, component type)
        * to their concrete subtypes. Changing a field's type shape here needs matching changes in
        * those casts, or they fail with ClassCastException when first applied.
        */
       private final MapDataType _constructorFormalsType = MapDataType.builder()
          .setKeyType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal")
                .setUdtType(UdtMetaType.recordType)
                .build())
          .build();
            private final MapDataType _methodsType = MapDataType.builder()
          .setKeyType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.Method")
                .setUdtType(UdtMetaType.recordType)
                .build())
          .build();
              private final OptionalDataType _extendedAttribsType = OptionalDataType.builder()
          .setComponentType(MapDataType.builder()
          .setKeyType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .setValueType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .build())
          .build();
            /**
             * Optional of a map from string to an inner map from string to IExpression. Only the
             * outer map's key carries the name "AnnotationName". The IExpression value is declared
             * with UdtMetaType.traitType, not recordType.
             */
            private final OptionalDataType _annotationsType = OptionalDataType.builder()
          .setComponentType(MapDataType.builder()
          .setKeyType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
      .setKeyName(Optional.of("AnnotationName"))
          .setValueType(MapDataType.builder()
          .setKeyType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .setValueType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                .setUdtType(UdtMetaType.traitType)
                .build())
          .build())
          .build())
          .build();
            private final OptionalDataType _docType = OptionalDataType.builder()
          .setComponentType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .build();
      
       private final UdtDataType _nameType = UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                .setUdtType(UdtMetaType.recordType)
                .build();
            private final ScalarDataType _checksumType = ScalarDataType.builder()
              .setScalarType(ScalarType.stringType)
            .build();
          
    
       /**
        * A set whose elements are the ModifierType enum, matching the LinkedHashSet the builder
        * seeds.
        */
       private final SetDataType _modifiersType = SetDataType.builder()
          .setComponentType(
              UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType")
                .setUdtType(UdtMetaType.enumType)
                  .build()
          ).build();                 
    
          /**
           * The union's field list is copied once, when this descriptor is built, from the union
           * type's own descriptor: each entry becomes a Field with the same name and data type.
           * Keys come from a map, so Collectors.toMap meets no duplicate key.
           */
          private final UnionDataType _sourceType = UnionDataType.builder()
          .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
          .setUnionType(UnionType.Tagged)
          .putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> Field.builder().setName(entry.getKey()).setDataType(entry.getValue().getDataType()).build())))  
          .build();
        
        
       private final OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder()
          .setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                .setUdtType(UdtMetaType.recordType)
                  .build()).build()
          ).build();          
        
       private final OptionalDataType _includesType = OptionalDataType.builder()
          .setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                .setUdtType(UdtMetaType.recordType)
                  .build()).build()
          ).build();          
        
       private final OptionalDataType _scopeType = OptionalDataType.builder()
          .setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                .setUdtType(UdtMetaType.recordType)
                  .build()).build()
          ).build();          
        
       private final OptionalDataType _includedFromType = OptionalDataType.builder()
          .setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                .setUdtType(UdtMetaType.recordType)
                  .build()).build()
          ).build();          
              private final OptionalDataType _modelIdType = OptionalDataType.builder()
          .setComponentType(ScalarDataType.builder()
              .setScalarType(ScalarType.stringType).build())
          .build();
        
      /**
       * Each "Consumer" lambda pulls a value out of a DataSupplier, typed by the field's data
       * type, and the BiConsumer below passes it to a builder setter. The Inner1 form works on the
       * value alone, so callers can read a field's value without a builder. A null read here is
       * rejected by setContainerName's null check.
       */
      Function<DataSupplier, UdtVersionedName> _containerNameConsumerInner1 = (supplierInner1) ->
      (UdtVersionedName)supplierInner1.objectValue(_containerNameType);

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _containerNameConsumer = (builder, supplier) ->
      builder.setContainerName(_containerNameConsumerInner1.apply(supplier));
  
  
    Function<DataSupplier, MethodsContainerType> _containerTypeConsumerInner1 = (supplierInner1) ->
      (MethodsContainerType)supplierInner1.objectValue(_containerTypeType);

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _containerTypeConsumer = (builder, supplier) ->
      builder.setContainerType(_containerTypeConsumerInner1.apply(supplier));
  
  
    
    /**
     * Builds a string key reader and a Formal value reader from the map type, then lets mapValue
     * drive them over the entries.
     */
    Function<DataSupplier, Map<String,Formal>> _constructorFormalsConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier,String> _constructorFormalsConsumerInner2Key = (supplierInner2)->supplierInner2.stringValue((ScalarDataType)_constructorFormalsType.getKeyType());
  Function<DataSupplier,Formal> _constructorFormalsConsumerInner2Val = (supplierInner2)->(Formal)supplierInner2.objectValue((UdtDataType)_constructorFormalsType.getValueType());
    return supplierInner1.mapValue(_constructorFormalsType, _constructorFormalsConsumerInner2Key, _constructorFormalsConsumerInner2Val);   
  };

  /**
   * Uses putAll, so input merges into the builder's current map instead of replacing it. If the
   * builder holds a mapped to f1 and the input holds a mapped to f2 and b mapped to f3, the result
   * is a mapped to f2 then b mapped to f3, since LinkedHashMap keeps a's first position.
   */
  BiConsumer<_LibraryBuilderImpl, DataSupplier> _constructorFormalsConsumer = (builder, supplier) ->
      builder.putAllConstructorFormals(_constructorFormalsConsumerInner1.apply(supplier));
    
    Function<DataSupplier, Map<String,Method>> _methodsConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier,String> _methodsConsumerInner2Key = (supplierInner2)->supplierInner2.stringValue((ScalarDataType)_methodsType.getKeyType());
  Function<DataSupplier,Method> _methodsConsumerInner2Val = (supplierInner2)->(Method)supplierInner2.objectValue((UdtDataType)_methodsType.getValueType());
    return supplierInner1.mapValue(_methodsType, _methodsConsumerInner2Key, _methodsConsumerInner2Val);   
  };

  /**
   * Like the constructor-formals reader, this merges through putAll, so reading twice into one
   * builder accumulates methods, with later values winning on duplicate names.
   */
  BiConsumer<_LibraryBuilderImpl, DataSupplier> _methodsConsumer = (builder, supplier) ->
      builder.putAllMethods(_methodsConsumerInner1.apply(supplier));
    
    /**
     * Three levels, one per type layer: Inner1 handles the Optional through optionalValue, Inner2
     * reads the map, and the Inner3 pair reads each string key and value. Each level casts the
     * next component type out of _extendedAttribsType.
     */
    Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier, Map<String,String>> _extendedAttribsConsumerInner2 = (supplierInner2) -> {
   Function<DataSupplier,String> _extendedAttribsConsumerInner3Key = (supplierInner3)->supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
  Function<DataSupplier,String> _extendedAttribsConsumerInner3Val = (supplierInner3)->supplierInner3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
    return supplierInner2.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);   
  };
    
    return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
  };

  /**
   * Uses the Optional setter, so reading replaces any earlier value rather than merging. A null
   * Optional from the supplier would be rejected by that setter.
   */
  BiConsumer<_LibraryBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) ->
      builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
    
      /**
       * Four levels, one per type layer: Inner1 unwraps the Optional, Inner2 reads the outer map,
       * Inner3 reads each string key and the inner map, and the Inner4 pair reads the inner keys
       * and IExpression values.
       */
      Function<DataSupplier, Optional<Map<String,Map<String,IExpression>>>> _annotationsConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier, Map<String,Map<String,IExpression>>> _annotationsConsumerInner2 = (supplierInner2) -> {
   Function<DataSupplier,String> _annotationsConsumerInner3Key = (supplierInner3)->supplierInner3.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType());
  Function<DataSupplier, Map<String,IExpression>> _annotationsConsumerInner3Val = (supplierInner3) -> {
   Function<DataSupplier,String> _annotationsConsumerInner4Key = (supplierInner4)->supplierInner4.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());
  Function<DataSupplier,IExpression> _annotationsConsumerInner4Val = (supplierInner4)->(IExpression)supplierInner4.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());
    return supplierInner3.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);   
  };
    return supplierInner2.mapValue((MapDataType)_annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);   
  };
    
    return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) ->
      builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));
    
      /**
       * Reads an optional string: optionalValue receives the Optional type and a reader for the
       * string inside it.
       */
      Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier, String> _docConsumerInner2 = (supplierInner2) ->
   supplierInner2.stringValue((ScalarDataType)_docType.getComponentType());
  
    
    return supplierInner1.optionalValue(_docType, _docConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) ->
      builder.setDoc(_docConsumerInner1.apply(supplier));
    
  
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (supplierInner1) ->
      (UdtVersionedName)supplierInner1.objectValue(_nameType);

  /**
   * Feeds the read name to setName, which rejects null and clears bit 7.
   */
  BiConsumer<_LibraryBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) ->
      builder.setName(_nameConsumerInner1.apply(supplier));
  
          Function<DataSupplier, String> _checksumConsumerInner1 = (supplierInner1) ->
      supplierInner1.stringValue(_checksumType);

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _checksumConsumer = (builder, supplier) ->
      builder.setChecksum(_checksumConsumerInner1.apply(supplier));
  
  
    /**
     * Reads a set of ModifierType by giving setValue a reader for one element.
     */
    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (supplierInner1) -> {
     Function<DataSupplier, ModifierType> _modifiersConsumerInner2 = (supplierInner2) ->
     (ModifierType)supplierInner2.objectValue((UdtDataType)_modifiersType.getComponentType());

      return supplierInner1.setValue(_modifiersType, _modifiersConsumerInner2);
  };

  /**
   * Uses addAll, so input modifiers merge with those already in the builder, and duplicates
   * collapse.
   */
  BiConsumer<_LibraryBuilderImpl, DataSupplier> _modifiersConsumer = (builder, supplier) ->
      builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));
  
          /**
           * The union value is read in one call with the tagged union type built above, then cast
           * to the source union class.
           */
          Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (supplierInner1) ->
      (Union__ModelBaseNode__Source)supplierInner1.unionValue(_sourceType);

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _sourceConsumer = (builder, supplier) ->
      builder.setSource(_sourceConsumerInner1.apply(supplier));
  
      /**
       * Three levels, one per type layer: the Optional, the list through listValue, and each
       * UdtVersionedName element, read with the element type cast out of the nested list type.
       */
      Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (supplierInner1) -> {
     Function<DataSupplier, List<UdtVersionedName>> _referencedInFieldTypeFromConsumerInner2 = (supplierInner2) -> {
     Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromConsumerInner3 = (supplierInner3) ->
     (UdtVersionedName)supplierInner3.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType());

    return supplierInner2.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(),_referencedInFieldTypeFromConsumerInner3);
  };

    return  supplierInner1.optionalValue(_referencedInFieldTypeFromType, _referencedInFieldTypeFromConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder, supplier) ->
      builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));
          
      Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (supplierInner1) -> {
     Function<DataSupplier, List<UdtDataType>> _includesConsumerInner2 = (supplierInner2) -> {
     Function<DataSupplier, UdtDataType> _includesConsumerInner3 = (supplierInner3) ->
     (UdtDataType)supplierInner3.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType());

    return supplierInner2.listValue((ListDataType)_includesType.getComponentType(),_includesConsumerInner3);
  };

    return  supplierInner1.optionalValue(_includesType, _includesConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _includesConsumer = (builder, supplier) ->
      builder.setIncludes(_includesConsumerInner1.apply(supplier));
          
      Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (supplierInner1) -> {
     Function<DataSupplier, List<UdtDataType>> _scopeConsumerInner2 = (supplierInner2) -> {
     Function<DataSupplier, UdtDataType> _scopeConsumerInner3 = (supplierInner3) ->
     (UdtDataType)supplierInner3.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType());

    return supplierInner2.listValue((ListDataType)_scopeType.getComponentType(),_scopeConsumerInner3);
  };

    return  supplierInner1.optionalValue(_scopeType, _scopeConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _scopeConsumer = (builder, supplier) ->
      builder.setScope(_scopeConsumerInner1.apply(supplier));
          
      Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (supplierInner1) -> {
     Function<DataSupplier, List<UdtVersionedName>> _includedFromConsumerInner2 = (supplierInner2) -> {
     Function<DataSupplier, UdtVersionedName> _includedFromConsumerInner3 = (supplierInner3) ->
     (UdtVersionedName)supplierInner3.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType());

    return supplierInner2.listValue((ListDataType)_includedFromType.getComponentType(),_includedFromConsumerInner3);
  };

    return  supplierInner1.optionalValue(_includedFromType, _includedFromConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _includedFromConsumer = (builder, supplier) ->
      builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));
          
      Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier, String> _modelIdConsumerInner2 = (supplierInner2) ->
   supplierInner2.stringValue((ScalarDataType)_modelIdType.getComponentType());
  
    
    return supplierInner1.optionalValue(_modelIdType, _modelIdConsumerInner2);
  };

  BiConsumer<_LibraryBuilderImpl, DataSupplier> _modelIdConsumer = (builder, supplier) ->
      builder.setModelId(_modelIdConsumerInner1.apply(supplier));
          
  
      /**
       * Each "Supplier" lambda writes a value into a DataConsumer, typed by the field's data type.
       * The Inner1 form takes the bare value, and the outer form first pulls it from a Library
       * through its getter. build hands some Inner1 forms to VectorCloner.
       */
      BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierInner1 = (pInner1, consumerInner1) ->
    consumerInner1.consume(_containerNameType, pInner1);


   private BiConsumer<Library, DataConsumer> _containerNameSupplier = (p, consumer)-> 
   _containerNameSupplierInner1.accept(p.getContainerName(),consumer);
   
   
   BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierInner1 = (pInner1, consumerInner1) ->
    consumerInner1.consume(_containerTypeType, pInner1);


   private BiConsumer<Library, DataConsumer> _containerTypeSupplier = (p, consumer)-> 
   _containerTypeSupplierInner1.accept(p.getContainerType(),consumer);
            
  /**
   * Passes the whole map with a key writer and a value writer to consume. This Inner1 lambda is
   * the one build passes to VectorCloner for the constructor-formals map.
   */
  BiConsumer<Map<String,Formal>, DataConsumer> _constructorFormalsSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<String, DataConsumer> _constructorFormalsSupplierInner2Key = (pInner2, consumerInner2) ->
    consumerInner2.consume((ScalarDataType)_constructorFormalsType.getKeyType(), pInner2);
  BiConsumer<Formal, DataConsumer> _constructorFormalsSupplierInner2Val = (pInner2, consumerInner2) ->
    consumerInner2.consume((UdtDataType)_constructorFormalsType.getValueType(), pInner2);
  
      consumerInner1.consume(_constructorFormalsType, pInner1, _constructorFormalsSupplierInner2Key, _constructorFormalsSupplierInner2Val);
  };

  private BiConsumer<Library, DataConsumer> _constructorFormalsSupplier = (p, consumer)-> 
      _constructorFormalsSupplierInner1.accept(p.getConstructorFormals(),consumer);
            
  /**
   * Same shape as the constructor-formals writer, with Method values. build passes this Inner1
   * lambda to VectorCloner for the methods map.
   */
  BiConsumer<Map<String,Method>, DataConsumer> _methodsSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<String, DataConsumer> _methodsSupplierInner2Key = (pInner2, consumerInner2) ->
    consumerInner2.consume((ScalarDataType)_methodsType.getKeyType(), pInner2);
  BiConsumer<Method, DataConsumer> _methodsSupplierInner2Val = (pInner2, consumerInner2) ->
    consumerInner2.consume((UdtDataType)_methodsType.getValueType(), pInner2);
  
      consumerInner1.consume(_methodsType, pInner1, _methodsSupplierInner2Key, _methodsSupplierInner2Val);
  };

  private BiConsumer<Library, DataConsumer> _methodsSupplier = (p, consumer)-> 
      _methodsSupplierInner1.accept(p.getMethods(),consumer);
            
  /**
   * The Optional itself is passed to consume along with the map writer, so the DataConsumer
   * decides how an empty Optional is written; the map writer is given only for the present case.
   */
  BiConsumer<Optional<Map<String,String>>, DataConsumer>  _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<Map<String,String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) ->
    consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), pInner3);
  BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) ->
    consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), pInner3);
  
      consumerInner2.consume((MapDataType)_extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
  };
    consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _extendedAttribsSupplier = (p, consumer)-> 
      _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
            
  /**
   * Mirror of the annotations reader, four levels deep: Optional, outer map, string key and inner
   * map, and inner string key and IExpression value.
   */
  BiConsumer<Optional<Map<String,Map<String,IExpression>>>, DataConsumer>  _annotationsSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<Map<String,Map<String,IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) ->
    consumerInner3.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), pInner3);
  BiConsumer<Map<String,IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) -> {
   BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) ->
    consumerInner4.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4);
  BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) ->
    consumerInner4.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), pInner4);
  
      consumerInner3.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
  };
  
      consumerInner2.consume((MapDataType)_annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
  };
    consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _annotationsSupplier = (p, consumer)-> 
      _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);
            
  /**
   * Passes the Optional and a string writer to consume, leaving the empty case to the
   * DataConsumer.
   */
  BiConsumer<Optional<String>, DataConsumer>  _docSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) ->
    consumerInner2.consume((ScalarDataType)_docType.getComponentType(), pInner2);
  
      consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _docSupplier = (p, consumer)-> 
      _docSupplierInner1.accept(p.getDoc(), consumer);
            
  BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) ->
    consumerInner1.consume(_nameType, pInner1);


   private BiConsumer<Library, DataConsumer> _nameSupplier = (p, consumer)-> 
   _nameSupplierInner1.accept(p.getName(),consumer);
            
    BiConsumer<String, DataConsumer>  _checksumSupplierInner1 = (pInner1, consumerInner1) ->
   consumerInner1.consume(_checksumType, pInner1);


     private BiConsumer<Library, DataConsumer> _checksumSupplier = (p, consumer)-> 
     _checksumSupplierInner1.accept(p.getChecksum(),consumer);
              
  /**
   * Writes each modifier through the element writer. build passes this Inner1 lambda to
   * VectorCloner for the modifier set.
   */
  BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<ModifierType, DataConsumer> _modifiersSupplierInner2 = (pInner2, consumerInner2) ->
    consumerInner2.consume((UdtDataType)_modifiersType.getComponentType(), pInner2);
  
      consumerInner1.consume(_modifiersType, pInner1, _modifiersSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _modifiersSupplier = (p, consumer)-> 
      _modifiersSupplierInner1.accept(p.getModifiers(),consumer);
            
   
      /**
       * The union is written in one call with the tagged union type, as it is read.
       */
      BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (pInner1, consumerInner1) ->
    consumerInner1.consume(_sourceType, pInner1);


   private BiConsumer<Library, DataConsumer> _sourceSupplier = (p, consumer)-> 
   _sourceSupplierInner1.accept(p.getSource(), consumer);
            
   
  /**
   * Mirror of the list reader: the Optional goes to consume with a list writer, which in turn gets
   * an element writer typed by the nested component type.
   */
  BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<List<UdtVersionedName>, DataConsumer> _referencedInFieldTypeFromSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<UdtVersionedName, DataConsumer> _referencedInFieldTypeFromSupplierInner3 = (pInner3, consumerInner3) ->
    consumerInner3.consume((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), pInner3);
  
      consumerInner2.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), pInner2, _referencedInFieldTypeFromSupplierInner3);
  };
  
      consumerInner1.consume(_referencedInFieldTypeFromType, pInner1, _referencedInFieldTypeFromSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _referencedInFieldTypeFromSupplier = (p, consumer)-> 
      _referencedInFieldTypeFromSupplierInner1.accept(p.getReferencedInFieldTypeFrom(), consumer);
            
  BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<List<UdtDataType>, DataConsumer> _includesSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<UdtDataType, DataConsumer> _includesSupplierInner3 = (pInner3, consumerInner3) ->
    consumerInner3.consume((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType(), pInner3);
  
      consumerInner2.consume((ListDataType)_includesType.getComponentType(), pInner2, _includesSupplierInner3);
  };
  
      consumerInner1.consume(_includesType, pInner1, _includesSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _includesSupplier = (p, consumer)-> 
      _includesSupplierInner1.accept(p.getIncludes(), consumer);
            
  BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<List<UdtDataType>, DataConsumer> _scopeSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<UdtDataType, DataConsumer> _scopeSupplierInner3 = (pInner3, consumerInner3) ->
    consumerInner3.consume((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType(), pInner3);
  
      consumerInner2.consume((ListDataType)_scopeType.getComponentType(), pInner2, _scopeSupplierInner3);
  };
  
      consumerInner1.consume(_scopeType, pInner1, _scopeSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _scopeSupplier = (p, consumer)-> 
      _scopeSupplierInner1.accept(p.getScope(), consumer);
            
  BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<List<UdtVersionedName>, DataConsumer> _includedFromSupplierInner2 = (pInner2, consumerInner2) -> {
   BiConsumer<UdtVersionedName, DataConsumer> _includedFromSupplierInner3 = (pInner3, consumerInner3) ->
    consumerInner3.consume((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType(), pInner3);
  
      consumerInner2.consume((ListDataType)_includedFromType.getComponentType(), pInner2, _includedFromSupplierInner3);
  };
  
      consumerInner1.consume(_includedFromType, pInner1, _includedFromSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _includedFromSupplier = (p, consumer)-> 
      _includedFromSupplierInner1.accept(p.getIncludedFrom(), consumer);
            
  BiConsumer<Optional<String>, DataConsumer>  _modelIdSupplierInner1 = (pInner1, consumerInner1) -> {
   BiConsumer<String, DataConsumer> _modelIdSupplierInner2 = (pInner2, consumerInner2) ->
    consumerInner2.consume((ScalarDataType)_modelIdType.getComponentType(), pInner2);
  
      consumerInner1.consume(_modelIdType, pInner1, _modelIdSupplierInner2);
  };

  private BiConsumer<Library, DataConsumer> _modelIdSupplier = (p, consumer)-> 
      _modelIdSupplierInner1.accept(p.getModelId(), consumer);
            
    /**
     * Looks up the field's metadata by exact name. An unknown name makes the map return null, so
     * the call throws NullPointerException.
     */
    @Override
  public Optional<BiConsumer<Library, DataConsumer>> getFieldSupplier(String fieldName) {
    return _fieldsMeta_.get(fieldName).getSupplier();
}

  /**
   * Same lookup as getFieldSupplier, returning the builder-side reading lambda; an unknown name
   * throws NullPointerException in the same way.
   */
  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
     return _fieldsMeta_.get(fieldName).getConsumer();
  }

       
      /**
       * Bundles, for one field: the record-level writer, the builder-level reader, the value-level
       * writer and reader, the data type and the name. Each FieldMeta is declared after the
       * lambdas it wraps, so every Optional.of gets a non-null value.
       */
      public FieldMeta  containerNameMeta = 
        new FieldMeta<>(
      Optional.of(_containerNameSupplier), 
          Optional.of(_containerNameConsumer), 
          Optional.of(_containerNameSupplierInner1), 
          Optional.of(_containerNameConsumerInner1), 
       _containerNameType,  FIELD_CONTAINERNAME, Optional.empty()
    ); 
      public FieldMeta  containerTypeMeta = 
        new FieldMeta<>(
      Optional.of(_containerTypeSupplier), 
          Optional.of(_containerTypeConsumer), 
          Optional.of(_containerTypeSupplierInner1), 
          Optional.of(_containerTypeConsumerInner1), 
       _containerTypeType,  FIELD_CONTAINERTYPE, Optional.empty()
    ); 
      public FieldMeta constructorFormalsMeta =
          new FieldMeta<>(
      Optional.of(_constructorFormalsSupplier),
          Optional.of(_constructorFormalsConsumer), 
          Optional.of(_constructorFormalsSupplierInner1), 
          Optional.of(_constructorFormalsConsumerInner1),
        _constructorFormalsType,  FIELD_CONSTRUCTORFORMALS, Optional.empty()
    );
    public FieldMeta  methodsMeta = 
        new FieldMeta<>(
      Optional.of(_methodsSupplier), 
          Optional.of(_methodsConsumer), 
          Optional.of(_methodsSupplierInner1), 
          Optional.of(_methodsConsumerInner1), 
       _methodsType,  FIELD_METHODS, Optional.empty()
    ); 
    public FieldMeta  extendedAttribsMeta = 
        new FieldMeta<>(
      Optional.of(_extendedAttribsSupplier), 
          Optional.of(_extendedAttribsConsumer), 
          Optional.of(_extendedAttribsSupplierInner1), 
          Optional.of(_extendedAttribsConsumerInner1), 
       _extendedAttribsType,  FIELD_EXTENDEDATTRIBS, Optional.empty()
    ); 
    public FieldMeta  annotationsMeta = 
        new FieldMeta<>(
      Optional.of(_annotationsSupplier), 
          Optional.of(_annotationsConsumer), 
          Optional.of(_annotationsSupplierInner1), 
          Optional.of(_annotationsConsumerInner1), 
       _annotationsType,  FIELD_ANNOTATIONS, Optional.empty()
    ); 
    public FieldMeta  docMeta = 
        new FieldMeta<>(
      Optional.of(_docSupplier), 
          Optional.of(_docConsumer), 
          Optional.of(_docSupplierInner1), 
          Optional.of(_docConsumerInner1), 
       _docType,  FIELD_DOC, Optional.empty()
    ); 
    public FieldMeta  nameMeta = 
        new FieldMeta<>(
      Optional.of(_nameSupplier), 
          Optional.of(_nameConsumer), 
          Optional.of(_nameSupplierInner1), 
          Optional.of(_nameConsumerInner1), 
       _nameType,  FIELD_NAME, Optional.empty()
    ); 
    public FieldMeta  checksumMeta = 
        new FieldMeta<>(
      Optional.of(_checksumSupplier), 
          Optional.of(_checksumConsumer), 
          Optional.of(_checksumSupplierInner1), 
          Optional.of(_checksumConsumerInner1), 
       _checksumType,  FIELD_CHECKSUM, Optional.empty()
    ); 
      public FieldMeta modifiersMeta =
          new FieldMeta<>(
      Optional.of(_modifiersSupplier),
          Optional.of(_modifiersConsumer), 
          Optional.of(_modifiersSupplierInner1), 
          Optional.of(_modifiersConsumerInner1),
        _modifiersType,  FIELD_MODIFIERS, Optional.empty()
    );
       public FieldMeta sourceMeta = new FieldMeta<>(
        Optional.of(_sourceSupplier),
        Optional.of(_sourceConsumer), 
        Optional.of(_sourceSupplierInner1),
        Optional.of(_sourceConsumerInner1),
        _sourceType, FIELD_SOURCE, Optional.empty()
    );

          public FieldMeta referencedInFieldTypeFromMeta =
          new FieldMeta<>(
      Optional.of(_referencedInFieldTypeFromSupplier),
          Optional.of(_referencedInFieldTypeFromConsumer), 
          Optional.of(_referencedInFieldTypeFromSupplierInner1), 
          Optional.of(_referencedInFieldTypeFromConsumerInner1),
        _referencedInFieldTypeFromType,  FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty()
    );
      public FieldMeta includesMeta =
          new FieldMeta<>(
      Optional.of(_includesSupplier),
          Optional.of(_includesConsumer), 
          Optional.of(_includesSupplierInner1), 
          Optional.of(_includesConsumerInner1),
        _includesType,  FIELD_INCLUDES, Optional.empty()
    );
      public FieldMeta scopeMeta =
          new FieldMeta<>(
      Optional.of(_scopeSupplier),
          Optional.of(_scopeConsumer), 
          Optional.of(_scopeSupplierInner1), 
          Optional.of(_scopeConsumerInner1),
        _scopeType,  FIELD_SCOPE, Optional.empty()
    );
      public FieldMeta includedFromMeta =
          new FieldMeta<>(
      Optional.of(_includedFromSupplier),
          Optional.of(_includedFromConsumer), 
          Optional.of(_includedFromSupplierInner1), 
          Optional.of(_includedFromConsumerInner1),
        _includedFromType,  FIELD_INCLUDEDFROM, Optional.empty()
    );
    public FieldMeta  modelIdMeta = 
        new FieldMeta<>(
      Optional.of(_modelIdSupplier), 
          Optional.of(_modelIdConsumer), 
          Optional.of(_modelIdSupplierInner1), 
          Optional.of(_modelIdConsumerInner1), 
       _modelIdType,  FIELD_MODELID, Optional.empty()
    ); 
  
  
  /**
   * super.init() runs after every instance initializer of this class, so the types, lambdas,
   * FieldMeta objects and both maps are already set when it runs.
   */
  public LibraryDescriptor()
  {
    super.init();
  }

  @Override
  public boolean hasBuilder() {
    return true;
  }

  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  /**
   * Creates the plain builder directly. Unlike Library.builder(IBuilderConfig), neither overload
   * here checks for a custom builder factory.
   */
  @Override
  public LibraryBuilder builder() {
    return new _LibraryBuilderImpl();
  }
  @Override
  public LibraryBuilder builder(IBuilderConfig cc) {
    return new _LibraryBuilderImpl(cc);
  }



  @Override
    public UdtDataType getUdtDataType()
      {
         return _asUdtType_;
      }


  /**
   * Library declares no asserts. The map is an unmodifiable wrapper around an empty anonymous
   * LinkedHashMap subclass, so a put on it throws UnsupportedOperationException.
   */
  protected Map<String, Assert> _asserts_ = Collections.<String, Assert>unmodifiableMap(
        new LinkedHashMap<String, Assert>() {{
        }}
    );

  @Override
  public Map<String, Assert> getAsserts()  { return _asserts_; }

  /**
   * Entries are inserted in field id order 0 to 15, so iterating the map follows the ids. The map
   * is declared after the FieldMeta fields it reads, so none of the stored values is null.
   */
  protected Map<String, FieldMeta<Library>> _fieldsMeta_ = Collections.<String, FieldMeta<Library>>unmodifiableMap(
      new LinkedHashMap<String, FieldMeta<Library>>() {
        {
           put(FIELD_CONTAINERNAME, containerNameMeta);
            put(FIELD_CONTAINERTYPE, containerTypeMeta);
             put(FIELD_CONSTRUCTORFORMALS, constructorFormalsMeta);
            put(FIELD_METHODS, methodsMeta);
            put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
            put(FIELD_ANNOTATIONS, annotationsMeta);
            put(FIELD_DOC, docMeta);
            put(FIELD_NAME, nameMeta);
            put(FIELD_CHECKSUM, checksumMeta);
             put(FIELD_MODIFIERS, modifiersMeta);
           put(FIELD_SOURCE, sourceMeta);
         put(FIELD_REFERENCEDINFIELDTYPEFROM, referencedInFieldTypeFromMeta);
            put(FIELD_INCLUDES, includesMeta);
            put(FIELD_SCOPE, scopeMeta);
            put(FIELD_INCLUDEDFROM, includedFromMeta);
            put(FIELD_MODELID, modelIdMeta);
                  
        }}
      );

  @Override
   public Map<String, FieldMeta<Library>> getAllFieldsMeta()  { return _fieldsMeta_; }


   /**
    * No entity key model, matching get$key on the record, which is always empty.
    */
   @Override public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }
 
 
  /**
   * Type-level annotations of the descriptor, always empty. This is separate from a record's own
   * Annotations field.
   */
  @Override
  public Optional<Map<String, Expression>> getAnnotations()
        { return Optional.empty(); }
  
  /**
   * Returns a new empty set on each call, so a caller that adds to it does not change what later
   * calls return.
   */
  @Override
  public Set<ModifierType> getModifiers()
        { return new HashSet<ModifierType>() {{
      }
    }; }
  
  /**
   * A fixed checksum for the Library type itself, independent of the per-record Checksum field
   * that the builder requires.
   */
  @Override
  public String getChecksum()
        { return "a90b7a37:d2b5e698"; }

  /**
   * Inverse of the FIELD_ID constants: fieldIdName(7) returns "Name". Any id outside 0 to 15, such
   * as 16 or -1, throws AlfaRuntimeException.
   */
  @Override
  public String fieldIdName(int id) {
    switch(id){
      case FIELD_ID_CONTAINERNAME: return FIELD_CONTAINERNAME;
      case FIELD_ID_CONTAINERTYPE: return FIELD_CONTAINERTYPE;
      case FIELD_ID_CONSTRUCTORFORMALS: return FIELD_CONSTRUCTORFORMALS;
      case FIELD_ID_METHODS: return FIELD_METHODS;
      case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
      case FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
      case FIELD_ID_DOC: return FIELD_DOC;
      case FIELD_ID_NAME: return FIELD_NAME;
      case FIELD_ID_CHECKSUM: return FIELD_CHECKSUM;
      case FIELD_ID_MODIFIERS: return FIELD_MODIFIERS;
      case FIELD_ID_SOURCE: return FIELD_SOURCE;
      case FIELD_ID_REFERENCEDINFIELDTYPEFROM: return FIELD_REFERENCEDINFIELDTYPEFROM;
      case FIELD_ID_INCLUDES: return FIELD_INCLUDES;
      case FIELD_ID_SCOPE: return FIELD_SCOPE;
      case FIELD_ID_INCLUDEDFROM: return FIELD_INCLUDEDFROM;
      case FIELD_ID_MODELID: return FIELD_MODELID;
        default:  throw new AlfaRuntimeException("Unknown field id " + id);
    }
  }
  
  /**
   * Returns true on every call; it does not depend on any field value.
   */
  @Override
  public boolean hasAbstractTypeFieldsInClosure() {
  
          return true; 
      
  }


  /**
   * Library has no immediate descendant types, so this is always an empty immutable set.
   */
  @Override public Set<String> getImmediateDescendants()  { return  Collections.emptySet(); }
	
}

}
