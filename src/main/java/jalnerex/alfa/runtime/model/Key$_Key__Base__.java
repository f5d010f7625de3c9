/*
 * An abstract base for a model Key node that stores nineteen properties in public fields and gives
 * each a getter. It provides value equality, a matching hash, a labelled string form, lookup of a
 * property by its display name, and a validate pass that hands one config down to nested values.
 * The display names appear twice, in toString and in get, so a new property must be added to the
 * fields, the constructor, hashCode, equals, toString, get and, if it holds nested values,
 * validate.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * Fields are public and can be reassigned after construction, so equals, hashCode and validate
 * read whatever values the fields hold at the moment they are called.
 */
public abstract class Key$_Key__Base__ {

	public Optional<Map<String,String>> _extendedAttribs;
	public Optional<Map<String,Map<String,IExpression>>> _annotations;
	public Optional<String> _doc;
	public UdtVersionedName _name;
	public String _checksum;
	public java.util.Set<ModifierType> _modifiers;
	public Union__ModelBaseNode__Source _source;
	public Optional<java.util.List<UdtVersionedName>> _referencedInFieldTypeFrom;
	public Optional<java.util.List<UdtDataType>> _includes;
	public Optional<java.util.List<UdtDataType>> _scope;
	public Optional<java.util.List<UdtVersionedName>> _includedFrom;
	public Optional<String> _modelId;
	public Map<String,Field> _allFields;
	public Optional<UdtDataType> _extends;
	public java.util.List<String> _localFieldNames;
	public Optional<java.util.List<InheritedFields>> _inheritedFields;
	public boolean _isSynthetic;
	public Optional<java.util.List<Assert>> _asserts;
	public Optional<java.util.List<Linkage>> _linkages;

	/**
	 * Leaves every reference field null and _isSynthetic false; validate then fails on the first
	 * unguarded getter call, such as getName().
	 */
	public Key$_Key__Base__() {
	}

	/**
	 * Each argument is stored as given, with no null check and no copy; extendsType is stored into
	 * _extends.
	 */
	public Key$_Key__Base__(
    		Optional<Map<String,String>> extendedAttribs,
    		Optional<Map<String,Map<String,IExpression>>> annotations,
    		Optional<String> doc,
    		UdtVersionedName name,
    		String checksum,
    		java.util.Set<ModifierType> modifiers,
    		Union__ModelBaseNode__Source source,
    		Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom,
    		Optional<java.util.List<UdtDataType>> includes,
    		Optional<java.util.List<UdtDataType>> scope,
    		Optional<java.util.List<UdtVersionedName>> includedFrom,
    		Optional<String> modelId,
    		Map<String,Field> allFields,
    		Optional<UdtDataType> extendsType,
    		java.util.List<String> localFieldNames,
    		Optional<java.util.List<InheritedFields>> inheritedFields,
    		boolean isSynthetic,
    		Optional<java.util.List<Assert>> asserts,
    		Optional<java.util.List<Linkage>> linkages)
	{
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
		this._extends = extendsType;
		this._localFieldNames = localFieldNames;
		this._inheritedFields = inheritedFields;
		this._isSynthetic = isSynthetic;
		this._asserts = asserts;
		this._linkages = linkages;
	}

	public Optional<Map<String,String>> getExtendedAttribs(){ return this._extendedAttribs; }
	public Optional<Map<String,Map<String,IExpression>>> getAnnotations(){ return this._annotations; }
	public Optional<String> getDoc(){ return this._doc; }
	public UdtVersionedName getName(){ return this._name; }
	public String getChecksum(){ return this._checksum; }
	public java.util.Set<ModifierType> getModifiers(){ return this._modifiers; }
	public Union__ModelBaseNode__Source getSource(){ return this._source; }
	public Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom(){ return this._referencedInFieldTypeFrom; }
	public Optional<java.util.List<UdtDataType>> getIncludes(){ return this._includes; }
	public Optional<java.util.List<UdtDataType>> getScope(){ return this._scope; }
	public Optional<java.util.List<UdtVersionedName>> getIncludedFrom(){ return this._includedFrom; }
	public Optional<String> getModelId(){ return this._modelId; }
	public Map<String,Field> getAllFields(){ return this._allFields; }
	public Optional<UdtDataType> getExtends(){ return this._extends; }
	public java.util.List<String> getLocalFieldNames(){ return this._localFieldNames; }
	public Optional<java.util.List<InheritedFields>> getInheritedFields(){ return this._inheritedFields; }
	public boolean getIsSynthetic(){ return this._isSynthetic; }
	public Optional<java.util.List<Assert>> getAsserts(){ return this._asserts; }
	public Optional<java.util.List<Linkage>> getLinkages(){ return this._linkages; }

