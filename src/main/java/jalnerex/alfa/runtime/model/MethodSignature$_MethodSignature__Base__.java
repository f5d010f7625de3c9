/*
 * Holds the five MethodSignature fields as public fields, shared by the builder and the concrete
 * value. It gives both of them getters, hashing, equality, a string form, field lookup by name and
 * validation. Because equals accepts only concrete instances, a builder equals nothing but itself.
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

public abstract class MethodSignature$_MethodSignature__Base__ 
{
	public java.util.Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.IExpression>>> _annotations;
	public java.util.Optional<java.lang.String> _doc;
	public java.lang.String _name;
	public java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Formal> _formals;
	public IDataType _returnType;

	public MethodSignature$_MethodSignature__Base__()
	{
	}

	public MethodSignature$_MethodSignature__Base__(java.util.Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.IExpression>>> annotations,
	java.util.Optional<java.lang.String> doc,
	java.lang.String name,
	java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Formal> formals,
	IDataType returnType
	)
	{
		this._annotations = annotations;
		this._doc = doc;
		this._name = name;
		this._formals = formals;
		this._returnType = returnType;
	}

	public java.util.Optional<java.util.Map<java.lang.String, java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.IExpression>>> getAnnotations()
	{
		return _annotations;
	}

	public java.util.Optional<java.lang.String> getDoc()
	{
		return _doc;
	}

	public java.lang.String getName()
	{
		return _name;
	}

	public java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Formal> getFormals()
	{
		return _formals;
	}

	public IDataType getReturnType()
	{
		return _returnType;
	}

	@Override
	public int hashCode()
	{
		// Hashes all five fields in the same order that equals compares them, so equal concrete
		// values hash alike.
		return Objects.hash(_annotations
			,	_doc
			,	_name
			,	_formals
			,	_returnType
			);
	}

	@Override
	public String toString()
	{
		return Utils.udtToString("jalnerex.alfa.runtime.model.MethodSignature"
			, new String[]{ "Annotations", "Doc", "Name", "Formals", "ReturnType" }
			, new Object[]{
				_annotations,
				_doc,
				_name,
				_formals,
				_returnType
			}
		);
	}

	@Override
	public boolean equals(Object other)
	{
		if(this == other)
			return true;

		// Both sides must be concrete instances. A builder compared with a concrete value holding
		// identical fields returns false.
		if( !(this instanceof MethodSignature$_MethodSignatureConcrete) || !(other instanceof MethodSignature$_MethodSignatureConcrete) )
			return false;

		MethodSignature$_MethodSignatureConcrete o = (MethodSignature$_MethodSignatureConcrete)other;

		return Objects.equals(this._annotations, o._annotations)
			&& Objects.equals(this._doc, o._doc)
			&& Objects.equals(this._name, o._name)
			&& Objects.equals(this._formals, o._formals)
			&& Objects.equals(this._returnType, o._returnType)
			;
	}

	public void traverse(Visitor v)	
	{
	}

   	public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
	{
		return Optional.empty();
	}

  	public TypeDescriptor descriptor()	{
		return MethodSignature$MethodSignatureDescriptor.INSTANCE;
	}

   	/**
   	 * Field names match the builder's modify keys. Formals are returned as stored, without
   	 * copying.
   	 */
   	public Object get(String field) 
	{
		switch( field )
		{
			case "Annotations": return _annotations;
			case "Doc": return _doc;
			case "Name": return _name;
			case "Formals": return _formals;
			case "ReturnType": return _returnType;
			// Unlike the builder's modify, this error carries no ConstraintType.
			default: throw new AlfaRuntimeException("Cannot get unknown field " + field );
		}
	}

	/**
	 * Validates nested annotation expressions, then each formal, then the return type. Formals and
	 * return type must be non-null here, or a NullPointerException results.
	 */
	public void validate(IBuilderConfig builderConfig)
	{
		if (this.getAnnotations().isPresent())
		{
			// An empty annotations Optional is skipped. Null values at either map level are
			// filtered out before validate is called on each IExpression.
			this.getAnnotations().get().entrySet().stream().filter(e -> e.getValue() != null).forEach(e0 -> e0.getValue().entrySet().stream().filter(e1 -> e1.getValue() != null).forEach(e1 -> e1.getValue().validate(builderConfig)));
		}		this.getFormals().entrySet().stream().filter(e -> e.getValue() != null).forEach(e0 -> e0.getValue().validate(builderConfig));		getReturnType().validate(builderConfig);
	}
}
