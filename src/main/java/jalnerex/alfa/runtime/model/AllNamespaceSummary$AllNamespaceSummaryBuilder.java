/*
 * Defines the builder contract for an AllNamespaceSummary: namespace summaries are added under
 * string keys one at a time or in bulk, then build produces the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;

public interface AllNamespaceSummary$AllNamespaceSummaryBuilder extends AlfaObject, Builder {

public AllNamespaceSummary$AllNamespaceSummaryBuilder putNamespaces(String key, NamespaceSummary value);

public AllNamespaceSummary$AllNamespaceSummaryBuilder putAllNamespaces(Map<String, NamespaceSummary> value);

public Map<String, NamespaceSummary> getNamespaces();

public AllNamespaceSummary build();
    
}
