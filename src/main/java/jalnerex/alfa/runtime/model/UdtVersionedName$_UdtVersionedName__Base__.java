/*
 * Keeps the six UdtVersionedName values in public fields and implements getters, lookup by field
 * name, hashing, equality, a string form and validation over them. The builder subclass fills
 * these fields while a name is being assembled; the concrete subclass gets them through the
 * six-argument constructor. validate() descends into UdtType, into each type parameter, and into
 * an associated name. That associated name is itself a UdtVersionedName, so it validates its own
 * associated name in turn.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * Holds the six UdtVersionedName fields, shared by the builder and the built value; the field
 * order matches the constructor, get(), toString() and the builder's bit indices.
 */
public abstract class UdtVersionedName$_UdtVersionedName__Base__ {
  /**
   * These are public and mutable so the builder can assign them directly; the getters hand back
   * these same references.
   */
  public String _fullyQualifiedName;
  public UdtMetaType _udtType;
  public Optional<Boolean> _isSynthetic;
  public Optional<UdtVersionedName> _associatedNonSyntheticUdt;
  public Optional<Integer> _version;
  public Optional<List<TypeParameter>> _typeParameters;

  public UdtVersionedName$_UdtVersionedName__Base__() {
  }

  public UdtVersionedName$_UdtVersionedName__Base__(final String fullyQualifiedName, final UdtMetaType udtType, final Optional<Boolean> isSynthetic, final Optional<UdtVersionedName> associatedNonSyntheticUdt, final Optional<Integer> version, final Optional<List<TypeParameter>> typeParameters) {
    this._fullyQualifiedName = fullyQualifiedName;
    this._udtType = udtType;
    this._isSynthetic = isSynthetic;
    this._associatedNonSyntheticUdt = associatedNonSyntheticUdt;
    this._version = version;
    this._typeParameters = typeParameters;
  }

  public String getFullyQualifiedName() {
    return this._fullyQualifiedName;
  }

  public UdtMetaType getUdtType() {
    return this._udtType;
  }

  public Optional<Boolean> getIsSynthetic() {
    return this._isSynthetic;
  }

  public Optional<UdtVersionedName> getAssociatedNonSyntheticUdt() {
    return this._associatedNonSyntheticUdt;
  }

  public Optional<Integer> getVersion() {
    return this._version;
  }

  public Optional<List<TypeParameter>> getTypeParameters() {
    return this._typeParameters;
  }

  @Override
  public int hashCode() {
    // Combines all six fields in declaration order; the associated name adds its own hashCode, so
    // a chain of associated names is hashed along its whole length.
    return java.util.Objects.hash(_fullyQualifiedName, _udtType, _isSynthetic, _associatedNonSyntheticUdt, _version, _typeParameters);
  }

  @Override
  public String toString() {
    return Utils.udtToString(
      "jalnerex.alfa.runtime.model.UdtVersionedName",
      new String[] {"FullyQualifiedName", "UdtType", "IsSynthetic", "AssociatedNonSyntheticUdt", "Version", "TypeParameters" },
      new Object[]{_fullyQualifiedName, _udtType, _isSynthetic, _associatedNonSyntheticUdt, _version, _typeParameters});
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)return true;
    // Both objects must be the concrete class, so a builder equals only itself, even when a built
    // name has identical fields.
    if (!(this instanceof UdtVersionedName$_UdtVersionedNameConcrete) || !(o instanceof UdtVersionedName$_UdtVersionedNameConcrete))return false;
    UdtVersionedName$_UdtVersionedNameConcrete that = (UdtVersionedName$_UdtVersionedNameConcrete)o;
      // Associated names are compared with their own equals(), so two names are equal only if
      // their associated chains match too.
      return java.util.Objects.equals(this._fullyQualifiedName, that._fullyQualifiedName) && java.util.Objects.equals(this._udtType, that._udtType) && java.util.Objects.equals(this._isSynthetic, that._isSynthetic) && java.util.Objects.equals(this._associatedNonSyntheticUdt, that._associatedNonSyntheticUdt) && java.util.Objects.equals(this._version, that._version) && java.util.Objects.equals(this._typeParameters, that._typeParameters);
  }

public void traverse(Visitor visitor) {

}public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        // Always empty for every instance.
        return Optional.empty();
}public TypeDescriptor descriptor() {
    return UdtVersionedName$UdtVersionedNameDescriptor.INSTANCE;
}public Object get(String fieldName) {
        // Names match the builder's modify() case-sensitively, and values come back exactly as
        // stored, Optionals included.
        switch(fieldName) {
            case "FullyQualifiedName": return _fullyQualifiedName;
            case "UdtType": return _udtType;
            case "IsSynthetic": return _isSynthetic;
            case "AssociatedNonSyntheticUdt": return _associatedNonSyntheticUdt;
            case "Version": return _version;
            case "TypeParameters": return _typeParameters;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }public void validate(IBuilderConfig builderConfig) {
            // UdtType is read without a null check, so validation expects it to have been set.
            this.getUdtType().validate(builderConfig);
            if (this.getAssociatedNonSyntheticUdt().isPresent() ) {
                // Recurses: the associated name runs this same validate() and follows its own
                // associated name if it has one.
                this.getAssociatedNonSyntheticUdt().get().validate(builderConfig);
            }
            if (this.getTypeParameters().isPresent() ) {
                // Walks the list by index and validates every element; unlike the map filter in
                // UdtDataType, null elements are not skipped, so each element must be non-null.
                IntStream.range(0, this.getTypeParameters().get().size()).forEach(i -> this.getTypeParameters().get().get(i).validate(builderConfig));
            }
    }
}
