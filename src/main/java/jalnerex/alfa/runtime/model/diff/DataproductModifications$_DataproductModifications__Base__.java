/*
 * Holds the eight DataproductModifications fields as public mutable fields shared by the builder
 * and the concrete value class. It supplies their getters, value equality, hashing, string form,
 * lookup by field name and validation of nested values. The all-arguments constructor stores each
 * reference as given, without checks or copies. Because the builder also extends this class, its
 * setters write the same fields that build later passes on.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public abstract class DataproductModifications$_DataproductModifications__Base__
{
  public EditType _editType;

  public ChangeCategoryType _changeCategory;

  public Optional<Snippet> _beforeSnippet;

  public Optional<Snippet> _afterSnippet;

  public Optional<String> _message;

  public String _dataproductName;

  public List<String> _publishImpactPaths;

  public List<String> _consumeImpactPaths;

  /**
   * Leaves every field null; the builder starts from this state and fills the fields through its
   * setters.
   */
  public DataproductModifications$_DataproductModifications__Base__(){}

  public DataproductModifications$_DataproductModifications__Base__(EditType _editType, ChangeCategoryType _changeCategory, Optional<Snippet> _beforeSnippet, Optional<Snippet> _afterSnippet, Optional<String> _message, String _dataproductName, List<String> _publishImpactPaths, List<String> _consumeImpactPaths)
  {
    this._editType=_editType;
    this._changeCategory=_changeCategory;
    this._beforeSnippet=_beforeSnippet;
    this._afterSnippet=_afterSnippet;
    this._message=_message;
    this._dataproductName=_dataproductName;
    this._publishImpactPaths=_publishImpactPaths;
    this._consumeImpactPaths=_consumeImpactPaths;
  }

  public EditType getEditType()
  {
    return _editType;
  }

  public ChangeCategoryType getChangeCategory()
  {
    return _changeCategory;
  }

  public Optional<Snippet> getBeforeSnippet()
  {
    return _beforeSnippet;
  }

  public Optional<Snippet> getAfterSnippet()
  {
    return _afterSnippet;
  }

  public Optional<String> getMessage()
  {
    return _message;
  }

  public String getDataproductName()
  {
    return _dataproductName;
  }

  public List<String> getPublishImpactPaths()
  {
    return _publishImpactPaths;
  }

  public List<String> getConsumeImpactPaths()
  {
    return _consumeImpactPaths;
  }

  @Override
  public int hashCode()
  {
    // Hashes the same eight fields, in the same order, that equals compares.
    return Objects.hash(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _dataproductName, _publishImpactPaths, _consumeImpactPaths);
  }

  @Override
  public String toString()
  {
    return Utils.udtToString("jalnerex.alfa.runtime.model.diff.DataproductModifications",
      new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "DataproductName", "PublishImpactPaths", "ConsumeImpactPaths"},
      new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _dataproductName, _publishImpactPaths, _consumeImpactPaths});
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    // Both objects must be the concrete class. A builder therefore equals only itself, even when
    // its fields are identical to another object's, and a concrete value never equals a builder.
    if (!(this instanceof DataproductModifications$_DataproductModificationsConcrete) || !(other instanceof DataproductModifications$_DataproductModificationsConcrete)) return false;
    DataproductModifications$_DataproductModificationsConcrete x=(DataproductModifications$_DataproductModificationsConcrete)other;
    // Optional and List values compare by content through their own equals, so two results built
    // from equal inputs are equal.
    return Objects.equals(_editType, x._editType) && Objects.equals(_changeCategory, x._changeCategory) && Objects.equals(_beforeSnippet, x._beforeSnippet) && Objects.equals(_afterSnippet, x._afterSnippet) && Objects.equals(_message, x._message) && Objects.equals(_dataproductName, x._dataproductName) && Objects.equals(_publishImpactPaths, x._publishImpactPaths) && Objects.equals(_consumeImpactPaths, x._consumeImpactPaths);
  }

  /**
   * Hands nothing to the visitor: none of the fields is visited.
   */
  public void traverse(Visitor visitor)
  {
  }

  /**
   * The type has no key field, so this always returns an empty Optional.
   */
  public Optional<? extends Key> get$key()
  {
    return Optional.empty();
  }

  public TypeDescriptor descriptor()
  {
    return DataproductModifications$DataproductModificationsDescriptor.INSTANCE;
  }

  public Object get(String name)
  {
    switch(name){
      case "EditType":
      {
        return _editType;
      }
      case "ChangeCategory":
      {
        return _changeCategory;
      }
      case "BeforeSnippet":
      {
        return _beforeSnippet;
      }
      case "AfterSnippet":
      {
        return _afterSnippet;
      }
      case "Message":
      {
        return _message;
      }
      case "DataproductName":
      {
        return _dataproductName;
      }
      case "PublishImpactPaths":
      {
        return _publishImpactPaths;
      }
      case "ConsumeImpactPaths":
      {
        return _consumeImpactPaths;
      }
      // Unlike the builder's modify, this error carries no ConstraintType.
      default: throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }
  }

  /**
   * Passes validation down to the nested values. EditType and ChangeCategory are validated
   * unconditionally, so a null in either throws NullPointerException, while each snippet is
   * validated only when present. Message, DataproductName and both path lists are not checked
   * here.
   */
  public void validate(IBuilderConfig builderConfig)
  {
    getEditType().validate(builderConfig);
    getChangeCategory().validate(builderConfig);
    if (getBeforeSnippet().isPresent())
    {
      getBeforeSnippet().get().validate(builderConfig);
    }
    if (getAfterSnippet().isPresent())
    {
      getAfterSnippet().get().validate(builderConfig);
    }
  }
}
