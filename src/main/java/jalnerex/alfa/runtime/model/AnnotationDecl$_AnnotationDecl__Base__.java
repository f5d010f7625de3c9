/*
 * Holds the state and shared behaviour of an annotation-declaration model node as twenty-two
 * public fields, set by the full constructor and read back through matching getters. Equality and
 * hashing cover all twenty-two fields, and toString and get(String) expose them under the same
 * capitalised labels. validate walks the nested model values and calls validate on each, so
 * checking reaches the whole tree below this node. Optional fields are checked only when present,
 * while the plain name and collection fields are dereferenced directly and must be set before
 * validate runs. Visiting does nothing and no key is exposed.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.PathCreator;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

/**
 * Abstract, so instances come only from subclasses. Its equals returns false unless both sides are
 * AnnotationDecl$_AnnotationDeclConcrete instances.
 */
public abstract class AnnotationDecl$_AnnotationDecl__Base__ {

    /**
     * Fields are public and non-final, so any code can reassign them after construction. Doing
     * that while an instance is a hash-set element or map key changes its hashCode.
     */
    public Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs;

    public Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>> _annotations;

    public Optional<java.lang.String> _doc;

    public UdtVersionedName _name;

    public java.lang.String _checksum;

    public Set<ModifierType> _modifiers;

    public Union__ModelBaseNode__Source _source;

    public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;

    public Optional<List<UdtDataType>> _includes;

    public Optional<List<UdtDataType>> _scope;

    public Optional<List<UdtVersionedName>> _includedFrom;

    public Optional<java.lang.String> _modelId;

    public Map<java.lang.String, Field> _allFields;

    public Optional<UdtDataType> _extends;

    public List<java.lang.String> _localFieldNames;

    public Optional<List<InheritedFields>> _inheritedFields;

    /**
     * The only primitive field. It defaults to false under the no-argument constructor, is
     * compared with == in equals, and is boxed to Boolean by get and hashCode.
     */
    public boolean _isSynthetic;

    public Optional<List<Assert>> _asserts;

    public Optional<List<Linkage>> _linkages;

    public List<UdtMetaType> _targets;

    public Set<UdtVersionedName> _referencedFromUdts;

    /**
     * validate checks each key as a model name and checks the size of each non-null value list.
     */
    public Map<UdtVersionedName, List<java.lang.String>> _referencedFromUdtAttribs;

    /**
     * Leaves every reference field null and _isSynthetic false, so calling validate on such an
     * instance throws NullPointerException at getName().
     */
    public AnnotationDecl$_AnnotationDecl__Base__() {
    }

    /**
     * Assigns each argument to its field as given, with no null checks or copies. The instance
     * therefore shares collections with the caller, and later changes to them show through
     * getters, equals and hashCode.
     */
    public AnnotationDecl$_AnnotationDecl__Base__(Optional<Map<java.lang.String, java.lang.String>> extendedAttribs,
            Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>> annotations,
            Optional<java.lang.String> doc, UdtVersionedName name, java.lang.String checksum,
            Set<ModifierType> modifiers, Union__ModelBaseNode__Source source,
            Optional<List<UdtVersionedName>> referencedInFieldTypeFrom, Optional<List<UdtDataType>> includes,
            Optional<List<UdtDataType>> scope, Optional<List<UdtVersionedName>> includedFrom,
            Optional<java.lang.String> modelId, Map<java.lang.String, Field> allFields, Optional<UdtDataType> extends_,
            List<java.lang.String> localFieldNames, Optional<List<InheritedFields>> inheritedFields, boolean isSynthetic,
            Optional<List<Assert>> asserts, Optional<List<Linkage>> linkages, List<UdtMetaType> targets,
            Set<UdtVersionedName> referencedFromUdts,
            Map<UdtVersionedName, List<java.lang.String>> referencedFromUdtAttribs) {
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
        this._targets = targets;
        this._referencedFromUdts = referencedFromUdts;
        this._referencedFromUdtAttribs = referencedFromUdtAttribs;
    }

    /**
     * Each getter returns the stored reference itself. An Optional field holds null rather than
     * Optional.empty() if the constructor received null.
     */
    public Optional<Map<java.lang.String, java.lang.String>> getExtendedAttribs() {
        return _extendedAttribs;
    }

    public Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>> getAnnotations() {
        return _annotations;
    }

