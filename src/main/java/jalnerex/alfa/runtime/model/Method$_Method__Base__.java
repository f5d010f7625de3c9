/*
 * Holds the three Method field values and gives the builder and the built record the same getters,
 * equality, string form, generic field access and validation. Both Method$_MethodBuilderImpl and
 * Method$_MethodConcrete extend it. The builder sets these public fields, and build() passes their
 * values to a new concrete object.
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

public abstract class Method$_Method__Base__ {

  public Method$_Method__Base__() {
  }

  public Method$_Method__Base__(Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs, jalnerex.alfa.runtime.model.MethodSignature _signature, java.util.List<Statement> _statements) {
    this._extendedAttribs = _extendedAttribs;
    this._signature = _signature;
    this._statements = _statements;
  }
  public Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs;
  /**
   * Each getter casts through Object and returns the stored reference itself.
   */
  public Optional<Map<java.lang.String, java.lang.String>> getExtendedAttribs() { return ( Optional<Map<java.lang.String, java.lang.String>>)(Object)_extendedAttribs; }
  public jalnerex.alfa.runtime.model.MethodSignature _signature;
  public jalnerex.alfa.runtime.model.MethodSignature getSignature() { return ( jalnerex.alfa.runtime.model.MethodSignature)(Object)_signature; }
  public java.util.List<Statement> _statements;
  public java.util.List<Statement> getStatements() { return ( java.util.List<Statement>)(Object)_statements; }
  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so the two stay consistent for concrete
    // instances.
    return Objects.hash(_extendedAttribs, _signature, _statements);
  }

  @Override
  public String toString() {
        return Utils.udtToString(
            Method$MethodDescriptor.TYPE_NAME,
        new String[]{"ExtendedAttribs", "Signature", "Statements"},
            new Object[]{_extendedAttribs, _signature, _statements});
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if (this instanceof Method$_MethodConcrete && o instanceof Method$_MethodConcrete) {
      Method$_MethodConcrete other = (Method$_MethodConcrete) o;
      return Objects.equals(_extendedAttribs, other._extendedAttribs) &&
          Objects.equals(_signature, other._signature) &&
          Objects.equals(_statements, other._statements);
    } else {
      return false;
    }
  }

  public void traverse(Visitor visitor) {
  }

  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
    return Optional.empty();
  }

  public TypeDescriptor descriptor() {
    return Method$MethodDescriptor.INSTANCE;
  }

  /**
   * Accepts the same names as the descriptor's FIELD_ constants and returns the raw stored value;
   * ExtendedAttribs comes back as the Optional.
   */
  public Object get(String field) {
    switch (field) {
      case "ExtendedAttribs": return _extendedAttribs;
      case "Signature": return _signature;
      case "Statements": return _statements;

      default: throw new AlfaRuntimeException("Cannot get unknown field " + field);
    }
  }

  /**
   * Validates the signature first, then each statement in list order.
   */
  public void validate(IBuilderConfig builderConfig) {
    getSignature().validate(builderConfig);
    for(int i = 0 ; i < getStatements().size() ; i++) {
      getStatements().get(i).validate(builderConfig);
    }
  }

}
