/*
 * Holds a built Method's three values in fields inherited from the base class; build() creates it
 * when no custom builder factory is configured.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class Method$_MethodConcrete extends Method$_Method__Base__ implements Method {
  private Method$_MethodConcrete() {}

  Method$_MethodConcrete(Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs, jalnerex.alfa.runtime.model.MethodSignature _signature, java.util.List<Statement> _statements) {
    super(_extendedAttribs, _signature, _statements);
  }
}
