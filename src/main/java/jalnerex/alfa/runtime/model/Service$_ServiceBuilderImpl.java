/*
 * Implements the Service builder by writing each value straight into the fields inherited from
 * Service$_Service__Base__, and records in a 16-bit BitSet which fields still lack a value. Every
 * set, put and add call checks its argument, stores it and clears that field's bit. The
 * constructor pre-fills the optional fields with empty Optionals and the collections with empty
 * ordered containers, so only the five required fields stay flagged. build() passes the bitset to
 * a shared check, creates the record through a configured custom factory or
 * Service$_ServiceConcrete, and can optionally validate it. modify() gives the same writes keyed
 * by field name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Service$_ServiceBuilderImpl extends Service$_Service__Base__ implements Service$ServiceBuilder {
    
    /**
     * Supplies the custom factory and the validate-on-build switch that build() reads; it is fixed
     * for the builder's lifetime.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit i means field i still needs a value; indices follow the field order of toString
     * and build, for example 0 ContainerName, 7 Name, 10 Source, 15 ModelId.
     */
    private java.util.BitSet __missingFields;
    /**
     * The no-argument form binds the builder to the shared BuilderConfig instance.
     */
    Service$_ServiceBuilderImpl()
    {
        this(BuilderConfig.getInstance());
    }
    
    Service$_ServiceBuilderImpl(IBuilderConfig builderConfig)
    {
        super();
        __builderConfig = builderConfig;
        __missingFields = new java.util.BitSet(16);
        // All 16 bits start set. The calls below clear bits 2, 3, 4, 5, 6, 9, 11, 12, 13, 14 and
        // 15, so only 0, 1, 7, 8 and 10 remain until their setters run.
        __missingFields.set(0, 16);
        setExtendedAttribs(java.util.Optional.empty());
        setAnnotations(java.util.Optional.empty());
        setDoc(java.util.Optional.empty());
        setReferencedInFieldTypeFrom(java.util.Optional.empty());
        setIncludes(java.util.Optional.empty());
        setScope(java.util.Optional.empty());
        setIncludedFrom(java.util.Optional.empty());
        setModelId(java.util.Optional.empty());
        // The collections start as empty LinkedHashMap and LinkedHashSet, so entries keep the
        // order in which they were put or added.
        setConstructorFormals(new java.util.LinkedHashMap<>());
        setMethods(new java.util.LinkedHashMap<>());
        setModifiers(new java.util.LinkedHashSet<>());
    }
    
    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }
    
    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
    {
        return Service$ServiceDescriptor.INSTANCE;
    }
    
    /**
     * Required field: a null value is rejected, and clearing bit 0 marks it as supplied.
     */
    @Override
    public Service$ServiceBuilder setContainerName(UdtVersionedName containerName) 
    {
        AlfaUtils.notNull("ContainerName", containerName);
        _containerName = containerName;
        clearMissingFlag((short)0);
        return this;
    }
    
    
    /**
     * Required field at bit 1; null is rejected like the container name.
     */
    @Override
    public Service$ServiceBuilder setContainerType(MethodsContainerType containerType) 
    {
        AlfaUtils.notNull("ContainerType", containerType);
        _containerType = containerType;
        clearMissingFlag((short)1);
        return this;
    }
    
    
	/**
	 * Creates an empty ordered map on demand; the put methods call it when the field is null.
	 */
	private void createConstructorFormals() {
        _constructorFormals = new java.util.LinkedHashMap<>();
	}

	/**
	 * Both key and value must be non-null. Putting an existing key replaces its value. Clearing
	 * bit 2 again is harmless, because the constructor has already cleared it.
	 */
	@Override
    public Service$ServiceBuilder putConstructorFormals(String k, Formal v) 
    {
        AlfaUtils.notNull("Key ConstructorFormals", k);
        AlfaUtils.notNull("Value ConstructorFormals", v);
        if (_constructorFormals == null)
        {
        	createConstructorFormals();
        }
        _constructorFormals.put(k, v);
        clearMissingFlag((short)2);
        return this;
    }
    
    /**
     * Merges into the current map instead of replacing it, so earlier entries survive unless the
     * incoming map has the same key; for example, keys a,b followed by putAll of b,c leaves a,b,c
     * with b taking the new value.
     */
    @Override
    public Service$ServiceBuilder putAllConstructorFormals(Map<String, Formal> constructorFormals) 
    {
        AlfaUtils.notNull("ConstructorFormals", constructorFormals);
        if (_constructorFormals == null)
        {
        	createConstructorFormals();
        }
        _constructorFormals.putAll(constructorFormals);
        clearMissingFlag((short)2);
        return this;
    }
    
    /**
     * Replaces the whole map with the caller's instance. Because it is private, it is reached only
     * from the constructor and modify(), so public callers can only add entries.
     */
    private Service$ServiceBuilder setConstructorFormals(Map<String, Formal> constructorFormals) 
    {
        AlfaUtils.notNull("ConstructorFormals", constructorFormals);
        _constructorFormals = constructorFormals;
        clearMissingFlag((short)2);
        return this;
    }
    
    private void createMethods() {
        _methods = new java.util.LinkedHashMap<>();
	}

	/**
	 * Same rules as putConstructorFormals, but for the methods map at bit 3: non-null key and
	 * value, and a repeated key overwrites its value.
	 */
	@Override
    public Service$ServiceBuilder putMethods(String k, Method v) 
    {
        AlfaUtils.notNull("Key Methods", k);
        AlfaUtils.notNull("Value Methods", v);
        if (_methods == null)
        {
        	createMethods();
        }
        _methods.put(k, v);
        clearMissingFlag((short)3);
        return this;
    }
    
    /**
     * Merges into the existing methods map; matching keys take the incoming values.
     */
    @Override
    public Service$ServiceBuilder putAllMethods(Map<String, Method> methods) 
    {
        AlfaUtils.notNull("Methods", methods);
        if (_methods == null)
        {
        	createMethods();
        }
        _methods.putAll(methods);
        clearMissingFlag((short)3);
        return this;
    }
    
    /**
     * Replaces the methods map outright; it is used by the constructor and modify().
     */
    private Service$ServiceBuilder setMethods(Map<String, Method> methods) 
    {
        AlfaUtils.notNull("Methods", methods);
        _methods = methods;
        clearMissingFlag((short)3);
        return this;
    }
    
    
    /**
     * The Optional itself must be non-null; pass Optional.empty() to clear the value.
     */
    @Override
    public Service$ServiceBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) 
    {
        AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        _extendedAttribs = extendedAttribs;
        clearMissingFlag((short)4);
        return this;
    }
    
    
    /**
     * A null argument is accepted and stored as an empty Optional; for example,
     * setExtendedAttribs((Map<String,String>) null) leaves the value empty but still clears bit 4.
     */
    @Override
    public Service$ServiceBuilder setExtendedAttribs(Map<String, String> extendedAttribs) 
    {
        _extendedAttribs = java.util.Optional.ofNullable(extendedAttribs);
        clearMissingFlag((short)4);
        return this;
    }
    
    
    /**
     * Same Optional and plain-value pair as ExtendedAttribs, tracked at bit 5.
     */
    @Override
    public Service$ServiceBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> annotations) 
    {
        AlfaUtils.notNull("Annotations", annotations);
        _annotations = annotations;
        clearMissingFlag((short)5);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations) 
    {
        _annotations = java.util.Optional.ofNullable(annotations);
        clearMissingFlag((short)5);
        return this;
    }
    
    
    /**
     * Doc follows the same pattern at bit 6: the Optional form rejects null, and the plain form
     * turns null into empty.
     */
    @Override
    public Service$ServiceBuilder setDoc(Optional<String> doc) 
    {
        AlfaUtils.notNull("Doc", doc);
        _doc = doc;
        clearMissingFlag((short)6);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setDoc(String doc) 
    {
        _doc = java.util.Optional.ofNullable(doc);
        clearMissingFlag((short)6);
        return this;
    }
    
    
    /**
     * Required field at bit 7; null is rejected.
     */
    @Override
    public Service$ServiceBuilder setName(UdtVersionedName name) 
    {
        AlfaUtils.notNull("Name", name);
        _name = name;
        clearMissingFlag((short)7);
        return this;
    }
    
    
    /**
     * Required field at bit 8; null is rejected.
     */
    @Override
    public Service$ServiceBuilder setChecksum(String checksum) 
    {
        AlfaUtils.notNull("Checksum", checksum);
        _checksum = checksum;
        clearMissingFlag((short)8);
        return this;
    }
    
    
	private void createModifiers() {
        _modifiers = new java.util.LinkedHashSet<>();
	}

	/**
	 * Adds one modifier; a null element is rejected, and a duplicate leaves the set unchanged
	 * while still clearing bit 9.
	 */
	@Override
    public Service$ServiceBuilder addModifiers(ModifierType modifiers) 
    {
        AlfaUtils.notNull("Modifiers", modifiers);
        if (_modifiers == null)
        {
        	createModifiers();
        }
        _modifiers.add(modifiers);
        clearMissingFlag((short)9);
        return this;
    }
    
    /**
     * Adds every element of the given set to the current set instead of replacing it.
     */
    @Override
    public Service$ServiceBuilder addAllModifiers(Set<ModifierType> modifiers) 
    {
        AlfaUtils.notNull("Modifiers", modifiers);
        if (_modifiers == null)
        {
        	createModifiers();
        }
        _modifiers.addAll(modifiers);
        clearMissingFlag((short)9);
        return this;
    }
    
    /**
     * Replaces the modifier set outright; it is reached from the constructor and modify().
     */
    private Service$ServiceBuilder setModifiers(Set<ModifierType> modifiers) 
    {
        AlfaUtils.notNull("Modifiers", modifiers);
        _modifiers = modifiers;
        clearMissingFlag((short)9);
        return this;
    }
    
    
    /**
     * Required field at bit 10; null is rejected.
     */
    @Override
    public Service$ServiceBuilder setSource(Union__ModelBaseNode__Source source) 
    {
        AlfaUtils.notNull("Source", source);
        _source = source;
        clearMissingFlag((short)10);
        return this;
    }
    
    
    /**
     * The remaining list and string fields (bits 11 to 15) use the same pair of setters: the
     * Optional form rejects null, and the plain form maps null to empty.
     */
    @Override
    public Service$ServiceBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> referencedInFieldTypeFrom) 
    {
        AlfaUtils.notNull("ReferencedInFieldTypeFrom", referencedInFieldTypeFrom);
        _referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        clearMissingFlag((short)11);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> referencedInFieldTypeFrom) 
    {
        _referencedInFieldTypeFrom = java.util.Optional.ofNullable(referencedInFieldTypeFrom);
        clearMissingFlag((short)11);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setIncludes(Optional<List<UdtDataType>> includes) 
    {
        AlfaUtils.notNull("Includes", includes);
        _includes = includes;
        clearMissingFlag((short)12);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setIncludes(List<UdtDataType> includes) 
    {
        _includes = java.util.Optional.ofNullable(includes);
        clearMissingFlag((short)12);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setScope(Optional<List<UdtDataType>> scope) 
    {
        AlfaUtils.notNull("Scope", scope);
        _scope = scope;
        clearMissingFlag((short)13);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setScope(List<UdtDataType> scope) 
    {
        _scope = java.util.Optional.ofNullable(scope);
        clearMissingFlag((short)13);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setIncludedFrom(Optional<List<UdtVersionedName>> includedFrom) 
    {
        AlfaUtils.notNull("IncludedFrom", includedFrom);
        _includedFrom = includedFrom;
        clearMissingFlag((short)14);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setIncludedFrom(List<UdtVersionedName> includedFrom) 
    {
        _includedFrom = java.util.Optional.ofNullable(includedFrom);
        clearMissingFlag((short)14);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setModelId(Optional<String> modelId) 
    {
        AlfaUtils.notNull("ModelId", modelId);
        _modelId = modelId;
        clearMissingFlag((short)15);
        return this;
    }
    
    
    @Override
    public Service$ServiceBuilder setModelId(String modelId) 
    {
        _modelId = java.util.Optional.ofNullable(modelId);
        clearMissingFlag((short)15);
        return this;
    }
    
    
    /**
     * Writes one field chosen by its name, using the same names as toString and the descriptor's
     * field map. The value is cast without a type check, so an object of the wrong class fails
     * with ClassCastException, while a wrong generic element type is not detected here.
     */
    @Override
    public void modify(String fieldName, Object v) 
    {
        switch(fieldName)
        {
            case "ContainerName":
            {
                this.setContainerName((UdtVersionedName)v);
                break;
            }
            case "ContainerType":
            {
                this.setContainerType((MethodsContainerType)v);
                break;
            }
            // Goes through the private setter, so the given map replaces the current one rather
            // than being merged as putAllConstructorFormals would do.
            case "ConstructorFormals":
            {
                this.setConstructorFormals((java.util.Map<String,Formal>)v);
                break;
            }
            case "Methods":
            {
                this.setMethods((java.util.Map<String,jalnerex.alfa.runtime.model.Method>)v);
                break;
            }
            // Optional fields use the Optional overload here, so v must already be an Optional; a
            // bare Map fails the cast, and a null v is rejected by the null check.
            case "ExtendedAttribs":
            {
                this.setExtendedAttribs((java.util.Optional<java.util.Map<String,String>>)v);
                break;
            }
            case "Annotations":
            {
                this.setAnnotations((java.util.Optional<java.util.Map<String,java.util.Map<String,jalnerex.alfa.runtime.model.IExpression>>>)v);
                break;
            }
            case "Doc":
            {
                this.setDoc((java.util.Optional<String>)v);
                break;
            }
            case "Name":
            {
                this.setName((UdtVersionedName)v);
                break;
            }
            case "Checksum":
            {
                this.setChecksum((String)v);
                break;
            }
            // The given set replaces the current modifiers instead of being added to them.
            case "Modifiers":
            {
                this.setModifiers((java.util.Set<jalnerex.alfa.runtime.model.ModifierType>)v);
                break;
            }
            case "Source":
            {
                this.setSource((Union__ModelBaseNode__Source)v);
                break;
            }
            case "ReferencedInFieldTypeFrom":
            {
                this.setReferencedInFieldTypeFrom((java.util.Optional<java.util.List<UdtVersionedName>>)v);
                break;
            }
            case "Includes":
            {
                this.setIncludes((java.util.Optional<java.util.List<UdtDataType>>)v);
                break;
            }
            case "Scope":
            {
                this.setScope((java.util.Optional<java.util.List<UdtDataType>>)v);
                break;
            }
            case "IncludedFrom":
            {
                this.setIncludedFrom((java.util.Optional<java.util.List<UdtVersionedName>>)v);
                break;
            }
            case "ModelId":
            {
                this.setModelId((java.util.Optional<String>)v);
                break;
            }
            // Matching is exact and case-sensitive, so any name outside the sixteen listed, such
            // as "name", ends up here.
            default:
            {
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }
    }
    
    @Override
    public Service build()
    {
        // Receives the bitset and the field count of 16. With the constructor's defaults, the only
        // bits that can still be set here are 0, 1, 7, 8 and 10.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields,16, Service$ServiceDescriptor.INSTANCE);
        Service service;
        // A custom factory in the config takes priority. It receives the config, the descriptor
        // and the same sixteen values, in the same order as the concrete constructor, with the
        // collections already passed through VectorCloner.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            service = (Service) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _containerName, _containerType, 
            		VectorCloner.immutableMap(builderConfig(), Service$ServiceDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), 
            		VectorCloner.immutableMap(builderConfig(), Service$ServiceDescriptor.INSTANCE._methodsSupplierInner1, _methods), 
            		_extendedAttribs, _annotations, _doc, _name, _checksum, 
            		VectorCloner.immutableSet(builderConfig(), Service$ServiceDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers),
            		_source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId
            );
        } else {
            // Default path: the three collections go through VectorCloner with element suppliers
            // from the descriptor, and the other fields are passed exactly as the builder holds
            // them.
            service = new Service$_ServiceConcrete(_containerName, _containerType, 
            		VectorCloner.immutableMap(builderConfig(), Service$ServiceDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), 
            		VectorCloner.immutableMap(builderConfig(), Service$ServiceDescriptor.INSTANCE._methodsSupplierInner1, _methods), 
            		_extendedAttribs, _annotations, _doc, _name, _checksum, 
            		VectorCloner.immutableSet(builderConfig(), Service$ServiceDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers),
            		_source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId
            );
        }
        // Validation runs only when the config asks for it; otherwise the record is returned
        // without calling validate.
        if (builderConfig().shouldValidateOnBuild())
        {
        	service.validate(builderConfig());
        }
        return service;
    }
    
    
     /**
      * Marks field i as supplied. Nothing in this class sets a bit again, so once a field is
      * supplied it stays supplied.
      */
     private void clearMissingFlag(short i)
    {
        this.__missingFields.clear(i);
    }
    
    /**
     * Names and values are parallel arrays in bit-index order, so position i in each refers to the
     * same field; the two arrays must stay aligned with each other and with the bit numbers.
     */
    @Override
    public String toString() 
    {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Service", new String[] {"ContainerName", "ContainerType", "ConstructorFormals", "Methods", "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId" }, new Object[] {_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId});
    }

}
