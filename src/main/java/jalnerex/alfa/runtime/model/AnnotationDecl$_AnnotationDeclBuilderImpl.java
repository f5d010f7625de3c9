/*
 * Collects the 22 values of an AnnotationDecl through chained setters, adders and putters, and
 * build() turns them into an AnnotationDecl. A BitSet holds one bit per field, numbered 0 to 21 in
 * the same order that modify, build and toString list the fields. Every write clears that field's
 * bit. The constructor clears the twelve Optional fields and Modifiers up front, so nine fields
 * start as missing. build() passes the bits to Utils.assertMandatoryFieldsSet, then creates the
 * object through the config's custom factory when one is present, or through the concrete class
 * otherwise, and may validate it. modify offers the same writes keyed by a field-name string.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The _-prefixed fields written here are not declared in this class, so they come from the base
 * class; this class adds only the config and the missing-field bits.
 */
public final class AnnotationDecl$_AnnotationDeclBuilderImpl extends AnnotationDecl$_AnnotationDecl__Base__ implements AnnotationDecl$AnnotationDeclBuilder {
    /**
     * Fixed at construction and read through builderConfig() in build for the factory lookup, the
     * collection copies and the validation switch.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit i means field i has not been written yet. Only clearMissingFlag touches it after
     * construction, and it only clears bits.
     */
    private java.util.BitSet __missingFields;
    
    AnnotationDecl$_AnnotationDeclBuilderImpl() {
        // With no argument the builder uses the shared BuilderConfig.getInstance().
        this(BuilderConfig.getInstance());
    }
    
    AnnotationDecl$_AnnotationDeclBuilderImpl(IBuilderConfig __c) {
        __builderConfig = __c;
        // The size 22 must match the field count, the range set just below and the count passed to
        // assertMandatoryFieldsSet in build; adding a field means updating all of these together
        // with modify and toString.
        __missingFields = new java.util.BitSet(22);
        // Set all its bits
        __missingFields.set(0, 22);
        // Initialise optional fields and modifiers to their empty defaults.
        setExtendedAttribs(java.util.Optional.empty());
        // Each of these Optional setters clears its bit, so these twelve fields count as set with
        // an empty value; the bits left set are 3, 4, 6, 12, 14, 16, 19, 20 and 21.
        setAnnotations(java.util.Optional.empty());
        setDoc(java.util.Optional.empty());
        setReferencedInFieldTypeFrom(java.util.Optional.empty());
        setIncludes(java.util.Optional.empty());
        setScope(java.util.Optional.empty());
        setIncludedFrom(java.util.Optional.empty());
        setModelId(java.util.Optional.empty());
        setExtends(java.util.Optional.empty());
        setInheritedFields(java.util.Optional.empty());
        setAsserts(java.util.Optional.empty());
        setLinkages(java.util.Optional.empty());
        // Modifiers starts as an empty LinkedHashSet rather than null, so bit 5 is cleared and
        // addModifiers appends to this set in insertion order.
        setModifiers(new java.util.LinkedHashSet<>());
    }
    