	/**
	 * Hashes the same nineteen values that equals compares, so two objects that equals accepts get
	 * the same hash; Objects.hash accepts null fields.
	 */
	@Override
	public int hashCode(){
		return Objects.hash(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
	}

	@Override
	public String toString() {
		// The label array and the value array are parallel, so label i is printed with value i;
		// reordering one without the other mislabels values.
		return Utils.udtToString("jalnerex.alfa.runtime.model.Key", 
			new String[]{"ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages"},
			new Object[]{_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages});
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Both objects must be Key$_KeyConcrete, so an instance of any other subclass is equal
		// only to itself through the identity check above, even if every field matches.
		if (!(this instanceof Key$_KeyConcrete) || !(obj instanceof Key$_KeyConcrete)) return false;
		Key$_KeyConcrete o = (Key$_KeyConcrete) obj;
		return 
			Objects.equals(_extendedAttribs, o._extendedAttribs) &&
			Objects.equals(_annotations, o._annotations) &&
			Objects.equals(_doc, o._doc) &&
			Objects.equals(_name, o._name) &&
			Objects.equals(_checksum, o._checksum) &&
			Objects.equals(_modifiers, o._modifiers) &&
			Objects.equals(_source, o._source) &&
			Objects.equals(_referencedInFieldTypeFrom, o._referencedInFieldTypeFrom) &&
			Objects.equals(_includes, o._includes) &&
			Objects.equals(_scope, o._scope) &&
			Objects.equals(_includedFrom, o._includedFrom) &&
			Objects.equals(_modelId, o._modelId) &&
			Objects.equals(_allFields, o._allFields) &&
			Objects.equals(_extends, o._extends) &&
			Objects.equals(_localFieldNames, o._localFieldNames) &&
			Objects.equals(_inheritedFields, o._inheritedFields) &&
			_isSynthetic == o._isSynthetic &&
			Objects.equals(_asserts, o._asserts) &&
			Objects.equals(_linkages, o._linkages);
	}

	public void traverse(Visitor f) {

	}

	/**
	 * Always empty, whatever the fields hold.
	 */
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key(){ return Optional.empty(); }

	/**
	 * Returns the same shared descriptor for every instance.
	 */
	public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() { return Key$KeyDescriptor.INSTANCE; }

	/**
	 * Matching is exact and case sensitive on the labels used by toString: "Name" returns _name,
	 * "name" reaches the default branch, and a null field makes the string switch throw
	 * NullPointerException; "IsSynthetic" comes back as a boxed Boolean.
	 */
	public Object get(String field) {
		switch(field) {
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
			case "IsSynthetic": return _isSynthetic;
			case "Asserts": return _asserts;
			case "Linkages": return _linkages;
			default:
				// An unknown label throws rather than returning null, so a null result always
				// means the stored field itself is null.
				throw new AlfaRuntimeException("Cannot get unknown field " + field);
		}
	}

	/**
	 * Requires _name, _modifiers and _allFields to be non-null, since they are used without a
	 * check. Optional fields are skipped when empty. _extendedAttribs, _doc, _checksum, _source,
	 * _modelId, _localFieldNames and _isSynthetic are not visited.
	 */
	public void validate(IBuilderConfig _config) {
		// Two filters apply: an annotation whose inner map is null is skipped, and within each
		// inner map a null expression is skipped. Every remaining IExpression is validated with
		// the same config.
		if(this.getAnnotations().isPresent())
			this.getAnnotations().get().entrySet().stream().filter(_v -> _v.getValue() != null).forEach(_v -> _v.getValue().entrySet().stream().filter(_e -> _e.getValue() != null).forEach(_e -> _e.getValue().validate(_config)));
		// Called without any guard, so a null _name throws NullPointerException here before any
		// later field is checked.
		this.getName().validate(_config);
			this.getModifiers().forEach(_v -> _v.validate(_config));
		// The loop walks indices 0 to size minus 1 and fetches the list again on each step;
		// elements are not filtered, so a null element throws when its validate is called.
		if(this.getReferencedInFieldTypeFrom().isPresent())
			IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size()).forEach(_i -> this.getReferencedInFieldTypeFrom().get().get(_i).validate(_config));
		if(this.getIncludes().isPresent())
			IntStream.range(0, this.getIncludes().get().size()).forEach(_i -> this.getIncludes().get().get(_i).validate(_config));
		if(this.getScope().isPresent())
			IntStream.range(0, this.getScope().get().size()).forEach(_i -> this.getScope().get().get(_i).validate(_config));
		if(this.getIncludedFrom().isPresent())
			IntStream.range(0, this.getIncludedFrom().get().size()).forEach(_i -> this.getIncludedFrom().get().get(_i).validate(_config));
			// Only map values are validated; keys are not checked, and null values are skipped by
			// the filter.
			this.getAllFields().entrySet().stream().filter(_v -> _v.getValue() != null).forEach(_v -> _v.getValue().validate(_config));
		// _extends holds a single value rather than a list, so it is validated directly once
		// present.
		if(this.getExtends().isPresent())
			this.getExtends().get().validate(_config);
		if(this.getInheritedFields().isPresent())
			IntStream.range(0, this.getInheritedFields().get().size()).forEach(_i -> this.getInheritedFields().get().get(_i).validate(_config));
		if(this.getAsserts().isPresent())
			IntStream.range(0, this.getAsserts().get().size()).forEach(_i -> this.getAsserts().get().get(_i).validate(_config));
		// The last step of the pass; earlier steps run in field order, so the first failing nested
		// validate stops the checks that follow it.
		if(this.getLinkages().isPresent())
			IntStream.range(0, this.getLinkages().get().size()).forEach(_i -> this.getLinkages().get().get(_i).validate(_config));
	}

}
