/*
 * Holds the nineteen values of an extension definition in public fields. The full constructor
 * assigns them, and the getters, the string-keyed get, hashCode, toString and equals all read them
 * in the same field order. Arguments are stored as given, not copied, so a caller that keeps a
 * passed map or list sees later changes through the getters and shares them with this object.
 * equals can only return true for ExtensionDef$_ExtensionDefConcrete instances or for the very
 * same object. validate pushes the builder config down into the nested values, each of which does
 * its own checking.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;

import java.util.Optional;
import java.util.stream.IntStream;

public abstract class ExtensionDef$_ExtensionDef__Base__ {

    /**
     * Fields are public and non-final, and hashCode reads every one of them. Changing a field
     * after the object has been put in a hash-based set or map therefore changes its hash, and the
     * entry can no longer be found.
     */
    public java.util.Optional<java.util.Map<String, String>> _extendedAttribs;
    public java.util.Optional<java.util.Map<String, java.util.Map<String, IExpression>>> _annotations;
    public java.util.Optional<String> _doc;
    public UdtVersionedName _name;
    public String _checksum;
    public java.util.Set<ModifierType> _modifiers;
    public Union__ModelBaseNode__Source _source;
    public java.util.Optional<java.util.List<UdtVersionedName>> _referencedInFieldTypeFrom;
    public java.util.Optional<java.util.List<UdtDataType>> _includes;
    public java.util.Optional<java.util.List<UdtDataType>> _scope;
    public java.util.Optional<java.util.List<UdtVersionedName>> _includedFrom;
    public java.util.Optional<String> _modelId;
    public java.util.Map<String, Field> _allFields;
    public java.util.Optional<UdtDataType> _extends;
    public java.util.List<String> _localFieldNames;
    public java.util.Optional<java.util.List<InheritedFields>> _inheritedFields;
    public boolean _isSynthetic;
    public java.util.Optional<java.util.List<Assert>> _asserts;
    public java.util.Optional<java.util.List<Linkage>> _linkages;

     /**
      * Leaves every reference field null and _isSynthetic false. The fields must be filled in
      * before validate is called, because validate starts by calling isPresent on _annotations and
      * would throw NullPointerException.
      */
     public ExtensionDef$_ExtensionDef__Base__() {
    }

     /**
      * Each argument goes straight into its field, with no null checks. The Optional-typed
      * parameters are expected to be Optional objects themselves, with Optional.empty() meaning
      * the value is absent. The parameter extends_ carries an underscore because extends is a Java
      * keyword.
      */
     public ExtensionDef$_ExtensionDef__Base__(java.util.Optional<java.util.Map<String, String>> extendedAttribs, java.util.Optional<java.util.Map<String, java.util.Map<String, IExpression>>> annotations, java.util.Optional<String> doc, UdtVersionedName name, String checksum, java.util.Set<ModifierType> modifiers, Union__ModelBaseNode__Source source, java.util.Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom, java.util.Optional<java.util.List<UdtDataType>> includes, java.util.Optional<java.util.List<UdtDataType>> scope, java.util.Optional<java.util.List<UdtVersionedName>> includedFrom, java.util.Optional<String> modelId, java.util.Map<String, Field> allFields, java.util.Optional<UdtDataType> extends_, java.util.List<String> localFieldNames, java.util.Optional<java.util.List<InheritedFields>> inheritedFields, boolean isSynthetic, java.util.Optional<java.util.List<Assert>> asserts, java.util.Optional<java.util.List<Linkage>> linkages) {
        this._extendedAttribs = extendedAttribs;
        this._annotations = annotations;
        this._doc = doc;
        this._name = name;
        this._checksum = checksum;
        this._modifiers = modifiers;
        this._source = source;
        this._referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        this._includes = includes;
        this._scope = scope;
        this._includedFrom = includedFrom;
        this._modelId = modelId;
        this._allFields = allFields;
        this._extends = extends_;
        this._localFieldNames = localFieldNames;
        this._inheritedFields = inheritedFields;
        this._isSynthetic = isSynthetic;
        this._asserts = asserts;
        this._linkages = linkages;
    }

    public java.util.Optional<java.util.Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }
    public java.util.Optional<java.util.Map<String, java.util.Map<String, IExpression>>> getAnnotations() {
        return this._annotations;
    }
    public java.util.Optional<String> getDoc() {
        return this._doc;
    }
    public UdtVersionedName getName() {
        return this._name;
    }
    public String getChecksum() {
        return this._checksum;
    }
    public java.util.Set<ModifierType> getModifiers() {
        return this._modifiers;
    }
    public Union__ModelBaseNode__Source getSource() {
        return this._source;
    }
    public java.util.Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom() {
        return this._referencedInFieldTypeFrom;
    }
    public java.util.Optional<java.util.List<UdtDataType>> getIncludes() {
        return this._includes;
    }
    public java.util.Optional<java.util.List<UdtDataType>> getScope() {
        return this._scope;
    }
    public java.util.Optional<java.util.List<UdtVersionedName>> getIncludedFrom() {
        return this._includedFrom;
    }
    public java.util.Optional<String> getModelId() {
        return this._modelId;
    }
    public java.util.Map<String, Field> getAllFields() {
        return this._allFields;
    }
    public java.util.Optional<UdtDataType> getExtends() {
        return this._extends;
    }
    public java.util.List<String> getLocalFieldNames() {
        return this._localFieldNames;
    }
    public java.util.Optional<java.util.List<InheritedFields>> getInheritedFields() {
        return this._inheritedFields;
    }
    public boolean getIsSynthetic() {
        return this._isSynthetic;
    }
    public java.util.Optional<java.util.List<Assert>> getAsserts() {
        return this._asserts;
    }
    public java.util.Optional<java.util.List<Linkage>> getLinkages() {
        return this._linkages;
    }

    /**
     * Covers the same nineteen fields that equals compares, so two objects that are equal also
     * hash equal. The boolean _isSynthetic is boxed to Boolean for Objects.hash, and null fields
     * are accepted.
     */
    public int hashCode() {
        return java.util.Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages);
    }

    /**
     * The label array and the value array are parallel: the label at index i names the value at
     * index i. When a field is added, both arrays must grow at the same position. The type label
     * leaves out the $_ExtensionDef__Base__ suffix.
     */
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.ExtensionDef", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages"}, new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages});
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // The check is on this as well as o. An instance of any other subclass is therefore equal
        // only to itself, through the identity test above. The cast in the next line relies on
        // this check passing.
        if (!(this instanceof ExtensionDef$_ExtensionDefConcrete) || !(o instanceof ExtensionDef$_ExtensionDefConcrete)) return false;
        ExtensionDef$_ExtensionDefConcrete other = (ExtensionDef$_ExtensionDefConcrete) o;
        // Compares field by field with Objects.equals, so two null fields count as equal.
        // _isSynthetic is a primitive and is compared with ==.
        return java.util.Objects.equals(this._extendedAttribs, other._extendedAttribs) && java.util.Objects.equals(this._annotations, other._annotations) && java.util.Objects.equals(this._doc, other._doc) && java.util.Objects.equals(this._name, other._name) && java.util.Objects.equals(this._checksum, other._checksum) && java.util.Objects.equals(this._modifiers, other._modifiers) && java.util.Objects.equals(this._source, other._source) && java.util.Objects.equals(this._referencedInFieldTypeFrom, other._referencedInFieldTypeFrom) && java.util.Objects.equals(this._includes, other._includes) && java.util.Objects.equals(this._scope, other._scope) && java.util.Objects.equals(this._includedFrom, other._includedFrom) && java.util.Objects.equals(this._modelId, other._modelId) && java.util.Objects.equals(this._allFields, other._allFields) && java.util.Objects.equals(this._extends, other._extends) && java.util.Objects.equals(this._localFieldNames, other._localFieldNames) && java.util.Objects.equals(this._inheritedFields, other._inheritedFields) && this._isSynthetic == other._isSynthetic && java.util.Objects.equals(this._asserts, other._asserts) && java.util.Objects.equals(this._linkages, other._linkages);
    }

    /**
     * Visitors get no callbacks for nested values of this type; nothing is walked.
     */
    public void traverse(com.jalnerex.alfa.runtime.Visitor v) {
        //nop
    }

    /**
     * Always reports no key, so this definition offers no key to code that looks one up through
     * get$key.
     */
    public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    /**
     * Every instance returns the same shared descriptor object, whatever its field values.
     */
    public TypeDescriptor descriptor() {
        return ExtensionDef$ExtensionDefDescriptor.INSTANCE;
    }

    /**
     * Looks up a field by the same label that toString prints. Matching is case-sensitive, so
     * get("Doc") returns the stored Optional, while get("doc") reaches the default branch and
     * throws. Optional fields come back still wrapped, for example Optional.empty() rather than
     * null, and IsSynthetic comes back as a boxed Boolean.
     */
    public Object get(String name) {
        switch(name) {
            case "ExtendedAttribs":    return (this._extendedAttribs);
            case "Annotations":    return (this._annotations);
            case "Doc":    return (this._doc);
            case "Name":    return (this._name);
            case "Checksum":    return (this._checksum);
            case "Modifiers":    return (this._modifiers);
            case "Source":    return (this._source);
            case "ReferencedInFieldTypeFrom":    return (this._referencedInFieldTypeFrom);
            case "Includes":    return (this._includes);
            case "Scope":    return (this._scope);
            case "IncludedFrom":    return (this._includedFrom);
            case "ModelId":    return (this._modelId);
            case "AllFields":    return (this._allFields);
            case "Extends":    return (this._extends);
            case "LocalFieldNames":    return (this._localFieldNames);
            case "InheritedFields":    return (this._inheritedFields);
            case "IsSynthetic":    return (this._isSynthetic);
            case "Asserts":    return (this._asserts);
            case "Linkages":    return (this._linkages);
        
            default:
                // Any name outside the nineteen labels ends here, including null-safe
                // misspellings, and throws the runtime's own exception rather than returning null.
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field "+name);
        }
    }

    /**
     * Visits annotations, name, modifiers, the four name or type lists, allFields, extends,
     * inheritedFields, asserts and linkages, in that order. An absent Optional is skipped.
     * extendedAttribs, doc, checksum, source, modelId, localFieldNames and isSynthetic are not
     * visited.
     */
    public void validate(IBuilderConfig c) {
        // Annotations are a map of maps. Null values are skipped at both levels, and the keys are
        // never validated.
        if(getAnnotations().isPresent()) {
            getAnnotations().get().entrySet().stream()
                .filter(x -> x.getValue() != null)
                .forEach(x -> {
                    x.getValue().entrySet().stream()
                        .filter(y -> y.getValue() != null)
                        .forEach(y -> {
                            y.getValue().validate(c);
                        });
                });
        }

        // Name, modifiers and allFields are not wrapped in Optional and are used directly, so a
        // null in any of them makes validate throw NullPointerException here.
        getName().validate(c);

        
                getModifiers().forEach(x -> x.validate(c));
            
        // Lists are walked by index, and the getter is called again for each index, which costs
        // nothing because it only returns the field. Unlike the map values above, list elements
        // are not filtered for null, so a null element throws NullPointerException.
        if(getReferencedInFieldTypeFrom().isPresent()) {
            IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(i -> getReferencedInFieldTypeFrom().get().get(i).validate(c));
        } 
        if(getIncludes().isPresent()) {
            IntStream.range(0, getIncludes().get().size()).forEach(i -> getIncludes().get().get(i).validate(c));
        } 
        if(getScope().isPresent()) {
            IntStream.range(0, getScope().get().size()).forEach(i -> getScope().get().get(i).validate(c));
        } 
        if(getIncludedFrom().isPresent()) {
            IntStream.range(0, getIncludedFrom().get().size()).forEach(i -> getIncludedFrom().get().get(i).validate(c));
        }
        
        
                // Unlike the lists, allFields values are filtered, so a null Field value is
                // skipped rather than dereferenced.
                getAllFields().entrySet().stream()
                    .filter(x -> x.getValue() != null)
                    .forEach(x ->                 {
                    x.getValue().validate(c);
                });
            
        // Extends holds one parent type rather than a list, so it gets a single validate call when
        // present.
        if(getExtends().isPresent())
            getExtends().get().validate(c);
        if(getInheritedFields().isPresent()) {
            IntStream.range(0, getInheritedFields().get().size()).forEach(i -> getInheritedFields().get().get(i).validate(c));
        }
        if(getAsserts().isPresent()) {
            IntStream.range(0, getAsserts().get().size()).forEach(i -> getAsserts().get().get(i).validate(c));
        }
        if(getLinkages().isPresent()) {
            IntStream.range(0, getLinkages().get().size()).forEach(i -> getLinkages().get().get(i).validate(c));
        } 
                
    }
}
