/*
 * An abstract holder for the nineteen properties of a user-defined-type model node. A constructor
 * fills them, and getters or the string-keyed get method read them back. equals, hashCode and
 * toString all cover the same nineteen fields. validate walks the nested values and calls validate
 * on each non-primitive element in field order. traverse does nothing and get$key reports no key,
 * so visitors and key-based lookups get nothing from this level.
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

@SuppressWarnings("unused")
public abstract class UdtBaseNode$_UdtBaseNode__Base__ {

    /**
     * This constructor leaves every reference field null and _isSynthetic false. validate calls
     * methods on several of these fields, so calling it before they are assigned throws
     * NullPointerException.
     */
    public UdtBaseNode$_UdtBaseNode__Base__() {
    }

    /**
     * The fields are public and non-final, so any code can reassign them after construction.
     * hashCode and equals read the current values, so changing a field of a node already stored in
     * a hash-based collection changes its hash.
     */
    public  Optional<Map<String, String>> _extendedAttribs ;
    public  Optional<Map<String, Map<String, IExpression>>> _annotations ;
    public  Optional<String> _doc ;
    public  UdtVersionedName _name ;
    public  String _checksum ;
    public  Set<ModifierType> _modifiers ;
    public  Union__ModelBaseNode__Source _source ;
    public  Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom ;
    public  Optional<List<UdtDataType>> _includes ;
    public  Optional<List<UdtDataType>> _scope ;
    public  Optional<List<UdtVersionedName>> _includedFrom ;
    public  Optional<String> _modelId ;
    public  Map<String, Field> _allFields ;
    public  Optional<UdtDataType> _extends ;
    public  List<String> _localFieldNames ;
    public  Optional<List<InheritedFields>> _inheritedFields ;
    /**
     * This is the only primitive field. equals compares it with ==, while hashCode, toString and
     * get see it boxed as a Boolean.
     */
    public  boolean _isSynthetic ;
    public  Optional<List<Assert>> _asserts ;
    public  Optional<List<Linkage>> _linkages ;

    /**
     * Each argument is stored as given, with no null checks. The parameter is named extends_
     * because extends is a reserved Java keyword.
     */
    public UdtBaseNode$_UdtBaseNode__Base__(
            Optional<Map<String, String>> extendedAttribs,
            Optional<Map<String, Map<String, IExpression>>> annotations,
            Optional<String> doc,
            UdtVersionedName name,
            String checksum,
            Set<ModifierType> modifiers,
            Union__ModelBaseNode__Source source,
            Optional<List<UdtVersionedName>> referencedInFieldTypeFrom,
            Optional<List<UdtDataType>> includes,
            Optional<List<UdtDataType>> scope,
            Optional<List<UdtVersionedName>> includedFrom,
            Optional<String> modelId,
            Map<String, Field> allFields,
            Optional<UdtDataType> extends_,
            List<String> localFieldNames,
            Optional<List<InheritedFields>> inheritedFields,
            boolean isSynthetic,
            Optional<List<Assert>> asserts,
            Optional<List<Linkage>> linkages
    ) {
        _extendedAttribs = extendedAttribs;
        _annotations = annotations;
        _doc = doc;
        _name = name;
        _checksum = checksum;
        _modifiers = modifiers;
        _source = source;
        _referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        _includes = includes;
        _scope = scope;
        _includedFrom = includedFrom;
        _modelId = modelId;
        _allFields = allFields;
        _extends = extends_;
        _localFieldNames = localFieldNames;
        _inheritedFields = inheritedFields;
        _isSynthetic = isSynthetic;
        _asserts = asserts;
        _linkages = linkages;
    }


    /**
     * The getters return the stored references, so a caller that mutates a returned list, set or
     * map changes this node's state and hash.
     */
    public Optional<Map<String, String>> getExtendedAttribs(){ return _extendedAttribs; }

    public Optional<Map<String, Map<String, IExpression>>> getAnnotations(){ return _annotations; }

    public Optional<String> getDoc(){ return _doc; }

    public UdtVersionedName getName(){ return _name; }

    public String getChecksum(){ return _checksum; }

    public Set<ModifierType> getModifiers(){ return _modifiers; }

    public Union__ModelBaseNode__Source getSource(){ return _source; }

    public  Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom(){ return _referencedInFieldTypeFrom; }

    public Optional<List<UdtDataType>> getIncludes(){ return _includes; }

    public Optional<List<UdtDataType>> getScope(){ return _scope; }

    public Optional<List<UdtVersionedName>> getIncludedFrom(){ return _includedFrom; }

    public Optional<String> getModelId(){ return _modelId; }

    public Map<String, Field> getAllFields(){ return _allFields; }

    public Optional<UdtDataType> getExtends(){ return _extends; }

    public List<String> getLocalFieldNames(){ return _localFieldNames; }

    public Optional<List<InheritedFields>> getInheritedFields(){ return _inheritedFields; }

    public boolean getIsSynthetic(){ return _isSynthetic; }

    public Optional<List<Assert>> getAsserts(){ return _asserts; }

    public Optional<List<Linkage>> getLinkages(){ return _linkages; }


    @Override
    public int hashCode() {
        // This hashes the same fields that equals compares, which keeps the two consistent. Any
        // new field must be added to both, and to toString and get.
        return Objects.hash(_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages);
    }

    @Override
    public java.lang.String toString(){
        // The name array and the value array are matched by position: the fifth name, Checksum,
        // labels the fifth value, _checksum. Reordering one array without the other mislabels the
        // output.
        return Utils.udtToString("jalnerex.alfa.runtime.model.UdtBaseNode",
            new String[] {"ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages"},
            new Object[] {_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages});
    }

    @Override
    @SuppressWarnings("unchecked") 
    public boolean equals(Object o) {
        // This identity shortcut also makes a node equal to itself even when it fails the type
        // check below.
        if (this == o){
            return true;
        }
        // Both this and o must be instances of the concrete class. An instance of any other
        // subclass therefore equals only itself, even when every field matches.
        if (!(this instanceof UdtBaseNode$_UdtBaseNodeConcrete) || !(o instanceof UdtBaseNode$_UdtBaseNodeConcrete)) {
            return false;
        } 
        UdtBaseNode$_UdtBaseNodeConcrete that = (UdtBaseNode$_UdtBaseNodeConcrete) o;
        // Optional.equals compares contents, so two Optional.empty() values match. A null field
        // matches only another null, not an empty Optional.
        return Objects.equals(_extendedAttribs, that._extendedAttribs) && Objects.equals(_annotations, that._annotations) && Objects.equals(_doc, that._doc) && Objects.equals(_name, that._name) && Objects.equals(_checksum, that._checksum) && Objects.equals(_modifiers, that._modifiers) && Objects.equals(_source, that._source) && Objects.equals(_referencedInFieldTypeFrom, that._referencedInFieldTypeFrom) && Objects.equals(_includes, that._includes) && Objects.equals(_scope, that._scope) && Objects.equals(_includedFrom, that._includedFrom) && Objects.equals(_modelId, that._modelId) && Objects.equals(_allFields, that._allFields) && Objects.equals(_extends, that._extends) && Objects.equals(_localFieldNames, that._localFieldNames) && Objects.equals(_inheritedFields, that._inheritedFields) && _isSynthetic == that._isSynthetic && Objects.equals(_asserts, that._asserts) && Objects.equals(_linkages, that._linkages);
    }

    /**
     * The visitor receives no callbacks from this node.
     */
    public void traverse(Visitor visitor) {
    }


    @SuppressWarnings("unchecked") 
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key(){
        return Optional.empty();
    }


    public TypeDescriptor descriptor(){
        // Every instance shares the single descriptor instance.
        return UdtBaseNode$UdtBaseNodeDescriptor.INSTANCE;
    }

    /**
     * The accepted names are case-sensitive and match the labels used by toString. For example,
     * "Name" returns _name, but "name" throws AlfaRuntimeException. A null fieldName makes the
     * string switch throw NullPointerException.
     */
    public Object get(String fieldName){
        switch(fieldName){
            case "ExtendedAttribs": return _extendedAttribs;
            case "Annotations": return _annotations;
            case "Doc": return _doc;
            case "Name": return _name;
            case "Checksum": return _checksum;
            case "Modifiers": return _modifiers;
            case "Source": return _source;
            case "ReferencedInFieldTypeFrom": return _referencedInFieldTypeFrom;
            case "Includes": return _includes;
            case "Scope": return _scope;
            case "IncludedFrom": return _includedFrom;
            case "ModelId": return _modelId;
            case "AllFields": return _allFields;
            case "Extends": return _extends;
            case "LocalFieldNames": return _localFieldNames;
            case "InheritedFields": return _inheritedFields;
            // The primitive is autoboxed here, so callers receive a Boolean.
            case "IsSynthetic": return _isSynthetic;
            case "Asserts": return _asserts;
            case "Linkages": return _linkages;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Doc, Checksum, Source, ModelId, ExtendedAttribs, LocalFieldNames and IsSynthetic are never
     * validated here. Only the nested model values are checked, one at a time in field order, and
     * the first failure stops the remaining checks.
     */
    public void validate(IBuilderConfig config) {
        // Null values are skipped at both map levels, so an annotation entry mapped to null passes
        // silently. Keys are not examined.
        if (getAnnotations().isPresent()) {
            getAnnotations().get().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry ->
                    entry.getValue().entrySet().stream().filter(inner -> inner.getValue() != null).forEach(inner -> {
                            inner.getValue().validate(config);
                        }
                    )
            );
        }
        // Name and Modifiers are not Optional, so they are validated unconditionally. A null name
        // or null modifier set throws NullPointerException here.
        getName().validate(config);
        getModifiers().forEach(modifier -> modifier.validate(config));
        if (getReferencedInFieldTypeFrom().isPresent()) {
            // For a list of size 3, k takes the values 0, 1 and 2, and the getter is called again
            // on each pass. Unlike the map values, list elements are not filtered, so a null
            // element throws NullPointerException.
            IntStream.range(0, (int)getReferencedInFieldTypeFrom().get().size()).forEach(k -> {
                    getReferencedInFieldTypeFrom().get().get(k).validate(config);
                }
            );
        }
        if (getIncludes().isPresent()) {
            IntStream.range(0, (int)getIncludes().get().size()).forEach(k -> {
                    getIncludes().get().get(k).validate(config);
                }
            );
        }
        if (getScope().isPresent()) {
            IntStream.range(0, (int)getScope().get().size()).forEach(k -> {
                    getScope().get().get(k).validate(config);
                }
            );
        }
        if (getIncludedFrom().isPresent()) {
            IntStream.range(0, (int)getIncludedFrom().get().size()).forEach(k -> {
                    getIncludedFrom().get().get(k).validate(config);
                }
            );
        }
        // Only field definitions are validated; null map values are skipped and the string keys
        // are never checked.
        getAllFields().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry -> {
                entry.getValue().validate(config);
            }
        );
        // An absent parent type is accepted without any check.
        if (getExtends().isPresent()) {
            getExtends().get().validate(config);
        }
        // Each inherited-fields entry is validated by index, with the same handling of null
        // elements as the earlier lists.
        if (getInheritedFields().isPresent()) {
            IntStream.range(0, (int)getInheritedFields().get().size()).forEach(k -> {
                    getInheritedFields().get().get(k).validate(config);
                }
            );
        }
        if (getAsserts().isPresent()) {
            IntStream.range(0, (int)getAsserts().get().size()).forEach(k -> {
                    getAsserts().get().get(k).validate(config);
                }
            );
        }
        // Linkages are checked last, so a failure in any earlier field stops validation before
        // they are reached.
        if (getLinkages().isPresent()) {
            IntStream.range(0, (int)getLinkages().get().size()).forEach(k -> {
                    getLinkages().get().get(k).validate(config);
                }
            );
        }
    }



}
