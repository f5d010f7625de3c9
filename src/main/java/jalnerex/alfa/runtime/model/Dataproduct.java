/*
 * Models a record that carries node metadata plus Publish and Consume collections, and supplies
 * what is needed to build, read by name, compare, validate and serialize it. Values are gathered
 * in _DataproductBuilderImpl, whose BitSet tracks which of the fourteen field ids are still unset.
 * build hands that bitset to the mandatory-field check, wraps the three collection fields through
 * VectorCloner, and produces a _DataproductConcrete or an object from a configured custom builder
 * factory, then optionally validates it. Builder and record both inherit their storage, getters,
 * get-by-name, equals, hashCode and validate from _Dataproduct__Base__. DataproductDescriptor is a
 * shared singleton that maps each field name to a FieldMeta, which holds the field's data type and
 * the lambdas that read the field from a DataSupplier into a builder or write it from a record to
 * a DataConsumer.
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

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * Read-only view of the record: the inherited getters are redeclared from ModelBaseNode and
 * Record, and this type adds Publish and Consume, plus static and default entry points that create
 * builders, either empty or prefilled from an existing instance.
 */
public interface Dataproduct extends com.jalnerex.alfa.runtime.Record, ModelBaseNode { 
    // inherited
    Optional<Map<String, String>> getExtendedAttribs();


    // inherited
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();


    // inherited
    Optional<String> getDoc();


    // inherited
    UdtVersionedName getName();


    // inherited
    String getChecksum();


    // inherited
    Set<ModifierType> getModifiers();


    // inherited
    Union__ModelBaseNode__Source getSource();


    // inherited
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();


    // inherited
    Optional<List<UdtDataType>> getIncludes();


    // inherited
    Optional<List<UdtDataType>> getScope();


    // inherited
    Optional<List<UdtVersionedName>> getIncludedFrom();


    // inherited
    Optional<String> getModelId();


    /**
     * The builder constructor never clears the missing bit for this field, so unless addPublish or
     * addAllPublish runs, bit 12 is still set when build hands the bitset to the mandatory-field
     * check.
     */
    Set<DecoratedUdtVersionedName> getPublish();


    /**
     * Maps a producer name (the descriptor labels the key "producerProduct") to the set of names
     * consumed from it. Like Publish, its bit 13 stays set until putConsume or putAllConsume runs,
     * and validate checks every key and every non-null value set.
     */
    Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> getConsume();


    /**
     * Binds the builder to BuilderConfig.getInstance() and never consults a custom builder
     * factory, unlike builder(bc).
     */
    static DataproductBuilder builder() {
        return new _DataproductBuilderImpl();
    }

