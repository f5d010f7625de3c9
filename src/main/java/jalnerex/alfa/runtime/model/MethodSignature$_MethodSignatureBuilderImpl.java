/*
 * Builds MethodSignature values by storing five fields straight into the public fields of the
 * shared base class and tracking unset fields in a five-bit set: bit 0 Annotations, 1 Doc, 2 Name,
 * 3 Formals, 4 ReturnType. Each setter stores its value and clears its own bit. The constructor
 * sets both optionals to empty, which leaves only bits 2 to 4 set until Name, Formals and
 * ReturnType are given. build() checks the bits, then creates the result through a configured
 * custom factory if one is present, or the concrete class otherwise, and validates it if the
 * config asks.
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

public final class MethodSignature$_MethodSignatureBuilderImpl extends MethodSignature$_MethodSignature__Base__ implements MethodSignature$MethodSignatureBuilder
{
	private final IBuilderConfig __builderConfig;

	/**
	 * A set bit means the field at that index has not been assigned yet.
	 */
	private BitSet __missingFields;

	MethodSignature$_MethodSignatureBuilderImpl()
	{
		this(BuilderConfig.getInstance());
	}

	MethodSignature$_MethodSignatureBuilderImpl(IBuilderConfig builderConfig)
	{
		__builderConfig = builderConfig;
		__missingFields = new BitSet(5);

		// set(0, 5) marks indices 0 through 4, one per field.
		__missingFields.set(0, 5);

		// Going through the setters, rather than assigning directly, also clears bits 0 and 1, so
		// the two optional fields start as empty and never count as missing.
		setAnnotations(Optional.empty());
		setDoc(Optional.empty());
	}

	protected IBuilderConfig builderConfig()
	{
		return __builderConfig;
	}

	@Override
	public TypeDescriptor descriptor()
	{
		return MethodSignature$MethodSignatureDescriptor.INSTANCE;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setAnnotations(java.util.Optional<Map<String, Map<String, IExpression>>> annotations)
	{
		// The Optional overload rejects a null Optional outright.
		AlfaUtils.notNull("Annotations", annotations);
		this._annotations = annotations;
		clearMissingFlag((short) 0);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setAnnotations(Map<String, Map<String, IExpression>> annotations)
	{
		// This overload accepts null and stores Optional.empty, still clearing bit 0. For example,
		// setAnnotations((Map) null) leaves the field empty and the field counted as set.
		this._annotations = java.util.Optional.ofNullable(annotations);
		clearMissingFlag((short) 0);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setDoc(java.util.Optional<String> doc)
	{
		AlfaUtils.notNull("Doc", doc);
		this._doc = doc;
		clearMissingFlag((short) 1);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setDoc(String doc)
	{
		// As with annotations, setDoc((String) null) stores Optional.empty and clears bit 1.
		this._doc = java.util.Optional.ofNullable(doc);
		clearMissingFlag((short) 1);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setName(java.lang.String name)
	{
		AlfaUtils.notNull("Name", name);
		this._name = name;
		clearMissingFlag((short) 2);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder putFormals(java.lang.String key, Formal value)
	{
		AlfaUtils.notNull("Key Formals", key);
		AlfaUtils.notNull("Value Formals", value);
		// The map is created lazily as a LinkedHashMap, so formals keep the order they were put
		// in. Putting the same key again replaces the earlier Formal.
		if(this._formals==null) createFormals();
		this._formals.put(key, value);
		clearMissingFlag((short) 3);
		return this;
	}

	@Override
	public MethodSignature$MethodSignatureBuilder putAllFormals(java.util.Map<java.lang.String, Formal> map)
	{
		AlfaUtils.notNull("Formals", map);
		if(this._formals==null) createFormals();
		// Entries are merged into any map already built up rather than replacing it. Only the map
		// itself is null-checked, not its keys or values.
		this._formals.putAll(map);
		clearMissingFlag((short) 3);
		return this;
	}

	/**
	 * Unlike the put methods, this replaces the whole map with the caller's own instance; it is
	 * reached only through modify.
	 */
	private MethodSignature$MethodSignatureBuilder setFormals(java.util.Map<java.lang.String, Formal> formals)
	{
		AlfaUtils.notNull("Formals", formals);
		this._formals = formals;
		clearMissingFlag((short) 3);
		return this;
	}

	private void createFormals()
	{
		this._formals = new LinkedHashMap<java.lang.String, Formal>();
	}

	@Override
	public MethodSignature$MethodSignatureBuilder setReturnType(IDataType returnType)
	{
		AlfaUtils.notNull("ReturnType", returnType);
		this._returnType = returnType;
		clearMissingFlag((short) 4);
		return this;
	}

	@Override
	public void modify(String field, Object value) 
	{
		// A null field name throws NullPointerException from the string switch. Names match those
		// used by get and toString. "Annotations" and "Doc" must be passed as Optional here,
		// because a bare value fails the cast.
		switch( field )
		{
			case "Annotations": setAnnotations((java.util.Optional<Map<String, Map<String, IExpression>>>)value); break;
			case "Doc": setDoc((java.util.Optional<String>)value); break;
			case "Name": setName((java.lang.String)value); break;
			case "Formals": setFormals((java.util.Map<java.lang.String, Formal>)value); break;
			case "ReturnType": setReturnType((IDataType)value); break;
			default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field );
		}
	}

	@Override
	public MethodSignature build()
	{
		// The mandatory-field check runs before any object is created, using the bit set and the
		// field count 5.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, MethodSignature$MethodSignatureDescriptor.INSTANCE);
		MethodSignature built;

		if( builderConfig().getCustomBuilderFactory().isPresent() )
		{
			// The factory receives the config, the descriptor and the five fields in declaration
			// order. Formals are passed through VectorCloner.immutableMap, the same as in the
			// default path.
			built = (MethodSignature)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(
				builderConfig(),
				descriptor(),
				_annotations
			,	_doc
			,	_name
			,	(java.util.Map<java.lang.String, Formal>)VectorCloner.immutableMap(builderConfig(), MethodSignature$MethodSignatureDescriptor.INSTANCE._formalsSupplierInner1, _formals)
			,	_returnType);
		}
		else
		{
			built = new MethodSignature$_MethodSignatureConcrete(
				(java.util.Optional<Map<String, Map<String, IExpression>>>)_annotations
			,	(java.util.Optional<String>)_doc
			,	(java.lang.String)_name
			,	(java.util.Map<java.lang.String, Formal>)VectorCloner.immutableMap(builderConfig(), MethodSignature$MethodSignatureDescriptor.INSTANCE._formalsSupplierInner1, _formals)
			,	(IDataType)_returnType);
			
		}

		// Validation runs only when the config asks for it, after either creation path.
		if( builderConfig().shouldValidateOnBuild() )
		{
			built.validate(builderConfig());
		}

		return built;
	}


	/**
	 * The short index widens to int for BitSet.clear.
	 */
	private void clearMissingFlag(short bit)
	{
		__missingFields.clear(bit);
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
}
