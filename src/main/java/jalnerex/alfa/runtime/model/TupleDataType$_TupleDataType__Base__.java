package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 *  Represent a tuple type. Unlike a structure/complex type, a Tuple can be built up 
dynamically e.g. using different sequences of data or mapping of data from existing
sources
 *
 */
@SuppressWarnings("unchecked")
public abstract class TupleDataType$_TupleDataType__Base__ {
    /**
     * These fields are public and mutable. equals and hashCode read them directly, so changing one
     * after the object is placed in a hash-based collection will break lookups.
     */
    public Optional<Map<String, Map<String, IExpression>>> _annotations;

    public Optional<Map<String, String>> _extendedAttribs;

    public Optional<String> _typeDefName;

    public String _synthFullyQualifiedName;

    public Map<String, jalnerex.alfa.runtime.model.Field> _fields;

    public boolean _syntheticFieldNames;

    public TupleDataType$_TupleDataType__Base__() {
        super();
    }

    public TupleDataType$_TupleDataType__Base__(Optional<Map<String, Map<String, IExpression>>> annotations, Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, String synthFullyQualifiedName, Map<String, jalnerex.alfa.runtime.model.Field> fields, boolean syntheticFieldNames) {
        super();
        this._annotations = annotations;
        this._extendedAttribs = extendedAttribs;
        this._typeDefName = typeDefName;
        this._synthFullyQualifiedName = synthFullyQualifiedName;
        this._fields = fields;
        this._syntheticFieldNames = syntheticFieldNames;
    }

    /**
     *  Allows meta-data annotations to be associated with a type.
     *
     *
     * @return {@link Optional<Map>} of {@link String} to {@link Map} of {@link String} to {@link IExpression}
     */
    public Optional<Map<String, Map<String, IExpression>>> getAnnotations() {
        return this._annotations;
    }

    /**
     *  Meta-data value pairs that are not part of the Alfa structure but are assigned as
annotation to the type

     *
     *
     * @return {@link Optional<Map>} of {@link String} to {@link String}
     */
    public Optional<Map<String, String>> getExtendedAttribs() {
        return this._extendedAttribs;
    }

    /**
     *  Name of the typedef that was used to create this tuple (without namespace identifier). 
This will be empty if an inline Tuple data type has not been typedef'd.

     *
     *
     * @return {@link Optional<String>}
     */
    public Optional<String> getTypeDefName() {
        return this._typeDefName;
    }

    /**
     *  Synthetic fully qualified name of the tuple.
     *
     *
     * @return {@link String}
     */
    public String getSynthFullyQualifiedName() {
        return this._synthFullyQualifiedName;
    }

    /**
     *
     *
     * @return {@link Map} of {@link String} to {@link Field}
     */
    public Map<String, jalnerex.alfa.runtime.model.Field> getFields() {
        return this._fields;
    }

    /**
     *  If enabled, then all fields in the tuple will have synthetic names.
     *
     *
     * @return {@link Boolean}
     */
    public boolean getSyntheticFieldNames() {
        return this._syntheticFieldNames;
    }

    @Override
    public int hashCode() {
        // The hash covers the same six fields that equals compares, so equal objects produce equal
        // hashes.
        return Objects.hash(_annotations, _extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields, _syntheticFieldNames);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.TupleDataType", new String[]{"Annotations", "ExtendedAttribs", "TypeDefName", "SynthFullyQualifiedName", "Fields", "SyntheticFieldNames" }, new Object[]{_annotations, _extendedAttribs, _typeDefName, _synthFullyQualifiedName, _fields, _syntheticFieldNames });
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the concrete class can be equal. A builder holding identical values is never equal
        // to a built instance, and a builder is never equal to itself except by identity.
        if (!(this instanceof jalnerex.alfa.runtime.model.TupleDataType$_TupleDataTypeConcrete) || !(other instanceof jalnerex.alfa.runtime.model.TupleDataType$_TupleDataTypeConcrete)) {
            return false;
        }
        final jalnerex.alfa.runtime.model.TupleDataType$_TupleDataTypeConcrete otherT = (jalnerex.alfa.runtime.model.TupleDataType$_TupleDataTypeConcrete)other;
        if (! Objects.equals(_annotations, otherT._annotations)) {
            return false;
        }
        if (! Objects.equals(_extendedAttribs, otherT._extendedAttribs)) {
            return false;
        }
        if (! Objects.equals(_typeDefName, otherT._typeDefName)) {
            return false;
        }
        if (! Objects.equals(_synthFullyQualifiedName, otherT._synthFullyQualifiedName)) {
            return false;
        }
        if (! Objects.equals(_fields, otherT._fields)) {
            return false;
        }
        // The primitive boolean is boxed before comparison, and the result is the same as
        // comparing with ==.
        if (! Objects.equals(_syntheticFieldNames, otherT._syntheticFieldNames)) {
            return false;
        }
        return true;
    }

    /**
     * This method is intentionally empty: no visitor callbacks are made for this type.
     */
    public void traverse(Visitor v) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        // Tuple types have no key, so this always returns empty.
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return TupleDataType$TupleDataTypeDescriptor.INSTANCE;
    }

    /**
     * The names match the cases in the builder's modify and toString. A new field must be added to
     * all three places.
     */
    public Object get(String name) {
        switch (name) {
            case "Annotations" :
                return _annotations;
            case "ExtendedAttribs" :
                return _extendedAttribs;
            case "TypeDefName" :
                return _typeDefName;
            case "SynthFullyQualifiedName" :
                return _synthFullyQualifiedName;
            case "Fields" :
                return _fields;
            case "SyntheticFieldNames" :
                return _syntheticFieldNames;
            default :
                // Unlike modify, this exception carries no ConstraintType.
                throw new AlfaRuntimeException(("Cannot get unknown field " + name));
        }
    }

    public void validate(IBuilderConfig builderConfig) {
        {
            if (getAnnotations().isPresent()) {
                // Null entries in both the outer and the inner annotation maps are skipped. Only
                // non-null expressions are validated.
                getAnnotations().get().entrySet().stream().filter(e -> (e.getValue()!= null)).forEach(ec -> {{
                    ec.getValue().entrySet().stream().filter(e -> (e.getValue()!= null)).forEach(ec2 -> {{
                        ec2.getValue().validate(builderConfig);
                    }});
                }});
            }
        }
        {
            // getFields() is not null-checked here. After a successful build, the Fields flag
            // guarantees a map was set, and null Field values are skipped.
            getFields().entrySet().stream().filter(e -> (e.getValue()!= null)).forEach(ec -> {{
                ec.getValue().validate(builderConfig);
            }});
        }
    }
}
