/*
 * The instantiable form of the shared base class, which the builder creates when no custom factory
 * is configured. Its package-private constructor forwards all eight values to the base unchanged.
 */
package jalnerex.alfa.runtime.model.diff;

import java.util.List;
import java.util.Optional;

public final class DataproductModifications$_DataproductModificationsConcrete extends jalnerex.alfa.runtime.model.diff.DataproductModifications$_DataproductModifications__Base__ implements DataproductModifications
{
  /**
   * Being private, this no-argument form keeps code outside this class from creating an instance
   * with no field values.
   */
  private DataproductModifications$_DataproductModificationsConcrete()
  {
    super();
  }

  DataproductModifications$_DataproductModificationsConcrete(EditType _editType, ChangeCategoryType _changeCategory, Optional<Snippet> _beforeSnippet, Optional<Snippet> _afterSnippet, Optional<String> _message, String _dataproductName, List<String> _publishImpactPaths, List<String> _consumeImpactPaths)
  {
    super(_editType, _changeCategory, _beforeSnippet, _afterSnippet, _message, _dataproductName, _publishImpactPaths, _consumeImpactPaths);
  }
}
