/*
 * Holds the nineteen public fields describing a trait model element and supplies the shared
 * behaviour for its concrete subclass. The full constructor stores each argument as given, and the
 * getters hand back those same references. hashCode, toString, equals and the name-based get all
 * cover every field, and each must keep its field list aligned with the others. validate walks the
 * nested model parts and calls validate on each with the same builder config, skipping absent
 * Optionals.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

/**
 * Trait definition
 */
public abstract class Trait$_Trait__Base__ {
    /**
     * Map of Name:Value for extended attributes
     */
    public Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs;
    /**
     * Map of Type expr (e.g. Name(key=value1,key2=value2)) to an expressions
     */
    public Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> _annotations;
    /**
     * Doc comments
     */
    public Optional<java.lang.String> _doc;
    /**
     * The name
     */
    public UdtVersionedName _name;
    /**
     * 16 byte uuid
     */
    public java.lang.String _checksum;
    /**
     * Type modifiers
     */
    public Set<ModifierType> _modifiers;
    /**
     * Text source identifying info
     */
    public Union__ModelBaseNode__Source _source;
    /**
     * Reverse link to user type for all field types used by this model element directly (super is also included)
     */
    public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
    /**
     * Resolved includes from Source.
     */
    public Optional<List<UdtDataType>> _includes;
    /**
     * Scoping for generated types
     */
    public Optional<List<UdtDataType>> _scope;
    /**
     * Types which have included this type
     */
    public Optional<List<UdtVersionedName>> _includedFrom;
    /**
     * null if not model of first class nature (inline model)
     */
    public Optional<java.lang.String> _modelId;
    /**
     * Resolved and validated all fields
     */
    public Map<java.lang.String,Field> _allFields;
    /**
     * Extended parent
     */
    public Optional<UdtDataType> _extends;
    /**
     * Local field names (for excludes on include)
     */
    public List<java.lang.String> _localFieldNames;
    /**
     * Inherited fields from extends and includes, and linked enum fields from links
     */
    public Optional<List<InheritedFields>> _inheritedFields;
    /**
     * Synthetically inserted elements and should not be used during code gen.
     */
    public boolean _isSynthetic;
    /**
     * Asserts
     */
    public Optional<List<Assert>> _asserts;
    /**
     * Non data links between entities
     */
    public Optional<List<Linkage>> _linkages;

    /**
     * Leaves every reference field null, not Optional.empty(), and _isSynthetic false. The fields
     * must be filled before validate runs, because validate calls isPresent or iterates on every
     * Optional, and dereferences _name, _modifiers and _allFields with no null check.
     */
    public Trait$_Trait__Base__() {

    }

    /**
     * Assigns each argument directly, with no null checks and no defaulting. A caller passing null
     * for any Optional, or for name, modifiers or allFields, gets no error here; validate would
     * throw later.
     */
    public Trait$_Trait__Base__(Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> _annotations, Optional<java.lang.String> _doc, UdtVersionedName _name, java.lang.String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<java.lang.String> _modelId, Map<java.lang.String,Field> _allFields, Optional<UdtDataType> _extends, List<java.lang.String> _localFieldNames, Optional<List<InheritedFields>> _inheritedFields, boolean _isSynthetic, Optional<List<Assert>> _asserts, Optional<List<Linkage>> _linkages) {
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
        this._allFields = _allFields;
        this._extends = _extends;
        this._localFieldNames = _localFieldNames;
        this._inheritedFields = _inheritedFields;
        this._isSynthetic = _isSynthetic;
        this._asserts = _asserts;
        this._linkages = _linkages;
    }

