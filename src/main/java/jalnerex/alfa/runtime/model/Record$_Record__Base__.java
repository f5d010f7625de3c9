/*
 * Holds the nineteen properties of a record model node as public fields, with getters, value
 * equality, hashing, a labelled string form, lookup by property name and recursive validation.
 * Instances are built either by the all-arguments constructor or by the empty one, after which the
 * public fields are set directly. The same property order is repeated in the constructor,
 * hashCode, toString, equals and the get switch, so adding or removing a property means editing
 * each of those places together. validate reads everything through the getters and passes the
 * builder configuration down to the nested parts it covers.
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
 * Abstract, so only subclasses are instantiated, and equals below treats only
 * Record$_RecordConcrete instances as comparable.
 */
public abstract class Record$_Record__Base__ {
    /**
     * Each Optional-typed field is expected to hold an Optional, possibly empty, rather than null,
     * because validate calls isPresent on the annotations, the lists and the extends value without
     * a null check.
     */
    public Optional<Map<String, String>> _extendedAttribs;
    public Optional<Map<String, Map<String, IExpression>>> _annotations;
    public Optional<String> _doc;
    /**
     * _name, _modifiers and _allFields are dereferenced directly by validate, so they must be set
     * before it runs.
     */
    public UdtVersionedName _name;
    public String _checksum;
    public Set<ModifierType> _modifiers;
    public Union__ModelBaseNode__Source _source;
    public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
    public Optional<List<UdtDataType>> _includes;
    public Optional<List<UdtDataType>> _scope;
    public Optional<List<UdtVersionedName>> _includedFrom;
    public Optional<String> _modelId;
    public Map<String, Field> _allFields;
    public Optional<UdtDataType> _extends;
    public List<String> _localFieldNames;
    public Optional<List<InheritedFields>> _inheritedFields;
    /**
     * Primitive, so it defaults to false under the no-argument constructor and is compared with ==
     * in equals.
     */
    public boolean _isSynthetic;
    public Optional<List<Assert>> _asserts;
    public Optional<List<Linkage>> _linkages;

