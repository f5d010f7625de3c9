/*
 * Collects the field values for one OptionalDataType and builds it, using a three-bit set, indexed
 * by field id, to track which fields are still unset. Setters store into the fields inherited from
 * the base class and clear their bit. build() checks the bits, creates the record through a
 * configured custom factory or directly as OptionalDataType$_OptionalDataTypeConcrete, and
 * validates it when the config asks.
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

public final class OptionalDataType$_OptionalDataTypeBuilderImpl extends OptionalDataType$_OptionalDataType__Base__ implements OptionalDataType$OptionalDataTypeBuilder {
  private final IBuilderConfig __builderConfig;

  private BitSet __missingFields;

  OptionalDataType$_OptionalDataTypeBuilderImpl() {
    this(BuilderConfig.getInstance());
  }

  /**
   * All three bits start set. The two optional fields are then set to empty, which clears bits 0
   * and 1, so only ComponentType (bit 2) must still be supplied before build().
   */
  OptionalDataType$_OptionalDataTypeBuilderImpl(IBuilderConfig builderConfig) {
    this.__builderConfig = builderConfig;
    this.__missingFields = new BitSet(3);
    this.__missingFields.set(0, 3);
    setExtendedAttribs(Optional.empty());
    setTypeDefName(Optional.empty());
  }

  protected IBuilderConfig builderConfig() {
    return this.__builderConfig;
  }

  @Override
  public TypeDescriptor descriptor() {
    return OptionalDataType$OptionalDataTypeDescriptor.INSTANCE;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> extendedAttribs) {
    AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
    this._extendedAttribs = extendedAttribs;
    clearMissingFlag((short)0);
    return this;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs) {
    this._extendedAttribs = Optional.ofNullable(extendedAttribs);
    clearMissingFlag((short)0);
    return this;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder setTypeDefName(Optional<String> typeDefName) {
    AlfaUtils.notNull("TypeDefName", typeDefName);
    this._typeDefName = typeDefName;
    clearMissingFlag((short)1);
    return this;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder setTypeDefName(String typeDefName) {
    this._typeDefName = Optional.ofNullable(typeDefName);
    clearMissingFlag((short)1);
    return this;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder setComponentType(IDataType componentType) {
    AlfaUtils.notNull("ComponentType", componentType);
    this._componentType = componentType;
    clearMissingFlag((short)2);
    return this;
  }

  /**
   * Sets a field by name. The value must already have the field's stored type: for example, an
   * Optional<String> for "TypeDefName", not a bare String, or the cast throws ClassCastException.
   */
  @Override
  public void modify(String field, Object value) {
    switch (field) {
    case "ExtendedAttribs":
      setExtendedAttribs((Optional<Map<String, String>>)value);
      break;
    case "TypeDefName":
      setTypeDefName((Optional<String>)value);
      break;
    case "ComponentType":
      setComponentType((IDataType)value);
      break;
    default:
      throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
    }
  }

  @Override
  public OptionalDataType build() {
    // Example: builder().build() without a setComponentType call leaves bit 2 set, and the set is
    // checked here against the field count of 3 before anything is constructed.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, OptionalDataType$OptionalDataTypeDescriptor.INSTANCE);
    OptionalDataType built;
    if (builderConfig().getCustomBuilderFactory().isPresent()) {
      // The factory receives the values in field-id order: ExtendedAttribs, TypeDefName,
      // ComponentType.
      built = (OptionalDataType)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), new Object[] { this._extendedAttribs, this._typeDefName, this._componentType });
    } else {
      built = new OptionalDataType$_OptionalDataTypeConcrete(this._extendedAttribs, this._typeDefName, this._componentType);
    }
    // Validation runs only when the config asks for it, after the record exists.
    if (builderConfig().shouldValidateOnBuild())
      built.validate(builderConfig());
    return built;
  }

  private void clearMissingFlag(short fieldIndex) {
    this.__missingFields.clear(fieldIndex);
  }

  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.OptionalDataType", new String[] { "ExtendedAttribs", "TypeDefName", "ComponentType" }, new Object[] { this._extendedAttribs, this._typeDefName, this._componentType });
  }
}
