/*
 * Final record class the default build path creates; its package-private constructor passes the
 * namespaces map to the shared base.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;

public final class AllNamespaceSummary$_AllNamespaceSummaryConcrete extends AllNamespaceSummary$_AllNamespaceSummary__Base__ implements AllNamespaceSummary {
  private  AllNamespaceSummary$_AllNamespaceSummaryConcrete() {
    super();
  }
  

   AllNamespaceSummary$_AllNamespaceSummaryConcrete(Map<String, NamespaceSummary> _namespaces) {
        super(_namespaces);
    }

  
}
