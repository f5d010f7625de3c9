/*
 * Declares the builder side of the AllTransformers record: two map fields, Names and UdtUsages.
 * Each can be filled one entry at a time or merged in bulk, and read back while building. build
 * produces the finished AllTransformers.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;

public interface AllTransformers$AllTransformersBuilder extends AlfaObject, Builder {

AllTransformers$AllTransformersBuilder putNames(String keyInstance, MethodSignature valueInstance);

AllTransformers$AllTransformersBuilder putAllNames(Map<String, MethodSignature> names);

public Map<String, MethodSignature> getNames();

AllTransformers$AllTransformersBuilder putUdtUsages(String keyInstance, Map<String, UdtTransformUsageType> valueInstance);

AllTransformers$AllTransformersBuilder putAllUdtUsages(Map<String, Map<String, UdtTransformUsageType>> udtUsages);

public Map<String, Map<String, UdtTransformUsageType>> getUdtUsages();


    @Override
    public AllTransformers build();
}
