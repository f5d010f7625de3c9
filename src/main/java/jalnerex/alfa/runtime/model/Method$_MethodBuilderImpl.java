/*
 * Collects Method field values step by step and turns them into a Method on build(). A BitSet
 * tracks which of the three fields are still unset. The constructor presets defaults for
 * ExtendedAttribs and Statements, so only Signature must be supplied before the mandatory check in
 * build() is satisfied. Values live in the fields inherited from Method$_Method__Base__, and
 * build() hands them to a custom factory or to Method$_MethodConcrete.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Method$_MethodBuilderImpl extends Method$_Method__Base__ implements Method$MethodBuilder {
  private final IBuilderConfig __builderConfig;

  Method$_MethodBuilderImpl() {
    this(BuilderConfig.getInstance());
  }

  /**
   * Marks bits 0 to 2 as missing, then the two default setters clear bits 0 and 2. After
   * construction only bit 1, Signature, is still set, and it stays set until setSignature is
   * called.
   */
  Method$_MethodBuilderImpl(IBuilderConfig builderConfig) {
    __builderConfig = builderConfig;
    __missingFields.set(0, 3);
    setExtendedAttribs(Optional.empty());
    setStatements(new java.util.ArrayList<Statement>());
  }

  /**
   * Initialized before the constructor body runs, despite appearing after it, because Java runs
   * field initializers first.
   */
  private BitSet __missingFields = new BitSet(3);

  protected IBuilderConfig builderConfig() {
    return __builderConfig;
  }

  @Override
  public TypeDescriptor descriptor() {
    return Method$MethodDescriptor.INSTANCE;
  }

  @Override
  public Method$MethodBuilder setExtendedAttribs(Optional<Map<java.lang.String, java.lang.String>> val) {
    AlfaUtils.notNull("ExtendedAttribs", val);
    _extendedAttribs = val;
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_EXTENDEDATTRIBS);
    return this;
  }

  @Override
  public Method$MethodBuilder setExtendedAttribs(Map<java.lang.String, java.lang.String> v) {
    // Unlike the Optional overload, this one turns a null map into Optional.empty().
    this._extendedAttribs = v ==null? Optional.empty() : Optional.ofNullable(v);
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_EXTENDEDATTRIBS);
    return this;
  }

  @Override
  public Method$MethodBuilder setSignature(jalnerex.alfa.runtime.model.MethodSignature val) {
    AlfaUtils.notNull("Signature", val);
    _signature = val;
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_SIGNATURE);
    return this;
  }
  private void createStatements() {
    _statements = new ArrayList<Statement>();
  }

  @Override
  public Method$MethodBuilder addStatements(Statement el) {
    AlfaUtils.notNull("Statements", el);
    // Lazy creation guards against _statements being null before the first element is added.
    if(_statements==null)
      createStatements();
    _statements.add(el);
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_STATEMENTS);
    return this;
  }

  public Method$MethodBuilder setStatements(int idx, Statement el) {
    AlfaUtils.notNull("Statements", el);
    if(_statements==null)
      createStatements();
    // idx must already exist in the list; List.set does not grow it, so an index past the end
    // throws IndexOutOfBoundsException.
    _statements.set(idx, el);
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_STATEMENTS);
    return this;
  }

  @Override
  public Method$MethodBuilder addAllStatements(java.util.List<Statement> vals) {
    AlfaUtils.notNull("Statements", vals);
    if(_statements==null)
      createStatements();
    _statements.addAll(vals);
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_STATEMENTS);
    return this;
  }
  /**
   * Replaces the list outright and keeps the caller's list object, so later add calls append to
   * that same list; the constructor and modify use it.
   */
  private Method$MethodBuilder setStatements(List<Statement> vals) {
    AlfaUtils.notNull("Statements", vals);
    this._statements = vals;
    clearMissingFlag(Method$MethodDescriptor.FIELD_ID_STATEMENTS);
    return this;
  }
  @Override
  public void modify(String field, Object val) {
    // Field names match the descriptor's FIELD_ constants. Values are cast unchecked, so
    // ExtendedAttribs must arrive as an Optional and Statements as a List. Any other name throws
    // AlfaRuntimeException with ConstraintType.UnknownField.
    switch(field) {
      case "ExtendedAttribs":
        setExtendedAttribs( (Optional<Map<java.lang.String, java.lang.String>>) val);
        break;
      case "Signature":
        setSignature( (jalnerex.alfa.runtime.model.MethodSignature) val);
        break;
      case "Statements":
        setStatements( (java.util.List<Statement>) val);
        break;
      default:
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field);
    }

  }

  @Override
  public Method build() {
    // Checks the missing-field bits against the field count of 3 before any object is created.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, Method$MethodDescriptor.INSTANCE);
    Method ret;
    // A configured custom factory receives the config, the descriptor and the three values in
    // field order; otherwise Method$_MethodConcrete is built directly. Both paths pass the
    // statements through VectorCloner.immutableList with the descriptor's statements supplier.
    if (builderConfig().getCustomBuilderFactory().isPresent()) {
      ret = (Method)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _extendedAttribs,_signature,VectorCloner.immutableList(builderConfig(), Method$MethodDescriptor.INSTANCE._statementsSupplierInner1, _statements));
    } else {
      ret = (Method)new Method$_MethodConcrete(_extendedAttribs,_signature,VectorCloner.immutableList(builderConfig(), Method$MethodDescriptor.INSTANCE._statementsSupplierInner1, _statements));
    }
    // Validation runs on the built object, not on the builder, and only when the config asks for
    // it.
    if(builderConfig().shouldValidateOnBuild()) {
      ret.validate(builderConfig());
    }
    return ret;
  }
  private void clearMissingFlag(short idx) {
    __missingFields.clear(idx);
  }
  public String toString() {
    return Utils.udtToString(
            Method$MethodDescriptor.TYPE_NAME,
            new String[]{"ExtendedAttribs", "Signature", "Statements"},
            new Object[]{_extendedAttribs, _signature, _statements});
  }
}
