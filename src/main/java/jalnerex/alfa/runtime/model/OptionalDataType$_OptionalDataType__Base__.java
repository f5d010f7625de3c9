/*
 * Holds the three field values shared by the builder and the concrete record, and derives getters,
 * lookup by name, equality, hashing and the string form from all three. The builder writes these
 * public fields directly; the record receives them through the three-argument constructor.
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

public abstract class OptionalDataType$_OptionalDataType__Base__ {
  public Optional<Map<String, String>> _extendedAttribs;

  public Optional<String> _typeDefName;

  public IDataType _componentType;

  /**
   * Leaves all three fields null; the builder then fills them through its setters.
   */
  public OptionalDataType$_OptionalDataType__Base__() {}

  public OptionalDataType$_OptionalDataType__Base__(Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, IDataType componentType) {
    this._extendedAttribs = extendedAttribs;
    this._typeDefName = typeDefName;
    this._componentType = componentType;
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

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal records hash equally.
    return Objects.hash(new Object[] { this._extendedAttribs, this._typeDefName, this._componentType });
  }

  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.OptionalDataType", new String[] { "ExtendedAttribs", "TypeDefName", "ComponentType" }, new Object[] { this._extendedAttribs, this._typeDefName, this._componentType });
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Returns true only if both objects are OptionalDataType$_OptionalDataTypeConcrete, so a
    // builder never equals a record even when their values match.
    if (!(this instanceof OptionalDataType$_OptionalDataTypeConcrete) || !(o instanceof OptionalDataType$_OptionalDataTypeConcrete))
      return false;
    OptionalDataType$_OptionalDataTypeConcrete other = (OptionalDataType$_OptionalDataTypeConcrete)o;
    return (Objects.equals(this._extendedAttribs, other._extendedAttribs) && 
      Objects.equals(this._typeDefName, other._typeDefName) && 
      Objects.equals(this._componentType, other._componentType));
  }

  public void traverse(Visitor visitor) {}

  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
    return Optional.empty();
  }

  public TypeDescriptor descriptor() {
    return OptionalDataType$OptionalDataTypeDescriptor.INSTANCE;
  }

  /**
   * Returns the stored value as is, so ExtendedAttribs and TypeDefName come back wrapped in
   * Optional. An unknown name throws AlfaRuntimeException.
   */
  public Object get(String fieldName) {
    switch (fieldName) {
    case "ExtendedAttribs":
      return this._extendedAttribs;
    case "TypeDefName":
      return this._typeDefName;
    case "ComponentType":
      return this._componentType;
    default:
      break;
    }
    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
  }

  /**
   * Only ComponentType is validated, by calling its own validate.
   */
  public void validate(IBuilderConfig ctx) {
    getComponentType().validate(ctx);
  }
}