    /**
     * Stores each argument reference as passed, so later changes to a supplied list, set or map
     * show through the getters and change equals and hashCode results.
     */
    public Record$_Record__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId, Map<String, Field> _allFields, Optional<UdtDataType> _extends, List<String> _localFieldNames, Optional<List<InheritedFields>> _inheritedFields, boolean _isSynthetic, Optional<List<Assert>> _asserts, Optional<List<Linkage>> _linkages) {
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

    /**
     * Leaves every reference field null; callers must assign the public fields before calling
     * validate, which would otherwise throw NullPointerException at its first isPresent check.
     */
    public Record$_Record__Base__() {
    }

    public Optional<Map<String, String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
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

    public Set<ModifierType> getModifiers() {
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

    /**
     * Hashes the same nineteen values that equals compares, with _isSynthetic boxed, so equal
     * concrete records give equal hashes.
     */
    public int hashCode() {
        return Objects.hash(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
    }

    /**
     * The label array and the value array are matched by position; for example the fourth label,
     * Name, prints _name, so both arrays must change together.
     */
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.Record", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages"}, new Object[]{_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages});
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(this instanceof Record$_RecordConcrete) || !(o instanceof Record$_RecordConcrete)) {
            return false;
        } else {
            // The cast is safe after the check above; the comparisons then run in declaration
            // order and stop at the first mismatch.
            Record$_RecordConcrete other = (Record$_RecordConcrete) o;
            return Objects.equals(_extendedAttribs, other._extendedAttribs)
                    && Objects.equals(_annotations, other._annotations)
                    && Objects.equals(_doc, other._doc)
                    && Objects.equals(_name, other._name)
                    && Objects.equals(_checksum, other._checksum)
                    && Objects.equals(_modifiers, other._modifiers)
                    && Objects.equals(_source, other._source)
                    && Objects.equals(_referencedInFieldTypeFrom, other._referencedInFieldTypeFrom)
                    && Objects.equals(_includes, other._includes)
                    && Objects.equals(_scope, other._scope)
                    && Objects.equals(_includedFrom, other._includedFrom)
                    && Objects.equals(_modelId, other._modelId)
                    && Objects.equals(_allFields, other._allFields)
                    && Objects.equals(_extends, other._extends)
                    && Objects.equals(_localFieldNames, other._localFieldNames)
                    && Objects.equals(_inheritedFields, other._inheritedFields)
                    && _isSynthetic == other._isSynthetic
                    && Objects.equals(_asserts, other._asserts)
                    && Objects.equals(_linkages, other._linkages);
        }
    }

    public void traverse(Visitor visitor) {
    }

    /**
     * Always empty, so a record node exposes no key.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    /**
     * Returns the shared singleton descriptor, so every instance reports the same descriptor
     * object.
     */
    public TypeDescriptor descriptor() {
        return Record$RecordDescriptor.INSTANCE;
    }

    /**
     * Keys are the same capitalised names used in toString, and matching is case-sensitive; for
     * example get("Doc") returns the Optional itself rather than its content, and
     * get("IsSynthetic") returns a boxed Boolean.
     */
    public Object get(String fieldName) {
        switch (fieldName){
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
                // Any name outside the nineteen cases, including a lower-case spelling such as
                // "doc", ends here; a null fieldName throws NullPointerException from the string
                // switch before reaching this.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Walks nested parts in a fixed order: annotations, name, modifiers, the four optional
     * reference lists, all fields, extends, inherited fields, asserts and linkages. The first
     * exception thrown by any nested validate propagates and skips the rest. Extended attributes,
     * doc, checksum, source, model id, local field names and the synthetic flag are not checked
     * here.
     */
    public void validate(IBuilderConfig builderConfig) {
        if (getAnnotations().isPresent()) {
            // Null inner maps are filtered out, and inside each map null expressions are skipped,
            // so only non-null IExpression values are validated.
            getAnnotations().get().entrySet().stream().filter((entry -> {
                return entry.getValue() != null;
            })).forEach((entry -> {
                entry.getValue().entrySet().stream().filter((entry_2 -> {
                    return entry_2.getValue() != null;
                })).forEach((entry_2) -> {
                    entry_2.getValue().validate(builderConfig);
                });
            }));
        }
        getName().validate(builderConfig);
        // No null filter here, so a null element in the modifier set throws NullPointerException.
        getModifiers().forEach((items) -> {
            items.validate(builderConfig);
        });
        if (getReferencedInFieldTypeFrom().isPresent()) {
            // Index-based walk from 0 up to size minus one; an empty list validates nothing, and a
            // list of three validates indices 0, 1 and 2. Unlike the map walks, null elements are
            // not skipped.
            IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach((i) -> {
                getReferencedInFieldTypeFrom().get().get(i).validate(builderConfig);
            });
        }
        if (getIncludes().isPresent()) {
            IntStream.range(0, getIncludes().get().size()).forEach((i) -> {
                getIncludes().get().get(i).validate(builderConfig);
            });
        }
        if (getScope().isPresent()) {
            IntStream.range(0, getScope().get().size()).forEach((i) -> {
                getScope().get().get(i).validate(builderConfig);
            });
        }
        if (getIncludedFrom().isPresent()) {
            IntStream.range(0, getIncludedFrom().get().size()).forEach((i) -> {
                getIncludedFrom().get().get(i).validate(builderConfig);
            });
        }
        // Map entries with a null value are skipped, mirroring the annotation walk; keys are never
        // validated.
        getAllFields().entrySet().stream().filter((entry) -> {
            return entry.getValue() != null;
        }).forEach((entry) -> {
            entry.getValue().validate(builderConfig);
        });
        if (getExtends().isPresent()) {
            getExtends().get().validate(builderConfig);
        }
        if (getInheritedFields().isPresent()) {
            IntStream.range(0, getInheritedFields().get().size()).forEach((i) -> {
                getInheritedFields().get().get(i).validate(builderConfig);
            });
        }
        if (getAsserts().isPresent()) {
            IntStream.range(0, getAsserts().get().size()).forEach((i) -> {
                getAsserts().get().get(i).validate(builderConfig);
            });
        }
        if (getLinkages().isPresent()) {
            IntStream.range(0, getLinkages().get().size()).forEach((i) -> {
                getLinkages().get().get(i).validate(builderConfig);
            });
        }
    }
}
