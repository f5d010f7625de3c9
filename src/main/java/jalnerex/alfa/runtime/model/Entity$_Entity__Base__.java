/*
 * Holds the data of one entity in the model: its name, checksum, modifiers, source, fields,
 * inheritance links, asserts, linkages and optional key, with many parts wrapped in Optional so
 * they can be absent. The full constructor stores each argument directly, and the getters and the
 * name-keyed get return those stored references. equals, hashCode and toString all walk the same
 * twenty fields in the same declared order. validate passes the builder config down to nested
 * model values such as the name, modifiers, field map, parent type and key, and skips absent
 * Optionals and null map values.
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
 * Abstract base whose equals only succeeds when both sides are Entity$_EntityConcrete instances,
 * so any other subclass compares equal only to itself.
 */
public abstract class Entity$_Entity__Base__ {
    public Optional<Map<String, String>> _extendedAttribs;
    /**
     * Two-level map: the outer values are inner maps of expressions, and validate skips null
     * values at both levels.
     */
    public Optional<Map<String, java.util.Map<String, IExpression>>> _annotations;
    public Optional<String> _doc;
    public UdtVersionedName _name;
    public String _checksum;
    public java.util.Set<ModifierType> _modifiers;
    public Union__ModelBaseNode__Source _source;
    public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
    public Optional<List<UdtDataType>> _includes;
    public Optional<List<UdtDataType>> _scope;
    public Optional<List<UdtVersionedName>> _includedFrom;
    public Optional<String> _modelId;
    /**
     * Keyed by field name; validate checks every non-null value and does not look at the keys.
     */
    public Map<String, Field> _allFields;
    public Optional<UdtDataType> _extends;
    public List<String> _localFieldNames;
    public Optional<List<InheritedFields>> _inheritedFields;
    /**
     * Primitive, so it defaults to false, is compared with == in equals, and is boxed to a Boolean
     * when read through get.
     */
    public boolean _isSynthetic;
    public Optional<List<Assert>> _asserts;
    public Optional<List<Linkage>> _linkages;
    public Optional<EntityKey> _key;

    /**
     * Leaves every reference field null and _isSynthetic false, so Optional getters return null
     * rather than empty until the fields are set. validate dereferences the name, modifiers and
     * field map without checks, so those must be assigned before it is called.
     */
    public Entity$_Entity__Base__() {
    }

    /**
     * Assigns each argument as given, with no null checks and no copying, so the caller's
     * collections and this entity share the same instances.
     */
    public Entity$_Entity__Base__(Optional<Map<String, String>> _extendedAttribs,
                                     Optional<Map<String, Map<String, IExpression>>> _annotations,
                                     Optional<String> _doc,
                                     UdtVersionedName _name,
                                     String _checksum,
                                     java.util.Set<ModifierType> _modifiers,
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
                                     Optional<EntityKey> _key) {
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
        this._key = _key;
    }


    /**
     * Each getter returns the stored reference, so changes made to a returned collection are
     * visible through this entity.
     */
    public Optional<Map<String, String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public Optional<Map<String, java.util.Map<String, IExpression>>> getAnnotations() {
        return _annotations;
    }

    public Optional<String> getDoc() {
        return _doc;
    }

    public UdtVersionedName getName() {
        return _name;
    }

    public String getChecksum() {
        return _checksum;
    }

    public java.util.Set<ModifierType> getModifiers() {
        return _modifiers;
    }

    public Union__ModelBaseNode__Source getSource() {
        return _source;
    }

    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom() {
        return _referencedInFieldTypeFrom;
    }

    public Optional<List<UdtDataType>> getIncludes() {
        return _includes;
    }

    public Optional<List<UdtDataType>> getScope() {
        return _scope;
    }

    public Optional<List<UdtVersionedName>> getIncludedFrom() {
        return _includedFrom;
    }

    public Optional<String> getModelId() {
        return _modelId;
    }

    public Map<String, Field> getAllFields() {
        return _allFields;
    }

    public Optional<UdtDataType> getExtends() {
        return _extends;
    }

    public List<String> getLocalFieldNames() {
        return _localFieldNames;
    }

    public Optional<List<InheritedFields>> getInheritedFields() {
        return _inheritedFields;
    }

    public boolean getIsSynthetic() {
        return _isSynthetic;
    }

    public Optional<List<Assert>> getAsserts() {
        return _asserts;
    }

    public Optional<List<Linkage>> getLinkages() {
        return _linkages;
    }

    public Optional<EntityKey> getKey() {
        return _key;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals compares them, with _isSynthetic
        // boxed, so equal entities get equal hash codes.
        return Objects.hash(_extendedAttribs,
                _annotations,
                _doc,
                _name,
                _checksum,
                _modifiers,
                _source,
                _referencedInFieldTypeFrom,
                _includes,
                _scope,
                _includedFrom,
                _modelId,
                _allFields,
                _extends,
                _localFieldNames,
                _inheritedFields,
                _isSynthetic,
                _asserts,
                _linkages,
                _key

        );
    }