    public Optional<java.lang.String> getDoc() {
        return _doc;
    }

    public UdtVersionedName getName() {
        return _name;
    }

    public java.lang.String getChecksum() {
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

    public Optional<java.lang.String> getModelId() {
        return _modelId;
    }

    public Map<java.lang.String, Field> getAllFields() {
        return _allFields;
    }

    public Optional<UdtDataType> getExtends() {
        return _extends;
    }

    public List<java.lang.String> getLocalFieldNames() {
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

    public List<UdtMetaType> getTargets() {
        return _targets;
    }

    public Set<UdtVersionedName> getReferencedFromUdts() {
        return _referencedFromUdts;
    }

    public Map<UdtVersionedName, List<java.lang.String>> getReferencedFromUdtAttribs() {
        return _referencedFromUdtAttribs;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut that avoids comparing twenty-two fields when an object is compared
        // with itself.
        if (this == o) return true;
        // Both sides must be the concrete class. Checking this as well rules out any other
        // subclass, so two instances of a different subclass with equal fields are unequal.
        if (!(this instanceof AnnotationDecl$_AnnotationDeclConcrete) || !(o instanceof AnnotationDecl$_AnnotationDeclConcrete)) return false;

        AnnotationDecl$_AnnotationDeclConcrete $concrete = (AnnotationDecl$_AnnotationDeclConcrete) o;

        // Objects.equals treats two nulls as equal, so a null field matches only another null, and
        // Optional.empty() does not equal null.
        return Objects.equals(_extendedAttribs, $concrete._extendedAttribs) &&
               Objects.equals(_annotations, $concrete._annotations) &&
               Objects.equals(_doc, $concrete._doc) &&
               Objects.equals(_name, $concrete._name) &&
               Objects.equals(_checksum, $concrete._checksum) &&
               Objects.equals(_modifiers, $concrete._modifiers) &&
               Objects.equals(_source, $concrete._source) &&
               Objects.equals(_referencedInFieldTypeFrom, $concrete._referencedInFieldTypeFrom) &&
               Objects.equals(_includes, $concrete._includes) &&
               Objects.equals(_scope, $concrete._scope) &&
               Objects.equals(_includedFrom, $concrete._includedFrom) &&
               Objects.equals(_modelId, $concrete._modelId) &&
               Objects.equals(_allFields, $concrete._allFields) &&
               Objects.equals(_extends, $concrete._extends) &&
               Objects.equals(_localFieldNames, $concrete._localFieldNames) &&
               Objects.equals(_inheritedFields, $concrete._inheritedFields) &&
               _isSynthetic == $concrete._isSynthetic &&
               Objects.equals(_asserts, $concrete._asserts) &&
               Objects.equals(_linkages, $concrete._linkages) &&
               Objects.equals(_targets, $concrete._targets) &&
               Objects.equals(_referencedFromUdts, $concrete._referencedFromUdts) &&
               Objects.equals(_referencedFromUdtAttribs, $concrete._referencedFromUdtAttribs);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-two fields that equals compares, so equal instances get equal
        // hash codes. _isSynthetic is autoboxed for the varargs call.
        return Objects.hash(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source,
                _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends,
                _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages, _targets, _referencedFromUdts,
                _referencedFromUdtAttribs);
    }

    /**
     * Visits nothing: neither this node nor its nested values are handed to the visitor.
     */
    public void traverse(Visitor visitor) {
    }

    /**
     * No key is exposed; the result is always Optional.empty().
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    /**
     * Returns the shared descriptor singleton, the same object for every instance.
     */
    public TypeDescriptor descriptor() {
        return AnnotationDecl$AnnotationDeclDescriptor.INSTANCE;
    }

    @Override
    public java.lang.String toString() {
        // Labels and values are two parallel arrays that Utils.udtToString receives in matching
        // order. Adding a field means inserting it at the same position in both arrays, and using
        // the same label in get.
        return Utils.udtToString("jalnerex.alfa.runtime.model.AnnotationDecl", new java.lang.String[] {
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
            "Targets",
            "ReferencedFromUdts",
            "ReferencedFromUdtAttribs"
        }, new Object[] {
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
            _targets,
            _referencedFromUdts,
            _referencedFromUdtAttribs
        });
    }

    public Object get(java.lang.String fieldName) {
        // Matches the exact, case-sensitive labels used by toString. A null fieldName makes the
        // string switch throw NullPointerException before any case is tried.
        switch (fieldName) {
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
            // Returns a boxed Boolean, because the method's result type is Object.
            return _isSynthetic;

        case "Asserts":
            return _asserts;

        case "Linkages":
            return _linkages;

        case "Targets":
            return _targets;

        case "ReferencedFromUdts":
            return _referencedFromUdts;

        case "ReferencedFromUdtAttribs":
            return _referencedFromUdtAttribs;

        }
        // Reached only when no case matched, for example "name" in lower case. The caller then
        // gets AlfaRuntimeException naming the requested field.
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    /**
     * Checks run in this order: annotations, name, modifiers, the four optional lists, allFields,
     * extends, inheritedFields, asserts, linkages, targets, then ReferencedFromUdtAttribs. Any
     * exception thrown by one check skips the later ones. ExtendedAttribs, Doc, Checksum, Source,
     * ModelId, LocalFieldNames and IsSynthetic get no check here.
     */
    public void validate(IBuilderConfig builderConfig) {
        if (getAnnotations().isPresent()) {
            // Walks the two-level map. Outer entries with null values are skipped, then each
            // non-null inner IExpression is validated; keys at both levels are not checked.
            getAnnotations().get().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().entrySet().stream().filter(ee -> ee.getValue() != null).forEach(ee -> ee.getValue().validate(builderConfig)));
        }
        // Name, Modifiers, AllFields, Targets, ReferencedFromUdts and ReferencedFromUdtAttribs are
        // read without a presence check. Each must be non-null, or NullPointerException is thrown
        // at its step.
        getName().validate(builderConfig);
        getModifiers().forEach(e -> e.validate(builderConfig));
        if (getReferencedInFieldTypeFrom().isPresent()) {
            // Index-based walk over the list. A null element throws NullPointerException here,
            // unlike the map walks, which filter out null values.
            IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(i -> getReferencedInFieldTypeFrom().get().get(i).validate(builderConfig));
        }
        if (getIncludes().isPresent()) {
            IntStream.range(0, getIncludes().get().size()).forEach(i -> getIncludes().get().get(i).validate(builderConfig));
        }
        if (getScope().isPresent()) {
            IntStream.range(0, getScope().get().size()).forEach(i -> getScope().get().get(i).validate(builderConfig));
        }
        if (getIncludedFrom().isPresent()) {
            IntStream.range(0, getIncludedFrom().get().size()).forEach(i -> getIncludedFrom().get().get(i).validate(builderConfig));
        }
        // Only map values are validated, and null values are skipped; the field-name keys are not
        // checked.
        getAllFields().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().validate(builderConfig));
        if (getExtends().isPresent()) {
            getExtends().get().validate(builderConfig);
        }
        if (getInheritedFields().isPresent()) {
            IntStream.range(0, getInheritedFields().get().size()).forEach(i -> getInheritedFields().get().get(i).validate(builderConfig));
        }
        if (getAsserts().isPresent()) {
            IntStream.range(0, getAsserts().get().size()).forEach(i -> getAsserts().get().get(i).validate(builderConfig));
        }
        if (getLinkages().isPresent()) {
            IntStream.range(0, getLinkages().get().size()).forEach(i -> getLinkages().get().get(i).validate(builderConfig));
        }
        // Every element of Targets is validated in index order, and an empty list passes with no
        // calls.
        IntStream.range(0, getTargets().size()).forEach(i -> getTargets().get(i).validate(builderConfig));
        getReferencedFromUdts().forEach(e -> e.validate(builderConfig));
        // Keys and values of ReferencedFromUdtAttribs are checked in two separate passes: first
        // every key name, then the size of each non-null value list.
        getReferencedFromUdtAttribs().keySet().forEach(e -> e.validate(builderConfig));
        // Passes the assert listener from builderConfig, a supplier of a path naming this map
        // entry, the value list, and the bounds 1 and null to Utils.validateCollectionSize. The
        // supplier defers creating the PathCreator until the utility invokes it.
        getReferencedFromUdtAttribs().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> Utils.validateCollectionSize(builderConfig.getAssertListener(), () -> new PathCreator("ReferencedFromUdtAttribs").mapEntryElement(e), e.getValue(), 1, null));
    }
}