    /**
     * Single access point for the config; build calls it rather than reading the field directly.
     */
    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }
    
    @Override
    public TypeDescriptor descriptor() {
        // The same descriptor singleton supplies the collection suppliers and the descriptor
        // argument used in build.
        return AnnotationDecl$AnnotationDeclDescriptor.INSTANCE;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> __in) {
        AlfaUtils.notNull("ExtendedAttribs", __in);
        _extendedAttribs = __in;
        clearMissingFlag((short) 0);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> __in) {
        _extendedAttribs = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 0);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setAnnotations(java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>> __in) {
        AlfaUtils.notNull("Annotations", __in);
        _annotations = __in;
        clearMissingFlag((short) 1);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setAnnotations(java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>> __in) {
        _annotations = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 1);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setDoc(java.util.Optional<java.lang.String> __in) {
        AlfaUtils.notNull("Doc", __in);
        _doc = __in;
        clearMissingFlag((short) 2);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setDoc(java.lang.String __in) {
        _doc = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 2);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setName(UdtVersionedName __in) {
        AlfaUtils.notNull("Name", __in);
        _name = __in;
        clearMissingFlag((short) 3);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setChecksum(java.lang.String __in) {
        AlfaUtils.notNull("Checksum", __in);
        _checksum = __in;
        clearMissingFlag((short) 4);
        return this;
    }
    /**
     * Lazily creates the set; a LinkedHashSet keeps insertion order and drops duplicates.
     */
    private void createModifiers() {
        _modifiers = new java.util.LinkedHashSet<jalnerex.alfa.runtime.model.ModifierType>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addModifiers(ModifierType n) {
        AlfaUtils.notNull("Modifiers", n);
        if ( _modifiers == null) {
            createModifiers();
        }
        _modifiers.add(n);
        clearMissingFlag((short) 5);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addAllModifiers(java.util.Set<ModifierType> n) {
        AlfaUtils.notNull("Modifiers", n);
        if ( _modifiers == null) {
            createModifiers();
        }
        _modifiers.addAll(n);
        clearMissingFlag((short) 5);
        return this;
    }
    /**
     * Private and reached only from the constructor and modify. It keeps the caller's set object
     * itself, so later addModifiers calls change that same object.
     */
    private AnnotationDecl$AnnotationDeclBuilder setModifiers(java.util.Set<ModifierType> __in) {
        AlfaUtils.notNull("Modifiers", __in);
        _modifiers = __in;
        clearMissingFlag((short) 5);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setSource(Union__ModelBaseNode__Source __in) {
        AlfaUtils.notNull("Source", __in);
        _source = __in;
        clearMissingFlag((short) 6);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setReferencedInFieldTypeFrom(java.util.Optional<java.util.List<UdtVersionedName>> __in) {
        AlfaUtils.notNull("ReferencedInFieldTypeFrom", __in);
        _referencedInFieldTypeFrom = __in;
        clearMissingFlag((short) 7);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setReferencedInFieldTypeFrom(java.util.List<UdtVersionedName> __in) {
        _referencedInFieldTypeFrom = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 7);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setIncludes(java.util.Optional<java.util.List<UdtDataType>> __in) {
        AlfaUtils.notNull("Includes", __in);
        _includes = __in;
        clearMissingFlag((short) 8);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setIncludes(java.util.List<UdtDataType> __in) {
        _includes = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 8);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setScope(java.util.Optional<java.util.List<UdtDataType>> __in) {
        AlfaUtils.notNull("Scope", __in);
        _scope = __in;
        clearMissingFlag((short) 9);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setScope(java.util.List<UdtDataType> __in) {
        _scope = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 9);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setIncludedFrom(java.util.Optional<java.util.List<UdtVersionedName>> __in) {
        AlfaUtils.notNull("IncludedFrom", __in);
        _includedFrom = __in;
        clearMissingFlag((short) 10);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setIncludedFrom(java.util.List<UdtVersionedName> __in) {
        _includedFrom = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 10);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setModelId(java.util.Optional<java.lang.String> __in) {
        AlfaUtils.notNull("ModelId", __in);
        _modelId = __in;
        clearMissingFlag((short) 11);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setModelId(java.lang.String __in) {
        _modelId = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 11);
        return this;
    }
    /**
     * A LinkedHashMap keeps keys in first-insertion order.
     */
    private void createAllFields() {
        _allFields = new java.util.LinkedHashMap<java.lang.String,jalnerex.alfa.runtime.model.Field>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder putAllFields(java.lang.String key, Field n) {
        AlfaUtils.notNull("Key AllFields", key);
        AlfaUtils.notNull("Value AllFields", n);
        if ( _allFields == null) {
            createAllFields();
        }
        _allFields.put(key, n);
        clearMissingFlag((short) 12);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder putAllAllFields(java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Field> n) {
        AlfaUtils.notNull("AllFields", n);
        if ( _allFields == null) {
            createAllFields();
        }
        _allFields.putAll(n);
        clearMissingFlag((short) 12);
        return this;
    }
    /**
     * Private and reached through modify. It replaces the whole map with the caller's object
     * instead of merging.
     */
    private AnnotationDecl$AnnotationDeclBuilder setAllFields(java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Field> __in) {
        AlfaUtils.notNull("AllFields", __in);
        _allFields = __in;
        clearMissingFlag((short) 12);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setExtends(java.util.Optional<UdtDataType> __in) {
        AlfaUtils.notNull("Extends", __in);
        _extends = __in;
        clearMissingFlag((short) 13);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setExtends(UdtDataType __in) {
        _extends = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 13);
        return this;
    }
    /**
     * An ArrayList keeps order and allows the same name twice.
     */
    private void createLocalFieldNames() {
        _localFieldNames = new java.util.ArrayList<java.lang.String>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addLocalFieldNames(java.lang.String n) {
        AlfaUtils.notNull("LocalFieldNames", n);
        if ( _localFieldNames == null) {
            createLocalFieldNames();
        }
        _localFieldNames.add(n);
        clearMissingFlag((short) 14);
        return this;
    }
    /**
     * Replaces an existing element, so the index must satisfy 0 <= index < current size, or
     * ArrayList.set throws IndexOutOfBoundsException. Right after lazy creation the list is empty,
     * so any index throws. For example, after adding "a" and "b", index 1 replaces "b". The bit is
     * cleared only if set succeeds.
     */
    public AnnotationDecl$AnnotationDeclBuilder setLocalFieldNames(int index, java.lang.String n) {
        AlfaUtils.notNull("LocalFieldNames", n);
        if ( _localFieldNames == null) {
            createLocalFieldNames();
        }
        _localFieldNames.set(index, n);
        clearMissingFlag((short) 14);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addAllLocalFieldNames(java.util.List<java.lang.String> n) {
        AlfaUtils.notNull("LocalFieldNames", n);
        if ( _localFieldNames == null) {
            createLocalFieldNames();
        }
        _localFieldNames.addAll(n);
        clearMissingFlag((short) 14);
        return this;
    }
    private AnnotationDecl$AnnotationDeclBuilder setLocalFieldNames(java.util.List<java.lang.String> __in) {
        AlfaUtils.notNull("LocalFieldNames", __in);
        _localFieldNames = __in;
        clearMissingFlag((short) 14);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setInheritedFields(java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.InheritedFields>> __in) {
        AlfaUtils.notNull("InheritedFields", __in);
        _inheritedFields = __in;
        clearMissingFlag((short) 15);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setInheritedFields(java.util.List<jalnerex.alfa.runtime.model.InheritedFields> __in) {
        _inheritedFields = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 15);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setIsSynthetic(boolean __in) {
        AlfaUtils.notNull("IsSynthetic", __in);
        _isSynthetic = __in;
        clearMissingFlag((short) 16);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setAsserts(java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.Assert>> __in) {
        AlfaUtils.notNull("Asserts", __in);
        _asserts = __in;
        clearMissingFlag((short) 17);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setAsserts(java.util.List<jalnerex.alfa.runtime.model.Assert> __in) {
        _asserts = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 17);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setLinkages(java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.Linkage>> __in) {
        AlfaUtils.notNull("Linkages", __in);
        _linkages = __in;
        clearMissingFlag((short) 18);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder setLinkages(java.util.List<jalnerex.alfa.runtime.model.Linkage> __in) {
        _linkages = java.util.Optional.ofNullable(__in);
        clearMissingFlag((short) 18);
        return this;
    }
    /**
     * Targets is an ArrayList on bit 19; it allows duplicates and keeps order.
     */
    private void createTargets() {
        _targets = new java.util.ArrayList<jalnerex.alfa.runtime.model.UdtMetaType>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addTargets(UdtMetaType n) {
        AlfaUtils.notNull("Targets", n);
        if ( _targets == null) {
            createTargets();
        }
        _targets.add(n);
        clearMissingFlag((short) 19);
        return this;
    }
    /**
     * Same index rule as setLocalFieldNames: the position must already exist, otherwise it throws
     * IndexOutOfBoundsException.
     */
    public AnnotationDecl$AnnotationDeclBuilder setTargets(int index, UdtMetaType n) {
        AlfaUtils.notNull("Targets", n);
        if ( _targets == null) {
            createTargets();
        }
        _targets.set(index, n);
        clearMissingFlag((short) 19);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addAllTargets(java.util.List<UdtMetaType> n) {
        AlfaUtils.notNull("Targets", n);
        if ( _targets == null) {
            createTargets();
        }
        _targets.addAll(n);
        clearMissingFlag((short) 19);
        return this;
    }
    /**
     * Private and used by modify; it swaps in the caller's list object.
     */
    private AnnotationDecl$AnnotationDeclBuilder setTargets(java.util.List<UdtMetaType> __in) {
        AlfaUtils.notNull("Targets", __in);
        _targets = __in;
        clearMissingFlag((short) 19);
        return this;
    }
    private void createReferencedFromUdts() {
        // A LinkedHashSet, so adding the same name twice keeps one entry.
        _referencedFromUdts = new java.util.LinkedHashSet<UdtVersionedName>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addReferencedFromUdts(UdtVersionedName n) {
        AlfaUtils.notNull("ReferencedFromUdts", n);
        if ( _referencedFromUdts == null) {
            createReferencedFromUdts();
        }
        _referencedFromUdts.add(n);
        clearMissingFlag((short) 20);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder addAllReferencedFromUdts(java.util.Set<UdtVersionedName> n) {
        AlfaUtils.notNull("ReferencedFromUdts", n);
        if ( _referencedFromUdts == null) {
            createReferencedFromUdts();
        }
        _referencedFromUdts.addAll(n);
        clearMissingFlag((short) 20);
        return this;
    }
    private AnnotationDecl$AnnotationDeclBuilder setReferencedFromUdts(java.util.Set<UdtVersionedName> __in) {
        AlfaUtils.notNull("ReferencedFromUdts", __in);
        _referencedFromUdts = __in;
        clearMissingFlag((short) 20);
        return this;
    }
    private void createReferencedFromUdtAttribs() {
        // Each map value is the caller's List<String> object, stored without copying.
        _referencedFromUdtAttribs = new java.util.LinkedHashMap<UdtVersionedName,java.util.List<java.lang.String>>();
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder putReferencedFromUdtAttribs(UdtVersionedName key, java.util.List<java.lang.String> n) {
        AlfaUtils.notNull("Key ReferencedFromUdtAttribs", key);
        AlfaUtils.notNull("Value ReferencedFromUdtAttribs", n);
        if ( _referencedFromUdtAttribs == null) {
            createReferencedFromUdtAttribs();
        }
        _referencedFromUdtAttribs.put(key, n);
        clearMissingFlag((short) 21);
        return this;
    }
    @Override
    public AnnotationDecl$AnnotationDeclBuilder putAllReferencedFromUdtAttribs(java.util.Map<UdtVersionedName,java.util.List<java.lang.String>> n) {
        AlfaUtils.notNull("ReferencedFromUdtAttribs", n);
        if ( _referencedFromUdtAttribs == null) {
            createReferencedFromUdtAttribs();
        }
        _referencedFromUdtAttribs.putAll(n);
        clearMissingFlag((short) 21);
        return this;
    }
    /**
     * Private and reached through modify; it replaces the whole map.
     */
    private AnnotationDecl$AnnotationDeclBuilder setReferencedFromUdtAttribs(java.util.Map<UdtVersionedName,java.util.List<java.lang.String>> __in) {
        AlfaUtils.notNull("ReferencedFromUdtAttribs", __in);
        _referencedFromUdtAttribs = __in;
        clearMissingFlag((short) 21);
        return this;
    }
    /**
     * Writes one field by its exact, case-sensitive name. Optional fields expect an Optional value
     * here, not a raw one. Collection fields go through the private setters, which replace the
     * whole collection. The casts to generic types are unchecked, so wrong element types show up
     * only later, when the elements are used.
     */
    @Override()
    public void modify(java.lang.String fieldName, java.lang.Object value) {
        switch (fieldName) {
            case "ExtendedAttribs":
            setExtendedAttribs((java.util.Optional<java.util.Map<java.lang.String,java.lang.String>>) value);
            break;
            case "Annotations":
            setAnnotations((java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>>) value);
            break;
            case "Doc":
            setDoc((java.util.Optional<java.lang.String>) value);
            break;
            case "Name":
            setName((UdtVersionedName) value);
            break;
            case "Checksum":
            setChecksum((java.lang.String) value);
            break;
            case "Modifiers":
            setModifiers((java.util.Set<ModifierType>) value);
            break;
            case "Source":
            setSource((Union__ModelBaseNode__Source) value);
            break;
            case "ReferencedInFieldTypeFrom":
            setReferencedInFieldTypeFrom((java.util.Optional<java.util.List<UdtVersionedName>>) value);
            break;
            case "Includes":
            setIncludes((java.util.Optional<java.util.List<UdtDataType>>) value);
            break;
            case "Scope":
            setScope((java.util.Optional<java.util.List<UdtDataType>>) value);
            break;
            case "IncludedFrom":
            setIncludedFrom((java.util.Optional<java.util.List<UdtVersionedName>>) value);
            break;
            case "ModelId":
            setModelId((java.util.Optional<java.lang.String>) value);
            break;
            case "AllFields":
            setAllFields((java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Field>) value);
            break;
            case "Extends":
            setExtends((java.util.Optional<UdtDataType>) value);
            break;
            case "LocalFieldNames":
            setLocalFieldNames((java.util.List<java.lang.String>) value);
            break;
            case "InheritedFields":
            setInheritedFields((java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.InheritedFields>>) value);
            break;
            case "IsSynthetic":
            // The Boolean is unboxed for setIsSynthetic, so a null value throws
            // NullPointerException here.
            setIsSynthetic((java.lang.Boolean) value);
            break;
            case "Asserts":
            setAsserts((java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.Assert>>) value);
            break;
            case "Linkages":
            setLinkages((java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.Linkage>>) value);
            break;
            case "Targets":
            setTargets((java.util.List<UdtMetaType>) value);
            break;
            case "ReferencedFromUdts":
            setReferencedFromUdts((java.util.Set<UdtVersionedName>) value);
            break;
            case "ReferencedFromUdtAttribs":
            setReferencedFromUdtAttribs((java.util.Map<UdtVersionedName,java.util.List<java.lang.String>>) value);
            break;
            default:
            // Any name not listed above, including one with different capitalisation, is reported
            // as ConstraintType.UnknownField.
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }
    @Override
    public AnnotationDecl build() {
        // The check runs before any object is created, so whatever it rejects stops build before
        // the factory or constructor is reached.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 22, AnnotationDecl$AnnotationDeclDescriptor.INSTANCE);
        AnnotationDecl __r;
        // With a custom factory, create receives the config and the descriptor followed by all 22
        // values in bit order, and its result is cast to AnnotationDecl.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            // Plain collection fields pass through VectorCloner with the config and that field's
            // supplier from the descriptor; Optional-wrapped values and scalars are passed as
            // stored.
            __r = (AnnotationDecl) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), this.descriptor(), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.immutableMap(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.immutableList(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages, VectorCloner.immutableList(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._targetsSupplierInner1, _targets), VectorCloner.immutableSet(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._referencedFromUdtsSupplierInner1, _referencedFromUdts), VectorCloner.immutableMap(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._referencedFromUdtAttribsSupplierInner1, _referencedFromUdtAttribs));
        } else {
            // Takes the same 22 arguments in the same order as the factory branch; a change to one
            // argument list must be made in both.
            __r = new AnnotationDecl$_AnnotationDeclConcrete(_extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.immutableMap(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.immutableList(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages, VectorCloner.immutableList(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._targetsSupplierInner1, _targets), VectorCloner.immutableSet(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._referencedFromUdtsSupplierInner1, _referencedFromUdts), VectorCloner.immutableMap(builderConfig(), AnnotationDecl$AnnotationDeclDescriptor.INSTANCE._referencedFromUdtAttribsSupplierInner1, _referencedFromUdtAttribs));
        }
        // Validation runs only when the config asks for it; otherwise the object is returned
        // unvalidated.
        if (builderConfig().shouldValidateOnBuild()) {
            __r.validate(builderConfig());
        }
        return __r;
    }
    
    /**
     * The short widens to an int index. Clearing a bit that is already clear does nothing, so
     * calling setters repeatedly is harmless.
     */
    private void clearMissingFlag(short bitNum) {
        __missingFields.clear(bitNum);
    }
    
    @Override
    public java.lang.String toString() {
        // The name and value arrays match by position in bit order. This prints the builder's
        // current state, so a collection not yet created, such as AllFields before any put, shows
        // as null.
        return Utils.udtToString("jalnerex.alfa.runtime.model.AnnotationDecl", 
            (java.lang.String[]) new java.lang.String[] {"ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages","Targets","ReferencedFromUdts","ReferencedFromUdtAttribs"}, 
            (java.lang.Object[]) new java.lang.Object[] {_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages,_targets,_referencedFromUdts,_referencedFromUdtAttribs});
    }
}
