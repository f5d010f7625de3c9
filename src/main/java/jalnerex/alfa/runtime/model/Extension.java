/*
 * Defines the Extension model record as three cooperating parts: a value type with nineteen
 * fields, a mutable builder that collects those fields, and a descriptor that reads and writes
 * each field by name. Callers fill an _ExtensionBuilderImpl, which records in a bitset every field
 * id no setter has touched yet. build() hands that bitset to Utils.assertMandatoryFieldsSet,
 * creates the object through a configured custom factory or as _ExtensionConcrete, and validates
 * it if the config asks for that. Builder and value share storage through the public fields of
 * _Extension__Base__. ExtensionDescriptor pairs each field with an id, a data-type tree and
 * lambdas that move the field between DataSupplier, builder and DataConsumer.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Record contract for an Extension: accessors for all nineteen fields, plus static entry points
 * that create builders. _Extension__Base__ implements every accessor, so _ExtensionConcrete
 * declares no accessor bodies of its own and both the builder and the value read the same backing
 * fields.
 */
@SuppressWarnings("all")
public interface Extension extends com.jalnerex.alfa.runtime.Record, UdtBaseNode
{

    /**
     * Optional-typed accessors mark fields that may be absent. A fresh builder presets each of
     * them to Optional.empty(), so a field that is never set yields an empty Optional from the
     * built record instead of counting as missing.
     */
    @Override
    public Optional<Map<String, String>> getExtendedAttribs();

    @Override
    public Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    public Optional<String> getDoc();

    /**
     * Name, Checksum and Source are plain values. The builder does not preset them, so their
     * missing bits stay set until setName, setChecksum and setSource (or modify) assign them.
     */
    @Override
    public UdtVersionedName getName();

    @Override
    public String getChecksum();

    /**
     * The builder presets this to an empty LinkedHashSet, so an untouched builder gives an empty
     * set rather than a missing field. build() passes the set through VectorCloner.immutableSet
     * before it reaches the record.
     */
    @Override
    public Set<ModifierType> getModifiers();

    @Override
    public Union__ModelBaseNode__Source getSource();

    @Override
    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    @Override
    public Optional<List<UdtDataType>> getIncludes();

    @Override
    public Optional<List<UdtDataType>> getScope();

    @Override
    public Optional<List<UdtVersionedName>> getIncludedFrom();

    @Override
    public Optional<String> getModelId();

    /**
     * Unlike Modifiers, this map is not preset by the builder. Its missing bit is cleared only by
     * putAllFields, putAllAllFields or modify, so an empty map must still be put explicitly
     * through putAllAllFields.
     */
    @Override
    public Map<String, Field> getAllFields();

    @Override
    public Optional<UdtDataType> getExtends();

    /**
     * Another collection the builder does not preset. It is ordered and may hold duplicates,
     * because the builder backs it with an ArrayList and only appends or replaces by index.
     */
    @Override
    public List<String> getLocalFieldNames();

    @Override
    public Optional<List<InheritedFields>> getInheritedFields();

    /**
     * The backing field is a primitive boolean that defaults to false, but the builder still
     * counts IsSynthetic as missing until setIsSynthetic is called, even when false is the
     * intended value.
     */
    @Override
    public boolean getIsSynthetic();

    @Override
    public Optional<List<Assert>> getAsserts();

    @Override
    public Optional<List<Linkage>> getLinkages();

    /**
     * Uses the shared default BuilderConfig and calls the impl constructor directly, so no custom
     * builder factory is consulted here. build() still checks that config for a custom factory
     * when it creates the object.
     */
    public static ExtensionBuilder builder()
    {
        return new _ExtensionBuilderImpl();
    }

    ;

    /**
     * Lets an IBuilderConfig supply its own builder. With a custom factory present, the factory
     * receives the config and this type's descriptor. Without one, the standard impl is bound to
     * bc, and bc then decides the factory and the validation used at build time.
     */
    public static ExtensionBuilder builder(IBuilderConfig bc)
    {
        if (bc.getCustomBuilderFactory().isPresent())
        {
            // The factory's result is cast to ExtensionBuilder, so a factory must return a builder
            // of this interface for the Extension descriptor, otherwise the cast throws
            // ClassCastException here.
            return (ExtensionBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Extension.ExtensionDescriptor.INSTANCE);
        }
        else
        {
            return new _ExtensionBuilderImpl(bc);
        }
    }

    ;

    /**
     * Delegates to AlfaUtils.toBuilder with this record and the given config. The builder type B
     * is chosen by the caller's assignment, not by this method.
     */
    default public <B extends Builder> B toBuilder(IBuilderConfig bc)
    {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(IBuilderConfig), using the shared default config from
     * BuilderConfig.getInstance().
     */
    default public <B extends Builder> B toBuilder()
    {
        return this.toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of Extension. Every mutator returns the builder so calls can be chained.
     * Optional fields get two overloads: one takes the Optional and one takes the bare value. The
     * collection fields Modifiers, AllFields and LocalFieldNames expose only add or put methods,
     * never a public setter.
     */
    public interface ExtensionBuilder extends Builder, AlfaObject, UdtBaseNode$UdtBaseNodeBuilder
    {

        /**
         * Takes the Optional itself; the overload below takes the bare map and wraps it. Both
         * clear the same missing bit, so either one counts as setting the field.
         */
        public ExtensionBuilder setExtendedAttribs(Optional<Map<String, String>> v);

        public ExtensionBuilder setExtendedAttribs(Map<String, String> v);

        public Optional<Map<String, String>> getExtendedAttribs();

        public ExtensionBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v);

        public ExtensionBuilder setAnnotations(Map<String, Map<String, IExpression>> v);

        public Optional<Map<String, Map<String, IExpression>>> getAnnotations();

        public ExtensionBuilder setDoc(Optional<String> v);

        public ExtensionBuilder setDoc(String v);

        public Optional<String> getDoc();

        public ExtensionBuilder setName(UdtVersionedName v);

        public UdtVersionedName getName();

        public ExtensionBuilder setChecksum(String v);

        public String getChecksum();

        /**
         * Adds one modifier to the builder's set. Because the backing set is a LinkedHashSet, a
         * duplicate add leaves the set unchanged, and iteration follows first-insertion order.
         */
        public ExtensionBuilder addModifiers(ModifierType e);

        public ExtensionBuilder addAllModifiers(Set<ModifierType> v);

        public Set<ModifierType> getModifiers();

        public ExtensionBuilder setSource(Union__ModelBaseNode__Source v);

        public Union__ModelBaseNode__Source getSource();

        public ExtensionBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);

        public ExtensionBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);

        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

        public ExtensionBuilder setIncludes(Optional<List<UdtDataType>> v);

        public ExtensionBuilder setIncludes(List<UdtDataType> v);

        public Optional<List<UdtDataType>> getIncludes();

        public ExtensionBuilder setScope(Optional<List<UdtDataType>> v);

        public ExtensionBuilder setScope(List<UdtDataType> v);

        public Optional<List<UdtDataType>> getScope();

