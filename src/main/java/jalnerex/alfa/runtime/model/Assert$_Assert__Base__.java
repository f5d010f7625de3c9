/*
 * Holds the nine Assert fields in public fields and supplies the accessors, value equality,
 * hashing, string form, name-based lookup and validation that the builder and the concrete class
 * share. The builder writes the fields one at a time through its setters, while
 * Assert$_AssertConcrete receives them all at once through the nine-argument constructor.
 * get(String) uses the same field names as the builder's modify, and validate walks the nested
 * model values in field order.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Optional;

public abstract class Assert$_Assert__Base__ {
  public Optional<java.util.Map<String, String>> _extendedAttribs;
  public Optional<java.util.Map<String, java.util.Map<String, IExpression>>> _annotations;
  public Optional<String> _doc;
  public UdtVersionedName _containerName;
  public MethodsContainerType _containerType;
  public java.util.Map<String, Formal> _constructorFormals;
  public java.util.Map<String, Method> _methods;
  public String _name;
  public boolean _isAssertAll;

  /**
   * Leaves every field at its Java default (null, or false for _isAssertAll); the builder fills
   * them in through its setters.
   */
  public Assert$_Assert__Base__() {
  }

  public Assert$_Assert__Base__(final Optional<java.util.Map<String, String>> extendedAttribs, final Optional<java.util.Map<String, java.util.Map<String, IExpression>>> annotations, final Optional<String> doc, final UdtVersionedName containerName, final MethodsContainerType containerType, final java.util.Map<String, Formal> constructorFormals, final java.util.Map<String, Method> methods, final String name, final boolean isAssertAll) {
    this._extendedAttribs = extendedAttribs;
    this._annotations = annotations;
    this._doc = doc;
    this._containerName = containerName;
    this._containerType = containerType;
    this._constructorFormals = constructorFormals;
    this._methods = methods;
    this._name = name;
    this._isAssertAll = isAssertAll;
  }

  public Optional<java.util.Map<String, String>> getExtendedAttribs() {
    return this._extendedAttribs;
  }

  public Optional<java.util.Map<String, java.util.Map<String, IExpression>>> getAnnotations() {
    return this._annotations;
  }

  public Optional<String> getDoc() {
    return this._doc;
  }

  public UdtVersionedName getContainerName() {
    return this._containerName;
  }

  public MethodsContainerType getContainerType() {
    return this._containerType;
  }

  /**
   * Returns the stored map itself, so for a built object this is whatever
   * VectorCloner.immutableMap produced at build time.
   */
  public java.util.Map<String, Formal> getConstructorFormals() {
    return this._constructorFormals;
  }

  public java.util.Map<String, Method> getMethods() {
    return this._methods;
  }

  public String getName() {
    return this._name;
  }

  public boolean getIsAssertAll() {
    return this._isAssertAll;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hash codes;
    // _isAssertAll is boxed for Objects.hash.
    return java.util.Objects.hash(_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods, _name, _isAssertAll);
  }

  @Override
  public String toString() {
    return Utils.udtToString(
      "jalnerex.alfa.runtime.model.Assert", 
      new String[] {"ExtendedAttribs", "Annotations", "Doc", "ContainerName", "ContainerType", "ConstructorFormals", "Methods", "Name", "IsAssertAll" }, 
      new Object[]{_extendedAttribs, _annotations, _doc, _containerName, _containerType, _constructorFormals, _methods, _name, _isAssertAll});
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)return true;
    // Both sides must be Assert$_AssertConcrete, so a builder equals only itself, even when its
    // fields match a built object.
    if (!(this instanceof Assert$_AssertConcrete) || !(o instanceof Assert$_AssertConcrete))return false;
    Assert$_AssertConcrete that = (Assert$_AssertConcrete)o;
      // Optionals and maps compare by content through their own equals, so two objects built from
      // equal inputs are equal.
      return java.util.Objects.equals(this._extendedAttribs, that._extendedAttribs) && java.util.Objects.equals(this._annotations, that._annotations) && java.util.Objects.equals(this._doc, that._doc) && java.util.Objects.equals(this._containerName, that._containerName) && java.util.Objects.equals(this._containerType, that._containerType) && java.util.Objects.equals(this._constructorFormals, that._constructorFormals) && java.util.Objects.equals(this._methods, that._methods) && java.util.Objects.equals(this._name, that._name) && this._isAssertAll == that._isAssertAll;
  }

public void traverse(Visitor visitor) {

}public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
}public TypeDescriptor descriptor() {
    return Assert$AssertDescriptor.INSTANCE;
}public Object get(String fieldName) {
        // Uses the same names as the builder's modify; _isAssertAll is returned boxed as a
        // Boolean.
        switch(fieldName) {
            case "ExtendedAttribs": return _extendedAttribs;
            case "Annotations": return _annotations;
            case "Doc": return _doc;
            case "ContainerName": return _containerName;
            case "ContainerType": return _containerType;
            case "ConstructorFormals": return _constructorFormals;
            case "Methods": return _methods;
            case "Name": return _name;
            case "IsAssertAll": return _isAssertAll;
            // Unlike modify, this error carries no ConstraintType, only the message.
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }public void validate(IBuilderConfig builderConfig) {
            // Annotations are checked only when present; null outer values and null inner
            // expressions are skipped, and each remaining IExpression is validated with the same
            // configuration.
            if (this.getAnnotations().isPresent() ) {
this.getAnnotations().get()
    
    .entrySet().stream().filter(x -> x.getValue() != null)
    .forEach(x -> x.getValue().entrySet().stream().filter(y -> y.getValue() != null)
    .forEach(y -> y.getValue().validate(builderConfig)));
            }
            // Container name and type are called without a presence check, unlike the annotations
            // above.
            this.getContainerName().validate(builderConfig);
            this.getContainerType().validate(builderConfig);
// In both maps, entries with null values are skipped and the rest are validated in the map's
// iteration order, constructor formals before methods.
this.getConstructorFormals()
    
    .entrySet().stream().filter(x -> x.getValue() != null)
    .forEach(x -> x.getValue().validate(builderConfig));
this.getMethods()
    
    .entrySet().stream().filter(x -> x.getValue() != null)
    .forEach(x -> x.getValue().validate(builderConfig));
    }
}
