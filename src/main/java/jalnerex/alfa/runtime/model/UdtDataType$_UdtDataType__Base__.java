/*
 * Stores the six UdtDataType values in public fields and provides getters, lookup by field name,
 * hashing, equality, a string form and validation on top of them. The builder subclass writes
 * these fields directly while a value is being assembled. The concrete subclass receives them
 * through the six-argument constructor. equals() compares only concrete instances, and validate()
 * walks from UdtType into each present type argument.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Optional;

/**
 * Holds the six UdtDataType fields, shared by the builder and the built value; the field order
 * matches the constructor, get(), toString() and the builder's bit indices.
 */
public abstract class UdtDataType$_UdtDataType__Base__ {
  /**
   * These are public and non-final so the builder can assign them; the getters return these same
   * references unchanged.
   */
  public Optional<Map<String, String>> _extendedAttribs;
  public Optional<String> _typeDefName;
  public String _fullyQualifiedName;
  public UdtMetaType _udtType;
  public Optional<Integer> _version;
  public Optional<Map<String, IDataType>> _typeArguments;

  public UdtDataType$_UdtDataType__Base__() {
  }

  public UdtDataType$_UdtDataType__Base__(final Optional<Map<String, String>> extendedAttribs, final Optional<String> typeDefName, final String fullyQualifiedName, final UdtMetaType udtType, final Optional<Integer> version, final Optional<Map<String, IDataType>> typeArguments) {
    this._extendedAttribs = extendedAttribs;
    this._typeDefName = typeDefName;
    this._fullyQualifiedName = fullyQualifiedName;
    this._udtType = udtType;
    this._version = version;
    this._typeArguments = typeArguments;
  }

  public Optional<Map<String, String>> getExtendedAttribs() {
    return this._extendedAttribs;
  }

  public Optional<String> getTypeDefName() {
    return this._typeDefName;
  }

  public String getFullyQualifiedName() {
    return this._fullyQualifiedName;
  }

  public UdtMetaType getUdtType() {
    return this._udtType;
  }

  public Optional<Integer> getVersion() {
    return this._version;
  }

  public Optional<Map<String, IDataType>> getTypeArguments() {
    return this._typeArguments;
  }

  @Override
  public int hashCode() {
    // Hashes all six fields in declaration order, so a builder and a built value with equal fields
    // hash alike even though equals() tells them apart.
    return java.util.Objects.hash(_extendedAttribs, _typeDefName, _fullyQualifiedName, _udtType, _version, _typeArguments);
  }

  @Override
  public String toString() {
    return Utils.udtToString(
      "jalnerex.alfa.runtime.model.UdtDataType",
      new String[] {"ExtendedAttribs", "TypeDefName", "FullyQualifiedName", "UdtType", "Version", "TypeArguments" },
      new Object[]{_extendedAttribs, _typeDefName, _fullyQualifiedName, _udtType, _version, _typeArguments});
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)return true;
    // Both sides must be the concrete class, so a builder equals only itself: a builder and a
    // concrete value holding identical fields compare false.
    if (!(this instanceof UdtDataType$_UdtDataTypeConcrete) || !(o instanceof UdtDataType$_UdtDataTypeConcrete))return false;
    UdtDataType$_UdtDataTypeConcrete that = (UdtDataType$_UdtDataTypeConcrete)o;
      return java.util.Objects.equals(this._extendedAttribs, that._extendedAttribs) && java.util.Objects.equals(this._typeDefName, that._typeDefName) && java.util.Objects.equals(this._fullyQualifiedName, that._fullyQualifiedName) && java.util.Objects.equals(this._udtType, that._udtType) && java.util.Objects.equals(this._version, that._version) && java.util.Objects.equals(this._typeArguments, that._typeArguments);
  }

public void traverse(Visitor visitor) {

}public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        // Always empty, whatever the field values.
        return Optional.empty();
}public TypeDescriptor descriptor() {
    return UdtDataType$UdtDataTypeDescriptor.INSTANCE;
}public Object get(String fieldName) {
        // Uses the same case-sensitive names as the builder's modify(); optional fields come back
        // still wrapped in Optional.
        switch(fieldName) {
            case "ExtendedAttribs": return _extendedAttribs;
            case "TypeDefName": return _typeDefName;
            case "FullyQualifiedName": return _fullyQualifiedName;
            case "UdtType": return _udtType;
            case "Version": return _version;
            case "TypeArguments": return _typeArguments;
            // Unlike modify(), this throws without a ConstraintType.
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }public void validate(IBuilderConfig builderConfig) {
            // UdtType is dereferenced without a null check, so validate() depends on it having
            // been set.
            this.getUdtType().validate(builderConfig);
            if (this.getTypeArguments().isPresent() ) {
// Entries whose value is null are skipped: with {T=a, U=null} only a is validated.
this.getTypeArguments().get()
    .entrySet().stream().filter(x -> x.getValue() != null)
    .forEach(x -> x.getValue().validate(builderConfig));
            }
    }
}
