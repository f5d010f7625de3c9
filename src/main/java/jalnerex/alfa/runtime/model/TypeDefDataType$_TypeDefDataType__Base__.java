/*
 * Holds the six TypeDefDataType fields that both the builder and the concrete class share. It also
 * provides accessors, a name-based get, value-based hashCode and toString, and validation of
 * nested data types. Equality is limited to concrete instances, so builders compare equal only to
 * themselves.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class TypeDefDataType$_TypeDefDataType__Base__ {

    /**
     * Fields are public and mutable; the builder assigns them directly instead of passing them
     * through a constructor.
     */
    public Optional<java.lang.String> _doc;
    public Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs;
    public Optional<java.lang.String> _typeDefName;
    public java.lang.String _typeName;
    public Optional<List<IDataType>> _typeArguments;
    public IDataType _finalType;

    public TypeDefDataType$_TypeDefDataType__Base__() {
    }

    /**
     * Stores each argument as given, with no null checks; the builder's setters are where nulls
     * are rejected.
     */
    public TypeDefDataType$_TypeDefDataType__Base__(Optional<java.lang.String> Doc,
        Optional<Map<java.lang.String, java.lang.String>> ExtendedAttribs,
        Optional<java.lang.String> TypeDefName,
        java.lang.String TypeName,
        Optional<List<IDataType>> TypeArguments,
        IDataType FinalType) {
_doc = Doc;
        _extendedAttribs = ExtendedAttribs;
        _typeDefName = TypeDefName;
        _typeName = TypeName;
        _typeArguments = TypeArguments;
        _finalType = FinalType;
    }

public Optional<java.lang.String> getDoc() {
        return _doc;
    }
public Optional<Map<java.lang.String, java.lang.String>> getExtendedAttribs() {
        return _extendedAttribs;
    }
public Optional<java.lang.String> getTypeDefName() {
        return _typeDefName;
    }
public java.lang.String getTypeName() {
        return _typeName;
    }
public Optional<List<IDataType>> getTypeArguments() {
        return _typeArguments;
    }
public IDataType getFinalType() {
        return _finalType;
    }

  @Override
  public int hashCode() {
    // Combines all six fields, including the Optional wrappers, so two concrete instances that
    // compare equal also hash equal.
    return Objects.hash(_doc,_extendedAttribs,_typeDefName,_typeName,_typeArguments,_finalType);
    }

  @Override
  public java.lang.String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.TypeDefDataType",
          new String[] {
              "Doc",
              "ExtendedAttribs",
              "TypeDefName",
              "TypeName",
              "TypeArguments",
              "FinalType"
          },
          new Object[] {
                  _doc,
                  _extendedAttribs,
                  _typeDefName,
                  _typeName,
                  _typeArguments,
                  _finalType
              }
        );
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Both this and o must be concrete instances; a builder never equals anything except itself,
    // even when its fields match.
    if (!(this instanceof TypeDefDataType$_TypeDefDataTypeConcrete) || !(o instanceof TypeDefDataType$_TypeDefDataTypeConcrete)) return false;
    TypeDefDataType$_TypeDefDataTypeConcrete that = (TypeDefDataType$_TypeDefDataTypeConcrete) o;
        return Objects.equals(_doc, that._doc) &&
            Objects.equals(_extendedAttribs, that._extendedAttribs) &&
            Objects.equals(_typeDefName, that._typeDefName) &&
            Objects.equals(_typeName, that._typeName) &&
            Objects.equals(_typeArguments, that._typeArguments) &&
            Objects.equals(_finalType, that._finalType);
    }

  /**
   * Does nothing, so nested data types are not visited.
   */
  public void traverse(Visitor visitor) {
  }

  /**
   * TypeDefDataType has no key, so this always returns empty.
   */
  public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
    return Optional.empty();
  }

  public TypeDescriptor descriptor() {
    return TypeDefDataType$TypeDefDataTypeDescriptor.INSTANCE;
  }

    /**
     * Mirrors the builder's modify, returning Optional-typed fields still wrapped in their
     * Optional.
     */
    public Object get(final String fieldName) {
        switch (fieldName) {
          case "Doc":
            return _doc;
          case "ExtendedAttribs":
            return _extendedAttribs;
          case "TypeDefName":
            return _typeDefName;
          case "TypeName":
            return _typeName;
          case "TypeArguments":
            return _typeArguments;
          case "FinalType":
            return _finalType;
          default:
            // Unlike modify, this exception carries no ConstraintType.
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

  public void validate(IBuilderConfig builderConfig) {
      // Each type argument is validated in index order before the final type; an empty Optional
      // skips this step.
      if (getTypeArguments().isPresent()) {
        IntStream.range(0, getTypeArguments().get().size()).forEach(i -> getTypeArguments().get().get(i).validate(builderConfig));
      }

    // Requires _finalType to be non-null; the builder's setFinalType enforces this, but the public
    // field or a custom factory could leave it null.
    getFinalType().validate(builderConfig);

  }


}
