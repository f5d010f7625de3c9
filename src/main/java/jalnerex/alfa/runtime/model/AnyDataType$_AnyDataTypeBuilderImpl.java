/*
 * Builder that collects the two optional AnyDataType fields and turns them into a record. A
 * two-bit BitSet tracks which fields are unset, and each setter stores its value and clears that
 * field's bit. build checks the bits, then creates the record through the config's custom factory
 * if one is present or directly otherwise, and validates it if the config asks.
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

public final class AnyDataType$_AnyDataTypeBuilderImpl extends jalnerex.alfa.runtime.model.AnyDataType$_AnyDataType__Base__ implements AnyDataType$AnyDataTypeBuilder {

	private final IBuilderConfig __builderConfig;
	private BitSet __missingFields;

	AnyDataType$_AnyDataTypeBuilderImpl()
	{
		this(BuilderConfig.getInstance());
	}

	AnyDataType$_AnyDataTypeBuilderImpl(IBuilderConfig builderConfig)
	{
		__builderConfig = builderConfig;
		__missingFields = new BitSet(2);
		// Both bits start set and are cleared at once by the two empty-Optional setters, so a
		// fresh builder already counts every field as set, holding Optional.empty().
		__missingFields.set(0, 2);
		setExtendedAttribs(Optional.empty());
		setTypeDefName(Optional.empty());
	}

	protected IBuilderConfig builderConfig() {
		return __builderConfig;
	}

	public TypeDescriptor descriptor() {
		return AnyDataType$AnyDataTypeDescriptor.INSTANCE;
	}
	public AnyDataType$AnyDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> _ExtendedAttribs ) {
		// The Optional form passes its argument to AlfaUtils.notNull, while the plain-value setter
		// below maps null to Optional.empty().
		AlfaUtils.notNull("ExtendedAttribs", _ExtendedAttribs);
		this._extendedAttribs = _ExtendedAttribs;
		clearMissingFlag(AnyDataType$AnyDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
		return this;
	}

	public AnyDataType$AnyDataTypeBuilder setExtendedAttribs(java.util.Map<String,String> _ExtendedAttribs ) {
		this._extendedAttribs = Optional.ofNullable(_ExtendedAttribs);
		clearMissingFlag(AnyDataType$AnyDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
		return this;
	}

	public AnyDataType$AnyDataTypeBuilder setTypeDefName(Optional<String> _TypeDefName ) {
		AlfaUtils.notNull("TypeDefName", _TypeDefName);
		this._typeDefName = _TypeDefName;
		clearMissingFlag(AnyDataType$AnyDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
		return this;
	}

	public AnyDataType$AnyDataTypeBuilder setTypeDefName(java.lang.String _TypeDefName ) {
		this._typeDefName = Optional.ofNullable(_TypeDefName);
		clearMissingFlag(AnyDataType$AnyDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
		return this;
	}

	/**
	 * Generic setter by field name; the value must already be an Optional, since the cast to
	 * Optional throws ClassCastException for a raw Map or String.
	 */
	public void modify(String field, Object value) {
		switch(field) {
		case "ExtendedAttribs":
			setExtendedAttribs((Optional<Map<String,String>>) value);
			break;
		case "TypeDefName":
			setTypeDefName((Optional<String>) value);
			break;
		default:
			throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
		}
	}
	public AnyDataType build() {
		// The 2 is the field count, matching the BitSet size set in the constructor.
		Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, AnyDataType$AnyDataTypeDescriptor.INSTANCE);
		AnyDataType inst_;

		if (builderConfig().getCustomBuilderFactory().isPresent()) {
			inst_ = (AnyDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
				builderConfig(),
				descriptor(),
				_extendedAttribs ,
				_typeDefName);
		}
		else {
			inst_ = new AnyDataType$_AnyDataTypeConcrete(
				_extendedAttribs ,
				_typeDefName);
		}

		// Validation runs on the built record, not on the builder, and only when the config
		// enables it.
		if (builderConfig().shouldValidateOnBuild()) {
			inst_.validate(builderConfig());
		}
		return inst_;
	}
	private void clearMissingFlag(short fieldId)
	{
		__missingFields.clear(fieldId);
	}
	public String toString() {
		return Utils.udtToString(
			"jalnerex.alfa.runtime.model.AnyDataType",
			new String[] {"ExtendedAttribs", "TypeDefName"},
			new Object[] {
				_extendedAttribs,
				_typeDefName});
	}

}
