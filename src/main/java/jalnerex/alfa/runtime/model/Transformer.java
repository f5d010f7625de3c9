/*
 * Defines a record type with thirteen fields, plus a mutable builder for it and a type descriptor
 * that lets generic runtime code read, write and build it one field at a time. Values are gathered
 * in _TransformerBuilderImpl, which tracks unset fields in a BitSet indexed by the descriptor's
 * field ids. Its build() checks that the mandatory fields are set and then either creates a
 * _TransformerConcrete or passes the values to a custom builder factory when the config supplies
 * one. The builder and the concrete type share storage, accessors, equality and validation through
 * _Transformer__Base__. TransformerDescriptor keeps one FieldMeta per field, keyed by field name
 * in declaration order; the field ids 0 to 12, the name strings in modify, get, toString and
 * fieldIdName, and the constructor argument order must all stay in step.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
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
 * Callers see only accessors and the static builder entry points; the storage behind the accessors
 * lives in _Transformer__Base__, which both implementing classes extend.
 */
public interface Transformer extends com.jalnerex.alfa.runtime.Record, ModelBaseNode {

    /**
     * The Optional-typed accessors never return null for an object built by
     * _TransformerBuilderImpl. Its constructor seeds each of them with Optional.empty(), and every
     * setter either rejects null or wraps it with Optional.ofNullable.
     */
    Optional<Map<String, String>> getExtendedAttribs();
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();
    Optional<String> getDoc();
    /**
     * Name, Checksum, Source and Transform have no default in the builder, so they must be set
     * before build; Modifiers is seeded with an empty LinkedHashSet and may stay empty.
     */
    UdtVersionedName getName();
    String getChecksum();
    Set<ModifierType> getModifiers();
    Union__ModelBaseNode__Source getSource();
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
    Optional<List<UdtDataType>> getIncludes();
    Optional<List<UdtDataType>> getScope();
    Optional<List<UdtVersionedName>> getIncludedFrom();
    Optional<String> getModelId();
    Method getTransform();

    /**
     * Uses the process-wide BuilderConfig.getInstance(), so this path never consults a custom
     * builder factory.
     */
    static TransformerBuilder builder() {
        return new _TransformerBuilderImpl();
    }

