/*
 * Holds the data of an Extension model node in public mutable fields, read through getters or by
 * field name, and gives value equality, hashing, a printable form and recursive validation. A
 * concrete subclass is expected: equality holds only between Extension$_ExtensionConcrete
 * instances. validate walks the required children and every present optional child, calling
 * validate(config) on each nested model object. traverse, get$key and descriptor give fixed
 * answers that do not depend on field values.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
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
 * Nineteen public fields follow; optional ones use Optional, so "absent" is Optional.empty()
 * rather than null, while _name, _modifiers, _allFields and _localFieldNames are plain values.
 */
public abstract class Extension$_Extension__Base__ {
    public Optional<Map<String,String>> _extendedAttribs;
    /**
     * Two-level map: each outer String key maps to a map from String to IExpression, and only the
     * IExpression leaves are validated.
     */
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
    public Map<String,Field> _allFields;
    public Optional<UdtDataType> _extends;
    public List<String> _localFieldNames;
    public Optional<List<InheritedFields>> _inheritedFields;
    /**
     * The only primitive field, so it defaults to false and is compared with == in equals and
     * boxed when returned by get.
     */
    public boolean _isSynthetic;
    public Optional<List<Assert>> _asserts;
    public Optional<List<Linkage>> _linkages;
    /**
     * Leaves every reference field null; validate dereferences _name, _modifiers and _allFields
     * directly, so these must be assigned before it is called.
     */
    public Extension$_Extension__Base__(){}

    /**
     * Stores each argument reference as given, with no null checks or copies, so later changes to
     * the passed collections show through this object.
     */
    public Extension$_Extension__Base__(Optional<Map<String,String>> extendedAttribs , Optional<Map<String,Map<String,IExpression>>> annotations , Optional<String> doc , UdtVersionedName name , String checksum , Set<ModifierType> modifiers , Union__ModelBaseNode__Source source , Optional<List<UdtVersionedName>> referencedInFieldTypeFrom , Optional<List<UdtDataType>> includes , Optional<List<UdtDataType>> scope , Optional<List<UdtVersionedName>> includedFrom , Optional<String> modelId , Map<String,Field> allFields , Optional<UdtDataType> extends_ , List<String> localFieldNames , Optional<List<InheritedFields>> inheritedFields , boolean isSynthetic , Optional<List<Assert>> asserts , Optional<List<Linkage>> linkages ){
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

    public Set<ModifierType> getModifiers(){
        return this._modifiers;
    }

    public Optional<List<InheritedFields>> getInheritedFields(){
        return this._inheritedFields;
    }

    public Optional<List<Assert>> getAsserts(){
        return this._asserts;
    }

    public Optional<List<UdtDataType>> getIncludes(){
        return this._includes;
    }

    public UdtVersionedName getName(){
        return this._name;
    }

    public String getChecksum(){
        return this._checksum;
    }

    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom(){
        return this._referencedInFieldTypeFrom;
    }

    public List<String> getLocalFieldNames(){
        return this._localFieldNames;
    }

    public Optional<String> getModelId(){
        return this._modelId;
    }

    public boolean getIsSynthetic(){
        return this._isSynthetic;
    }

    public Map<String,Field> getAllFields(){
        return this._allFields;
    }

    public Optional<List<UdtDataType>> getScope(){
        return this._scope;
    }

    public Optional<Map<String,String>> getExtendedAttribs(){
        return this._extendedAttribs;
    }

    public Optional<String> getDoc(){
        return this._doc;
    }

    public Optional<UdtDataType> getExtends(){
        return this._extends;
    }

    public Optional<List<Linkage>> getLinkages(){
        return this._linkages;
    }

    public Union__ModelBaseNode__Source getSource(){
        return this._source;
    }

    public Optional<Map<String,Map<String,IExpression>>> getAnnotations(){
        return this._annotations;
    }

    public Optional<List<UdtVersionedName>> getIncludedFrom(){
        return this._includedFrom;
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        }
        // Requires both objects to be the concrete subclass; a null o fails instanceof and returns
        // false, and another subclass of this base never equals even with identical field values.
        if (!(this instanceof Extension$_ExtensionConcrete) || !(o instanceof Extension$_ExtensionConcrete)) {
            return false;
        }
        Extension$_ExtensionConcrete other = (Extension$_ExtensionConcrete) o;
        // Compares all nineteen fields; Optional equality compares contained values, so two empty
        // Optionals match and Optional.empty() never equals Optional.of anything.
        return Objects.equals(_extendedAttribs, other._extendedAttribs) && Objects.equals(_annotations, other._annotations) && Objects.equals(_doc, other._doc) && Objects.equals(_name, other._name) && Objects.equals(_checksum, other._checksum) && Objects.equals(_modifiers, other._modifiers) && Objects.equals(_source, other._source) && Objects.equals(_referencedInFieldTypeFrom, other._referencedInFieldTypeFrom) && Objects.equals(_includes, other._includes) && Objects.equals(_scope, other._scope) && Objects.equals(_includedFrom, other._includedFrom) && Objects.equals(_modelId, other._modelId) && Objects.equals(_allFields, other._allFields) && Objects.equals(_extends, other._extends) && Objects.equals(_localFieldNames, other._localFieldNames) && Objects.equals(_inheritedFields, other._inheritedFields) && _isSynthetic == other._isSynthetic && Objects.equals(_asserts, other._asserts) && Objects.equals(_linkages, other._linkages);
    }

