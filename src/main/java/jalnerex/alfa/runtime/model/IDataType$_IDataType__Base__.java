/*
 * Holds the two field values shared by the builder and the concrete IDataType, and supplies their
 * getters, value-based equality and hashing, a string form and field access by name. traverse and
 * validate have empty bodies, and get$key always returns an empty key.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class IDataType$_IDataType__Base__ {

    /**
     * Public and non-final; builder setters write these fields directly, and a concrete object
     * keeps whatever Optionals it was given.
     */
    public Optional<Map<String, String>> _extendedAttribs;
    public Optional<java.lang.String> _typeDefName;


    public IDataType$_IDataType__Base__() {
    }

    public IDataType$_IDataType__Base__(
        Optional<Map<String, String>> v1,
        Optional<java.lang.String> v2
    ) {
        this._extendedAttribs = v1;
        this._typeDefName = v2;
    }

    public Optional<Map<String, String>> getExtendedAttribs()
    {
        return _extendedAttribs;
    }

    public Optional<java.lang.String> getTypeDefName()
    {
        return _typeDefName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(_extendedAttribs, _typeDefName);
    }

    @Override
    public java.lang.String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.IDataType", new java.lang.String[] { "ExtendedAttribs", "TypeDefName" },
                new java.lang.Object[] { _extendedAttribs, _typeDefName});
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality holds only between two concrete instances, so a builder equals nothing but
        // itself, even when its values match.
        if (!(this instanceof IDataType$_IDataTypeConcrete) || !(other instanceof IDataType$_IDataTypeConcrete)) return false;
        IDataType$_IDataTypeConcrete oth = (IDataType$_IDataTypeConcrete)other;
        return Objects.equals(_extendedAttribs, oth._extendedAttribs) && Objects.equals(_typeDefName, oth._typeDefName);
    }

    public void traverse(Visitor v)
    {
    }

    public void validate(IBuilderConfig config)
    {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }

    public TypeDescriptor descriptor()
    {
        return IDataType$IDataTypeDescriptor.INSTANCE;
    }


    /**
     * Returns the stored Optional for a descriptor field name; any other name falls out of the
     * switch and throws AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case IDataType$IDataTypeDescriptor.FIELD_EXTENDEDATTRIBS: return _extendedAttribs;
            case IDataType$IDataTypeDescriptor.FIELD_TYPEDEFNAME: return _typeDefName;
        }

        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }


}