        public ExtensionBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);

        public ExtensionBuilder setIncludedFrom(List<UdtVersionedName> v);

        public Optional<List<UdtVersionedName>> getIncludedFrom();

        public ExtensionBuilder setModelId(Optional<String> v);

        public ExtensionBuilder setModelId(String v);

        public Optional<String> getModelId();

        /**
         * Adds or replaces a single entry. A key that is already present is overwritten, so the
         * last put for a key wins, and the LinkedHashMap keeps the key's original position.
         */
        public ExtensionBuilder putAllFields(String k, Field v);

        public ExtensionBuilder putAllAllFields(Map<String, Field> v);

        public Map<String, Field> getAllFields();

        public ExtensionBuilder setExtends(Optional<UdtDataType> v);

        public ExtensionBuilder setExtends(UdtDataType v);

        public Optional<UdtDataType> getExtends();

        /**
         * Appends one name. Order of calls is the order kept in the built list, and repeating a
         * name stores it twice.
         */
        public ExtensionBuilder addLocalFieldNames(String e);

        public ExtensionBuilder addAllLocalFieldNames(List<String> v);

        public List<String> getLocalFieldNames();

        public ExtensionBuilder setInheritedFields(Optional<List<InheritedFields>> v);

        public ExtensionBuilder setInheritedFields(List<InheritedFields> v);

        public Optional<List<InheritedFields>> getInheritedFields();

        /**
         * Must be called even to record false, because build() treats an unset IsSynthetic as
         * missing regardless of the primitive default.
         */
        public ExtensionBuilder setIsSynthetic(boolean v);

        public boolean getIsSynthetic();

        public ExtensionBuilder setAsserts(Optional<List<Assert>> v);

        public ExtensionBuilder setAsserts(List<Assert> v);

        public Optional<List<Assert>> getAsserts();

        public ExtensionBuilder setLinkages(Optional<List<Linkage>> v);

        public ExtensionBuilder setLinkages(List<Linkage> v);

        public Optional<List<Linkage>> getLinkages();

        /**
         * Produces the record from the values collected so far. The concrete rules about missing
         * fields, custom factories and validation are in _ExtensionBuilderImpl.build().
         */
        public Extension build();
    }

    /**
     * Standard builder. It stores values directly in the public fields inherited from
     * _Extension__Base__ and passes those same references to the record constructor at build time,
     * so a builder that keeps being used after build() still points at those values.
     */
    static final class _ExtensionBuilderImpl extends _Extension__Base__ implements ExtensionBuilder
    {

        /**
         * Fixed at construction. build() reads it twice: to pick between a custom factory and
         * _ExtensionConcrete, and to decide whether to validate the new object.
         */
        private final IBuilderConfig __builderConfig;

        /**
         * Bit i is set while the field with FIELD_ID i has never been assigned. Every setter,
         * adder and putter clears its own bit, and nothing sets a bit again after the constructor.
         */
        private java.util.BitSet __missingFields;

        /**
         * Falls back to the shared default configuration.
         */
        private _ExtensionBuilderImpl()
        {
            this(BuilderConfig.getInstance());
        }

        /**
         * Starts with every field marked missing, then presets the twelve Optional fields and
         * Modifiers, whose setters clear their bits. For example, after this constructor bits 3
         * (Name), 4 (Checksum), 6 (Source), 12 (AllFields), 14 (LocalFieldNames) and 16
         * (IsSynthetic) remain set, and those six are what a caller still has to supply.
         */
        private _ExtensionBuilderImpl(IBuilderConfig cc)
        {
            this.__builderConfig = cc;
            // The size 19 matches the number of FIELD_ID constants, 0 through 18, in
            // ExtensionDescriptor.
            this.__missingFields = new java.util.BitSet(19);
            // Sets bits 0 to 18 inclusive, since BitSet.set treats the upper bound as exclusive.
            __missingFields.set(0, 19);

            // These presets must run after the bitset is filled, because each setter clears a bit.
            // Reversing the order would leave these optional fields flagged as missing.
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
            // Uses the private setter, so the builder owns a fresh mutable set that addModifiers
            // and addAllModifiers can grow in place.
            setModifiers(new java.util.LinkedHashSet<>());
        }

        /**
         * Lets build() and the helpers it calls reach the configuration chosen when the builder
         * was made.
         */
        protected IBuilderConfig builderConfig()
        {
            return this.__builderConfig;
        }

        /**
         * Returns the same singleton descriptor that the record reports, so builder and record
         * describe themselves identically.
         */
        public TypeDescriptor descriptor()
        {
            return ExtensionDescriptor.INSTANCE;
        }

        /**
         * The Optional overload passes v itself to AlfaUtils.notNull under the label
         * ExtendedAttribs and stores it as given. Absence is expressed by passing
         * Optional.empty(), as the constructor does.
         */
        @Override
        public ExtensionBuilder setExtendedAttribs(Optional<Map<String, String>> v)
        {
            AlfaUtils.notNull("ExtendedAttribs", v);
            _extendedAttribs = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        /**
         * The bare-value overload wraps with Optional.ofNullable, so passing null stores
         * Optional.empty() and still marks the field as set.
         */
        @Override
        public ExtensionBuilder setExtendedAttribs(Map<String, String> v)
        {
            _extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        @Override
        public ExtensionBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v)
        {
            AlfaUtils.notNull("Annotations", v);
            _annotations = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        @Override
        public ExtensionBuilder setAnnotations(Map<String, Map<String, IExpression>> v)
        {
            _annotations = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        @Override
        public ExtensionBuilder setDoc(Optional<String> v)
        {
            AlfaUtils.notNull("Doc", v);
            _doc = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_DOC);
            return this;
        }

        @Override
        public ExtensionBuilder setDoc(String v)
        {
            _doc = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_DOC);
            return this;
        }

        /**
         * Name is stored without wrapping. The argument is checked with AlfaUtils.notNull before
         * it replaces any earlier value.
         */
        @Override
        public ExtensionBuilder setName(UdtVersionedName v)
        {
            AlfaUtils.notNull("Name", v);
            _name = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_NAME);
            return this;
        }

        /**
         * Checksum is a plain string field of the record, separate from the descriptor's own
         * getChecksum constant.
         */
        @Override
        public ExtensionBuilder setChecksum(String v)
        {
            AlfaUtils.notNull("Checksum", v);
            _checksum = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_CHECKSUM);
            return this;
        }

        /**
         * Lazily allocates the insertion-ordered backing set used by the add methods.
         */
        private void createModifiers()
        {
            _modifiers = new java.util.LinkedHashSet<>();
        }

        /**
         * Each element is checked with AlfaUtils.notNull. The null guard on _modifiers matters
         * when the field was never initialised, because the add methods can then start from a
         * fresh set.
         */
        @Override
        public ExtensionBuilder addModifiers(ModifierType e)
        {
            AlfaUtils.notNull("Modifiers", e);
            if (_modifiers == null)
            {
                createModifiers();
            }
            _modifiers.add(e);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Merges v into the current set instead of replacing it. The descriptor's
         * _modifiersConsumer relies on this, so decoding into a builder that already holds
         * modifiers yields their union.
         */
        public ExtensionBuilder addAllModifiers(Set<ModifierType> v)
        {
            AlfaUtils.notNull("Modifiers", v);
            if (_modifiers == null)
            {
                createModifiers();
            }
            _modifiers.addAll(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Replaces the whole set with the caller's instance. It is reachable only through modify,
         * which therefore replaces Modifiers while addAllModifiers merges.
         */
        private ExtensionBuilder setModifiers(Set<ModifierType> v)
        {
            AlfaUtils.notNull("Modifiers", v);
            _modifiers = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Source is a tagged union value, stored as given after the AlfaUtils.notNull check.
         */
        @Override
        public ExtensionBuilder setSource(Union__ModelBaseNode__Source v)
        {
            AlfaUtils.notNull("Source", v);
            _source = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_SOURCE);
            return this;
        }

        /**
         * Same two-overload pattern as ExtendedAttribs: the Optional is checked and stored as is,
         * while the list overload below wraps with Optional.ofNullable.
         */
        @Override
        public ExtensionBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v)
        {
            AlfaUtils.notNull("ReferencedInFieldTypeFrom", v);
            _referencedInFieldTypeFrom = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        @Override
        public ExtensionBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v)
        {
            _referencedInFieldTypeFrom = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        @Override
        public ExtensionBuilder setIncludes(Optional<List<UdtDataType>> v)
        {
            AlfaUtils.notNull("Includes", v);
            _includes = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        @Override
        public ExtensionBuilder setIncludes(List<UdtDataType> v)
        {
            _includes = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        @Override
        public ExtensionBuilder setScope(Optional<List<UdtDataType>> v)
        {
            AlfaUtils.notNull("Scope", v);
            _scope = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        @Override
        public ExtensionBuilder setScope(List<UdtDataType> v)
        {
            _scope = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        @Override
        public ExtensionBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v)
        {
            AlfaUtils.notNull("IncludedFrom", v);
            _includedFrom = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        @Override
        public ExtensionBuilder setIncludedFrom(List<UdtVersionedName> v)
        {
            _includedFrom = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        @Override
        public ExtensionBuilder setModelId(Optional<String> v)
        {
            AlfaUtils.notNull("ModelId", v);
            _modelId = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_MODELID);
            return this;
        }

        @Override
        public ExtensionBuilder setModelId(String v)
        {
            _modelId = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_MODELID);
            return this;
        }

        /**
         * Lazily allocates a LinkedHashMap, so entries keep their first-insertion order in the
         * built record.
         */
        private void createAllFields()
        {
            _allFields = new java.util.LinkedHashMap<>();
        }

        /**
         * Both key and value go through AlfaUtils.notNull under separate labels before the entry
         * is stored.
         */
        @Override
        public ExtensionBuilder putAllFields(String k, Field v)
        {
            AlfaUtils.notNull("Key AllFields", k);
            AlfaUtils.notNull("Value AllFields", v);
            if (_allFields == null)
            {
                createAllFields();
            }
            _allFields.put(k, v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ALLFIELDS);
            return this;
        }

        /**
         * Merges with Map.putAll. On a key collision the incoming map's value replaces the
         * existing one, for example putting {a:F1} and then {a:F2} leaves a mapped to F2.
         */
        public ExtensionBuilder putAllAllFields(Map<String, Field> v)
        {
            AlfaUtils.notNull("AllFields", v);
            if (_allFields == null)
            {
                createAllFields();
            }
            _allFields.putAll(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ALLFIELDS);
            return this;
        }

        /**
         * Replaces the whole map with the caller's instance. It is used only by modify, in
         * contrast to the merging putAllAllFields.
         */
        private ExtensionBuilder setAllFields(Map<String, Field> v)
        {
            AlfaUtils.notNull("AllFields", v);
            _allFields = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ALLFIELDS);
            return this;
        }

        @Override
        public ExtensionBuilder setExtends(Optional<UdtDataType> v)
        {
            AlfaUtils.notNull("Extends", v);
            _extends = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_EXTENDS);
            return this;
        }

        @Override
        public ExtensionBuilder setExtends(UdtDataType v)
        {
            _extends = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_EXTENDS);
            return this;
        }

        /**
         * Lazily allocates an ArrayList for the name list.
         */
        private void createLocalFieldNames()
        {
            _localFieldNames = new java.util.ArrayList<>();
        }

        /**
         * Appends after the AlfaUtils.notNull check. The list is created on first use when it does
         * not exist yet.
         */
        @Override
        public ExtensionBuilder addLocalFieldNames(String e)
        {
            AlfaUtils.notNull("LocalFieldNames", e);
            if (_localFieldNames == null)
            {
                createLocalFieldNames();
            }
            _localFieldNames.add(e);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LOCALFIELDNAMES);
            return this;
        }

        /**
         * Replaces the name at an existing position. List.set never grows the list, so index must
         * already lie in 0..size-1. With two names added, index 1 is valid and index 2 throws
         * IndexOutOfBoundsException.
         */
        public ExtensionBuilder setLocalFieldNames(int index, String e)
        {
            AlfaUtils.notNull("LocalFieldNames", e);
            if (_localFieldNames == null)
            {
                createLocalFieldNames();
            }
            _localFieldNames.set(index, e);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LOCALFIELDNAMES);
            return this;
        }

        /**
         * Appends every element of v in order, after the existing names. _localFieldNamesConsumer
         * uses this, so decoding into a builder that already has names extends the list.
         */
        public ExtensionBuilder addAllLocalFieldNames(List<String> v)
        {
            AlfaUtils.notNull("LocalFieldNames", v);
            if (_localFieldNames == null)
            {
                createLocalFieldNames();
            }
            _localFieldNames.addAll(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LOCALFIELDNAMES);
            return this;
        }

        /**
         * Replaces the list reference outright. It is the path taken by modify for
         * LocalFieldNames.
         */
        private ExtensionBuilder setLocalFieldNames(List<String> v)
        {
            AlfaUtils.notNull("LocalFieldNames", v);
            _localFieldNames = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LOCALFIELDNAMES);
            return this;
        }

        @Override
        public ExtensionBuilder setInheritedFields(Optional<List<InheritedFields>> v)
        {
            AlfaUtils.notNull("InheritedFields", v);
            _inheritedFields = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INHERITEDFIELDS);
            return this;
        }

        @Override
        public ExtensionBuilder setInheritedFields(List<InheritedFields> v)
        {
            _inheritedFields = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_INHERITEDFIELDS);
            return this;
        }

        /**
         * The value is a primitive boolean, and clearing bit 16 is what lets build() accept the
         * IsSynthetic field.
         */
        @Override
        public ExtensionBuilder setIsSynthetic(boolean v)
        {
            AlfaUtils.notNull("IsSynthetic", v);
            _isSynthetic = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ISSYNTHETIC);
            return this;
        }

        @Override
        public ExtensionBuilder setAsserts(Optional<List<Assert>> v)
        {
            AlfaUtils.notNull("Asserts", v);
            _asserts = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ASSERTS);
            return this;
        }

        @Override
        public ExtensionBuilder setAsserts(List<Assert> v)
        {
            _asserts = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_ASSERTS);
            return this;
        }

        @Override
        public ExtensionBuilder setLinkages(Optional<List<Linkage>> v)
        {
            AlfaUtils.notNull("Linkages", v);
            _linkages = v;
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LINKAGES);
            return this;
        }

        @Override
        public ExtensionBuilder setLinkages(List<Linkage> v)
        {
            _linkages = Optional.ofNullable(v);
            clearMissingFlag(ExtensionDescriptor.FIELD_ID_LINKAGES);
            return this;
        }

        /**
         * Generic setter keyed by the field-name constants. The cast in each case assumes val
         * already has the record's field type: Optional fields need an Optional, not the bare
         * value. Collections replace the builder's collection instead of merging with it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void modify(String fieldName, Object val)
        {
            // Switching on the FIELD_* string constants means the names must match exactly,
            // including case. For example, "Doc" selects setDoc and "doc" reaches the default
            // branch.
            switch (fieldName)
            {
                case ExtensionDescriptor.FIELD_EXTENDEDATTRIBS:
                {
                    // A raw Map passed here fails the cast with ClassCastException. Callers with a
                    // bare map should call the public overload that takes Map instead.
                    setExtendedAttribs((java.util.Optional<Map<String, String>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_ANNOTATIONS:
                {
                    setAnnotations((java.util.Optional<Map<String, Map<String, IExpression>>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_DOC:
                {
                    setDoc((java.util.Optional<String>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_NAME:
                {
                    setName((UdtVersionedName) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_CHECKSUM:
                {
                    setChecksum((String) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_MODIFIERS:
                {
                    // Goes through the private setModifiers, so the builder's set is replaced by
                    // the caller's object rather than merged with it.
                    setModifiers((Set<ModifierType>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_SOURCE:
                {
                    setSource((Union__ModelBaseNode__Source) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                {
                    setReferencedInFieldTypeFrom((java.util.Optional<List<UdtVersionedName>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_INCLUDES:
                {
                    setIncludes((java.util.Optional<List<UdtDataType>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_SCOPE:
                {
                    setScope((java.util.Optional<List<UdtDataType>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_INCLUDEDFROM:
                {
                    setIncludedFrom((java.util.Optional<List<UdtVersionedName>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_MODELID:
                {
                    setModelId((java.util.Optional<String>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_ALLFIELDS:
                {
                    // Replaces AllFields entirely, unlike the public putAllAllFields, which merges
                    // into the existing map.
                    setAllFields((Map<String, Field>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_EXTENDS:
                {
                    setExtends((java.util.Optional<UdtDataType>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_LOCALFIELDNAMES:
                {
                    setLocalFieldNames((List<String>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_INHERITEDFIELDS:
                {
                    setInheritedFields((java.util.Optional<List<InheritedFields>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_ISSYNTHETIC:
                {
                    // Unboxes the Boolean, so val must be a non-null Boolean. A null val throws
                    // NullPointerException during unboxing.
                    setIsSynthetic((Boolean) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_ASSERTS:
                {
                    setAsserts((java.util.Optional<List<Assert>>) val);
                    break;
                }
                case ExtensionDescriptor.FIELD_LINKAGES:
                {
                    setLinkages((java.util.Optional<List<Linkage>>) val);
                    break;
                }
                // An unknown name is rejected with the ConstraintType.UnknownField constraint type
                // rather than being silently ignored.
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Steps run in a fixed order: the missing-field check first, then construction, then
         * optional validation. validate() dereferences Name and the collections directly, so the
         * check has to come before it.
         */
        public Extension build()
        {
            // Passes the missing-field bitset, the field count 19 and the descriptor to
            // Utils.assertMandatoryFieldsSet together with the builder's config. The bits still
            // set at this point name fields no setter touched.
            Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 19, ExtensionDescriptor.INSTANCE);
            Extension obj;

            // Consulted again at build time, so a builder made with plain builder() still routes
            // through a custom factory if the default config carries one.
            if (builderConfig().getCustomBuilderFactory().isPresent())
            {
                // Arguments follow field-id order 0 to 18, the same order as the
                // _ExtensionConcrete constructor. A factory relies on that positional order. The
                // three plain collections are first passed through VectorCloner with their element
                // suppliers from the descriptor.
                obj = (Extension) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), ExtensionDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.immutableMap(builderConfig(), ExtensionDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.immutableList(builderConfig(), ExtensionDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages);
            }
            else
            {
                // Default path. The Optional-wrapped lists and maps are handed over as they are;
                // only Modifiers, AllFields and LocalFieldNames go through VectorCloner.
                obj = new _ExtensionConcrete(_extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), ExtensionDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, VectorCloner.immutableMap(builderConfig(), ExtensionDescriptor.INSTANCE._allFieldsSupplierInner1, _allFields), _extends, VectorCloner.immutableList(builderConfig(), ExtensionDescriptor.INSTANCE._localFieldNamesSupplierInner1, _localFieldNames), _inheritedFields, _isSynthetic, _asserts, _linkages);
            }

            // Validation is opt-in per config. When it is off, the object is returned without
            // walking its nested values.
            if (builderConfig().shouldValidateOnBuild())
            {
                obj.validate(builderConfig());
            }

            return obj;
        }

        /**
         * Field ids are declared as short. BitSet.clear widens them to int, so id 12, for example,
         * clears bit 12.
         */
        private void clearMissingFlag(short flag)
        {
            this.__missingFields.clear(flag);
        }

        /**
         * Shows the builder's current values, including null for fields never assigned, using the
         * same field labels as the record's toString.
         */
        @Override
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Extension", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages"}, new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages});
        }

    }

    /**
     * The record object made by the standard build path. All state and behaviour come from
     * _Extension__Base__, and equals recognises only instances of this class.
     */
    static final class _ExtensionConcrete extends Extension._Extension__Base__ implements Extension
    {

        /**
         * Leaves every field at its Java default: null references and false.
         */
        private _ExtensionConcrete() {
        }

        /**
         * Forwards all nineteen values unchanged to the base constructor, in field-id order.
         */
        private _ExtensionConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId, Map<String, Field> _allFields, Optional<UdtDataType> _extends, List<String> _localFieldNames, Optional<List<InheritedFields>> _inheritedFields, boolean _isSynthetic, Optional<List<Assert>> _asserts, Optional<List<Linkage>> _linkages)
        {
            super(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
        }
    }

    /**
     * Shared storage and behaviour for both the builder and the record. It holds the nineteen
     * public fields and the accessors, equality, hashing, generic get and validation that read
     * them.
     */
    public static abstract class _Extension__Base__
    {

        /**
         * The fields are public and non-final. The builder writes them directly through its
         * setters, and the record reads the same slots through its accessors.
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

        public Map<String, Field> _allFields;

        public Optional<UdtDataType> _extends;

        public List<String> _localFieldNames;

        public Optional<List<InheritedFields>> _inheritedFields;

        /**
         * Primitive, so it is never null, and equals compares it with == rather than
         * Objects.equals.
         */
        public boolean _isSynthetic;

        public Optional<List<Assert>> _asserts;

        public Optional<List<Linkage>> _linkages;

        /**
         * Leaves all fields null or false. Used as the starting point for the builder, which then
         * fills them.
         */
        public _Extension__Base__()
        {
        }

        /**
         * Stores each argument as given, without copying or wrapping, so the record shares
         * whatever objects the caller passed.
         */
        public _Extension__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId, Map<String, Field> _allFields, Optional<UdtDataType> _extends, List<String> _localFieldNames, Optional<List<InheritedFields>> _inheritedFields, boolean _isSynthetic, Optional<List<Assert>> _asserts, Optional<List<Linkage>> _linkages)
        {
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
         * Each accessor returns the stored reference itself. Whether the result can be modified
         * depends on the object the builder or a factory stored.
         */
        public Optional<Map<String, String>> getExtendedAttribs()
        {
            return this._extendedAttribs;
        }

        public Optional<Map<String, Map<String, IExpression>>> getAnnotations()
        {
            return this._annotations;
        }

        public Optional<String> getDoc()
        {
            return this._doc;
        }

        public UdtVersionedName getName()
        {
            return this._name;
        }

        public String getChecksum()
        {
            return this._checksum;
        }

        public Set<ModifierType> getModifiers()
        {
            return this._modifiers;
        }

        public Union__ModelBaseNode__Source getSource()
        {
            return this._source;
        }

        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom()
        {
            return this._referencedInFieldTypeFrom;
        }

        public Optional<List<UdtDataType>> getIncludes()
        {
            return this._includes;
        }

        public Optional<List<UdtDataType>> getScope()
        {
            return this._scope;
        }

        public Optional<List<UdtVersionedName>> getIncludedFrom()
        {
            return this._includedFrom;
        }

        public Optional<String> getModelId()
        {
            return this._modelId;
        }

        public Map<String, Field> getAllFields()
        {
            return this._allFields;
        }

        public Optional<UdtDataType> getExtends()
        {
            return this._extends;
        }

        public List<String> getLocalFieldNames()
        {
            return this._localFieldNames;
        }

        public Optional<List<InheritedFields>> getInheritedFields()
        {
            return this._inheritedFields;
        }

        public boolean getIsSynthetic()
        {
            return this._isSynthetic;
        }

        public Optional<List<Assert>> getAsserts()
        {
            return this._asserts;
        }

        public Optional<List<Linkage>> getLinkages()
        {
            return this._linkages;
        }

        /**
         * Hashes all nineteen fields, the same set equals compares, so equal records hash alike.
         * The primitive boolean is boxed by Objects.hash.
         */
        public int hashCode()
        {
            return Objects.hash(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _allFields, _extends, _localFieldNames, _inheritedFields, _isSynthetic, _asserts, _linkages);
        }

        /**
         * Renders under the fully qualified type name with one label per field, listed in field-id
         * order.
         */
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Extension", new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "AllFields", "Extends", "LocalFieldNames", "InheritedFields", "IsSynthetic", "Asserts", "Linkages"}, new Object[]{this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._allFields, this._extends, this._localFieldNames, this._inheritedFields, this._isSynthetic, this._asserts, this._linkages});
        }

        /**
         * Equality is field by field over all nineteen values, in field-id order. The comparison
         * stops at the first field that differs.
         */
        public boolean equals(Object o)
        {
            // Identity short-cut, which also makes an object equal to itself even when some fields
            // are null.
            if (this == o)
            {
                return true;
            }
            // Both sides must be _ExtensionConcrete. An object of any other class, including null,
            // compares unequal before any field is examined.
            if (!(this instanceof _ExtensionConcrete) || !(o instanceof _ExtensionConcrete))
            {
                return false;
            }

            _ExtensionConcrete rhs = (_ExtensionConcrete) o;
            // Objects.equals treats two nulls as equal, so for example two records whose Name
            // fields are both null still match on that field.
            return (Objects.equals(this._extendedAttribs, rhs._extendedAttribs) && Objects.equals(this._annotations, rhs._annotations) && Objects.equals(this._doc, rhs._doc) && Objects.equals(this._name, rhs._name) && Objects.equals(this._checksum, rhs._checksum) && Objects.equals(this._modifiers, rhs._modifiers) && Objects.equals(this._source, rhs._source) && Objects.equals(this._referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom) && Objects.equals(this._includes, rhs._includes) && Objects.equals(this._scope, rhs._scope) && Objects.equals(this._includedFrom, rhs._includedFrom) && Objects.equals(this._modelId, rhs._modelId) && Objects.equals(this._allFields, rhs._allFields) && Objects.equals(this._extends, rhs._extends) && Objects.equals(this._localFieldNames, rhs._localFieldNames) && Objects.equals(this._inheritedFields, rhs._inheritedFields) && this._isSynthetic == rhs._isSynthetic && Objects.equals(this._asserts, rhs._asserts) && Objects.equals(this._linkages, rhs._linkages));
        }

        public void traverse(Visitor v)
        {
        }

        /**
         * Records of this type have no key, which fits the descriptor's empty getEntityKeyModel.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
        {
            return Optional.empty();
        }

        /**
         * Returns the shared singleton, so every Extension record and builder reports the same
         * descriptor instance.
         */
        public TypeDescriptor descriptor()
        {
            return ExtensionDescriptor.INSTANCE;
        }

        /**
         * Generic read keyed by the same FIELD_* names that modify accepts. Values come back as
         * stored, for example Optional wrappers for Optional fields.
         */
        public Object get(String fieldName)
        {
            switch (fieldName)
            {
                case ExtensionDescriptor.FIELD_EXTENDEDATTRIBS:
                {
                    return this._extendedAttribs;
                }
                case ExtensionDescriptor.FIELD_ANNOTATIONS:
                {
                    return this._annotations;
                }
                case ExtensionDescriptor.FIELD_DOC:
                {
                    return this._doc;
                }
                case ExtensionDescriptor.FIELD_NAME:
                {
                    return this._name;
                }
                case ExtensionDescriptor.FIELD_CHECKSUM:
                {
                    return this._checksum;
                }
                case ExtensionDescriptor.FIELD_MODIFIERS:
                {
                    return this._modifiers;
                }
                case ExtensionDescriptor.FIELD_SOURCE:
                {
                    return this._source;
                }
                case ExtensionDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                {
                    return this._referencedInFieldTypeFrom;
                }
                case ExtensionDescriptor.FIELD_INCLUDES:
                {
                    return this._includes;
                }
                case ExtensionDescriptor.FIELD_SCOPE:
                {
                    return this._scope;
                }
                case ExtensionDescriptor.FIELD_INCLUDEDFROM:
                {
                    return this._includedFrom;
                }
                case ExtensionDescriptor.FIELD_MODELID:
                {
                    return this._modelId;
                }
                case ExtensionDescriptor.FIELD_ALLFIELDS:
                {
                    return this._allFields;
                }
                case ExtensionDescriptor.FIELD_EXTENDS:
                {
                    return this._extends;
                }
                case ExtensionDescriptor.FIELD_LOCALFIELDNAMES:
                {
                    return this._localFieldNames;
                }
                case ExtensionDescriptor.FIELD_INHERITEDFIELDS:
                {
                    return this._inheritedFields;
                }
                // The primitive boolean is autoboxed to Boolean because the method returns Object.
                case ExtensionDescriptor.FIELD_ISSYNTHETIC:
                {
                    return this._isSynthetic;
                }
                case ExtensionDescriptor.FIELD_ASSERTS:
                {
                    return this._asserts;
                }
                case ExtensionDescriptor.FIELD_LINKAGES:
                {
                    return this._linkages;
                }
                // An unknown name throws AlfaRuntimeException without a constraint type, unlike
                // the unknown-field branch in modify.
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Walks every field whose values are model objects and calls validate on each, passing the
         * same config down. Scalar fields such as Doc, Checksum, ModelId, LocalFieldNames and
         * IsSynthetic have no nested objects and are not visited.
         */
        public void validate(IBuilderConfig __builderConfig)
        {
            // Annotations nest two map levels deep. Null values are filtered out at both levels
            // before validate is called on each IExpression.
            if (this.getAnnotations().isPresent())
            {
                (this.getAnnotations().get()).entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry -> entry.getValue().entrySet().stream().filter(inner -> inner.getValue() != null).forEach(inner -> inner.getValue().validate(__builderConfig)));
            }
            // Name is dereferenced without a presence check, so this step expects Name to be set.
            // build() runs the missing-field check before calling validate.
            this.getName().validate(__builderConfig);
            // Calls validate on each modifier in turn; an empty set does nothing.
            this.getModifiers().forEach(modifier -> modifier.validate(__builderConfig));
            // Each optional list is validated only when present. Elements are visited by index
            // from 0 to size-1, so an empty list does nothing.
            if (this.getReferencedInFieldTypeFrom().isPresent())
            {
                IntStream.range(0, (this.getReferencedInFieldTypeFrom().get()).size()).forEach(i -> (this.getReferencedInFieldTypeFrom().get()).get(i).validate(__builderConfig));
            }
            if (this.getIncludes().isPresent())
            {
                IntStream.range(0, (this.getIncludes().get()).size()).forEach(i -> (this.getIncludes().get()).get(i).validate(__builderConfig));
            }
            if (this.getScope().isPresent())
            {
                IntStream.range(0, (this.getScope().get()).size()).forEach(i -> (this.getScope().get()).get(i).validate(__builderConfig));
            }
            if (this.getIncludedFrom().isPresent())
            {
                IntStream.range(0, (this.getIncludedFrom().get()).size()).forEach(i -> (this.getIncludedFrom().get()).get(i).validate(__builderConfig));
            }
            // Map entries with a null Field value are skipped. Each remaining Field is validated,
            // and keys are not checked.
            this.getAllFields().entrySet().stream().filter(entry -> entry.getValue() != null).forEach(entry -> entry.getValue().validate(__builderConfig));
            // Extends holds a single optional value, validated only when present.
            if (this.getExtends().isPresent())
            {
                (this.getExtends().get()).validate(__builderConfig);
            }
            if (this.getInheritedFields().isPresent())
            {
                IntStream.range(0, (this.getInheritedFields().get()).size()).forEach(i -> (this.getInheritedFields().get()).get(i).validate(__builderConfig));
            }
            if (this.getAsserts().isPresent())
            {
                IntStream.range(0, (this.getAsserts().get()).size()).forEach(i -> (this.getAsserts().get()).get(i).validate(__builderConfig));
            }
            if (this.getLinkages().isPresent())
            {
                IntStream.range(0, (this.getLinkages().get()).size()).forEach(i -> (this.getLinkages().get()).get(i).validate(__builderConfig));
            }
        }
    }

    /**
     * Per-type metadata, shared through INSTANCE. It defines each field's id, name and data-type
     * tree, and wraps the read and write lambdas in FieldMeta. It also answers generic questions
     * such as id-to-name lookup and builder creation.
     */
    static final class ExtensionDescriptor extends DefaultTypeDescriptor
    {

        /**
         * Declared before INSTANCE on purpose. Static fields initialise in text order, and the
         * INSTANCE constructor reads TYPE_NAME while building _asUdtType_, so with the order
         * swapped it would see null.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Extension";
        /**
         * Created during class initialisation. Every instance field below, including all the
         * lambdas and FieldMeta objects, exists once in this singleton.
         */
        public static ExtensionDescriptor INSTANCE = new ExtensionDescriptor();
        /**
         * Describes this type as a record with the fully qualified name in TYPE_NAME.
         * getUdtDataType returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * The ids run from 0 to 18 with no gaps. They are the bit positions in the builder's
         * missing-field bitset, and build() and the constructors pass values in this same order.
         */
        public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_ANNOTATIONS = 1;
        public static final String FIELD_ANNOTATIONS = "Annotations";
        public static final short FIELD_ID_DOC = 2;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_NAME = 3;
        public static final String FIELD_NAME = "Name";
        public static final short FIELD_ID_CHECKSUM = 4;
        public static final String FIELD_CHECKSUM = "Checksum";
        public static final short FIELD_ID_MODIFIERS = 5;
        public static final String FIELD_MODIFIERS = "Modifiers";
        public static final short FIELD_ID_SOURCE = 6;
        public static final String FIELD_SOURCE = "Source";
        public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
        public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
        public static final short FIELD_ID_INCLUDES = 8;
        public static final String FIELD_INCLUDES = "Includes";
        public static final short FIELD_ID_SCOPE = 9;
        public static final String FIELD_SCOPE = "Scope";
        public static final short FIELD_ID_INCLUDEDFROM = 10;
        public static final String FIELD_INCLUDEDFROM = "IncludedFrom";
        public static final short FIELD_ID_MODELID = 11;
        public static final String FIELD_MODELID = "ModelId";
        public static final short FIELD_ID_ALLFIELDS = 12;
        public static final String FIELD_ALLFIELDS = "AllFields";
        public static final short FIELD_ID_EXTENDS = 13;
        public static final String FIELD_EXTENDS = "Extends";
        public static final short FIELD_ID_LOCALFIELDNAMES = 14;
        public static final String FIELD_LOCALFIELDNAMES = "LocalFieldNames";
        public static final short FIELD_ID_INHERITEDFIELDS = 15;
        public static final String FIELD_INHERITEDFIELDS = "InheritedFields";
        public static final short FIELD_ID_ISSYNTHETIC = 16;
        public static final String FIELD_ISSYNTHETIC = "IsSynthetic";
        public static final short FIELD_ID_ASSERTS = 17;
        public static final String FIELD_ASSERTS = "Asserts";
        public static final short FIELD_ID_LINKAGES = 18;
        public static final String FIELD_LINKAGES = "Linkages";
        /**
         * Each field's data-type tree mirrors its Java type. For example,
         * Optional<Map<String,String>> becomes an OptionalDataType around a MapDataType with
         * string key and value types. The lambdas below downcast parts of these trees, such as
         * getComponentType, so tree and lambdas must keep the same shape.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        /**
         * The deepest tree here, Optional of Map<String, Map<String, IExpression>>. The outer
         * map's key is named AnnotationName, and the inner map's values refer to IExpression as a
         * trait type.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
        private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
        /**
         * Derives the tagged union's fields from Union__ModelBaseNode__SourceDescriptor, turning
         * each entry of its field metadata into a Field with the same name and data type.
         * Collectors.toMap would throw on a duplicate key, but keys read from a map are already
         * unique.
         */
        private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()))).build();
        private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        /**
         * AllFields is a plain map, not wrapped in Optional, with string keys and Field record
         * values.
         */
        private MapDataType _allFieldsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();
        private OptionalDataType _extendsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build();
        private ListDataType _localFieldNamesType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private OptionalDataType _inheritedFieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields").setUdtType(UdtMetaType.recordType).build()).build()).build();
        /**
         * The only boolean field, read and written through booleanValue and a boolean consume
         * call.
         */
        private ScalarDataType _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
        private OptionalDataType _assertsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _linkagesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage").setUdtType(UdtMetaType.recordType).build()).build()).build();
        /**
         * Decoding lambdas named Consumer read a field from a DataSupplier. Nesting follows the
         * type tree: Inner1 handles the Optional, Inner2 the map inside it, and Inner3Key and
         * Inner3Val each map key and value.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.Map<String, String>> _extendedAttribsConsumerInner2 = supplierInner2 ->
            {
                // Each level receives the part of _extendedAttribsType that matches its depth,
                // here the map's key type reached by casting the component to MapDataType.
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                return supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
            };
            // Asks the supplier for an optional value of _extendedAttribsType and gives it Inner2
            // as the reader for the contained map.
            return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        };
        /**
         * Binds the decoded value to the builder's Optional setter, so applying this consumer
         * marks the field as set.
         */
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
        /**
         * Four levels for Annotations: Inner1 handles the Optional, Inner2 the outer map,
         * Inner3Key and Inner3Val an annotation name and its inner map, and Inner4Key and
         * Inner4Val each expression's key and IExpression value.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, String> _annotationsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                Function<DataSupplier, java.util.Map<String, IExpression>> _annotationsConsumerInner3Val = supplierInner3 ->
                {
                    Function<DataSupplier, String> _annotationsConsumerInner4Key = supplierInner4 -> supplierInner4.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                    // The inner map's values are read as objects of the IExpression UdtDataType
                    // and cast to IExpression.
                    Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = supplierInner4 -> (IExpression) supplierInner4.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                    return supplierInner3.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                };
                return supplierInner2.mapValue((MapDataType) _annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
            };
            return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _docType.getComponentType());
            return supplierInner1.optionalValue(_docType, _docConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));
        /**
         * A single record value is read with objectValue and cast to UdtVersionedName.
         */
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = supplierInner1 -> (UdtVersionedName) supplierInner1.objectValue(_nameType);
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));
        Function<DataSupplier, String> _checksumConsumerInner1 = supplierInner1 -> supplierInner1.stringValue(_checksumType);
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _checksumConsumer = (builder, supplier) -> builder.setChecksum(_checksumConsumerInner1.apply(supplier));
        /**
         * Each element of the set is read as a ModifierType object using the set's component type.
         */
        Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, ModifierType> _modifiersConsumerInner2 = supplierInner2 -> (ModifierType) supplierInner2.objectValue((UdtDataType) _modifiersType.getComponentType());
            return supplierInner1.setValue(_modifiersType, _modifiersConsumerInner2);
        };
        /**
         * Uses addAllModifiers, so decoded modifiers are merged into the builder's set, which the
         * builder constructor started as empty, rather than replacing it.
         */
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _modifiersConsumer = (builder, supplier) -> builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));
        /**
         * Reads the union through unionValue with the tagged union type built from the union's own
         * descriptor.
         */
        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = supplierInner1 -> (Union__ModelBaseNode__Source) supplierInner1.unionValue(_sourceType);
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _sourceConsumer = (builder, supplier) -> builder.setSource(_sourceConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<UdtVersionedName>> _referencedInFieldTypeFromConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromConsumerInner3 = supplierInner3 -> (UdtVersionedName) supplierInner3.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), _referencedInFieldTypeFromConsumerInner3);
            };
            return supplierInner1.optionalValue(_referencedInFieldTypeFromType, _referencedInFieldTypeFromConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder, supplier) -> builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<UdtDataType>> _includesConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, UdtDataType> _includesConsumerInner3 = supplierInner3 -> (UdtDataType) supplierInner3.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _includesType.getComponentType(), _includesConsumerInner3);
            };
            return supplierInner1.optionalValue(_includesType, _includesConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _includesConsumer = (builder, supplier) -> builder.setIncludes(_includesConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<UdtDataType>> _scopeConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, UdtDataType> _scopeConsumerInner3 = supplierInner3 -> (UdtDataType) supplierInner3.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _scopeType.getComponentType(), _scopeConsumerInner3);
            };
            return supplierInner1.optionalValue(_scopeType, _scopeConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _scopeConsumer = (builder, supplier) -> builder.setScope(_scopeConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<UdtVersionedName>> _includedFromConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, UdtVersionedName> _includedFromConsumerInner3 = supplierInner3 -> (UdtVersionedName) supplierInner3.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _includedFromType.getComponentType(), _includedFromConsumerInner3);
            };
            return supplierInner1.optionalValue(_includedFromType, _includedFromConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _includedFromConsumer = (builder, supplier) -> builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, String> _modelIdConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _modelIdType.getComponentType());
            return supplierInner1.optionalValue(_modelIdType, _modelIdConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _modelIdConsumer = (builder, supplier) -> builder.setModelId(_modelIdConsumerInner1.apply(supplier));
        /**
         * Reads the map with a string-key reader and a Field-value reader, both taken from
         * _allFieldsType.
         */
        Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, String> _allFieldsConsumerInner2Key = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _allFieldsType.getKeyType());
            Function<DataSupplier, Field> _allFieldsConsumerInner2Val = supplierInner2 -> (Field) supplierInner2.objectValue((UdtDataType) _allFieldsType.getValueType());
            return supplierInner1.mapValue(_allFieldsType, _allFieldsConsumerInner2Key, _allFieldsConsumerInner2Val);
        };
        /**
         * Uses putAllAllFields, so a decoded map merges into any entries already on the builder
         * and overwrites values on matching keys.
         */
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _allFieldsConsumer = (builder, supplier) -> builder.putAllAllFields(_allFieldsConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, UdtDataType> _extendsConsumerInner2 = supplierInner2 -> (UdtDataType) supplierInner2.objectValue((UdtDataType) _extendsType.getComponentType());
            return supplierInner1.optionalValue(_extendsType, _extendsConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _extendsConsumer = (builder, supplier) -> builder.setExtends(_extendsConsumerInner1.apply(supplier));
        /**
         * A plain list of strings, read element by element with the list's component type.
         */
        Function<DataSupplier, java.util.List<String>> _localFieldNamesConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, String> _localFieldNamesConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _localFieldNamesType.getComponentType());
            return supplierInner1.listValue(_localFieldNamesType, _localFieldNamesConsumerInner2);
        };
        /**
         * Appends the decoded names through addAllLocalFieldNames after any names the builder
         * already holds.
         */
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _localFieldNamesConsumer = (builder, supplier) -> builder.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<InheritedFields>> _inheritedFieldsConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, InheritedFields> _inheritedFieldsConsumerInner3 = supplierInner3 -> (InheritedFields) supplierInner3.objectValue((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _inheritedFieldsType.getComponentType(), _inheritedFieldsConsumerInner3);
            };
            return supplierInner1.optionalValue(_inheritedFieldsType, _inheritedFieldsConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (builder, supplier) -> builder.setInheritedFields(_inheritedFieldsConsumerInner1.apply(supplier));
        /**
         * Returns a boxed Boolean from the supplier's booleanValue.
         */
        Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 = supplierInner1 -> supplierInner1.booleanValue(_isSyntheticType);
        /**
         * Unboxes before calling setIsSynthetic, so a null from the supplier throws
         * NullPointerException here.
         */
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _isSyntheticConsumer = (builder, supplier) -> builder.setIsSynthetic(_isSyntheticConsumerInner1.apply(supplier).booleanValue());
        Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<Assert>> _assertsConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, Assert> _assertsConsumerInner3 = supplierInner3 -> (Assert) supplierInner3.objectValue((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _assertsType.getComponentType(), _assertsConsumerInner3);
            };
            return supplierInner1.optionalValue(_assertsType, _assertsConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _assertsConsumer = (builder, supplier) -> builder.setAsserts(_assertsConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 = supplierInner1 ->
        {
            Function<DataSupplier, java.util.List<Linkage>> _linkagesConsumerInner2 = supplierInner2 ->
            {
                Function<DataSupplier, Linkage> _linkagesConsumerInner3 = supplierInner3 -> (Linkage) supplierInner3.objectValue((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType());
                return supplierInner2.listValue((ListDataType) _linkagesType.getComponentType(), _linkagesConsumerInner3);
            };
            return supplierInner1.optionalValue(_linkagesType, _linkagesConsumerInner2);
        };
        BiConsumer<_ExtensionBuilderImpl, DataSupplier> _linkagesConsumer = (builder, supplier) -> builder.setLinkages(_linkagesConsumerInner1.apply(supplier));
        /**
         * Encoding lambdas named Supplier push a field from a record into a DataConsumer,
         * mirroring the Consumer lambdas level by level: Inner1 handles the Optional, Inner2 the
         * map, and Inner3Key and Inner3Val each key and value.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3);
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3);
                // Hands the map to the consumer with its map type and one writer each for keys and
                // values.
                consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
            };
            // The outermost call passes the Optional itself with _extendedAttribsType and the map
            // writer, so an empty Optional still reaches the consumer as a value.
            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
        };
        /**
         * Adapts the nested writer to a whole record by reading the field through its accessor.
         * getFieldSupplier exposes this form.
         */
        private BiConsumer<Extension, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
        /**
         * Same four-level shape as the Annotations decoder, walked in the writing direction.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), pInner3);
                BiConsumer<java.util.Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = (pInner3, consumerInner3) ->
                {
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (pInner4, consumerInner4) -> consumerInner4.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4);
                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (pInner4, consumerInner4) -> consumerInner4.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), pInner4);
                    consumerInner3.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
                };
                consumerInner2.consume((MapDataType) _annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
            };
            consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _annotationsSupplier = (p, consumer) -> _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _docType.getComponentType(), pInner2);
            consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);
        /**
         * A single record value is written with its UdtDataType; no nesting is needed.
         */
        BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_nameType, pInner1);
        private BiConsumer<Extension, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);
        BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_checksumType, pInner1);
        private BiConsumer<Extension, DataConsumer> _checksumSupplier = (p, consumer) -> _checksumSupplierInner1.accept(p.getChecksum(), consumer);
        /**
         * Writes the set with its SetDataType and an element writer. VectorCloner.immutableSet in
         * build() also receives this lambda as its element supplier.
         */
        BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<ModifierType, DataConsumer> _modifiersSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _modifiersType.getComponentType(), pInner2);
            consumerInner1.consume(_modifiersType, pInner1, _modifiersSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _modifiersSupplier = (p, consumer) -> _modifiersSupplierInner1.accept(p.getModifiers(), consumer);
        /**
         * Writes the union value with the same tagged UnionDataType used for reading.
         */
        BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_sourceType, pInner1);
        private BiConsumer<Extension, DataConsumer> _sourceSupplier = (p, consumer) -> _sourceSupplierInner1.accept(p.getSource(), consumer);
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<UdtVersionedName>, DataConsumer> _referencedInFieldTypeFromSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<UdtVersionedName, DataConsumer> _referencedInFieldTypeFromSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), pInner2, _referencedInFieldTypeFromSupplierInner3);
            };
            consumerInner1.consume(_referencedInFieldTypeFromType, pInner1, _referencedInFieldTypeFromSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _referencedInFieldTypeFromSupplier = (p, consumer) -> _referencedInFieldTypeFromSupplierInner1.accept(p.getReferencedInFieldTypeFrom(), consumer);
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<UdtDataType>, DataConsumer> _includesSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<UdtDataType, DataConsumer> _includesSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _includesType.getComponentType(), pInner2, _includesSupplierInner3);
            };
            consumerInner1.consume(_includesType, pInner1, _includesSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _includesSupplier = (p, consumer) -> _includesSupplierInner1.accept(p.getIncludes(), consumer);
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<UdtDataType>, DataConsumer> _scopeSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<UdtDataType, DataConsumer> _scopeSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _scopeType.getComponentType(), pInner2, _scopeSupplierInner3);
            };
            consumerInner1.consume(_scopeType, pInner1, _scopeSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _scopeSupplier = (p, consumer) -> _scopeSupplierInner1.accept(p.getScope(), consumer);
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<UdtVersionedName>, DataConsumer> _includedFromSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<UdtVersionedName, DataConsumer> _includedFromSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _includedFromType.getComponentType(), pInner2, _includedFromSupplierInner3);
            };
            consumerInner1.consume(_includedFromType, pInner1, _includedFromSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _includedFromSupplier = (p, consumer) -> _includedFromSupplierInner1.accept(p.getIncludedFrom(), consumer);
        BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<String, DataConsumer> _modelIdSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _modelIdType.getComponentType(), pInner2);
            consumerInner1.consume(_modelIdType, pInner1, _modelIdSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _modelIdSupplier = (p, consumer) -> _modelIdSupplierInner1.accept(p.getModelId(), consumer);
        /**
         * Writes AllFields with separate key and value writers. build() also passes this lambda to
         * VectorCloner.immutableMap.
         */
        BiConsumer<java.util.Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<String, DataConsumer> _allFieldsSupplierInner2Key = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _allFieldsType.getKeyType(), pInner2);
            BiConsumer<Field, DataConsumer> _allFieldsSupplierInner2Val = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _allFieldsType.getValueType(), pInner2);
            // Passes the map, its MapDataType and both entry writers to the consumer in a single
            // call.
            consumerInner1.consume(_allFieldsType, pInner1, _allFieldsSupplierInner2Key, _allFieldsSupplierInner2Val);
        };
        private BiConsumer<Extension, DataConsumer> _allFieldsSupplier = (p, consumer) -> _allFieldsSupplierInner1.accept(p.getAllFields(), consumer);
        BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<UdtDataType, DataConsumer> _extendsSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) _extendsType.getComponentType(), pInner2);
            consumerInner1.consume(_extendsType, pInner1, _extendsSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _extendsSupplier = (p, consumer) -> _extendsSupplierInner1.accept(p.getExtends(), consumer);
        /**
         * Writes LocalFieldNames element by element as strings. build() also passes this lambda to
         * VectorCloner.immutableList.
         */
        BiConsumer<java.util.List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<String, DataConsumer> _localFieldNamesSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _localFieldNamesType.getComponentType(), pInner2);
            consumerInner1.consume(_localFieldNamesType, pInner1, _localFieldNamesSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _localFieldNamesSupplier = (p, consumer) -> _localFieldNamesSupplierInner1.accept(p.getLocalFieldNames(), consumer);
        BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<InheritedFields>, DataConsumer> _inheritedFieldsSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<InheritedFields, DataConsumer> _inheritedFieldsSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _inheritedFieldsType.getComponentType(), pInner2, _inheritedFieldsSupplierInner3);
            };
            consumerInner1.consume(_inheritedFieldsType, pInner1, _inheritedFieldsSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _inheritedFieldsSupplier = (p, consumer) -> _inheritedFieldsSupplierInner1.accept(p.getInheritedFields(), consumer);
        /**
         * The boxed Boolean from the accessor is unboxed and written through the boolean consume
         * call.
         */
        BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_isSyntheticType, pInner1.booleanValue());
        /**
         * getIsSynthetic returns a primitive, which is autoboxed to fit the Boolean parameter of
         * the inner writer.
         */
        private BiConsumer<Extension, DataConsumer> _isSyntheticSupplier = (p, consumer) -> _isSyntheticSupplierInner1.accept(p.getIsSynthetic(), consumer);
        BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<Assert>, DataConsumer> _assertsSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<Assert, DataConsumer> _assertsSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _assertsType.getComponentType(), pInner2, _assertsSupplierInner3);
            };
            consumerInner1.consume(_assertsType, pInner1, _assertsSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _assertsSupplier = (p, consumer) -> _assertsSupplierInner1.accept(p.getAsserts(), consumer);
        BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (pInner1, consumerInner1) ->
        {
            BiConsumer<java.util.List<Linkage>, DataConsumer> _linkagesSupplierInner2 = (pInner2, consumerInner2) ->
            {
                BiConsumer<Linkage, DataConsumer> _linkagesSupplierInner3 = (pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), pInner3);
                consumerInner2.consume((ListDataType) _linkagesType.getComponentType(), pInner2, _linkagesSupplierInner3);
            };
            consumerInner1.consume(_linkagesType, pInner1, _linkagesSupplierInner2);
        };
        private BiConsumer<Extension, DataConsumer> _linkagesSupplier = (p, consumer) -> _linkagesSupplierInner1.accept(p.getLinkages(), consumer);

        /**
         * fieldName must be one of the nineteen names in _fieldsMeta_. Any other name makes the
         * map lookup return null, and the chained getSupplier call then throws
         * NullPointerException.
         */
        @Override
        public Optional<BiConsumer<Extension, DataConsumer>> getFieldSupplier(String fieldName)
        {
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Same lookup as getFieldSupplier, returning the decoding side. The returned lambda
         * expects an _ExtensionBuilderImpl as its builder argument.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
        {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Each FieldMeta bundles a field's record-level writer, builder-level reader, inner
         * writer, inner reader, data type and name. These fields must stay below the lambdas,
         * because instance initialisers run in text order and Optional.of would throw
         * NullPointerException on a lambda field not yet assigned.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta(java.util.Optional.of(_extendedAttribsSupplier), java.util.Optional.of(_extendedAttribsConsumer), java.util.Optional.of(_extendedAttribsSupplierInner1), java.util.Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
        public FieldMeta annotationsMeta = new FieldMeta(java.util.Optional.of(_annotationsSupplier), java.util.Optional.of(_annotationsConsumer), java.util.Optional.of(_annotationsSupplierInner1), java.util.Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
        public FieldMeta docMeta = new FieldMeta(java.util.Optional.of(_docSupplier), java.util.Optional.of(_docConsumer), java.util.Optional.of(_docSupplierInner1), java.util.Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
        public FieldMeta nameMeta = new FieldMeta(java.util.Optional.of(_nameSupplier), java.util.Optional.of(_nameConsumer), java.util.Optional.of(_nameSupplierInner1), java.util.Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
        public FieldMeta checksumMeta = new FieldMeta(java.util.Optional.of(_checksumSupplier), java.util.Optional.of(_checksumConsumer), java.util.Optional.of(_checksumSupplierInner1), java.util.Optional.of(_checksumConsumerInner1), _checksumType, FIELD_CHECKSUM, Optional.empty());
        public FieldMeta modifiersMeta = new FieldMeta(java.util.Optional.of(_modifiersSupplier), java.util.Optional.of(_modifiersConsumer), java.util.Optional.of(_modifiersSupplierInner1), java.util.Optional.of(_modifiersConsumerInner1), _modifiersType, FIELD_MODIFIERS, Optional.empty());
        public FieldMeta sourceMeta = new FieldMeta(java.util.Optional.of(_sourceSupplier), java.util.Optional.of(_sourceConsumer), java.util.Optional.of(_sourceSupplierInner1), java.util.Optional.of(_sourceConsumerInner1), _sourceType, FIELD_SOURCE, Optional.empty());
        public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta(java.util.Optional.of(_referencedInFieldTypeFromSupplier), java.util.Optional.of(_referencedInFieldTypeFromConsumer), java.util.Optional.of(_referencedInFieldTypeFromSupplierInner1), java.util.Optional.of(_referencedInFieldTypeFromConsumerInner1), _referencedInFieldTypeFromType, FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty());
        public FieldMeta includesMeta = new FieldMeta(java.util.Optional.of(_includesSupplier), java.util.Optional.of(_includesConsumer), java.util.Optional.of(_includesSupplierInner1), java.util.Optional.of(_includesConsumerInner1), _includesType, FIELD_INCLUDES, Optional.empty());
        public FieldMeta scopeMeta = new FieldMeta(java.util.Optional.of(_scopeSupplier), java.util.Optional.of(_scopeConsumer), java.util.Optional.of(_scopeSupplierInner1), java.util.Optional.of(_scopeConsumerInner1), _scopeType, FIELD_SCOPE, Optional.empty());
        public FieldMeta includedFromMeta = new FieldMeta(java.util.Optional.of(_includedFromSupplier), java.util.Optional.of(_includedFromConsumer), java.util.Optional.of(_includedFromSupplierInner1), java.util.Optional.of(_includedFromConsumerInner1), _includedFromType, FIELD_INCLUDEDFROM, Optional.empty());
        public FieldMeta modelIdMeta = new FieldMeta(java.util.Optional.of(_modelIdSupplier), java.util.Optional.of(_modelIdConsumer), java.util.Optional.of(_modelIdSupplierInner1), java.util.Optional.of(_modelIdConsumerInner1), _modelIdType, FIELD_MODELID, Optional.empty());
        public FieldMeta allFieldsMeta = new FieldMeta(java.util.Optional.of(_allFieldsSupplier), java.util.Optional.of(_allFieldsConsumer), java.util.Optional.of(_allFieldsSupplierInner1), java.util.Optional.of(_allFieldsConsumerInner1), _allFieldsType, FIELD_ALLFIELDS, Optional.empty());
        public FieldMeta _extendsMeta = new FieldMeta(java.util.Optional.of(_extendsSupplier), java.util.Optional.of(_extendsConsumer), java.util.Optional.of(_extendsSupplierInner1), java.util.Optional.of(_extendsConsumerInner1), _extendsType, FIELD_EXTENDS, Optional.empty());
        public FieldMeta localFieldNamesMeta = new FieldMeta(java.util.Optional.of(_localFieldNamesSupplier), java.util.Optional.of(_localFieldNamesConsumer), java.util.Optional.of(_localFieldNamesSupplierInner1), java.util.Optional.of(_localFieldNamesConsumerInner1), _localFieldNamesType, FIELD_LOCALFIELDNAMES, Optional.empty());
        public FieldMeta inheritedFieldsMeta = new FieldMeta(java.util.Optional.of(_inheritedFieldsSupplier), java.util.Optional.of(_inheritedFieldsConsumer), java.util.Optional.of(_inheritedFieldsSupplierInner1), java.util.Optional.of(_inheritedFieldsConsumerInner1), _inheritedFieldsType, FIELD_INHERITEDFIELDS, Optional.empty());
        public FieldMeta isSyntheticMeta = new FieldMeta(java.util.Optional.of(_isSyntheticSupplier), java.util.Optional.of(_isSyntheticConsumer), java.util.Optional.of(_isSyntheticSupplierInner1), java.util.Optional.of(_isSyntheticConsumerInner1), _isSyntheticType, FIELD_ISSYNTHETIC, Optional.empty());
        public FieldMeta assertsMeta = new FieldMeta(java.util.Optional.of(_assertsSupplier), java.util.Optional.of(_assertsConsumer), java.util.Optional.of(_assertsSupplierInner1), java.util.Optional.of(_assertsConsumerInner1), _assertsType, FIELD_ASSERTS, Optional.empty());
        public FieldMeta linkagesMeta = new FieldMeta(java.util.Optional.of(_linkagesSupplier), java.util.Optional.of(_linkagesConsumer), java.util.Optional.of(_linkagesSupplierInner1), java.util.Optional.of(_linkagesConsumerInner1), _linkagesType, FIELD_LINKAGES, Optional.empty());

        /**
         * Tells generic code that Extension records can be created through a builder.
         */
        public boolean hasBuilder()
        {
            return true;
        }

        ;

        /**
         * Tells generic code that an existing record can be turned back into a builder, as
         * toBuilder does.
         */
        public boolean convertableToBuilder()
        {
            return true;
        }

        ;

        /**
         * Always makes the standard builder on the default config. Unlike Extension.builder(),
         * generic code that creates builders through the descriptor gets _ExtensionBuilderImpl
         * directly.
         */
        public ExtensionBuilder builder()
        {
            return new Extension._ExtensionBuilderImpl();
        }

        ;

        /**
         * Binds the standard builder to cc without consulting cc's custom builder factory. build()
         * still checks cc for one when it creates the object.
         */
        public ExtensionBuilder builder(IBuilderConfig cc)
        {
            return new Extension._ExtensionBuilderImpl(cc);
        }

        ;

        /**
         * super.init() runs after every field initialiser of this class, including _fieldsMeta_,
         * which appears later in the text. Java finishes all instance initialisers before the
         * constructor body, so init sees the populated metadata map.
         */
        public ExtensionDescriptor()
        {
            super.init();
        }

        ;
        /**
         * An empty, unmodifiable map: this type declares no type-level asserts. The anonymous
         * subclass body is empty and adds nothing.
         */
        protected Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>()
        {
        });

        /**
         * Built once with an initialiser block inside an anonymous LinkedHashMap subclass, then
         * wrapped unmodifiable. Iteration follows field-id order 0 to 18. Lookups by an unknown
         * name return null.
         */
        protected Map<String, FieldMeta<Extension>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<Extension>>()
        {{
            // The keys are the same FIELD_* name constants that modify and get switch on, so all
            // three lookups agree on spelling.
            put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
            put(FIELD_ANNOTATIONS, annotationsMeta);
            put(FIELD_DOC, docMeta);
            put(FIELD_NAME, nameMeta);
            put(FIELD_CHECKSUM, checksumMeta);
            put(FIELD_MODIFIERS, modifiersMeta);
            put(FIELD_SOURCE, sourceMeta);
            put(FIELD_REFERENCEDINFIELDTYPEFROM, referencedInFieldTypeFromMeta);
            put(FIELD_INCLUDES, includesMeta);
            put(FIELD_SCOPE, scopeMeta);
            put(FIELD_INCLUDEDFROM, includedFromMeta);
            put(FIELD_MODELID, modelIdMeta);
            put(FIELD_ALLFIELDS, allFieldsMeta);
            put(FIELD_EXTENDS, _extendsMeta);
            put(FIELD_LOCALFIELDNAMES, localFieldNamesMeta);
            put(FIELD_INHERITEDFIELDS, inheritedFieldsMeta);
            put(FIELD_ISSYNTHETIC, isSyntheticMeta);
            put(FIELD_ASSERTS, assertsMeta);
            put(FIELD_LINKAGES, linkagesMeta);
        }});

        /**
         * Returns the UdtDataType built from TYPE_NAME when the singleton was constructed.
         */
        public UdtDataType getUdtDataType()
        {
            return _asUdtType_;
        }

        /**
         * Always the empty map from _asserts_.
         */
        public Map<String, Assert> getAsserts()
        {
            return _asserts_;
        }

        /**
         * Returns the unmodifiable field map that getFieldSupplier and getFieldConsumer index
         * into.
         */
        public Map<String, FieldMeta<Extension>> getAllFieldsMeta()
        {
            return _fieldsMeta_;
        }

        /**
         * No key model, which matches get$key returning empty on every record.
         */
        public Optional<TypeDescriptor> getEntityKeyModel()
        {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID constants. For example, id 12 returns AllFields and id 16
         * returns IsSynthetic. The switch takes an int, while the builder stores ids as short.
         */
        @Override
        public String fieldIdName(int id)
        {
            switch (id)
            {
                case FIELD_ID_EXTENDEDATTRIBS:
                    return FIELD_EXTENDEDATTRIBS;
                case FIELD_ID_ANNOTATIONS:
                    return FIELD_ANNOTATIONS;
                case FIELD_ID_DOC:
                    return FIELD_DOC;
                case FIELD_ID_NAME:
                    return FIELD_NAME;
                case FIELD_ID_CHECKSUM:
                    return FIELD_CHECKSUM;
                case FIELD_ID_MODIFIERS:
                    return FIELD_MODIFIERS;
                case FIELD_ID_SOURCE:
                    return FIELD_SOURCE;
                case FIELD_ID_REFERENCEDINFIELDTYPEFROM:
                    return FIELD_REFERENCEDINFIELDTYPEFROM;
                case FIELD_ID_INCLUDES:
                    return FIELD_INCLUDES;
                case FIELD_ID_SCOPE:
                    return FIELD_SCOPE;
                case FIELD_ID_INCLUDEDFROM:
                    return FIELD_INCLUDEDFROM;
                case FIELD_ID_MODELID:
                    return FIELD_MODELID;
                case FIELD_ID_ALLFIELDS:
                    return FIELD_ALLFIELDS;
                case FIELD_ID_EXTENDS:
                    return FIELD_EXTENDS;
                case FIELD_ID_LOCALFIELDNAMES:
                    return FIELD_LOCALFIELDNAMES;
                case FIELD_ID_INHERITEDFIELDS:
                    return FIELD_INHERITEDFIELDS;
                case FIELD_ID_ISSYNTHETIC:
                    return FIELD_ISSYNTHETIC;
                case FIELD_ID_ASSERTS:
                    return FIELD_ASSERTS;
                case FIELD_ID_LINKAGES:
                    return FIELD_LINKAGES;
                // Ids outside 0 to 18, such as 19 or -1, throw AlfaRuntimeException instead of
                // returning null.
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Always true for this descriptor. Among its field types, _annotationsType refers to
         * IExpression declared with UdtMetaType.traitType.
         */
        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return true;
        }

        /**
         * No types are registered as direct descendants of Extension here.
         */
        @Override
        public Set<String> getImmediateDescendants()
        {
            return Collections.emptySet();
        }

        /**
         * The descriptor itself carries no annotations; this is separate from the Annotations
         * field of each record.
         */
        @Override
        public Optional<Map<String, Expression>> getAnnotations()
        {
            return Optional.empty();
        }

        /**
         * Returns a new empty anonymous HashSet subclass on each call. Adding to the result does
         * not affect later calls.
         */
        @Override
        public Set<ModifierType> getModifiers()
        {
            return new HashSet<ModifierType>()
            {
            };
        }

        /**
         * A constant checksum for the type definition, returned unchanged on every call. Compare
         * it only as a whole string.
         */
        @Override
        public String getChecksum()
        {
            return "62c7b1bd:ca04329e";
        }
    }

}
