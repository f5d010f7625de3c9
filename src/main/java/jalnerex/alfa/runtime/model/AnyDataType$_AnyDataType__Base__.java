/*
 * Holds the state and behaviour shared by AnyDataType records and their builder: the two Optional
 * fields, their getters, name-based get, hashing, equality and string form. Both the builder and
 * the concrete record extend it, so the builder's setters write straight into these fields.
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

public abstract class AnyDataType$_AnyDataType__Base__ {

	//
	// Fields
	//
	public Optional<Map<String,String>> _extendedAttribs;
	/**
	 * These fields are public and non-final, so the builder assigns them directly and the built
	 * record receives the same Optional instances.
	 */
	public Optional<String> _typeDefName;


	public AnyDataType$_AnyDataType__Base__()
	{
	}

	// Strongly typed constructor.
	public AnyDataType$_AnyDataType__Base__(
		java.util.Optional<Map<String,String>> _extendedAttribs,
		java.util.Optional<String> _typeDefName) {
		this._extendedAttribs = _extendedAttribs;
		this._typeDefName = _typeDefName;
	}

	public Optional<Map<String,String>> getExtendedAttribs() {
		return _extendedAttribs;
	}
	public Optional<String> getTypeDefName() {
		return _typeDefName;
	}

	@Override
	public int hashCode() {
		return Objects.hash(
			_extendedAttribs,
			_typeDefName);
	}

	public String toString() {
		return Utils.udtToString(
			"jalnerex.alfa.runtime.model.AnyDataType",
			new String[] {"ExtendedAttribs", "TypeDefName"},
			new Object[] {
				_extendedAttribs,
				_typeDefName});
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) return true;
		// Only concrete records compare by field; a builder equals only itself, even with the same
		// values, though its hashCode still follows the fields.
		if (!(this instanceof AnyDataType$_AnyDataTypeConcrete) || !(obj instanceof AnyDataType$_AnyDataTypeConcrete)) return false;
		AnyDataType$_AnyDataTypeConcrete other = (AnyDataType$_AnyDataTypeConcrete) obj;
		if (!Objects.equals(_extendedAttribs, other._extendedAttribs)) return false;
		if (!Objects.equals(_typeDefName, other._typeDefName)) return false;
		return true;
	}

	public void traverse(Visitor visitor) {
	 }

	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty() ;
	}

	public TypeDescriptor descriptor() {
		return AnyDataType$AnyDataTypeDescriptor.INSTANCE;
	}

	/**
	 * Names match the descriptor's field constants; for example, get("TypeDefName") returns the
	 * Optional itself, not its contents.
	 */
	public Object get(String field) {
		switch(field) {
		case "ExtendedAttribs":
			return _extendedAttribs;
		case "TypeDefName":
			return _typeDefName;
		default:
			throw new AlfaRuntimeException("Cannot get unknown field " + field);
		}
	}
	public void validate(IBuilderConfig builderConfig) {
	}

}
