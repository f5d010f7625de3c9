/*
 * Holds the state of a union model node in twenty public fields and exposes them through getters
 * and a name-keyed get lookup. It also defines value equality, hashing, text rendering and
 * recursive validation over those fields. The constructor stores each argument as given, so the
 * object is only as complete as its caller makes it. hashCode and toString list the fields in one
 * fixed order. validate descends into nested values that have their own validate method, skipping
 * absent optionals and null map values.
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
 * Abstract, so instances come from subclasses; equals treats only Union$_UnionConcrete instances
 * as comparable values.
 */
public abstract class Union$_Union__Base__ {

	public Optional<java.util.Map<java.lang.String, java.lang.String>> _extendedAttribs;

	public Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>> _annotations;

	public Optional<java.lang.String> _doc;

	public UdtVersionedName _name;

	public String _checksum;

	public java.util.Set<ModifierType> _modifiers;

	public Union__ModelBaseNode__Source _source;

	public Optional<java.util.List<UdtVersionedName>> _referencedInFieldTypeFrom;

	public Optional<java.util.List<UdtDataType>> _includes;

	public Optional<java.util.List<UdtDataType>> _scope;

	public Optional<java.util.List<UdtVersionedName>> _includedFrom;

	public Optional<java.lang.String> _modelId;

	/**
	 * Keyed by field name; validate skips entries whose value is null, so a name may map to null
	 * without failing validation.
	 */
	public java.util.Map<java.lang.String, Field> _allFields;

	public Optional<UdtDataType> _extends;

	/**
	 * Nothing in this class validates these names or checks them against the keys of _allFields.
	 */
	public java.util.List<java.lang.String> _localFieldNames;

	public Optional<java.util.List<InheritedFields>> _inheritedFields;

	/**
	 * Primitive, so get and Objects.hash receive it boxed as a Boolean, while equals compares it
	 * with ==.
	 */
	public boolean _isSynthetic;

	public Optional<java.util.List<Assert>> _asserts;

	public Optional<java.util.List<Linkage>> _linkages;

	public UnionType _unionType;

	/**
	 * Leaves every reference field null and _isSynthetic false; validate would then throw
	 * NullPointerException at the first getAnnotations().isPresent() call, so callers must assign
	 * the fields first.
	 */
	public Union$_Union__Base__() {

	}

	/**
	 * Assigns each argument by reference, with no copying or null checks. Optional parameters must
	 * be Optional.empty() rather than null, because validate calls isPresent on them. extends_ has
	 * a trailing underscore because extends is a Java keyword.
	 */
	public Union$_Union__Base__(Optional<java.util.Map<java.lang.String, java.lang.String>> extendedAttribs,
			Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>> annotations,
			Optional<java.lang.String> doc, UdtVersionedName name, String checksum,
			java.util.Set<ModifierType> modifiers, Union__ModelBaseNode__Source source,
			Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom,
			Optional<java.util.List<UdtDataType>> includes, Optional<java.util.List<UdtDataType>> scope,
			Optional<java.util.List<UdtVersionedName>> includedFrom, Optional<java.lang.String> modelId,
			java.util.Map<java.lang.String, Field> allFields, Optional<UdtDataType> extends_,
			java.util.List<java.lang.String> localFieldNames,
			Optional<java.util.List<InheritedFields>> inheritedFields, boolean isSynthetic,
			Optional<java.util.List<Assert>> asserts, Optional<java.util.List<Linkage>> linkages, UnionType unionType) {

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
		this._unionType = unionType;

	}

	public Optional<java.util.Map<java.lang.String, java.lang.String>> getExtendedAttribs() {
		return this._extendedAttribs;
	}

	public Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, IExpression>>> getAnnotations() {
		return this._annotations;
	}

