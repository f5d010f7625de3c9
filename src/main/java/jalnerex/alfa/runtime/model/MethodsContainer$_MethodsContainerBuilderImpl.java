/*
 * Builds MethodsContainer instances one field at a time and tracks which of its seven fields have
 * been supplied. A BitSet holds one flag per field id (0 ExtendedAttribs through 6 Methods), and
 * every setter or put clears its flag. The constructor fills in defaults for the optional fields
 * and the two maps, so only ContainerName and ContainerType must be set before build. build checks
 * the flags, creates the instance through a custom factory or the concrete class, and can then
 * validate it, all according to the builder config.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class MethodsContainer$_MethodsContainerBuilderImpl extends MethodsContainer$_MethodsContainer__Base__ implements MethodsContainer$MethodsContainerBuilder
{
    /**
     * Chooses mandatory-field checking, the optional custom factory, and whether build validates.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * Bit i is set while the field with id i has not been supplied; the ids follow the field order
     * used by modify and toString.
     */
    private java.util.BitSet __missingFields;

    MethodsContainer$_MethodsContainerBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }

    MethodsContainer$_MethodsContainerBuilderImpl(IBuilderConfig builderConfig)
    {
        this.__builderConfig = builderConfig;
        __missingFields = new java.util.BitSet(7);

        // Marks all seven fields missing. The default setters below then clear bits 0, 1, 2, 5 and
        // 6, so bits 3 (ContainerName) and 4 (ContainerType) stay set until their setters run.
        __missingFields.set(0,7);

        setExtendedAttribs(Optional.empty());
        setAnnotations(Optional.empty());
        setDoc(Optional.empty());
        
        
        // The default maps are LinkedHashMaps, so entries added by put keep insertion order; a
        // LinkedHashMap is also created when the map is null.
        setConstructorFormals(new java.util.LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Formal>());
        setMethods(new java.util.LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Method>());
    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    public TypeDescriptor descriptor()
    {
        return MethodsContainer$MethodsContainerDescriptor.INSTANCE;
    }

    /**
     * This overload takes the Optional itself and passes it to the not-null check, so absence must
     * be given as Optional.empty() and not as null.
     */
    public MethodsContainer$MethodsContainerBuilder setExtendedAttribs(java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> extendedAttribs)
    {
        AlfaUtils.notNull("ExtendedAttribs",extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        clearMissingFlag((short)0);
        return this;
    }

    /**
     * A null map becomes Optional.empty(), and the flag is still cleared, so passing null here
     * counts as supplying the field.
     */
    public MethodsContainer$MethodsContainerBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String> extendedAttribs)
    {
        this._extendedAttribs = java.util.Optional.ofNullable(extendedAttribs);
        clearMissingFlag((short)0);
        return this;
    }


    public MethodsContainer$MethodsContainerBuilder setAnnotations(java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>> annotations)
    {
        AlfaUtils.notNull("Annotations",annotations);
        this._annotations = annotations;
        clearMissingFlag((short)1);
        return this;
    }

    public MethodsContainer$MethodsContainerBuilder setAnnotations(java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>> annotations)
    {
        this._annotations = java.util.Optional.ofNullable(annotations);
        clearMissingFlag((short)1);
        return this;
    }


    public MethodsContainer$MethodsContainerBuilder setDoc(java.util.Optional<java.lang.String> doc)
    {
        AlfaUtils.notNull("Doc",doc);
        this._doc = doc;
        clearMissingFlag((short)2);
        return this;
    }

    public MethodsContainer$MethodsContainerBuilder setDoc(java.lang.String doc)
    {
        this._doc = java.util.Optional.ofNullable(doc);
        clearMissingFlag((short)2);
        return this;
    }


    /**
     * No Optional form exists, so this field has no default and its flag clears only when a value
     * is given here or through modify.
     */
    public MethodsContainer$MethodsContainerBuilder setContainerName(jalnerex.alfa.runtime.model.UdtVersionedName containerName)
    {
        AlfaUtils.notNull("ContainerName", containerName);
        this._containerName = containerName;
        clearMissingFlag((short)3);
        return this;
    }

    public MethodsContainer$MethodsContainerBuilder setContainerType(jalnerex.alfa.runtime.model.MethodsContainerType containerType)
    {
        AlfaUtils.notNull("ContainerType", containerType);
        this._containerType = containerType;
        clearMissingFlag((short)4);
        return this;
    }

    

    private void createConstructorFormals()
    {
        this._constructorFormals = new java.util.LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Formal>();
    }

    /**
     * Adds one entry to the current map. A repeated key replaces the earlier value, and in the
     * default LinkedHashMap it keeps its first insertion position.
     */
    public MethodsContainer$MethodsContainerBuilder putConstructorFormals(java.lang.String key, jalnerex.alfa.runtime.model.Formal value)
    {
        AlfaUtils.notNull("Key ConstructorFormals", key);
        AlfaUtils.notNull("Value ConstructorFormals", value);

        // Recreates the map if it is null, so the put has a target.
        if (this._constructorFormals == null)
            createConstructorFormals();
        this._constructorFormals.put(key, value);

        clearMissingFlag((short)5);
        return this;
    }
    

    
    /**
     * Merges into the entries already present rather than replacing them; on a key clash the
     * incoming value wins.
     */
    public MethodsContainer$MethodsContainerBuilder putAllConstructorFormals(java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> constructorFormals)
    {
        AlfaUtils.notNull("ConstructorFormals", constructorFormals);

        if (this._constructorFormals == null)
            createConstructorFormals();

        this._constructorFormals.putAll(constructorFormals);

        clearMissingFlag((short)5);
        return this;
    }

    /**
     * Replaces the whole map with the caller's object; used for the constructor default and by
     * modify("ConstructorFormals", ...).
     */
    @SuppressWarnings("UnusedReturnValue")
    private MethodsContainer$MethodsContainerBuilder setConstructorFormals(java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Formal> constructorFormals)
    {
        AlfaUtils.notNull("ConstructorFormals", constructorFormals);
        this._constructorFormals = constructorFormals;
        clearMissingFlag((short)5);
        return this;
    }

    

    private void createMethods()
    {
        this._methods = new java.util.LinkedHashMap<java.lang.String, jalnerex.alfa.runtime.model.Method>();
    }

    public MethodsContainer$MethodsContainerBuilder putMethods(java.lang.String key, jalnerex.alfa.runtime.model.Method value)
    {
        AlfaUtils.notNull("Key Methods", key);
        AlfaUtils.notNull("Value Methods", value);

        if (this._methods == null)
            createMethods();
        this._methods.put(key, value);

        clearMissingFlag((short)6);
        return this;
    }
    

    
    public MethodsContainer$MethodsContainerBuilder putAllMethods(java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method> methods)
    {
        AlfaUtils.notNull("Methods", methods);

        if (this._methods == null)
            createMethods();

        this._methods.putAll(methods);

        clearMissingFlag((short)6);
        return this;
    }

    /**
     * Replaces the whole methods map, unlike putMethods and putAllMethods, which add to it.
     */
    @SuppressWarnings("UnusedReturnValue")
    private MethodsContainer$MethodsContainerBuilder setMethods(java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Method> methods)
    {
        AlfaUtils.notNull("Methods", methods);
        this._methods = methods;
        clearMissingFlag((short)6);
        return this;
    }

    

    /**
     * Sets a field by its name, as listed in toString. It calls the Optional overloads and the
     * private whole-map setters, so a map passed here replaces the map instead of merging into it.
     * A value of the wrong class fails at the cast with ClassCastException.
     */
    @SuppressWarnings("CheckReturnValue")
    
    public void modify(java.lang.String fieldName, Object value)
    {
        switch (fieldName)
        {
            case "ExtendedAttribs" : setExtendedAttribs((java.util.Optional<java.util.Map<java.lang.String,java.lang.String>>)value); break;
            case "Annotations" : setAnnotations((java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,IExpression>>>)value); break;
            case "Doc" : setDoc((java.util.Optional<java.lang.String>)value); break;
            case "ContainerName" : setContainerName((jalnerex.alfa.runtime.model.UdtVersionedName)value); break;
            case "ContainerType" : setContainerType((jalnerex.alfa.runtime.model.MethodsContainerType)value); break;
            
            case "ConstructorFormals" : setConstructorFormals((java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal>)value); break;
            case "Methods" : setMethods((java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method>)value); break;
            
            // Any name outside the seven cases is reported with the UnknownField constraint type.
            default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }
    /**
     * Checks the flags, creates the instance, then validates it if configured. In the concrete
     * path the instance receives the builder's own map objects, not copies of them.
     */
    public MethodsContainer build()
    {
        // Passes the flag set, the field count 7 and the descriptor, so the utility can name each
        // field whose bit is still set; what happens then depends on the config.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 7, MethodsContainer$MethodsContainerDescriptor.INSTANCE);
        MethodsContainer instance;
        // When the config supplies a factory, it receives the descriptor and all seven values in
        // field-id order, and its result is cast to MethodsContainer.
        if (builderConfig().getCustomBuilderFactory().isPresent())
        {
            instance = (MethodsContainer)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods); 
        }
        else
        {
            instance = new MethodsContainer$_MethodsContainerConcrete(_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods);
        }

        
        // Validation runs only after the instance exists, so it sees the final values from either
        // creation path.
        if (builderConfig().shouldValidateOnBuild())
            instance.validate(builderConfig());
        return instance;
    }

    /**
     * Takes the field id as a short to match the ids used by the setters; BitSet.clear widens it
     * to int.
     */
    private void clearMissingFlag(short id)
    {
        this.__missingFields.clear(id);
    }

    /**
     * Uses the same type name, field names and order as the built instance's toString, so a
     * builder prints like the object it would produce.
     */
    @Override
    public String toString()
    {
        return Utils.udtToString("jalnerex.alfa.runtime.model.MethodsContainer", 
            new String[] {"ExtendedAttribs", "Annotations", "Doc", "ContainerName", "ContainerType", "ConstructorFormals", "Methods"}, 
            new Object[] {_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods});
    }
}
