/*
 * Final record implementation that forwards both maps unchanged to the base class, which holds the
 * fields and all record behavior.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;

/**
 * Concrete final subclass of AllTransformers
 */
public final  class AllTransformers$_AllTransformersConcrete extends AllTransformers$_AllTransformers__Base__ implements AllTransformers {
    private AllTransformers$_AllTransformersConcrete() {

    }

    AllTransformers$_AllTransformersConcrete(Map<String, MethodSignature> names, Map<String, Map<String, UdtTransformUsageType>> udtUsages) {
        super(names, udtUsages);
    }
}
