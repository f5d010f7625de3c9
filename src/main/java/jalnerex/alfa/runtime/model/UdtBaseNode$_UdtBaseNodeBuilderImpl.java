/*
 * Collects the nineteen values of a UdtBaseNode through chained setters and turns them into a node
 * in build. A 19-bit BitSet, cleared by every setter, tracks which values are still unassigned.
 * The constructor sets all bits, then fills the optional values with Optional.empty() and the
 * modifiers with an empty set, so only Name, Checksum, Source, AllFields, LocalFieldNames and
 * IsSynthetic stay marked. build hands that bitset to Utils.assertMandatoryFieldsSet before it
 * creates the node through a configured factory or the concrete class. modify reaches the same
 * setters by field name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class UdtBaseNode$_UdtBaseNodeBuilderImpl extends UdtBaseNode$_UdtBaseNode__Base__ implements UdtBaseNode$UdtBaseNodeBuilder {

    /**
     * Configuration that build reads for the custom factory, the mandatory-field check and the
     * validate-on-build switch.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field, index 0 to 18, in the order the fields appear in toString and in the
     * build arguments. A set bit means that field has not been assigned since construction. build
     * does not reset it, so a builder reused after build keeps its cleared bits.
     */
    private BitSet __missingFields;

    /**
     * Uses the shared configuration returned by BuilderConfig.getInstance().
     */
    UdtBaseNode$_UdtBaseNodeBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    UdtBaseNode$_UdtBaseNodeBuilderImpl(IBuilderConfig config) {
        __builderConfig = config;
        // Marks all 19 fields missing first. The setter calls below then clear bits 0, 1, 2, 5, 7
        // to 11, 13, 15, 17 and 18, leaving bits 3, 4, 6, 12, 14 and 16 for the caller to clear.
        // This must come before the setters, because setting bits afterwards would undo those
        // defaults.
        __missingFields = new BitSet(19);
        __missingFields.set(0, 19);
        setExtendedAttribs(Optional.empty());
        setAnnotations(Optional.empty());
        setDoc(Optional.empty());
        setReferencedInFieldTypeFrom(Optional.empty());
        setIncludes(Optional.empty());
        setScope(Optional.empty());
        setIncludedFrom(Optional.empty());
        setModelId(Optional.empty());
        setExtends(Optional.empty());
        setInheritedFields(Optional.empty());
        setAsserts(Optional.empty());
        setLinkages(Optional.empty());
        // Modifiers starts as an empty LinkedHashSet, so addModifiers and addAllModifiers append
        // to it; the set keeps insertion order and drops duplicates.
        setModifiers(new LinkedHashSet<>());
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    /**
     * Returns the singleton descriptor that build also passes to the mandatory-field check and to
     * the custom factory.
     */
    @Override
    public TypeDescriptor descriptor() {
        return UdtBaseNode$UdtBaseNodeDescriptor.INSTANCE;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs) {
        AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        clearMissingFlag((short)0);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setExtendedAttribs(Map<String,String> extendedAttribs) {
        this._extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag((short)0);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> annotations) {
        AlfaUtils.notNull("Annotations", annotations);
        this._annotations = annotations;
        clearMissingFlag((short)1);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setAnnotations(Map<String,Map<String,IExpression>> annotations) {
        this._annotations = Optional.ofNullable(annotations);
        clearMissingFlag((short)1);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setDoc(Optional<String> doc) {
        AlfaUtils.notNull("Doc", doc);
        this._doc = doc;
        clearMissingFlag((short)2);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setDoc(String doc) {
        this._doc = Optional.ofNullable(doc);
        clearMissingFlag((short)2);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setName(UdtVersionedName name) {
        AlfaUtils.notNull("Name", name);
        this._name = name;
        clearMissingFlag((short)3);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setChecksum(String checksum) {
        AlfaUtils.notNull("Checksum", checksum);
        this._checksum = checksum;
        clearMissingFlag((short)4);
        return this;
    }

    private void createModifiers() {
        this._modifiers = new LinkedHashSet<jalnerex.alfa.runtime.model.ModifierType>();
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder addModifiers(jalnerex.alfa.runtime.model.ModifierType item) {
        AlfaUtils.notNull("Modifiers", item);
        if (this._modifiers == null) {
            createModifiers();
        }
        this._modifiers.add(item);
        clearMissingFlag((short)5);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder addAllModifiers(Set<jalnerex.alfa.runtime.model.ModifierType> items) {
        AlfaUtils.notNull("Modifiers", items);
        if (this._modifiers == null) {
            createModifiers();
        }
        this._modifiers.addAll(items);
        clearMissingFlag((short)5);
        return this;
    }

    /**
     * Replaces the whole set instead of appending. It is private and is reached from the
     * constructor and from modify.
     */
    private UdtBaseNode$UdtBaseNodeBuilder setModifiers(Set<jalnerex.alfa.runtime.model.ModifierType> modifiers) {
        AlfaUtils.notNull("Modifiers", modifiers);
        this._modifiers = modifiers;
        clearMissingFlag((short)5);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setSource(Union__ModelBaseNode__Source source) {
        AlfaUtils.notNull("Source", source);
        this._source = source;
        clearMissingFlag((short)6);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom) {
        AlfaUtils.notNull("ReferencedInFieldTypeFrom", referencedInFieldTypeFrom);
        this._referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        clearMissingFlag((short)7);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom) {
        this._referencedInFieldTypeFrom = Optional.ofNullable(referencedInFieldTypeFrom);
        clearMissingFlag((short)7);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setIncludes(Optional<List<UdtDataType>> includes) {
        AlfaUtils.notNull("Includes", includes);
        this._includes = includes;
        clearMissingFlag((short)8);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setIncludes(List<UdtDataType> includes) {
        this._includes = Optional.ofNullable(includes);
        clearMissingFlag((short)8);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setScope(Optional<List<UdtDataType>> scope) {
        AlfaUtils.notNull("Scope", scope);
        this._scope = scope;
        clearMissingFlag((short)9);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setScope(List<UdtDataType> scope) {
        this._scope = Optional.ofNullable(scope);
        clearMissingFlag((short)9);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom) {
        AlfaUtils.notNull("IncludedFrom", includedFrom);
        this._includedFrom = includedFrom;
        clearMissingFlag((short)10);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setIncludedFrom(List<UdtVersionedName> includedFrom) {
        this._includedFrom = Optional.ofNullable(includedFrom);
        clearMissingFlag((short)10);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setModelId(Optional<String> modelId) {
        AlfaUtils.notNull("ModelId", modelId);
        this._modelId = modelId;
        clearMissingFlag((short)11);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setModelId(String modelId) {
        this._modelId = Optional.ofNullable(modelId);
        clearMissingFlag((short)11);
        return this;
    }

    private void createAllFields() {
        this._allFields = new LinkedHashMap<String,Field>();
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder putAllFields(String key, Field value) {
        AlfaUtils.notNull("Key AllFields", key);
        AlfaUtils.notNull("Value AllFields", value);
        if (this._allFields == null) {
            createAllFields();
        }
        this._allFields.put(key, value);
        clearMissingFlag((short)12);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder putAllAllFields(Map<String,Field> allFields) {
        AlfaUtils.notNull("AllFields", allFields);
        if (this._allFields == null) {
            createAllFields();
        }
        this._allFields.putAll(allFields);
        clearMissingFlag((short)12);
        return this;
    }

    /**
     * Replaces the map wholesale and is reached only from modify.
     */
    private UdtBaseNode$UdtBaseNodeBuilder setAllFields(Map<String,Field> allFields) {
        AlfaUtils.notNull("AllFields", allFields);
        this._allFields = allFields;
        clearMissingFlag((short)12);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setExtends(Optional<UdtDataType> extendsType) {
        AlfaUtils.notNull("Extends", extendsType);
        this._extends = extendsType;
        clearMissingFlag((short)13);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setExtends(UdtDataType extendsType) {
        this._extends = Optional.ofNullable(extendsType);
        clearMissingFlag((short)13);
        return this;
    }

    private void createLocalFieldNames() {
        this._localFieldNames = new ArrayList<String>();
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder addLocalFieldNames(String item) {
        AlfaUtils.notNull("LocalFieldNames", item);
        if (this._localFieldNames == null) {
            createLocalFieldNames();
        }
        this._localFieldNames.add(item);
        clearMissingFlag((short)14);
        return this;
    }

    /**
     * Replaces the element at index in the existing list, so index must run from 0 to size minus
     * 1. On a list just created here (size 0), ArrayList.set throws IndexOutOfBoundsException for
     * any index.
     */
    public  UdtBaseNode$UdtBaseNodeBuilder setLocalFieldNames(int index, String item) {
        AlfaUtils.notNull("LocalFieldNames", item);
        if (this._localFieldNames == null) {
            createLocalFieldNames();
        }
        this._localFieldNames.set(index, item);
        clearMissingFlag((short)14);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder addAllLocalFieldNames(List<String> items) {
        AlfaUtils.notNull("LocalFieldNames", items);
        if (this._localFieldNames == null) {
            createLocalFieldNames();
        }
        this._localFieldNames.addAll(items);
        clearMissingFlag((short)14);
        return this;
    }

    /**
     * Private replacement of the whole list, used by modify.
     */
    private UdtBaseNode$UdtBaseNodeBuilder setLocalFieldNames(List<String> localFieldNames) {
        AlfaUtils.notNull("LocalFieldNames", localFieldNames);
        this._localFieldNames = localFieldNames;
        clearMissingFlag((short)14);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setInheritedFields(Optional<List<InheritedFields>> inheritedFields) {
        AlfaUtils.notNull("InheritedFields", inheritedFields);
        this._inheritedFields = inheritedFields;
        clearMissingFlag((short)15);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setInheritedFields(List<InheritedFields> inheritedFields) {
        this._inheritedFields = Optional.ofNullable(inheritedFields);
        clearMissingFlag((short)15);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setIsSynthetic(boolean isSynthetic) {
        AlfaUtils.notNull("IsSynthetic", isSynthetic);
        this._isSynthetic = isSynthetic;
        clearMissingFlag((short)16);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setAsserts(Optional<List<Assert>> asserts) {
        AlfaUtils.notNull("Asserts", asserts);
        this._asserts = asserts;
        clearMissingFlag((short)17);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setAsserts(List<Assert> asserts) {
        this._asserts = Optional.ofNullable(asserts);
        clearMissingFlag((short)17);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setLinkages(Optional<List<Linkage>> linkages) {
        AlfaUtils.notNull("Linkages", linkages);
        this._linkages = linkages;
        clearMissingFlag((short)18);
        return this;
    }

    @Override
    public  UdtBaseNode$UdtBaseNodeBuilder setLinkages(List<Linkage> linkages) {
        this._linkages = Optional.ofNullable(linkages);
        clearMissingFlag((short)18);
        return this;
    }

    @Override
    public void modify(String fieldName, Object value) {
        switch(fieldName) {
            case "ExtendedAttribs":
                // For Optional fields the value must itself be an Optional. A bare map here fails
                // the cast with ClassCastException, while the generic type argument is not checked
                // at this point.
                this.setExtendedAttribs((Optional<Map<String,String>>)value);
                break;
            case "Annotations":
                this.setAnnotations((Optional<Map<String,Map<String,IExpression>>>)value);
                break;
            case "Doc":
                this.setDoc((Optional<String>)value);
                break;
            case "Name":
                this.setName((UdtVersionedName)value);
                break;
            case "Checksum":
                this.setChecksum((String)value);
                break;
            // Modifiers, AllFields and LocalFieldNames are replaced, not merged, through the
            // private setters.
            case "Modifiers":
                this.setModifiers((Set<jalnerex.alfa.runtime.model.ModifierType>)value);
                break;
            case "Source":
                this.setSource((Union__ModelBaseNode__Source)value);
                break;
            case "ReferencedInFieldTypeFrom":
                this.setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>)value);
                break;
            case "Includes":
                this.setIncludes((Optional<List<UdtDataType>>)value);
                break;
            case "Scope":
                this.setScope((Optional<List<UdtDataType>>)value);
                break;
            case "IncludedFrom":
                this.setIncludedFrom((Optional<List<UdtVersionedName>>)value);
                break;
            case "ModelId":
                this.setModelId((Optional<String>)value);
                break;
            case "AllFields":
                this.setAllFields((Map<String,Field>)value);
                break;
            case "Extends":
                this.setExtends((Optional<UdtDataType>)value);
                break;
            case "LocalFieldNames":
                this.setLocalFieldNames((List<String>)value);
                break;
            case "InheritedFields":
                this.setInheritedFields((Optional<List<InheritedFields>>)value);
                break;
            case "IsSynthetic":
                // A null value fails with a NullPointerException when it is unboxed for
                // setIsSynthetic's boolean parameter.
                this.setIsSynthetic((Boolean)value);
                break;
            case "Asserts":
                this.setAsserts((Optional<List<Assert>>)value);
                break;
            case "Linkages":
                this.setLinkages((Optional<List<Linkage>>)value);
                break;
            // Any other name throws AlfaRuntimeException with ConstraintType.UnknownField,
            // including a different case such as "name".
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public UdtBaseNode build() {
        // Passes the bitset and the field count 19 to the mandatory-field check before anything is
        // created. For example, a builder with only Name and Checksum set still has bits 6, 12, 14
        // and 16 set here.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 19, UdtBaseNode$UdtBaseNodeDescriptor.INSTANCE);
        final UdtBaseNode result;
        // With a custom factory, the factory receives the config, the descriptor and the 19 values
        // in bit order, and its result is cast to UdtBaseNode. Without one, the concrete class is
        // built from the same values.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
        result = (UdtBaseNode)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs, _annotations, _doc,
        _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
        } else {
            result = new UdtBaseNode$_UdtBaseNodeConcrete(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
        }
        // Validation runs on the result whichever path created it, but only when the configuration
        // asks for it.
        if (builderConfig().shouldValidateOnBuild()) {
            result.validate(builderConfig());
        }
        return result;
    }

    /**
     * The short id widens to the int index that BitSet.clear takes; ids 0 to 18 fit the 19 bits
     * set in the constructor.
     */
    private void clearMissingFlag(final short fieldId) {
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.UdtBaseNode", new String[] {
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
        "Linkages"
        },
        new Object[] {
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
        _linkages
        });
    }
}