	public Optional<java.lang.String> getDoc() {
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

	public Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom() {
		return this._referencedInFieldTypeFrom;
	}

	public Optional<java.util.List<UdtDataType>> getIncludes() {
		return this._includes;
	}

	public Optional<java.util.List<UdtDataType>> getScope() {
		return this._scope;
	}

	public Optional<java.util.List<UdtVersionedName>> getIncludedFrom() {
		return this._includedFrom;
	}

	public Optional<java.lang.String> getModelId() {
		return this._modelId;
	}

	public java.util.Map<java.lang.String, Field> getAllFields() {
		return this._allFields;
	}

	public Optional<UdtDataType> getExtends() {
		return this._extends;
	}

	public java.util.List<java.lang.String> getLocalFieldNames() {
		return this._localFieldNames;
	}

	public Optional<java.util.List<InheritedFields>> getInheritedFields() {
		return this._inheritedFields;
	}

	public boolean getIsSynthetic() {
		return this._isSynthetic;
	}

	public Optional<java.util.List<Assert>> getAsserts() {
		return this._asserts;
	}

	public Optional<java.util.List<Linkage>> getLinkages() {
		return this._linkages;
	}

	public UnionType getUnionType() {
		return this._unionType;
	}

	/**
	 * Objects.hash starts from 1 and computes 31 * result + element hash for each value in
	 * argument order, so reordering the arguments changes the hash; it covers the same twenty
	 * fields that equals compares.
	 */
	public int hashCode() {
		return Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum,
				this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope,
				this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames,
				this._inheritedFields, this._isSynthetic, this._asserts, this._linkages, this._unionType);
	}

	public String toString() {
		// The label array and value array are paired by position, so a new field needs its label
		// and value inserted at the same index in both.
		return Utils.udtToString("jalnerex.alfa.runtime.model.Union",

				new String[] { "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source",
						"ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields",
						"Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages",
						"UnionType" },

				new Object[] { this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum,
						this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope,
						this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames,
						this._inheritedFields, this._isSynthetic, this._asserts, this._linkages, this._unionType });
	}

	/**
	 * The this == o check comes first, so an instance of another subclass still equals itself.
	 * After it, both sides must be Union$_UnionConcrete, which also makes a null argument return
	 * false.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;

		if (!(this instanceof Union$_UnionConcrete) || !(o instanceof Union$_UnionConcrete))
			return false;

		Union$_UnionConcrete that = (Union$_UnionConcrete) o;
		// Objects.equals treats two null fields as equal, and Optional, Map, List and Set fields
		// compare by content through their own equals.
		return Objects.equals(this._extendedAttribs, that._extendedAttribs)
				&& Objects.equals(this._annotations, that._annotations) && Objects.equals(this._doc, that._doc)
				&& Objects.equals(this._name, that._name) && Objects.equals(this._checksum, that._checksum)
				&& Objects.equals(this._modifiers, that._modifiers) && Objects.equals(this._source, that._source)
				&& Objects.equals(this._referencedInFieldTypeFrom, that._referencedInFieldTypeFrom)
				&& Objects.equals(this._includes, that._includes) && Objects.equals(this._scope, that._scope)
				&& Objects.equals(this._includedFrom, that._includedFrom) && Objects.equals(this._modelId, that._modelId)
				&& Objects.equals(this._allFields, that._allFields) && Objects.equals(this._extends, that._extends)
				&& Objects.equals(this._localFieldNames, that._localFieldNames)
				&& Objects.equals(this._inheritedFields, that._inheritedFields)
				&& this._isSynthetic == that._isSynthetic && Objects.equals(this._asserts, that._asserts)
				&& Objects.equals(this._linkages, that._linkages) && Objects.equals(this._unionType, that._unionType);
	}

	/**
	 * Visits nothing; no field is handed to the visitor here.
	 */
	public void traverse(Visitor visitor) {

	}

