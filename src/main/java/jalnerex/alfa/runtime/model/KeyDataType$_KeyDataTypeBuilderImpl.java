/*
 * Mutable builder for KeyDataType. It stores values in the public fields inherited from the shared
 * base class and tracks unset fields in a BitSet indexed by field id. Each setter records a value
 * and clears its bit. build checks the bits and then creates the record, either through the
 * config's custom factory or as a KeyDataType$_KeyDataTypeConcrete, and validates it if the config
 * asks. modify gives name-based access for generic code.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class KeyDataType$_KeyDataTypeBuilderImpl extends KeyDataType$_KeyDataType__Base__ implements KeyDataType$KeyDataTypeBuilder {

	private final IBuilderConfig __builderConfig;

	/**
	 * Bit i stays set while the field with id i has not been assigned.
	 */
	private BitSet __missingFields;

	KeyDataType$_KeyDataTypeBuilderImpl() {
		this(BuilderConfig.getInstance());
	}

	KeyDataType$_KeyDataTypeBuilderImpl(IBuilderConfig builderConfig) {
		__builderConfig = builderConfig;
		__missingFields = new BitSet(3);
		// All three bits start set. Defaulting the two optional fields to empty then clears bits 0
		// and 1, so only ComponentType's bit 2 remains set.
		__missingFields.set(0, 3);
		setExtendedAttribs(Optional.empty());
		setTypeDefName(Optional.empty());
	}

	protected IBuilderConfig builderConfig() {
		return __builderConfig;
	}

	public TypeDescriptor descriptor() {
		return KeyDataType$KeyDataTypeDescriptor.INSTANCE;
	}

	public KeyDataType$KeyDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> v) {
		AlfaUtils.notNull("ExtendedAttribs", v);
		this._extendedAttribs = v;
		clearMissingFlag((short) 0);
		return this;
	}

	/**
	 * Unlike the Optional overload, this one accepts a null map and stores it as Optional.empty().
	 */
	public KeyDataType$KeyDataTypeBuilder setExtendedAttribs(Map<String, String> v) {
		this._extendedAttribs = Optional.ofNullable(v);
		clearMissingFlag((short) 0);
		return this;
	}

	public KeyDataType$KeyDataTypeBuilder setTypeDefName(Optional<String> v) {
		AlfaUtils.notNull("TypeDefName", v);
		this._typeDefName = v;
		clearMissingFlag((short) 1);
		return this;
	}

	public KeyDataType$KeyDataTypeBuilder setTypeDefName(String v) {
		this._typeDefName = Optional.ofNullable(v);
		clearMissingFlag((short) 1);
		return this;
	}

	public KeyDataType$KeyDataTypeBuilder setComponentType(IDataType v) {
		AlfaUtils.notNull("ComponentType", v);
		this._componentType = v;
		clearMissingFlag((short) 2);
		return this;
	}

	/**
	 * Values must already have the field's declared type. A bare Map or String given for an
	 * optional field fails the Optional cast with ClassCastException, and an unknown name throws
	 * AlfaRuntimeException with UnknownField.
	 */
	public void modify(String fieldName, Object v) {
		switch (fieldName) {
			case "ExtendedAttribs":
				setExtendedAttribs((Optional<Map<String, String>>) v);
				break;
			case "TypeDefName":
				setTypeDefName((Optional<String>) v);
				break;
			case "ComponentType":
				setComponentType((IDataType) v);
				break;

			default:
				throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
		}
	}

	public KeyDataType build() {
		// Passes the missing-field bits and the field count 3 to Utils.assertMandatoryFieldsSet
		// before any object is created.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, KeyDataType$KeyDataTypeDescriptor.INSTANCE);
		KeyDataType obj;
		if (builderConfig().getCustomBuilderFactory().isPresent()) {
			// The factory receives the three field values in field-id order.
			obj = (KeyDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), this._extendedAttribs, this._typeDefName, this._componentType
			);
		} else {
			obj = new KeyDataType$_KeyDataTypeConcrete(this._extendedAttribs, this._typeDefName, this._componentType
			);
		}
		// Validation runs only when the config asks for it, and only after the object exists, so
		// it checks the built record rather than the builder.
		if (builderConfig().shouldValidateOnBuild()) {
			obj.validate(builderConfig());
		}

		return obj;
	}

	private void clearMissingFlag(short fieldId) {
		__missingFields.clear(fieldId);
	}

	/**
	 * Produces the same form as the base class toString, under the record's type name.
	 */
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

}
