/*
 * Collects field values for a namespace documentation record and turns them into an immutable
 * record. A BitSet tracks which of the three fields are still unset, and every setter clears its
 * field's bit. Before creating anything, build hands that bit set to
 * Utils.assertMandatoryFieldsSet. It then creates the record through a configured custom factory
 * or as the concrete class. Types is copied through VectorCloner.immutableMap using the
 * descriptor's map writer, and the result is validated when the config asks for it.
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

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl extends ExternalDocForNamespace$_ExternalDocForNamespace__Base__ implements ExternalDocForNamespace$ExternalDocForNamespaceBuilder
{

    /**
     * Fixed at construction; it decides the factory, the mandatory-field check and validation in
     * build.
     */
    private final IBuilderConfig __builderConfig;
    private BitSet __missingFields;

    ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    ExternalDocForNamespace$_ExternalDocForNamespaceBuilderImpl(IBuilderConfig config)
    {
        this.__builderConfig=config;
        // All three bits start set, then setDoc(Optional.empty()) clears bit 1, so a fresh builder
        // has only NamespaceName and Types outstanding and Doc never needs to be set.
        __missingFields = new BitSet(3);
        __missingFields.set(0,3);
        setDoc(Optional.empty());
    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    public TypeDescriptor descriptor() { return ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE; }

    @Override
    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder setNamespaceName(String v)
    {
        AlfaUtils.notNull("NamespaceName", v);
        this._namespaceName = v;
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_NAMESPACENAME);
        return this;
    }

    @Override
    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder setDoc(Optional<String> v)
    {
        AlfaUtils.notNull("Doc", v);
        this._doc = v;
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_DOC);
        return this;
    }

    @Override
    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder setDoc(String v)
    {
        // No null check here: null becomes Optional.empty(), unlike the Optional overload, which
        // rejects null.
        this._doc = Optional.ofNullable(v);
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_DOC);
        return this;
    }

    private void createTypes()
    {
        this._types = new LinkedHashMap();
    }

    @Override
    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder putTypes(String k, ExternalDocForType v)
    {
        AlfaUtils.notNull("Key Types", k);
        AlfaUtils.notNull("Value Types", v);
        // The map is created lazily on the first put; a LinkedHashMap keeps insertion order, and
        // putting an existing key replaces its value.
        if(_types == null)
        {
            createTypes();
        }
        this._types.put(k,v);
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_TYPES);
        return this;
    }

    @Override
    public ExternalDocForNamespace$ExternalDocForNamespaceBuilder putAllTypes(Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> v)
    {
        // Merges rather than replaces: putAllTypes of {a} then {b} leaves both entries, and later
        // values win on duplicate keys.
        AlfaUtils.notNull("Types", v);
        if(_types == null)
        {
            createTypes();
        }
        this._types.putAll(v);
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_TYPES);
        return this;
    }

    /**
     * Only modify calls this; it keeps the given map object itself instead of copying it, so later
     * putTypes or putAllTypes calls add into that same map.
     */
    private ExternalDocForNamespace$ExternalDocForNamespaceBuilder setTypes(Map<String,jalnerex.alfa.runtime.model.ExternalDocForType> v)
    {
        AlfaUtils.notNull("Types", v);
        this._types = v;
        clearMissingFlag(ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.FIELD_ID_TYPES);
        return this;
    }


    /**
     * Sets a field by name through casts; Doc must be given as an Optional, not a String, and a
     * value of the wrong class fails with ClassCastException.
     */
    public void modify(String fieldName, Object value) 
    {
        switch (fieldName)
        {
            case "NamespaceName":
                setNamespaceName((String)value);
                break;
            case "Doc":
                setDoc((Optional<String>)value);
                break;
            case "Types":
                setTypes((Map<String,jalnerex.alfa.runtime.model.ExternalDocForType>)value);
                break;
            default :
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public ExternalDocForNamespace build()
    {
        // Receives the bits still set and the field count 3; for example, with only
        // setNamespaceName called, bit 2 for Types remains.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE);
        ExternalDocForNamespace c;
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            IBuilderFactory bf = ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get());
            c=(ExternalDocForNamespace)bf.create(builderConfig(),descriptor(), _namespaceName, _doc, 
            VectorCloner.immutableMap(builderConfig(), ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE._typesSupplierInner1, _types));
        }
        else
        {
            c=new ExternalDocForNamespace$_ExternalDocForNamespaceConcrete(_namespaceName, _doc, 
            VectorCloner.immutableMap(builderConfig(), ExternalDocForNamespace$ExternalDocForNamespaceDescriptor.INSTANCE._typesSupplierInner1, _types));
        }
    
        if(builderConfig().shouldValidateOnBuild())
        {
            c.validate(builderConfig());
        }
        return c;
    }

    private void clearMissingFlag(short fieldInd)
    {
        __missingFields.clear(fieldInd);
    }

    public String toString() 
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.ExternalDocForNamespace", new String[]{"NamespaceName","Doc","Types",}, new Object[]{_namespaceName , _doc , _types , });
    }
}