    /**
     * When the config carries a custom factory, that factory's builder is returned, cast to
     * TransformerBuilder; the cast throws ClassCastException if the factory returns another
     * builder type. Otherwise the default builder is bound to bc.
     */
    static TransformerBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent())
            return (jalnerex.alfa.runtime.model.Transformer.TransformerBuilder)((IBuilderFactory)bc.getCustomBuilderFactory().get()).builder(bc, TransformerDescriptor.INSTANCE);
        else
            return new _TransformerBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils.toBuilder with the given config; the generic result type B is decided
     * at the call site, so the caller's assignment picks the builder type.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc) with the shared default config.
     */
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Every Optional field has two setters: the Optional form takes the value as given, and the
     * raw form wraps a null argument as Optional.empty(). Modifiers has only add methods here, so
     * through this interface a modifier can be added but never removed.
     */
    interface TransformerBuilder  extends com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.AlfaObject, ModelBaseNode.ModelBaseNodeBuilder {
        TransformerBuilder setExtendedAttribs(Optional<Map<String, String>> v);
        TransformerBuilder setExtendedAttribs(Map<String, String> v);
        Optional<Map<String, String>> getExtendedAttribs();
        TransformerBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v);
        TransformerBuilder setAnnotations(Map<String, Map<String, IExpression>> v);
        Optional<Map<String, Map<String, IExpression>>> getAnnotations();
        TransformerBuilder setDoc(Optional<String> v);
        TransformerBuilder setDoc(String v);
        Optional<String> getDoc();
        TransformerBuilder setName(UdtVersionedName v);
        UdtVersionedName getName();
        TransformerBuilder setChecksum(String v);
        String getChecksum();
        /**
         * Both add methods merge into the existing set rather than replacing it, so calling
         * addModifiers twice with the same value leaves one entry.
         */
        TransformerBuilder addModifiers(ModifierType e);
        TransformerBuilder addAllModifiers(Set<ModifierType> e);
        Set<ModifierType> getModifiers();
        TransformerBuilder setSource(Union__ModelBaseNode__Source v);
        Union__ModelBaseNode__Source getSource();
        TransformerBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);
        TransformerBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);
        Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
        TransformerBuilder setIncludes(Optional<List<UdtDataType>> v);
        TransformerBuilder setIncludes(List<UdtDataType> v);
        Optional<List<UdtDataType>> getIncludes();
        TransformerBuilder setScope(Optional<List<UdtDataType>> v);
        TransformerBuilder setScope(List<UdtDataType> v);
        Optional<List<UdtDataType>> getScope();
        TransformerBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);
        TransformerBuilder setIncludedFrom(List<UdtVersionedName> v);
        Optional<List<UdtVersionedName>> getIncludedFrom();
        TransformerBuilder setModelId(Optional<String> v);
        TransformerBuilder setModelId(String v);
        Optional<String> getModelId();
        TransformerBuilder setTransform(Method v);
        Method getTransform();

        /**
         * Returns the finished record; it can fail when mandatory fields are unset or when
         * validation on build is enabled and rejects a value.
         */
        jalnerex.alfa.runtime.model.Transformer build();
    }
    /**
     * Mutable state is held in the inherited public fields of _Transformer__Base__; this class
     * adds the config it was created with and the bitmap of fields not yet set.
     */
    final class _TransformerBuilderImpl extends jalnerex.alfa.runtime.model.Transformer._Transformer__Base__ implements TransformerBuilder {

        /**
         * The config decides whether build uses a custom factory and whether it validates, and it
         * is passed on to the mandatory-field check.
         */
        private final IBuilderConfig __builderConfig;
        private _TransformerBuilderImpl() {
            this(BuilderConfig.getInstance());
        }
        /**
         * The BitSet gets one bit per field id, 0 through FIELD_ID_TRANSFORM (12), and all
         * thirteen bits start set, meaning missing. The default setters below then clear bits 0,
         * 1, 2, 5, 7, 8, 9, 10 and 11. That leaves bits 3 (Name), 4 (Checksum), 6 (Source) and 12
         * (Transform) set, and these become the fields build requires.
         */
        private _TransformerBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            this.__missingFields = new BitSet(TransformerDescriptor.FIELD_ID_TRANSFORM+1);
            this.__missingFields.set(0, TransformerDescriptor.FIELD_ID_TRANSFORM+1);
            setExtendedAttribs(Optional.empty());
            setAnnotations(Optional.empty());
            setDoc(Optional.empty());
            setReferencedInFieldTypeFrom(Optional.empty());
            setIncludes(Optional.empty());
            setScope(Optional.empty());
            setIncludedFrom(Optional.empty());
            setModelId(Optional.empty());
            setModifiers(new LinkedHashSet<>());
        }

        /**
         * Overrides a hook from the base type, so build and the other methods read the config
         * through one accessor.
         */
        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }

        /**
         * Both this builder and the built object report the same singleton descriptor.
         */
        @Override
        public TypeDescriptor descriptor() { return TransformerDescriptor.INSTANCE; }

        /**
         * Every setter clears its field's missing bit even when the value is Optional.empty(). An
         * explicit empty counts as provided, and setting a field twice is harmless because
         * clearing a bit is idempotent. The Optional overloads reject null through
         * AlfaUtils.notNull, while the raw-Map overload that follows turns null into
         * Optional.empty().
         */
        @Override public TransformerBuilder setExtendedAttribs(Optional<Map<String, String>> v) { AlfaUtils.notNull("ExtendedAttribs", v); this._extendedAttribs = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_EXTENDEDATTRIBS); return this; }
        @Override public TransformerBuilder setExtendedAttribs(Map<String, String> v) { this._extendedAttribs = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_EXTENDEDATTRIBS); return this; }
        @Override public TransformerBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> v) { AlfaUtils.notNull("Annotations", v); this._annotations = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_ANNOTATIONS); return this; }
        @Override public TransformerBuilder setAnnotations(Map<String, Map<String, IExpression>> v) { this._annotations = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_ANNOTATIONS); return this; }
        @Override public TransformerBuilder setDoc(Optional<String> v) { AlfaUtils.notNull("Doc", v); this._doc = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_DOC); return this; }
        @Override public TransformerBuilder setDoc(String v) { this._doc = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_DOC); return this; }
        /**
         * Name and Checksum are mandatory and have no raw/Optional pair; null is rejected before
         * the field or its missing bit changes.
         */
        @Override public TransformerBuilder setName(UdtVersionedName v) { AlfaUtils.notNull("Name", v); this._name = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_NAME); return this; }
        @Override public TransformerBuilder setChecksum(String v) { AlfaUtils.notNull("Checksum", v); this._checksum = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_CHECKSUM); return this; }
        /**
         * Gives the builder a fresh insertion-ordered set, so modifiers keep the order in which
         * they were added.
         */
        private void createModifiers() {
            this._modifiers = new LinkedHashSet<>();
        }
        /**
         * The set is created on demand if the field is null, then the element is added; a null
         * element is rejected before anything changes.
         */
        @Override public TransformerBuilder addModifiers(ModifierType e) {
            AlfaUtils.notNull("Modifiers", e);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.add(e);
            clearMissingFlag(TransformerDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }
        /**
         * The whole argument must be non-null. Its elements are copied into the builder's own set,
         * so later changes to the caller's set do not reach the builder.
         */
        @Override public TransformerBuilder addAllModifiers(Set<ModifierType> all) {
            AlfaUtils.notNull("Modifiers", all);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.addAll(all);
            clearMissingFlag(TransformerDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }
        /**
         * Unlike the add methods, this stores the given set itself as the builder's set, replacing
         * any modifiers added before. It is reached from the constructor and from
         * modify("Modifiers", ...).
         */
        private TransformerBuilder setModifiers(Set<ModifierType> all) {
            AlfaUtils.notNull("Modifiers", all);
            this._modifiers = all;
            clearMissingFlag(TransformerDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Source is a tagged union value and is mandatory; null is rejected.
         */
        @Override public TransformerBuilder setSource(Union__ModelBaseNode__Source v) { AlfaUtils.notNull("Source", v); this._source = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_SOURCE); return this; }
        @Override public TransformerBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v) { AlfaUtils.notNull("ReferencedInFieldTypeFrom", v); this._referencedInFieldTypeFrom = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM); return this; }
        @Override public TransformerBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v) { this._referencedInFieldTypeFrom = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM); return this; }
        @Override public TransformerBuilder setIncludes(Optional<List<UdtDataType>> v) { AlfaUtils.notNull("Includes", v); this._includes = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_INCLUDES); return this; }
        @Override public TransformerBuilder setIncludes(List<UdtDataType> v) { this._includes = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_INCLUDES); return this; }
        @Override public TransformerBuilder setScope(Optional<List<UdtDataType>> v) { AlfaUtils.notNull("Scope", v); this._scope = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_SCOPE); return this; }
        @Override public TransformerBuilder setScope(List<UdtDataType> v) { this._scope = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_SCOPE); return this; }
        @Override public TransformerBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v) { AlfaUtils.notNull("IncludedFrom", v); this._includedFrom = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_INCLUDEDFROM); return this; }
        @Override public TransformerBuilder setIncludedFrom(List<UdtVersionedName> v) { this._includedFrom = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_INCLUDEDFROM); return this; }
        @Override public TransformerBuilder setModelId(Optional<String> v) { AlfaUtils.notNull("ModelId", v); this._modelId = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_MODELID); return this; }
        @Override public TransformerBuilder setModelId(String v) { this._modelId = Optional.ofNullable(v); clearMissingFlag(TransformerDescriptor.FIELD_ID_MODELID); return this; }
        /**
         * Transform is mandatory and is validated unconditionally by validate, so it cannot be
         * left null once built.
         */
        @Override public TransformerBuilder setTransform(Method v) { AlfaUtils.notNull("Transform", v); this._transform = v; clearMissingFlag(TransformerDescriptor.FIELD_ID_TRANSFORM); return this; }

        /**
         * Generic by-name setter used by code that only knows field names. Each value is cast to
         * the declared field type, so Optional fields must be passed an Optional, not a bare
         * value. For example, modify("Doc", "text") throws ClassCastException, while modify("Doc",
         * Optional.of("text")) sets the field.
         */
        @Override
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "ExtendedAttribs":
                    setExtendedAttribs((Optional<Map<String, String>>)val);
                    break;
                case "Annotations":
                    setAnnotations((Optional<Map<String, Map<String, IExpression>>>)val);
                    break;
                case "Doc":
                    setDoc((Optional<String>)val);
                    break;
                case "Name":
                    setName((UdtVersionedName)val);
                    break;
                case "Checksum":
                    setChecksum((String)val);
                    break;
                // Goes through setModifiers, so this case replaces the current set instead of
                // merging like addModifiers.
                case "Modifiers":
                    setModifiers((Set<ModifierType>)val);
                    break;
                case "Source":
                    setSource((Union__ModelBaseNode__Source)val);
                    break;
                case "ReferencedInFieldTypeFrom":
                    setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>)val);
                    break;
                case "Includes":
                    setIncludes((Optional<List<UdtDataType>>)val);
                    break;
                case "Scope":
                    setScope((Optional<List<UdtDataType>>)val);
                    break;
                case "IncludedFrom":
                    setIncludedFrom((Optional<List<UdtVersionedName>>)val);
                    break;
                case "ModelId":
                    setModelId((Optional<String>)val);
                    break;
                case "Transform":
                    setTransform((Method)val);
                    break;
                // Any name outside the thirteen listed, including a different capitalisation such
                // as "name", is reported as an UnknownField constraint error.
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        /**
         * Runs the mandatory check first, then constructs the object, then validates if the config
         * asks for it; the object is never returned before the check has run.
         */
        @Override
        public jalnerex.alfa.runtime.model.Transformer build() {
            // Passes the remaining missing bits, the field count (12 + 1 = 13) and the descriptor
            // to the shared check. For example, with only Name and Transform set, bits 4
            // (Checksum) and 6 (Source) are still on when the check runs.
            Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, TransformerDescriptor.FIELD_ID_TRANSFORM+1, TransformerDescriptor.INSTANCE);

            jalnerex.alfa.runtime.model.Transformer obj;
            // Both branches pass the same thirteen values in field-id order. The modifiers set
            // goes through VectorCloner.immutableSet together with the descriptor's modifiers
            // writer rather than being handed over as the builder's field.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (jalnerex.alfa.runtime.model.Transformer)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(
                    builderConfig(), descriptor(),
                    this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, VectorCloner.immutableSet(builderConfig(), TransformerDescriptor.INSTANCE._modifiersWriter, this._modifiers), this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._transform
                )
            ;
            else
                obj = new jalnerex.alfa.runtime.model.Transformer._TransformerConcrete(
                    this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, VectorCloner.immutableSet(builderConfig(), TransformerDescriptor.INSTANCE._modifiersWriter, this._modifiers), this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._transform
                );
            // Validation is optional per config; when enabled it walks nested values as described
            // in validate below.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());
            return obj;
        }

        /**
         * A set bit means the field with that id has not been given a value since the builder was
         * created.
         */
        private BitSet __missingFields;
        /**
         * Takes a short field id, so the FIELD_ID constants can be passed directly; an id above 12
         * would only clear a bit that build never checks.
         */
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }

        /**
         * Shows the builder's current, possibly incomplete, state; mandatory fields that are still
         * unset print as null.
         */
        @Override 
        public String toString() {
            return Utils.udtToString(
                "jalnerex.alfa.runtime.model.Transformer",
                new String[] { "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "Transform" },
                new Object[] { this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._transform });
        }
    }
    /**
     * The type that build creates; only instances of this class can compare equal in the shared
     * equals.
     */
    final class _TransformerConcrete extends jalnerex.alfa.runtime.model.Transformer._Transformer__Base__ implements jalnerex.alfa.runtime.model.Transformer {
        /**
         * Leaves every field null, so an instance made this way fails validate on the first
         * unconditional getter call.
         */
        private _TransformerConcrete() {
        }

        /**
         * Forwards all thirteen values unchanged to the base constructor, in field-id order.
         */
        private _TransformerConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId, Method _transform) {
            super(_extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId, _transform);
        }
    }
    /**
     * Shared storage for the builder and the built record. The fields are public and non-final, so
     * anything holding a reference can reassign them directly.
     */
    abstract class _Transformer__Base__ {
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
        public Method _transform;


        /**
         * Used by the builder, whose constructor then fills the fields itself.
         */
        public _Transformer__Base__() {}

        /**
         * Stores each argument by reference in field-id order; no copying or null checks happen
         * here.
         */
        public _Transformer__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<Map<String, Map<String, IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId, Method _transform) {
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
            this._transform = _transform;
        }

        /**
         * Each getter returns the stored reference as is, so a caller receives the same collection
         * object the record holds.
         */
        public Optional<Map<String, String>> getExtendedAttribs() { return this._extendedAttribs; }
        public Optional<Map<String, Map<String, IExpression>>> getAnnotations() { return this._annotations; }
        public Optional<String> getDoc() { return this._doc; }
        public UdtVersionedName getName() { return this._name; }
        public String getChecksum() { return this._checksum; }
        public Set<ModifierType> getModifiers() { return this._modifiers; }
        public Union__ModelBaseNode__Source getSource() { return this._source; }
        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom() { return this._referencedInFieldTypeFrom; }
        public Optional<List<UdtDataType>> getIncludes() { return this._includes; }
        public Optional<List<UdtDataType>> getScope() { return this._scope; }
        public Optional<List<UdtVersionedName>> getIncludedFrom() { return this._includedFrom; }
        public Optional<String> getModelId() { return this._modelId; }
        public Method getTransform() { return this._transform; }

        /**
         * Hashes all thirteen fields in declaration order, matching the fields equals compares, so
         * equal concrete records hash alike.
         */
        @Override
        public int hashCode() {
            return Objects.hash(this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._transform);
        }

        @Override
        public String toString() {
            return Utils.udtToString(
                "jalnerex.alfa.runtime.model.Transformer",
                new String[] { "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId", "Transform" },
                new Object[] { this._extendedAttribs, this._annotations, this._doc, this._name, this._checksum, this._modifiers, this._source, this._referencedInFieldTypeFrom, this._includes, this._scope, this._includedFrom, this._modelId, this._transform });
        }

        /**
         * Returns true for the same reference. Otherwise both sides must be _TransformerConcrete,
         * so a builder equals only itself, even when its fields match a built record. Two concrete
         * records are equal when all thirteen fields are equal by Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(this instanceof jalnerex.alfa.runtime.model.Transformer._TransformerConcrete) || !(o instanceof jalnerex.alfa.runtime.model.Transformer._TransformerConcrete))
                return false;

            jalnerex.alfa.runtime.model.Transformer._TransformerConcrete rhs = (jalnerex.alfa.runtime.model.Transformer._TransformerConcrete)o;
            return Objects.equals(this._extendedAttribs, rhs._extendedAttribs) && Objects.equals(this._annotations, rhs._annotations) && Objects.equals(this._doc, rhs._doc) && Objects.equals(this._name, rhs._name) && Objects.equals(this._checksum, rhs._checksum) && Objects.equals(this._modifiers, rhs._modifiers) && Objects.equals(this._source, rhs._source) && Objects.equals(this._referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom) && Objects.equals(this._includes, rhs._includes) && Objects.equals(this._scope, rhs._scope) && Objects.equals(this._includedFrom, rhs._includedFrom) && Objects.equals(this._modelId, rhs._modelId) && Objects.equals(this._transform, rhs._transform);
        }

        /**
         * Does nothing, so a Visitor passed here sees none of this record's fields.
         */
        public void traverse(Visitor v) {}
        /**
         * This type has no entity key, which agrees with getEntityKeyModel returning empty in the
         * descriptor.
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return Optional.empty(); }

        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() { return TransformerDescriptor.INSTANCE; }

        /**
         * Reads a field by the same capitalised names that modify accepts, returning the stored
         * value, such as an Optional for the Optional fields. An unknown name throws
         * AlfaRuntimeException, here without a constraint type.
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
                case "Transform":
                    return this._transform;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }
        /**
         * Validates nested model values field by field. Name, Modifiers and Transform are
         * dereferenced without a presence check, so they must be non-null. Optional lists are
         * checked only when present, and ExtendedAttribs, Doc, Checksum, Source and ModelId are
         * not visited.
         */
        public void validate(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
            // Walks the two-level annotation map, skipping null inner maps and null expressions,
            // and validates each remaining IExpression with the same config.
            if (getAnnotations().isPresent())
                getAnnotations().get().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().entrySet().stream().filter(inner -> inner.getValue() != null).forEach(inner -> inner.getValue().validate(builderConfig)));
            getName().validate(builderConfig);
            // Each ModifierType element is validated; an empty set does nothing.
            getModifiers().forEach(inner -> inner.validate(builderConfig));
            // Iterates by index from 0 to size - 1, fetching the list again on each step; an empty
            // list produces no calls, and a null element would throw.
            if (getReferencedInFieldTypeFrom().isPresent())
                IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(i -> getReferencedInFieldTypeFrom().get().get(i).validate(builderConfig));
            if (getIncludes().isPresent())
                IntStream.range(0, getIncludes().get().size()).forEach(i -> getIncludes().get().get(i).validate(builderConfig));
            if (getScope().isPresent())
                IntStream.range(0, getScope().get().size()).forEach(i -> getScope().get().get(i).validate(builderConfig));
            if (getIncludedFrom().isPresent())
                IntStream.range(0, getIncludedFrom().get().size()).forEach(i -> getIncludedFrom().get().get(i).validate(builderConfig));
            // Transform is validated last, after all the list fields.
            getTransform().validate(builderConfig);
        }
    }
    /**
     * A single shared instance supplies the type's schema: field ids and names, a data type per
     * field, and the reader, consumer, writer and supplier functions that generic code uses to
     * move a Transformer to and from DataSupplier and DataConsumer.
     */
    final class TransformerDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor  {
        /**
         * It must stay declared before INSTANCE. It is not final, so it is not a compile-time
         * constant, and static fields are set in textual order; placed after INSTANCE, it would
         * still be null when _asUdtType_ is built.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Transformer";
        /**
         * Created once during class initialisation. Builders, the concrete record and the static
         * builder methods all refer to this same object.
         */
        public static TransformerDescriptor INSTANCE = new TransformerDescriptor();
        /**
         * The type's own description as a record UDT named by TYPE_NAME, returned from
         * getUdtDataType.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TransformerDescriptor.TYPE_NAME).build();
        /**
         * Ids run 0 to 12 in declaration order. They index the builder's missing-field BitSet and
         * must match the switch in fieldIdName and the argument order of the constructors.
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
        public static final short FIELD_ID_TRANSFORM = 12;
        public static final String FIELD_TRANSFORM = "Transform";

        /**
         * Optional wrapping a map from string to string; the reader and writer lambdas below cast
         * getComponentType() and its key and value types back to MapDataType and ScalarDataType,
         * so these shapes must stay in step with those casts.
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        /**
         * Optional map keyed by annotation name, whose values are maps from string to an
         * IExpression trait type, giving the two nesting levels that the annotation reader and
         * writer walk.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
        private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        /**
         * A set whose elements are ModifierType enum values, read and written one element at a
         * time.
         */
        private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
        /**
         * Builds a tagged union type by copying each field name and data type from the union's own
         * descriptor. It therefore relies on that descriptor's INSTANCE already being initialised
         * when this descriptor is built.
         */
        private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()))).build();

        /**
         * Optional lists of versioned names or data types; each list reader and writer casts the
         * component to ListDataType and then its component to UdtDataType.
         */
        private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private UdtDataType _transformType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build();

        /**
         * Readers are built from the inside out. The innermost functions read one key or value,
         * the map reader combines them through mapValue, and the outer reader lets optionalValue
         * decide whether the map is present. The type fields are read inside the lambdas at call
         * time, not when the lambdas are created.
         */
        Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsReader = (suppler) -> {
            Function<DataSupplier, Map<String, String>> _extendedAttribsMapReader = (mapSupplier) -> {
                Function<DataSupplier, String> _extendedAttribsKeyReader = (entrySupplier) -> entrySupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
                Function<DataSupplier, String> _extendedAttribsValueReader = (entrySupplier) -> entrySupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
                return mapSupplier.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsKeyReader, _extendedAttribsValueReader);
            };
            return suppler.optionalValue(_extendedAttribsType, _extendedAttribsMapReader);
        };
        /**
         * Each consumer applies its reader to the supplier and stores the result through the
         * matching builder setter, which also clears that field's missing bit.
         */
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder, supplier) -> builder.setExtendedAttribs(_extendedAttribsReader.apply(supplier));
        
        /**
         * Same pattern one level deeper: each outer map value is itself read as a map whose values
         * are read as objects and cast to IExpression.
         */
        Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsReader = (suppler) -> {
            Function<DataSupplier, Map<String, Map<String, IExpression>>> _annotationsMapReader = (mapSupplier) -> {
                Function<DataSupplier, String> _annotationsKeyReader = (entrySupplier) -> entrySupplier.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType());
                Function<DataSupplier, Map<String, IExpression>> _annotationsValueReader = (entrySupplier) -> {
                    Function<DataSupplier, String> _annotationsInnerKeyReader = (innerSupplier) -> innerSupplier.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());
                    Function<DataSupplier, IExpression> _annotationsInnerValueReader = (innerSupplier) -> (IExpression)innerSupplier.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());
                    return entrySupplier.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), _annotationsInnerKeyReader, _annotationsInnerValueReader);
                };
                return mapSupplier.mapValue((MapDataType)_annotationsType.getComponentType(), _annotationsKeyReader, _annotationsValueReader);
            };
            return suppler.optionalValue(_annotationsType, _annotationsMapReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _annotationsConsumer = (builder, supplier) -> builder.setAnnotations(_annotationsReader.apply(supplier));
        
        Function<DataSupplier, Optional<String>> _docReader = (suppler) -> {
            Function<DataSupplier, String> _docValueReader = (valueSupplier) -> valueSupplier.stringValue((ScalarDataType)_docType.getComponentType());
            return suppler.optionalValue(_docType, _docValueReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docReader.apply(supplier));
        /**
         * A mandatory UDT field is read with a single objectValue call and cast to its type; the
         * cast fails if the supplier produces another type.
         */
        Function<DataSupplier, UdtVersionedName> _nameReader = (supplier) -> (UdtVersionedName)supplier.objectValue(_nameType);
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameReader.apply(supplier));
        Function<DataSupplier, String> _checksumReader = (supplier) -> supplier.stringValue(_checksumType);
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _checksumConsumer = (builder, supplier) -> builder.setChecksum(_checksumReader.apply(supplier));
        /**
         * Each element is read as an object of the set's component type and cast to ModifierType;
         * setValue assembles the set.
         */
        Function<DataSupplier, Set<ModifierType>> _modifiersReader = (supplier) -> {
            Function<DataSupplier, ModifierType> _modifierReader = (itemSupplier) -> (ModifierType)itemSupplier.objectValue((UdtDataType)_modifiersType.getComponentType());
            return supplier.setValue(_modifiersType, _modifierReader);
        };
        /**
         * Uses addAllModifiers, so loaded modifiers are merged into whatever the builder already
         * holds; on a fresh builder that is the empty default set.
         */
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _modifiersConsumer = (builder, supplier) -> builder.addAllModifiers(_modifiersReader.apply(supplier));
        /**
         * The union is read with unionValue against the synthesised tagged union type built above.
         */
        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceReader = (supplier) -> (Union__ModelBaseNode__Source)supplier.unionValue(_sourceType);
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _sourceConsumer = (builder, supplier) -> builder.setSource(_sourceReader.apply(supplier));
        
        /**
         * Optional list fields read each item as a UdtVersionedName or UdtDataType object and
         * collect them through listValue.
         */
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromReader = (suppler) -> {
            Function<DataSupplier, List<UdtVersionedName>> _referencedInFieldTypeFromListReader = (listSupplier) -> {
                Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromItemReader = (itemSupplier) -> (UdtVersionedName)itemSupplier.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType());
                return listSupplier.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), _referencedInFieldTypeFromItemReader);
            };
            return suppler.optionalValue(_referencedInFieldTypeFromType, _referencedInFieldTypeFromListReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder, supplier) -> builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromReader.apply(supplier));
        
        Function<DataSupplier, Optional<List<UdtDataType>>> _includesReader = (suppler) -> {
            Function<DataSupplier, List<UdtDataType>> _includesListReader = (listSupplier) -> {
                Function<DataSupplier, UdtDataType> _includesItemReader = (itemSupplier) -> (UdtDataType)itemSupplier.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType());
                return listSupplier.listValue((ListDataType)_includesType.getComponentType(), _includesItemReader);
            };
            return suppler.optionalValue(_includesType, _includesListReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _includesConsumer = (builder, supplier) -> builder.setIncludes(_includesReader.apply(supplier));
        
        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeReader = (suppler) -> {
            Function<DataSupplier, List<UdtDataType>> _scopeListReader = (listSupplier) -> {
                Function<DataSupplier, UdtDataType> _scopeItemReader = (itemSupplier) -> (UdtDataType)itemSupplier.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType());
                return listSupplier.listValue((ListDataType)_scopeType.getComponentType(), _scopeItemReader);
            };
            return suppler.optionalValue(_scopeType, _scopeListReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _scopeConsumer = (builder, supplier) -> builder.setScope(_scopeReader.apply(supplier));
        
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromReader = (suppler) -> {
            Function<DataSupplier, List<UdtVersionedName>> _includedFromListReader = (listSupplier) -> {
                Function<DataSupplier, UdtVersionedName> _includedFromItemReader = (itemSupplier) -> (UdtVersionedName)itemSupplier.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType());
                return listSupplier.listValue((ListDataType)_includedFromType.getComponentType(), _includedFromItemReader);
            };
            return suppler.optionalValue(_includedFromType, _includedFromListReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _includedFromConsumer = (builder, supplier) -> builder.setIncludedFrom(_includedFromReader.apply(supplier));
        
        Function<DataSupplier, Optional<String>> _modelIdReader = (suppler) -> {
            Function<DataSupplier, String> _modelIdValueReader = (valueSupplier) -> valueSupplier.stringValue((ScalarDataType)_modelIdType.getComponentType());
            return suppler.optionalValue(_modelIdType, _modelIdValueReader);
        };
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _modelIdConsumer = (builder, supplier) -> builder.setModelId(_modelIdReader.apply(supplier));
        Function<DataSupplier, Method> _transformReader = (supplier) -> (Method)supplier.objectValue(_transformType);
        BiConsumer<jalnerex.alfa.runtime.model.Transformer._TransformerBuilderImpl, DataSupplier> _transformConsumer = (builder, supplier) -> builder.setTransform(_transformReader.apply(supplier));
        
        /**
         * Writers mirror the readers. The optional wrapper writes through consumer.consume, which
         * is given the map writer, which in turn is given the key and value writers, so each
         * nested value is written under its own data type.
         */
        BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsWriter = (value, consumer) -> {
            BiConsumer<Map<String, String>, DataConsumer> _extendedAttribsMapWriter = (mapValue, mapConsumer) -> {
                BiConsumer<String, DataConsumer> _extendedAttribsKeyWriter = (entryValue, entryConsumer) -> entryConsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), entryValue);
                BiConsumer<String, DataConsumer> _extendedAttribsValueWriter = (entryValue, entryConsumer) -> entryConsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), entryValue);
                mapConsumer.consume((MapDataType)_extendedAttribsType.getComponentType(), mapValue, _extendedAttribsKeyWriter, _extendedAttribsValueWriter);
            };
            consumer.consume(_extendedAttribsType, value, _extendedAttribsMapWriter);
        };
        /**
         * Suppliers bridge a whole Transformer to a field writer by reading the field through its
         * getter; they are the entry points returned by getFieldSupplier.
         */
        private BiConsumer<Transformer, DataConsumer> _extendedAttribsSupplier = (transformer, consumer) -> _extendedAttribsWriter.accept(transformer.getExtendedAttribs(), consumer);
        
        BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsWriter = (value, consumer) -> {
            BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> _annotationsMapWriter = (mapValue, mapConsumer) -> {
                BiConsumer<String, DataConsumer> _annotationsKeyWriter = (entryValue, entryConsumer) -> entryConsumer.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), entryValue);
                BiConsumer<Map<String, IExpression>, DataConsumer> _annotationsValueWriter = (entryValue, entryConsumer) -> {
                    BiConsumer<String, DataConsumer> _annotationsInnerKeyWriter = (innerValue, innerConsumer) -> innerConsumer.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), innerValue);
                    BiConsumer<IExpression, DataConsumer> _annotationsInnerValueWriter = (innerValue, innerConsumer) -> innerConsumer.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), innerValue);
                    entryConsumer.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), entryValue, _annotationsInnerKeyWriter, _annotationsInnerValueWriter);
                };
                mapConsumer.consume((MapDataType)_annotationsType.getComponentType(), mapValue, _annotationsKeyWriter, _annotationsValueWriter);
            };
            consumer.consume(_annotationsType, value, _annotationsMapWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _annotationsSupplier = (transformer, consumer) -> _annotationsWriter.accept(transformer.getAnnotations(), consumer);
        
        BiConsumer<Optional<String>, DataConsumer> _docWriter = (value, consumer) -> {
            BiConsumer<String, DataConsumer> _docValueWriter = (valueInner, consumerInner) -> consumerInner.consume((ScalarDataType)_docType.getComponentType(), valueInner);
            consumer.consume(_docType, value, _docValueWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _docSupplier = (transformer, consumer) -> _docWriter.accept(transformer.getDoc(), consumer);
        BiConsumer<UdtVersionedName, DataConsumer> _nameWriter = (value, consumer) -> consumer.consume(_nameType, value);
        private BiConsumer<Transformer, DataConsumer> _nameSupplier = (transformer, consumer) -> _nameWriter.accept(transformer.getName(), consumer);
        BiConsumer<String, DataConsumer> _checksumWriter = (value, consumer) -> consumer.consume(_checksumType, value);
        private BiConsumer<Transformer, DataConsumer> _checksumSupplier = (transformer, consumer) -> _checksumWriter.accept(transformer.getChecksum(), consumer);
        /**
         * This writer is also passed to VectorCloner.immutableSet in build, so it is used when a
         * record is built, not only when one is written out.
         */
        BiConsumer<Set<ModifierType>, DataConsumer> _modifiersWriter = (value, consumer) -> {
            BiConsumer<ModifierType, DataConsumer> _modifierWriter = (itemValue, itemConsumer) -> itemConsumer.consume((UdtDataType)_modifiersType.getComponentType(), itemValue);
            consumer.consume(_modifiersType, value, _modifierWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _modifiersSupplier = (transformer, consumer) -> _modifiersWriter.accept(transformer.getModifiers(), consumer);
        BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceWriter = (value, consumer) -> consumer.consume(_sourceType, value);
        private BiConsumer<Transformer, DataConsumer> _sourceSupplier = (transformer, consumer) -> _sourceWriter.accept(transformer.getSource(), consumer);
        
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromWriter = (value, consumer) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _referencedInFieldTypeFromListWriter = (listValue, listConsumer) -> {
                BiConsumer<UdtVersionedName, DataConsumer> _referencedInFieldTypeFromItemWriter = (itemValue, itemConsumer) -> itemConsumer.consume((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), itemValue);
                listConsumer.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), listValue, _referencedInFieldTypeFromItemWriter);
            };
            consumer.consume(_referencedInFieldTypeFromType, value, _referencedInFieldTypeFromListWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _referencedInFieldTypeFromSupplier = (transformer, consumer) -> _referencedInFieldTypeFromWriter.accept(transformer.getReferencedInFieldTypeFrom(), consumer);
        
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesWriter = (value, consumer) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> _includesListWriter = (listValue, listConsumer) -> {
                BiConsumer<UdtDataType, DataConsumer> _includesItemWriter = (itemValue, itemConsumer) -> itemConsumer.consume((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType(), itemValue);
                listConsumer.consume((ListDataType)_includesType.getComponentType(), listValue, _includesItemWriter);
            };
            consumer.consume(_includesType, value, _includesListWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _includesSupplier = (transformer, consumer) -> _includesWriter.accept(transformer.getIncludes(), consumer);
        
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeWriter = (value, consumer) -> {
            BiConsumer<List<UdtDataType>, DataConsumer> _scopeListWriter = (listValue, listConsumer) -> {
                BiConsumer<UdtDataType, DataConsumer> _scopeItemWriter = (itemValue, itemConsumer) -> itemConsumer.consume((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType(), itemValue);
                listConsumer.consume((ListDataType)_scopeType.getComponentType(), listValue, _scopeItemWriter);
            };
            consumer.consume(_scopeType, value, _scopeListWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _scopeSupplier = (transformer, consumer) -> _scopeWriter.accept(transformer.getScope(), consumer);
        
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromWriter = (value, consumer) -> {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _includedFromListWriter = (listValue, listConsumer) -> {
                BiConsumer<UdtVersionedName, DataConsumer> _includedFromItemWriter = (itemValue, itemConsumer) -> itemConsumer.consume((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType(), itemValue);
                listConsumer.consume((ListDataType)_includedFromType.getComponentType(), listValue, _includedFromItemWriter);
            };
            consumer.consume(_includedFromType, value, _includedFromListWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _includedFromSupplier = (transformer, consumer) -> _includedFromWriter.accept(transformer.getIncludedFrom(), consumer);
        
        BiConsumer<Optional<String>, DataConsumer> _modelIdWriter = (value, consumer) -> {
            BiConsumer<String, DataConsumer> _modelIdValueWriter = (valueInner, consumerInner) -> consumerInner.consume((ScalarDataType)_modelIdType.getComponentType(), valueInner);
            consumer.consume(_modelIdType, value, _modelIdValueWriter);
        };
        private BiConsumer<Transformer, DataConsumer> _modelIdSupplier = (transformer, consumer) -> _modelIdWriter.accept(transformer.getModelId(), consumer);
        BiConsumer<Method, DataConsumer> _transformWriter = (value, consumer) -> consumer.consume(_transformType, value);
        private BiConsumer<Transformer, DataConsumer> _transformSupplier = (transformer, consumer) -> _transformWriter.accept(transformer.getTransform(), consumer);
        /**
         * Looks up the field's FieldMeta by name. The name must be one of the thirteen keys; an
         * unknown name makes get return null, and the following call then throws
         * NullPointerException.
         */
        @Override
        public Optional<BiConsumer<Transformer, DataConsumer>> getFieldSupplier(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * Same lookup and rule as getFieldSupplier, but yields the consumer that loads one field
         * from a DataSupplier into a builder.
         */
        @Override
        public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return this._fieldsMeta_.get(fieldName).getConsumer();
        }
        /**
         * Each FieldMeta bundles the supplier, consumer, writer and reader of one field together
         * with its data type and name. These fields must be declared before _fieldsMeta_, whose
         * initializer reads them.
         */
        public FieldMeta extendedAttribsMeta = new FieldMeta<Transformer>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsWriter), Optional.of(_extendedAttribsReader), _extendedAttribsType, "ExtendedAttribs", Optional.empty());
        public FieldMeta annotationsMeta = new FieldMeta<Transformer>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsWriter), Optional.of(_annotationsReader), _annotationsType, "Annotations", Optional.empty());
        public FieldMeta docMeta = new FieldMeta<Transformer>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docWriter), Optional.of(_docReader), _docType, "Doc", Optional.empty());
        public FieldMeta nameMeta = new FieldMeta<Transformer>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameWriter), Optional.of(_nameReader), _nameType, "Name", Optional.empty());
        public FieldMeta checksumMeta = new FieldMeta<Transformer>(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer), Optional.of(_checksumWriter), Optional.of(_checksumReader), _checksumType, "Checksum", Optional.empty());
        public FieldMeta modifiersMeta = new FieldMeta<Transformer>(Optional.of(_modifiersSupplier), Optional.of(_modifiersConsumer), Optional.of(_modifiersWriter), Optional.of(_modifiersReader), _modifiersType, "Modifiers", Optional.empty());
        public FieldMeta sourceMeta = new FieldMeta<Transformer>(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer), Optional.of(_sourceWriter), Optional.of(_sourceReader), _sourceType, "Source", Optional.empty());
        public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta<Transformer>(Optional.of(_referencedInFieldTypeFromSupplier), Optional.of(_referencedInFieldTypeFromConsumer), Optional.of(_referencedInFieldTypeFromWriter), Optional.of(_referencedInFieldTypeFromReader), _referencedInFieldTypeFromType, "ReferencedInFieldTypeFrom", Optional.empty());
        public FieldMeta includesMeta = new FieldMeta<Transformer>(Optional.of(_includesSupplier), Optional.of(_includesConsumer), Optional.of(_includesWriter), Optional.of(_includesReader), _includesType, "Includes", Optional.empty());
        public FieldMeta scopeMeta = new FieldMeta<Transformer>(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer), Optional.of(_scopeWriter), Optional.of(_scopeReader), _scopeType, "Scope", Optional.empty());
        public FieldMeta includedFromMeta = new FieldMeta<Transformer>(Optional.of(_includedFromSupplier), Optional.of(_includedFromConsumer), Optional.of(_includedFromWriter), Optional.of(_includedFromReader), _includedFromType, "IncludedFrom", Optional.empty());
        public FieldMeta modelIdMeta = new FieldMeta<Transformer>(Optional.of(_modelIdSupplier), Optional.of(_modelIdConsumer), Optional.of(_modelIdWriter), Optional.of(_modelIdReader), _modelIdType, "ModelId", Optional.empty());
        public FieldMeta transformMeta = new FieldMeta<Transformer>(Optional.of(_transformSupplier), Optional.of(_transformConsumer), Optional.of(_transformWriter), Optional.of(_transformReader), _transformType, "Transform", Optional.empty());

        /**
         * Both flags tell callers that this type can be created through a builder and that an
         * existing record can be turned back into one.
         */
        @Override
            public boolean hasBuilder() {
                return true;
            }

        @Override
        public boolean convertableToBuilder() {
            return true;
        }

        /**
         * These builders bypass any custom factory; the no-argument form uses the default config,
         * the other binds cc.
         */
        @Override
        public TransformerBuilder builder() {
            return new _TransformerBuilderImpl();
        }

        @Override
        public TransformerBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cc) {
            return new _TransformerBuilderImpl(cc);
        }

        /**
         * Java runs every instance field initializer before the constructor body, so init() sees
         * the types, readers, writers, FieldMeta objects and _fieldsMeta_ already populated.
         * Moving this call into an initializer placed above them would expose nulls.
         */
        public TransformerDescriptor()
        {
            super.init();
        }

        /**
         * No assertions are defined for this type, so getAsserts returns an empty, unmodifiable
         * map.
         */
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            
        });

        /**
         * Insertion order follows field ids 0 to 12, so code that iterates getAllFieldsMeta sees
         * fields in the same order as the constructors and toString. The wrapper makes the map
         * read-only after construction.
         */
        protected Map<String, FieldMeta<Transformer>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Transformer>>() {
            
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
                put(FIELD_TRANSFORM, transformMeta);
            }
        });
    

        /**
         * Returns the record UDT description built once per descriptor instance.
         */
        @Override
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }
        @Override
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }
        @Override
        public Map<String, FieldMeta<Transformer>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        /**
         * No key model exists, in line with get$key returning empty on the record.
         */
        @Override
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * Maps a numeric id back to its field name; for example id 12 gives "Transform". Any id
         * outside 0 to 12 throws.
         */
        @Override
        public String fieldIdName(int id) {
            switch(id) {
                case 0: return "ExtendedAttribs";
                case 1: return "Annotations";
                case 2: return "Doc";
                case 3: return "Name";
                case 4: return "Checksum";
                case 5: return "Modifiers";
                case 6: return "Source";
                case 7: return "ReferencedInFieldTypeFrom";
                case 8: return "Includes";
                case 9: return "Scope";
                case 10: return "IncludedFrom";
                case 11: return "ModelId";
                case 12: return "Transform";
                default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + id);
            } 
        }
        /**
         * Fixed answer for this type; callers get true regardless of the field values.
         */
        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }
        /**
         * No descendant type names are listed for this type.
         */
        @Override
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }
        /**
         * Annotations on the type itself, as distinct from the record's Annotations field, are
         * reported as empty.
         */
        @Override
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        /**
         * Each call returns a new, empty, mutable HashSet, so changes made by a caller do not
         * affect later calls.
         */
        @Override
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
                
            };
        }
        

        /**
         * A fixed string for this type, independent of any record's own Checksum field value.
         */
        @Override
        public String getChecksum() {
            return "f35ee198:e2c3010f";
        }
    }

    
}
