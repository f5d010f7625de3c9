/*
 * Collects the values of a Union model node one field at a time and then assembles them into an
 * immutable Union. Each of the 20 fields has a fixed index, used alike by the missing-field
 * bitset, modify, the build arguments and toString. Setters store values into fields inherited
 * from Union$_Union__Base__ and clear the matching bit, and build refuses to run while mandatory
 * bits remain set. Optional fields take either an Optional or a plain value, and collection fields
 * are filled by add or put calls. build either hands every value to a configured custom factory or
 * creates Union$_UnionConcrete, and then validates the result if the configuration asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Union$_UnionBuilderImpl extends Union$_Union__Base__ implements Union$UnionBuilder {
  /**
   * Configuration consulted only by build: it supplies the optional custom factory, the collection
   * suppliers passed to VectorCloner and the validate-on-build switch.
   */
  private final IBuilderConfig __builderConfig;

  /*
   * Bit map for "missing" fields tracking. A bit stays "1" while its field
   * is missing and is cleared to "0" once the field is set.
   */
  private BitSet __missingFields;

  /**
   * Uses the shared BuilderConfig instance, so builders made this way all behave the same at build
   * time.
   */
  Union$_UnionBuilderImpl() {

    this(BuilderConfig.getInstance());
  }

  Union$_UnionBuilderImpl(IBuilderConfig config) {

    __builderConfig = config;

    // All 20 bits are marked missing first, and the default calls below then clear the bits of the
    // fields that may be omitted. After construction seven bits stay set: Name 3, Checksum 4,
    // Source 6, AllFields 12, LocalFieldNames 14, IsSynthetic 16 and UnionType 19, and these must
    // be set before build.
    this.__missingFields = new BitSet(20);
    __missingFields.set(0,20);




    // Passing Optional.empty counts as setting the field, so each optional field starts absent yet
    // already satisfies the missing-field check.
    setExtendedAttribs(Optional.empty());
    setAnnotations(Optional.empty());
    setDoc(Optional.empty());

    setReferencedInFieldTypeFrom(Optional.empty());

    setIncludes(Optional.empty());

    setScope(Optional.empty());

    setIncludedFrom(Optional.empty());
    setModelId(Optional.empty());



    setExtends(Optional.empty());

    setInheritedFields(Optional.empty());




    setAsserts(Optional.empty());
    setLinkages(Optional.empty());


    // Modifiers starts as an empty LinkedHashSet, which clears bit 5, so a Union may be built with
    // no modifiers at all.
    setModifiers(new LinkedHashSet<ModifierType>());
  }

  protected IBuilderConfig builderConfig() {
    return __builderConfig;
  }

  public TypeDescriptor descriptor() {
    return Union$UnionDescriptor.INSTANCE;
  }

  /**
   * The Optional overload rejects a null Optional, so to clear the field a caller passes
   * Optional.empty().
   */
  public Union$UnionBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
    AlfaUtils.notNull("ExtendedAttribs",extendedAttribs);
    this._extendedAttribs = extendedAttribs;

    clearMissingFlag((short) 0);

    return this;
  }

  /**
   * Unlike the Optional overload, this one accepts null and stores it as Optional.empty(), and
   * either way bit 0 is cleared.
   */
  public Union$UnionBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
    this._extendedAttribs = Optional.ofNullable(extendedAttribs);
    clearMissingFlag((short) 0);
    return this;
  }

  public Union$UnionBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations) {
    AlfaUtils.notNull("Annotations",annotations);
    this._annotations = annotations;

    clearMissingFlag((short) 1);

    return this;
  }

  public Union$UnionBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations) {
    this._annotations = Optional.ofNullable(annotations);
    clearMissingFlag((short) 1);
    return this;
  }

  public Union$UnionBuilder setDoc(Optional<String> doc) {
    AlfaUtils.notNull("Doc",doc);
    this._doc = doc;

    clearMissingFlag((short) 2);

    return this;
  }

  public Union$UnionBuilder setDoc(String doc) {
    this._doc = Optional.ofNullable(doc);
    clearMissingFlag((short) 2);
    return this;
  }

  /**
   * Mandatory single-value setters such as this one reject null, so a cleared bit always means a
   * non-null value is stored.
   */
  public Union$UnionBuilder setName(UdtVersionedName name) {
    AlfaUtils.notNull("Name",name);
    this._name = name;

    clearMissingFlag((short) 3);

    return this;
  }

  public Union$UnionBuilder setChecksum(String checksum) {
    AlfaUtils.notNull("Checksum",checksum);
    this._checksum = checksum;

    clearMissingFlag((short) 4);

    return this;
  }

  /**
   * Collections are created lazily by the add and put methods, in case a replacing setter has left
   * the field null.
   */
  private void createModifiers() {
    this._modifiers = new LinkedHashSet<ModifierType>();
  }

  /**
   * When the set was created here it is a LinkedHashSet, so a duplicate modifier is ignored and
   * insertion order is kept.
   */
  public Union$UnionBuilder addModifiers(ModifierType modifier) {
    AlfaUtils.notNull("Modifiers",modifier);
    if (_modifiers == null) {
      createModifiers();
    }
    this._modifiers.add(modifier);

    clearMissingFlag((short) 5);

    return this;
  }

  /**
   * Merges into whatever set is already held rather than replacing it; for example, adding {A,B}
   * to a set holding {B} leaves {B,A}.
   */
  public Union$UnionBuilder addAllModifiers(Set<ModifierType> modifiers) {
    AlfaUtils.notNull("Modifiers",modifiers);
    if (_modifiers == null) {
      createModifiers();
    }
    this._modifiers.addAll(modifiers);

    clearMissingFlag((short) 5);
    return this;
  }

  /**
   * Private and reached only through modify, it keeps the given set reference itself and drops
   * anything added earlier.
   */
  private Union$UnionBuilder setModifiers(Set<ModifierType> modifiers) {
    AlfaUtils.notNull("Modifiers",modifiers);
    this._modifiers = modifiers;
    clearMissingFlag((short) 5);
    return this;
  }

  public Union$UnionBuilder setSource(Union__ModelBaseNode__Source source) {
    AlfaUtils.notNull("Source",source);
    this._source = source;

    clearMissingFlag((short) 6);

    return this;
  }

  public Union$UnionBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom) {
    AlfaUtils.notNull("ReferencedInFieldTypeFrom",referencedInFieldTypeFrom);
    this._referencedInFieldTypeFrom = referencedInFieldTypeFrom;

    clearMissingFlag((short) 7);

    return this;
  }

  public Union$UnionBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom) {
    this._referencedInFieldTypeFrom = Optional.ofNullable(referencedInFieldTypeFrom);
    clearMissingFlag((short) 7);
    return this;
  }

  public Union$UnionBuilder setIncludes(Optional<List<UdtDataType>> includes) {
    AlfaUtils.notNull("Includes",includes);
    this._includes = includes;

    clearMissingFlag((short) 8);

    return this;
  }

  public Union$UnionBuilder setIncludes(List<UdtDataType> includes) {
    this._includes = Optional.ofNullable(includes);
    clearMissingFlag((short) 8);
    return this;
  }

  public Union$UnionBuilder setScope(Optional<List<UdtDataType>> scope) {
    AlfaUtils.notNull("Scope",scope);
    this._scope = scope;

    clearMissingFlag((short) 9);

    return this;
  }

  public Union$UnionBuilder setScope(List<UdtDataType> scope) {
    this._scope = Optional.ofNullable(scope);
    clearMissingFlag((short) 9);
    return this;
  }

  public Union$UnionBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom) {
    AlfaUtils.notNull("IncludedFrom",includedFrom);
    this._includedFrom = includedFrom;

    clearMissingFlag((short) 10);

    return this;
  }

  public Union$UnionBuilder setIncludedFrom(List<UdtVersionedName> includedFrom) {
    this._includedFrom = Optional.ofNullable(includedFrom);
    clearMissingFlag((short) 10);
    return this;
  }

  public Union$UnionBuilder setModelId(Optional<String> modelId) {
    AlfaUtils.notNull("ModelId",modelId);
    this._modelId = modelId;

    clearMissingFlag((short) 11);

    return this;
  }

  public Union$UnionBuilder setModelId(String modelId) {
    this._modelId = Optional.ofNullable(modelId);
    clearMissingFlag((short) 11);
    return this;
  }

  private void createAllFields() {
    this._allFields = new LinkedHashMap<String, Field>();
  }

  /**
   * Adds one entry to the map; an existing key has its value replaced, and neither key nor value
   * may be null.
   */
  public Union$UnionBuilder putAllFields(String Key, Field Value) {
    AlfaUtils.notNull("Key AllFields",Key);
    AlfaUtils.notNull("Value AllFields",Value);
    if (_allFields == null) {
      createAllFields();
    }
    this._allFields.put(Key, Value);

    clearMissingFlag((short) 12);

    return this;
  }

  /**
   * Merges all entries into the current map, with later values winning for duplicate keys.
   */
  public Union$UnionBuilder putAllAllFields(Map<String, Field> allFields) {
    AlfaUtils.notNull("AllFields",allFields);
    if (_allFields == null) {
      createAllFields();
    }
    this._allFields.putAll(allFields);

    clearMissingFlag((short) 12);
    return this;
  }

  /**
   * Private replacing setter reached through modify; it keeps the given map reference in place of
   * any entries put earlier.
   */
  private Union$UnionBuilder setAllFields(Map<String, Field> allFields) {
    AlfaUtils.notNull("AllFields",allFields);
    this._allFields = allFields;
    clearMissingFlag((short) 12);
    return this;
  }

  public Union$UnionBuilder setExtends(Optional<UdtDataType> extendedType) {
    AlfaUtils.notNull("Extends",extendedType);
    this._extends = extendedType;

    clearMissingFlag((short) 13);

    return this;
  }

  public Union$UnionBuilder setExtends(UdtDataType extendedType) {
    this._extends = Optional.ofNullable(extendedType);
    clearMissingFlag((short) 13);
    return this;
  }

  private void createLocalFieldNames() {
    this._localFieldNames = new ArrayList<String>();
  }

  /**
   * Appends in order and keeps duplicates, since the backing collection is a list.
   */
  public Union$UnionBuilder addLocalFieldNames(String localFieldName) {
    AlfaUtils.notNull("LocalFieldNames",localFieldName);
    if (_localFieldNames == null) {
      createLocalFieldNames();
    }
    this._localFieldNames.add(localFieldName);

    clearMissingFlag((short) 14);

    return this;
  }

  /**
   * The index must already exist, 0 <= index < size, or ArrayList.set throws
   * IndexOutOfBoundsException; on a freshly created empty list every index fails.
   */
  public Union$UnionBuilder setLocalFieldNames(int index, String localFieldName) {
    AlfaUtils.notNull("LocalFieldNames",localFieldName);
    if (_localFieldNames == null) {
      createLocalFieldNames();
    }
    this._localFieldNames.set(index, localFieldName);
    clearMissingFlag((short) 14);
    return this;
  }

  /**
   * Appends all names after those already held, preserving their order.
   */
  public Union$UnionBuilder addAllLocalFieldNames(List<String> localFieldNames) {
    AlfaUtils.notNull("LocalFieldNames",localFieldNames);
    if (_localFieldNames == null) {
      createLocalFieldNames();
    }
    this._localFieldNames.addAll(localFieldNames);

    clearMissingFlag((short) 14);
    return this;
  }

  /**
   * Private replacing overload, selected by modify's List argument instead of the public (int,
   * String) form.
   */
  private Union$UnionBuilder setLocalFieldNames(List<String> localFieldNames) {
    AlfaUtils.notNull("LocalFieldNames",localFieldNames);
    this._localFieldNames = localFieldNames;
    clearMissingFlag((short) 14);
    return this;
  }

  public Union$UnionBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields) {
    AlfaUtils.notNull("InheritedFields",inheritedFields);
    this._inheritedFields = inheritedFields;

    clearMissingFlag((short) 15);

    return this;
  }

  public Union$UnionBuilder setInheritedFields(List<InheritedFields> inheritedFields) {
    this._inheritedFields = Optional.ofNullable(inheritedFields);
    clearMissingFlag((short) 15);
    return this;
  }

  /**
   * Because a primitive boolean cannot show whether it was set, only the cleared bit 16 records
   * that IsSynthetic was supplied; a default false never counts.
   */
  public Union$UnionBuilder setIsSynthetic(boolean isSynthetic) {
    AlfaUtils.notNull("IsSynthetic",isSynthetic);
    this._isSynthetic = isSynthetic;

    clearMissingFlag((short) 16);

    return this;
  }

  public Union$UnionBuilder setAsserts(Optional<List<Assert>> asserts) {
    AlfaUtils.notNull("Asserts",asserts);
    this._asserts = asserts;

    clearMissingFlag((short) 17);

    return this;
  }

  public Union$UnionBuilder setAsserts(List<Assert> asserts) {
    this._asserts = Optional.ofNullable(asserts);
    clearMissingFlag((short) 17);
    return this;
  }

  public Union$UnionBuilder setLinkages(Optional<List<Linkage>> linkages) {
    AlfaUtils.notNull("Linkages",linkages);
    this._linkages = linkages;

    clearMissingFlag((short) 18);

    return this;
  }

  public Union$UnionBuilder setLinkages(List<Linkage> linkages) {
    this._linkages = Optional.ofNullable(linkages);
    clearMissingFlag((short) 18);
    return this;
  }

  /**
   * UnionType has the highest index, 19, which is why the bitset is sized 20.
   */
  public Union$UnionBuilder setUnionType(UnionType unionType) {
    AlfaUtils.notNull("UnionType",unionType);
    this._unionType = unionType;

    clearMissingFlag((short) 19);

    return this;
  }

  /**
   * Sets a field chosen by name, for callers that work from field names. Optional fields must be
   * given Optional values, and collection fields go to the private replacing setters, so a value
   * of the wrong type fails with ClassCastException. "IsSynthetic" needs a Boolean, and null fails
   * when it is unboxed. Any other name throws AlfaRuntimeException with
   * ConstraintType.UnknownField.
   */
  public void modify(String fieldName, Object value) {
    switch (fieldName) {
      case "ExtendedAttribs" : { setExtendedAttribs((Optional<Map<String, String>>) value); break;}
      case "Annotations" : { setAnnotations((Optional<Map<String, Map<String, IExpression>>>) value); break;}
      case "Doc" : { setDoc((Optional<String>) value); break;}
      case "Name" : { setName((UdtVersionedName) value); break;}
      case "Checksum" : { setChecksum((String) value); break;}
      case "Modifiers" : { setModifiers((Set<ModifierType>) value); break;}
      case "Source" : { setSource((Union__ModelBaseNode__Source) value); break;}
      case "ReferencedInFieldTypeFrom" : { setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>) value); break;}
      case "Includes" : { setIncludes((Optional<List<UdtDataType>>) value); break;}
      case "Scope" : { setScope((Optional<List<UdtDataType>>) value); break;}
      case "IncludedFrom" : { setIncludedFrom((Optional<List<UdtVersionedName>>) value); break;}
      case "ModelId" : { setModelId((Optional<String>) value); break;}
      case "AllFields" : { setAllFields((Map<String, Field>) value); break;}
      case "Extends" : { setExtends((Optional<UdtDataType>) value); break;}
      case "LocalFieldNames" : { setLocalFieldNames((List<String>) value); break;}
      case "InheritedFields" : { setInheritedFields((Optional<List<InheritedFields>>) value); break;}
      case "IsSynthetic" : { setIsSynthetic((Boolean) value); break;}
      case "Asserts" : { setAsserts((Optional<List<Assert>>) value); break;}
      case "Linkages" : { setLinkages((Optional<List<Linkage>>) value); break;}
      case "UnionType" : { setUnionType((UnionType) value); break;}
      default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
    }
  }
  public Union build() {
    // Checks the 20-bit map against the descriptor before anything is constructed, so a builder
    // with, say, Name never set fails here rather than producing a partial Union.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 20, Union$UnionDescriptor.INSTANCE);
    Union __res;
    // When a custom factory is configured it replaces the default concrete class entirely.
    if (builderConfig().getCustomBuilderFactory().isPresent()) {
      // The factory receives the configuration and descriptor followed by all 20 values in index
      // order, with the three collections passed through VectorCloner using the descriptor's
      // suppliers.
      __res = (Union) ((IBuilderFactory) builderConfig().getCustomBuilderFactory()
        .get()).create(builderConfig(), descriptor(), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.<ModifierType>immutableSet(builderConfig(), Union$UnionDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.<String, Field>immutableMap(builderConfig(), Union$UnionDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.<String>immutableList(builderConfig(), Union$UnionDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages, _unionType);
    } else {
      // Default path: the same 20 arguments, in the same order and with the same VectorCloner
      // handling, go to the concrete constructor.
      __res = new Union$_UnionConcrete(_extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.<ModifierType>immutableSet(builderConfig(), Union$UnionDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.<String, Field>immutableMap(builderConfig(), Union$UnionDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.<String>immutableList(builderConfig(), Union$UnionDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages, _unionType);
    }
    // Validation runs after construction, so it applies to objects from either path.
    if (builderConfig().shouldValidateOnBuild()) {
      __res.validate(builderConfig());
    }
    return __res;
  }
  /**
   * Only ever clears bits: once a field has been set, no call in this builder marks it missing
   * again.
   */
  private void clearMissingFlag(short index) {
    __missingFields.clear(index);
  }


  /**
   * Reports the builder's current state, with null shown for unset mandatory fields. The names and
   * values arrays are parallel and follow the same index order as the bitset.
   */
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.Union",
      new String[] {"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages", "UnionType"}, 
      new Object[] {_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages, _unionType});
  }

}
