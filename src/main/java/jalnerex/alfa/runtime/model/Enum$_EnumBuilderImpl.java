/*
 * Collects the fields of an Enum through setters and add or put methods, then creates the Enum in
 * build. A BitSet shared by every mutator records which fields are still unset: the constructor
 * marks all nineteen as missing, each mutator clears its own bit, and build checks the set before
 * anything is created. The collection fields stay mutable while building and are passed through
 * VectorCloner's immutable helpers only at build time. modify maps a field name onto the same
 * setters, so name-based updates clear the same bits.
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
 * Mutable builder for Enum. Each of the 19 fields owns one bit in the missing-field set, and the
 * bit numbers match the order of the names passed to toString: 0 is ExtendedAttribs and 18 is
 * Linkages.
 */
public final class Enum$_EnumBuilderImpl
    extends Enum$_Enum__Base__
    implements
        Enum$EnumBuilder
{
    /**
     * Fixed at construction. build reads its custom factory and its validate-on-build switch.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit i means field i has not been given a value yet; the field order is the one used in
     * toString.
     */
    private java.util.BitSet __missingFields;

    /**
     * Creates a new instance of the builder.
     * Fields that do not have a default value and that are not optional must be provided,
     * otherwise an exception will be raised when build is called.
     */
    Enum$_EnumBuilderImpl()
    {
        // Delegates to the config constructor, using the config from BuilderConfig.getInstance().
        this(BuilderConfig.getInstance());
    }

    /**
     * Constructor accepting a builder configuration
     */
    Enum$_EnumBuilderImpl(IBuilderConfig cfg)
    {
        super();

        __builderConfig = cfg;
        __missingFields = new java.util.BitSet(19);
        // All 19 bits start set. The calls below clear bits 0, 1, 2, 7 to 11, 13, 15, 17, 18 and
        // 5. That leaves bit 3 Name, 4 Checksum, 6 Source, 12 AllFields, 14 LocalFieldNames and 16
        // IsSynthetic for the caller to set before build.
        __missingFields.set(0, 19);

        // Optional fields default to Optional.empty(), so they hold no null and already count as
        // provided.
        this.setExtendedAttribs(java.util.Optional.empty());
        this.setAnnotations(java.util.Optional.empty());
        this.setDoc(java.util.Optional.empty());
        this.setReferencedInFieldTypeFrom(java.util.Optional.empty());
        this.setIncludes(java.util.Optional.empty());
        this.setScope(java.util.Optional.empty());
        this.setIncludedFrom(java.util.Optional.empty());
        this.setModelId(java.util.Optional.empty());
        this.setExtends(java.util.Optional.empty());
        this.setInheritedFields(java.util.Optional.empty());
        this.setAsserts(java.util.Optional.empty());
        this.setLinkages(java.util.Optional.empty());
        // Modifiers starts as an empty mutable set, so a Enum with no modifiers passes the
        // mandatory check. addModifiers then adds to this set.
        this.setModifiers(new java.util.LinkedHashSet<ModifierType>());
    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
        // Returns the Enum descriptor singleton, which build also passes to the mandatory check
        // and to a custom factory.
        return Enum$EnumDescriptor.INSTANCE;
    }

    @Override
    public Enum$EnumBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String, java.lang.String>> extendedAttribs)
    {
        // The Optional overload runs the null check on the Optional itself. The plain-value
        // overload below turns a null argument into Optional.empty() instead. Both clear bit 0.
        AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        _extendedAttribs = extendedAttribs;
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public Enum$EnumBuilder setExtendedAttribs(java.util.Map<java.lang.String, java.lang.String> extendedAttribs)
    {
        // A null map is stored as an empty Optional, so passing null still marks the field as
        // provided.
        _extendedAttribs = java.util.Optional.ofNullable(extendedAttribs);
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public Enum$EnumBuilder setAnnotations(java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String, IExpression>>> annotations)
    {
        AlfaUtils.notNull("Annotations", annotations);
        _annotations = annotations;
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public Enum$EnumBuilder setAnnotations(java.util.Map<java.lang.String,java.util.Map<java.lang.String, IExpression>> annotations)
    {
        _annotations = java.util.Optional.ofNullable(annotations);
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public Enum$EnumBuilder setDoc(java.util.Optional<java.lang.String> doc)
    {
        AlfaUtils.notNull("Doc", doc);
        _doc = doc;
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public Enum$EnumBuilder setDoc(java.lang.String doc)
    {
        _doc = java.util.Optional.ofNullable(doc);
        clearMissingFlag((short) 2);
        return this;
    }

    @Override
    public Enum$EnumBuilder setName(UdtVersionedName name)
    {
        // Name has no default, so build cannot pass the mandatory check until this clears bit 3.
        AlfaUtils.notNull("Name", name);
        _name = name;
        clearMissingFlag((short) 3);
        return this;
    }

    @Override
    public Enum$EnumBuilder setChecksum(java.lang.String checksum)
    {
        // Checksum also has no default; bit 4 stays set until this is called.
        AlfaUtils.notNull("Checksum", checksum);
        _checksum = checksum;
        clearMissingFlag((short) 4);
        return this;
    }

    private void createModifiers()
    {
        // A LinkedHashSet keeps modifiers in the order they were added.
        _modifiers = new java.util.LinkedHashSet<ModifierType>();
    }

    @Override
    public Enum$EnumBuilder addModifiers(ModifierType value)
    {
        AlfaUtils.notNull("Modifiers", value);
        if (_modifiers == null)
        {
            createModifiers();
        }
        // A duplicate value leaves the set unchanged, but bit 5 is still cleared.
        _modifiers.add(value);
        clearMissingFlag((short) 5);
        return this;
    }

    @Override
    public Enum$EnumBuilder addAllModifiers(java.util.Set<ModifierType> values)
    {
        AlfaUtils.notNull("Modifiers", values);
        if (_modifiers == null)
        {
            createModifiers();
        }
        // Adds into the existing set rather than replacing it, so modifiers added earlier are
        // kept. Only the elements are taken from values; the passed set itself is not kept.
        _modifiers.addAll(values);
        clearMissingFlag((short) 5);
        return this;
    }

    /**
     * Private, and called only from the constructor and modify. It replaces the set object itself
     * and stores the caller's set as given, so later changes the caller makes to that set are
     * visible in this builder.
     */
    private Enum$EnumBuilder setModifiers(java.util.Set<ModifierType> modifiers)
    {
        AlfaUtils.notNull("Modifiers", modifiers);
        _modifiers = modifiers;
        clearMissingFlag((short) 5);
        return this;
    }

    @Override
    public Enum$EnumBuilder setSource(Union__ModelBaseNode__Source source)
    {
        // Source has no default; bit 6 stays set until this is called.
        AlfaUtils.notNull("Source", source);
        _source = source;
        clearMissingFlag((short) 6);
        return this;
    }

    @Override
    public Enum$EnumBuilder setReferencedInFieldTypeFrom(java.util.Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom)
    {
        AlfaUtils.notNull("ReferencedInFieldTypeFrom", referencedInFieldTypeFrom);
        // Each optional list field follows the ExtendedAttribs pattern: the Optional overload
        // checks for null, and the list overload wraps the list with ofNullable.
        _referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        clearMissingFlag((short) 7);
        return this;
    }

    @Override
    public Enum$EnumBuilder setReferencedInFieldTypeFrom(java.util.List<UdtVersionedName> referencedInFieldTypeFrom)
    {
        _referencedInFieldTypeFrom = java.util.Optional.ofNullable(referencedInFieldTypeFrom);
        clearMissingFlag((short) 7);
        return this;
    }

    @Override
    public Enum$EnumBuilder setIncludes(java.util.Optional<java.util.List<UdtDataType>> includes)
    {
        AlfaUtils.notNull("Includes", includes);
        _includes = includes;
        clearMissingFlag((short) 8);
        return this;
    }

    @Override
    public Enum$EnumBuilder setIncludes(java.util.List<UdtDataType> includes)
    {
        _includes = java.util.Optional.ofNullable(includes);
        clearMissingFlag((short) 8);
        return this;
    }

    @Override
    public Enum$EnumBuilder setScope(java.util.Optional<java.util.List<UdtDataType>> scope)
    {
        AlfaUtils.notNull("Scope", scope);
        _scope = scope;
        clearMissingFlag((short) 9);
        return this;
    }

    @Override
    public Enum$EnumBuilder setScope(java.util.List<UdtDataType> scope)
    {
        _scope = java.util.Optional.ofNullable(scope);
        clearMissingFlag((short) 9);
        return this;
    }

    @Override
    public Enum$EnumBuilder setIncludedFrom(java.util.Optional<java.util.List<UdtVersionedName>> includedFrom)
    {
        AlfaUtils.notNull("IncludedFrom", includedFrom);
        _includedFrom = includedFrom;
        clearMissingFlag((short) 10);
        return this;
    }

    @Override
    public Enum$EnumBuilder setIncludedFrom(java.util.List<UdtVersionedName> includedFrom)
    {
        _includedFrom = java.util.Optional.ofNullable(includedFrom);
        clearMissingFlag((short) 10);
        return this;
    }

    @Override
    public Enum$EnumBuilder setModelId(java.util.Optional<java.lang.String> modelId)
    {
        AlfaUtils.notNull("ModelId", modelId);
        _modelId = modelId;
        clearMissingFlag((short) 11);
        return this;
    }

    @Override
    public Enum$EnumBuilder setModelId(java.lang.String modelId)
    {
        _modelId = java.util.Optional.ofNullable(modelId);
        clearMissingFlag((short) 11);
        return this;
    }

    private void createAllFields()
    {
        // LinkedHashMap keeps entries in insertion order.
        _allFields = new java.util.LinkedHashMap<java.lang.String,Field>();
    }

    @Override
    public Enum$EnumBuilder putAllFields(java.lang.String key, Field value)
    {
        // Both key and value are null-checked. If no map exists yet, the first put creates one.
        // Putting an existing key replaces its Field.
        AlfaUtils.notNull("Key AllFields", key);
        AlfaUtils.notNull("Value AllFields", value);
        if (_allFields == null)
        {
            createAllFields();
        }
        _allFields.put(key, value);
        clearMissingFlag((short) 12);
        return this;
    }

    @Override
    public Enum$EnumBuilder putAllAllFields(java.util.Map<java.lang.String,Field> allFields)
    {
        AlfaUtils.notNull("AllFields", allFields);
        if (_allFields == null)
        {
            createAllFields();
        }
        // Entries in the given map overwrite any entries with the same key; entries with other
        // keys are kept.
        _allFields.putAll(allFields);
        clearMissingFlag((short) 12);
        return this;
    }

    /**
     * Private, and called only from modify. It stores the caller's map itself and discards any
     * entries added earlier through put.
     */
    private Enum$EnumBuilder setAllFields(java.util.Map<java.lang.String,Field> allFields)
    {
        AlfaUtils.notNull("AllFields", allFields);
        _allFields = allFields;
        clearMissingFlag((short) 12);
        return this;
    }

    @Override
    public Enum$EnumBuilder setExtends(java.util.Optional<UdtDataType> extendedType)
    {
        AlfaUtils.notNull("Extends", extendedType);
        _extends = extendedType;
        clearMissingFlag((short) 13);
        return this;
    }

    @Override
    public Enum$EnumBuilder setExtends(UdtDataType extendedType)
    {
        _extends = java.util.Optional.ofNullable(extendedType);
        clearMissingFlag((short) 13);
        return this;
    }

    private void createLocalFieldNames()
    {
        // ArrayList keeps names in insertion order and allows duplicates.
        _localFieldNames = new java.util.ArrayList<java.lang.String>();
    }

    @Override
    public Enum$EnumBuilder addLocalFieldNames(java.lang.String value)
    {
        AlfaUtils.notNull("LocalFieldNames", value);
        if (_localFieldNames == null)
        {
            createLocalFieldNames();
        }
        _localFieldNames.add(value);
        clearMissingFlag((short) 14);
        return this;
    }

    /**
     * Replaces the name at an existing position. List.set accepts only 0 <= index < size. For
     * example, with names [a, b], index 1 replaces b, but index 2 throws IndexOutOfBoundsException
     * before bit 14 is cleared. If the list has just been created it is empty, so any index
     * throws.
     */
    public Enum$EnumBuilder setLocalFieldNames(int index, java.lang.String value)
    {
        AlfaUtils.notNull("LocalFieldNames", value);
        if (_localFieldNames == null)
        {
            createLocalFieldNames();
        }
        _localFieldNames.set(index, value);
        clearMissingFlag((short) 14);
        return this;
    }

    @Override
    public Enum$EnumBuilder addAllLocalFieldNames(java.util.List<java.lang.String> values)
    {
        AlfaUtils.notNull("LocalFieldNames", values);
        if (_localFieldNames == null)
        {
            createLocalFieldNames();
        }
        // Appends after any names already present, keeping the order given in values.
        _localFieldNames.addAll(values);
        clearMissingFlag((short) 14);
        return this;
    }

    /**
     * Private, and called only from modify. The caller's list replaces the current one and is
     * stored as given.
     */
    private Enum$EnumBuilder setLocalFieldNames(java.util.List<java.lang.String> localFieldNames)
    {
        AlfaUtils.notNull("LocalFieldNames", localFieldNames);
        _localFieldNames = localFieldNames;
        clearMissingFlag((short) 14);
        return this;
    }

    @Override
    public Enum$EnumBuilder setInheritedFields(java.util.Optional<java.util.List<InheritedFields>> inheritedFields)
    {
        AlfaUtils.notNull("InheritedFields", inheritedFields);
        _inheritedFields = inheritedFields;
        clearMissingFlag((short) 15);
        return this;
    }

    @Override
    public Enum$EnumBuilder setInheritedFields(java.util.List<InheritedFields> inheritedFields)
    {
        _inheritedFields = java.util.Optional.ofNullable(inheritedFields);
        clearMissingFlag((short) 15);
        return this;
    }

    @Override
    public Enum$EnumBuilder setIsSynthetic(boolean isSynthetic)
    {
        // isSynthetic is a primitive, so it is autoboxed to a non-null Boolean before the check.
        // Bit 16 has no default, so this must be called, even with false, before build.
        AlfaUtils.notNull("IsSynthetic", isSynthetic);
        _isSynthetic = isSynthetic;
        clearMissingFlag((short) 16);
        return this;
    }

    @Override
    public Enum$EnumBuilder setAsserts(java.util.Optional<java.util.List<Assert>> asserts)
    {
        AlfaUtils.notNull("Asserts", asserts);
        _asserts = asserts;
        clearMissingFlag((short) 17);
        return this;
    }

    @Override
    public Enum$EnumBuilder setAsserts(java.util.List<Assert> asserts)
    {
        _asserts = java.util.Optional.ofNullable(asserts);
        clearMissingFlag((short) 17);
        return this;
    }

    @Override
    public Enum$EnumBuilder setLinkages(java.util.Optional<java.util.List<Linkage>> linkages)
    {
        AlfaUtils.notNull("Linkages", linkages);
        _linkages = linkages;
        clearMissingFlag((short) 18);
        return this;
    }

    @Override
    public Enum$EnumBuilder setLinkages(java.util.List<Linkage> linkages)
    {
        _linkages = java.util.Optional.ofNullable(linkages);
        clearMissingFlag((short) 18);
        return this;
    }

    @Override
    public void modify(java.lang.String fieldName, java.lang.Object value)
    {
        // Switching on a null fieldName throws NullPointerException. A name not listed below
        // reaches the default branch.
        switch (fieldName)
        {
            case "ExtendedAttribs" :
                // For optional fields the value must be the Optional form. Passing a bare Map
                // throws ClassCastException, because the raw Optional part of the cast is checked;
                // the generic element types are not checked here.
                setExtendedAttribs((java.util.Optional<java.util.Map<java.lang.String, java.lang.String>>) value);
                break;
            case "Annotations" :
                setAnnotations((java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String, IExpression>>>) value);
                break;
            case "Doc" :
                setDoc((java.util.Optional<java.lang.String>) value);
                break;
            case "Name" :
                setName((UdtVersionedName) value);
                break;
            case "Checksum" :
                setChecksum((java.lang.String) value);
                break;
            case "Modifiers" :
                // Uses the private setter, so the given set replaces the current modifiers instead
                // of being merged into them.
                setModifiers((java.util.Set<ModifierType>) value);
                break;
            case "Source" :
                setSource((Union__ModelBaseNode__Source) value);
                break;
            case "ReferencedInFieldTypeFrom" :
                setReferencedInFieldTypeFrom((java.util.Optional<java.util.List<UdtVersionedName>>) value);
                break;
            case "Includes" :
                setIncludes((java.util.Optional<java.util.List<UdtDataType>>) value);
                break;
            case "Scope" :
                setScope((java.util.Optional<java.util.List<UdtDataType>>) value);
                break;
            case "IncludedFrom" :
                setIncludedFrom((java.util.Optional<java.util.List<UdtVersionedName>>) value);
                break;
            case "ModelId" :
                setModelId((java.util.Optional<java.lang.String>) value);
                break;
            case "AllFields" :
                // Also uses the private setter, so the given map replaces the current one.
                setAllFields((java.util.Map<java.lang.String, Field>) value);
                break;
            case "Extends" :
                setExtends((java.util.Optional<UdtDataType>) value);
                break;
            case "LocalFieldNames" :
                setLocalFieldNames((java.util.List<java.lang.String>) value);
                break;
            case "InheritedFields" :
                setInheritedFields((java.util.Optional<java.util.List<InheritedFields>>) value);
                break;
            case "IsSynthetic" :
                // The value is cast to Boolean and then unboxed, so a null value throws
                // NullPointerException here.
                setIsSynthetic((Boolean) value);
                break;
            case "Asserts" :
                setAsserts((java.util.Optional<java.util.List<Assert>>) value);
                break;
            case "Linkages" :
                setLinkages((java.util.Optional<java.util.List<Linkage>>) value);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName );
        }
    }

    /**
     * The mandatory check runs first, so no instance is created with required fields missing. The
     * builder is not reset afterwards, so calling build again builds another Enum from the same
     * state.
     */
    @Override
    public Enum build()
    {
        // The count 19 makes the check cover every field's bit. The descriptor goes along with the
        // config and the missing bits.
        Utils.assertMandatoryFieldsSet(this.builderConfig(), __missingFields, 19, Enum$EnumDescriptor.INSTANCE);

        Enum t;

        // When a custom factory is configured it creates the Enum, and it also receives the
        // config and descriptor. The argument order must match the field order used by the
        // concrete constructor.
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            IBuilderFactory cf = builderConfig().getCustomBuilderFactory().get();
            // The factory's result is cast to Enum, so a factory that returns another type causes
            // a ClassCastException here.
            t = (Enum) cf.create(
                            builderConfig(),
                            descriptor(),
                            _extendedAttribs,
                            _annotations,
                            _doc,
                            _name,
                            _checksum,
                            VectorCloner.immutableSet(builderConfig(), Enum$EnumDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers),
                            _source,
                            _referencedInFieldTypeFrom,
                            _includes,
                            _scope,
                            _includedFrom,
                            _modelId,
                            VectorCloner.immutableMap(builderConfig(), Enum$EnumDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields),
                            _extends,
                            VectorCloner.immutableList(builderConfig(), Enum$EnumDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames),
                            _inheritedFields,
                            _isSynthetic,
                            _asserts,
                            _linkages);
        }
        else
        {
            // In both branches only Modifiers, AllFields and LocalFieldNames go through
            // VectorCloner, each with the descriptor's supplier for that field. All other values
            // are passed on as they are.
            t = new Enum$_EnumConcrete(
                            _extendedAttribs,
                            _annotations,
                            _doc,
                            _name,
                            _checksum,
                            VectorCloner.immutableSet(builderConfig(), Enum$EnumDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers),
                            _source,
                            _referencedInFieldTypeFrom,
                            _includes,
                            _scope,
                            _includedFrom,
                            _modelId,
                            VectorCloner.immutableMap(builderConfig(), Enum$EnumDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields),
                            _extends,
                            VectorCloner.immutableList(builderConfig(), Enum$EnumDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames),
                            _inheritedFields,
                            _isSynthetic,
                            _asserts,
                            _linkages);
        }

        // Validation runs on the finished instance only when the config asks for it; otherwise the
        // instance is returned as built.
        if (builderConfig().shouldValidateOnBuild())
        {
            t.validate(builderConfig());
        }
        return t;
    }

    /**
     * The short index is widened to int by BitSet.clear. Clearing a bit that is already clear does
     * nothing, so setting a field twice has no further effect.
     */
    private void clearMissingFlag(short index)
    {
        __missingFields.clear(index);
    }

    @Override
    public java.lang.String toString()
    {
        // Shows the builder's current state, which may be incomplete. Unset fields appear as
        // whatever they currently hold, and the collections shown are the builder's own mutable
        // ones, not the forms produced by build.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Enum",
                new String[]{"ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId","AllFields","Extends","LocalFieldNames","InheritedFields","IsSynthetic","Asserts","Linkages"},
                new Object[]{_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_allFields,_extends,_localFieldNames,_inheritedFields,_isSynthetic,_asserts,_linkages});
    }
}
