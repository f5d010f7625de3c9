/*
 * Collects the eight fields of a DataproductModifications value through chained setters and turns
 * them into a result in build. A BitSet with one bit per field, indexed 0 to 7 in declaration
 * order, starts with every bit set, and each setter clears its field's bit. build hands that set
 * to Utils.assertMandatoryFieldsSet before it constructs anything. The constructor presets the
 * three Optional fields to empty, so only the other five bits still need setter calls. modify
 * assigns fields by name through the same setters, and build uses either a configured custom
 * factory or the concrete class, then optionally validates the result.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class DataproductModifications$_DataproductModificationsBuilderImpl extends jalnerex.alfa.runtime.model.diff.DataproductModifications$_DataproductModifications__Base__ implements jalnerex.alfa.runtime.model.diff.DataproductModifications$DataproductModificationsBuilder
{
  /**
   * Bit i stays set while field i has not been assigned, using these indices: 0 EditType, 1
   * ChangeCategory, 2 BeforeSnippet, 3 AfterSnippet, 4 Message, 5 DataproductName, 6
   * PublishImpactPaths, 7 ConsumeImpactPaths.
   */
  private BitSet __missingFields;

  private final IBuilderConfig __builderConfig;

  DataproductModifications$_DataproductModificationsBuilderImpl()
  {
    // Uses the shared BuilderConfig instance, so build follows its factory and validation
    // settings.
    this(BuilderConfig.getInstance());
  }

  DataproductModifications$_DataproductModificationsBuilderImpl(IBuilderConfig cfg)
  {
    __builderConfig = cfg;
    __missingFields = new BitSet(8);
    // set(0,8) marks bits 0 through 7 as missing. The three setter calls below then clear bits 2,
    // 3 and 4, which leaves bits 0, 1, 5, 6 and 7 for the caller to clear.
    __missingFields.set(0,8);
    setBeforeSnippet((Optional<Snippet>)Optional.<Snippet>empty());
    setAfterSnippet((Optional<Snippet>)Optional.<Snippet>empty());
    setMessage((Optional<String>)Optional.<String>empty());
  }

  /**
   * build reads this config for the mandatory-field check, the choice of factory, the list
   * handling and the validate-on-build flag.
   */
  protected IBuilderConfig builderConfig()
  {
    return __builderConfig;
  }

  @Override
  public TypeDescriptor descriptor()
  {
    return DataproductModifications$DataproductModificationsDescriptor.INSTANCE;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setEditType(EditType v)
  {
    // The check comes before the assignment, so if it throws, both the field and its missing bit
    // stay as they were.
    AlfaUtils.notNull("EditType",v);
    this._editType = v;
    clearMissingFlag((short)0);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setChangeCategory(ChangeCategoryType v)
  {
    AlfaUtils.notNull("ChangeCategory",v);
    this._changeCategory = v;
    clearMissingFlag((short)1);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setBeforeSnippet(Optional<Snippet> v)
  {
    // This Optional overload first passes the Optional itself to AlfaUtils.notNull. The Snippet
    // overload below has no such check.
    AlfaUtils.notNull("BeforeSnippet",v);
    this._beforeSnippet = v;
    clearMissingFlag((short)2);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setBeforeSnippet(Snippet v)
  {
    // Optional.ofNullable turns a null Snippet into an empty Optional, which still counts as set
    // and clears bit 2.
    this._beforeSnippet = Optional.ofNullable(v);
    clearMissingFlag((short)2);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setAfterSnippet(Optional<Snippet> v)
  {
    AlfaUtils.notNull("AfterSnippet",v);
    this._afterSnippet = v;
    clearMissingFlag((short)3);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setAfterSnippet(Snippet v)
  {
    this._afterSnippet = Optional.ofNullable(v);
    clearMissingFlag((short)3);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setMessage(Optional<String> v)
  {
    AlfaUtils.notNull("Message",v);
    this._message = v;
    clearMissingFlag((short)4);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setMessage(String v)
  {
    this._message = Optional.ofNullable(v);
    clearMissingFlag((short)4);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder setDataproductName(String v)
  {
    AlfaUtils.notNull("DataproductName",v);
    this._dataproductName = v;
    clearMissingFlag((short)5);
    return this;
  }

  /**
   * The lists start as null and are created on the first add, set-by-index or addAll call. The
   * field stays null if none of these calls runs.
   */
  private void createPublishImpactPaths()
  {
    this._publishImpactPaths = new ArrayList<String>();
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder addPublishImpactPaths(String v)
  {
    AlfaUtils.notNull("PublishImpactPaths", v);
    // This null check lets the first element go into a fresh ArrayList instead of failing on a
    // null field.
    if  (this._publishImpactPaths == null)
    {
      createPublishImpactPaths();
    }
    this._publishImpactPaths.add(v);
    clearMissingFlag((short)6);
    return this;
  }

  /**
   * Replaces an element that already exists, so idx must already lie within the list. On a freshly
   * created empty list, List.set throws IndexOutOfBoundsException for any idx, and the missing bit
   * is not cleared.
   */
  public DataproductModifications$DataproductModificationsBuilder setPublishImpactPaths(int idx, String v)
  {
    AlfaUtils.notNull("PublishImpactPaths", v);
    if  (this._publishImpactPaths == null)
    {
      createPublishImpactPaths();
    }
    this._publishImpactPaths.set(idx, v);
    clearMissingFlag((short)6);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder addAllPublishImpactPaths(List<String> v)
  {
    // Passing an empty list marks the field as set with no elements: the list is created, nothing
    // is added, and bit 6 is cleared.
    AlfaUtils.notNull("PublishImpactPaths", v);
    if (this._publishImpactPaths == null)
    {
      createPublishImpactPaths();
    }
    this._publishImpactPaths.addAll(v);
    clearMissingFlag((short)6);
    return this;
  }

  /**
   * Only modify calls this. It stores the given list object itself, so later add calls on this
   * builder append to that same list.
   */
  private DataproductModifications$DataproductModificationsBuilder setPublishImpactPaths(List<String> v)
  {
    AlfaUtils.notNull("PublishImpactPaths", v);
    this._publishImpactPaths = v;
    clearMissingFlag((short)6);
    return this;
  }

  private void createConsumeImpactPaths()
  {
    this._consumeImpactPaths = new ArrayList<String>();
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder addConsumeImpactPaths(String v)
  {
    AlfaUtils.notNull("ConsumeImpactPaths", v);
    if  (this._consumeImpactPaths == null)
    {
      createConsumeImpactPaths();
    }
    this._consumeImpactPaths.add(v);
    clearMissingFlag((short)7);
    return this;
  }

  public DataproductModifications$DataproductModificationsBuilder setConsumeImpactPaths(int idx, String v)
  {
    AlfaUtils.notNull("ConsumeImpactPaths", v);
    if  (this._consumeImpactPaths == null)
    {
      createConsumeImpactPaths();
    }
    this._consumeImpactPaths.set(idx, v);
    clearMissingFlag((short)7);
    return this;
  }

  @Override
  public DataproductModifications$DataproductModificationsBuilder addAllConsumeImpactPaths(List<String> v)
  {
    AlfaUtils.notNull("ConsumeImpactPaths", v);
    if (this._consumeImpactPaths == null)
    {
      createConsumeImpactPaths();
    }
    this._consumeImpactPaths.addAll(v);
    clearMissingFlag((short)7);
    return this;
  }

  private DataproductModifications$DataproductModificationsBuilder setConsumeImpactPaths(List<String> v)
  {
    AlfaUtils.notNull("ConsumeImpactPaths", v);
    this._consumeImpactPaths = v;
    clearMissingFlag((short)7);
    return this;
  }

  /**
   * Assigns one field by its name and casts v to that field's setter type, so a value of the wrong
   * type fails with ClassCastException. The Optional and List overloads are the ones chosen, so
   * BeforeSnippet, AfterSnippet and Message need an Optional here rather than a bare value.
   */
  @Override
  public void modify(String name, Object v)
  {
    switch(name)
    {
      case "EditType":
      {
        setEditType((EditType)v);
        break;
      }
      case "ChangeCategory":
      {
        setChangeCategory((ChangeCategoryType)v);
        break;
      }
      case "BeforeSnippet":
      {
        setBeforeSnippet((Optional<Snippet>)v);
        break;
      }
      case "AfterSnippet":
      {
        setAfterSnippet((Optional<Snippet>)v);
        break;
      }
      case "Message":
      {
        setMessage((Optional<String>)v);
        break;
      }
      case "DataproductName":
      {
        setDataproductName((String)v);
        break;
      }
      case "PublishImpactPaths":
      {
        setPublishImpactPaths((List<String>)v);
        break;
      }
      case "ConsumeImpactPaths":
      {
        setConsumeImpactPaths((List<String>)v);
        break;
      }
      // An unknown name throws with ConstraintType.UnknownField and changes no field.
      default: throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + name);
    }
  }

  @Override
  public DataproductModifications build()
  {
    // The check receives all 8 bits and runs before any list is passed on or any object is
    // created.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 8, DataproductModifications$DataproductModificationsDescriptor.INSTANCE);
    DataproductModifications result;

    // When the config supplies a custom factory, that factory receives the config, the descriptor
    // and the field values in declaration order. Otherwise the concrete class is created directly.
    if (builderConfig().getCustomBuilderFactory().isPresent())
    {
      // Both branches pass each list through VectorCloner.immutableList, together with the
      // descriptor's supplier for that field, in the same position.
      result = (DataproductModifications)((IBuilderFactory)builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(),
        _editType
      ,_changeCategory
      ,_beforeSnippet
      ,_afterSnippet
      ,_message
      ,_dataproductName
      ,VectorCloner.immutableList(builderConfig(), DataproductModifications$DataproductModificationsDescriptor.INSTANCE._publishImpactPathsSupplierInner1, _publishImpactPaths)
      ,VectorCloner.immutableList(builderConfig(), DataproductModifications$DataproductModificationsDescriptor.INSTANCE._consumeImpactPathsSupplierInner1, _consumeImpactPaths)
      );
    }
    else
    {
      result = new DataproductModifications$_DataproductModificationsConcrete(
        _editType
      ,_changeCategory
      ,_beforeSnippet
      ,_afterSnippet
      ,_message
      ,_dataproductName
      ,VectorCloner.immutableList(builderConfig(), DataproductModifications$DataproductModificationsDescriptor.INSTANCE._publishImpactPathsSupplierInner1, _publishImpactPaths)
      ,VectorCloner.immutableList(builderConfig(), DataproductModifications$DataproductModificationsDescriptor.INSTANCE._consumeImpactPathsSupplierInner1, _consumeImpactPaths)
      );
    }

    // Validation runs only when the config asks for it. The base validate calls validate on
    // EditType and ChangeCategory directly, so both must be non-null at that point.
    if (builderConfig().shouldValidateOnBuild()) {
      result.validate(builderConfig());
    }
    return result;
  }

  /**
   * field is a bit index as listed above. Clearing a bit that is already clear does nothing, so
   * setting the same field twice has no extra effect on the set.
   */
  private void clearMissingFlag(short field)
  {
    __missingFields.clear(field);
  }

    @Override
  public String toString()
  {
    // Gives the same eight names in the same order as the base toString, using the builder's
    // current values, which may be unset.
    return Utils.udtToString("jalnerex.alfa.runtime.model.diff.DataproductModifications",
      new String[] {"EditType", "ChangeCategory", "BeforeSnippet", "AfterSnippet", "Message", "DataproductName", "PublishImpactPaths", "ConsumeImpactPaths"},
      new Object[] {_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _dataproductName, _publishImpactPaths, _consumeImpactPaths});
  }
}
