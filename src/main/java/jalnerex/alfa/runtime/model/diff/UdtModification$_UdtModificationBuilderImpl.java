/*
 * Assembles UdtModification values field by field and hands them out through build(). Each setter
 * stores its value in a field inherited from the base class and clears that field's bit in a
 * six-bit set that starts fully set. The constructor presets the three Optional fields to empty,
 * so only EditType, ChangeCategory and TargetUdt still have to be set by the caller. build()
 * passes the bit set to Utils for the mandatory-field check. It then creates the instance through
 * a configured custom factory, or through the concrete class if none is configured, and validates
 * it when the config asks for that. modify() routes a field name string to the matching setter.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class UdtModification$_UdtModificationBuilderImpl extends UdtModification$_UdtModification__Base__ implements UdtModification$UdtModificationBuilder {
  private final IBuilderConfig __builderConfig;

  // One bit per field, cleared once the field has been set
  private BitSet __missingFields;

  UdtModification$_UdtModificationBuilderImpl() {
    // Uses the shared BuilderConfig instance when no config is supplied.
    this(BuilderConfig.getInstance());
  }

  UdtModification$_UdtModificationBuilderImpl(IBuilderConfig builderConfig) {
    this.__builderConfig = builderConfig;
    this.__missingFields = new BitSet(6);
    // set(0, 6) excludes its upper bound, so it sets bits 0 to 5 and marks all six fields as
    // missing.
    this.__missingFields.set(0, 6);

    // These calls clear bits 2, 3 and 4. A builder that then only gets setEditType and
    // setChangeCategory still has bit 5 set when build() runs.
    this.setBeforeSnippet(Optional.empty());
    this.setAfterSnippet(Optional.empty());
    this.setMessage(Optional.empty());
  }

  protected IBuilderConfig builderConfig() {
    return __builderConfig;
  }

  @Override
  public TypeDescriptor descriptor() {
    return UdtModification$UdtModificationDescriptor.INSTANCE;
  }

  @Override
  public UdtModification$UdtModificationBuilder setEditType(EditType val) {
    AlfaUtils.notNull("EditType", val);

    this._editType = val;
    this.clearMissingFlag((short) 0);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setChangeCategory(ChangeCategoryType val) {
    AlfaUtils.notNull("ChangeCategory", val);

    this._changeCategory = val;
    this.clearMissingFlag((short) 1);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setBeforeSnippet(Optional<Snippet> val) {
    AlfaUtils.notNull("BeforeSnippet", val);

    this._beforeSnippet = val;
    this.clearMissingFlag((short) 2);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setBeforeSnippet(Snippet val) {
    // Unlike the Optional overload, this one accepts null and stores it as an empty Optional
    // instead of passing it to notNull.
    this._beforeSnippet = Optional.ofNullable(val);
    this.clearMissingFlag((short) 2);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setAfterSnippet(Optional<Snippet> val) {
    AlfaUtils.notNull("AfterSnippet", val);

    this._afterSnippet = val;
    this.clearMissingFlag((short) 3);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setAfterSnippet(Snippet val) {
    this._afterSnippet = Optional.ofNullable(val);
    this.clearMissingFlag((short) 3);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setMessage(Optional<String> val) {
    AlfaUtils.notNull("Message", val);

    this._message = val;
    this.clearMissingFlag((short) 4);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setMessage(String val) {
    this._message = Optional.ofNullable(val);
    this.clearMissingFlag((short) 4);

    return this;
  }

  @Override
  public UdtModification$UdtModificationBuilder setTargetUdt(UdtReference val) {
    AlfaUtils.notNull("TargetUdt", val);

    this._targetUdt = val;
    this.clearMissingFlag((short) 5);

    return this;
  }

  /**
   * The value is cast without a check, so a wrong type fails with ClassCastException. The Optional
   * fields need an Optional here, because the cast selects the Optional overload rather than the
   * Snippet or String one.
   */
  @Override
  public void modify(String fieldName, Object val) {
    switch (fieldName) {
      case "EditType": 
        setEditType((EditType) val);
        break;

      case "ChangeCategory": 
        setChangeCategory((ChangeCategoryType) val);
        break;

      case "BeforeSnippet": 
        setBeforeSnippet((Optional<Snippet>) val);
        break;

      case "AfterSnippet": 
        setAfterSnippet((Optional<Snippet>) val);
        break;

      case "Message": 
        setMessage((Optional<String>) val);
        break;

      case "TargetUdt": 
        setTargetUdt((UdtReference) val);
        break;

      default:
        // Unknown names are reported with the UnknownField constraint type. The base class's get()
        // throws for unknown names without one.
        throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + fieldName);
    }
  }

  @Override
  public UdtModification build() {
    // Runs before any instance is created, with 6 as the field count that matches the bit set's
    // size.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, UdtModification$UdtModificationDescriptor.INSTANCE);

    UdtModification instance;
    if (builderConfig().getCustomBuilderFactory().isPresent()) {
      // The factory receives the config, the descriptor and the six values in bit-index order, and
      // its result is cast to UdtModification.
      instance = (UdtModification) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
    } else {
      instance = new UdtModification$_UdtModificationConcrete(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
    }
    // Validation runs on the result of either creation path and only when the config enables it.
    if (builderConfig().shouldValidateOnBuild()) {
      instance.validate(builderConfig());
    }
    return instance;
  }

  private void clearMissingFlag(short i) {
    // The short index widens to int; BitSet.clear marks that field as set.
    __missingFields.clear(i);
  }

  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.diff.UdtModification", new String[] { "EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt" }, new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt });
  }
}