    /**
     * When the config carries a custom builder factory, creation is delegated to it with this
     * type's descriptor and the result is cast to DataproductBuilder. The factory must therefore
     * return an object implementing that interface, or a ClassCastException follows. Otherwise the
     * default implementation is bound to bc.
     */
    static DataproductBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (DataproductBuilder)bc.getCustomBuilderFactory().get().builder(bc, DataproductDescriptor.INSTANCE);
        else
            return new _DataproductBuilderImpl(bc);}

    /**
     * Produces a builder prefilled from this record by delegating the copy to AlfaUtils.toBuilder
     * with the given config. The unchecked cast to B lets the caller choose the builder type it
     * expects, and a wrong choice fails at the call site.
     */
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), using the shared default BuilderConfig.
     */
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder() {
        return this.toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of Dataproduct. Each setter returns the builder for chaining and narrows
     * the ModelBaseNodeBuilder return type to DataproductBuilder. Optional-valued fields get two
     * setters, one taking the Optional and one taking the bare value. Collection fields are filled
     * through add and put methods that append rather than replace.
     */
    interface DataproductBuilder extends Builder, AlfaObject,ModelBaseNode.ModelBaseNodeBuilder  {
        // inherited
        DataproductBuilder setExtendedAttribs(Optional<Map<String, String>> v);

        // inherited
        DataproductBuilder setExtendedAttribs(Map<String, String> v);

        // inherited
        Optional<Map<String, String>> getExtendedAttribs();


        // inherited
        DataproductBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v);

        // inherited
        DataproductBuilder setAnnotations(Map<String, Map<String, IExpression>> v);

        // inherited
        Optional<Map<String, Map<String, IExpression>>> getAnnotations();


        // inherited
        DataproductBuilder setDoc(Optional<String> v);

        // inherited
        DataproductBuilder setDoc(String v);

        // inherited
        Optional<String> getDoc();


        // inherited
        DataproductBuilder setName(UdtVersionedName v);

        // inherited
        UdtVersionedName getName();


        // inherited
        DataproductBuilder setChecksum(String v);

        // inherited
        String getChecksum();


        // inherited
        DataproductBuilder addModifiers(ModifierType e);
        /**
         * Adds every element of all to the modifiers already held. A default builder starts with
         * an empty set, so the first call effectively decides the whole contents.
         */
        DataproductBuilder addAllModifiers(Set<ModifierType> all);
        // inherited
        Set<ModifierType> getModifiers();


        // inherited
        DataproductBuilder setSource(Union__ModelBaseNode__Source v);

        // inherited
        Union__ModelBaseNode__Source getSource();


        // inherited
        DataproductBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);

        // inherited
        DataproductBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);

        // inherited
        Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();


        // inherited
        DataproductBuilder setIncludes(Optional<List<UdtDataType>> v);

        // inherited
        DataproductBuilder setIncludes(List<UdtDataType> v);

        // inherited
        Optional<List<UdtDataType>> getIncludes();


        // inherited
        DataproductBuilder setScope(Optional<List<UdtDataType>> v);

        // inherited
        DataproductBuilder setScope(List<UdtDataType> v);

        // inherited
        Optional<List<UdtDataType>> getScope();


        // inherited
        DataproductBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);

        // inherited
        DataproductBuilder setIncludedFrom(List<UdtVersionedName> v);

        // inherited
        Optional<List<UdtVersionedName>> getIncludedFrom();


        // inherited
        DataproductBuilder setModelId(Optional<String> v);

        // inherited
        DataproductBuilder setModelId(String v);

        // inherited
        Optional<String> getModelId();


        /**
         * Appends one name to Publish and creates the set on first use.
         */
        DataproductBuilder addPublish(DecoratedUdtVersionedName e);
        /**
         * Appends all given names. Passing an empty set still marks Publish as provided.
         */
        DataproductBuilder addAllPublish(Set<DecoratedUdtVersionedName> all);
        Set<DecoratedUdtVersionedName> getPublish();

        /**
         * Puts one producer entry. A repeated key replaces its earlier value set instead of
         * merging the two sets.
         */
        DataproductBuilder putConsume(UdtVersionedName k,Set<DecoratedUdtVersionedName> v);
        /**
         * Copies every entry of all into Consume. Where a key already exists, the incoming value
         * set replaces the held one.
         */
        DataproductBuilder putAllConsume(Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> all);
        Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> getConsume();

        /**
         * Creates the record from the current values. The default builder resets nothing
         * afterwards, so a second call starts from the same values.
         */
        Dataproduct build();

    }


    /**
     * Default builder. It stores values in the public fields inherited from _Dataproduct__Base__,
     * so get(fieldName), the getters and toString already work part-way through building. It uses
     * __missingFields to know which fields were never assigned.
     */
    public final class _DataproductBuilderImpl extends _Dataproduct__Base__ implements DataproductBuilder {

        /**
         * Config fixed at construction. build uses it to pick a custom factory, to wrap the
         * collection fields and to decide whether to validate.
         */
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field id from DataproductDescriptor (0 to 13), where a set bit means the
         * field has not been assigned. Every setter, adder and putter clears its own bit and
         * nothing sets a bit again, so a field never becomes missing after it has been provided.
         */
        private BitSet __missingFields;

        /**
         * Uses the process-wide default config. The constructor is private, so instances come only
         * from Dataproduct.builder or from the descriptor's builder methods.
         */
        private _DataproductBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        /**
         * All fourteen bits start set. The constructor then assigns Optional.empty to the eight
         * optional fields and an empty set to Modifiers, which clears those nine bits. The five
         * bits left set belong to Name (3), Checksum (4), Source (6), Publish (12) and Consume
         * (13), so a fresh builder passed straight to build leaves exactly those for the
         * mandatory-field check.
         */
        private _DataproductBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;

            // BitSet(14) only sizes the storage. set(0, 14) sets bits 0 through 13 because the end
            // index is exclusive.
            __missingFields = new BitSet(14);
            __missingFields.set(0, 14);
            
            // Optional fields default to empty rather than null, so their getters return an
            // Optional even when no setter was called. These calls also clear their bits.
            setExtendedAttribs(Optional.empty());
            setAnnotations(Optional.empty());
            setDoc(Optional.empty());
            setReferencedInFieldTypeFrom(Optional.empty());
            setIncludes(Optional.empty());
            setScope(Optional.empty());
            setIncludedFrom(Optional.empty());
            setModelId(Optional.empty());
            // Modifiers starts as an empty insertion-ordered set, which counts as provided.
            // addModifiers and addAllModifiers then append to this same set.
            setModifiers(new LinkedHashSet<>());
        }

        /**
         * Accessor that build uses for every config lookup.
         */
        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        /**
         * Returns the singleton descriptor, so a builder and a built record report the same field
         * metadata.
         */
        @Override
        public TypeDescriptor descriptor() {
            return DataproductDescriptor.INSTANCE;
        }


        /**
         * Passes the Optional through AlfaUtils.notNull and then stores it as is. An empty
         * Optional is an accepted value and still marks the field as provided.
         */
        public DataproductBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            AlfaUtils.notNull("ExtendedAttribs",v);
            this._extendedAttribs = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            
            return this;
        }

        /**
         * Overload for a bare map. Null is turned into Optional.empty instead of being rejected,
         * so setExtendedAttribs((Map<String, String>) null) clears the value while still marking
         * the field present.
         */
        @Override
        public DataproductBuilder setExtendedAttribs(Map<String, String> v) {
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }      



        /**
         * Same contract as setExtendedAttribs. The inner maps and their IExpression values are not
         * checked here; validate later skips null inner maps and null expressions.
         */
        public DataproductBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v) {
            AlfaUtils.notNull("Annotations",v);
            this._annotations = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_ANNOTATIONS);
            
            return this;
        }

        @Override
        public DataproductBuilder setAnnotations(Map<String, Map<String, IExpression>> v) {
            this._annotations = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }      



        /**
         * The Optional overload rejects only a null Optional. An empty one leaves Doc absent but
         * provided.
         */
        public DataproductBuilder setDoc(Optional<String> v) {
            AlfaUtils.notNull("Doc",v);
            this._doc = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_DOC);
            
            return this;
        }

        @Override
        public DataproductBuilder setDoc(String v) {
            this._doc = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_DOC);
            return this;
        }      



        /**
         * Name has no Optional wrapper and no bare-value overload. validate calls
         * getName().validate without a presence check, so Name must hold an object by the time
         * validate runs.
         */
        public DataproductBuilder setName(UdtVersionedName v) {
            AlfaUtils.notNull("Name",v);
            this._name = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_NAME);
            
            return this;
        }



        /**
         * Mandatory plain string, stored unmodified. validate does not inspect it.
         */
        public DataproductBuilder setChecksum(String v) {
            AlfaUtils.notNull("Checksum",v);
            this._checksum = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_CHECKSUM);
            
            return this;
        }



        /**
         * Creates the backing set for the adders on demand. The constructor already assigns a set,
         * so this runs only if _modifiers is null when an adder runs, which can happen only if the
         * public field was reassigned.
         */
        private void createModifiers() {
            this._modifiers = new LinkedHashSet<>();
        }

        /**
         * Appends one modifier. The set ignores a duplicate, but the missing bit is cleared either
         * way.
         */
        public DataproductBuilder addModifiers(ModifierType e) {
            AlfaUtils.notNull("Modifiers",e);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.add(e);

            clearMissingFlag(DataproductDescriptor.FIELD_ID_MODIFIERS);
            
            return this;
        }
        
        /**
         * Merges all into the current set instead of replacing it. For example, with {A} held and
         * {A, B} passed, the result is {A, B}.
         */
        public DataproductBuilder addAllModifiers(Set<ModifierType> all)  {
            AlfaUtils.notNull("Modifiers",all);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.addAll(all);

            clearMissingFlag(DataproductDescriptor.FIELD_ID_MODIFIERS);
            
            return this;
        }

        /**
         * Private replacement path used by the constructor and by modify. The given set becomes
         * the builder's own storage by reference, so later changes the caller makes to that set
         * are visible here.
         */
        private DataproductBuilder setModifiers(Set<ModifierType> all)  {
            AlfaUtils.notNull("Modifiers",all);
            this._modifiers = all;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_MODIFIERS);
            
            return this;
        }



        /**
         * Source gets no default from the constructor, so it stays missing until this setter runs.
         */
        public DataproductBuilder setSource(Union__ModelBaseNode__Source v) {
            AlfaUtils.notNull("Source",v);
            this._source = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_SOURCE);
            
            return this;
        }



        /**
         * The Optional is stored by reference. build passes it through without wrapping, unlike
         * the three collection fields.
         */
        public DataproductBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v) {
            AlfaUtils.notNull("ReferencedInFieldTypeFrom",v);
            this._referencedInFieldTypeFrom = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            
            return this;
        }

        /**
         * Wraps the caller's list without copying, so the caller and the builder share one list
         * instance until build and afterwards.
         */
        @Override
        public DataproductBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v) {
            this._referencedInFieldTypeFrom = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }      



        /**
         * Includes follows the same Optional-or-list pattern. An empty Optional and an empty list
         * are distinct, and both count as provided.
         */
        public DataproductBuilder setIncludes(Optional<List<UdtDataType>> v) {
            AlfaUtils.notNull("Includes",v);
            this._includes = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_INCLUDES);
            
            return this;
        }

        /**
         * A null list becomes Optional.empty. A non-null list is wrapped as given.
         */
        @Override
        public DataproductBuilder setIncludes(List<UdtDataType> v) {
            this._includes = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_INCLUDES);
            return this;
        }      



        /**
         * Scope holds the same element type as Includes but is a separate field with its own bit,
         * 9.
         */
        public DataproductBuilder setScope(Optional<List<UdtDataType>> v) {
            AlfaUtils.notNull("Scope",v);
            this._scope = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_SCOPE);
            
            return this;
        }

        @Override
        public DataproductBuilder setScope(List<UdtDataType> v) {
            this._scope = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_SCOPE);
            return this;
        }      



        /**
         * IncludedFrom holds versioned names like ReferencedInFieldTypeFrom and is stored and
         * validated the same way.
         */
        public DataproductBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v) {
            AlfaUtils.notNull("IncludedFrom",v);
            this._includedFrom = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_INCLUDEDFROM);
            
            return this;
        }

        @Override
        public DataproductBuilder setIncludedFrom(List<UdtVersionedName> v) {
            this._includedFrom = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }      



        /**
         * ModelId is an optional string. validate does not inspect it.
         */
        public DataproductBuilder setModelId(Optional<String> v) {
            AlfaUtils.notNull("ModelId",v);
            this._modelId = v;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_MODELID);
            
            return this;
        }

        @Override
        public DataproductBuilder setModelId(String v) {
            this._modelId = Optional.ofNullable(v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_MODELID);
            return this;
        }      



        /**
         * Publish has no value until the first add, so this creates the insertion-ordered set on
         * demand.
         */
        private void createPublish() {
            this._publish = new LinkedHashSet<>();
        }

        /**
         * Adds one name. A second add of an equal name leaves the set unchanged but is still
         * accepted.
         */
        public DataproductBuilder addPublish(DecoratedUdtVersionedName e) {
            AlfaUtils.notNull("Publish",e);
            if (this._publish == null)
                createPublish();
            this._publish.add(e);

            clearMissingFlag(DataproductDescriptor.FIELD_ID_PUBLISH);
            
            return this;
        }
        
        /**
         * For example, addAllPublish(Collections.emptySet()) creates an empty set and clears bit
         * 12. This is how a product with nothing to publish stops Publish from counting as
         * missing.
         */
        public DataproductBuilder addAllPublish(Set<DecoratedUdtVersionedName> all)  {
            AlfaUtils.notNull("Publish",all);
            if (this._publish == null)
                createPublish();
            this._publish.addAll(all);

            clearMissingFlag(DataproductDescriptor.FIELD_ID_PUBLISH);
            
            return this;
        }

        /**
         * Reached only through modify. It replaces the whole set by reference instead of merging.
         */
        private DataproductBuilder setPublish(Set<DecoratedUdtVersionedName> all)  {
            AlfaUtils.notNull("Publish",all);
            this._publish = all;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_PUBLISH);
            
            return this;
        }



        /**
         * Insertion-ordered map created on the first put, so Consume iterates in the order
         * producers were added.
         */
        private void createConsume() {
            this._consume = new LinkedHashMap<>();
        }

        /**
         * Both the key and the value pass a null check. The value set is stored by reference, so
         * adding to it afterwards changes the builder's entry.
         */
        public DataproductBuilder putConsume(UdtVersionedName k,Set<DecoratedUdtVersionedName> v) {
            AlfaUtils.notNull("Key Consume", k);
            AlfaUtils.notNull("Value Consume", v);
            if (this._consume == null)
                createConsume();
            this._consume.put(k,v);
            clearMissingFlag(DataproductDescriptor.FIELD_ID_CONSUME);
            return this;
        }
        
        /**
         * For a key present in both maps, the incoming set replaces the held one instead of being
         * unioned with it. For example, held {P: {a}} followed by putAll of {P: {b}, Q: {c}} gives
         * {P: {b}, Q: {c}}.
         */
        public DataproductBuilder putAllConsume(Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> all)  {
            AlfaUtils.notNull("Consume",all);
            if (this._consume == null)
                createConsume();
            this._consume.putAll(all);

            clearMissingFlag(DataproductDescriptor.FIELD_ID_CONSUME);
            
            return this;
        }

        /**
         * Used by modify to replace Consume wholesale, by reference.
         */
        private DataproductBuilder setConsume(Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> all)  {
            AlfaUtils.notNull("Consume",all);
            this._consume = all;

            clearMissingFlag(DataproductDescriptor.FIELD_ID_CONSUME);
            
            return this;
        }



        /**
         * Generic setter keyed by the descriptor's FIELD_ names, for callers that know a field
         * only by name. The casts are unchecked, so a value of the wrong class fails with
         * ClassCastException at the cast, while wrong element types inside a collection pass
         * through. Optional fields must be supplied as Optional because the Optional overloads are
         * the ones called. Collection fields are replaced rather than merged because the private
         * set methods are used.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch(fieldName) {

                case DataproductDescriptor.FIELD_EXTENDEDATTRIBS:
                    this.setExtendedAttribs((Optional<Map<String, String>>)val);
                    break;
                case DataproductDescriptor.FIELD_ANNOTATIONS:
                    this.setAnnotations((Optional<Map<String, Map<String, IExpression>>>)val);
                    break;
                case DataproductDescriptor.FIELD_DOC:
                    this.setDoc((Optional<String>)val);
                    break;
                case DataproductDescriptor.FIELD_NAME:
                    this.setName((UdtVersionedName)val);
                    break;
                case DataproductDescriptor.FIELD_CHECKSUM:
                    this.setChecksum((String)val);
                    break;
                case DataproductDescriptor.FIELD_MODIFIERS:
                    this.setModifiers((Set<ModifierType>)val);
                    break;
                case DataproductDescriptor.FIELD_SOURCE:
                    this.setSource((Union__ModelBaseNode__Source)val);
                    break;
                case DataproductDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                    this.setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>)val);
                    break;
                case DataproductDescriptor.FIELD_INCLUDES:
                    this.setIncludes((Optional<List<UdtDataType>>)val);
                    break;
                case DataproductDescriptor.FIELD_SCOPE:
                    this.setScope((Optional<List<UdtDataType>>)val);
                    break;
                case DataproductDescriptor.FIELD_INCLUDEDFROM:
                    this.setIncludedFrom((Optional<List<UdtVersionedName>>)val);
                    break;
                case DataproductDescriptor.FIELD_MODELID:
                    this.setModelId((Optional<String>)val);
                    break;
                case DataproductDescriptor.FIELD_PUBLISH:
                    this.setPublish((Set<DecoratedUdtVersionedName>)val);
                    break;
                case DataproductDescriptor.FIELD_CONSUME:
                    this.setConsume((Map<UdtVersionedName,Set<DecoratedUdtVersionedName>>)val);
                    break;

            default:
                // An unknown name raises AlfaRuntimeException tagged ConstraintType.UnknownField,
                // unlike get, which throws with only a message.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field "+fieldName);
            }
        }

        @Override
        public Dataproduct build() {
            // Passes the config, the unset-field bits, the field count 14 and the descriptor to
            // Utils.assertMandatoryFieldsSet before any object is created.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 14, DataproductDescriptor.INSTANCE);

            Dataproduct obj;

            // With a custom factory, create receives the descriptor and the fourteen values in
            // field-id order. This argument list must stay in step with the FIELD_ID_ constants
            // and with the concrete constructor.
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                obj = (Dataproduct)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), 

                    _extendedAttribs
                    ,_annotations
                    ,_doc
                    ,_name
                    ,_checksum
                    ,VectorCloner.immutableSet(builderConfig(), DataproductDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers)
                    ,_source
                    ,_referencedInFieldTypeFrom
                    ,_includes
                    ,_scope
                    ,_includedFrom
                    ,_modelId
                    ,VectorCloner.immutableSet(builderConfig(), DataproductDescriptor.INSTANCE._publishSupplierInner1, _publish)
                    ,VectorCloner.immutableMap(builderConfig(), DataproductDescriptor.INSTANCE._consumeSupplierInner1, _consume)

                );
            } else {
                // Without a factory the default record is created. Modifiers, Publish and Consume
                // go through VectorCloner with the descriptor's element writers, while the other
                // eleven values, including the Optional-wrapped lists and maps, are passed exactly
                // as the builder holds them.
                obj = new _DataproductConcrete(

                    _extendedAttribs
                    ,_annotations
                    ,_doc
                    ,_name
                    ,_checksum
                    ,VectorCloner.immutableSet(builderConfig(), DataproductDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers)
                    ,_source
                    ,_referencedInFieldTypeFrom
                    ,_includes
                    ,_scope
                    ,_includedFrom
                    ,_modelId
                    ,VectorCloner.immutableSet(builderConfig(), DataproductDescriptor.INSTANCE._publishSupplierInner1, _publish)
                    ,VectorCloner.immutableMap(builderConfig(), DataproductDescriptor.INSTANCE._consumeSupplierInner1, _consume)

                );
            }

            // Validation runs only when the config asks for it, after construction, so a
            // factory-created object is validated through its own validate method.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            // Nothing in the builder is reset, so calling build again produces another object from
            // the same values.
            return obj;
        }

        /**
         * Field ids are declared as short and BitSet.clear widens them to int. Clearing a bit that
         * is already clear has no effect, so calling a setter twice is harmless.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        /**
         * Reports the builder's current values under the record's type name and field labels,
         * including fields that are still null.
         */
        @Override
        public String toString() {
            return Utils.udtToString(DataproductDescriptor.TYPE_NAME, 
                    new String[] {DataproductDescriptor.FIELD_EXTENDEDATTRIBS,DataproductDescriptor.FIELD_ANNOTATIONS,DataproductDescriptor.FIELD_DOC,DataproductDescriptor.FIELD_NAME,DataproductDescriptor.FIELD_CHECKSUM,DataproductDescriptor.FIELD_MODIFIERS,DataproductDescriptor.FIELD_SOURCE,DataproductDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM,DataproductDescriptor.FIELD_INCLUDES,DataproductDescriptor.FIELD_SCOPE,DataproductDescriptor.FIELD_INCLUDEDFROM,DataproductDescriptor.FIELD_MODELID,DataproductDescriptor.FIELD_PUBLISH,DataproductDescriptor.FIELD_CONSUME}, 
                    new Object[] {_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_publish,_consume});
        }

    }


    /**
     * Record class that build creates when no custom factory is configured. It adds only
     * constructors and takes all state and behaviour from the base class. equals recognises only
     * this class, so a builder is equal to nothing but itself.
     */
    public final class _DataproductConcrete
    extends Dataproduct._Dataproduct__Base__
    implements Dataproduct {

        /**
         * Leaves every field null. It is private and build does not use it.
         */
        private _DataproductConcrete() {
            super();
        }
        /**
         * Parameters follow field-id order 0 to 13 and are forwarded unchanged to the base
         * constructor.
         */
        private _DataproductConcrete(

            Optional<Map<String, String>> _extendedAttribs
            ,Optional<Map<String, Map<String, IExpression>>> _annotations
            ,Optional<String> _doc
            ,UdtVersionedName _name
            ,String _checksum
            ,Set<ModifierType> _modifiers
            ,Union__ModelBaseNode__Source _source
            ,Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom
            ,Optional<List<UdtDataType>> _includes
            ,Optional<List<UdtDataType>> _scope
            ,Optional<List<UdtVersionedName>> _includedFrom
            ,Optional<String> _modelId
            ,Set<DecoratedUdtVersionedName> _publish
            ,Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> _consume
        ) {
            super(

            _extendedAttribs
            ,_annotations
            ,_doc
            ,_name
            ,_checksum
            ,_modifiers
            ,_source
            ,_referencedInFieldTypeFrom
            ,_includes
            ,_scope
            ,_includedFrom
            ,_modelId
            ,_publish
            ,_consume

            );
        }
    }

    /**
     * Holds the fourteen field values in public fields and provides the getters, get-by-name,
     * equals, hashCode, toString and validate over them. Both the builder and the record class
     * extend it.
     */
    public abstract class _Dataproduct__Base__ {

        public Optional<Map<String, String>> _extendedAttribs;


        public Optional<Map<String, Map<String, jalnerex.alfa.runtime.model.IExpression>>> _annotations;


        public Optional<String> _doc;


        public UdtVersionedName _name;


        public String _checksum;


        /**
         * In a built record this holds the VectorCloner result. In a builder it holds the
         * constructor's LinkedHashSet or the set passed through modify.
         */
        public Set<ModifierType> _modifiers;


        public Union__ModelBaseNode__Source _source;


        public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;


        public Optional<List<UdtDataType>> _includes;


        public Optional<List<UdtDataType>> _scope;


        public Optional<List<UdtVersionedName>> _includedFrom;


        public Optional<String> _modelId;


        /**
         * In a builder this stays null until the first addPublish, addAllPublish or modify call.
         */
        public Set<DecoratedUdtVersionedName> _publish;


        /**
         * Keys are producer names and each value is a set. In a builder this stays null until the
         * first put or modify call.
         */
        public Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> _consume;


        /**
         * Used by the builder, whose constructor then fills the fields through its setters.
         */
        public _Dataproduct__Base__() {
        }

        /**
         * Assigns each argument directly, with no null checks or copying.
         */
        public _Dataproduct__Base__(

            Optional<Map<String, String>> _extendedAttribs
            ,Optional<Map<String, Map<String, jalnerex.alfa.runtime.model.IExpression>>> _annotations
            ,Optional<String> _doc
            ,UdtVersionedName _name
            ,String _checksum
            ,Set<ModifierType> _modifiers
            ,Union__ModelBaseNode__Source _source
            ,Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom
            ,Optional<List<UdtDataType>> _includes
            ,Optional<List<UdtDataType>> _scope
            ,Optional<List<UdtVersionedName>> _includedFrom
            ,Optional<String> _modelId
            ,Set<DecoratedUdtVersionedName> _publish
            ,Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> _consume
        ) {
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
            this._publish = _publish;
            this._consume = _consume;

        }



        /**
         * Each getter returns the stored object itself. For Optional fields it returns the
         * Optional, never the unwrapped value.
         */
        public  Optional<Map<String, String>> getExtendedAttribs(){
            return _extendedAttribs;
        }


        public  Optional<Map<String, Map<String, jalnerex.alfa.runtime.model.IExpression>>> getAnnotations(){
            return _annotations;
        }


        public  Optional<String> getDoc(){
            return _doc;
        }


        public  UdtVersionedName getName(){
            return _name;
        }


        public  String getChecksum(){
            return _checksum;
        }


        public  Set<ModifierType> getModifiers(){
            return _modifiers;
        }


        public  Union__ModelBaseNode__Source getSource(){
            return _source;
        }


        public  Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom(){
            return _referencedInFieldTypeFrom;
        }


        public  Optional<List<UdtDataType>> getIncludes(){
            return _includes;
        }


        public  Optional<List<UdtDataType>> getScope(){
            return _scope;
        }


        public  Optional<List<UdtVersionedName>> getIncludedFrom(){
            return _includedFrom;
        }


        public  Optional<String> getModelId(){
            return _modelId;
        }


        /**
         * Returns null on a builder until Publish has been added to, since the constructor gives
         * it no default.
         */
        public  Set<DecoratedUdtVersionedName> getPublish(){
            return _publish;
        }


        /**
         * Returns null on a builder until putConsume, putAllConsume or modify has run.
         */
        public  Map<UdtVersionedName,Set<DecoratedUdtVersionedName>> getConsume(){
            return _consume;
        }


        /**
         * Hashes all fourteen fields in field-id order. It uses the same fields that equals
         * compares, so equal records produce equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_publish,_consume);
        }

        /**
         * The name array and the value array are paired by position, so they must be changed
         * together and kept in field-id order.
         */
        @Override
        public String toString() {
            return Utils.udtToString(DataproductDescriptor.TYPE_NAME, 
                    new String[] {DataproductDescriptor.FIELD_EXTENDEDATTRIBS,DataproductDescriptor.FIELD_ANNOTATIONS,DataproductDescriptor.FIELD_DOC,DataproductDescriptor.FIELD_NAME,DataproductDescriptor.FIELD_CHECKSUM,DataproductDescriptor.FIELD_MODIFIERS,DataproductDescriptor.FIELD_SOURCE,DataproductDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM,DataproductDescriptor.FIELD_INCLUDES,DataproductDescriptor.FIELD_SCOPE,DataproductDescriptor.FIELD_INCLUDEDFROM,DataproductDescriptor.FIELD_MODELID,DataproductDescriptor.FIELD_PUBLISH,DataproductDescriptor.FIELD_CONSUME}, 
                    new Object[] {_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId,_publish,_consume});
        }

        /**
         * Returns true for the same reference. Otherwise both objects must be _DataproductConcrete
         * and every field must match under Objects.equals, which treats two nulls as equal and
         * compares Optionals and collections by content.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The test on this matters because the builder also inherits this method: for a
            // builder the test fails, so the method returns false unless o is the same builder.
            if (!(this instanceof _DataproductConcrete) || !(o instanceof _DataproductConcrete)) return false;
            _DataproductConcrete rhs = (_DataproductConcrete)o;
            return Objects.equals(_extendedAttribs, rhs._extendedAttribs)
                    &&
                    Objects.equals(_annotations, rhs._annotations)
                    &&
                    Objects.equals(_doc, rhs._doc)
                    &&
                    Objects.equals(_name, rhs._name)
                    &&
                    Objects.equals(_checksum, rhs._checksum)
                    &&
                    Objects.equals(_modifiers, rhs._modifiers)
                    &&
                    Objects.equals(_source, rhs._source)
                    &&
                    Objects.equals(_referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom)
                    &&
                    Objects.equals(_includes, rhs._includes)
                    &&
                    Objects.equals(_scope, rhs._scope)
                    &&
                    Objects.equals(_includedFrom, rhs._includedFrom)
                    &&
                    Objects.equals(_modelId, rhs._modelId)
                    &&
                    Objects.equals(_publish, rhs._publish)
                    &&
                    Objects.equals(_consume, rhs._consume)
            ;
        }
        
        /**
         * Visits nothing; no field of this record is passed to the visitor.
         */
        public void traverse(Visitor v) {
        }

        /**
         * This record type has no key, which matches getEntityKeyModel in the descriptor.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return DataproductDescriptor.INSTANCE;
        }

        /**
         * Reads a field by name and is the counterpart of the builder's modify. It returns the raw
         * stored value, so Optional fields come back as Optional and unset builder fields as null.
         */
        public Object get(String fieldName) {
            switch(fieldName) {
                case DataproductDescriptor.FIELD_EXTENDEDATTRIBS:
                    return _extendedAttribs;
                case DataproductDescriptor.FIELD_ANNOTATIONS:
                    return _annotations;
                case DataproductDescriptor.FIELD_DOC:
                    return _doc;
                case DataproductDescriptor.FIELD_NAME:
                    return _name;
                case DataproductDescriptor.FIELD_CHECKSUM:
                    return _checksum;
                case DataproductDescriptor.FIELD_MODIFIERS:
                    return _modifiers;
                case DataproductDescriptor.FIELD_SOURCE:
                    return _source;
                case DataproductDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                    return _referencedInFieldTypeFrom;
                case DataproductDescriptor.FIELD_INCLUDES:
                    return _includes;
                case DataproductDescriptor.FIELD_SCOPE:
                    return _scope;
                case DataproductDescriptor.FIELD_INCLUDEDFROM:
                    return _includedFrom;
                case DataproductDescriptor.FIELD_MODELID:
                    return _modelId;
                case DataproductDescriptor.FIELD_PUBLISH:
                    return _publish;
                case DataproductDescriptor.FIELD_CONSUME:
                    return _consume;

            default:
                // An unknown name raises AlfaRuntimeException with only a message.
                throw new AlfaRuntimeException("Cannot get unknown field "+fieldName);
            }
        }

        /**
         * Calls validate with the same config on each nested model object, in this order:
         * annotations, name, modifiers, the four Optional lists, publish, then consume keys and
         * values. String fields and Source are not visited. Absent Optionals are skipped, but
         * Name, Modifiers, Publish and Consume are read without a presence check, so those four
         * must be non-null when this runs.
         */
        public void validate(IBuilderConfig __builderConfig) {
        
            // Works two levels deep. Outer entries with a null inner map are skipped, null
            // expressions inside each inner map are skipped, and each remaining IExpression
            // validates itself.
            if (getAnnotations().isPresent()) {
                getAnnotations()
                    .get()
                    .entrySet()
                    .stream()
                    .filter((e0) -> e0.getValue() != null)
                    .forEach(e0 -> e0.getValue().entrySet().stream().filter((e1) -> e1.getValue() != null).forEach(e1 -> e1.getValue().validate(__builderConfig)))
                    ;
            }

            getName().validate(__builderConfig);

            getModifiers().forEach((e0) -> e0.validate(__builderConfig));

            // Walks the list by index from 0 to size minus 1 and re-reads the list through the
            // getter for each element. An empty list validates nothing.
            if (getReferencedInFieldTypeFrom().isPresent()) {
                IntStream
                    .range(0, getReferencedInFieldTypeFrom().get().size())
                    .forEach(e0 -> getReferencedInFieldTypeFrom().get().get(e0).validate(__builderConfig))
                    ;
            }

            if (getIncludes().isPresent()) {
                IntStream
                    .range(0, getIncludes().get().size())
                    .forEach(e0 -> getIncludes().get().get(e0).validate(__builderConfig))
                    ;
            }

            if (getScope().isPresent()) {
                IntStream
                    .range(0, getScope().get().size())
                    .forEach(e0 -> getScope().get().get(e0).validate(__builderConfig))
                    ;
            }

            if (getIncludedFrom().isPresent()) {
                IntStream
                    .range(0, getIncludedFrom().get().size())
                    .forEach(e0 -> getIncludedFrom().get().get(e0).validate(__builderConfig))
                    ;
            }

            getPublish().forEach((e0) -> e0.validate(__builderConfig));

            // Keys are validated in a separate pass before the values, so if a key's validate
            // throws, no value set is checked.
            getConsume()
                .keySet()
                .forEach(e0 -> e0.validate(__builderConfig))
                ;
            // Entries whose value set is null are skipped. Otherwise every name in the set is
            // validated.
            getConsume()
                .entrySet()
                .stream()
                .filter((e0) -> e0.getValue() != null)
                .forEach(e0 -> e0.getValue().forEach((e1) -> e1.validate(__builderConfig)))
                ;
        }

    }



    /**
     * Singleton metadata for the record: field names and ids, a data-type tree for each field, and
     * per-field lambdas that move values between records, builders and the DataSupplier and
     * DataConsumer abstractions. INSTANCE is the shared copy. The public constructor also works,
     * but each call rebuilds every type tree and lambda.
     */
    public final static class DataproductDescriptor extends DefaultTypeDescriptor
    {

        /**
         * This must stay declared before INSTANCE. It is a non-final static, so it is assigned in
         * textual order, and constructing INSTANCE reads it to build _asUdtType_. Declared after
         * INSTANCE, _asUdtType_ would get a null name.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Dataproduct";
        /**
         * Shared by the builder, the record classes and the static builder methods.
         */
        public static DataproductDescriptor INSTANCE = new DataproductDescriptor();

        /**
         * Describes this type as a record type under TYPE_NAME; getUdtDataType returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

        /**
         * Ids double as bit positions in the builder's __missingFields, which is why the builder
         * constructor and build use 14. The FIELD_ names are compile-time constants, which lets
         * them serve as case labels in modify and get. Adding a field needs a new id, a larger
         * count, and entries in modify, get, fieldIdName, build, both constructors and the field
         * map.
         */
        public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
        public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public final static short FIELD_ID_ANNOTATIONS = 1;
        public final static String FIELD_ANNOTATIONS = "Annotations";
        public final static short FIELD_ID_DOC = 2;
        public final static String FIELD_DOC = "Doc";
        public final static short FIELD_ID_NAME = 3;
        public final static String FIELD_NAME = "Name";
        public final static short FIELD_ID_CHECKSUM = 4;
        public final static String FIELD_CHECKSUM = "Checksum";
        public final static short FIELD_ID_MODIFIERS = 5;
        public final static String FIELD_MODIFIERS = "Modifiers";
        public final static short FIELD_ID_SOURCE = 6;
        public final static String FIELD_SOURCE = "Source";
        public final static short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
        public final static String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
        public final static short FIELD_ID_INCLUDES = 8;
        public final static String FIELD_INCLUDES = "Includes";
        public final static short FIELD_ID_SCOPE = 9;
        public final static String FIELD_SCOPE = "Scope";
        public final static short FIELD_ID_INCLUDEDFROM = 10;
        public final static String FIELD_INCLUDEDFROM = "IncludedFrom";
        public final static short FIELD_ID_MODELID = 11;
        public final static String FIELD_MODELID = "ModelId";
        public final static short FIELD_ID_PUBLISH = 12;
        public final static String FIELD_PUBLISH = "Publish";
        public final static short FIELD_ID_CONSUME = 13;
        public final static String FIELD_CONSUME = "Consume";

        /**
         * The reader and writer lambdas below navigate each type tree by casting getComponentType,
         * getKeyType and getValueType. The shape of each tree must therefore match the casts used
         * for its field: here an Optional of a map from string to string.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
                .setComponentType(MapDataType.builder()
                        .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                        .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                        .build())
                .build();
        /**
         * Annotation maps are two levels deep. The outer key is a string labelled AnnotationName,
         * and it maps to a map from string to an IExpression trait value.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder()
                .setComponentType(MapDataType.builder()
                        .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                        .setKeyName(Optional.of("AnnotationName"))
                        .setValueType(MapDataType.builder()
                                .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                .setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build())
                                .build())
                        .build())
                .build();
        private OptionalDataType _docType = OptionalDataType.builder()
                .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build();
        private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
        /**
         * Source is a tagged union whose alternatives are copied from the union's own descriptor:
         * each entry of its field metadata becomes a Field with the same name and data type. This
         * reads Union__ModelBaseNode__SourceDescriptor.INSTANCE while this descriptor is still
         * being constructed.
         */
        private UnionDataType _sourceType = UnionDataType.builder()
                .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
                .setUnionType(UnionType.Tagged)
                .putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE
                    .getAllFieldsMeta()
                    .entrySet()
                        .stream()
                        .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
                .build();
        private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder()
                .setComponentType(ListDataType.builder()
                        .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build())
                        .build())
                .build();
        private OptionalDataType _includesType = OptionalDataType.builder()
                .setComponentType(ListDataType.builder()
                        .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build())
                        .build())
                .build();
        private OptionalDataType _scopeType = OptionalDataType.builder()
                .setComponentType(ListDataType.builder()
                        .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build())
                        .build())
                .build();
        private OptionalDataType _includedFromType = OptionalDataType.builder()
                .setComponentType(ListDataType.builder()
                        .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build())
                        .build())
                .build();
        private OptionalDataType _modelIdType = OptionalDataType.builder()
                .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build();
        private SetDataType _publishType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecoratedUdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build();
        /**
         * The key type is labelled producerProduct and the value type is a set of
         * DecoratedUdtVersionedName, matching the Java map of sets.
         */
        private MapDataType _consumeType = MapDataType.builder()
                .setKeyType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build())
                .setKeyName(Optional.of("producerProduct"))
                .setValueType(SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.DecoratedUdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build())
                .build();

        /**
         * Reader for ExtendedAttribs. optionalValue receives the Optional type and a function for
         * the contained map, and that function gives mapValue one string reader for keys and one
         * for values. The functions nest one level per layer of the type tree.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (SUPPINNER1) -> {

                                    
                    Function<DataSupplier,Map<String, String>> _extendedAttribsConsumerInner2 = (SUPPINNER2) -> {

                    Function<DataSupplier,String> _extendedAttribsConsumerInner3Key = (SUPPINNER3) -> {return (String)SUPPINNER3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType()); };
                    Function<DataSupplier,String> _extendedAttribsConsumerInner3Val = (SUPPINNER3) -> {return (String)SUPPINNER3.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType()); };
                return SUPPINNER2.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key,  _extendedAttribsConsumerInner3Val);
                };
            
        return SUPPINNER1.optionalValue( _extendedAttribsType, _extendedAttribsConsumerInner2);
        };
        /**
         * Each consumer hands its field's decoded value to the matching builder setter. The
         * descriptor's field map exposes these consumers by field name.
         */
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder,supplier) -> {builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));};

        /**
         * Reads three levels: the Optional, an outer map with string keys, and an inner map whose
         * values come from objectValue with the IExpression type and are cast to IExpression.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (SUPPINNER1) -> {

                                    
                    Function<DataSupplier,Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = (SUPPINNER2) -> {

                    Function<DataSupplier,String> _annotationsConsumerInner3Key = (SUPPINNER3) -> {return (String)SUPPINNER3.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType()); };
                    Function<DataSupplier,Map<String, IExpression>> _annotationsConsumerInner3Val = (SUPPINNER3) -> {return SUPPINNER3.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), 

                                        (SUPPINNER4) -> {
                                        return (String)SUPPINNER4.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType()); },

                                        (SUPPINNER4) -> {
                                        return (IExpression)SUPPINNER4.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType()); })
                    ;};
                return SUPPINNER2.mapValue((MapDataType)_annotationsType.getComponentType(), _annotationsConsumerInner3Key,  _annotationsConsumerInner3Val);
                };
            
        return SUPPINNER1.optionalValue( _annotationsType, _annotationsConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _annotationsConsumer = (builder,supplier) -> {builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<String>> _docConsumerInner1 = (SUPPINNER1) -> {

                                    Function<DataSupplier,String> _docConsumerInner2 = (SUPPINNER2) -> {return (String)SUPPINNER2.stringValue((ScalarDataType)_docType.getComponentType()); };
            return SUPPINNER1.optionalValue( _docType, _docConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _docConsumer = (builder,supplier) -> {builder.setDoc(_docConsumerInner1.apply(supplier));};

        /**
         * Fields of a user-defined type are read by objectValue with their UdtDataType and then
         * cast to the Java type, so a decoded object of another class fails with
         * ClassCastException here.
         */
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (SUPPINNER1) -> {

                        return (UdtVersionedName)SUPPINNER1.objectValue(_nameType); };

        BiConsumer<_DataproductBuilderImpl, DataSupplier> _nameConsumer = (builder,supplier) -> {builder.setName(_nameConsumerInner1.apply(supplier));};

        Function<DataSupplier, String> _checksumConsumerInner1 = (SUPPINNER1) -> {

                        return (String)SUPPINNER1.stringValue(_checksumType); };

        BiConsumer<_DataproductBuilderImpl, DataSupplier> _checksumConsumer = (builder,supplier) -> {builder.setChecksum(_checksumConsumerInner1.apply(supplier));};

        Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (SUPPINNER1) -> {

        Function<DataSupplier,ModifierType> _modifiersConsumerInner2 = (SUPPINNER2) -> {return (ModifierType)SUPPINNER2.objectValue((UdtDataType)_modifiersType.getComponentType()); };
        return SUPPINNER1.setValue( _modifiersType,  _modifiersConsumerInner2);
        };
        /**
         * The whole set is decoded first and then passed to addAllModifiers, so decoded modifiers
         * merge into whatever the builder already holds instead of replacing it.
         */
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _modifiersConsumer = (builder,supplier) -> { builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));};

        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (SUPPINNER1) -> {

                        // The union is read as a single value through unionValue, using the
                        // tagged-union type tree.
                        return (Union__ModelBaseNode__Source)SUPPINNER1.unionValue(_sourceType); };

        BiConsumer<_DataproductBuilderImpl, DataSupplier> _sourceConsumer = (builder,supplier) -> {builder.setSource(_sourceConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (SUPPINNER1) -> {

                                    
                    // listValue receives the list type node and a reader for one element, which
                    // reads each UdtVersionedName by objectValue.
                    Function<DataSupplier,List<UdtVersionedName>> _referencedInFieldTypeFromConsumerInner2 = (SUPPINNER2) -> {

                                        Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromConsumerInner3 = (SUPPINNER3) -> {return (UdtVersionedName)SUPPINNER3.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType()); } ;
            return SUPPINNER2.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), _referencedInFieldTypeFromConsumerInner3);
                };
            
        return SUPPINNER1.optionalValue( _referencedInFieldTypeFromType, _referencedInFieldTypeFromConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder,supplier) -> {builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (SUPPINNER1) -> {

                                    
                    Function<DataSupplier,List<UdtDataType>> _includesConsumerInner2 = (SUPPINNER2) -> {

                                        Function<DataSupplier, UdtDataType> _includesConsumerInner3 = (SUPPINNER3) -> {return (UdtDataType)SUPPINNER3.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType()); } ;
            return SUPPINNER2.listValue((ListDataType)_includesType.getComponentType(), _includesConsumerInner3);
                };
            
        return SUPPINNER1.optionalValue( _includesType, _includesConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _includesConsumer = (builder,supplier) -> {builder.setIncludes(_includesConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (SUPPINNER1) -> {

                                    
                    Function<DataSupplier,List<UdtDataType>> _scopeConsumerInner2 = (SUPPINNER2) -> {

                                        Function<DataSupplier, UdtDataType> _scopeConsumerInner3 = (SUPPINNER3) -> {return (UdtDataType)SUPPINNER3.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType()); } ;
            return SUPPINNER2.listValue((ListDataType)_scopeType.getComponentType(), _scopeConsumerInner3);
                };
            
        return SUPPINNER1.optionalValue( _scopeType, _scopeConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _scopeConsumer = (builder,supplier) -> {builder.setScope(_scopeConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (SUPPINNER1) -> {

                                    
                    Function<DataSupplier,List<UdtVersionedName>> _includedFromConsumerInner2 = (SUPPINNER2) -> {

                                        Function<DataSupplier, UdtVersionedName> _includedFromConsumerInner3 = (SUPPINNER3) -> {return (UdtVersionedName)SUPPINNER3.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType()); } ;
            return SUPPINNER2.listValue((ListDataType)_includedFromType.getComponentType(), _includedFromConsumerInner3);
                };
            
        return SUPPINNER1.optionalValue( _includedFromType, _includedFromConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _includedFromConsumer = (builder,supplier) -> {builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));};

        Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (SUPPINNER1) -> {

                                    Function<DataSupplier,String> _modelIdConsumerInner2 = (SUPPINNER2) -> {return (String)SUPPINNER2.stringValue((ScalarDataType)_modelIdType.getComponentType()); };
            return SUPPINNER1.optionalValue( _modelIdType, _modelIdConsumerInner2);
        };
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _modelIdConsumer = (builder,supplier) -> {builder.setModelId(_modelIdConsumerInner1.apply(supplier));};

        Function<DataSupplier, Set<DecoratedUdtVersionedName>> _publishConsumerInner1 = (SUPPINNER1) -> {

        Function<DataSupplier,DecoratedUdtVersionedName> _publishConsumerInner2 = (SUPPINNER2) -> {return (DecoratedUdtVersionedName)SUPPINNER2.objectValue((UdtDataType)_publishType.getComponentType()); };
        return SUPPINNER1.setValue( _publishType,  _publishConsumerInner2);
        };
        /**
         * Decoded names are merged through addAllPublish, which also clears the Publish bit even
         * when the decoded set is empty.
         */
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _publishConsumer = (builder,supplier) -> { builder.addAllPublish(_publishConsumerInner1.apply(supplier));};

        /**
         * Map reader whose key reader reads a UdtVersionedName and whose value reader reads a set
         * of DecoratedUdtVersionedName through its own element reader.
         */
        Function<DataSupplier, Map<UdtVersionedName,Set<DecoratedUdtVersionedName>>> _consumeConsumerInner1 = (SUPPINNER1) -> {

                                   
                    Function<DataSupplier,UdtVersionedName> _consumeConsumerInner2Key = (SUPPINNER2) -> {return (UdtVersionedName)SUPPINNER2.objectValue((UdtDataType)_consumeType.getKeyType()); };
                    Function<DataSupplier,Set<DecoratedUdtVersionedName>> _consumeConsumerInner2Val = (SUPPINNER2) -> {return SUPPINNER2.setValue((SetDataType)_consumeType.getValueType(), 

                            (SUPPINNER3) -> {
                            return (DecoratedUdtVersionedName)SUPPINNER3.objectValue((UdtDataType)((SetDataType)_consumeType.getValueType()).getComponentType()); })
                    ;};
                return SUPPINNER1.mapValue(_consumeType,  _consumeConsumerInner2Key,  _consumeConsumerInner2Val);
        };
        /**
         * Because putAllConsume is used, a decoded key already present in the builder has its set
         * replaced, while new keys are added.
         */
        BiConsumer<_DataproductBuilderImpl, DataSupplier> _consumeConsumer = (builder,supplier) -> { builder.putAllConsume(_consumeConsumerInner1.apply(supplier));};

        /**
         * Writers are the reverse path. Each takes the Java value and a DataConsumer and calls
         * consume with the matching type node, plus nested writers for the contents, keys and
         * values. The Inner1 writers take the field value itself.
         */
        BiConsumer<Optional<Map<String, String>>,DataConsumer> _extendedAttribsSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<Map<String, String>,DataConsumer> _extendedAttribsSupplierInner2 = (pInner2,consumerInner2) -> {

                    BiConsumer<String,DataConsumer> _extendedAttribsSupplierInner3Key = (pInner3,consumerInner3) -> {consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), pInner3);};
                    BiConsumer<String,DataConsumer> _extendedAttribsSupplierInner3Val = (pInner3,consumerInner3) -> {consumerInner3.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), pInner3);};
                consumerInner2.consume((MapDataType)_extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key,  _extendedAttribsSupplierInner3Val);
            };
            
        consumerInner1.consume( _extendedAttribsType,  pInner1,  _extendedAttribsSupplierInner2);
        };
        /**
         * Record-level writers read one field through its getter and delegate to the field-level
         * writer.
         */
        private BiConsumer<Dataproduct,DataConsumer> _extendedAttribsSupplier = (p,consumer) -> {_extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);};

        /**
         * Mirrors the annotations reader level by level: string keys, then an inner map of string
         * keys to IExpression values written with the trait type node.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>,DataConsumer> _annotationsSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<Map<String, Map<String, IExpression>>,DataConsumer> _annotationsSupplierInner2 = (pInner2,consumerInner2) -> {

                    BiConsumer<String,DataConsumer> _annotationsSupplierInner3Key = (pInner3,consumerInner3) -> {consumerInner3.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), pInner3);};
                    BiConsumer<Map<String, IExpression>,DataConsumer> _annotationsSupplierInner3Val = (pInner3,consumerInner3) -> {consumerInner3.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), pInner3,

                                        (pInner4,consumerInner4) -> {
                                        consumerInner4.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4);
                                        },

                                        (pInner4,consumerInner4) -> {
                                        consumerInner4.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), pInner4);
                                        })
                    ;};
                consumerInner2.consume((MapDataType)_annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key,  _annotationsSupplierInner3Val);
            };
            
        consumerInner1.consume( _annotationsType,  pInner1,  _annotationsSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _annotationsSupplier = (p,consumer) -> {_annotationsSupplierInner1.accept(p.getAnnotations(), consumer);};

        BiConsumer<Optional<String>,DataConsumer> _docSupplierInner1 = (pInner1,consumerInner1) -> {

                                    BiConsumer<String,DataConsumer> _docSupplierInner2 = (pInner2,consumerInner2) -> {consumerInner2.consume((ScalarDataType)_docType.getComponentType(), pInner2);};
            consumerInner1.consume( _docType,  pInner1,  _docSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _docSupplier = (p,consumer) -> {_docSupplierInner1.accept(p.getDoc(), consumer);};

        BiConsumer<UdtVersionedName,DataConsumer> _nameSupplierInner1 = (pInner1,consumerInner1) -> {

                        consumerInner1.consume(_nameType, pInner1); 
        };

        private BiConsumer<Dataproduct,DataConsumer> _nameSupplier = (p,consumer) -> { _nameSupplierInner1.accept(p.getName(), consumer);};

        BiConsumer<String,DataConsumer> _checksumSupplierInner1 = (pInner1,consumerInner1) -> {

                        consumerInner1.consume(_checksumType, pInner1); 
        };

        private BiConsumer<Dataproduct,DataConsumer> _checksumSupplier = (p,consumer) -> { _checksumSupplierInner1.accept(p.getChecksum(), consumer);};

        /**
         * Besides serving Modifiers serialization, this is the element writer that build passes to
         * VectorCloner.immutableSet for Modifiers.
         */
        BiConsumer<Set<ModifierType>,DataConsumer> _modifiersSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<ModifierType,DataConsumer> _modifiersSupplierInner2 = (pInner2,consumerInner2) -> {consumerInner2.consume((UdtDataType)_modifiersType.getComponentType(), pInner2);};
            consumerInner1.consume( _modifiersType,  pInner1,  _modifiersSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _modifiersSupplier = (p,consumer) -> {_modifiersSupplierInner1.accept(p.getModifiers(), consumer);};

        BiConsumer<Union__ModelBaseNode__Source,DataConsumer> _sourceSupplierInner1 = (pInner1,consumerInner1) -> {

                        consumerInner1.consume(_sourceType, pInner1); 
        };

        private BiConsumer<Dataproduct,DataConsumer> _sourceSupplier = (p,consumer) -> { _sourceSupplierInner1.accept(p.getSource(), consumer);};

        BiConsumer<Optional<List<UdtVersionedName>>,DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<List<UdtVersionedName>,DataConsumer> _referencedInFieldTypeFromSupplierInner2 = (pInner2,consumerInner2) -> {

                                        BiConsumer<UdtVersionedName,DataConsumer> _referencedInFieldTypeFromSupplierInner3 = (pInner3,consumerInner3) -> {consumerInner3.consume((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), pInner3);};
            consumerInner2.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), pInner2, _referencedInFieldTypeFromSupplierInner3);
                };
            
        consumerInner1.consume( _referencedInFieldTypeFromType,  pInner1,  _referencedInFieldTypeFromSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _referencedInFieldTypeFromSupplier = (p,consumer) -> {_referencedInFieldTypeFromSupplierInner1.accept(p.getReferencedInFieldTypeFrom(), consumer);};

        BiConsumer<Optional<List<UdtDataType>>,DataConsumer> _includesSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<List<UdtDataType>,DataConsumer> _includesSupplierInner2 = (pInner2,consumerInner2) -> {

                                        BiConsumer<UdtDataType,DataConsumer> _includesSupplierInner3 = (pInner3,consumerInner3) -> {consumerInner3.consume((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType(), pInner3);};
            consumerInner2.consume((ListDataType)_includesType.getComponentType(), pInner2, _includesSupplierInner3);
                };
            
        consumerInner1.consume( _includesType,  pInner1,  _includesSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _includesSupplier = (p,consumer) -> {_includesSupplierInner1.accept(p.getIncludes(), consumer);};

        BiConsumer<Optional<List<UdtDataType>>,DataConsumer> _scopeSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<List<UdtDataType>,DataConsumer> _scopeSupplierInner2 = (pInner2,consumerInner2) -> {

                                        BiConsumer<UdtDataType,DataConsumer> _scopeSupplierInner3 = (pInner3,consumerInner3) -> {consumerInner3.consume((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType(), pInner3);};
            consumerInner2.consume((ListDataType)_scopeType.getComponentType(), pInner2, _scopeSupplierInner3);
                };
            
        consumerInner1.consume( _scopeType,  pInner1,  _scopeSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _scopeSupplier = (p,consumer) -> {_scopeSupplierInner1.accept(p.getScope(), consumer);};

        BiConsumer<Optional<List<UdtVersionedName>>,DataConsumer> _includedFromSupplierInner1 = (pInner1,consumerInner1) -> {

                                    
                    BiConsumer<List<UdtVersionedName>,DataConsumer> _includedFromSupplierInner2 = (pInner2,consumerInner2) -> {

                                        BiConsumer<UdtVersionedName,DataConsumer> _includedFromSupplierInner3 = (pInner3,consumerInner3) -> {consumerInner3.consume((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType(), pInner3);};
            consumerInner2.consume((ListDataType)_includedFromType.getComponentType(), pInner2, _includedFromSupplierInner3);
                };
            
        consumerInner1.consume( _includedFromType,  pInner1,  _includedFromSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _includedFromSupplier = (p,consumer) -> {_includedFromSupplierInner1.accept(p.getIncludedFrom(), consumer);};

        BiConsumer<Optional<String>,DataConsumer> _modelIdSupplierInner1 = (pInner1,consumerInner1) -> {

                                    BiConsumer<String,DataConsumer> _modelIdSupplierInner2 = (pInner2,consumerInner2) -> {consumerInner2.consume((ScalarDataType)_modelIdType.getComponentType(), pInner2);};
            consumerInner1.consume( _modelIdType,  pInner1,  _modelIdSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _modelIdSupplier = (p,consumer) -> {_modelIdSupplierInner1.accept(p.getModelId(), consumer);};

        /**
         * Also the writer that build passes to VectorCloner.immutableSet for Publish.
         */
        BiConsumer<Set<DecoratedUdtVersionedName>,DataConsumer> _publishSupplierInner1 = (pInner1,consumerInner1) -> {

                                   
                    BiConsumer<DecoratedUdtVersionedName,DataConsumer> _publishSupplierInner2 = (pInner2,consumerInner2) -> {consumerInner2.consume((UdtDataType)_publishType.getComponentType(), pInner2);};
            consumerInner1.consume( _publishType,  pInner1,  _publishSupplierInner2);
        };
        private BiConsumer<Dataproduct,DataConsumer> _publishSupplier = (p,consumer) -> {_publishSupplierInner1.accept(p.getPublish(), consumer);};

        /**
         * Also the writer that build passes to VectorCloner.immutableMap for Consume. Each key is
         * written as a UDT and each value as a set of UDTs.
         */
        BiConsumer<Map<UdtVersionedName,Set<DecoratedUdtVersionedName>>,DataConsumer> _consumeSupplierInner1 = (pInner1,consumerInner1) -> {

                                   
                    BiConsumer<UdtVersionedName,DataConsumer> _consumeSupplierInner2Key = (pInner2,consumerInner2) -> {consumerInner2.consume((UdtDataType)_consumeType.getKeyType(), pInner2);};
                    BiConsumer<Set<DecoratedUdtVersionedName>,DataConsumer> _consumeSupplierInner2Val = (pInner2,consumerInner2) -> {consumerInner2.consume((SetDataType)_consumeType.getValueType(), pInner2,

                                        (pInner3,consumerInner3) -> {
                                        consumerInner3.consume((UdtDataType)((SetDataType)_consumeType.getValueType()).getComponentType(), pInner3);
                                        })
                    ;};
                consumerInner1.consume(_consumeType, pInner1, _consumeSupplierInner2Key,  _consumeSupplierInner2Val);
        };
        private BiConsumer<Dataproduct,DataConsumer> _consumeSupplier = (p,consumer) -> {_consumeSupplierInner1.accept(p.getConsume(), consumer);};

        /**
         * fieldName must be one of the fourteen FIELD_ constants. An unknown name gets null from
         * the map, and the getSupplier call on it then throws NullPointerException.
         */
        public Optional<BiConsumer<Dataproduct,DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Same lookup as getFieldSupplier with the same precondition, returning the builder-side
         * reader.
         */
        public Optional<BiConsumer<Builder,DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Each FieldMeta bundles, in order, the record-level writer, the builder-level reader, the
         * value-level writer, the value-level reader, the type tree and the field name.
         * Optional.of rejects null, and instance fields initialize in textual order, so every
         * lambda must be declared above its FieldMeta; a type field declared below would be
         * captured as null.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<Dataproduct>(
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1),
                _extendedAttribsType,
                FIELD_EXTENDEDATTRIBS,
                Optional.empty()
        );

        public FieldMeta annotationsMeta = new FieldMeta<Dataproduct>(
                Optional.of(_annotationsSupplier),
                Optional.of(_annotationsConsumer),
                Optional.of(_annotationsSupplierInner1),
                Optional.of(_annotationsConsumerInner1),
                _annotationsType,
                FIELD_ANNOTATIONS,
                Optional.empty()
        );

        public FieldMeta docMeta = new FieldMeta<Dataproduct>(
                Optional.of(_docSupplier),
                Optional.of(_docConsumer),
                Optional.of(_docSupplierInner1),
                Optional.of(_docConsumerInner1),
                _docType,
                FIELD_DOC,
                Optional.empty()
        );

        public FieldMeta nameMeta = new FieldMeta<Dataproduct>(
                Optional.of(_nameSupplier),
                Optional.of(_nameConsumer),
                Optional.of(_nameSupplierInner1),
                Optional.of(_nameConsumerInner1),
                _nameType,
                FIELD_NAME,
                Optional.empty()
        );

        public FieldMeta checksumMeta = new FieldMeta<Dataproduct>(
                Optional.of(_checksumSupplier),
                Optional.of(_checksumConsumer),
                Optional.of(_checksumSupplierInner1),
                Optional.of(_checksumConsumerInner1),
                _checksumType,
                FIELD_CHECKSUM,
                Optional.empty()
        );

        public FieldMeta modifiersMeta = new FieldMeta<Dataproduct>(
                Optional.of(_modifiersSupplier),
                Optional.of(_modifiersConsumer),
                Optional.of(_modifiersSupplierInner1),
                Optional.of(_modifiersConsumerInner1),
                _modifiersType,
                FIELD_MODIFIERS,
                Optional.empty()
        );

        public FieldMeta sourceMeta = new FieldMeta<Dataproduct>(
                Optional.of(_sourceSupplier),
                Optional.of(_sourceConsumer),
                Optional.of(_sourceSupplierInner1),
                Optional.of(_sourceConsumerInner1),
                _sourceType,
                FIELD_SOURCE,
                Optional.empty()
        );

        public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<Dataproduct>(
                Optional.of(_referencedInFieldTypeFromSupplier),
                Optional.of(_referencedInFieldTypeFromConsumer),
                Optional.of(_referencedInFieldTypeFromSupplierInner1),
                Optional.of(_referencedInFieldTypeFromConsumerInner1),
                _referencedInFieldTypeFromType,
                FIELD_REFERENCEDINFIELDTYPEFROM,
                Optional.empty()
        );

        public FieldMeta includesMeta = new FieldMeta<Dataproduct>(
                Optional.of(_includesSupplier),
                Optional.of(_includesConsumer),
                Optional.of(_includesSupplierInner1),
                Optional.of(_includesConsumerInner1),
                _includesType,
                FIELD_INCLUDES,
                Optional.empty()
        );

        public FieldMeta scopeMeta = new FieldMeta<Dataproduct>(
                Optional.of(_scopeSupplier),
                Optional.of(_scopeConsumer),
                Optional.of(_scopeSupplierInner1),
                Optional.of(_scopeConsumerInner1),
                _scopeType,
                FIELD_SCOPE,
                Optional.empty()
        );

        public FieldMeta includedFromMeta = new FieldMeta<Dataproduct>(
                Optional.of(_includedFromSupplier),
                Optional.of(_includedFromConsumer),
                Optional.of(_includedFromSupplierInner1),
                Optional.of(_includedFromConsumerInner1),
                _includedFromType,
                FIELD_INCLUDEDFROM,
                Optional.empty()
        );

        public FieldMeta modelIdMeta = new FieldMeta<Dataproduct>(
                Optional.of(_modelIdSupplier),
                Optional.of(_modelIdConsumer),
                Optional.of(_modelIdSupplierInner1),
                Optional.of(_modelIdConsumerInner1),
                _modelIdType,
                FIELD_MODELID,
                Optional.empty()
        );

        public FieldMeta publishMeta = new FieldMeta<Dataproduct>(
                Optional.of(_publishSupplier),
                Optional.of(_publishConsumer),
                Optional.of(_publishSupplierInner1),
                Optional.of(_publishConsumerInner1),
                _publishType,
                FIELD_PUBLISH,
                Optional.empty()
        );

        public FieldMeta consumeMeta = new FieldMeta<Dataproduct>(
                Optional.of(_consumeSupplier),
                Optional.of(_consumeConsumer),
                Optional.of(_consumeSupplierInner1),
                Optional.of(_consumeConsumerInner1),
                _consumeType,
                FIELD_CONSUME,
                Optional.empty()
        );

        /**
         * Reports that builders can be made for this type, matching the builder methods below.
         */
        @Override
        public boolean hasBuilder() {
            return true;
        }

        /**
         * Reports that records convert to builders, matching toBuilder on Dataproduct.
         */
        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Always returns the default builder. Unlike Dataproduct.builder(bc), these overloads do
         * not check the config's custom builder factory.
         */
        @Override
        public DataproductBuilder builder() {
            return new _DataproductBuilderImpl();
        }

        @Override
        public DataproductBuilder builder(IBuilderConfig cc) {
            return new _DataproductBuilderImpl(cc);
        }

        /**
         * Instance field initializers run before the rest of this constructor's body, so
         * super.init() runs with all of this instance's fields, including _fieldsMeta_ and
         * _asserts_, already assigned.
         */
        public DataproductDescriptor() {
            super.init();
        }

        /**
         * No assertions are declared for this type, so the map is empty and unmodifiable.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {
            }});
        /**
         * Insertion order follows the field ids, so iterating getAllFieldsMeta yields ids 0 to 13
         * in order. The anonymous LinkedHashMap's initializer reads the FieldMeta fields, which is
         * why this declaration comes after them. unmodifiableMap makes the exposed map read-only.
         */
        protected Map<String, FieldMeta<Dataproduct>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Dataproduct>>() {
            {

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
                put(FIELD_PUBLISH, publishMeta);
                put(FIELD_CONSUME, consumeMeta);
            }});

        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }
        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        @Override
        public Map<String, FieldMeta<Dataproduct>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Inverse of the FIELD_ID_ constants: for example, 3 maps to Name and 13 to Consume. Any
         * other id, such as 14, throws AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {

                case FIELD_ID_EXTENDEDATTRIBS: return FIELD_EXTENDEDATTRIBS;
                case FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
                case FIELD_ID_DOC: return FIELD_DOC;
                case FIELD_ID_NAME: return FIELD_NAME;
                case FIELD_ID_CHECKSUM: return FIELD_CHECKSUM;
                case FIELD_ID_MODIFIERS: return FIELD_MODIFIERS;
                case FIELD_ID_SOURCE: return FIELD_SOURCE;
                case FIELD_ID_REFERENCEDINFIELDTYPEFROM: return FIELD_REFERENCEDINFIELDTYPEFROM;
                case FIELD_ID_INCLUDES: return FIELD_INCLUDES;
                case FIELD_ID_SCOPE: return FIELD_SCOPE;
                case FIELD_ID_INCLUDEDFROM: return FIELD_INCLUDEDFROM;
                case FIELD_ID_MODELID: return FIELD_MODELID;
                case FIELD_ID_PUBLISH: return FIELD_PUBLISH;
                case FIELD_ID_CONSUME: return FIELD_CONSUME;
            default:
                throw new AlfaRuntimeException("Unknown field id "+id);
            }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        /**
         * No descendant type names are declared.
         */
        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        /**
         * These are type-level annotations, of which there are none. They are separate from the
         * Annotations field that each record carries.
         */
        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Creates a new empty set on each call through an anonymous HashSet subclass with an empty
         * initializer, so a caller can modify the returned set without affecting later calls.
         */
        @Override
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() { {
                }};
        }

        /**
         * Fixed checksum string for this type description, separate from the Checksum field that
         * each record carries.
         */
        @Override
        public String getChecksum() {
            return "6b65a058:1276de39";
        }

    }
}