    public Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }

    public Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> getAnnotations() {
        return this._annotations;
    }

    public Optional<java.lang.String> getDoc() {
        return this._doc;
    }

    public UdtVersionedName getName() {
        return this._name;
    }

    public java.lang.String getChecksum() {
        return this._checksum;
    }

    public Set<ModifierType> getModifiers() {
        return this._modifiers;
    }

    public Union__ModelBaseNode__Source getSource() {
        return this._source;
    }

    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom() {
        return this._referencedInFieldTypeFrom;
    }

    public Optional<List<UdtDataType>> getIncludes() {
        return this._includes;
    }

    public Optional<List<UdtDataType>> getScope() {
        return this._scope;
    }

    public Optional<List<UdtVersionedName>> getIncludedFrom() {
        return this._includedFrom;
    }

    public Optional<java.lang.String> getModelId() {
        return this._modelId;
    }

    public Map<java.lang.String,Field> getAllFields() {
        return this._allFields;
    }

    public Optional<UdtDataType> getExtends() {
        return this._extends;
    }

    public List<java.lang.String> getLocalFieldNames() {
        return this._localFieldNames;
    }

    public Optional<List<InheritedFields>> getInheritedFields() {
        return this._inheritedFields;
    }

    public boolean getIsSynthetic() {
        return this._isSynthetic;
    }

    public Optional<List<Assert>> getAsserts() {
        return this._asserts;
    }

    public Optional<List<Linkage>> getLinkages() {
        return this._linkages;
    }

    /**
     * Hashes the same nineteen values, in the same order, that equals compares. Objects.hash
     * accepts null entries and boxes _isSynthetic, so a partly filled instance still hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages);
    }

    /**
     * Passes two parallel arrays, so the label at each position must match the value at the same
     * position; adding a field means adding it to both. The type label names Trait, not this base
     * class.
     */
    @Override
    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Trait", new java.lang.String[] { "ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages" }, new Object[] { _extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages });
     }

    /**
     * Equality holds only when both this and o are Trait$_TraitConcrete instances, apart from the
     * same-reference shortcut. A null o fails the instanceof test and yields false. Two objects of
     * some other subclass are never equal unless they are the same reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(this instanceof Trait$_TraitConcrete) || !(o instanceof Trait$_TraitConcrete)) return false;

        Trait$_TraitConcrete u = (Trait$_TraitConcrete) o;
        // Objects.equals treats two nulls as equal, so instances built with the no-argument
        // constructor can still match. The primitive _isSynthetic is compared with ==.
        return java.util.Objects.equals(_extendedAttribs,u._extendedAttribs) && java.util.Objects.equals(_annotations,u._annotations) && java.util.Objects.equals(_doc,u._doc) && java.util.Objects.equals(_name,u._name) && java.util.Objects.equals(_checksum,u._checksum) && java.util.Objects.equals(_modifiers,u._modifiers) && java.util.Objects.equals(_source,u._source) && java.util.Objects.equals(_referencedInFieldTypeFrom,u._referencedInFieldTypeFrom) && java.util.Objects.equals(_includes,u._includes) && java.util.Objects.equals(_scope,u._scope) && java.util.Objects.equals(_includedFrom,u._includedFrom) && java.util.Objects.equals(_modelId,u._modelId) && java.util.Objects.equals(_allFields,u._allFields) && java.util.Objects.equals(_extends,u._extends) && java.util.Objects.equals(_localFieldNames,u._localFieldNames) && java.util.Objects.equals(_inheritedFields,u._inheritedFields) && _isSynthetic == u._isSynthetic && java.util.Objects.equals(_asserts,u._asserts) && java.util.Objects.equals(_linkages,u._linkages);

    }

    /**
     * Does nothing with the visitor, so no nested element is visited through this method.
     */
    public void traverse(Visitor v) {

    }

    /**
     * Always returns empty: a trait carries no key.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    /**
     * Every instance returns the same shared descriptor object.
     */
    public TypeDescriptor descriptor() {
        return Trait$TraitDescriptor.INSTANCE;
    }

    /**
     * Looks up a field by the capitalised labels used in toString. The stored object is returned
     * unwrapped from nothing: get("Doc") yields the Optional itself, and "IsSynthetic" yields a
     * boxed Boolean. Any other spelling, such as "doc", throws AlfaRuntimeException. A null name
     * makes the String switch throw NullPointerException.
     */
    public Object get(java.lang.String name) {
        switch (name) {
            case "ExtendedAttribs": return this._extendedAttribs;
            case "Annotations": return this._annotations;
            case "Doc": return this._doc;
            case "Name": return this._name;
            case "Checksum": return this._checksum;
            case "Modifiers": return this._modifiers;
            case "Source": return this._source;
            case "ReferencedInFieldTypeFrom": return this._referencedInFieldTypeFrom;
            case "Includes": return this._includes;
            case "Scope": return this._scope;
            case "IncludedFrom": return this._includedFrom;
            case "ModelId": return this._modelId;
            case "AllFields": return this._allFields;
            case "Extends": return this._extends;
            case "LocalFieldNames": return this._localFieldNames;
            case "InheritedFields": return this._inheritedFields;
            case "IsSynthetic": return this._isSynthetic;
            case "Asserts": return this._asserts;
            case "Linkages": return this._linkages;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    /**
     * Validates, in this order, annotations, name, modifiers, the four name or type lists, all
     * fields, extends, inherited fields, asserts and linkages. Doc, checksum, source, extended
     * attributes, model id, local field names and the synthetic flag are not checked. The first
     * failing validate call ends the walk, because nothing here catches it.
     */
    public void validate(IBuilderConfig bc){
        // Skips both an annotation entry whose inner map is null and an inner entry whose
        // expression is null. An annotation like Name(key=value1) therefore only validates the
        // expressions actually present.
        if(getAnnotations().isPresent())
            getAnnotations().get().entrySet().stream().filter(e->e.getValue() != null).forEach((e)->{
                e.getValue().entrySet().stream().filter(ee->ee.getValue() != null).forEach((ee)->{
                    ee.getValue().validate(bc);
                });
            });
        // Must be non-null, like the modifiers set below; a null here throws NullPointerException
        // before any later part is checked.
        getName().validate(bc);
        getModifiers().forEach((e)->{
            e.validate(bc);
        });
        // Iterates by index and calls the getter again for each element. A present but empty list
        // validates nothing, for example size 0 gives an empty range. Unlike the map walks, null
        // list elements are not filtered and would throw.
        if( getReferencedInFieldTypeFrom().isPresent() )
            IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(i->getReferencedInFieldTypeFrom().get().get(i).validate(bc));
        if( getIncludes().isPresent() )
            IntStream.range(0, getIncludes().get().size()).forEach(i->getIncludes().get().get(i).validate(bc));
        if( getScope().isPresent() )
            IntStream.range(0, getScope().get().size()).forEach(i->getScope().get().get(i).validate(bc));
        if( getIncludedFrom().isPresent() )
            IntStream.range(0, getIncludedFrom().get().size()).forEach(i->getIncludedFrom().get().get(i).validate(bc));
        // The map itself must be non-null. Entries with a null Field value are skipped, so a map
        // such as {a=null, b=f} validates only f.
        getAllFields().entrySet().stream().filter((e)->e.getValue() != null).forEach((e)->{
            e.getValue().validate(bc);
        });
        // Validates the parent type only when one is present; a trait with no extends skips this
        // step.
        if( getExtends().isPresent() )
            getExtends().get().validate(bc);
        // Each present list among inherited fields, asserts and linkages is walked by index, the
        // same way as the lists above.
        if( getInheritedFields().isPresent() )
            IntStream.range(0, getInheritedFields().get().size()).forEach(i->getInheritedFields().get().get(i).validate(bc));
        if( getAsserts().isPresent() )
            IntStream.range(0, getAsserts().get().size()).forEach(i->getAsserts().get().get(i).validate(bc));
        if( getLinkages().isPresent() )
            IntStream.range(0, getLinkages().get().size()).forEach(i->getLinkages().get().get(i).validate(bc));
    }
}
