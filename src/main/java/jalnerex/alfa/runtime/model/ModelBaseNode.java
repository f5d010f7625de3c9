/*
 * Defines a trait for model nodes with twelve fields, together with a builder, a default concrete
 * class and a descriptor that describes each field. Callers get a builder, fill it through chained
 * setters and call build. Build checks a bitset of still-unassigned fields, creates the node
 * through the config's custom builder factory if one is present and otherwise directly, then
 * validates it if the config asks for that. The builder and the concrete node share one abstract
 * base, which holds the field storage, getters, equality, hashing, reflective get and nested
 * validation. The descriptor ties each field name and id to its data type, to a reader that
 * decodes it from a DataSupplier into a builder, and to a writer that encodes it from a node into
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

import java.util.Arrays;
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
 * Alfa Type : 'ModelBaseNode'
 */

public interface ModelBaseNode extends com.jalnerex.alfa.runtime.Trait, IDocumentation, IAnnotated, ExtendedAttribs {
    /**
     * Constructed on its own, so it is a different object from ModelBaseNodeDescriptor.INSTANCE,
     * which builders and nodes return, even though both describe the same type.
     */
    public static TypeDescriptor descriptor = new ModelBaseNodeDescriptor();

    /**
     * Required versioned name; the builder rejects null for it, and validate calls validate on it
     * without first checking that it is present.
     */
    public UdtVersionedName getName();

    /**
     * Required string; with Name and Source it is one of the three fields a new builder still
     * marks as missing.
     */
    public String getChecksum();

    /**
     * A builder starts with an empty insertion-ordered set here, so a node built without modifiers
     * returns an empty set, not null.
     */
    public Set<ModifierType> getModifiers();

    /**
     * Required tagged union value; validate does not descend into it.
     */
    public Union__ModelBaseNode__Source getSource();

    /**
     * Every Optional getter returns Optional.empty when the field was never set, because the
     * builder constructor fills each optional field with an empty wrapper.
     */
    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    /**
     * Optional list of data types; when present, validate checks each element in list order.
     */
    public Optional<List<UdtDataType>> getIncludes();

    public Optional<List<UdtDataType>> getScope();

    /**
     * Optional list of versioned names, validated element by element when present.
     */
    public Optional<List<UdtVersionedName>> getIncludedFrom();

    /**
     * Optional plain string; it has no nested validation.
     */
    public Optional<String> getModelId();

    /**
     * Skips the custom-factory check made by builder(bc) and always returns the built-in builder
     * on the shared default config; build still asks that config for a custom factory when it
     * creates the node.
     */
    public static ModelBaseNodeBuilder builder() {
        return new _ModelBaseNodeBuilderImpl();
    }

