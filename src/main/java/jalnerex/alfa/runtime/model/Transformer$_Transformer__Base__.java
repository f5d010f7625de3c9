/*
 * Holds the stored fields of a Transformer model node and gives generic access to them by name.
 * The full constructor fills thirteen public fields, and the no-arg one leaves them null. They are
 * read through the getters and through get(String), which uses the same labels that toString
 * prints. equals and hashCode both work over the same thirteen fields. validate walks the nested
 * model values and asks each one to validate itself against the builder config. The descriptor,
 * key and traversal methods supply runtime metadata: the node has no key and visits no children.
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

public abstract class Transformer$_Transformer__Base__ {
    /**
     * The fields are public and mutable, and the constructor stores arguments without copying
     * them, so changing a list or map that was passed in also changes this node; equals and
     * hashCode read the fields live.
     */
    @SuppressWarnings("checkstyle:MemberName") public Optional<Map<String, String>> _extendedAttribs;
    /**
     * Maps an annotation name to an inner map of names to expressions; validate skips null values
     * at both levels.
     */
    @SuppressWarnings("checkstyle:MemberName") public Optional<Map<String, Map<String, IExpression>>> _annotations;
    @SuppressWarnings("checkstyle:MemberName") public Optional<String> _doc;
    @SuppressWarnings("checkstyle:MemberName") public UdtVersionedName _name;
    @SuppressWarnings("checkstyle:MemberName") public String _checksum;
    @SuppressWarnings("checkstyle:MemberName") public Set<ModifierType> _modifiers;
    @SuppressWarnings("checkstyle:MemberName") public Union__ModelBaseNode__Source _source;
    @SuppressWarnings("checkstyle:MemberName") public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
    @SuppressWarnings("checkstyle:MemberName") public Optional<List<UdtDataType>> _includes;
    @SuppressWarnings("checkstyle:MemberName") public Optional<List<UdtDataType>> _scope;
    @SuppressWarnings("checkstyle:MemberName") public Optional<List<UdtVersionedName>> _includedFrom;
    @SuppressWarnings("checkstyle:MemberName") public Optional<String> _modelId;
    @SuppressWarnings("checkstyle:MemberName") public Method _transform;

    /**
     * Leaves every field null. validate dereferences Name, Modifiers and Transform without a
     * check, and calls isPresent on the Optional fields, so those must be set before validate
     * runs.
     */
    public Transformer$_Transformer__Base__() {
    }

    /**
     * Stores each argument as given, in the same order that toString and get use. Optional-typed
     * arguments must be Optional.empty() rather than null, because validate calls isPresent on
     * them.
     */
    public Transformer$_Transformer__Base__(
        Optional<Map<String, String>> extendedAttribs,
        Optional<Map<String, Map<String, IExpression>>> annotations,
        Optional<String> doc,
        UdtVersionedName name,
        String checksum,
        Set<ModifierType> modifiers,
        Union__ModelBaseNode__Source source,
        Optional<List<UdtVersionedName>> referencedInFieldTypeFrom,
        Optional<List<UdtDataType>> includes,
        Optional<List<UdtDataType>> scope,
        Optional<List<UdtVersionedName>> includedFrom,
        Optional<String> modelId,
        Method transform
    ) {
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
        this._transform = transform;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
        return this._annotations;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<String> getDoc() {
        return this._doc;
    }

    @SuppressWarnings("checkstyle:MethodName") public UdtVersionedName getName() {
        return this._name;
    }

    @SuppressWarnings("checkstyle:MethodName") public String getChecksum() {
        return this._checksum;
    }

    @SuppressWarnings("checkstyle:MethodName") public Set<ModifierType> getModifiers() {
        return this._modifiers;
    }

    @SuppressWarnings("checkstyle:MethodName") public Union__ModelBaseNode__Source getSource() {
        return this._source;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom() {
        return this._referencedInFieldTypeFrom;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<List<UdtDataType>> getIncludes() {
        return this._includes;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<List<UdtDataType>> getScope() {
        return this._scope;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<List<UdtVersionedName>> getIncludedFrom() {
        return this._includedFrom;
    }

    @SuppressWarnings("checkstyle:MethodName") public Optional<String> getModelId() {
        return this._modelId;
    }

    @SuppressWarnings("checkstyle:MethodName") public Method getTransform() {
        return this._transform;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal nodes get equal hashes; changing a
     * field after the node is placed in a hash set changes its hash.
     */
    @Override public int hashCode() {
        return Objects.hash(
        this._extendedAttribs,
        this._annotations,
        this._doc,
        this._name,
        this._checksum,
        this._modifiers,
        this._source,
        this._referencedInFieldTypeFrom,
        this._includes,
        this._scope,
        this._includedFrom,
        this._modelId,
        this._transform
        );
    }

    @Override public String toString() {
        // Pairs each label with the field at the same index, so the two arrays must keep the same
        // order and length.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Transformer", new String[] {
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
            "Transform"
        }, new Object[] {
            this._extendedAttribs,
            this._annotations,
            this._doc,
            this._name,
            this._checksum,
            this._modifiers,
            this._source,
            this._referencedInFieldTypeFrom,
            this._includes,
            this._scope,
            this._includedFrom,
            this._modelId,
            this._transform
        });
    }

    /**
     * Apart from identity, equality holds only when both this and o are
     * Transformer$_TransformerConcrete instances; any other pair compares false. After that, all
     * thirteen fields must match by Objects.equals, which treats two nulls as equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(this instanceof Transformer$_TransformerConcrete) || !(o instanceof Transformer$_TransformerConcrete)) {
            return false;
        }
        Transformer$_TransformerConcrete other = (Transformer$_TransformerConcrete) o;
        return Objects.equals(this._extendedAttribs, other._extendedAttribs)
            && Objects.equals(this._annotations, other._annotations)
            && Objects.equals(this._doc, other._doc)
            && Objects.equals(this._name, other._name)
            && Objects.equals(this._checksum, other._checksum)
            && Objects.equals(this._modifiers, other._modifiers)
            && Objects.equals(this._source, other._source)
            && Objects.equals(this._referencedInFieldTypeFrom, other._referencedInFieldTypeFrom)
            && Objects.equals(this._includes, other._includes)
            && Objects.equals(this._scope, other._scope)
            && Objects.equals(this._includedFrom, other._includedFrom)
            && Objects.equals(this._modelId, other._modelId)
            && Objects.equals(this._transform, other._transform);
    }

    /**
     * No child nodes are passed to the visitor.
     */
    public void traverse(Visitor visitor) {

    }

    /**
     * Transformer nodes carry no key, so this always returns empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Transformer$TransformerDescriptor.INSTANCE;
    }

    /**
     * Looks a field up by the label that toString prints; for example "Name" returns _name. Labels
     * are case-sensitive, and any other string throws AlfaRuntimeException.
     */
    public Object get(String fieldName) {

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

            case "Transform":
                return _transform;

            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Checks only the fields that hold model values: the annotation expressions, the name, each
     * modifier, the elements of the four optional lists, and the transform. Doc, checksum, source,
     * model id and extended attributes are not checked, and empty optionals are skipped.
     */
    public void validate(IBuilderConfig builderConfig) {
        if (this.getAnnotations().isPresent()) {
            // Walks annotation name, then inner map, then expression, skipping null inner maps and
            // null expressions instead of failing on them.
            this.getAnnotations().get().entrySet().stream()
                .filter(e -> e.getValue() != null)
                .forEach(e -> e.getValue().entrySet().stream()
                    .filter(se -> se.getValue() != null)
                    .forEach(se -> se.getValue().validate(builderConfig)));
        }
        this.getName().validate(builderConfig);

        // Every modifier is validated, in whatever order the set iterates.
        this.getModifiers().forEach(c -> c.validate(builderConfig));
        if (this.getReferencedInFieldTypeFrom().isPresent()) {
            // Reads the optional list again for each index; an empty list validates nothing.
            IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size())
                .forEach(i -> this.getReferencedInFieldTypeFrom().get().get(i).validate(builderConfig));
        }
        if (this.getIncludes().isPresent()) {
            IntStream.range(0, this.getIncludes().get().size())
                .forEach(i -> this.getIncludes().get().get(i).validate(builderConfig));
        }
        if (this.getScope().isPresent()) {
            IntStream.range(0, this.getScope().get().size())
                .forEach(i -> this.getScope().get().get(i).validate(builderConfig));
        }
        if (this.getIncludedFrom().isPresent()) {
            IntStream.range(0, this.getIncludedFrom().get().size())
                .forEach(i -> this.getIncludedFrom().get().get(i).validate(builderConfig));
        }

        // The transform method is validated after all other fields.
        this.getTransform().validate(builderConfig);

    }
}
