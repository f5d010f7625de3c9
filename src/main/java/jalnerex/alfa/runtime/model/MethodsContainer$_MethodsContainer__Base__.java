/*
 * Holds the seven MethodsContainer fields and the behaviour shared by the builder and the concrete
 * class: getters, name-based get, equality, hashing, printing and validation. The builder writes
 * the public fields directly through its setters. The concrete class fills them once through the
 * all-arguments constructor. validate walks the nested values and calls validate on each one with
 * the builder config.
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

abstract public class MethodsContainer$_MethodsContainer__Base__
{
	/**
	 * The public fields are the storage that the builder subclass assigns and that equals reads
	 * from the other object.
	 */
	public Optional<Map<java.lang.String,java.lang.String>> _extendedAttribs;
	public Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> _annotations;
	public Optional<java.lang.String> _doc;
	public jalnerex.alfa.runtime.model.UdtVersionedName _containerName;
	public jalnerex.alfa.runtime.model.MethodsContainerType _containerType;
	
	public Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> _constructorFormals;
	public Map<java.lang.String,jalnerex.alfa.runtime.model.Method> _methods;
	
	
	/**
	 * Leaves every field null; the builder subclass uses this and sets the fields itself.
	 */
	public MethodsContainer$_MethodsContainer__Base__()
	{
	}

	public MethodsContainer$_MethodsContainer__Base__(
			Optional<Map<java.lang.String,java.lang.String>> extendedAttribs, Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> annotations, Optional<java.lang.String> doc, jalnerex.alfa.runtime.model.UdtVersionedName containerName, jalnerex.alfa.runtime.model.MethodsContainerType containerType, Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> constructorFormals, Map<java.lang.String,jalnerex.alfa.runtime.model.Method> methods)
	{
		this._extendedAttribs = extendedAttribs;
		this._annotations = annotations;
		this._doc = doc;
		this._containerName = containerName;
		this._containerType = containerType;
		this._constructorFormals = constructorFormals;
		this._methods = methods;
	}

	
	public Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs()
	{
		return this._extendedAttribs;
	}

	
	public Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> getAnnotations()
	{
		return this._annotations;
	}

	
	public Optional<java.lang.String> getDoc()
	{
		return this._doc;
	}

	
	public jalnerex.alfa.runtime.model.UdtVersionedName getContainerName()
	{
		return this._containerName;
	}

	
	public jalnerex.alfa.runtime.model.MethodsContainerType getContainerType()
	{
		return this._containerType;
	}

	public Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> getConstructorFormals()
	{
		return this._constructorFormals;
	}

	public Map<java.lang.String,jalnerex.alfa.runtime.model.Method> getMethods()
	{
		return this._methods;
	}

	/**
	 * Covers the same seven fields that equals compares, so equal instances hash alike.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(
			_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods
		);
	}

	@Override
	public String toString()
	{
		return Utils.udtToString("jalnerex.alfa.runtime.model.MethodsContainer", 
			new String[] {"ExtendedAttribs", "Annotations", "Doc", "ContainerName", "ContainerType", "ConstructorFormals", "Methods"}, 
			new Object[] {_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods});
	}

	@Override
	public boolean equals(Object obj)
	{
		// The identity check is the only way a builder, which also extends this class, can compare
		// equal.
		if (this == obj)
			return true;

		// Both sides must be the concrete class, so a builder and a built instance with identical
		// values still compare unequal.
		if ((this instanceof jalnerex.alfa.runtime.model.MethodsContainer$_MethodsContainerConcrete) == false || (obj instanceof jalnerex.alfa.runtime.model.MethodsContainer$_MethodsContainerConcrete) == false)
			return false;

		MethodsContainer$_MethodsContainerConcrete other = (jalnerex.alfa.runtime.model.MethodsContainer$_MethodsContainerConcrete)obj;

		return
			Objects.equals(_extendedAttribs, other._extendedAttribs) &&
			Objects.equals(_annotations, other._annotations) &&
			Objects.equals(_doc, other._doc) &&
			Objects.equals(_containerName, other._containerName) &&
			Objects.equals(_containerType, other._containerType) &&
			Objects.equals(_constructorFormals, other._constructorFormals) &&
			Objects.equals(_methods, other._methods);
	}
	/**
	 * Has no body, so a visitor is never called for this type's fields.
	 */
	public void traverse(Visitor visitor)
	{
	}
	
	/**
	 * Always empty, since this type defines no key.
	 */
	public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
	{
		return java.util.Optional.empty();
	}

    public TypeDescriptor descriptor()
    {
        return MethodsContainer$MethodsContainerDescriptor.INSTANCE;
    }


	/**
	 * Reads a field by the same names that the builder's modify accepts; an unknown name throws
	 * without a constraint type.
	 */
	public Object get(java.lang.String fieldName)
	{
		switch (fieldName)
		{
			case "ExtendedAttribs" : return _extendedAttribs;
			case "Annotations" : return _annotations;
			case "Doc" : return _doc;
			case "ContainerName" : return _containerName;
			case "ContainerType" : return _containerType;
			
			case "ConstructorFormals" : return _constructorFormals;
			case "Methods" : return _methods;
			
			default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
		}
    }
	
	/**
	 * Validates the nested values in field order. Annotations are checked only when present, and
	 * inside them null outer values and null inner expressions are skipped. ContainerName and
	 * ContainerType are called unconditionally, while null map values in both maps are skipped.
	 */
	public void validate(IBuilderConfig builderConfig)
	{
		if(getAnnotations().isPresent())
		{
			getAnnotations().get().entrySet().stream()
			    .filter(kv -> kv.getValue() != null)
				.forEach(kv -> { kv.getValue().entrySet().stream()
				.filter(m -> m.getValue() != null)
				.forEach(m -> m.getValue().validate(builderConfig)); 
	            });
		}getContainerName().validate(builderConfig);
		getContainerType().validate(builderConfig);
		
		getConstructorFormals().entrySet().stream()
			.filter(kv -> kv.getValue() != null)
			.forEach(kv -> kv.getValue().validate(builderConfig));
		getMethods().entrySet().stream()
			.filter(kv -> kv.getValue() != null)
			.forEach(kv -> kv.getValue().validate(builderConfig));
		
	}
}
