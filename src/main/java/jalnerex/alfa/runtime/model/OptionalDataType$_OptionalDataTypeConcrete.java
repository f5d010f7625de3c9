/*
 * The concrete record class. It adds nothing to the base class, and the base equals returns true
 * only when both objects are of this class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class OptionalDataType$_OptionalDataTypeConcrete extends OptionalDataType$_OptionalDataType__Base__ implements OptionalDataType {
  private OptionalDataType$_OptionalDataTypeConcrete() {}

  OptionalDataType$_OptionalDataTypeConcrete(Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, IDataType componentType) {
    super(extendedAttribs, typeDefName, componentType);
  }
}