	/**
	 * Always returns an empty Optional, so a union node built from this base carries no key.
	 */
	public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	}

	/**
	 * Returns the same shared descriptor whatever the field values are.
	 */
	public TypeDescriptor descriptor() {
		return Union$UnionDescriptor.INSTANCE;
	}

	/**
	 * Accepts the same labels that toString prints; "IsSynthetic" returns the boolean boxed.
	 */
	public Object get(String name) {
		// A null name makes the String switch throw NullPointerException before the exception
		// below is reached.
		switch (name) {
		case "ExtendedAttribs":
			return this._extendedAttribs;
		case "Annotations":
			return this._annotations;
		case "Doc":
			return this._doc;
		case "Name":
			return this._name;
		case "Checksum":
			return this._checksum;
		case "Modifiers":
			return this._modifiers;
		case "Source":
			return this._source;
		case "ReferencedInFieldTypeFrom":
			return this._referencedInFieldTypeFrom;
		case "Includes":
			return this._includes;
		case "Scope":
			return this._scope;
		case "IncludedFrom":
			return this._includedFrom;
		case "ModelId":
			return this._modelId;
		case "AllFields":
			return this._allFields;
		case "Extends":
			return this._extends;
		case "LocalFieldNames":
			return this._localFieldNames;
		case "InheritedFields":
			return this._inheritedFields;
		case "IsSynthetic":
			return this._isSynthetic;
		case "Asserts":
			return this._asserts;
		case "Linkages":
			return this._linkages;
		case "UnionType":
			return this._unionType;
		}

		// Reached for any label not listed, including a case variant such as "name", since the
		// switch matches exactly.
		throw new AlfaRuntimeException("Cannot get unknown field " + name);
	}

	/**
	 * Checks nested values in field order and never visits _extendedAttribs, _doc, _checksum,
	 * _source, _modelId, _localFieldNames or _isSynthetic.
	 */
	public void validate(IBuilderConfig config) {

		// Annotations are a map of maps; null outer values and null inner expressions are skipped,
		// and each remaining IExpression validates itself.
		if (getAnnotations().isPresent()) {
			getAnnotations().get().entrySet().stream().filter(i -> i.getValue() != null)
					.forEach(i -> i.getValue().entrySet().stream().filter(j -> j.getValue() != null)
							.forEach(j -> j.getValue().validate(config)));
		}
		// _name, _modifiers, _allFields and _unionType are not Optional and are dereferenced
		// directly, so each must be non-null by the time it is reached.
		getName().validate(config);

		getModifiers().forEach(i -> i.validate(config));
		// List-valued optionals are walked by index from 0 to size - 1. An empty Optional or an
		// empty list validates nothing, while a null element in a present list throws
		// NullPointerException.
		if (getReferencedInFieldTypeFrom().isPresent()) {
			IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(i -> {
				getReferencedInFieldTypeFrom().get().get(i).validate(config);
			});
		}

		if (getIncludes().isPresent()) {
			IntStream.range(0, getIncludes().get().size()).forEach(i -> {
				getIncludes().get().get(i).validate(config);
			});
		}

		if (getScope().isPresent()) {
			IntStream.range(0, getScope().get().size()).forEach(i -> {
				getScope().get().get(i).validate(config);
			});
		}

		if (getIncludedFrom().isPresent()) {
			IntStream.range(0, getIncludedFrom().get().size()).forEach(i -> {
				getIncludedFrom().get().get(i).validate(config);
			});
		}
		// Only the map values are validated; the keys are never compared with the Field they map
		// to.
		getAllFields().entrySet().stream().filter(i -> i.getValue() != null)
				.forEach(i -> i.getValue().validate(config));
		if (getExtends().isPresent()) {
			getExtends().get().validate(config);
		}
		if (getInheritedFields().isPresent()) {
			IntStream.range(0, getInheritedFields().get().size()).forEach(i -> {
				getInheritedFields().get().get(i).validate(config);
			});
		}

		if (getAsserts().isPresent()) {
			IntStream.range(0, getAsserts().get().size()).forEach(i -> {
				getAsserts().get().get(i).validate(config);
			});
		}

		if (getLinkages().isPresent()) {
			IntStream.range(0, getLinkages().get().size()).forEach(i -> {
				getLinkages().get().get(i).validate(config);
			});
		}

		// Runs last, so an exception from any earlier nested value stops validation before the
		// union type is checked.
		getUnionType().validate(config);

	}

}
