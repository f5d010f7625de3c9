/*
 * Carries the attributes of an enum model node as public fields and supplies the value-object
 * plumbing over them: getters, hashing, a string form, equality, lookup by field name, and
 * validation. An instance is filled either by the all-arguments constructor or by assigning fields
 * after the no-argument one. The names used by toString and by get are the same nineteen names,
 * one per field. validate walks each nested value that has its own validate method, passing the
 * same config down, and skips absent Optionals and null map values.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * Abstract base; equals treats only Enum$_EnumConcrete instances as comparable, so concrete
 * instances are expected to come from that subclass.
 */
public abstract class Enum$_Enum__Base__ { 

    /**
     * An empty Optional means the attribute was not given, but the field itself stays null until
     * assigned, and null is a different state from empty.
     */
    public Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs;
    public Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>> _annotations;
    public Optional<java.lang.String> _doc;
    public UdtVersionedName _name;
    public java.lang.String _checksum;
    public java.util.Set<ModifierType> _modifiers;
    public Union__ModelBaseNode__Source _source;
    public Optional<java.util.List<UdtVersionedName>> _referencedInFieldTypeFrom;
    public Optional<java.util.List<UdtDataType>> _includes;
    public Optional<java.util.List<UdtDataType>> _scope;
    public Optional<java.util.List<UdtVersionedName>> _includedFrom;
    public Optional<java.lang.String> _modelId;
    public java.util.Map<java.lang.String,Field> _allFields;
    public Optional<UdtDataType> _extends;
    public java.util.List<java.lang.String> _localFieldNames;
    public Optional<java.util.List<InheritedFields>> _inheritedFields;
    /**
     * Primitive, so it reads false when never assigned rather than null.
     */
    public boolean _isSynthetic;
    public Optional<java.util.List<Assert>> _asserts;
    public Optional<java.util.List<Linkage>> _linkages;

    /**
     * Leaves every reference field null, so all non-Optional fields and all Optional fields must
     * be assigned before validate runs. Otherwise its first isPresent call throws
     * NullPointerException.
     */
    public Enum$_Enum__Base__(){}

