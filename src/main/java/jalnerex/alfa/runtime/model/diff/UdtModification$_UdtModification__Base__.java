/*
 * Holds the six UdtModification values shared by the builder and the concrete class. It provides
 * typed getters, lookup by field name, value-based equality and hashing, and validate(), which
 * passes the builder config to each field that has one. The fields are public and non-final, so
 * the builder writes them directly through its setters.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class UdtModification$_UdtModification__Base__ {
  public EditType _editType;

  public ChangeCategoryType _changeCategory;

  public Optional<Snippet> _beforeSnippet;

  public Optional<Snippet> _afterSnippet;

  public Optional<String> _message;

  public UdtReference _targetUdt;

  /**
   * Leaves every field null. The builder relies on this and fills the fields through its setters
   * and the presets in its constructor.
   */
  public UdtModification$_UdtModification__Base__() {
  }

  public UdtModification$_UdtModification__Base__(EditType editType, ChangeCategoryType changeCategory, Optional<Snippet> beforeSnippet, Optional<Snippet> afterSnippet, Optional<String> message, UdtReference targetUdt) {
    _editType = editType;
    _changeCategory = changeCategory;
    _beforeSnippet = beforeSnippet;
    _afterSnippet = afterSnippet;
    _message = message;
    _targetUdt = targetUdt;
  }

  public EditType getEditType() {
    return _editType;
  }

  public ChangeCategoryType getChangeCategory() {
    return _changeCategory;
  }

  public Optional<Snippet> getBeforeSnippet() {
    return _beforeSnippet;
  }

  public Optional<Snippet> getAfterSnippet() {
    return _afterSnippet;
  }

  public Optional<String> getMessage() {
    return _message;
  }

  public UdtReference getTargetUdt() {
    return _targetUdt;
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals() compares, so equal instances get equal hashes.
    return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt);
  }

  @Override
  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.diff.UdtModification", new String[] { "EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "TargetUdt"}, new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _targetUdt});
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
  
    // Both sides must be the concrete class. A builder is equal only to itself, through the
    // identity check above. Two builders holding identical values, or a builder and a built
    // instance with the same values, compare unequal.
    if (!(this instanceof UdtModification$_UdtModificationConcrete) || !(obj instanceof UdtModification$_UdtModificationConcrete)) {
      return false;
    }
    UdtModification$_UdtModificationConcrete rhs = (UdtModification$_UdtModificationConcrete) obj;
    return Objects.equals(_editType, rhs._editType) && Objects.equals(_changeCategory, rhs._changeCategory) && Objects.equals(_beforeSnippet, rhs._beforeSnippet) && Objects.equals(_afterSnippet, rhs._afterSnippet) && Objects.equals(_message, rhs._message) && Objects.equals(_targetUdt, rhs._targetUdt);
  }

  public void traverse(Visitor v) {
  }

  public Optional<? extends Key> get$key() {
    return Optional.empty();
  }

  public TypeDescriptor descriptor() {
    return UdtModification$UdtModificationDescriptor.INSTANCE;
  }

  /**
   * Uses the same field names as the builder's modify(). The Optional fields come back as Optional
   * objects, not unwrapped.
   */
  public Object get(String fieldName) {
    switch (fieldName) {
      case "EditType": 
        return _editType;

      case "ChangeCategory": 
        return _changeCategory;

      case "BeforeSnippet": 
        return _beforeSnippet;

      case "AfterSnippet": 
        return _afterSnippet;

      case "Message": 
        return _message;

      case "TargetUdt": 
        return _targetUdt;

      default:
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }
  }

  /**
   * Calls validate directly on EditType, ChangeCategory and TargetUdt, so those must be non-null.
   * Snippets are checked only when present, and Message, a String, has no validate call.
   */
  public void validate(IBuilderConfig builderConfig) {
    getEditType().validate(builderConfig);
    getChangeCategory().validate(builderConfig);
    if (getBeforeSnippet().isPresent()) {
    getBeforeSnippet().get().validate(builderConfig);
    }
    if (getAfterSnippet().isPresent()) {
    getAfterSnippet().get().validate(builderConfig);
    }
    getTargetUdt().validate(builderConfig);
  }
}
