/*
 * Default TabularDataType implementation that the builder creates when no custom factory is
 * configured. It only forwards the three field values to the shared base class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Optional;

public final class TabularDataType$_TabularDataTypeConcrete extends TabularDataType$_TabularDataType__Base__ implements TabularDataType {

   private TabularDataType$_TabularDataTypeConcrete() {
   }


   TabularDataType$_TabularDataTypeConcrete( Optional<java.util.Map<String,String>> ExtendedAttribs, Optional<String> TypeDefName, IDataType ComponentType ) {
      super( ExtendedAttribs,TypeDefName,ComponentType);
   }

}
