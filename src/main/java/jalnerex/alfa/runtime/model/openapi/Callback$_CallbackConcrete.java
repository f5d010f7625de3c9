/*
 * Default Callback that build creates when no custom factory is set; all state and behaviour come
 * from the base class.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.Map;

public final  class Callback$_CallbackConcrete
    extends Callback$_Callback__Base__ implements Callback {

    private Callback$_CallbackConcrete() {
    }

    Callback$_CallbackConcrete(Map<String, String> _paths) {
        super(_paths);
    }


}
