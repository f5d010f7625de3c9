/*
 * Final record class created by the default builder. It adds no state or behaviour of its own and
 * hands all thirteen attribute values to the base class constructor, which stores them as they
 * are.
 */
package jalnerex.alfa.runtime.model.openapi;

public final class PathItem$_PathItemConcrete
    extends PathItem$_PathItem__Base__
    implements PathItem {
     private PathItem$_PathItemConcrete() {
  }

  /**
   * Package-private, so only code in this package, such as the builder's build(), can create
   * instances. The parameter order must match the base constructor.
   */
  PathItem$_PathItemConcrete(
            java.util.Optional<String> ref,
          java.util.Optional<String> summary,
          java.util.Optional<String> description,
          java.util.Optional<Operation> get,
          java.util.Optional<Operation> put,
          java.util.Optional<Operation> post,
          java.util.Optional<Operation> delete,
          java.util.Optional<Operation> options,
          java.util.Optional<Operation> head,
          java.util.Optional<Operation> patch,
          java.util.Optional<Operation> trace,
          java.util.Optional<java.util.List<Server>> servers,
          java.util.Optional<java.util.List<Union__PathItem__parameters2>> parameters) {
    super(
            ref,
          summary,
          description,
          get,
          put,
          post,
          delete,
          options,
          head,
          patch,
          trace,
          servers,
          parameters);
  }
}
