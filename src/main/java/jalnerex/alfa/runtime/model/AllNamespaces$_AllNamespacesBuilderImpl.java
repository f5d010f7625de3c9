/*
 * Collects namespace entries into a mutable map and turns them into an AllNamespaces record. Each
 * setter clears the field's bit in __missingFields, and build checks those bits before creating
 * the record through either a configured custom factory or the concrete class, optionally
 * validating it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class AllNamespaces$_AllNamespacesBuilderImpl extends AllNamespaces$_AllNamespaces__Base__ implements AllNamespaces$AllNamespacesBuilder
{

    private final IBuilderConfig __builderConfig;
    // One bit per mandatory field, cleared once the field has been set
    private java.util.BitSet __missingFields;

    AllNamespaces$_AllNamespacesBuilderImpl()
    {
        // Falls back to the shared default configuration.
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    AllNamespaces$_AllNamespacesBuilderImpl(IBuilderConfig config)
    {
        this.__builderConfig = config;
        __missingFields = new java.util.BitSet(1);
        // Marks bit 0, the namespaces field, as missing until a setter runs.
        __missingFields.set(0,1);
    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    public TypeDescriptor descriptor()
    {
        return AllNamespaces$AllNamespacesDescriptor.INSTANCE;
    }


    private void createNamespaces()
    {
        // LinkedHashMap keeps entries in insertion order; it is created lazily by the first put.
        _namespaces = new java.util.LinkedHashMap<String, jalnerex.alfa.runtime.model.Namespace>();
    }

    /**
     * Rejects null keys and values; a repeated key replaces the earlier value, so
     * putNamespaces("a", n1) then putNamespaces("a", n2) leaves one entry mapped to n2.
     */
    public AllNamespaces$AllNamespacesBuilder putNamespaces(String k, jalnerex.alfa.runtime.model.Namespace v)
    {
        AlfaUtils.notNull("Key Namespaces", k);
        AlfaUtils.notNull("Value Namespaces", v);

        if ( _namespaces == null)
            createNamespaces();

        _namespaces.put(k, v);
        clearMissingFlag( AllNamespaces$AllNamespacesDescriptor.FIELD_ID_NAMESPACES );
        return this;
    }

    /**
     * Merges into any entries already added; even an empty map creates the backing map and counts
     * as setting the field.
     */
    public AllNamespaces$AllNamespacesBuilder putAllNamespaces(java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> _namespaces)
    {
        AlfaUtils.notNull("Namespaces", _namespaces);

        if ( this._namespaces == null)
            createNamespaces();

        this._namespaces.putAll(_namespaces);
        clearMissingFlag( AllNamespaces$AllNamespacesDescriptor.FIELD_ID_NAMESPACES );
        return this;
    }

    /**
     * Unlike the put methods, replaces the backing map with the caller's map reference instead of
     * merging into it.
     */
    private AllNamespaces$AllNamespacesBuilder setNamespaces(java.util.Map<String, jalnerex.alfa.runtime.model.Namespace> _namespaces)
    {
        AlfaUtils.notNull("Namespaces", _namespaces);
        this._namespaces = _namespaces;
        clearMissingFlag( AllNamespaces$AllNamespacesDescriptor.FIELD_ID_NAMESPACES );
        return this;
    }


    /**
     * Sets a field by name; the value is cast to a raw map without checking key or value types,
     * and unknown names throw with an UnknownField constraint.
     */
    public void modify(String field, Object val)
    {
        switch(field)
        {
            case "namespaces":
                this.setNamespaces( (java.util.Map)val);
                break;

            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + field);
        }
    }


    public AllNamespaces build()
    {
        // Passes 1 as the field count, matching the single bit set in the constructor.
        Utils.assertMandatoryFieldsSet( builderConfig(), __missingFields, 1, AllNamespaces$AllNamespacesDescriptor.INSTANCE );

        AllNamespaces __v;
        // Both branches pass the map through VectorCloner.immutableMap together with the
        // descriptor's map-writing lambda rather than handing over the builder's own map directly.
        if ( builderConfig().getCustomBuilderFactory().isPresent() )
            __v = (AllNamespaces) builderConfig().getCustomBuilderFactory().get().create( builderConfig(), descriptor(),  new Object[]{  VectorCloner.<String, jalnerex.alfa.runtime.model.Namespace>immutableMap( builderConfig(), AllNamespaces$AllNamespacesDescriptor.INSTANCE._namespacesSupplierInner1, this._namespaces) });
        else
            __v = new AllNamespaces$_AllNamespacesConcrete( VectorCloner.<String, jalnerex.alfa.runtime.model.Namespace>immutableMap( builderConfig(), AllNamespaces$AllNamespacesDescriptor.INSTANCE._namespacesSupplierInner1, this._namespaces) );


        // Validation, which walks every non-null Namespace value, runs only when the configuration
        // asks for it.
        if ( builderConfig().shouldValidateOnBuild() )
            __v.validate(builderConfig());
        return __v;
    }


    private void clearMissingFlag(short fieldId)
    {
        __missingFields.clear(fieldId);
    }


    @Override
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.AllNamespaces",
                new String[]{"namespaces"},
                new Object[]{ this._namespaces });
    }


}
