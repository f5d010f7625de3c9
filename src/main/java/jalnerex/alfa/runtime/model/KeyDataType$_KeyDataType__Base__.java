/*
 * Holds the three KeyDataType field values and the behaviour shared by the builder and the
 * concrete record: getters, name-based get, hashing, equality, string form and validation. Both
 * subclasses inherit the same public fields. The builder writes those fields, and build copies
 * them into a new concrete instance.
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

public abstract class KeyDataType$_KeyDataType__Base__ {

	public Optional<Map<String, String>> _extendedAttribs;
	public Optional<String> _typeDefName;
	public IDataType _componentType;

	public KeyDataType$_KeyDataType__Base__() {
	}

	public KeyDataType$_KeyDataType__Base__(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
		this._extendedAttribs = _extendedAttribs;
		this._typeDefName = _typeDefName;
		this._componentType = _componentType;
	}

	public Optional<Map<String, String>> getExtendedAttribs() {
		return this._extendedAttribs;
	}

	public Optional<String> getTypeDefName() {
		return this._typeDefName;
	}

	public IDataType getComponentType() {
		return this._componentType;
	}

	/**
	 * Hashes the same three fields that equals compares, in field-id order.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(_extendedAttribs, _typeDefName, _componentType);
	}

	public String toString(){
		return Utils.udtToString("jalnerex.alfa.runtime.model.KeyDataType", new String[]{
				"ExtendedAttribs", 
				"TypeDefName", 
				"ComponentType" 
				}, new Object[]{
				_extendedAttribs, 
				_typeDefName, 
				_componentType 
				});
	}

	@Override
	public boolean equals(Object _obj) {
		if (this == _obj) {
			return true;
		}

		// Equality holds only between concrete instances. A builder therefore equals only itself,
		// even when its fields, and so its hashCode, match a record's.
		if (this instanceof KeyDataType$_KeyDataTypeConcrete == false || _obj instanceof KeyDataType$_KeyDataTypeConcrete == false) {
			return false;
		}

		KeyDataType$_KeyDataTypeConcrete obj = (KeyDataType$_KeyDataTypeConcrete) _obj;

		return Objects.equals(this._extendedAttribs, obj._extendedAttribs) && 
					Objects.equals(this._typeDefName, obj._typeDefName) && 
					Objects.equals(this._componentType, obj._componentType) 
		;

	}

	public void traverse(Visitor v) {
	}

	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	}

	public TypeDescriptor descriptor() {
		return KeyDataType$KeyDataTypeDescriptor.INSTANCE;
	}

	/**
	 * Returns the stored value unchanged, so the two optional fields come back wrapped in
	 * Optional. An unknown name throws AlfaRuntimeException.
	 */
	public Object get(String fieldName) {
		switch (fieldName) {
			case "ExtendedAttribs":
				return _extendedAttribs;
			case "TypeDefName":
				return _typeDefName;
			case "ComponentType":
				return _componentType;

			default:
				throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
		}
	}

	/**
	 * Delegates to the component type's own validate. The two optional fields are not inspected.
	 */
	public void validate(IBuilderConfig builderConfig) {
		this.getComponentType().validate(builderConfig);
	}

}
