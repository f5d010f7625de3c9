/*
 * Holds one modification record of five values: edit type, change category, optional before and
 * after snippets, and an optional message. It exposes them through getters and through a lookup by
 * field name, and builds equality, hashing, the string form and validation from the same five
 * fields.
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

public abstract class IModification$_IModification__Base__ {

  public  EditType _editType;
  public  ChangeCategoryType _changeCategory;
  public  Optional<Snippet> _beforeSnippet;
  public  Optional<Snippet> _afterSnippet;
  public  Optional<String> _message;

  /**
   * Leaves every field null, including the Optional ones, so validate and the getters need the
   * fields assigned first.
   */
  public IModification$_IModification__Base__() {

  }

  public IModification$_IModification__Base__( EditType EditType, ChangeCategoryType ChangeCategory, Optional<Snippet> BeforeSnippet, Optional<Snippet> AfterSnippet, Optional<String> Message) {
    this._editType = EditType;
    this._changeCategory = ChangeCategory;
    this._beforeSnippet = BeforeSnippet;
    this._afterSnippet = AfterSnippet;
    this._message = Message;
  }

  public EditType getEditType() { return _editType; }
  public ChangeCategoryType getChangeCategory() { return _changeCategory; }
  public Optional<Snippet> getBeforeSnippet() { return _beforeSnippet; }
  public Optional<Snippet> getAfterSnippet() { return _afterSnippet; }
  public Optional<String> getMessage() { return _message; }

  /**
   * Hashes the same five fields that equals compares, so equal records hash alike.
   */
  public int hashCode() {
    return Objects.hash( _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message);
  }

  public String toString() {
    return Utils.udtToString("jalnerex.alfa.runtime.model.diff.IModification", new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message"}, new Object[] { _editType, _changeCategory, _beforeSnippet, _afterSnippet, _message});
  }

  public boolean equals(Object o) {
    if (this == o)
      return true;

    // Both sides must be the concrete subclass; an instance of any other subclass is unequal even
    // with identical fields.
    if (!(this instanceof IModification$_IModificationConcrete) || ! (o instanceof IModification$_IModificationConcrete))
      return false;

    IModification$_IModificationConcrete c = (IModification$_IModificationConcrete)o;

    return Objects.equals(_editType, c._editType) &&
      Objects.equals(_changeCategory, c._changeCategory) &&
      Objects.equals(_beforeSnippet, c._beforeSnippet) &&
      Objects.equals(_afterSnippet, c._afterSnippet) &&
      Objects.equals(_message, c._message);
  }

    /**
     * Visits nothing, so a visitor never reaches the snippets or message.
     */
    public void traverse(Visitor visitor) {

    }

    /**
     * Records of this type carry no key.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return IModification$IModificationDescriptor.INSTANCE;
    }

    /**
     * Names are case-sensitive and match the toString labels; "editType", for example, falls
     * through to the exception.
     */
    public Object get(String fieldName) {
        switch( fieldName )  {
                case "EditType": return _editType;
                case "ChangeCategory": return _changeCategory;
                case "BeforeSnippet": return _beforeSnippet;
                case "AfterSnippet": return _afterSnippet;
                case "Message": return _message;
        }

        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    /**
     * Edit type and change category are always validated and must be non-null; snippets are
     * checked only when present, and the message is never checked.
     */
    public void validate(IBuilderConfig cfg) {
    getEditType().validate(cfg);
    getChangeCategory().validate(cfg);
getBeforeSnippet().ifPresent(v -> v.validate(cfg));getAfterSnippet().ifPresent(v -> v.validate(cfg));
  }

  }
