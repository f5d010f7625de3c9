/*
 * Shared state and behaviour for the builder and the concrete record: the two field values, their
 * getters, equality, hashing, string form, name-based lookup and validation. Equality compares
 * field values but only between concrete record instances. Name-based get uses the same field-name
 * constants as the descriptor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Statement__VarStmt$_Statement__VarStmt__Base__ {
  public String _name;
  public IDataType _dataType;

  public Statement__VarStmt$_Statement__VarStmt__Base__(String _name, IDataType _dataType) {
    this._name = _name;
    this._dataType = _dataType;
  }

  public Statement__VarStmt$_Statement__VarStmt__Base__() {

  }

  public String getName() {
    return _name;
  }

  public IDataType getDataType() {
    return _dataType;
  }

  @Override
  public int hashCode() {
    // Hashes both fields together, so two concrete records with the same name and data type share
    // a hash code, consistent with equals.
    return Objects.hash(_name, _dataType);
  }

  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__VarStmt", new String[] {Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_NAME, Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_DATATYPE}, new Object[] {_name, _dataType});
  }

  @Override
  public boolean equals(Object _that) {
    if (this == _that) {
      return true;
    }
    // Both sides must be concrete records. A builder extends this class too, but it is equal only
    // to itself, never to a record with the same values.
    if (!(this instanceof Statement__VarStmt$_Statement__VarStmtConcrete) || !(_that instanceof Statement__VarStmt$_Statement__VarStmtConcrete)) {
      return false;
    }
    Statement__VarStmt$_Statement__VarStmtConcrete _asst = (Statement__VarStmt$_Statement__VarStmtConcrete) _that;
    // Compares by value with Objects.equals, so null fields on both sides count as equal.
    return java.util.Objects.equals(_name, _asst._name) && java.util.Objects.equals(_dataType, _asst._dataType);
  }

  public void traverse(Visitor visitor) {
  }

  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
    return Optional.empty();
  }

  public TypeDescriptor descriptor() {
    return Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE;
  }

  /**
   * Looks up a field by its descriptor name, for example "dataType" returns getDataType(). Any
   * other name throws.
   */
  public Object get(String field) {
    switch (field) {
      case Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_NAME: {
        return getName();
      }
      case Statement__VarStmt$Statement__VarStmtDescriptor.FIELD_DATATYPE: {
        return getDataType();
      }
      default: {
        throw new AlfaRuntimeException("Cannot get unknown field " + field);
      }
    }
  }

  public void validate(IBuilderConfig cfg) {
    // Only dataType is validated, by delegating to the IDataType value with the same config.
    getDataType().validate(cfg);
  }

}