    @Override
    public String toString() {
        // The label array and the value array are matched by position, so a new field needs an
        // entry at the same index in both. The type name passed is the plain entity name, without
        // this class's suffix.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Entity",
                new String[]{
                        "ExtendedAttribs",
                        "Annotations",
                        "Doc",
                        "Name",
                        "Checksum",
                        "Modifiers",
                        "Source",
                        "ReferencedInFieldTypeFrom",
                        "Includes",
                        "Scope",
                        "IncludedFrom",
                        "ModelId",
                        "AllFields",
                        "Extends",
                        "LocalFieldNames",
                        "InheritedFields",
                        "IsSynthetic",
                        "Asserts",
                        "Linkages",
                        "Key"

                },
                new Object[]{
                        _extendedAttribs,
                        _annotations,
                        _doc,
                        _name,
                        _checksum,
                        _modifiers,
                        _source,
                        _referencedInFieldTypeFrom,
                        _includes,
                        _scope,
                        _includedFrom,
                        _modelId,
                        _allFields,
                        _extends,
                        _localFieldNames,
                        _inheritedFields,
                        _isSynthetic,
                        _asserts,
                        _linkages,
                        _key

                }
        );
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut, which is also the only way a non-concrete subclass can compare equal.
        if (this == other) {
            return true;
        }

        // Both sides must be the concrete entity type, so a null argument or any other class
        // returns false before any field is read.
        if (!(this instanceof Entity$_EntityConcrete) || !(other instanceof Entity$_EntityConcrete)) {
            return false;
        }

        // Objects.equals treats two nulls as equal, so entities built with the no-arg constructor
        // and left unset compare equal field by field.
        Entity$_EntityConcrete o = (Entity$_EntityConcrete) other;
        return Objects.equals(_extendedAttribs, o._extendedAttribs) &&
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
                Objects.equals(_linkages, o._linkages) &&
                Objects.equals(_key, o._key);
    }

    /**
     * Has an empty body: a visitor passed here receives no calls from this class.
     */
    public void traverse(Visitor visitor) {
    }

    /**
     * Always returns an empty Optional; the entity's own key is read through getKey instead.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    /**
     * Returns one shared descriptor instance, the same for every entity.
     */
    public TypeDescriptor descriptor() {
        return Entity$EntityDescriptor.INSTANCE;
    }

    /**
     * Accepts the same labels toString prints, for example get("IsSynthetic") returns the boxed
     * _isSynthetic. A null name makes the String switch throw NullPointerException, and any other
     * unknown label reaches the default branch.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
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
            case "Key":
                return this._key;
            default:
                // An unknown label is reported as an AlfaRuntimeException that includes the
                // requested name.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Validation runs in declared field order and stops at the first exception a nested validate
     * throws. Doc, checksum, source, model id, local field names, extended attributes and the
     * synthetic flag are not checked here.
     */
    public void validate(IBuilderConfig config) {
        if (this.getAnnotations().isPresent()) {
            // Null inner maps are filtered out before their entries are read, and null expressions
            // are filtered out before validate is called on them.
            this.getAnnotations().get().entrySet().stream().filter(i -> i.getValue() != null).forEach(i -> i.getValue().entrySet().stream().filter(j -> j.getValue() != null).forEach(j -> j.getValue().validate(config)));
        }
        // Unlike most other parts this is not wrapped in Optional, so a null name fails here with
        // NullPointerException.
        this.getName().validate(config);
        // The modifier set must be non-null; each element is validated in the set's iteration
        // order.
        this.getModifiers().forEach(i -> i.validate(config));
        if (this.getReferencedInFieldTypeFrom().isPresent()) {
            // Walks the list by index and reads it again through the getter for each element, so
            // an empty list validates nothing.
            IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size()).forEach(i -> this.getReferencedInFieldTypeFrom().get().get(i).validate(config));
        }
        if (this.getIncludes().isPresent()) {
            IntStream.range(0, this.getIncludes().get().size()).forEach(i -> this.getIncludes().get().get(i).validate(config));
        }
        if (this.getScope().isPresent()) {
            IntStream.range(0, this.getScope().get().size()).forEach(i -> this.getScope().get().get(i).validate(config));
        }
        if (this.getIncludedFrom().isPresent()) {
            IntStream.range(0, this.getIncludedFrom().get().size()).forEach(i -> this.getIncludedFrom().get().get(i).validate(config));
        }

        // Entries with null values are skipped, so a field map holding only nulls passes.
        this.getAllFields().entrySet().stream().filter(i -> i.getValue() != null).forEach(i -> i.getValue().validate(config));
        if (this.getExtends().isPresent()) {
            // Only the direct parent type is validated here; inherited field entries are checked
            // separately below.
            this.getExtends().get().validate(config);
        }

        if (this.getInheritedFields().isPresent()) {
            // Same index walk as the other lists, covering each inherited-field entry in list
            // order.
            IntStream.range(0, this.getInheritedFields().get().size()).forEach(i -> this.getInheritedFields().get().get(i).validate(config));
        }
        if (this.getAsserts().isPresent()) {
            IntStream.range(0, this.getAsserts().get().size()).forEach(i -> this.getAsserts().get().get(i).validate(config));
        }

        if (this.getLinkages().isPresent()) {
            IntStream.range(0, this.getLinkages().get().size()).forEach(i -> this.getLinkages().get().get(i).validate(config));
        }
        if (this.getKey().isPresent()) {
            // The key is checked last, after all fields, asserts and linkages have passed.
            this.getKey().get().validate(config);
        }

    }
}
