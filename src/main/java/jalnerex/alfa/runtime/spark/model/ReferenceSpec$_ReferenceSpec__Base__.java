/*
 * Holds the two field values and implements the record behaviour shared by the builder and the
 * concrete record: accessors, lookup by name, hashing, equality, string form and validation.
 */
package jalnerex.alfa.runtime.spark.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Optional;

public abstract class ReferenceSpec$_ReferenceSpec__Base__
{
    /**
     * These public fields are written directly by the builder's setters, and build() passes their
     * current values to the record constructor.
     */
    public DataFrameSpec _sourceSpec;
    public java.util.Optional<ReferenceMethodType> _refMethod;

    public ReferenceSpec$_ReferenceSpec__Base__()
    {
    }

    public ReferenceSpec$_ReferenceSpec__Base__(DataFrameSpec _sourceSpec, java.util.Optional<ReferenceMethodType> _refMethod)
    {
        this._sourceSpec = _sourceSpec;
        this._refMethod = _refMethod;
    }

    public DataFrameSpec getSourceSpec()
    {
        return this._sourceSpec;
    }

    public java.util.Optional<ReferenceMethodType> getRefMethod()
    {
        return this._refMethod;
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(_sourceSpec,_refMethod);
    }

    public String toString()
    {
        return Utils.udtToString( ReferenceSpec$ReferenceSpecDescriptor.TYPE_NAME, new String[]{"sourceSpec","refMethod"}, new Object[]{_sourceSpec,_refMethod});
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Only concrete records compare equal, so a builder extending this class equals nothing
        // but itself even when its hashCode matches a record's.
        if ((this instanceof ReferenceSpec$_ReferenceSpecConcrete) == false || (o instanceof ReferenceSpec$_ReferenceSpecConcrete) == false)
        {
            return false;
        }
        ReferenceSpec$_ReferenceSpecConcrete other  = (ReferenceSpec$_ReferenceSpecConcrete)o;
        return java.util.Objects.equals(this._sourceSpec, other._sourceSpec) && java.util.Objects.equals(this._refMethod, other._refMethod);
    }

    public void traverse(Visitor v)
    {

    }

    /**
     * Returns no key, matching the descriptor's empty getEntityKeyModel.
     */
    public Optional<? extends Key> get$key()
    {
        return Optional.<Key>empty();
    }


    public TypeDescriptor descriptor()
    {
        return ReferenceSpec$ReferenceSpecDescriptor.INSTANCE;
    }

    public Object get(String fieldName)
    {
        switch (fieldName)
        {
        case ReferenceSpec$ReferenceSpecDescriptor.FIELD_SOURCESPEC :
            return this._sourceSpec;
        // refMethod is returned as the stored Optional, not unwrapped.
        case ReferenceSpec$ReferenceSpecDescriptor.FIELD_REFMETHOD :
            return this._refMethod;
        }

        throw new AlfaRuntimeException("Cannot get unknown field "+fieldName);
    }

    /**
     * Always validates the source spec, but validates the reference method only when the Optional
     * is present; an empty refMethod adds no check.
     */
    public void validate(IBuilderConfig builderConfig)
    {
        getSourceSpec().validate(builderConfig);
        if (getRefMethod().isPresent())
        {
            getRefMethod().get().validate(builderConfig);
        }
    }
}