    @Override
    public int hashCode(){
        // Hashes the same nineteen fields equals compares, keeping equal objects at equal hashes;
        // because fields are mutable, changing one after insertion into a hash-based collection
        // changes the hash.
        return Objects.hash(_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages);
    }

    @Override
    public String toString(){
        // The name array and value array are matched by position, so adding or reordering a field
        // means editing both in the same order.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Extension", new String[]{"ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages"}, new Object[]{_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages}  );
    }

    /**
     * Keys are the field names capitalized without the leading underscore, e.g. "ModelId" returns
     * _modelId; a null name throws NullPointerException from the String switch, and _isSynthetic
     * comes back as a boxed Boolean.
     */
    public Object get(String fieldName){
        switch(fieldName){
            case "ExtendedAttribs":
            return _extendedAttribs;
            case "Annotations":
            return _annotations;
            case "Doc":
            return _doc;
            case "Name":
            return _name;
            case "Checksum":
            return _checksum;
            case "Modifiers":
            return _modifiers;
            case "Source":
            return _source;
            case "ReferencedInFieldTypeFrom":
            return _referencedInFieldTypeFrom;
            case "Includes":
            return _includes;
            case "Scope":
            return _scope;
            case "IncludedFrom":
            return _includedFrom;
            case "ModelId":
            return _modelId;
            case "AllFields":
            return _allFields;
            case "Extends":
            return _extends;
            case "LocalFieldNames":
            return _localFieldNames;
            case "InheritedFields":
            return _inheritedFields;
            case "IsSynthetic":
            return _isSynthetic;
            case "Asserts":
            return _asserts;
            case "Linkages":
            return _linkages;
            default:
            // Any name not listed above, including a wrong case such as "modelId", ends here.
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * _extendedAttribs, _doc, _checksum, _source, _modelId, _localFieldNames and _isSynthetic are
     * not visited; the other twelve fields are, in declaration order, and the first exception
     * thrown stops the rest.
     */
    public void validate(IBuilderConfig config){
        if (this.getAnnotations().isPresent()) {
            // Null values are filtered at both map levels, so a null inner map or null expression
            // is skipped rather than validated.
            this.getAnnotations().get().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry -> 
            entry.getValue().entrySet().stream().filter(Annotations -> Annotations.getValue() != null).forEach(Annotations -> 
            Annotations.getValue().validate(config)));
        }
        // Called without a presence check, since _name and _modifiers are not Optional.
        this.getName().validate(config);
        this.getModifiers().forEach(e -> 
        e.validate(config));
        if (this.getReferencedInFieldTypeFrom().isPresent()) {
            // Walks the list by index and fetches it again through the getter on each step; the
            // elements are not null-checked, so a null element throws NullPointerException.
            IntStream.range(0,this.getReferencedInFieldTypeFrom().get().size()).forEach(i -> 
            this.getReferencedInFieldTypeFrom().get().get(i).validate(config));
        }
        if (this.getIncludes().isPresent()) {
            IntStream.range(0,this.getIncludes().get().size()).forEach(i -> 
            this.getIncludes().get().get(i).validate(config));
        }
        if (this.getScope().isPresent()) {
            IntStream.range(0,this.getScope().get().size()).forEach(i -> 
            this.getScope().get().get(i).validate(config));
        }
        if (this.getIncludedFrom().isPresent()) {
            IntStream.range(0,this.getIncludedFrom().get().size()).forEach(i -> 
            this.getIncludedFrom().get().get(i).validate(config));
        }
        // Only map values are validated, skipping null ones; keys are not checked against the
        // fields' own names, and order follows the map's iteration order.
        this.getAllFields().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry -> 
        entry.getValue().validate(config));
        // _extends is a single optional reference rather than a list, so at most one validate call
        // is made here.
        if (this.getExtends().isPresent()) {
            this.getExtends().get().validate(config);
        }
        if (this.getInheritedFields().isPresent()) {
            IntStream.range(0,this.getInheritedFields().get().size()).forEach(i -> 
            this.getInheritedFields().get().get(i).validate(config));
        }
        if (this.getAsserts().isPresent()) {
            IntStream.range(0,this.getAsserts().get().size()).forEach(i -> 
            this.getAsserts().get().get(i).validate(config));
        }
        if (this.getLinkages().isPresent()) {
            IntStream.range(0,this.getLinkages().get().size()).forEach(i -> 
            this.getLinkages().get().get(i).validate(config));
        }
    }

    /**
     * Does nothing with the visitor, so visiting an Extension does not reach its fields or
     * children.
     */
    public void traverse(Visitor visitor){
    }

    /**
     * Always empty: this node exposes no key.
     */
    public Optional<? extends Key> get$key(){
        return Optional.empty();
    }

    /**
     * Returns one shared descriptor instance for every Extension, independent of field values.
     */
    public TypeDescriptor descriptor(){
        return Extension$ExtensionDescriptor.INSTANCE;
    }
}