    /**
     * When the config holds a custom builder factory, the builder comes from it and is cast to
     * ModelBaseNodeBuilder, so the factory must return that type for this descriptor or the cast
     * throws ClassCastException. Otherwise the built-in builder is created with this config.
     */
    public static ModelBaseNodeBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (ModelBaseNodeBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc,
                    ModelBaseNodeDescriptor.INSTANCE);
        else
            return new _ModelBaseNodeBuilderImpl(bc);
    }

    /**
     * Turns this node back into a builder through AlfaUtils.toBuilder with the given config; the
     * builder type B is inferred at the call site.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc) with the shared default BuilderConfig.
     */
    public default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * The setters inherited from the documentation, annotation and extended-attribute builders are
     * redeclared to return ModelBaseNodeBuilder, so a chain of calls can still reach the
     * node-specific setters below.
     */
    interface ModelBaseNodeBuilder extends Builder, AlfaObject, IDocumentation.IDocumentationBuilder, IAnnotated.IAnnotatedBuilder, ExtendedAttribs.ExtendedAttribsBuilder {
        @Override
        public ModelBaseNodeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs);

        @Override
        public ModelBaseNodeBuilder setExtendedAttribs(Map<String, String> extendedAttribs);

        @Override
        public Optional<Map<String, String>> getExtendedAttribs();

        /**
         * Each optional field has two setters: the Optional form stores the wrapper as given, and
         * the plain form wraps a value that may be null, so null there means absent.
         */
        @Override
        public ModelBaseNodeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations);

        @Override
        public ModelBaseNodeBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations);

        @Override
        public Optional<Map<String, Map<String, IExpression>>> getAnnotations();

        @Override
        public ModelBaseNodeBuilder setDoc(Optional<String> doc);

        @Override
        public ModelBaseNodeBuilder setDoc(String doc);

        @Override
        public Optional<String> getDoc();

        /**
         * Rejects null; setting the name clears one of the three bits that block build.
         */
        public ModelBaseNodeBuilder setName(UdtVersionedName v);

        public UdtVersionedName getName();

        public ModelBaseNodeBuilder setChecksum(String v);

        public String getChecksum();

        /**
         * Modifiers can only be added through this interface, never replaced; adding the same
         * ModifierType twice leaves one entry because the store is a set.
         */
        public ModelBaseNodeBuilder addModifiers(ModifierType e);

        public ModelBaseNodeBuilder addAllModifiers(Set<ModifierType> e);

        public Set<ModifierType> getModifiers();

        /**
         * Rejects null; the union is stored by reference.
         */
        public ModelBaseNodeBuilder setSource(Union__ModelBaseNode__Source v);

        public Union__ModelBaseNode__Source getSource();

        /**
         * The Optional overload rejects a null wrapper, while the List overload turns null into
         * Optional.empty.
         */
        public ModelBaseNodeBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);

        public ModelBaseNodeBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);

        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

        public ModelBaseNodeBuilder setIncludes(Optional<List<UdtDataType>> v);

        public ModelBaseNodeBuilder setIncludes(List<UdtDataType> v);

        public Optional<List<UdtDataType>> getIncludes();

        public ModelBaseNodeBuilder setScope(Optional<List<UdtDataType>> v);

        public ModelBaseNodeBuilder setScope(List<UdtDataType> v);

        public Optional<List<UdtDataType>> getScope();

        public ModelBaseNodeBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);

        public ModelBaseNodeBuilder setIncludedFrom(List<UdtVersionedName> v);

        public Optional<List<UdtVersionedName>> getIncludedFrom();

        public ModelBaseNodeBuilder setModelId(Optional<String> v);

        public ModelBaseNodeBuilder setModelId(String v);

        public Optional<String> getModelId();


        /**
         * Fails its mandatory-field check unless Name, Checksum and Source have been set, then
         * returns a new node; each call creates a new object from the current field values.
         */
        public ModelBaseNode build();
    }

    /**
     * Holds the same twelve storage fields as the node by extending the shared base, and adds the
     * config plus a bitset of fields not yet assigned. A builder never equals another object,
     * because the base equals only matches the concrete node class.
     */
    final class _ModelBaseNodeBuilderImpl extends _ModelBaseNode__Base__ implements ModelBaseNodeBuilder {
        /**
         * Fixed at construction; build reads it to choose between a custom factory and the default
         * class, and to decide whether to validate.
         */
        private final IBuilderConfig __builderConfig;
        /**
         * Bit i set means the field whose FIELD_ID is i has not been assigned yet. Every setter
         * clears its bit, and only the constructor sets bits, so once a field is set it never
         * counts as missing again.
         */
        private BitSet __missingFields;

        /**
         * Delegates to the config constructor with the shared default config.
         */
        private _ModelBaseNodeBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _ModelBaseNodeBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // Twelve bits, one for each field id from 0 to 11, all marked missing before the
            // defaults below clear some of them.
            __missingFields = new BitSet(12);
            __missingFields.set(0, 12);
            // Filling the eight optional fields with Optional.empty and Modifiers with an empty
            // set clears their bits, so only Name (bit 3), Checksum (bit 4) and Source (bit 6)
            // stay missing. Example: a new builder has bits {3, 4, 6}; after setName and
            // setChecksum it has {6}, and after setSource it has none.
            this.setExtendedAttribs(Optional.empty());
            this.setAnnotations(Optional.empty());
            this.setDoc(Optional.empty());
            this.setReferencedInFieldTypeFrom(Optional.empty());
            this.setIncludes(Optional.empty());
            this.setScope(Optional.empty());
            this.setIncludedFrom(Optional.empty());
            this.setModelId(Optional.empty());
            // Goes through the private setter so the new set is assigned directly; a LinkedHashSet
            // keeps modifiers in the order they were added.
            this.setModifiers(new LinkedHashSet<ModifierType>());
        }

        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        /**
         * Returns the shared INSTANCE, the same descriptor the base class reports for built nodes.
         */
        public TypeDescriptor descriptor() {
            return ModelBaseNodeDescriptor.INSTANCE;
        }

        @Override
        public ModelBaseNodeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
            // AlfaUtils.notNull rejects a null Optional here; to clear the field, pass
            // Optional.empty or use the Map overload with null.
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setExtendedAttribs(Map<String, String> v) {
            // Optional.ofNullable turns null into an empty Optional, so this overload never stores
            // a null wrapper.
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v) {
            // Stores the nested annotation map as given, with no copy; validate later visits its
            // IExpression values.
            AlfaUtils.notNull("Annotations", v);
            this._annotations = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setAnnotations(Map<String, Map<String, IExpression>> v) {
            // A null map becomes Optional.empty and still counts as set for the missing-field
            // bitset.
            this._annotations = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setDoc(Optional<String> v) {
            // Same null rule as the other Optional overloads: the wrapper itself must be non-null.
            AlfaUtils.notNull("Doc", v);
            this._doc = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_DOC);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setDoc(String v) {
            // Accepts null and stores it as Optional.empty.
            this._doc = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_DOC);
            return this;
        }

        public ModelBaseNodeBuilder setName(UdtVersionedName v) {
            // Name must be non-null; clearing bit 3 is one of the three steps build's
            // missing-field check needs.
            AlfaUtils.notNull("Name", v);
            this._name = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_NAME);
            return this;
        }

        public ModelBaseNodeBuilder setChecksum(String v) {
            // Clears bit 4; a null checksum is rejected, not stored.
            AlfaUtils.notNull("Checksum", v);
            this._checksum = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_CHECKSUM);
            return this;
        }

        /**
         * Creates the insertion-ordered store that addModifiers and addAllModifiers use when no
         * set is held.
         */
        private void createModifiers() {
            this._modifiers = new LinkedHashSet<ModifierType>();
        }

        /**
         * Checks the element for null before adding it; a repeated value leaves the set unchanged,
         * but the missing flag is still cleared.
         */
        public ModelBaseNodeBuilder addModifiers(ModifierType e) {
            AlfaUtils.notNull("Modifiers", e);
            if (this._modifiers == null)
                createModifiers();

            this._modifiers.add(e);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Merges every element of the given set into the current one and keeps existing entries.
         * The descriptor's Modifiers reader calls this, so decoding into a builder that already
         * has modifiers gives their union.
         */
        public ModelBaseNodeBuilder addAllModifiers(Set<ModifierType> all) {
            AlfaUtils.notNull("Modifiers", all);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.addAll(all);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Replaces the set with the caller's own instance rather than a copy. Only the constructor
         * and modify reach it, so modify replaces modifiers where the public methods merge them.
         */
        private ModelBaseNodeBuilder setModifiers(Set<ModifierType> all) {
            AlfaUtils.notNull("Modifiers", all);
            this._modifiers = all;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }


        public ModelBaseNodeBuilder setSource(Union__ModelBaseNode__Source v) {
            // Clears bit 6, the last of the three mandatory fields.
            AlfaUtils.notNull("Source", v);
            this._source = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_SOURCE);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v) {
            AlfaUtils.notNull("ReferencedInFieldTypeFrom", v);
            this._referencedInFieldTypeFrom = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v) {
            // Turns null into Optional.empty, as the other plain overloads do.
            this._referencedInFieldTypeFrom = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setIncludes(Optional<List<UdtDataType>> v) {
            AlfaUtils.notNull("Includes", v);
            this._includes = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setIncludes(List<UdtDataType> v) {
            // The list is stored by reference inside the Optional, so later changes to it show in
            // this builder and in any node built from it.
            this._includes = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setScope(Optional<List<UdtDataType>> v) {
            AlfaUtils.notNull("Scope", v);
            this._scope = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setScope(List<UdtDataType> v) {
            this._scope = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v) {
            AlfaUtils.notNull("IncludedFrom", v);
            this._includedFrom = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setIncludedFrom(List<UdtVersionedName> v) {
            this._includedFrom = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setModelId(Optional<String> v) {
            // A null wrapper is rejected; an empty wrapper leaves the id absent.
            AlfaUtils.notNull("ModelId", v);
            this._modelId = v;
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_MODELID);
            return this;
        }

        @Override
        public ModelBaseNodeBuilder setModelId(String v) {
            this._modelId = Optional.ofNullable(v);
            clearMissingFlag(ModelBaseNodeDescriptor.FIELD_ID_MODELID);
            return this;
        }


        /**
         * Sets a field by its descriptor name. For optional fields the value must already be an
         * Optional, since it is cast and sent to the Optional overload, so a bare Map, List or
         * String throws ClassCastException. Modifiers replaces the whole set, and an unknown name
         * throws AlfaRuntimeException tagged ConstraintType.UnknownField. Example: modify("Doc",
         * Optional.of("x")) stores that Optional and clears bit 2.
         */
        @Override
        public void modify(String fieldName, Object val) {

            switch (fieldName) {
                case ModelBaseNodeDescriptor.FIELD_EXTENDEDATTRIBS:
                    // Raw cast: the types inside the Optional are not checked here.
                    this.setExtendedAttribs((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_ANNOTATIONS:
                    this.setAnnotations((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_DOC:
                    this.setDoc((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_NAME:
                    // Required fields are cast to their own type and go through setters that
                    // reject null.
                    this.setName((UdtVersionedName) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_CHECKSUM:
                    this.setChecksum((String) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_MODIFIERS:
                    // Unchecked cast; the elements are not checked, and the given set is used as
                    // is rather than copied.
                    this.setModifiers((Set<ModifierType>) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_SOURCE:
                    this.setSource((Union__ModelBaseNode__Source) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                    this.setReferencedInFieldTypeFrom((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_INCLUDES:
                    this.setIncludes((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_SCOPE:
                    this.setScope((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_INCLUDEDFROM:
                    this.setIncludedFrom((Optional) val);
                    break;
                case ModelBaseNodeDescriptor.FIELD_MODELID:
                    this.setModelId((Optional) val);
                    break;
                default:
                    throw new AlfaRuntimeException(
                            ConstraintType.UnknownField,
                            "Attempt to set unknown field "
                                    + fieldName
                    );
            }
        }

        /**
         * Works in three steps, in order: check the missing bits, create the node, then validate
         * it if the config asks. Fields set after a call to build do not change nodes already
         * returned.
         */
        public ModelBaseNode build() {
            // Passes the bitset, the field count 12 and the descriptor so any bits still set can
            // be reported as field names; what happens when bits remain is decided in Utils
            // together with the config.
            Utils.assertMandatoryFieldsSet(
                    builderConfig(),
                    __missingFields,
                    12,
                    ModelBaseNodeDescriptor.INSTANCE
            );

            // On the default path the new node gets these references directly, so it shares the
            // Modifiers set and the Optional-wrapped collections with this builder instead of
            // holding copies.
            ModelBaseNode obj = null;
            // A custom factory gets the config, the descriptor and the twelve values in field-id
            // order 0 to 11; any change to that order must match the FIELD_ID constants.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (ModelBaseNode) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                        builderConfig(),
                        descriptor(),
                        _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId
                );
            else
                obj = new _ModelBaseNodeConcrete(
                        _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId
                );

            // Validation runs only when the config asks for it; otherwise the node is returned
            // without its nested values being checked.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());

            return obj;
        }

        /**
         * Field ids are shorts from the descriptor and are used directly as bit indexes.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }

        /**
         * Uses the node's type name, so a builder prints the same way as a node; names and values
         * are listed in field-id order and must stay aligned with each other.
         */
        public String toString() {
            return Utils.udtToString(
                    "jalnerex.alfa.runtime.model.ModelBaseNode",
                    new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId"},
                    new Object[]{_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId}
            );
        }

    }

    /**
     * Default node class returned by build. It adds no state or behaviour to the shared base, and
     * it is the only class the base's equals accepts.
     */
    final class _ModelBaseNodeConcrete extends _ModelBaseNode__Base__ implements ModelBaseNode {
        /**
         * Leaves every field null.
         */
        private _ModelBaseNodeConcrete() {
            super();
        }

        /**
         * Private, so these nodes can only be created from inside this interface, for example by
         * the builder's build.
         */
        private _ModelBaseNodeConcrete(
                Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name
                , String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId
        ) {
            // Passes all twelve values straight to the base in field-id order.
            super(
                    _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId
            );
        }


    }

    /**
     * Shared storage and behaviour for the builder and the concrete node. The fields are public
     * and non-final, so any holder of a reference can change them; hashCode, equals, get and
     * validate read them at call time.
     */
    abstract class _ModelBaseNode__Base__ {
        /**
         * The field order here, in the constructors, in the toString arrays and in hashCode
         * follows the FIELD_ID values 0 to 11.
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
         * Leaves every field null; the builder constructor then fills the optional fields and
         * Modifiers, and Name, Checksum and Source stay null until they are set.
         */
        public _ModelBaseNode__Base__() {
        }

        /**
         * Plain assignment of each argument, with no null checks or copies; the builder is what
         * enforces non-null and the mandatory fields.
         */
        public _ModelBaseNode__Base__(
                Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name
                , String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId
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

        /**
         * Returns the stored set itself, so changes made through it are seen by the node and by
         * any builder sharing it.
         */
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

        /**
         * Hashes the twelve fields in field-id order with Objects.hash, which hashes a null as 0,
         * so an unfinished builder with null fields can still be hashed.
         */
        public int hashCode() {
            return Objects.hash(
                    _extendedAttribs
                    , _annotations, _doc
                    , _name, _checksum, _modifiers
                    , _source, _referencedInFieldTypeFrom, _includes
                    , _scope, _includedFrom, _modelId
            );
        }

        /**
         * Same text as the builder's toString, so a node and the builder it came from print alike.
         */
        public String toString() {
            return Utils.udtToString(
                    "jalnerex.alfa.runtime.model.ModelBaseNode",
                    new String[]{"ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId"},
                    new Object[]{_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId}
            );
        }

        /**
         * Equal only when both sides are the concrete node class, so a builder equals only itself
         * by identity, and a node of another class from a custom factory never equals a default
         * one. The twelve fields are then compared with Objects.equals, which treats two nulls as
         * equal. Example: two nodes built from the same setter calls are different objects but
         * still equal.
         */
        public boolean equals(Object o) {
            if (this == o)
                return true;

            // The check on this is needed because the same method also runs for builders.
            if (!(this instanceof _ModelBaseNodeConcrete) || !(o instanceof _ModelBaseNodeConcrete))
                return false;

            _ModelBaseNodeConcrete rhs = (_ModelBaseNodeConcrete) o;
            // Comparison stops at the first field that differs, in field-id order.
            return
                    Objects.equals(_extendedAttribs, rhs._extendedAttribs)
                            && Objects.equals(_annotations, rhs._annotations)
                            && Objects.equals(_doc, rhs._doc)
                            && Objects.equals(_name, rhs._name)
                            && Objects.equals(_checksum, rhs._checksum)
                            && Objects.equals(_modifiers, rhs._modifiers)
                            && Objects.equals(_source, rhs._source)
                            && Objects.equals(_referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom)
                            && Objects.equals(_includes, rhs._includes)
                            && Objects.equals(_scope, rhs._scope)
                            && Objects.equals(_includedFrom, rhs._includedFrom)
                            && Objects.equals(_modelId, rhs._modelId)
            ;
        }

        /**
         * Empty body: visiting a node does nothing and does not reach its nested values.
         */
        public void traverse(Visitor v) {
        }


        /**
         * This trait has no entity key, which matches getEntityKeyModel in the descriptor.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        /**
         * Builders and nodes both report the shared INSTANCE.
         */
        public TypeDescriptor descriptor() {
            return ModelBaseNodeDescriptor.INSTANCE;
        }

        /**
         * Reads a field by descriptor name and returns the value exactly as stored, Optional
         * wrapper included. An unknown name throws AlfaRuntimeException without the UnknownField
         * constraint type that modify uses.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case ModelBaseNodeDescriptor.FIELD_EXTENDEDATTRIBS:
                    return this._extendedAttribs;
                case ModelBaseNodeDescriptor.FIELD_ANNOTATIONS:
                    return this._annotations;
                case ModelBaseNodeDescriptor.FIELD_DOC:
                    return this._doc;
                case ModelBaseNodeDescriptor.FIELD_NAME:
                    return this._name;
                case ModelBaseNodeDescriptor.FIELD_CHECKSUM:
                    return this._checksum;
                case ModelBaseNodeDescriptor.FIELD_MODIFIERS:
                    return this._modifiers;
                case ModelBaseNodeDescriptor.FIELD_SOURCE:
                    return this._source;
                case ModelBaseNodeDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
                    return this._referencedInFieldTypeFrom;
                case ModelBaseNodeDescriptor.FIELD_INCLUDES:
                    return this._includes;
                case ModelBaseNodeDescriptor.FIELD_SCOPE:
                    return this._scope;
                case ModelBaseNodeDescriptor.FIELD_INCLUDEDFROM:
                    return this._includedFrom;
                case ModelBaseNodeDescriptor.FIELD_MODELID:
                    return this._modelId;
                default:
                    throw new AlfaRuntimeException(
                            "Cannot get unknown field "
                                    + fieldName
                    );
            }
        }


        /**
         * Validates nested model values with the given config. It checks every non-null
         * IExpression inside the two-level annotations map, then the name, each modifier, and each
         * element of the four optional lists. Absent Optionals are skipped; the string fields and
         * Source are not visited.
         */
        public void validate(IBuilderConfig __builderConfig) {

            if (getAnnotations().isPresent())
                getAnnotations().get().entrySet().stream().filter(e0 -> e0.getValue() != null).forEach(e0 -> {
                    e0.getValue().entrySet().stream().filter(e1 -> e1.getValue() != null).forEach(e1 -> {
                        e1.getValue().validate(__builderConfig);
                    });
                });
            // Called without a presence check, so Name must be set before validate runs.
            getName().validate(__builderConfig);
            // A builder-made node always has a set here, because the builder starts with one and
            // never stores null.
            getModifiers().forEach(e0 -> {
                e0.validate(__builderConfig);
            });
            if (getReferencedInFieldTypeFrom().isPresent())
                IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(e0 -> {
                    getReferencedInFieldTypeFrom().get().get(e0).validate(__builderConfig);
                });
            if (getIncludes().isPresent())
                IntStream.range(0, getIncludes().get().size()).forEach(e0 -> {
                    getIncludes().get().get(e0).validate(__builderConfig);
                });
            if (getScope().isPresent())
                IntStream.range(0, getScope().get().size()).forEach(e0 -> {
                    getScope().get().get(e0).validate(__builderConfig);
                });
            if (getIncludedFrom().isPresent())
                IntStream.range(0, getIncludedFrom().get().size()).forEach(e0 -> {
                    getIncludedFrom().get().get(e0).validate(__builderConfig);
                });
        }
    }

    /**
     * Runtime description of the trait: its type name, field ids and names, each field's data
     * type, per-field readers and writers, and lookup tables used by generic code.
     */
    final class ModelBaseNodeDescriptor extends DefaultTypeDescriptor {
        /**
         * Declared before INSTANCE and not final, so the static initializer must assign it first;
         * INSTANCE's constructor then reads it when it initializes _asUdtType_.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ModelBaseNode";
        /**
         * Created during class initialization, which also builds every per-field type, lambda and
         * FieldMeta below.
         */
        public static ModelBaseNodeDescriptor INSTANCE = new ModelBaseNodeDescriptor();
        /**
         * Marks this type as a trait and gives it its fully qualified name.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * Each FIELD_ID is a bit index in the builder's missing-field bitset and a position in the
         * argument lists; each FIELD_ name is the key used by modify, get and _fieldsMeta_.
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
        /**
         * Type of ExtendedAttribs: an optional map from string to string.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        /**
         * Type of Annotations: an optional map whose string key is named AnnotationName and whose
         * values are inner maps from string to IExpression, a trait type.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
        /**
         * Type of Doc: an optional string, built the same way as the ModelId type.
         */
        private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        /**
         * Name has no Optional wrapper, unlike the optional fields: it is a record type read and
         * written directly.
         */
        private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        /**
         * Checksum is a plain required string.
         */
        private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        /**
         * Modifiers is a set of values of the ModifierType enum.
         */
        private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
        /**
         * Tagged union whose field list is copied from the Source union's own descriptor, each
         * entry becoming a Field with the same name and data type. The source is a map, so its
         * keys are unique and Collectors.toMap sees no duplicates. That descriptor's INSTANCE must
         * already exist when this initializer runs.
         */
        private UnionDataType _sourceType =
                UnionDataType
                        .builder()
                        .setSynthFullyQualifiedName(
                                "jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source"
                        )
                        .setUnionType(UnionType.Tagged)
                        .putAllFields(
                                Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor
                                        .INSTANCE
                                        .getAllFieldsMeta()
                                        .entrySet()
                                        .stream()
                                        .collect(
                                                Collectors.toMap(
                                                        e -> e.getKey(),
                                                        e -> Field
                                                                .builder()
                                                                .setName(e.getKey())
                                                                .setDataType(e.getValue().getDataType())
                                                                .build()
                                                )
                                        )
                        )
                        .build();
        /**
         * The four optional list types: two hold UdtVersionedName records and two hold UdtDataType
         * records.
         */
        private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();


        /**
         * Readers, one chain per field: each InnerN function decodes one nesting level from a
         * DataSupplier using the matching part of the field's type, and the outer BiConsumer
         * stores the result on a builder. Example for ExtendedAttribs: optionalValue handles the
         * Optional level, mapValue the map level, and stringValue each key and value.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, Map<String, String>> _extendedAttribsConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                return supplierInner2.mapValue((MapDataType) _extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
            });
            return supplierInner1.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        });
        /**
         * Stores through the Optional setter, which rejects a null wrapper, so the supplier must
         * return Optional.empty for an absent value.
         */
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
        /**
         * Annotations has four levels: the Optional, an outer map with string keys, inner maps
         * with string keys, and IExpression values read with objectValue.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, String> _annotationsConsumerInner3Key = supplierInner3 -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                Function<DataSupplier, Map<String, IExpression>> _annotationsConsumerInner3Val = supplierInner3 -> {
                    Function<DataSupplier, String> _annotationsConsumerInner4Key = supplierInner4 -> supplierInner4.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                    Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = supplierInner4 -> supplierInner4.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                    return supplierInner3.mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
                };
                return supplierInner2.mapValue((MapDataType) _annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
            });
            return supplierInner1.optionalValue(_annotationsType, _annotationsConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) ((OptionalDataType) _docType).getComponentType());
            return supplierInner1.optionalValue(_docType, _docConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));
        /**
         * Required fields have a single level: the value is read directly and passed to the
         * non-Optional setter, which rejects null.
         */
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (supplierInner1 -> supplierInner1.objectValue(_nameType));
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameConsumerInner1.apply(supplier));
        Function<DataSupplier, String> _checksumConsumerInner1 = (supplierInner1 -> supplierInner1.stringValue(_checksumType));
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _checksumConsumer = (builder, supplier) -> builder.setChecksum(_checksumConsumerInner1.apply(supplier));
        /**
         * Reads a set whose elements are ModifierType values decoded with objectValue.
         */
        Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, ModifierType> _modifiersConsumerInner2 = (supplierInner2 -> supplierInner2.objectValue((UdtDataType) ((SetDataType) _modifiersType).getComponentType()));
            return supplierInner1.setValue(_modifiersType, _modifiersConsumerInner2);
        });
        /**
         * Calls addAllModifiers, so decoding merges into the builder's current set rather than
         * replacing it.
         */
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _modifiersConsumer = (builder, supplier) -> builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));
        /**
         * Decodes Source against the tagged union type built above.
         */
        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (supplierInner1 -> supplierInner1.unionValue(_sourceType));
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _sourceConsumer = (builder, supplier) -> builder.setSource(_sourceConsumerInner1.apply(supplier));
        /**
         * Optional-list readers have three levels: optionalValue, then listValue, then objectValue
         * for each record element.
         */
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, List<UdtVersionedName>> _referencedInFieldTypeFromConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromConsumerInner3 = (supplierInner3 -> supplierInner3.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType()));
                return supplierInner2.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), _referencedInFieldTypeFromConsumerInner3);
            });
            return supplierInner1.optionalValue(_referencedInFieldTypeFromType, _referencedInFieldTypeFromConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder, supplier) -> builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, List<UdtDataType>> _includesConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, UdtDataType> _includesConsumerInner3 = (supplierInner3 -> supplierInner3.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType()));
                return supplierInner2.listValue((ListDataType) _includesType.getComponentType(), _includesConsumerInner3);
            });
            return supplierInner1.optionalValue(_includesType, _includesConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _includesConsumer = (builder, supplier) -> builder.setIncludes(_includesConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, List<UdtDataType>> _scopeConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, UdtDataType> _scopeConsumerInner3 = (supplierInner3 -> supplierInner3.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType()));
                return supplierInner2.listValue((ListDataType) _scopeType.getComponentType(), _scopeConsumerInner3);
            });
            return supplierInner1.optionalValue(_scopeType, _scopeConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _scopeConsumer = (builder, supplier) -> builder.setScope(_scopeConsumerInner1.apply(supplier));
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, List<UdtVersionedName>> _includedFromConsumerInner2 = (supplierInner2 -> {
                Function<DataSupplier, UdtVersionedName> _includedFromConsumerInner3 = (supplierInner3 -> supplierInner3.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType()));
                return supplierInner2.listValue((ListDataType) _includedFromType.getComponentType(), _includedFromConsumerInner3);
            });
            return supplierInner1.optionalValue(_includedFromType, _includedFromConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _includedFromConsumer = (builder, supplier) -> builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));
        /**
         * ModelId is read like Doc: an optional string through optionalValue and stringValue.
         */
        Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (supplierInner1 -> {
            Function<DataSupplier, String> _modelIdConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) ((OptionalDataType) _modelIdType).getComponentType());
            return supplierInner1.optionalValue(_modelIdType, _modelIdConsumerInner2);
        });
        BiConsumer<_ModelBaseNodeBuilderImpl, DataSupplier> _modelIdConsumer = (builder, supplier) -> builder.setModelId(_modelIdConsumerInner1.apply(supplier));
        /**
         * Writers mirror the readers: each InnerN BiConsumer passes one nesting level of a value
         * to a DataConsumer with the matching part of the field's type, handing the next level's
         * writer along. The outer writer takes the field from a node through its getter.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = ((pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), pInner3));
                BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = ((pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), pInner3));
                consumerInner2.consume((MapDataType) _extendedAttribsType.getComponentType(), pInner2, _extendedAttribsSupplierInner3Key, _extendedAttribsSupplierInner3Val);
            });
            consumerInner1.consume(_extendedAttribsType, pInner1, _extendedAttribsSupplierInner2);
        });
        /**
         * Reads the field through the interface getter, so any ModelBaseNode implementation can be
         * written, not only the concrete class.
         */
        private BiConsumer<ModelBaseNode, DataConsumer> _extendedAttribsSupplier = (p, consumer) -> _extendedAttribsSupplierInner1.accept(p.getExtendedAttribs(), consumer);
        /**
         * Passes key and value writers for both map levels; the innermost values are written as
         * IExpression objects.
         */
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = ((pInner3, consumerInner3) -> consumerInner3.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), pInner3));
                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsSupplierInner3Val = ((pInner3, consumerInner3) -> {
                    BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = ((pInner4, consumerInner4) -> consumerInner4.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), pInner4));
                    BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = ((pInner4, consumerInner4) -> consumerInner4.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), pInner4));
                    consumerInner3.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), pInner3, _annotationsSupplierInner4Key, _annotationsSupplierInner4Val);
                });
                consumerInner2.consume((MapDataType) _annotationsType.getComponentType(), pInner2, _annotationsSupplierInner3Key, _annotationsSupplierInner3Val);
            });
            consumerInner1.consume(_annotationsType, pInner1, _annotationsSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _annotationsSupplier = (p, consumer) -> _annotationsSupplierInner1.accept(p.getAnnotations(), consumer);
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _docSupplierInner2 = ((pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) ((OptionalDataType) _docType).getComponentType(), pInner2));
            consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);
        /**
         * Single-level writer for a required record field; the value goes to the consumer
         * unwrapped.
         */
        BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = ((pInner1, consumerInner1) -> consumerInner1.consume(_nameType, pInner1));
        private BiConsumer<ModelBaseNode, DataConsumer> _nameSupplier = (p, consumer) -> _nameSupplierInner1.accept(p.getName(), consumer);
        BiConsumer<String, DataConsumer> _checksumSupplierInner1 = ((pInner1, consumerInner1) -> consumerInner1.consume(_checksumType, pInner1));
        private BiConsumer<ModelBaseNode, DataConsumer> _checksumSupplier = (p, consumer) -> _checksumSupplierInner1.accept(p.getChecksum(), consumer);
        /**
         * Writes the set with a writer for each ModifierType element.
         */
        BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<ModifierType, DataConsumer> _modifiersSupplierInner2 = ((pInner2, consumerInner2) -> consumerInner2.consume((UdtDataType) ((SetDataType) _modifiersType).getComponentType(), pInner2));
            consumerInner1.consume(_modifiersType, pInner1, _modifiersSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _modifiersSupplier = (p, consumer) -> _modifiersSupplierInner1.accept(p.getModifiers(), consumer);
        /**
         * Writes Source against the tagged union type.
         */
        BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = ((pInner1, consumerInner1) -> consumerInner1.consume(_sourceType, pInner1));
        private BiConsumer<ModelBaseNode, DataConsumer> _sourceSupplier = (p, consumer) -> _sourceSupplierInner1.accept(p.getSource(), consumer);
        /**
         * Optional-list writers hand an element writer to the list level, and the list writer to
         * the Optional level.
         */
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _referencedInFieldTypeFromSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<UdtVersionedName, DataConsumer> _referencedInFieldTypeFromSupplierInner3 = ((pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), pInner3));
                consumerInner2.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), pInner2, _referencedInFieldTypeFromSupplierInner3);
            });
            consumerInner1.consume(_referencedInFieldTypeFromType, pInner1, _referencedInFieldTypeFromSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _referencedInFieldTypeFromSupplier = (p, consumer) -> _referencedInFieldTypeFromSupplierInner1.accept(p.getReferencedInFieldTypeFrom(), consumer);
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> _includesSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<UdtDataType, DataConsumer> _includesSupplierInner3 = ((pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), pInner3));
                consumerInner2.consume((ListDataType) _includesType.getComponentType(), pInner2, _includesSupplierInner3);
            });
            consumerInner1.consume(_includesType, pInner1, _includesSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _includesSupplier = (p, consumer) -> _includesSupplierInner1.accept(p.getIncludes(), consumer);
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> _scopeSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<UdtDataType, DataConsumer> _scopeSupplierInner3 = ((pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), pInner3));
                consumerInner2.consume((ListDataType) _scopeType.getComponentType(), pInner2, _scopeSupplierInner3);
            });
            consumerInner1.consume(_scopeType, pInner1, _scopeSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _scopeSupplier = (p, consumer) -> _scopeSupplierInner1.accept(p.getScope(), consumer);
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _includedFromSupplierInner2 = ((pInner2, consumerInner2) -> {
                BiConsumer<UdtVersionedName, DataConsumer> _includedFromSupplierInner3 = ((pInner3, consumerInner3) -> consumerInner3.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), pInner3));
                consumerInner2.consume((ListDataType) _includedFromType.getComponentType(), pInner2, _includedFromSupplierInner3);
            });
            consumerInner1.consume(_includedFromType, pInner1, _includedFromSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _includedFromSupplier = (p, consumer) -> _includedFromSupplierInner1.accept(p.getIncludedFrom(), consumer);
        BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = ((pInner1, consumerInner1) -> {
            BiConsumer<String, DataConsumer> _modelIdSupplierInner2 = ((pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) ((OptionalDataType) _modelIdType).getComponentType(), pInner2));
            consumerInner1.consume(_modelIdType, pInner1, _modelIdSupplierInner2);
        });
        private BiConsumer<ModelBaseNode, DataConsumer> _modelIdSupplier = (p, consumer) -> _modelIdSupplierInner1.accept(p.getModelId(), consumer);

        /**
         * Looks up the writer by descriptor field name. The name must be one of the twelve keys in
         * _fieldsMeta_, because the lookup result is used without a check.
         */
        public Optional<BiConsumer<ModelBaseNode, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Returns the reader that fills a builder, with the same rule on the name.
         */
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * Bundles the node writer, the builder reader, both inner value chains, the field type and
         * the field name; the last argument is Optional.empty for every field here.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<>(
                Optional.of(_extendedAttribsSupplier),
                Optional.of(_extendedAttribsConsumer),
                Optional.of(_extendedAttribsSupplierInner1),
                Optional.of(_extendedAttribsConsumerInner1),
                _extendedAttribsType,
                "ExtendedAttribs",
                Optional.empty()
        );
        public FieldMeta annotationsMeta = new FieldMeta<>(
                Optional.of(_annotationsSupplier),
                Optional.of(_annotationsConsumer),
                Optional.of(_annotationsSupplierInner1),
                Optional.of(_annotationsConsumerInner1),
                _annotationsType,
                "Annotations",
                Optional.empty()
        );
        public FieldMeta docMeta = new FieldMeta<>(
                Optional.of(_docSupplier),
                Optional.of(_docConsumer),
                Optional.of(_docSupplierInner1),
                Optional.of(_docConsumerInner1),
                _docType,
                "Doc",
                Optional.empty()
        );
        public FieldMeta nameMeta = new FieldMeta<>(
                Optional.of(_nameSupplier),
                Optional.of(_nameConsumer),
                Optional.of(_nameSupplierInner1),
                Optional.of(_nameConsumerInner1),
                _nameType,
                "Name",
                Optional.empty()
        );
        public FieldMeta checksumMeta = new FieldMeta<>(
                Optional.of(_checksumSupplier),
                Optional.of(_checksumConsumer),
                Optional.of(_checksumSupplierInner1),
                Optional.of(_checksumConsumerInner1),
                _checksumType,
                "Checksum",
                Optional.empty()
        );
        public FieldMeta modifiersMeta = new FieldMeta<>(
                Optional.of(_modifiersSupplier),
                Optional.of(_modifiersConsumer),
                Optional.of(_modifiersSupplierInner1),
                Optional.of(_modifiersConsumerInner1),
                _modifiersType,
                "Modifiers",
                Optional.empty()
        );
        public FieldMeta sourceMeta = new FieldMeta<>(
                Optional.of(_sourceSupplier),
                Optional.of(_sourceConsumer),
                Optional.of(_sourceSupplierInner1),
                Optional.of(_sourceConsumerInner1),
                _sourceType,
                "Source",
                Optional.empty()
        );
        public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<>(
                Optional.of(_referencedInFieldTypeFromSupplier),
                Optional.of(_referencedInFieldTypeFromConsumer),
                Optional.of(_referencedInFieldTypeFromSupplierInner1),
                Optional.of(_referencedInFieldTypeFromConsumerInner1),
                _referencedInFieldTypeFromType,
                "ReferencedInFieldTypeFrom",
                Optional.empty()
        );
        public FieldMeta includesMeta = new FieldMeta<>(
                Optional.of(_includesSupplier),
                Optional.of(_includesConsumer),
                Optional.of(_includesSupplierInner1),
                Optional.of(_includesConsumerInner1),
                _includesType,
                "Includes",
                Optional.empty()
        );
        public FieldMeta scopeMeta = new FieldMeta<>(
                Optional.of(_scopeSupplier),
                Optional.of(_scopeConsumer),
                Optional.of(_scopeSupplierInner1),
                Optional.of(_scopeConsumerInner1),
                _scopeType,
                "Scope",
                Optional.empty()
        );
        public FieldMeta includedFromMeta = new FieldMeta<>(
                Optional.of(_includedFromSupplier),
                Optional.of(_includedFromConsumer),
                Optional.of(_includedFromSupplierInner1),
                Optional.of(_includedFromConsumerInner1),
                _includedFromType,
                "IncludedFrom",
                Optional.empty()
        );
        public FieldMeta modelIdMeta = new FieldMeta<>(
                Optional.of(_modelIdSupplier),
                Optional.of(_modelIdConsumer),
                Optional.of(_modelIdSupplierInner1),
                Optional.of(_modelIdConsumerInner1),
                _modelIdType,
                "ModelId",
                Optional.empty()
        );

        /**
         * Always true: builder() below provides one.
         */
        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * Unlike the static ModelBaseNode.builder(bc), these ignore any custom builder factory and
         * always create the built-in builder.
         */
        public ModelBaseNodeBuilder builder() {
            return new _ModelBaseNodeBuilderImpl();
        }

        /**
         * The given config still controls build's choice of factory and whether it validates.
         */
        public ModelBaseNodeBuilder builder(IBuilderConfig cc) {
            return new _ModelBaseNodeBuilderImpl(cc);
        }

        /**
         * This class's field initializers run after super() returns and before super.init(), so
         * init finds the field types, lambdas and _fieldsMeta_ already set.
         */
        public ModelBaseNodeDescriptor() {
            super();
            super.init();
        }


        /**
         * No asserts are defined; the map is empty and cannot be modified.
         */
        protected Map<String, Assert> _asserts_ =
                Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
                });
        /**
         * Declared after the FieldMeta fields so they are already assigned when this initializer
         * puts them; insertion order follows the field ids, and callers cannot modify the map.
         */
        protected Map<String, FieldMeta<ModelBaseNode>> _fieldsMeta_ =
                Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ModelBaseNode>>() {
                    {
                        put("ExtendedAttribs", extendedAttribsMeta);
                        put("Annotations", annotationsMeta);
                        put("Doc", docMeta);
                        put("Name", nameMeta);
                        put("Checksum", checksumMeta);
                        put("Modifiers", modifiersMeta);
                        put("Source", sourceMeta);
                        put("ReferencedInFieldTypeFrom", referencedInFieldTypeFromMeta);
                        put("Includes", includesMeta);
                        put("Scope", scopeMeta);
                        put("IncludedFrom", includedFromMeta);
                        put("ModelId", modelIdMeta);
                    }
                });


        public UdtDataType getUdtDataType() {
            return this._asUdtType_;
        }


        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }


        /**
         * Returns the unmodifiable map in field-id order; the Source union type above is built in
         * the same way from its own descriptor's map.
         */
        public Map<String, FieldMeta<ModelBaseNode>> getAllFieldsMeta() {
            return this._fieldsMeta_;
        }


        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }


        /**
         * Returns a new mutable set of six fully qualified type names on every call, so callers
         * can change it without affecting the descriptor.
         */
        public Set<String> getImmediateDescendants() {
            return new HashSet<String>(Arrays.asList(
                    "jalnerex.alfa.runtime.model.Dataproduct",
                    "jalnerex.alfa.runtime.model.Library",
                    "jalnerex.alfa.runtime.model.Service",
                    "jalnerex.alfa.runtime.model.Testcase",
                    "jalnerex.alfa.runtime.model.Transformer",
                    "jalnerex.alfa.runtime.model.UdtBaseNode"
            ));
        }

        /**
         * Inverse of the FIELD_ID constants. Example: fieldIdName(6) returns "Source". Ids outside
         * 0 to 11 throw AlfaRuntimeException.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_EXTENDEDATTRIBS:
                    return "ExtendedAttribs";
                case FIELD_ID_ANNOTATIONS:
                    return "Annotations";
                case FIELD_ID_DOC:
                    return "Doc";
                case FIELD_ID_NAME:
                    return "Name";
                case FIELD_ID_CHECKSUM:
                    return "Checksum";
                case FIELD_ID_MODIFIERS:
                    return "Modifiers";
                case FIELD_ID_SOURCE:
                    return "Source";
                case FIELD_ID_REFERENCEDINFIELDTYPEFROM:
                    return "ReferencedInFieldTypeFrom";
                case FIELD_ID_INCLUDES:
                    return "Includes";
                case FIELD_ID_SCOPE:
                    return "Scope";
                case FIELD_ID_INCLUDEDFROM:
                    return "IncludedFrom";
                case FIELD_ID_MODELID:
                    return "ModelId";
                default:
                    throw new AlfaRuntimeException("Unknown field id " + id);
            }

        }


        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }

        /**
         * Annotations of the descriptor itself, separate from a node's Annotations field; always
         * empty here.
         */
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Returns a new empty set on each call; the anonymous subclass adds nothing.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }

        /**
         * Fixed checksum of the descriptor, separate from any node's Checksum field.
         */
        public String getChecksum() {
            return "772f5840:215b3616";
        }

    }

}