    public Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs() { return this._extendedAttribs; }
    public  Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>> getAnnotations() { return this._annotations; }
    public Optional<java.lang.String> getDoc() { return this._doc; }
    public UdtVersionedName getName() { return this._name; }
    public java.lang.String getChecksum() { return this._checksum; }
    public java.util.Set<ModifierType> getModifiers() { return this._modifiers; }
    public Union__ModelBaseNode__Source getSource() { return this._source; }
    public Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom() { return this._referencedInFieldTypeFrom; }
    public Optional<java.util.List<UdtDataType>> getIncludes() { return this._includes; }
    public Optional<java.util.List<UdtDataType>> getScope() { return this._scope; }
    public Optional<java.util.List<UdtVersionedName>> getIncludedFrom() { return this._includedFrom; }
    public Optional<java.lang.String> getModelId() { return this._modelId; }
    public java.util.Map<java.lang.String,Field> getAllFields() { return this._allFields; }
    public Optional<UdtDataType> getExtends() { return this._extends; }
    public java.util.List<java.lang.String> getLocalFieldNames() { return this._localFieldNames; }
    public Optional<java.util.List<InheritedFields>> getInheritedFields() { return this._inheritedFields; }
    public boolean getIsSynthetic() { return this._isSynthetic; }
    public Optional<java.util.List<Assert>> getAsserts() { return this._asserts; }
    public Optional<java.util.List<Linkage>> getLinkages() { return this._linkages; }
    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal instances get equal
        // hashes; _isSynthetic is boxed to Boolean here. A field added to equals must be added
        // here too.
        return Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages);
    }

    public java.lang.String toString() {
        // The type name passed is the model type "jalnerex.alfa.runtime.model.Enum", not this
        // class name; the name array and value array must stay in the same order and length, one
        // entry per field.
        return Utils.udtToString( "jalnerex.alfa.runtime.model.Enum",
        	    new String[] {"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages"},
        	    new Object[] {this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages});
    }

    @Override
    public boolean equals(java.lang.Object o2) {
        if (this == o2)
            return true;
        // The this == o2 test above runs first, so an instance always equals itself. Past it, both
        // sides must be Enum$_EnumConcrete, so any other subclass never equals anything but
        // itself.
        if (!(this instanceof Enum$_EnumConcrete) || !(o2 instanceof Enum$_EnumConcrete))
            return false;
        final Enum$_EnumConcrete that = (Enum$_EnumConcrete) o2;
        // Objects.equals tolerates null fields, and Optional equality compares the wrapped
        // contents, so two distinct instances built from equal lists and maps compare equal.
        return Objects.equals(this._extendedAttribs, that._extendedAttribs) && Objects.equals(this._annotations, that._annotations) && Objects.equals(this._doc, that._doc) && Objects.equals(this._name, that._name) && Objects.equals(this._checksum, that._checksum) && Objects.equals(this._modifiers, that._modifiers) && Objects.equals(this._source, that._source) && Objects.equals(this._referencedInFieldTypeFrom, that._referencedInFieldTypeFrom) && Objects.equals(this._includes, that._includes) && Objects.equals(this._scope, that._scope) && Objects.equals(this._includedFrom, that._includedFrom) && Objects.equals(this._modelId, that._modelId) && Objects.equals(this._allFields, that._allFields) && Objects.equals(this._extends, that._extends) && Objects.equals(this._localFieldNames, that._localFieldNames) && Objects.equals(this._inheritedFields, that._inheritedFields) && this._isSynthetic == that._isSynthetic && Objects.equals(this._asserts, that._asserts) && Objects.equals(this._linkages, that._linkages);
    }

    /**
     * No visitor callbacks are made for this type or its nested values.
     */
    public void traverse(Visitor v) {}
    /**
     * This type exposes no key; callers always get an empty Optional.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key(){ return Optional.empty(); }
    /**
     * Returns one shared descriptor instance, so every instance reports the same descriptor
     * object.
     */
    public TypeDescriptor descriptor() {
            return Enum$EnumDescriptor.INSTANCE;
        }

    /**
     * Lookup is by exact, case-sensitive name, the same names toString prints. For example,
     * get("Name") returns _name, while get("name") reaches the default branch and throws. A null
     * name makes the String switch throw NullPointerException.
     */
    public java.lang.Object get(java.lang.String fieldName) {
        switch (fieldName) {
            // Optional-typed fields come back still wrapped, not unwrapped, so callers get the
            // Optional or null.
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
            // The boolean is returned autoboxed as a Boolean.
            case "IsSynthetic":
                return this._isSynthetic;
            case "Asserts":
                return this._asserts;
            case "Linkages":
                return this._linkages;
            default:
                // Unknown names fail loudly instead of returning null, so a typo in a caller does
                // not pass silently as an unset field.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }
    /**
     * Parameters follow the field declaration order, and each is stored by reference with no null
     * check. The caller keeps whatever aliasing the passed collections have.
     */
    public Enum$_Enum__Base__(Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs, Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>> _annotations, Optional<java.lang.String> _doc, UdtVersionedName _name, java.lang.String _checksum, java.util.Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<java.util.List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<java.util.List<UdtDataType>> _includes, Optional<java.util.List<UdtDataType>> _scope, Optional<java.util.List<UdtVersionedName>> _includedFrom, Optional<java.lang.String> _modelId, java.util.Map<java.lang.String,Field> _allFields, Optional<UdtDataType> _extends, java.util.List<java.lang.String> _localFieldNames, Optional<java.util.List<InheritedFields>> _inheritedFields, boolean _isSynthetic, Optional<java.util.List<Assert>> _asserts, Optional<java.util.List<Linkage>> _linkages) {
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
     * Validation is recursive: each nested model value's own validate receives the same config.
     * Any exception those calls throw propagates out unchanged, and later checks do not run.
     */
    public void validate(IBuilderConfig config) {
        // Annotations are a map of maps. Null values are skipped at both levels, and only the
        // inner IExpression values are validated, not the keys.
        if(this.getAnnotations().isPresent() ){
            this.getAnnotations().get().entrySet().stream().filter( e -> e.getValue() != null ).forEach( enar -> {
              enar.getValue().entrySet().stream().filter( e -> e.getValue() != null ).forEach( entry -> {entry.getValue().validate(config); });
            });
        }
        // _name, _modifiers and _allFields are validated with no presence check, so all three must
        // be non-null here.
        this.getName().validate(config);
        // Every ModifierType in the set has its validate called, in the set's iteration order.
        this.getModifiers().forEach( type -> type.validate(config) );
        // This and the following list checks index from 0 to size - 1. Elements are not
        // null-checked, so a null element throws NullPointerException.
        if(this.getReferencedInFieldTypeFrom().isPresent() ){
            IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size()).forEach( i -> {this.getReferencedInFieldTypeFrom().get().get(i).validate(config);} );
        }
        if(this.getIncludes().isPresent() ){
            IntStream.range(0, this.getIncludes().get().size()).forEach( i -> {this.getIncludes().get().get(i).validate(config);} );
        }
        if(this.getScope().isPresent() ){
            IntStream.range(0, this.getScope().get().size()).forEach( i -> {this.getScope().get().get(i).validate(config);} );
        }
        if(this.getIncludedFrom().isPresent() ){
            IntStream.range(0, this.getIncludedFrom().get().size()).forEach( i -> {this.getIncludedFrom().get().get(i).validate(config);} );
        }
        // Null map values are skipped. Keys are field names and are not checked against each
        // Field.
        this.getAllFields().entrySet().stream().filter( e -> e.getValue() != null ).forEach( enar -> {
          enar.getValue().validate(config);
        });
        // The parent type is validated only when one is present.
        if(this.getExtends().isPresent() ){
            this.getExtends().get().validate(config);
        }
        // Inherited-field groups are validated in list order, each through its own validate.
        if(this.getInheritedFields().isPresent() ){
            IntStream.range(0, this.getInheritedFields().get().size()).forEach( i -> {this.getInheritedFields().get().get(i).validate(config);} );
        }
        // Asserts and linkages below follow the same rule: an absent Optional is skipped and an
        // empty list is a no-op.
        if(this.getAsserts().isPresent() ){
            IntStream.range(0, this.getAsserts().get().size()).forEach( i -> {this.getAsserts().get().get(i).validate(config);} );
        }
        if(this.getLinkages().isPresent() ){
            // No validate call is made for _extendedAttribs, _doc, _checksum, _source, _modelId,
            // _localFieldNames or _isSynthetic.
            IntStream.range(0, this.getLinkages().get().size()).forEach( i -> {this.getLinkages().get().get(i).validate(config);} );
        }
    }

}
