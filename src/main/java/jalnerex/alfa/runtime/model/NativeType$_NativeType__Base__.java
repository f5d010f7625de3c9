/*
 * Holds the twenty properties of a native-type model node in public mutable fields and adds
 * getters, value equality, hashing, a labelled string form, lookup of a property by name, and
 * recursive validation. The constructor stores its arguments as they are. equals, hashCode,
 * toString and get(String) each cover the same twenty fields, and the labels used by toString are
 * the names that get(String) accepts. validate walks the nested model objects and calls
 * validate(config) on each one. The class never fills in defaults, so callers must supply non-null
 * values, including Optional.empty() for absent optional parts.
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
public abstract class NativeType$_NativeType__Base__ {
    /**
     * Leaves every field null and _isSynthetic false. Each field must be assigned before validate
     * runs, because validate dereferences the Optional fields and _name, _modifiers and _allFields
     * without null checks.
     */
    public NativeType$_NativeType__Base__() {
    }


    /**
     * Absence in an Optional field is expressed by Optional.empty(). A field holding plain null
     * instead makes the isPresent() checks in validate throw NullPointerException.
     */
    public Optional<Map<String, String>> _extendedAttribs;
    public Optional<Map<String, Map<String, IExpression>>> _annotations;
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
     * This map is not wrapped in Optional, and validate iterates it unconditionally, so it must be
     * a non-null map. Entries with null values are tolerated and skipped.
     */
    public Map<String, Field> _allFields;
    public Optional<UdtDataType> _extends;
    public List<String> _localFieldNames;
    public Optional<List<InheritedFields>> _inheritedFields;
    /**
     * A primitive is compared with == in equals and boxed to a Boolean by hashCode and
     * get(String).
     */
    public boolean _isSynthetic;
    public Optional<List<Assert>> _asserts;
    public Optional<List<Linkage>> _linkages;
    public String _aliasedType;

    /**
     * Assigns each argument by reference, with no copying and no null checks. Changes a caller
     * later makes to a passed map, list or set show through the getters and affect equals and
     * hashCode.
     */
    public NativeType$_NativeType__Base__(Optional<Map<String, String>> _extendedAttribs,
                                          Optional<Map<String, Map<String, IExpression>>> _annotations,
                                          Optional<String> _doc,
                                          UdtVersionedName _name,
                                          String _checksum,
                                          Set<ModifierType> _modifiers,
                                          Union__ModelBaseNode__Source _source,
                                          Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom,
                                          Optional<List<UdtDataType>> _includes,
                                          Optional<List<UdtDataType>> _scope,
                                          Optional<List<UdtVersionedName>> _includedFrom,
                                          Optional<String> _modelId,
                                          Map<String, Field> _allFields,
                                          Optional<UdtDataType> _extends,
                                          List<String> _localFieldNames,
                                          Optional<List<InheritedFields>> _inheritedFields,
                                          boolean _isSynthetic,
                                          Optional<List<Assert>> _asserts,
                                          Optional<List<Linkage>> _linkages,
                                          String _aliasedType) {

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
        this._aliasedType = _aliasedType;
    }

    public Optional<Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }

    public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
        return this._annotations;
    }

    public Optional<String> getDoc() {
        return this._doc;
    }

    public UdtVersionedName getName() {
        return this._name;
    }

    public String getChecksum() {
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

    public Optional<String> getModelId() {
        return this._modelId;
    }

    public Map<String, Field> getAllFields() {
        return this._allFields;
    }

    public Optional<UdtDataType> getExtends() {
        return this._extends;
    }

    public List<String> getLocalFieldNames() {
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

    public String getAliasedType() {
        return this._aliasedType;
    }

    /**
     * Hashes the same twenty fields that equals compares, so objects that are equal also hash
     * alike. Objects.hash accepts null fields. The hash changes if a mutable collection inside a
     * field is modified after the object has been placed in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name,
                this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom,
                this._includes, this._scope, this._includedFrom, this._modelId, this._allFields,
                this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic,
                this._asserts, this._linkages, this._aliasedType);
    }

    /**
     * The label array and the value array are matched by index. For example, index 3 pairs "Name"
     * with _name. A field added to one array must be added to the other at the same position, or
     * labels and values shift.
     */
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.NativeType",
                new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers",
                        "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom",
                        "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic",
                        "Asserts", "Linkages", "AliasedType"},
                new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name,
                        this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom,
                        this._includes, this._scope, this._includedFrom, this._modelId, this._allFields,
                        this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts,
                        this._linkages, this._aliasedType});
    }

    public boolean equals(Object o) {

        // Identity short-cuts the comparison. It is also the only way an instance that is not
        // NativeType$_NativeTypeConcrete can compare equal, namely to itself.
        if (this == o)
            return true;

        // Both sides must be NativeType$_NativeTypeConcrete instances, so another subclass is
        // never equal to a different object even when every field matches. A null o fails
        // instanceof and yields false.
        if (!(this instanceof NativeType$_NativeTypeConcrete) || !(o instanceof NativeType$_NativeTypeConcrete))
            return false;

        NativeType$_NativeTypeConcrete that = (NativeType$_NativeTypeConcrete) o;
        // Compares every field pairwise with Objects.equals, which treats two nulls as equal.
        // Optional values compare by their contents, so Optional.empty() differs from a null
        // field.
        return Objects.equals(this._extendedAttribs, that._extendedAttribs) &&
                Objects.equals(this._annotations, that._annotations) &&
                Objects.equals(this._doc, that._doc) &&
                Objects.equals(this._name, that._name) &&
                Objects.equals(this._checksum, that._checksum) &&
                Objects.equals(this._modifiers, that._modifiers) &&
                Objects.equals(this._source, that._source) &&
                Objects.equals(this._referencedInFieldTypeFrom, that._referencedInFieldTypeFrom) &&
                Objects.equals(this._includes, that._includes) &&
                Objects.equals(this._scope, that._scope) &&
                Objects.equals(this._includedFrom, that._includedFrom) &&
                Objects.equals(this._modelId, that._modelId) &&
                Objects.equals(this._allFields, that._allFields) &&
                Objects.equals(this._extends, that._extends) &&
                Objects.equals(this._localFieldNames, that._localFieldNames) &&
                Objects.equals(this._inheritedFields, that._inheritedFields) &&
                this._isSynthetic == that._isSynthetic &&
                Objects.equals(this._asserts, that._asserts) &&
                Objects.equals(this._linkages, that._linkages) &&
                Objects.equals(this._aliasedType, that._aliasedType);
    }

    /**
     * Has no body, so a visitor passed here is not applied to this node or to any nested value.
     */
    public void traverse(Visitor visitor) {
    }

    /**
     * Always returns an empty Optional, so this node exposes no key.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }


    /**
     * Every instance returns the same shared descriptor instance.
     */
    public TypeDescriptor descriptor() {
        return NativeType$NativeTypeDescriptor.INSTANCE;
    }

    /**
     * Lookup is by exact, case-sensitive label, matching the names in toString. For example,
     * "Name" returns _name, while "name" reaches the default branch. Optional fields come back
     * still wrapped, and "IsSynthetic" returns a boxed Boolean.
     */
    public Object get(String name) {
        switch (name) {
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
            case "AliasedType":
                return _aliasedType;
            default:
                // Any label outside the twenty listed, including null-free misspellings, fails
                // here instead of returning null.
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    /**
     * Twelve properties are validated, in the order written here. _extendedAttribs, _doc,
     * _checksum, _source, _modelId, _localFieldNames, _isSynthetic and _aliasedType are not
     * visited. An exception from a nested validate propagates and leaves the later properties
     * unchecked.
     */
    public void validate(IBuilderConfig config) {

        // Annotations form a two-level map. A null inner map at the outer level is skipped, and so
        // is a null expression at the inner level. Every non-null expression is validated.
        if (this.getAnnotations().isPresent())
            this.getAnnotations().get().entrySet().stream()
                    .filter(entry -> entry.getValue() != null)
                    .forEach(entry -> entry.getValue().entrySet().stream()
                            .filter(entry1 -> entry1.getValue() != null)
                            .forEach(entry1 -> ((IExpression) entry1.getValue()).validate(config)));
        // _name and _modifiers are required here. A null element in the modifier set would throw,
        // and the set's own iteration order decides the order of checks.
        this.getName().validate(config);
        this.getModifiers().forEach(type -> type.validate(config));
        // These index loops re-read the getter on each step and do not filter null elements,
        // unlike the map walks. A null entry in any of these lists throws NullPointerException.
        if (this.getReferencedInFieldTypeFrom().isPresent())
            IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size())
                    .forEach(index -> this.getReferencedInFieldTypeFrom().get().get(index).validate(config));
        if (this.getIncludes().isPresent())
            IntStream.range(0, this.getIncludes().get().size())
                    .forEach(index -> this.getIncludes().get().get(index).validate(config));
        if (this.getScope().isPresent())
            IntStream.range(0, this.getScope().get().size())
                    .forEach(index -> this.getScope().get().get(index).validate(config));
        if (this.getIncludedFrom().isPresent())
            IntStream.range(0, this.getIncludedFrom().get().size())
                    .forEach(index -> this.getIncludedFrom().get().get(index).validate(config));
        // Only the field map's values are validated. Null values are skipped, and the string keys
        // are not checked against _localFieldNames.
        this.getAllFields().entrySet().stream()
                .filter(entry -> entry.getValue() != null)
                .forEach(entry -> entry.getValue().validate(config));
        // A present parent type is validated; an empty Optional is skipped.
        if (this.getExtends().isPresent())
            this.getExtends().get().validate(config);
        // Validates each inherited-fields entry by index, and a null entry throws
        // NullPointerException.
        if (this.getInheritedFields().isPresent())
            IntStream.range(0, this.getInheritedFields().get().size())
                    .forEach(index -> this.getInheritedFields().get().get(index).validate(config));
        // Validates each assert by index, and a null entry throws NullPointerException.
        if (this.getAsserts().isPresent())
            IntStream.range(0, this.getAsserts().get().size())
                    .forEach(index -> this.getAsserts().get().get(index).validate(config));
        // Linkages come last, so they are reached only if every earlier check completed without
        // throwing.
        if (this.getLinkages().isPresent())
            IntStream.range(0, this.getLinkages().get().size())
                    .forEach(index -> this.getLinkages().get().get(index).validate(config));
    }
}
